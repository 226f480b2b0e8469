package com.peltador.android.growthui.postauth;

import androidx.lifecycle.ViewModel;

public final class PostAuthViewModel_HiltModules {
  private PostAuthViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostAuthViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
