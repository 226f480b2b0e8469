/*
 * Keys the key module's entry by TheAthleticViewModel's full class name; the field holds that
 * type.
 */
package com.peltador.android.ribbon.destinations.theathletic;

public final class TheAthleticViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TheAthleticViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.ribbon.destinations.theathletic.TheAthleticViewModel";
}
