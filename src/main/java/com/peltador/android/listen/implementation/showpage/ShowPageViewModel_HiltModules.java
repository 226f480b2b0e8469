package com.peltador.android.listen.implementation.showpage;

/**
 * Hilt's modules of ShowPageViewModel: its key in the activity's key set (the view-model map's binding
 * is its BindsModule, written with the view model).
 */
public final class ShowPageViewModel_HiltModules {
  private ShowPageViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
