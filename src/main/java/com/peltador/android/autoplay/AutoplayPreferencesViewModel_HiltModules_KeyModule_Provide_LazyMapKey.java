/*
 * Gives the key module's binding the same class-name string and typed field as the binds module's.
 */
package com.peltador.android.autoplay;

public final class AutoplayPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AutoplayPreferencesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.autoplay.AutoplayPreferencesViewModel";
}
