/*
 * Gives a static check whose result is true on every call.
 */
package unnamed;

public abstract class AlwaysTrue {
    public static boolean isTrue() {
        return true;
    }
}
