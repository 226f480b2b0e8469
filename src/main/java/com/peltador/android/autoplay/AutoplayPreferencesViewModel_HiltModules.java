package com.peltador.android.autoplay;

import androidx.lifecycle.ViewModel;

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
