package com.peltador.android.features.actionsheet.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of ActionSheetViewModel: its binding into the view-model map and its key in the key set.
 */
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
