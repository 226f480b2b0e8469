/*
 * Keys LibrariesViewModel in Hilt's view-model map by its fully qualified class name string.
 */
package com.peltador.android.features.settings.legal;

public final class LibrariesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LibrariesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.settings.legal.LibrariesViewModel";
}
