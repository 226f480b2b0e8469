/*
 * Gives PaywallViewModel's class name as the string key of its Hilt key entry.
 */
package com.peltador.android.growthui.paywall;

public final class PaywallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaywallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.growthui.paywall.PaywallViewModel";
}
