/*
 * Returns obj unchanged when it is already a CharSequence, otherwise its toString(); a null obj
 * throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

public abstract class CharSequences {
    public static final CharSequence toCharSequence(Object obj, String str) {
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }
}
