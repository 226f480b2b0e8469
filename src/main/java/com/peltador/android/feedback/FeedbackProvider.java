package com.peltador.android.feedback;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Callers get the result through the continuation, and the two nested exceptions report a bad
 * email or summary.
 */
public interface FeedbackProvider {
    /**
     * Suspend function seen from Java: the returned Object is the Unit result or a suspension
     * marker.
     */
    Object submitFeedback(String email, String summary, String description, List<String> encodedAttachments, Continuation<? super Unit> continuation);

    void reset();

    /** Readies the feedback service; called once when the feedback screen's model is made. */
    void initialize();

    /**
     * Suspend function seen from Java: sends the feedback body from email, with the screenshot at
     * screenshotPath (null for none) and the extra lines.
     */
    Object sendFeedback(String email, String body, String screenshotPath, List<String> extraFeedbackData, Continuation<? super Unit> continuation);

    public static final class InvalidEmailException extends RuntimeException {
        public InvalidEmailException() {
            super("Email is either null, empty, or invalid format");
        }
    }

    public static final class InvalidSummaryException extends RuntimeException {
        public InvalidSummaryException() {
            super("Summary is either null or empty");
        }
    }
}
