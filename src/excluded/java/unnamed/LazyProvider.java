/*
 * Memoizing Provider: the first get calls the delegate, stores its result and drops the delegate,
 * so later calls return the stored value. wrap returns LazyProvider and DoubleCheck instances
 * unchanged instead of nesting them.
 */
package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LazyProvider implements Provider {
    /**
     * A sentinel distinct from every provided value, so a null result is cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public LazyProvider(Provider provider) {
        this.delegate = provider;
    }

    public static Provider wrap(Provider provider) {
        if (provider instanceof LazyProvider) {
            return provider;
        }
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new LazyProvider(NullChecks2.requireNotNull(provider));
    }

    public static Provider wrapLazy(Provider provider) {
        return wrap(ProviderWrapper.asProvider(provider));
    }

    // Creates the instance on first use, then releases the delegate
    @Override
    public Object get() {
        Object current = this.instance;
        if (current != UNINITIALIZED) {
            return current;
        }
        Provider provider = this.delegate;
        if (provider == null) {
            return this.instance;
        }
        Object created = provider.get();
        // instance is written before delegate is cleared, so a caller that reads a null delegate
        // also sees the stored instance.
        this.instance = created;
        this.delegate = null;
        return created;
    }
}
