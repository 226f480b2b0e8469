/*
 * Builds a one-line description of a file, optionally followed by a second file after an arrow and
 * a message after a colon.
 */
package unnamed;

import java.io.File;

public abstract class FileDescriptionFormatter {
    public static final String describe(File file, File file2, String str) {
        return describeWithDetails(file, file2, str);
    }

    /**
     * For files a and b and the message "gone", the result is "a -> b: gone". With both extras
     * null it is just "a", and with only the message it is "a: gone".
     */
    public static final String describeWithDetails(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": ".concat(str));
        }
        return sb.toString();
    }
}
