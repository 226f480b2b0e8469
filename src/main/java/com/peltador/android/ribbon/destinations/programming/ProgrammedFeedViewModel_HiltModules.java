package com.peltador.android.ribbon.destinations.programming;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of ProgrammedFeedViewModel: its binding into the view-model map and its key in the key set.
 */
public final class ProgrammedFeedViewModel_HiltModules {
  private ProgrammedFeedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProgrammedFeedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
