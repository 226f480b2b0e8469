package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.media.vrvideo.PlaylistData;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistVideoCardPresenter;
import com.peltador.android.utils.FeedSettings;

import unnamed.PlaylistAnimator;
import dagger.MembersInjector;

/**
 * Each static method assigns one field directly, so these PlaylistVrCard fields must stay
 * non-private.
 */
public final class PlaylistVrCardMembersInjector
  implements MembersInjector<PlaylistVrCard>
{
  public static void injectAnimator(PlaylistVrCard card, PlaylistAnimator animator)
  {
    card.animator = animator;
  }

  /**
   * The FeedSettings value is stored in the card's appPreferencesManager field.
   */
  public static void injectAppPreferencesManager(PlaylistVrCard card, FeedSettings appPreferencesManager)
  {
    card.appPreferencesManager = appPreferencesManager;
  }

  public static void injectPlaylistData(PlaylistVrCard card, PlaylistData playlistData)
  {
    card.playlistData = playlistData;
  }

  public static void injectPresenter(PlaylistVrCard card, PlaylistVideoCardPresenter presenter)
  {
    card.presenter = presenter;
  }
}
