/*
 * Holds an int and writes it into each accepted target, which must be a ValueTarget.
 */
package unnamed;

public final class IntValueConsumer implements ValueCallback3 {
    public final int value;

    public IntValueConsumer(int value) {
        this.value = value;
    }

    @Override
    public final void accept(Object target) {
        ((ValueTarget) target).setValue(value);
    }
}
