/*
 * Appends the value to the message and always throws an IllegalStateException with the combined
 * text.
 */
package unnamed;

public final class IllegalStateThrower {
    public static void throwIllegalState(String str1, Object str2) {
        String sb2 = new StringBuilder(str1).append(str2).toString();
        throw new IllegalStateException(sb2);
    }
}
