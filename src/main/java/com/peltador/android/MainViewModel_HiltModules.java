package com.peltador.android;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of MainViewModel: its binding into the view-model map and its key in the key set.
 */
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
