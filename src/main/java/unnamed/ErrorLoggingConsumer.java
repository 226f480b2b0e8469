/*
 * Logs each throwable it receives, tagged with the class it was built for. An item that is not a
 * Throwable fails the cast in accept.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class ErrorLoggingConsumer implements Consumer {
    public final Class ownerClass;

    public void logError(Throwable throwable) {
        // Class.toString adds a kind prefix, so for String.class the message reads "Error in class
        // java.lang.String".
        Logger.logInfoWithArgs(throwable, "Error in " + ownerClass);
    }

    @Override
    public void accept(Object o) {
        logError((Throwable) o);
    }

    public ErrorLoggingConsumer(Class ownerClass) {
        this.ownerClass = ownerClass;
    }
}
