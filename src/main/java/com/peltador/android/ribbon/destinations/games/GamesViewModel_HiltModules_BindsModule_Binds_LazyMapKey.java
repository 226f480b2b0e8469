/*
 * Holds GamesViewModel's fully qualified class name as a static string key, beside a static field
 * of that type.
 */
package com.peltador.android.ribbon.destinations.games;

public final class GamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GamesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.ribbon.destinations.games.GamesViewModel";
}
