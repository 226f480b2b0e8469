/*
 * Pairs the autoplay view model's fully qualified class name, as a plain string, with a static
 * field of its type.
 */
package com.peltador.android.autoplay;

public final class AutoplayPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AutoplayPreferencesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.autoplay.AutoplayPreferencesViewModel";
}
