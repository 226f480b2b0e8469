/*
 * Always throws IllegalArgumentException. Its message is msg followed by the four params as
 * strings with no separator, and any null param appears as "null".
 */
package unnamed;

public final class IllegalArgumentThrower {
    public static void throwWithDetails(String msg, Object param1, Object param2, Object param3, Object param4) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(param1).append(param2).append(param3).append(param4).toString());
    }
}
