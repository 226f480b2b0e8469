package com.peltador.android.growthui.paywall;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of PaywallViewModel: its binding into the view-model map and its key in the key set.
 */
public final class PaywallViewModel_HiltModules {
  private PaywallViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaywallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
