/*
 * Holds a view model's fully qualified class name in a mutable public static field.
 */
package unnamed;

public  abstract class OnboardingViewModelNames2 {
    public static String viewModelClassName = "com.peltador.android.onboarding.compose.newsletters.OnboardingNewslettersViewModel";
}
