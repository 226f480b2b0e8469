/*
 * Declares a Binder interface (it extends IInterface) for creating cast contexts, sessions,
 * playback handles, tracks, status-message handles and session bridges, and for reporting a
 * version number. createCastSession takes the same parameters as createPlayback plus a second
 * AdRequest, and buildTrack takes three.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.Map;

public interface CastSessionService extends IInterface {
    CastContextHandle createCastContext(AdRequest request, CastOptions castOptions, RemoteBundleService bundleService, Map extras);

    CastSessionHandle createCastSession(AdRequest request, AdRequest otherRequest, CastSessionCallbacks callbacks, int first, int second, boolean enabled, long time, int third, int fourth, int fifth);

    CastSessionHandle createPlayback(AdRequest request, CastSessionCallbacks callbacks, int first, int second, boolean enabled, long time, int third, int fourth, int fifth);

    TrackHandle buildTrack(AdRequest first, AdRequest second, AdRequest third);

    StatusMessageHandle getStatusMessage(String first, String second, StatusMessageListener listener);

    SessionBridge createSessionBridge(CastOptions castOptions, AdRequest request, SessionBridgeCallbacks callbacks);

    int getVersion();
}
