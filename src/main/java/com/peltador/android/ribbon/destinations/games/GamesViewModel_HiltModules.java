package com.peltador.android.ribbon.destinations.games;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of GamesViewModel: its binding into the view-model map and its key in the key set.
 */
public final class GamesViewModel_HiltModules {
  private GamesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GamesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
