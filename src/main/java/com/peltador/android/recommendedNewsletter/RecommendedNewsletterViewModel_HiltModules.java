package com.peltador.android.recommendedNewsletter;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of RecommendedNewsletterViewModel: its binding into the view-model map and its key in the key set.
 */
public final class RecommendedNewsletterViewModel_HiltModules {
  private RecommendedNewsletterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecommendedNewsletterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
