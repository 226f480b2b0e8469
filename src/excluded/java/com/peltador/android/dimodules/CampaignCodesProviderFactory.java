/*
 * Builds the CampaignCodesProvider from the FeedStore through
 * ApplicationModule.provideCampaignCodesProvider.
 */
package com.peltador.android.dimodules;

import com.peltador.android.latestfeed.feed.FeedStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignCodesProviderFactory implements Factory<com.peltador.android.entitlements.CampaignCodesProvider> {
    public static com.peltador.android.entitlements.CampaignCodesProvider provide(FeedStore feedStore) {
        // A null from the module method throws NullPointerException, so the provider that is
        // injected is never null.
        return Preconditions.checkNotNull(ApplicationModule.Companion.provideCampaignCodesProvider(feedStore));
    }
}
