package com.peltador.android.features.actionsheet.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ActionSheetViewModel_HiltModules {
  private ActionSheetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ActionSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
