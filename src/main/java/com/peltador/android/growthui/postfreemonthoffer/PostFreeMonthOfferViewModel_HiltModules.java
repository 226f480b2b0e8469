package com.peltador.android.growthui.postfreemonthoffer;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of PostFreeMonthOfferViewModel: its binding into the view-model map and its key in the key set.
 */
public final class PostFreeMonthOfferViewModel_HiltModules {
  private PostFreeMonthOfferViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostFreeMonthOfferViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
