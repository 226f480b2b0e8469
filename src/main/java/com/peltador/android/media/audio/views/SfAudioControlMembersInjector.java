/*
 * Dagger members injector that fills the four dependency fields of an SfAudioControl from
 * providers. create and the constructor only store the providers. Each injectMembers call asks
 * every provider for a value and writes it through the static setters, which
 * SfAudioControlInjector also delegates to. Values are fetched at injection time, so whether two
 * controls share an instance depends on each provider's scope.
 */
package com.peltador.android.media.audio.views;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.media.util.MediaDurationFormatter;

import unnamed.SfAudioControlPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SfAudioControlMembersInjector implements MembersInjector<SfAudioControl> {
  private final Provider<SfAudioControlPresenter> sfAudioControlPresenterProvider;
  private final Provider<MediaControl> mediaControlProvider;
  private final Provider<MediaServiceConnection> mediaServiceConnectionProvider;
  private final Provider<MediaDurationFormatter> mediaDurationFormatterProvider;

  public SfAudioControlMembersInjector(Provider<SfAudioControlPresenter> sfAudioControlPresenterProvider,
      Provider<MediaControl> mediaControlProvider,
      Provider<MediaServiceConnection> mediaServiceConnectionProvider,
      Provider<MediaDurationFormatter> mediaDurationFormatterProvider) {
    this.sfAudioControlPresenterProvider = sfAudioControlPresenterProvider;
    this.mediaControlProvider = mediaControlProvider;
    this.mediaServiceConnectionProvider = mediaServiceConnectionProvider;
    this.mediaDurationFormatterProvider = mediaDurationFormatterProvider;
  }

  @Override
  public void injectMembers(SfAudioControl instance) {
    // Fields are written in the order presenter, media control, service connection, formatter. A
    // provider that throws stops the sequence and leaves the later fields unset.
    injectPresenter(instance, sfAudioControlPresenterProvider.get());
    injectMediaControl(instance, mediaControlProvider.get());
    injectServiceConnection(instance, mediaServiceConnectionProvider.get());
    injectMediaDurationFormatter(instance, mediaDurationFormatterProvider.get());
  }

  /**
   * Returns a new injector on every call; none of the providers is called here.
   */
  public static MembersInjector<SfAudioControl> create(Provider<SfAudioControlPresenter> sfAudioControlPresenterProvider,
      Provider<MediaControl> mediaControlProvider,
      Provider<MediaServiceConnection> mediaServiceConnectionProvider,
      Provider<MediaDurationFormatter> mediaDurationFormatterProvider) {
    return new SfAudioControlMembersInjector(sfAudioControlPresenterProvider, mediaControlProvider, mediaServiceConnectionProvider, mediaDurationFormatterProvider);
  }

    /**
     * The static setters assign the fields directly with no null check, so a null from a provider
     * is stored as is. Each setter can also be called on its own.
     */
    public static void injectPresenter(SfAudioControl sfAudioControl, SfAudioControlPresenter sfAudioControlPresenter) {
        sfAudioControl.presenter = sfAudioControlPresenter;
    }

    public static void injectMediaControl(SfAudioControl sfAudioControl, MediaControl mediaControl) {
        sfAudioControl.mediaControl = mediaControl;
    }

    public static void injectServiceConnection(SfAudioControl sfAudioControl, MediaServiceConnection mediaServiceConnection) {
        sfAudioControl.serviceConnection = mediaServiceConnection;
    }

    public static void injectMediaDurationFormatter(SfAudioControl sfAudioControl, MediaDurationFormatter mediaDurationFormatter) {
        sfAudioControl.mediaDurationFormatter = mediaDurationFormatter;
    }
}
