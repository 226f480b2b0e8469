package com.peltador.android.features.you.youtab.activitygrid;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of ActivityGridViewModel: its binding into the view-model map and its key in the key set.
 */
public final class ActivityGridViewModel_HiltModules {
  private ActivityGridViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ActivityGridViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
