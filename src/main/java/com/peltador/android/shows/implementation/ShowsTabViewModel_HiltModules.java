package com.peltador.android.shows.implementation;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of ShowsTabViewModel: its binding into the view-model map and its key in the key set.
 */
public final class ShowsTabViewModel_HiltModules {
  private ShowsTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShowsTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
