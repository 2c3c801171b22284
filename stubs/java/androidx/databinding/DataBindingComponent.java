// Stand-in for the androidx data-binding runtime (not served by Maven): only what the generated
// binding classes and their callers in this project use.
package androidx.databinding;

/**
 * Passed through the generated bindings. No generated class calls a binding adapter through it,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
