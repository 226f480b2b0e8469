package com.peltador.android.media.audio.ui.fullscreen;

import androidx.lifecycle.ViewModel;

public final class FullscreenVideoViewModel_HiltModules {
  private FullscreenVideoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FullscreenVideoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
