/*
 * Supplies RealCommenterAgreementRepository instances by combining three providers: an agreement
 * fetcher, a reader identity and the comments feature flags. create stores the providers, and they
 * are read only when get runs. get then passes their values in a fixed order to newInstance and on
 * to the repository constructor.
 */
package com.peltador.android.comments.data.agreement;

import com.peltador.android.comments.data.flags.CommentsFeatureFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealCommenterAgreementRepository_Factory implements Factory {
    private final Provider agreementFetcherProvider;

    private final Provider readerIdentityProvider;

    private final Provider featureFlagsProvider;

    /**
     * Private, so create is the only way to build the factory; the three providers stay unchanged
     * for as long as the factory exists.
     */
    private RealCommenterAgreementRepository_Factory(
            Provider agreementFetcherProvider,
            Provider readerIdentityProvider,
            Provider featureFlagsProvider) {
        this.agreementFetcherProvider = agreementFetcherProvider;
        this.readerIdentityProvider = readerIdentityProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public static RealCommenterAgreementRepository_Factory create(
            Provider agreementFetcherProvider,
            Provider readerIdentityProvider,
            Provider featureFlagsProvider) {
        return new RealCommenterAgreementRepository_Factory(agreementFetcherProvider, readerIdentityProvider, featureFlagsProvider);
    }

    public static RealCommenterAgreementRepository newInstance(AgreementFetcher agreementFetcher,
            ReaderIdentity readerIdentity, CommentsFeatureFlags featureFlags) {
        return new RealCommenterAgreementRepository(agreementFetcher, readerIdentity, featureFlags);
    }

    @Override
    public RealCommenterAgreementRepository get() {
        // Each call reads all three providers again and builds a new repository. The argument
        // order must match the order of the constructor's parameters.
        return newInstance((AgreementFetcher) agreementFetcherProvider.get(),
                (ReaderIdentity) readerIdentityProvider.get(), (CommentsFeatureFlags) featureFlagsProvider.get());
    }
}
