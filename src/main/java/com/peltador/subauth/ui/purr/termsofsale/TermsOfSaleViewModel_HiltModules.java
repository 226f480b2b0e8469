package com.peltador.subauth.ui.purr.termsofsale;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of TermsOfSaleViewModel: its binding into the view-model map and its key in the key set.
 */
public final class TermsOfSaleViewModel_HiltModules {
  private TermsOfSaleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TermsOfSaleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
