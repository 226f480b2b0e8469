/*
 * Gives PaywallViewModel's class name as the string key of its Hilt binding.
 */
package com.peltador.android.growthui.paywall;

public final class PaywallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaywallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.growthui.paywall.PaywallViewModel";
}
