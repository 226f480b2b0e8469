package com.peltador.android.mainactivity;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of MainBottomNavViewModel: its binding into the view-model map and its key in the key set.
 */
public final class MainBottomNavViewModel_HiltModules {
  private MainBottomNavViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainBottomNavViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
