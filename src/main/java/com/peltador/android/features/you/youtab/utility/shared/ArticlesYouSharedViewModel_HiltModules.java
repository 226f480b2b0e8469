package com.peltador.android.features.you.youtab.utility.shared;

import androidx.lifecycle.ViewModel;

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
