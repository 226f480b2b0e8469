package com.peltador.android;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of ExternalPurchaseViewModel: its binding into the view-model map and its key in the key set.
 */
public final class ExternalPurchaseViewModel_HiltModules {
  private ExternalPurchaseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExternalPurchaseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
