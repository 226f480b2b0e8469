package com.peltador.android.onboarding.compose.newsletters;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of OnboardingNewslettersViewModel: its binding into the view-model map and its key in the key set.
 */
public final class OnboardingNewslettersViewModel_HiltModules {
  private OnboardingNewslettersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingNewslettersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
