// Stand-in for the app's backend server, which can't be had: one endpoint.
package backend;

import java.util.Map;

/** One endpoint: takes the decoded form fields and returns the resultMap payload (or throws Fail). */
@FunctionalInterface
public interface Handler {
    Object handle(State st, Map<String, String> form) throws Fail;
}
