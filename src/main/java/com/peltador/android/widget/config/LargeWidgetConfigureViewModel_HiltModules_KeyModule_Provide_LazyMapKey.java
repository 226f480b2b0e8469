/*
 * Holds the same name string and unassigned typed field as the BindsModule key holder, here for
 * KeyModule's provide.
 */
package com.peltador.android.widget.config;

public final class LargeWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.peltador.android.widget.config.LargeWidgetConfigureViewModel";

  static LargeWidgetConfigureViewModel keepFieldType;
}
