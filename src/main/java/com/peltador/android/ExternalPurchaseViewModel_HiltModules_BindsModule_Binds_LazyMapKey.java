/*
 * Holds the view model's class name as a string key, plus a typed field.
 */
package com.peltador.android;

public final class ExternalPurchaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExternalPurchaseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.ExternalPurchaseViewModel";
}
