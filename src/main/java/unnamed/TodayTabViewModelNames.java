/*
 * Holds the fully qualified class name of the today tab view model as a string.
 */
package unnamed;

public abstract class TodayTabViewModelNames {

    public static String todayTabViewModelClassName = "com.peltador.android.features.home.ui.today.TodayTabViewModel";
}
