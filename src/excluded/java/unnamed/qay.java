/*
 * Memoizes a provider: the first get stores the wrapped provider's result in b and clears a, and
 * later gets return b. The static a wraps only providers that are neither qay nor
 * MemoizedProvider.
 */
package unnamed;

public final class qay implements SessionStore2 {

    // Sentinel meaning the value has not been computed yet.
    public static final Object c = new Object();

    public volatile SessionStore2 a;

    public volatile Object b = c;

    public qay(SessionStore2 a) {
        this.a = a;
    }

    public static SessionStore2 a(SessionStore2 provider) {
        if (!(provider instanceof qay)) {
            if (provider instanceof MemoizedProvider) {
                return provider;
            }
            return new qay(provider);
        }
        return provider;
    }

    @Override
    public final Object get() {
        Object obj = this.b;
        if (obj == c) {
            ProviderSource source = this.a;
            if (source == null) {
                // b is written before a is cleared, so a thread that sees a null here reads b and
                // gets the stored value.
                return this.b;
            }
            // If get throws, b stays at c and a is kept, so the next call retries.
            obj = source.get();
            this.b = obj;
            this.a = null;
        }
        return obj;
    }
}
