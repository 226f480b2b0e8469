package com.peltador.android.ribbon.destinations.wirecutter;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of WirecutterViewModel: its binding into the view-model map and its key in the key set.
 */
public final class WirecutterViewModel_HiltModules {
  private WirecutterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WirecutterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
