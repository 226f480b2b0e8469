package com.peltador.android.gift;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of GiftShareViewModel: its binding into the view-model map and its key in the key set.
 */
public final class GiftShareViewModel_HiltModules {
  private GiftShareViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GiftShareViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
