/*
 * The same pairing for the key side: AllShowsViewModel's qualified class name as a string, with a
 * static field of that type.
 */
package com.peltador.android.shows.implementation.allshows;

public final class AllShowsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AllShowsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.shows.implementation.allshows.AllShowsViewModel";
}
