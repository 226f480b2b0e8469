/*
 * Wraps an ad loader built from the SDK for one ad unit and routes its calls and events back
 * through this controller. The constructor sets the context and ad unit id on the builder before
 * build. loadAd and startLoading then reach the loader through remote calls, each passing a
 * callback object that holds this controller. A RemoteException from either call is logged and
 * swallowed, so callers get no error signal.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdRequestController implements AdRequestHandler {
    public final AdLoader adLoader;
    public final AdRequestListener listener;
    public final long timestamp;

    public AdRequestController(long timestamp, Context context, AdRequestListener listener, AdsSdk sdk, String adUnitId) {
        this.timestamp = timestamp;
        this.listener = listener;
        AdLoaderBuilder builder = sdk.newAdLoaderBuilder();
        builder.setContext(context);
        builder.setAdUnitId(adUnitId);
        this.adLoader = builder.build().getAdLoader();
    }

    @Override
    public void loadAd(com.google.android.gms.ads.internal.client.zzm adRequest) {
        try {
            this.adLoader.loadAd(adRequest, new AdEventForwarder2(this));
        } catch (RemoteException e) {
            int logLevel = AdsLogSettings.level;
            AdsLog.error("#007 Could not call remote method.", e);
        }
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public AdRequestListener getListener() {
        return this.listener;
    }

    @Override
    public void startLoading() {
        try {
            AdLoader loader = this.adLoader;
            // The listener is attached before showAd, so callbacks raised by that call can already
            // reach it.
            loader.setListener(new AdLoaderCallback(this));
            loader.showAd(ObjectWrapper.wrap(null));
        } catch (RemoteException e) {
            int logLevel = AdsLogSettings.level;
            AdsLog.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void release() {
    }
}
