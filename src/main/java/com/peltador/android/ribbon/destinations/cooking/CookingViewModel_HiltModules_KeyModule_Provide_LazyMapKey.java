/*
 * Holds CookingViewModel's fully qualified class name as a static string key, beside a static
 * field of that type.
 */
package com.peltador.android.ribbon.destinations.cooking;

public final class CookingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CookingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.ribbon.destinations.cooking.CookingViewModel";
}
