package com.peltador.android.features.you.youtab;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of YouScreenViewModel: its binding into the view-model map and its key in the key set.
 */
public final class YouScreenViewModel_HiltModules {
  private YouScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(YouScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
