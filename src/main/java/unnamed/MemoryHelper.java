/*
 * Exposes a constant that is always zero and the libcore.io.Memory class object.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryHelper {
    public static final int MEMORY_FLAG;

    static {
        MEMORY_FLAG = 0;
        Class<Memory> memoryClass = Memory.class;
    }

    public static Class memoryClass() {
        return Memory.class;
    }
}
