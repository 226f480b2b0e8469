/*
 * Keeps YouScreenViewModel's fully qualified name as a string, beside a static field of its type.
 */
package com.peltador.android.features.you.youtab;

public final class YouScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static YouScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.you.youtab.YouScreenViewModel";
}
