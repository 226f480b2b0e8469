/*
 * Wraps a loader for one ad unit id: loadAd clears the stored metadata and starts a load with a
 * retry-count listener and a listener holding this holder, while the two id getters read the
 * stored AdMetadata through zze(). Every method except setRemoteInstance is synchronized on the
 * holder.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

public final class AdLoadHolder {
    public final String adUnitId;
    public final AdRequestHandler2 loader;
    public AdMetadata remoteInstance;

    public AdLoadHolder(AdRequestHandler2 loader, String adUnitId) {
        this.loader = loader;
        this.adUnitId = adUnitId;
    }

    public final synchronized boolean isLoaded() {
        return loader.isReady();
    }

    public final synchronized void loadAd(zzm adRequest, int retryTimes) {
        // Cleared first, so the id getters return null until setRemoteInstance stores metadata for
        // this load.
        remoteInstance = null;
        a8v listener = new a8v(retryTimes);
        m7v metaListener = new m7v(this);
        loader.loadAd(adRequest, adUnitId, listener, metaListener);
    }

    public final synchronized String getResponseId() {
        String responseId = null;
        // Returns null both when no metadata is stored and when the remote call throws
        // RemoteException, which is logged as a warning.
        try {
            AdMetadata remoteInstance = this.remoteInstance;
            if (remoteInstance != null) {
                responseId = remoteInstance.zze();
            }
        } catch (RemoteException exception) {
            int ignored = wku.b;
            AdsLog.warnWithLocation("#007 Could not call remote method.", exception);
            return null;
        }
        return responseId;
    }

    public final synchronized String getRequestId() {
        String requestId = null;
        try {
            AdMetadata remoteInstance = this.remoteInstance;
            if (remoteInstance != null) {
                requestId = remoteInstance.zze();
            }
        } catch (RemoteException exception) {
            int ignored = wku.b;
            AdsLog.warnWithLocation("#007 Could not call remote method.", exception);
            return null;
        }
        return requestId;
    }

    public final void setRemoteInstance(AdMetadata remoteInstance) {
        this.remoteInstance = remoteInstance;
    }
}
