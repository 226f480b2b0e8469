package com.peltador.android.media.audio.ui;

public final class AudioFabAlignmentHandler_HiltModules_KeyModule_Provide_LazyMapKey {
  static AudioFabAlignmentHandler keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.media.audio.ui.AudioFabAlignmentHandler";
}
