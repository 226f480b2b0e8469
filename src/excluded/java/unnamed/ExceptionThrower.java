/*
 * Helpers that always throw, building the message by appending the values to the text with no
 * separator. For example ("bad size ", 5) throws an IOException with "bad size 5"; the three-value
 * form throws zzwz instead.
 */
package unnamed;

import java.io.IOException;
import com.google.ads.interactivemedia.v3.internal.zzwz;

public final class ExceptionThrower {
    public static void throwIoException(String message, int value) throws IOException {
        throw new IOException(new StringBuilder(message).append(value).toString());
    }
    public static void throwWithMessage(String str, Object a, Object b, Object c) {
        throw new zzwz(new StringBuilder(str).append(a).append(b).append(c).toString());
    }
}
