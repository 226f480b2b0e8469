package com.peltador.android.listen.implementation.episodedetails;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of EpisodeDetailsViewModel: its binding into the view-model map and its key in the key set.
 */
public final class EpisodeDetailsViewModel_HiltModules {
  private EpisodeDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EpisodeDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
