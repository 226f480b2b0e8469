/*
 * Holds DestinationContentViewModel's class name as a key string, plus a field of that type.
 */
package com.peltador.android.ribbon;

public final class DestinationContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DestinationContentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.ribbon.DestinationContentViewModel";
}
