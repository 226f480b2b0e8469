/*
 * Callbacks for survey prompt events, with static helpers that fill in a null continuation for
 * onDisplayed and onDismissed when asked.
 */
package unnamed;

import com.seldalio.iterate.model.EmbedContext;
import com.seldalio.iterate.model.Survey;

public interface SurveyPromptListener {
    void onEmbedContext(EmbedContext embedContext, PromptCallback errorListener);
    void onDisplayed(Survey survey, PromptCallback continuation);
    void onDismissed(Survey survey, PromptCallback continuation);

    /**
     * When bit 2 of i is set, continuation is replaced with null, for example i = 2 passes null
     * and i = 0 passes the caller's value. A non-null obj throws instead of calling the listener.
     */
    static void onDisplayedDefault(SurveyPromptListener listener, Survey survey, PromptCallback continuation, int i, Object obj) {
        if ((i & 2) != 0) {
            continuation = null;
        }
        if (obj == null) {
            listener.onDisplayed(survey, continuation);
        } else {
            ThrowHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: displayed");
        }
    }

    /**
     * Follows the same rule as onDisplayedDefault: bit 2 of i nulls continuation, and a non-null
     * obj throws.
     */
    static void onDismissedDefault(SurveyPromptListener listener, Survey survey, PromptCallback continuation, int i, Object obj) {
        if ((i & 2) != 0) {
            continuation = null;
        }
        if (obj == null) {
            listener.onDismissed(survey, continuation);
        } else {
            ThrowHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: dismissed");
        }
    }
}
