package com.peltador.android.ribbon.destinations.sectionfront;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of SectionFrontViewModel: its binding into the view-model map and its key in the key set.
 */
public final class SectionFrontViewModel_HiltModules {
  private SectionFrontViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SectionFrontViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
