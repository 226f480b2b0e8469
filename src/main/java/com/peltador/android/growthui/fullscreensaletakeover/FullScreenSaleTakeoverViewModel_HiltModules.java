package com.peltador.android.growthui.fullscreensaletakeover;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of FullScreenSaleTakeoverViewModel: its binding into the view-model map and its key in the key set.
 */
public final class FullScreenSaleTakeoverViewModel_HiltModules {
  private FullScreenSaleTakeoverViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FullScreenSaleTakeoverViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
