/*
 * MemoryAccessor backed by sun.misc.Unsafe that reads and writes values at raw offsets. Doubles
 * and floats travel as their long or int bit patterns. Boolean and byte writes, and boolean reads,
 * pick a big- or little-endian helper from UnsafeUtil.IS_BIG_ENDIAN.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        // Reads the 8 bytes as a long and reinterprets the bits, so the value round-trips with
        // putDouble.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putBooleanBigEndian(obj, offset, value);
        } else {
            UnsafeUtil.putBooleanLittleEndian(obj, offset, value);
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(obj, offset, value);
        } else {
            UnsafeUtil.putByteLittleEndian(obj, offset, value);
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        // doubleToLongBits collapses every NaN to one canonical pattern, so NaN payloads are not
        // kept.
        this.unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        // floatToIntBits likewise maps every NaN to a single pattern.
        this.unsafe.putInt(obj, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        return UnsafeUtil.IS_BIG_ENDIAN ? UnsafeUtil.getBooleanBigEndian(obj, offset) : UnsafeUtil.getBooleanLittleEndian(obj, offset);
    }
}
