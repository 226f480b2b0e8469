package com.peltador.subauth.ui.purr.termsofsale;

import androidx.lifecycle.ViewModel;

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
