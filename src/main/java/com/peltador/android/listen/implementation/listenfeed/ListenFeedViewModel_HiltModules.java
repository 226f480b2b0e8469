package com.peltador.android.listen.implementation.listenfeed;

/**
 * Hilt's modules of ListenFeedViewModel: its key in the activity's key set (the view-model map's binding
 * is its BindsModule, written with the view model).
 */
public final class ListenFeedViewModel_HiltModules {
  private ListenFeedViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
