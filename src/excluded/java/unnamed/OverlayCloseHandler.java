/*
 * Close handler for an OverlayOwner. It first tells any playback listener that playback has
 * finished, then calls zzb on the result of getOverlay, or on the result of getInnerOverlay when
 * the first is null, and it only logs a warning when neither exists.
 */
package unnamed;

import java.util.Map;

public final class OverlayCloseHandler implements Consumer2 {
  @Override
  public final void accept(Object object, Map map) {
    OverlayOwner player = (OverlayOwner) object;
    if (player.getPlaybackListener() != null) {
      player.getPlaybackListener().onFinished();
    }
    com.google.android.gms.ads.internal.overlay.b overlay = player.getOverlay();
    if (overlay != null) {
      overlay.zzb();
      return;
    }
    overlay = player.getInnerOverlay();
    if (overlay != null) {
      overlay.zzb();
    } else {
      int logLevel = AdsLogState.level;
      AdsLog.warn("A GMSG tried to close something that wasn't an overlay.");
    }
  }
}
