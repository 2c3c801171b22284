// Stand-in for the app's backend server, which can't be had: a failure reply.
package backend;

/**
 * Thrown by a handler to answer with a failure envelope:
 * {"success":false,"status":code,"error":code,"message":message,"resultMap":null}.
 */
public class Fail extends Exception {
    private static final long serialVersionUID = 1L;

    public final int code;

    public Fail(int code, String message) {
        super(message);
        this.code = code;
    }
}
