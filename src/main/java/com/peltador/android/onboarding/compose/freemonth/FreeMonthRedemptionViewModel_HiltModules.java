package com.peltador.android.onboarding.compose.freemonth;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of FreeMonthRedemptionViewModel: its binding into the view-model map and its key in the key set.
 */
public final class FreeMonthRedemptionViewModel_HiltModules {
  private FreeMonthRedemptionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FreeMonthRedemptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
