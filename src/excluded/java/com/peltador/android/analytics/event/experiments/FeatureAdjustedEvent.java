package com.peltador.android.analytics.event.experiments;

import unnamed.FeatureResources;

/**
 * Event representing a change in a feature's on/off setting
 */
public interface FeatureAdjustedEvent {

    /**
     * Available actions for a feature setting.
     */
    enum ActionTaken {
        /**
         * Titles are "On" and "Off", independent of the constant names.
         */
        ON("On"),
        OFF("Off");

        private final String title;

        ActionTaken(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Available feature names.
     */
    enum FeatureName {
        /**
         * Holds a string resource id from FeatureResources, not text; resolve it before showing
         * it.
         */
        NightMode(FeatureResources.nightMode);

        private final int nameStringRes;

        FeatureName(int nameStringRes) {
            this.nameStringRes = nameStringRes;
        }

        public int getNameStringRes() {
            return nameStringRes;
        }
    }

    /**
     * Get the feature name.
     * @return The feature name
     */
    String getName();

    /**
     * Get the action taken.
     * @return The action taken
     */
    ActionTaken getActionTaken();
}
