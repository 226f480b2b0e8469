package com.peltador.android.features.discovery.discoverytab;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of DiscoverySectionViewModel: its binding into the view-model map and its key in the key set.
 */
public final class DiscoverySectionViewModel_HiltModules {
  private DiscoverySectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DiscoverySectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
