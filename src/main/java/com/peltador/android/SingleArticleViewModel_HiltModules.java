package com.peltador.android;

/**
 * Hilt's modules of SingleArticleViewModel: its key in the activity's key set (the view-model map's binding
 * is its BindsModule, written with the view model).
 */
public final class SingleArticleViewModel_HiltModules {
  private SingleArticleViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
