/*
 * Names SplashViewModel by its class name, as a text key.
 */
package unnamed;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "unnamed.SplashViewModel";
}
