package com.peltador.android.analytics.event;

/**
 * Event representing a change in the Podcasts on/off setting
 */
public interface PodcastsSettingChangeEvent {
    /**
     * Available actions for the podcast setting.
     */
    enum PodcastsActionTaken {
        /**
         * getTitle() returns these labels rather than name(), so renaming a constant leaves the
         * reported text unchanged.
         */
        ENABLED("Turned On"),
        DISABLED("Turned Off");

        private final String title;

        PodcastsActionTaken(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Get the podcasts action taken.
     * @return The podcasts action taken
     */
    PodcastsActionTaken getActionTaken();
}
