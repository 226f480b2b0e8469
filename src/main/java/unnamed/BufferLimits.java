/*
 * Holds one size constant, 67108864, which equals 64 × 1024 × 1024.
 */
package unnamed;

public abstract class BufferLimits {
    public static final int BUFFER_SIZE = 67108864;
}
