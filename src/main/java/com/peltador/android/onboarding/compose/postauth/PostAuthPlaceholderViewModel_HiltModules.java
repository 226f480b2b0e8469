package com.peltador.android.onboarding.compose.postauth;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of PostAuthPlaceholderViewModel: its binding into the view-model map and its key in the key set.
 */
public final class PostAuthPlaceholderViewModel_HiltModules {
  private PostAuthPlaceholderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostAuthPlaceholderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
