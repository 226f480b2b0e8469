package com.peltador.subauth.ui.purr.tcf;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of TCFViewModel: its binding into the view-model map and its key in the key set.
 */
public final class TCFViewModel_HiltModules {
  private TCFViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TCFViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
