package com.peltador.android.features.you.youtab.utility;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of UtilityYouTabViewModel: its binding into the view-model map and its key in the key set.
 */
public final class UtilityYouTabViewModel_HiltModules {
  private UtilityYouTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UtilityYouTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
