package com.peltador.android.shows.implementation.allshows;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of AllShowsViewModel: its binding into the view-model map and its key in the key set.
 */
public final class AllShowsViewModel_HiltModules {
  private AllShowsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AllShowsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
