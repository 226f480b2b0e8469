package com.peltador.android.programmedfeed.ui.devsettings;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of ProgrammedFeedPreviewViewModel: its binding into the view-model map and its key in the key set.
 */
public final class ProgrammedFeedPreviewViewModel_HiltModules {
  private ProgrammedFeedPreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProgrammedFeedPreviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
