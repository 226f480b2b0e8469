package com.peltador.android.media.audio.ui;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of AudioFabAlignmentHandler: its binding into the view-model map and its key in the key set.
 */
public final class AudioFabAlignmentHandler_HiltModules {
  private AudioFabAlignmentHandler_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AudioFabAlignmentHandler vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
