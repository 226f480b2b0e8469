/*
 * Holds PostFreeMonthOfferViewModel's fully qualified class name as the lazy map key string for
 * its binding, along with a static field of that type.
 */
package com.peltador.android.growthui.postfreemonthoffer;

public final class PostFreeMonthOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PostFreeMonthOfferViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferViewModel";
}
