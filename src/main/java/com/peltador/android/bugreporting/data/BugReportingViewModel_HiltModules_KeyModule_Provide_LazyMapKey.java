package com.peltador.android.bugreporting.data;

public final class BugReportingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BugReportingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.bugreporting.data.BugReportingViewModel";
}
