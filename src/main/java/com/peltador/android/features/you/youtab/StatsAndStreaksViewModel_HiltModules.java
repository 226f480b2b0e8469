package com.peltador.android.features.you.youtab;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of StatsAndStreaksViewModel: its binding into the view-model map and its key in the key set.
 */
public final class StatsAndStreaksViewModel_HiltModules {
  private StatsAndStreaksViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StatsAndStreaksViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
