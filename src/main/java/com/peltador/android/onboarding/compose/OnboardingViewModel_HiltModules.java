package com.peltador.android.onboarding.compose;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of OnboardingViewModel: its binding into the view-model map and its key in the key set.
 */
public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
