/*
 * Holds WatchTabViewModel's fully qualified name as a string key for the lazily keyed map.
 */
package com.peltador.android.watch;

public final class WatchTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WatchTabViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.watch.WatchTabViewModel";
}
