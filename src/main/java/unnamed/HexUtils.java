/*
 * Formats an int in base 16 using lowercase digits and a leading minus sign for negatives. For
 * example, 255 gives ff and -255 gives -ff.
 */
package unnamed;

import kotlin.text.CharsKt;

public abstract class HexUtils {
    public static final String toHexString(int i) {
        String string = Integer.toString(i, CharsKt.checkRadix(16));
        string.getClass();
        return string;
    }
}
