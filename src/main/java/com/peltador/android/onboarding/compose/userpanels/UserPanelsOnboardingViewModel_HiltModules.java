package com.peltador.android.onboarding.compose.userpanels;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of UserPanelsOnboardingViewModel: its binding into the view-model map and its key in the key set.
 */
public final class UserPanelsOnboardingViewModel_HiltModules {
  private UserPanelsOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserPanelsOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
