package com.peltador.android.features.discovery.discoverysearch;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of DiscoverySearchViewModel: its binding into the view-model map and its key in the key set.
 */
public final class DiscoverySearchViewModel_HiltModules {
  private DiscoverySearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DiscoverySearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
