package com.peltador.android.ads;

/**
 * Hilt's modules of SectionFrontAdsViewModel: its binding into the view-model map and its key in the key set.
 */
public final class SectionFrontAdsViewModel_HiltModules {
  private SectionFrontAdsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object binds(SectionFrontAdsViewModel.SectionFrontAdFactory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
