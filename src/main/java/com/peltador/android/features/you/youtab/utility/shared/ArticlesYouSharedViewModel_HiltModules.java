package com.peltador.android.features.you.youtab.utility.shared;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of ArticlesYouSharedViewModel: its binding into the view-model map and its key in the key set.
 */
public final class ArticlesYouSharedViewModel_HiltModules {
  private ArticlesYouSharedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ArticlesYouSharedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
