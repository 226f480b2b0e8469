package com.peltador.android.ribbon;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of DestinationContentViewModel: its binding into the view-model map and its key in the key set.
 */
public final class DestinationContentViewModel_HiltModules {
  private DestinationContentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DestinationContentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
