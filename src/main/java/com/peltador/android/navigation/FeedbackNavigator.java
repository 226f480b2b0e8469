package com.peltador.android.navigation;

/**
 * Opens the screen where the reader sends feedback to the newsroom.
 */
public interface FeedbackNavigator {

    void openFeedback();
}
