package com.peltador.android.ribbon.destinations.sectionfront;

import androidx.lifecycle.ViewModel;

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
