/*
 * Holds the feedback resource id as a compile-time int constant.
 */
package com.peltador.android.feedback;

public final class FeedbackResourceIds {
    public static final int feedback = 2131623937;
}
