package com.peltador.android.features.you.youtab.activitygrid;

import androidx.lifecycle.ViewModel;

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
