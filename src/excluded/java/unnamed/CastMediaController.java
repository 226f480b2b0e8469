/*
 * Controls playback on the current Cast session through the session manager held by a CastManager
 * singleton. It loads media items with title, subtitle and artwork metadata, seeks, sets a clamped
 * playback rate, reports play and session state, and ends the session. Each playback call fetches
 * the remote media client again from the current session and does nothing when there is no session
 * or client. Session lifecycle events reach Kotlin zero-argument functions through
 * CastSessionCallbacks, and playback progress reaches a two-argument function through the client's
 * progress listener.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.peltador.android.media.common.NYTMediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CastMediaController {
  public final CastManager sessionManager;
  public final Context context;
  /**
   * Interval in milliseconds handed to the client's addProgressListener along with the progress
   * listener.
   */
  public final long updateIntervalMs = 100L;
  /**
   * Stays null until the first setProgressListener call and is never reset, so it also marks that
   * a listener was already taken.
   */
  public Function2 progressListener;

  public CastMediaController(Context context) {
    // A null context fails here with NullPointerException before anything is stored.
    context.getClass();
    this.context = context;
    CastManager castManager = CastManager.getInstance(this.context);
    castManager.getClass();
    this.sessionManager = castManager;
  }

  /**
   * This and the other static no-op functions returning Unit are the defaults chosen by
   * setCallbacks$default.
   */
  public static Unit defaultOnSessionEnding() {
    return Unit.INSTANCE;
  }

  public static Unit defaultOnSessionStarting() {
    return Unit.INSTANCE;
  }

  public static Unit defaultOnSessionResumeFailed() {
    return Unit.INSTANCE;
  }

  public static Unit defaultOnSessionResuming() {
    return Unit.INSTANCE;
  }

  public static Unit defaultOnSessionEnded() {
    return Unit.INSTANCE;
  }

  public static Unit defaultOnSessionStarted() {
    return Unit.INSTANCE;
  }

  public static Unit defaultOnSessionSuspended() {
    return Unit.INSTANCE;
  }

  public static Unit defaultOnSessionResumed() {
    return Unit.INSTANCE;
  }

  /**
   * Forwards the client's progress to the listener, with position and duration boxed to Long for
   * the Function2 call.
   */
  public static void notifyProgress(Function2 listener, long position, long duration) {
    listener.invoke(position, duration);
  }

  public static Unit defaultOnSessionStartFailed() {
    return Unit.INSTANCE;
  }

  // Each callback whose bit is set in mask is replaced by a no-op.
  public static void setCallbacks$default(CastMediaController controller, Function0 callback1, Function0 callback2, Function0 callback3, Function0 callback4, Function0 callback5, Function0 callback6, Function0 callback7, Function0 callback8, Function0 callback9, int mask, Object unused) {
    // Bit n of mask picks argument n+1, in the order CastSessionCallbacks maps them from ended to
    // suspended. For example, mask 5 (1 | 4) makes callback1 and callback3 no-ops and passes the
    // other seven through.
    controller.setCallbacks((mask & 1) != 0 ? CastMediaController::defaultOnSessionEnded : callback1,
        (mask & 2) != 0 ? CastMediaController::defaultOnSessionEnding : callback2,
        (mask & 4) != 0 ? CastMediaController::defaultOnSessionResumeFailed : callback3,
        (mask & 8) != 0 ? CastMediaController::defaultOnSessionResumed : callback4,
        (mask & 16) != 0 ? CastMediaController::defaultOnSessionResuming : callback5,
        (mask & 32) != 0 ? CastMediaController::defaultOnSessionStartFailed : callback6,
        (mask & 64) != 0 ? CastMediaController::defaultOnSessionStarted : callback7,
        (mask & 128) != 0 ? CastMediaController::defaultOnSessionStarting : callback8,
        (mask & 256) != 0 ? CastMediaController::defaultOnSessionSuspended : callback9);
  }

  public final void setProgressListener(Function2 listener) {
    listener.getClass();

    // Only the first listener is ever kept, and later calls return without change. If no client
    // exists at that first call, the listener is stored but never attached, and later calls cannot
    // attach it either.
    if (this.progressListener == null) {
      this.progressListener = listener;
      CastRemoteClient client = this.getRemoteMediaClient();
      if (client != null) {
        Function2 current = this.progressListener;
        current.getClass();
        // The lambda captures the stored listener rather than the field and registers it on this
        // client only, so a client of a later session does not receive it from here.
        client.addProgressListener((position, duration) -> notifyProgress(current, position, duration), this.updateIntervalMs);
      }
    }
  }

  public final void setCallbacks(Function0 callback1, Function0 callback2, Function0 callback3, Function0 callback4, Function0 callback5, Function0 callback6, Function0 callback7, Function0 callback8, Function0 callback9) {
    callback1.getClass();
    callback2.getClass();
    callback3.getClass();
    callback4.getClass();
    callback5.getClass();
    callback6.getClass();
    callback7.getClass();
    callback8.getClass();
    callback9.getClass();
    // Each call adds one more listener and removes none, so calling twice makes every event invoke
    // both sets of callbacks.
    this.sessionManager.getSessionManager().addListener(new CastSessionCallbacks(callback1, callback2, callback3,
        callback4, callback5, callback6, callback7, callback8, callback9));
  }

  public final boolean hasActiveSession() {
    BaseCastSession session = this.sessionManager.getSessionManager().getCurrentSession();
    // False when there is no current session.
    return session != null ? session.isConnected() : false;
  }

  public final boolean isPlaying() {
    CastRemoteClient client = this.getRemoteMediaClient();
    return client != null ? client.isPlaying() : false;
  }

  public final void loadMedia(NYTMediaItem mediaItem, long startPosition) {
    mediaItem.getClass();
    CastRemoteClient client = this.getRemoteMediaClient();
    MediaInfo currentInfo;
    String currentContent;
    // currentContent is non-null only when a client exists, that client has media info, and m1 of
    // that info returns non-null.
    if (client != null && (currentInfo = client.getMediaInfo()) != null) {
      currentContent = currentInfo.m1();
    } else {
      currentContent = null;
    }

    // Stop whatever is currently loaded before loading the new item.
    if (currentContent != null) {
      CastRemoteClient activeClient = this.getRemoteMediaClient();
      if (activeClient != null) {
        activeClient.stop();
      }
    }

    MediaMetadata metadata = new MediaMetadata(2);
    // The title is always set, while subtitle and artwork are added only when the item supplies
    // them.
    metadata.putString("com.google.android.gms.cast.metadata.TITLE", mediaItem.getDisplayTitle());
    String displayDescription = mediaItem.getDisplayDescription();
    if (displayDescription != null) {
      metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", displayDescription);
    }

    String artwork = mediaItem.getArtworkUrl();
    if (artwork != null) {
      metadata.addImage(new WebImage(Uri.parse(artwork)));
    }

    // The client is looked up again here, so if the session ended meanwhile nothing is loaded.
    CastRemoteClient loadClient = this.getRemoteMediaClient();
    if (loadClient != null) {
      // Playback starts automatically at startPosition, with the item's media URL as the content
      // and the metadata built above.
      MediaLoadRequestData request = (new MediaLoadRequestData.Builder()).setAutoplay(Boolean.TRUE).setMediaInfo((new MediaInfo.Builder(mediaItem.getMediaUrl())).setMetadata(metadata).setStreamType(1).build()).setCurrentTime(startPosition).build();
      loadClient.load(request);
    }
  }

  public final CastRemoteClient getRemoteMediaClient() {
    ActiveCastSession session = this.sessionManager.getSessionManager().getCurrentSession();
    // Null when there is no current session; otherwise this returns whatever the session reports
    // as its client.
    return session != null ? session.getRemoteMediaClient() : null;
  }

  public final void seekTo(long position) {
    CastRemoteClient client = this.getRemoteMediaClient();
    if (client != null) {
      // The position is passed through unchanged; only the rate setter clamps its input.
      SeekOptions options = (new SeekOptions.Builder()).setResumeState(0).setPosition(position).build();
      client.seek(options);
    }
  }

  public final void setPlaybackRate(double rate) {
    double clampedRate;
    CastRemoteClient client = this.getRemoteMediaClient();
    if (client != null) {
      // Keep the rate within [0.5, 2.0].
      if (rate < 0.5D) {
        // For example, 0.25 is raised to 0.5, 3.0 is lowered to 2.0, and 1.25 is passed on as is.
        clampedRate = 0.5D;
      } else if (rate > 2.0D) {
        clampedRate = 2.0D;
      } else {
        clampedRate = rate;
      }

      client.setPlaybackRate(clampedRate);
    }
  }

  public final void stopCasting() {
    // Ends the current session through the session manager, passing true to endCurrentSession.
    this.sessionManager.getSessionManager().endCurrentSession(true);
  }
}
