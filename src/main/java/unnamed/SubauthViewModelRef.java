/*
 * Holds a view model's fully qualified class name in a non-final static field.
 */
package unnamed;

public abstract class SubauthViewModelRef {
    public static String VIEW_MODEL_CLASS_NAME = "com.peltador.android.onboarding.compose.subauth.SubauthLoginPlaceholderViewModel";
}
