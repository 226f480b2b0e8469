package unnamed;

import android.content.Context;
import androidx.media3.exoplayer.analytics.PlaybackSessionManager;
import com.peltador.android.media.player.MediaPlayer2;
import com.peltador.android.media.player.VideoAdEvents;
import com.peltador.android.utils.AppPreferences;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the app's media player (the one MediaControlModule hands out as the media
 * control), in Dagger's generated form: a new MediaPlayer2 on the context, the player building its own
 * ExoPlayer and media sources.
 */
public final class MediaPlayerFactory {
  private MediaPlayerFactory() {
  }

  public static MediaPlayer2 create(Context context, VideoAdEvents videoAdEvents, PlaybackSessionManager playbackSessionManager,
      VideoPlayerFactory videoPlayerFactory, MediaSessionHelper mediaSessionHelper, AudioFocusManager audioFocusManager,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(new MediaPlayer2(context));
  }
}
