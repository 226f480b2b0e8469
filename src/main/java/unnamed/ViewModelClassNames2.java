/*
 * Holds one fully qualified view model class name as a static string.
 */
package unnamed;

public abstract class ViewModelClassNames2 {
    public static String viewModelClassName = "com.peltador.android.features.settings.push.NotificationsViewModel";
}
