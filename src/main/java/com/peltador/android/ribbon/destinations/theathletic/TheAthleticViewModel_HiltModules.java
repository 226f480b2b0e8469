package com.peltador.android.ribbon.destinations.theathletic;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of TheAthleticViewModel: its binding into the view-model map and its key in the key set.
 */
public final class TheAthleticViewModel_HiltModules {
  private TheAthleticViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TheAthleticViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
