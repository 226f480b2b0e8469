/*
 * Holds the fully qualified DebugViewModel class name in a mutable static string.
 */
package unnamed;

public abstract class BetaSettingsNames {
    public static String debugViewModelClassName = "com.peltador.android.libs.messagingarchitecture.betasettings.DebugViewModel";
}
