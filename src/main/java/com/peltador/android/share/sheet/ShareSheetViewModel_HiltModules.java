package com.peltador.android.share.sheet;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of ShareSheetViewModel: its binding into the view-model map and its key in the key set.
 */
public final class ShareSheetViewModel_HiltModules {
  private ShareSheetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShareSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
