package com.peltador.android.ads;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of SlideshowAdsViewModel: its binding into the view-model map and its key in the key set.
 */
public final class SlideshowAdsViewModel_HiltModules {
  private SlideshowAdsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SlideshowAdsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
