/*
 * Defines what an impressions event reports: the screen viewed and the source that referred it,
 * both as enums with lower-case titles.
 */
package com.peltador.android.analytics.event;

import java.util.Locale;

public interface SoftRegiImpressionsEvent {
    public enum ScreenViewed {
        SOFTREGI1,
        SOFTREGI2,
        SOFTREGI3,
        CREATEACCOUNT,
        WELCOME2;

        /**
         * Locale.US fixes the casing whatever the device locale, so WELCOME2 gives "welcome2".
         */
        public String title() {
            return name().toLowerCase(Locale.US);
        }
    }

    public enum ReferringSource {
        FIRST_LAUNCH,
        CONTINUE,
        SWIPEFORWARD,
        SWIPEBACK,
        CREATEACCOUNT2,
        CREATEACCOUNT3;

        public String title() {
            return name().toLowerCase(Locale.US);
        }
    }

    public ScreenViewed getScreenViewed();
    public ReferringSource getReferringSource();
}
