/*
 * Wraps one WorkGenerationalId, and the constructor rejects null via getClass().
 */
package unnamed;

public final class DelegateHolder2 {
    public final WorkGenerationalId delegate;

    public DelegateHolder2(final WorkGenerationalId workGenerationalId) {
        workGenerationalId.getClass();
        this.delegate = workGenerationalId;
    }

    public final WorkGenerationalId getDelegate() {
        return this.delegate;
    }
}
