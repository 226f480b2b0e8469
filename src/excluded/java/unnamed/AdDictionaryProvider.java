/*
 * Builds a DictionaryResult for ad requests from an injected context and dictionary plus the
 * scheduler taken from ProviderRegistry. Each get call creates requesters through the download
 * manager and sends the ad dictionary request and then the SDK constants request, passing the
 * default store as both store arguments. The SDK constants object is then wrapped with the
 * context, the version info and the scheduler.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdDictionaryProvider implements AdSupplier {
    public final Provider4 contextSupplier;
    public final Provider4 dictionarySupplier;

    public AdDictionaryProvider(Provider4 contextSupplier, Provider4 dictionarySupplier, Provider4 thirdSupplier) {
        this.contextSupplier = contextSupplier;
        this.dictionarySupplier = dictionarySupplier;
    }

    public static AdDictionaryProvider create(Provider4 contextSupplier, Provider4 dictionarySupplier, Provider4 thirdSupplier) {
        return new AdDictionaryProvider(contextSupplier, dictionarySupplier, thirdSupplier);
    }

    @Override
    public final TwoPartProvider get() {
        // The context supplier must be a ContextSupplier at runtime, or this cast throws
        // ClassCastException.
        Context context = ((ContextSupplier) this.contextSupplier).get();
        AdDictionary dictionary = (AdDictionary) this.dictionarySupplier.get();
        Scheduler3 scheduler = ProviderRegistry.get();
        DictionaryRequester requester = Services.getDownloadManager().createRequester(context, VersionInfoParcel.Y0(), dictionary);
        Store store = Defaults2.defaultStore;

        requester.request("google.afma.request.getAdDictionary", store, store);
        ObjectFactory2 sdkConstants = Services.getDownloadManager().createRequester(context, VersionInfoParcel.Y0(), dictionary)
                .request("google.afma.sdkConstants.getSdkConstants", store, store);

        // Every get call sends new requests and returns a new DictionaryResult, so no result is
        // cached between calls.
        return new DictionaryResult(context, sdkConstants, VersionInfoParcel.Y0(), scheduler);
    }
}
