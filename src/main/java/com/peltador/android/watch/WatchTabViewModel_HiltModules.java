package com.peltador.android.watch;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of WatchTabViewModel: its binding into the view-model map and its key in the key set.
 */
public final class WatchTabViewModel_HiltModules {
  private WatchTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WatchTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
