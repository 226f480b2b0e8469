package com.peltador.android.features.you.youtab.utility.saved;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of SavedSeeAllViewModel: its binding into the view-model map and its key in the key set.
 */
public final class SavedSeeAllViewModel_HiltModules {
  private SavedSeeAllViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SavedSeeAllViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
