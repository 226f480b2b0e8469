/*
 * Defines what a wall event reports: the screen it happened on and the action taken there, each an
 * enum whose title() gives the constant's name in lower case.
 */
package com.peltador.android.analytics.event;

import java.util.Locale;

public interface SoftRegiWallEvent {
    public enum SoftRegiWallScreen {
        WELCOME_SCREEN_ONE,
        WELCOME_SCREEN_TWO,
        WELCOME_SCREEN_THREE,
        WELCOME_CREATE_ACCOUNT;

        public String title() {
            return name().toLowerCase(Locale.US);
        }
    }

    public enum SoftRegiWallActionTaken {
        CONTINUE,
        SWIPE_FORWARD,
        SWIPE_BACK,
        CREATE_ACCOUNT,
        SUBSCRIBE,
        LOG_IN,
        CREATE_GOOGLE_ACCOUNT,
        CREATE_FACEBOOK_ACCOUNT,
        CREATE_EMAIL_ACCOUNT,
        TOP_STORIES;

        /**
         * Underscores are kept, so SWIPE_FORWARD gives "swipe_forward", and Locale.US keeps the
         * casing independent of the device locale.
         */
        public String title() {
            return name().toLowerCase(Locale.US);
        }
    }

    SoftRegiWallActionTaken getActionTaken();
    SoftRegiWallScreen getScreen();
}
