/*
 * Two string helpers: nullIfEmpty maps null or empty text to null, and lenientFormat fills %s
 * placeholders without letting an argument's toString exception escape.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Strings {
    public static String nullIfEmpty(String str) {
        Logger logger = PlatformLogging.LOGGER;
        return str == null || str.isEmpty() ? null : str;
    }

    public static String lenientFormat(String str, Object... objectArr) {
        int i = 0;
        // This first pass overwrites each slot of the caller's array with its string form. A null
        // argument becomes "null", and a toString that throws becomes a <Class@hash threw
        // ExceptionClass> marker after a warning is logged.
        while (true) {
            if (i >= objectArr.length) {
                break;
            }
            Object obj = objectArr[i];
            String str2 = "null";
            if (obj != null) {
                try {
                    str2 = obj.toString();
                } catch (Exception e) {
                    String str3 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str3), e);
                    str2 = "<" + str3 + " threw " + e.getClass().getName() + ">";
                }
            }
            objectArr[i] = str2;
            i++;
        }
        // The capacity is only a starting guess of 16 characters per argument, and the builder
        // grows as needed.
        StringBuilder sb = new StringBuilder((str.length() + (objectArr.length * 16)));
        int i2 = 0;
        int i3 = 0;
        // Placeholders are filled left to right. Surplus %s stay literal, and surplus arguments
        // are appended in brackets; for example, ("x=%s", 1, 2) yields "x=1 [2]".
        for (; i3 < objectArr.length; i3++) {
            int indexOf = str.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i2, indexOf);
            sb.append(objectArr[i3]);
            i2 = indexOf + 2;
        }
        sb.append(str, i2, str.length());
        if (i3 < objectArr.length) {
            sb.append(" [");
            sb.append(objectArr[i3]);
            for (int i4 = i3 + 1; i4 < objectArr.length; i4++) {
                sb.append(", ");
                sb.append(objectArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
