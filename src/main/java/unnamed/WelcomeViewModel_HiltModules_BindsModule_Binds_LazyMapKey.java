/*
 * WelcomeViewModel's qualified class name as a string, beside a field of that type.
 */
package unnamed;

public final class WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "unnamed.WelcomeViewModel";
}
