package com.peltador.android.features.games.gameshub.playtab;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of PlayTabViewModel: its binding into the view-model map and its key in the key set.
 */
public final class PlayTabViewModel_HiltModules {
  private PlayTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlayTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
