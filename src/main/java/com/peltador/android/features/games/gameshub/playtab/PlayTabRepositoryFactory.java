package com.peltador.android.features.games.gameshub.playtab;

import com.peltador.android.features.games.gameshub.PlayTabPreferencesStore;
import unnamed.GamesContextHelper;

/**
 * The app graph's provider of the games Play tab source (case 478), in Dagger's generated form.
 */
public final class PlayTabRepositoryFactory {
  private PlayTabRepositoryFactory() {
  }

  public static PlayTabSource provide(GamesContextHelper gamesContextHelper, PlayTabPreferencesStore preferencesStore) {
    return new PlayTabSource(gamesContextHelper, preferencesStore);
  }
}
