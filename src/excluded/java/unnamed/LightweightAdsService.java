/*
 * Ad service in which every operation does nothing. Setters ignore their arguments, getters return
 * null, empty or zero values, isLoaded is always false, and show does nothing. Both preloadAd and
 * loadAd go through notifyPlayServicesOutdated, which logs an error and posts an
 * OutdatedServicesTask built with the caller's callback.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcbn;

public final class LightweightAdsService
extends AdServiceBase {
    @Override
    public final void setEventListener(AdEventListener listener) {
    }

    @Override
    public final void setRewardListener(RewardListener listener) {
    }

    @Override
    public final void preloadAd(com.google.android.gms.ads.internal.client.zzm request, LoadCallback callback) {
        // Preloading ends the same way as loading, so no ad is ever loaded by this service.
        LightweightAdsService.notifyPlayServicesOutdated(callback);
    }

    @Override
    public final void loadAd(com.google.android.gms.ads.internal.client.zzm request, LoadCallback callback) {
        LightweightAdsService.notifyPlayServicesOutdated(callback);
    }

    @Override
    public final RewardInfo getReward() {
        return null;
    }

    @Override
    public final void show(jda wrapper) {
    }

    @Override
    public final void setServiceCallback(AdServiceCallback adServiceCallback) {
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void setOptions(zzcbn options) {
    }

    @Override
    public final String getAdapterName() {
        // The adapter name is an empty string and getExtras returns a new empty Bundle, unlike
        // getReward, getMetadata and getId, which return null.
        return "";
    }

    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public final void setImmersiveMode(boolean immersive) {
    }

    @Override
    public final void setAdCallback(AdCallback adCallback) {
    }

    @Override
    public final AdMetadata getMetadata() {
        return null;
    }

    @Override
    public final void setTimestamp(long l) {
    }

    @Override
    public final void show(jda wrapper, boolean immersive) {
    }

    @Override
    public final long getLoadTime() {
        // The load time is always 0 because nothing is ever loaded.
        return 0L;
    }

    @Override
    public final String getId() {
        return null;
    }

    /**
     * The error is logged on the calling thread. The callback is not invoked here; it is wrapped
     * in a task and passed to MainHandlers.MAIN's post.
     */
    public static void notifyPlayServicesOutdated(LoadCallback callback) {
        AdsLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        MainHandlers.MAIN.post(new OutdatedServicesTask(callback));
    }
}
