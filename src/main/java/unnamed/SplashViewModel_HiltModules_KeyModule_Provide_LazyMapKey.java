/*
 * Gives the same SplashViewModel class-name key, for the key module's entry.
 */
package unnamed;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "unnamed.SplashViewModel";
}
