package com.peltador.android.growthui.postauth;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of PostAuthViewModel: its binding into the view-model map and its key in the key set.
 */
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
