/*
 * Keys FreeMonthRedemptionViewModel's binding in Hilt's view-model map by its fully qualified
 * class name as a string.
 */
package com.peltador.android.onboarding.compose.freemonth;

public final class FreeMonthRedemptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FreeMonthRedemptionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.onboarding.compose.freemonth.FreeMonthRedemptionViewModel";
}
