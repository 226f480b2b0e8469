/*
 * Shares one zero-length StackTraceElement array, which getEmptyStackTrace returns on every call.
 */
package unnamed;

public abstract class StackTraceUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final StackTraceElement[] getEmptyStackTrace() {
        return EMPTY_STACK_TRACE;
    }
}
