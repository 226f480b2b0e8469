/*
 * The same pairing for the key side: ShareSheetViewModel's qualified class name as a string, with
 * a static field of that type.
 */
package com.peltador.android.share.sheet;

public final class ShareSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShareSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.share.sheet.ShareSheetViewModel";
}
