/*
 * Holds TermsOfSaleViewModel's fully qualified class name as a string, beside a static field of
 * that type.
 */
package com.peltador.subauth.ui.purr.termsofsale;

public final class TermsOfSaleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TermsOfSaleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel";
}
