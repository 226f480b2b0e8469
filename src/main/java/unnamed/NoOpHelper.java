/*
 * Holds a static onDestroy hook whose body is empty.
 */
package unnamed;

public abstract class NoOpHelper {
    public static void onDestroy() {}
}
