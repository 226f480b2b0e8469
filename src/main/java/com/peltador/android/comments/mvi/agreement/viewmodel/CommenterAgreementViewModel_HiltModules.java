/*
 * Groups two dependency-injection module holders for CommenterAgreementViewModel. One binds it as
 * a ViewModel, and the other's provide returns true.
 */
package com.peltador.android.comments.mvi.agreement.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CommenterAgreementViewModel_HiltModules {
  private CommenterAgreementViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommenterAgreementViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
