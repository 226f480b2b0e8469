package unnamed;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.player.MediaPlayer2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the app's MediaControl: the media player itself (MediaPlayer2 is the MediaControl
 * the audio presenters and helpers drive).
 */
public final class MediaControlModule implements Factory<MediaControl> {
  private final Provider<MediaPlayer2> mediaPlayerProvider;

  public MediaControlModule(Provider<MediaPlayer2> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public MediaControl get() {
    return provideMediaControl(mediaPlayerProvider.get());
  }

  public static MediaControlModule create(Provider<MediaPlayer2> mediaPlayerProvider) {
    return new MediaControlModule(mediaPlayerProvider);
  }

  public static MediaControl provideMediaControl(MediaPlayer2 mediaPlayer) {
    return Preconditions.checkNotNullFromProvides(mediaPlayer);
  }
}
