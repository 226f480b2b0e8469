package com.peltador.android.features.settings.legal;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of LibrariesViewModel: its binding into the view-model map and its key in the key set.
 */
public final class LibrariesViewModel_HiltModules {
  private LibrariesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LibrariesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
