package com.peltador.android.ribbon.destinations.more;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of MoreViewModel: its binding into the view-model map and its key in the key set.
 */
public final class MoreViewModel_HiltModules {
  private MoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MoreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
