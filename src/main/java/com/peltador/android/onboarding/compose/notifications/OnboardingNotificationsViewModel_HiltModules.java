package com.peltador.android.onboarding.compose.notifications;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of OnboardingNotificationsViewModel: its binding into the view-model map and its key in the key set.
 */
public final class OnboardingNotificationsViewModel_HiltModules {
  private OnboardingNotificationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingNotificationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
