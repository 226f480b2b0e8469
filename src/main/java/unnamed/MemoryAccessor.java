/*
 * Thin layer over sun.misc.Unsafe for reading and writing fields and array elements at raw
 * offsets. Int, long and object access and the offset queries go straight to the Unsafe given at
 * construction. Boolean, byte, float and double access is left abstract for subclasses.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    public final Unsafe unsafe;
    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
    /**
     * An element's offset is this base plus index times getArrayIndexScale; for example, with base
     * 16 and scale 4, element 3 sits at 16 + 3 * 4 = 28.
     */
    public final int getArrayBaseOffset(Class cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final int getArrayIndexScale(Class cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    public final int getInt(Object obj, long offset) {
        return this.unsafe.getInt(obj, offset);
    }

    public final long getLong(Object obj, long offset) {
        return this.unsafe.getLong(obj, offset);
    }

    public abstract float getFloat(Object obj, long offset);

    /**
     * Offsets passed to the get and put methods must come from here for a field of obj's class, or
     * from the array base and scale, because Unsafe does not check them.
     */
    public final long getObjectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public abstract boolean getBoolean(Object obj, long offset);

    public final Object getObject(Object obj, long offset) {
        return this.unsafe.getObject(obj, offset);
    }

    public final void putInt(Object obj, long offset, int value) {
        this.unsafe.putInt(obj, offset, value);
    }

    public final void putLong(Object obj, long offset, long value) {
        this.unsafe.putLong(obj, offset, value);
    }

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public final void putObject(Object obj, long offset, Object value) {
        this.unsafe.putObject(obj, offset, value);
    }

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract void putDouble(Object obj, long offset, double value);

    public abstract void putFloat(Object obj, long offset, float value);

    public abstract double getDouble(Object obj, long offset);
}
