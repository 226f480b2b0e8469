/*
 * Holds PlayTabViewModel's fully qualified class name as a string, beside a static field of that
 * type.
 */
package com.peltador.android.features.games.gameshub.playtab;

public final class PlayTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlayTabViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.games.gameshub.playtab.PlayTabViewModel";
}
