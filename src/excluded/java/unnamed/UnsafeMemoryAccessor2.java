/*
 * A MemoryAccessor that reads and writes primitives at object offsets through sun.misc.Unsafe.
 * Boolean and byte writes go to UnsafeMemory helpers chosen by the platform byte-order flag.
 * Floats and doubles travel as their raw int and long bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor
{
    public UnsafeMemoryAccessor2(final Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(final Object o, final long value) {
        // UnsafeMemory.littleEndian selects the little- or big-endian helper, and each call
        // rechecks the flag.
        if (UnsafeMemory.littleEndian) {
            return UnsafeMemory.getBooleanLE(o, value);
        }
        return UnsafeMemory.getBooleanBE(o, value);
    }

    @Override
    public final void putBoolean(final Object o, final long value, final boolean b) {
        if (UnsafeMemory.littleEndian) {
            UnsafeMemory.putBooleanLE(o, value, b);
        }
        else {
            UnsafeMemory.putBooleanBE(o, value, b);
        }
    }

    @Override
    public final float getFloat(final Object o, final long value) {
        // This reads four bytes as an int and reinterprets the bits. It does not convert the value
        // numerically.
        return Float.intBitsToFloat(this.unsafe.getInt(o, value));
    }

    @Override
    public final void putFloat(final Object o, final long value, final float value2) {
        // floatToIntBits collapses every NaN to one canonical bit pattern before the store.
        this.unsafe.putInt(o, value, Float.floatToIntBits(value2));
    }

    @Override
    public final double getDouble(final Object o, final long value) {
        // This is the same bit reinterpretation as getFloat, but with eight bytes through getLong.
        return Double.longBitsToDouble(this.unsafe.getLong(o, value));
    }

    @Override
    public final void putDouble(final Object o, final long value, final double aDouble) {
        this.unsafe.putLong(o, value, Double.doubleToLongBits(aDouble));
    }

    @Override
    public final void putByte(final Object o, final long value, final byte b) {
        // Byte stores go through the byte-order helpers, unlike floats and doubles, which call
        // Unsafe directly.
        if (UnsafeMemory.littleEndian) {
            UnsafeMemory.putByteLE(o, value, b);
        }
        else {
            UnsafeMemory.putByteBE(o, value, b);
        }
    }
}
