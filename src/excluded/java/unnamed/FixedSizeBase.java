/*
 * Abstract IndexedBase subtype that only passes its offset to the parent constructor.
 */
package unnamed;

public abstract class FixedSizeBase extends IndexedBase {
    public FixedSizeBase(int offset) {
        super(offset);
    }
}
