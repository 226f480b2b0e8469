package com.peltador.android.shows.implementation.allshows;

import androidx.lifecycle.ViewModel;

public final class AllShowsViewModel_HiltModules {
  private AllShowsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AllShowsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
