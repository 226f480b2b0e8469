/*
 * Holds the same MainViewModel class-name key string, under the key-module name.
 */
package com.peltador.android;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.MainViewModel";
}
