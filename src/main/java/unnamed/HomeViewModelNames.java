/*
 * Holds the fully qualified name of the home screen's view model class.
 */
package unnamed;

public abstract class HomeViewModelNames {
    public static String homeViewModelClassName = "com.peltador.android.features.home.ui.HomeViewModel";
}
