package com.peltador.android.onboarding.compose.freemonth;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of FreeMonthNotificationsViewModel: its binding into the view-model map and its key in the key set.
 */
public final class FreeMonthNotificationsViewModel_HiltModules {
  private FreeMonthNotificationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FreeMonthNotificationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
