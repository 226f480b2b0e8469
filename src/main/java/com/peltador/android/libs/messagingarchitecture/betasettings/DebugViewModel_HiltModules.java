package com.peltador.android.libs.messagingarchitecture.betasettings;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of DebugViewModel: its binding into the view-model map and its key in the key set.
 */
public final class DebugViewModel_HiltModules {
  private DebugViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DebugViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
