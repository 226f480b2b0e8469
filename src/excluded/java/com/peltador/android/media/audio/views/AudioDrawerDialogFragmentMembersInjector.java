/*
 * Dagger members injector that writes four dependencies into an AudioDrawerDialogFragment: the
 * audio manager, media controller, event reporter and media-state relay. The providers are
 * captured once at construction. Each injectMembers call then draws one value from each provider
 * and assigns it through the matching static setter, in declaration order. The setters assign
 * fields directly, so those fields must be visible within the package.
 */
package com.peltador.android.media.audio.views;

import com.peltador.android.analytics.event.audio.AudioEventReporter;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.MediaControl;

import unnamed.MediaStateRelay;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AudioDrawerDialogFragmentMembersInjector implements MembersInjector<AudioDrawerDialogFragment> {
  private final Provider<AudioManager> audioManagerProvider;
  private final Provider<MediaControl> mediaControllerProvider;
  private final Provider<AudioEventReporter> eventReporterProvider;
  /**
   * Supplies the value stored in the fragment's mediaEvents field.
   */
  private final Provider<MediaStateRelay> mediaEventsProvider;

  public AudioDrawerDialogFragmentMembersInjector(Provider<AudioManager> audioManagerProvider,
      Provider<MediaControl> mediaControllerProvider,
      Provider<AudioEventReporter> eventReporterProvider,
      Provider<MediaStateRelay> mediaEventsProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.mediaEventsProvider = mediaEventsProvider;
  }

  @Override
  public void injectMembers(AudioDrawerDialogFragment instance) {
    // Values are fetched and assigned one at a time in this order. If a provider throws, the
    // fields before it stay set and the later ones stay unset.
    injectAudioManager(instance, audioManagerProvider.get());
    injectMediaController(instance, mediaControllerProvider.get());
    injectEventReporter(instance, eventReporterProvider.get());
    injectMediaEvents(instance, mediaEventsProvider.get());
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * Dagger interface.
   */
  public static MembersInjector<AudioDrawerDialogFragment> create(Provider<AudioManager> audioManagerProvider,
      Provider<MediaControl> mediaControllerProvider,
      Provider<AudioEventReporter> eventReporterProvider,
      Provider<MediaStateRelay> mediaEventsProvider) {
    return new AudioDrawerDialogFragmentMembersInjector(audioManagerProvider, mediaControllerProvider, eventReporterProvider, mediaEventsProvider);
  }

    public static void injectAudioManager(AudioDrawerDialogFragment instance, AudioManager audioManager) {
        instance.audioManager = audioManager;
    }

    public static void injectMediaController(AudioDrawerDialogFragment instance, MediaControl mediaController) {
        instance.mediaController = mediaController;
    }

    public static void injectEventReporter(AudioDrawerDialogFragment instance, AudioEventReporter eventReporter) {
        instance.eventReporter = eventReporter;
    }

    public static void injectMediaEvents(AudioDrawerDialogFragment instance, MediaStateRelay mediaEvents) {
        instance.mediaEvents = mediaEvents;
    }
}
