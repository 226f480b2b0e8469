/*
 * Dagger members injector that sets the presenter, service connection, media control and duration
 * formatter fields of a MediaSeekBar. The providers are stored when it is built. Every
 * injectMembers call takes a fresh value from each provider and writes it with the static setters,
 * which MediaSeekBarInjector also calls into. Each provider's own scope decides whether seek bars
 * share the same objects.
 */
package com.peltador.android.media.common.views;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.media.util.MediaDurationFormatter;
import com.peltador.android.media.video.MediaSeekBarPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class MediaSeekBarMembersInjector implements MembersInjector<MediaSeekBar> {
  private final Provider<MediaSeekBarPresenter> presenterProvider;
  private final Provider<MediaServiceConnection> mediaServiceConnectionProvider;
  private final Provider<MediaControl> mediaControlProvider;
  private final Provider<MediaDurationFormatter> mediaDurationFormatterProvider;

  public MediaSeekBarMembersInjector(Provider<MediaSeekBarPresenter> presenterProvider,
      Provider<MediaServiceConnection> mediaServiceConnectionProvider,
      Provider<MediaControl> mediaControlProvider,
      Provider<MediaDurationFormatter> mediaDurationFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.mediaServiceConnectionProvider = mediaServiceConnectionProvider;
    this.mediaControlProvider = mediaControlProvider;
    this.mediaDurationFormatterProvider = mediaDurationFormatterProvider;
  }

  @Override
  public void injectMembers(MediaSeekBar instance) {
    // Order is presenter, service connection, media control, formatter. An exception from any
    // provider leaves the fields after it unset.
    injectPresenter(instance, presenterProvider.get());
    injectMediaServiceConnection(instance, mediaServiceConnectionProvider.get());
    injectMediaControl(instance, mediaControlProvider.get());
    injectDurationFormatter(instance, mediaDurationFormatterProvider.get());
  }

  /**
   * Builds a new injector on each call; the providers are not called here.
   */
  public static MembersInjector<MediaSeekBar> create(Provider<MediaSeekBarPresenter> presenterProvider,
      Provider<MediaServiceConnection> mediaServiceConnectionProvider,
      Provider<MediaControl> mediaControlProvider,
      Provider<MediaDurationFormatter> mediaDurationFormatterProvider) {
    return new MediaSeekBarMembersInjector(presenterProvider, mediaServiceConnectionProvider, mediaControlProvider, mediaDurationFormatterProvider);
  }

    /**
     * The setters assign the fields directly without checking for null, and each can be called
     * alone, as MediaSeekBarInjector does.
     */
    public static void injectPresenter(MediaSeekBar mediaSeekBar, MediaSeekBarPresenter presenter) {
        mediaSeekBar.presenter = presenter;
    }

    public static void injectMediaServiceConnection(MediaSeekBar mediaSeekBar, MediaServiceConnection mediaServiceConnection) {
        mediaSeekBar.mediaServiceConnection = mediaServiceConnection;
    }

    public static void injectMediaControl(MediaSeekBar mediaSeekBar, MediaControl mediaControl) {
        mediaSeekBar.mediaControl = mediaControl;
    }

    /**
     * The formatter goes into the field named durationFormatter.
     */
    public static void injectDurationFormatter(MediaSeekBar mediaSeekBar, MediaDurationFormatter mediaDurationFormatter) {
        mediaSeekBar.durationFormatter = mediaDurationFormatter;
    }
}
