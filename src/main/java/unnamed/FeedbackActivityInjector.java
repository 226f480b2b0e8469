package unnamed;

import com.peltador.android.feedback.FeedbackActivity;

/**
 * Sets the members of {@link FeedbackActivity} beyond its base's, as Hilt generates it: each
 * method only assigns the field.
 */
public final class FeedbackActivityInjector {
    private FeedbackActivityInjector() {}

    public static void injectAppEnvironment(FeedbackActivity instance, AppEnvironment appEnvironment) {
        instance.setAppEnvironment(appEnvironment);
    }

    public static void injectTooltipHelper(FeedbackActivity instance, TooltipHelper tooltipHelper) {
        instance.setTooltipHelper(tooltipHelper);
    }
}
