/*
 * Dagger members injector that fills the presenter and mediaController fields of an
 * AudioControlView. injectMembers draws one value from each provider and passes it to the matching
 * static setter. The static setters can also be called directly with values that are already
 * built.
 */
package com.peltador.android.media.audio.views;

import com.peltador.android.media.MediaControl;

import unnamed.AudioControlPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AudioControlViewMembersInjector implements MembersInjector<AudioControlView> {
  private final Provider<AudioControlPresenter> presenterProvider;
  private final Provider<MediaControl> mediaControllerProvider;

  public AudioControlViewMembersInjector(Provider<AudioControlPresenter> presenterProvider,
      Provider<MediaControl> mediaControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.mediaControllerProvider = mediaControllerProvider;
  }

  @Override
  public void injectMembers(AudioControlView instance) {
    // get() runs once per provider on each injectMembers call, presenter first. Whether two views
    // share an instance depends on how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectMediaController(instance, mediaControllerProvider.get());
  }

  public static MembersInjector<AudioControlView> create(Provider<AudioControlPresenter> presenterProvider,
      Provider<MediaControl> mediaControllerProvider) {
    return new AudioControlViewMembersInjector(presenterProvider, mediaControllerProvider);
  }

    /**
     * Writes the field directly, so presenter must not be private in AudioControlView.
     */
    public static void injectPresenter(AudioControlView instance, AudioControlPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMediaController(AudioControlView instance, MediaControl mediaController) {
        instance.mediaController = mediaController;
    }
}
