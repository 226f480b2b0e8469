/*
 * Callback contract through which overlay code reports visibility, overlay details, navigation
 * events, ad state and media playback changes. Every method returns void, so a listener can't send
 * a result back to the caller.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzc;

public interface AdOverlayListener {
    void onVisibilityChanged(boolean isVisible, int overlaySessionId, String overlayTypeString, boolean hasAds, boolean shouldShowControls);

    void onOverlayInfo(zzc info, boolean isFullscreen, boolean isAutomatic, String containerId);

    void onNavigate(String eventName, String params, int value);

    void onStateChanged(boolean adsActive, int activeCardId, boolean isPauseButtonVisible);

    void onMediaChanged(boolean isPlaying, int status, String activeBlockId, String siteName, boolean isPaused);
}
