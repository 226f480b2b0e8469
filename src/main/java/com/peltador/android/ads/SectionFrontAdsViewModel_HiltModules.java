package com.peltador.android.ads;

import androidx.lifecycle.ViewModel;

public final class SectionFrontAdsViewModel_HiltModules {
  private SectionFrontAdsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SectionFrontAdsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
