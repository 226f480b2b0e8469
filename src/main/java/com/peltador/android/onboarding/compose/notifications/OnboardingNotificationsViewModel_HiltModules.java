package com.peltador.android.onboarding.compose.notifications;

import androidx.lifecycle.ViewModel;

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
