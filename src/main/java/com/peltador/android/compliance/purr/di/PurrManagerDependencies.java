/*
 * Declares the two callbacks a host supplies: whether the feature is on, and how to open one of
 * five privacy links from an activity.
 */
package com.peltador.android.compliance.purr.di;

import android.app.Activity;

public interface PurrManagerDependencies {

    /**
     * Interface fields are implicitly public static final, so all implementers share this one
     * instance, kept unique by the private constructor.
     */
    Companion COMPANION = Companion.instance;

    final class Companion {
        private Companion() {/*no instance*/}

        static final Companion instance = new Companion();

        public enum PurrPrivacyLink { EMAIL, TRACKERS, DAA_WEB, DAA_APPS, PRIVACY_POLICY}
    }

    public boolean isPurrEnabled();

    public void openPrivacyLink(Activity activity, Companion.PurrPrivacyLink link);
}
