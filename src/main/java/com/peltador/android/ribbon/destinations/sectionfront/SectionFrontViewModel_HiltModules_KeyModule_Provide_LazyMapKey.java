/*
 * Keys the key module's entry by SectionFrontViewModel's full class name; the field holds that
 * type.
 */
package com.peltador.android.ribbon.destinations.sectionfront;

public final class SectionFrontViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SectionFrontViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.ribbon.destinations.sectionfront.SectionFrontViewModel";
}
