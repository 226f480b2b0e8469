/*
 * Holds TodayTabViewModel's full class name as a string key, beside a static field of that type.
 */
package com.peltador.android.features.home.ui.today;

public final class TodayTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TodayTabViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.home.ui.today.TodayTabViewModel";
}
