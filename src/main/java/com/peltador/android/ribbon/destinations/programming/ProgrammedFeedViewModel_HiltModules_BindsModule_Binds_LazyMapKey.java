/*
 * Keys the binds method's view-model map entry by ProgrammedFeedViewModel's full class name; the
 * field holds that type.
 */
package com.peltador.android.ribbon.destinations.programming;

public final class ProgrammedFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProgrammedFeedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.ribbon.destinations.programming.ProgrammedFeedViewModel";
}
