package com.peltador.android.features.home.ui;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of HomeViewModel: its binding into the view-model map and its key in the key set.
 */
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
