/*
 * Holds DiscoverySectionViewModel's fully qualified class name as a string key, beside a static
 * field typed to that class.
 */
package com.peltador.android.features.discovery.discoverytab;

public final class DiscoverySectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DiscoverySectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.discovery.discoverytab.DiscoverySectionViewModel";
}
