package com.peltador.android.growthui.landingpage;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of LandingPageViewModel: its binding into the view-model map and its key in the key set.
 */
public final class LandingPageViewModel_HiltModules {
  private LandingPageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LandingPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
