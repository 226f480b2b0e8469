/*
 * toString returns getValue().toString(), so a null value throws NullPointerException.
 */
package unnamed;

public abstract class ValueWrapper {
    public abstract Object getValue();

    @Override
    public String toString() {
        return getValue().toString();
    }
}
