package com.peltador.android.comments.mvi.agreement.viewmodel;

/**
 * Holds CommenterAgreementViewModel's qualified class name as a string key, while keepFieldType
 * keeps the class referenced.
 */
public final class CommenterAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommenterAgreementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewModel";
}
