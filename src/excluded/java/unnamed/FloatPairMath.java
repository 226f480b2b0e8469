/*
 * Static helpers for longs that hold two 32-bit halves. They read the halves as float bit
 * patterns, combine or round them, and pack the result again.
 */
package unnamed;

/**
 * Arithmetic on points packed into a single long, with the x half in the upper 32 bits
 * and the y half in the lower 32 bits.
 */
public abstract class FloatPairMath {
    public static final long pack(int x, int y) {
        // Masking y to its low 32 bits keeps a negative y, which the long cast sign-extends, from
        // overwriting x. For example, pack(1, -1) gives 0x00000001FFFFFFFF.
        return wra.d((((long) x) << 32) | (((long) y) & 4294967295L));
    }

    public static final long subtractPoints(long point, long offset) {
        // Both halves of point are read as raw float bits, so point must hold float patterns, not
        // int coordinates.
        float f = Float.intBitsToFloat((int) (point >> 32)) - wra.i(offset);
        float f2 = Float.intBitsToFloat((int) (point & 4294967295L)) - wra.j(offset);
        return FloatPairCodec.fromBits((((long) Float.floatToRawIntBits(f)) << 32) | (4294967295L & Float.floatToRawIntBits(f2)));
    }

    public static final long addPoints(long point, long offset) {
        float f = Float.intBitsToFloat((int) (point >> 32)) + wra.i(offset);
        float f2 = Float.intBitsToFloat((int) (point & 4294967295L)) + wra.j(offset);
        return FloatPairCodec.fromBits((((long) Float.floatToRawIntBits(f)) << 32) | (4294967295L & Float.floatToRawIntBits(f2)));
    }

    public static final long roundPoint(long offset) {
        int offsetX = (int) (offset >> 32);
        int offsetY = (int) (offset & 4294967295L);
        return wra.d((((long) Math.round(Float.intBitsToFloat(offsetX))) << 32) | (4294967295L & Math.round(Float.intBitsToFloat(offsetY))));
    }
}
