package com.peltador.android.textsize;

/**
 * Hilt's modules of TextSizeViewModel: its key in the activity's key set (the view-model map's binding
 * is its BindsModule, written with the view model).
 */
public final class TextSizeViewModel_HiltModules {
  private TextSizeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
