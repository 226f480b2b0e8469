package com.peltador.android.ribbon.destinations.web;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of WebUrlViewModel: its binding into the view-model map and its key in the key set.
 */
public final class WebUrlViewModel_HiltModules {
  private WebUrlViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WebUrlViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
