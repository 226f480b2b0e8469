/*
 * Sends an error to the handler held by ErrorHandlerRegistry. If that handler throws, the second
 * error is printed with its stack trace to System.err and is not passed on to the caller.
 */
package unnamed;

public abstract class RxJavaErrorHandling {

    public static void onError(Throwable e) {
        try {
            ErrorHandlerRegistry.getInstance().getErrorHandler().handleError(e);
        } catch (Throwable error) {
            printHandlerFailure(error);
        }
    }

    public static void printHandlerFailure(Throwable error) {
        System.err.println("RxJavaErrorHandler threw an Exception. It shouldn't. => " + error.getMessage());
        error.printStackTrace();
    }
}
