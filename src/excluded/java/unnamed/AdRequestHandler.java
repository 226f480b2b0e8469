/*
 * Starts an ad load through an AdLoaderFactory and connects the result to the adapter and listener
 * held in an AdapterHolder. load builds the request, registers an event relay on the given
 * executor, hands the result's listener to the holder's listener, and then returns the result.
 * reportFailure calls the adapter's loadAd directly with the stored context, the config's ad
 * request, the parameters as text and the JSON-encoded payload.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzfjr;

import java.util.concurrent.Executor;

public final class AdRequestHandler implements AdLoadHandler {
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final AdLoaderFactory loader;
    public final Executor executor;

    public AdRequestHandler(Context context, VersionInfoParcel versionInfo, AdLoaderFactory loader, Executor executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.loader = loader;
        this.executor = executor;
    }

    @Override
    public final Object load(ConfigPair result, AdItem parsed, AdapterHolder callback) {
        // The request carries the holder's adapterId along with the config pair and the parsed
        // item.
        AdLoadRequest request = new AdLoadRequest(result, parsed, callback.adapterId);
        // The shower is wrapped in a Context4 with a null second argument before it is given to
        // the loader.
        Context4 interstitialShower = new Context4(new InterstitialShower(this, callback, parsed), null);
        AdLoadResult loadResult = loader.create(request, interstitialShower);
        // Load events go to the holder's adapter on the executor. This cast and the ones below
        // throw ClassCastException if the holder carries other types.
        loadResult.events().addListener(new AdapterEventRelay((MediationAdapter) callback.adapter), executor);
        ((AdListenerSink) callback.listener).setDelegate(loadResult.listener());
        return loadResult.result();
    }

    @Override
    public final void reportFailure(ConfigPair result, AdItem parsed, AdapterHolder callback) throws zzfjr {
        MediationAdapter adFactory = (MediationAdapter) callback.adapter;
        Config2 config = result.primary.config;
        String type = parsed.parameters.toString();
        String rawAd = AdJsonUtils.toJsonString(parsed.adPayload);
        Context context = this.context;
        AdFailureSink failureSink = (AdFailureSink) callback.listener;
        adFactory.loadAd(context, config.adRequest, type, rawAd, failureSink);
    }

    public final VersionInfoParcel getVersionInfo() {
        return this.versionInfo;
    }
}
