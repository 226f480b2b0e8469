/*
 * Describes a night mode settings change by the action taken; each action carries a fixed display
 * title.
 */
package com.peltador.android.analytics.event;

public interface NightModeSettingsChangeEvent {
    NightModeActionTaken getActionTaken();

    enum NightModeActionTaken {
        ENABLED("Night Mode Enabled"),
        DISABLED("Night Mode Disabled");

        private final String title;

        NightModeActionTaken(final String title) {
            this.title = title;
        }

        /**
         * Returns the title given to the constant, unchanged.
         */
        public String getTitle() {
            return this.title;
        }
    }
}
