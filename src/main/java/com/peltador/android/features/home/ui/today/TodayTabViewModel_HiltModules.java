package com.peltador.android.features.home.ui.today;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of TodayTabViewModel: its binding into the view-model map and its key in the key set.
 */
public final class TodayTabViewModel_HiltModules {
  private TodayTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TodayTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
