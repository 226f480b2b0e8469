/*
 * Keeps the view model's class name as its key module's map key.
 */
package unnamed;

public final class OnboardingEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "unnamed.OnboardingEntryViewModel";
}
