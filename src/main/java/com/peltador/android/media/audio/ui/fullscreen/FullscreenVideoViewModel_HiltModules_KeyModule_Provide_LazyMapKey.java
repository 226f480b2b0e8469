package com.peltador.android.media.audio.ui.fullscreen;

public final class FullscreenVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FullscreenVideoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoViewModel";
}
