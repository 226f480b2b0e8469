package com.peltador.android.onboarding.compose.subauth;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of SubauthLoginPlaceholderViewModel: its binding into the view-model map and its key in the key set.
 */
public final class SubauthLoginPlaceholderViewModel_HiltModules {
  private SubauthLoginPlaceholderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubauthLoginPlaceholderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
