/*
 * Component view that inject in FeedbackActivityBase casts to before filling fields.
 */
package com.peltador.android.feedback;

public interface FeedbackActivityComponent {
    void injectFeedbackActivity(FeedbackActivity activity);
}
