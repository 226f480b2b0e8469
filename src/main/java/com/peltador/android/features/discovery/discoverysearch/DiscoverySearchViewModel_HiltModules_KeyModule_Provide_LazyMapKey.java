/*
 * Pairs DiscoverySearchViewModel's fully qualified class name, kept as a string, with a static
 * field whose type is that class.
 */
package com.peltador.android.features.discovery.discoverysearch;

public final class DiscoverySearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DiscoverySearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.discovery.discoverysearch.DiscoverySearchViewModel";
}
