/*
 * Holds the fully qualified class name of the shows tab view model in a mutable static string.
 */
package unnamed;

public abstract class ShowsTabNames {
    public static String VIEW_MODEL_CLASS_NAME = "com.peltador.android.shows.implementation.ShowsTabViewModel";
}
