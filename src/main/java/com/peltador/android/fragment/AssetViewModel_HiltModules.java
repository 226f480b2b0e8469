package com.peltador.android.fragment;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of AssetViewModel: its binding into the view-model map and its key in the key set.
 */
public final class AssetViewModel_HiltModules {
  private AssetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AssetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
