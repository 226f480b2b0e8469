/*
 * Holds one mutable static string with a view model's fully qualified class name.
 */
package unnamed;

public abstract class WebViewModelConstants {
    public static String viewModelClassName = "com.peltador.android.ribbon.destinations.web.WebUrlViewModel";
}
