/*
 * Supplies a new ServiceHandle on every get by pulling one value from each of three injected
 * providers. Nothing is cached, so each call invokes all three providers again.
 */
package unnamed;

import com.google.android.gms.internal.ads.f5;
import javax.inject.Provider;

public final class ComposedProviderFactory implements ProviderSupplier {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ComposedProviderFactory(
            Provider firstProvider,
            Provider secondProvider,
            Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Argument order is fixed: the first two provider values are cast to HandleSource and
        // HandleOptions, and the third value reaches the handle only after its chained calls.
        return new ServiceHandle(
                (HandleSource) firstProvider.get(),
                (HandleOptions) secondProvider.get(),
                ((f5) thirdProvider.get()).p0().d0());
    }

    public static ComposedProviderFactory create(Provider firstProvider, Provider secondProvider,
                                          Provider thirdProvider) {
        return new ComposedProviderFactory(firstProvider, secondProvider, thirdProvider);
    }
}
