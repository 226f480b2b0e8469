/*
 * Keeps ActivityGridViewModel's fully qualified name as a string, beside a static field of its
 * type.
 */
package com.peltador.android.features.you.youtab.activitygrid;

public final class ActivityGridViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ActivityGridViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.you.youtab.activitygrid.ActivityGridViewModel";
}
