/*
 * Immutable State2 whose getValue returns the constructor's boolean, boxed to Boolean.
 */
package unnamed;

// Holds a constant boolean value.
public final class BooleanValue implements State2 {
    public final boolean value;

    @Override
    public Boolean getValue() {
        return this.value;
    }

    public BooleanValue(boolean z) {
        this.value = z;
    }
}
