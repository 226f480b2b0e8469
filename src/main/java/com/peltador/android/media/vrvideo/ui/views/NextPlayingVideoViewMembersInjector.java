/*
 * Dagger members injector for NextPlayingVideoView that sets four fields: countdown actor,
 * text-size preferences, VR presenter and video event logger. injectMembers asks each provider for
 * a value in that fixed order and passes it to the matching static setter; create and the setters
 * can also be used alone. Field names do not always follow the types, so check the setters before
 * renaming.
 */
package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.analytics.event.video.VideoEventLogger;
import com.peltador.android.media.vrvideo.VrVideoPresenter;
import com.peltador.android.media.vrvideo.ui.presenter.VrControlPresenter;
import com.peltador.text.size.TextSizePreferences;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class NextPlayingVideoViewMembersInjector
  implements MembersInjector<NextPlayingVideoView>
{
  /**
   * Supplies the VrControlPresenter that is stored in the view's countdownActor field.
   */
  private final Provider<VrControlPresenter> countdownActorProvider;
  private final Provider<TextSizePreferences> textSizePreferencesManagerProvider;
  private final Provider<VrVideoPresenter> vrPresenterProvider;
  /**
   * Supplies the VideoEventLogger that is stored in the view's vrVideoEventReporter field.
   */
  private final Provider<VideoEventLogger> vrVideoEventReporterProvider;

  public NextPlayingVideoViewMembersInjector(Provider<VrControlPresenter> countdownActorProvider,
      Provider<TextSizePreferences> textSizePreferencesManagerProvider,
      Provider<VrVideoPresenter> vrPresenterProvider,
      Provider<VideoEventLogger> vrVideoEventReporterProvider) {
    this.countdownActorProvider = countdownActorProvider;
    this.textSizePreferencesManagerProvider = textSizePreferencesManagerProvider;
    this.vrPresenterProvider = vrPresenterProvider;
    this.vrVideoEventReporterProvider = vrVideoEventReporterProvider;
  }

  @Override
  public void injectMembers(NextPlayingVideoView instance) {
    // Each provider is asked just before its setter runs, so if a later provider throws, the
    // fields already written stay set and the remaining ones stay untouched.
    injectCountdownActor(instance, countdownActorProvider.get());
    injectTextSizePreferencesManager(instance, textSizePreferencesManagerProvider.get());
    injectVrPresenter(instance, vrPresenterProvider.get());
    injectVideoEventLogger(instance, vrVideoEventReporterProvider.get());
  }

  /**
   * Static factory taking the same four providers, in the same order, as the constructor.
   */
  public static MembersInjector<NextPlayingVideoView> create(Provider<VrControlPresenter> countdownActorProvider,
      Provider<TextSizePreferences> textSizePreferencesManagerProvider,
      Provider<VrVideoPresenter> vrPresenterProvider,
      Provider<VideoEventLogger> vrVideoEventReporterProvider) {
    return new NextPlayingVideoViewMembersInjector(countdownActorProvider, textSizePreferencesManagerProvider, vrPresenterProvider, vrVideoEventReporterProvider);
  }

  public static void injectCountdownActor(NextPlayingVideoView view, VrControlPresenter countdownActor)
  {
    view.countdownActor = countdownActor;
  }

  public static void injectTextSizePreferencesManager(NextPlayingVideoView view, TextSizePreferences textSizePreferencesManager)
  {
    view.textSizePreferencesManager = textSizePreferencesManager;
  }

  public static void injectVrPresenter(NextPlayingVideoView view, VrVideoPresenter vrPresenter)
  {
    view.vrPresenter = vrPresenter;
  }

  public static void injectVideoEventLogger(NextPlayingVideoView view, VideoEventLogger vrVideoEventReporter)
  {
    // The logger goes into vrVideoEventReporter; the field name does not match the setter name.
    view.vrVideoEventReporter = vrVideoEventReporter;
  }
}
