/*
 * Creates an IntState holding the given value by delegating to IntStateImpl.
 */
package unnamed;

public abstract class IntStates {
    public static final IntState create(int value) {
        return IntStateImpl.create(value);
    }
}
