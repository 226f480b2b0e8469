package com.peltador.android.growthui.fullscreensaletakeover;

import androidx.lifecycle.ViewModel;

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
