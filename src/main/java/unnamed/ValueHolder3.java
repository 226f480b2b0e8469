/*
 * An abstract base that stores one Object, fixed at construction and read back through getValue.
 */
package unnamed;

public abstract class ValueHolder3 {
    public final Object value;

    public ValueHolder3(Object obj) {
        this.value = obj;
    }

    public final Object getValue() {
        return this.value;
    }
}
