package com.peltador.android.comments.mvi.comments.viewmodel;

public final class CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so the key class name stays valid.
  static CommentsViewModel keepFieldType;
  /**
   * Must equal CommentsViewModel's fully qualified name; renaming the class leaves this stale.
   */
  public static String lazyClassKeyName = "com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel";
}
