/*
 * Returns the fully qualified FeedbackViewModel class name as a fixed string.
 */
package com.peltador.android.feedback;

public final class FeedbackViewModelName {
    public static String getViewModelClassName() {
        return "com.peltador.android.feedback.FeedbackViewModel";
    }
}
