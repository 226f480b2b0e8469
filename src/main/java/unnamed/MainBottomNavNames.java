/*
 * Holds one reassignable static string containing a fully qualified view model class name.
 */
package unnamed;

public abstract class MainBottomNavNames {

    public static String mainBottomNavViewModelClassName = "com.peltador.android.mainactivity.MainBottomNavViewModel";

}
