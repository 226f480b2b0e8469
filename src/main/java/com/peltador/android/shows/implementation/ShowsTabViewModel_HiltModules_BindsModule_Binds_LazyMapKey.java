/*
 * Holds ShowsTabViewModel's qualified class name as a public string, next to a static field of
 * that type.
 */
package com.peltador.android.shows.implementation;

public final class ShowsTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShowsTabViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.shows.implementation.ShowsTabViewModel";
}
