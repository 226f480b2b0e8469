/*
 * Pairs ActionSheetViewModel's fully qualified class name, as a string key, with a static field of
 * that class's type.
 */
package com.peltador.android.features.actionsheet.viewmodel;

public final class ActionSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActionSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.actionsheet.viewmodel.ActionSheetViewModel";
}
