/*
 * Holds MoreViewModel's fully qualified class name as a static string key, beside a static field
 * of that type.
 */
package com.peltador.android.ribbon.destinations.more;

public final class MoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MoreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.ribbon.destinations.more.MoreViewModel";
}
