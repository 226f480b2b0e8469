/*
 * Helpers that check for null and then work with suppressed exceptions or render a stack trace as
 * a string. Suppression work is passed to ThrowableSupport.INSTANCE.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class ThrowableUtils {

    public static void addSuppressedSafely(Throwable source, Throwable suppressed) {
        // getClass() is called only so that a null argument throws NullPointerException.
        source.getClass();
        suppressed.getClass();
        // A throwable is never added as suppressed to itself.
        if (source != suppressed) {
            ThrowableSupport.INSTANCE.addSuppressed(source, suppressed);
        }
    }

    public static List getSuppressedList(Throwable source) {
        source.getClass();
        return ThrowableSupport.INSTANCE.getSuppressed(source);
    }

    public static String stackTraceToString(Throwable source) {
        source.getClass();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        source.printStackTrace(printWriter);
        // Flushing first ensures everything printed has reached the StringWriter.
        printWriter.flush();
        String stringToReturn = stringWriter.toString();
        stringToReturn.getClass();

        return stringToReturn;
    }
}
