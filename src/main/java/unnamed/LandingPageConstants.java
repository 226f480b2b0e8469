/*
 * Holds the fully qualified name of the landing page view model class as a mutable static string.
 */
package unnamed;

public abstract class LandingPageConstants {
    public static String landingPageViewModelClassName = "com.peltador.android.growthui.landingpage.LandingPageViewModel";
}
