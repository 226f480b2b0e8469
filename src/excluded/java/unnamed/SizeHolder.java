/*
 * Captures the size reported by sizeSource once, at construction time.
 */
package unnamed;

public final class SizeHolder {
    public final int size;
    public SizeHolder(SizeSource sizeSource, byte[] zarzita) {
        this.size = sizeSource.getSize();
    }
}
