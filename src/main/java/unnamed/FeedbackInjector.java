/*
 * Contract for supplying a FeedbackActivity with its dependencies through one inject call.
 */
package unnamed;

import com.peltador.android.feedback.FeedbackActivity;

public interface FeedbackInjector {
    void inject(FeedbackActivity feedbackActivity);
}
