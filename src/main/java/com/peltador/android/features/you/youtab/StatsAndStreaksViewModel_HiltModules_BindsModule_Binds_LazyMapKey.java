/*
 * Keeps StatsAndStreaksViewModel's fully qualified name as a string, beside a static field of its
 * type.
 */
package com.peltador.android.features.you.youtab;

public final class StatsAndStreaksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StatsAndStreaksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.you.youtab.StatsAndStreaksViewModel";
}
