/*
 * Holds the landing page view model's fully qualified class name in a mutable static field.
 */
package unnamed;

public abstract class LandingPageConstants {
    public static String viewModelClassName = "com.peltador.android.growthui.landingpage.LandingPageViewModel";
}
