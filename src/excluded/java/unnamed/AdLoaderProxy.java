/*
 * Forwards ad loads and status queries to an AdLoadHolder. The constructor builds a config loader
 * from the reader and the host settings, attaches the listener, passes it to an AdLoader, and
 * holds that loader with the ad unit id from the options.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderProxy extends AdLoaderBase {
    public final AdLoadHolder adapter;

    public AdLoaderProxy(Context context, AdAdapterHost host, AdOptions options, ConfigReader configReader, AdEventListener2 listener) {
        AdConfigLoader adConfigLoader = new AdConfigLoader(configReader, host.getSettings());
        adConfigLoader.addListener(listener);

        AdLoader adLoader = new AdLoader(host, context, adConfigLoader, options);
        this.adapter = new AdLoadHolder(adLoader, options.getAdUnitId());
    }

    @Override
    public final synchronized void loadAd(com.google.android.gms.ads.internal.client.zzm request, int i) {
        this.adapter.loadAd(request, i);
    }

    /**
     * Delegates with a fixed second argument of 1.
     */
    @Override
    public final void loadAd(com.google.android.gms.ads.internal.client.zzm request) {
        this.adapter.loadAd(request, 1);
    }

    /**
     * Status reads synchronize on this proxy, the same lock the two-argument load takes.
     */
    @Override
    public final synchronized String getResponseId() {
        return this.adapter.getResponseId();
    }

    @Override
    public final synchronized boolean isLoaded() {
        return this.adapter.isLoaded();
    }

    @Override
    public final synchronized String getRequestId() {
        return this.adapter.getRequestId();
    }
}
