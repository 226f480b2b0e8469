package com.peltador.android.media.audio.ui.fullscreen;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of FullscreenVideoViewModel: its binding into the view-model map and its key in the key set.
 */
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
