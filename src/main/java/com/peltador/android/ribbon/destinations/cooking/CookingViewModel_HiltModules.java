package com.peltador.android.ribbon.destinations.cooking;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of CookingViewModel: its binding into the view-model map and its key in the key set.
 */
public final class CookingViewModel_HiltModules {
  private CookingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CookingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
