/*
 * Holds LargeWidgetConfigureViewModel's fully qualified name as text, plus an unassigned field of
 * that type.
 */
package com.peltador.android.widget.config;

public final class LargeWidgetConfigureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.peltador.android.widget.config.LargeWidgetConfigureViewModel";

  static LargeWidgetConfigureViewModel keepFieldType;
}
