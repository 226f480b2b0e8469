/*
 * Holds the fully qualified view model class name in a static field that is not final.
 */
package unnamed;

public abstract class FeedbackScreenshotConstants {
    public static String viewModelClassName = "com.peltador.android.feedback.screenshot.FeedbackScreenshotViewModel";
}
