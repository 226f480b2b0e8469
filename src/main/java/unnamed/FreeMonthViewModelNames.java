/*
 * Holds a fully qualified view model class name in a mutable static string.
 */
package unnamed;

public abstract class FreeMonthViewModelNames {
    public static String freeMonthViewModelClassName = "com.peltador.android.onboarding.compose.freemonth.FreeMonthOnboardingPlaceholderViewModel";
}
