package com.peltador.android.autoplay;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of AutoplayPreferencesViewModel: its binding into the view-model map and its key in the key set.
 */
public final class AutoplayPreferencesViewModel_HiltModules {
  private AutoplayPreferencesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AutoplayPreferencesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
