/*
 * Holds a shared instance, a fixed size constant and a mutable enabled flag that starts as true.
 */
package unnamed;

public final class DebugFlags {
    public static final DebugFlags instance = new DebugFlags();
    public static final int BUFFER_SIZE = 8;
    public static boolean enabled = true;
}
