package com.peltador.android.features.you.youtab.history;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of HistoryViewModel: its binding into the view-model map and its key in the key set.
 */
public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
