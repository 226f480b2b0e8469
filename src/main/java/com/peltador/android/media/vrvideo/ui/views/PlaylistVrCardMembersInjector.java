/*
 * Dagger members injector for PlaylistVrCard that sets its animator, app preferences manager,
 * playlist data and presenter fields. injectMembers asks each of the four providers for a value in
 * that order and passes it to the matching static setter. create builds an injector from the same
 * four providers, and each setter can be called on its own.
 */
package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.media.vrvideo.PlaylistData;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistCardPresenter;
import com.peltador.android.utils.AppPreferencesManager;

import unnamed.PlaylistAnimator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaylistVrCardMembersInjector
  implements MembersInjector<PlaylistVrCard>
{
  private final Provider<PlaylistAnimator> animatorProvider;
  private final Provider<AppPreferencesManager> appPreferencesManagerProvider;
  private final Provider<PlaylistData> playlistDataProvider;
  private final Provider<PlaylistCardPresenter> presenterProvider;

  public PlaylistVrCardMembersInjector(Provider<PlaylistAnimator> animatorProvider,
      Provider<AppPreferencesManager> appPreferencesManagerProvider,
      Provider<PlaylistData> playlistDataProvider,
      Provider<PlaylistCardPresenter> presenterProvider) {
    this.animatorProvider = animatorProvider;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    this.playlistDataProvider = playlistDataProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlaylistVrCard instance) {
    // Providers are queried one at a time right before each write, so an exception from a later
    // provider leaves the earlier fields already assigned.
    injectAnimator(instance, animatorProvider.get());
    injectAppPreferencesManager(instance, appPreferencesManagerProvider.get());
    injectPlaylistData(instance, playlistDataProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<PlaylistVrCard> create(Provider<PlaylistAnimator> animatorProvider,
      Provider<AppPreferencesManager> appPreferencesManagerProvider,
      Provider<PlaylistData> playlistDataProvider,
      Provider<PlaylistCardPresenter> presenterProvider) {
    return new PlaylistVrCardMembersInjector(animatorProvider, appPreferencesManagerProvider, playlistDataProvider, presenterProvider);
  }

  public static void injectAnimator(PlaylistVrCard card, PlaylistAnimator animator)
  {
    // Writes the field directly, so animator must not be private in PlaylistVrCard.
    card.animator = animator;
  }

  /**
   * The AppPreferencesManager value is stored in the card's appPreferencesManager field.
   */
  public static void injectAppPreferencesManager(PlaylistVrCard card, AppPreferencesManager appPreferencesManager)
  {
    card.appPreferencesManager = appPreferencesManager;
  }

  public static void injectPlaylistData(PlaylistVrCard card, PlaylistData playlistData)
  {
    card.playlistData = playlistData;
  }

  public static void injectPresenter(PlaylistVrCard card, PlaylistCardPresenter presenter)
  {
    // Through injectMembers, the presenter is written last, after the animator, preferences and
    // playlist data.
    card.presenter = presenter;
  }
}
