/*
 * Names MainBottomNavViewModel by its full class name, the key-set entry Hilt's lazy view-model
 * map uses.
 */
package com.peltador.android.mainactivity;

public final class MainBottomNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainBottomNavViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.mainactivity.MainBottomNavViewModel";
}
