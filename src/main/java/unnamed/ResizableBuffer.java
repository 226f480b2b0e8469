/*
 * Buffer with readable and settable capacity, plus a static default-argument bridge for growing
 * it.
 */
package unnamed;

public abstract class ResizableBuffer {
    public abstract Object getBuffer();

    public abstract void setCapacity(int capacity);

    public abstract int getCapacity();

    public static void ensureCapacity(ResizableBuffer $this, int minCapacity, int mask, Object marker) {
        if (marker == null) {
            // Bit 0 of mask means minCapacity was omitted and becomes current capacity plus one,
            // so capacity 8 yields setCapacity(9); a non-null marker throws instead.
            if ((mask & 1) != 0) {
                minCapacity = $this.getCapacity() + 1;
            }
            $this.setCapacity(minCapacity);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
    }
}
