/*
 * Copies a Throwable's class name, localized message and filtered stack trace, then builds the
 * same for its cause. Each cause in the chain adds one nested object and one level of recursion,
 * ending at a null cause.
 */
package unnamed;

public class SerializedThrowable {
    public final String className;
    public final SerializedThrowable cause;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public SerializedThrowable(Throwable cause, StackTraceFilter stackTraceFilter) {
        this.message = cause.getLocalizedMessage();
        this.className=cause.getClass().getName();
        this.stackTrace = stackTraceFilter.filter(cause.getStackTrace());
        Throwable causeError = cause.getCause();
        this.cause = causeError != null ? new SerializedThrowable(causeError, stackTraceFilter) : null;
    }
}
