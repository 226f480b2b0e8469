package com.peltador.android.comments.mvi.newcomment.viewmodel;

public final class WriteNewCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so the key class name stays valid.
  static WriteNewCommentViewModel keepFieldType;
  /**
   * Must equal WriteNewCommentViewModel's fully qualified name; renames leave it stale.
   */
  public static String lazyClassKeyName = "com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel";
}
