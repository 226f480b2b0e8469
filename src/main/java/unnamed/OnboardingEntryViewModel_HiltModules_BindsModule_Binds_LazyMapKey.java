/*
 * Keeps the view model's fully qualified class name as a map key string.
 */
package unnamed;

public final class OnboardingEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "unnamed.OnboardingEntryViewModel";
}
