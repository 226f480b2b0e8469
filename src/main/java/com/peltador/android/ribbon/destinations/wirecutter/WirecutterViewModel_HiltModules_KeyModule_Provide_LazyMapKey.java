/*
 * Holds WirecutterViewModel's fully qualified class name as text, next to a static field of that
 * type.
 */
package com.peltador.android.ribbon.destinations.wirecutter;

public final class WirecutterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WirecutterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.ribbon.destinations.wirecutter.WirecutterViewModel";
}
