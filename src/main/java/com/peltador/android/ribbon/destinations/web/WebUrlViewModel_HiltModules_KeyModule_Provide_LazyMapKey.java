/*
 * Keys the key module's entry by WebUrlViewModel's full class name; the field holds that type.
 */
package com.peltador.android.ribbon.destinations.web;

public final class WebUrlViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WebUrlViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.ribbon.destinations.web.WebUrlViewModel";
}
