/*
 * Packs two ints into one long, with high in the upper 32 bits and low in the lower 32, and splits
 * such a long back into its parts.
 */
package unnamed;

public abstract class IntLongPacker {
    public static final long pack(int high, int low) {
        // Masking low prevents sign extension. pack(1, -1) gives 0x1FFFFFFFF, and without the mask
        // the OR would give -1.
        return toLong(((long) high << 32) | (low & 4294967295L));
    }

    public static final int high(long value) {
        return (int) (value >> 32);
    }

    public static final int low(long value) {
        return (int) (value & 4294967295L);
    }

    public static final long toLong(long value) {
        return value;
    }
}
