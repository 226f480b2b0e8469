package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public abstract class LazyWrapper {
    public abstract Object unwrap();

    /**
     * The text form comes from the unwrapped value. A null from unwrap makes this call throw.
     */
    @Override
    public String toString() {
        return unwrap().toString();
    }

    /**
     * The lazy form of provider, as Dagger hands out a Lazy: nothing is asked of the provider
     * until the first get(), which asks it once; later calls return that value.
     */
    public static <T> Lazy<T> of(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
