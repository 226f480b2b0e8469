package com.peltador.android.programmedfeed.ui.devsettings;

import androidx.lifecycle.ViewModel;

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
