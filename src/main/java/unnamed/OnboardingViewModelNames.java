/*
 * Holds the fully qualified onboarding view-model class name in a mutable static field.
 */
package unnamed;

public abstract class OnboardingViewModelNames {
    public static String onboardingViewModelClassName = "com.peltador.android.onboarding.compose.OnboardingViewModel";
}
