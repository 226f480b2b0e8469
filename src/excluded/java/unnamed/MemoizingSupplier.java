/*
 * Calls the wrapped supplier on the first get, caches the result and swaps the delegate for UNSET,
 * so later calls return the cache.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier {
    public static final ValueSupplier UNSET = ThrowingProvider.instance;
    public volatile ValueSupplier delegate;
    public Object cachedValue;

    public MemoizingSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ValueSupplier current = this.delegate;
        if (current != UNSET) {
            synchronized (this) {
                // The check is repeated under the lock so that concurrent first callers invoke the
                // delegate once. cachedValue is written before the volatile delegate, which makes
                // it visible to any reader that sees UNSET.
                if (this.delegate != UNSET) {
                    Object t = this.delegate.get();
                    this.cachedValue = t;
                    this.delegate = UNSET;
                    return t;
                }
            }
        }
        return cachedValue;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == UNSET) {
            obj = "<supplier that returned " + this.cachedValue + ">";
        }
        return "Suppliers.memoize(" + obj + ")";
    }
}
