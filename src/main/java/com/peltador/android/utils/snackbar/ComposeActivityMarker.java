/*
 * Lets an activity declare whether it renders with Compose: an activity implements the marker and
 * overrides isUsingCompose, and callers ask through the static helper or the Companion checker.
 */
package com.peltador.android.utils.snackbar;

import android.app.Activity;

public interface ComposeActivityMarker {
    public static final ComposeActivityChecker Companion = ComposeActivityChecker.INSTANCE;

    public final class ComposeActivityChecker {
        public static final ComposeActivityChecker INSTANCE = new ComposeActivityChecker();

        public final boolean isComposeActive(Activity activity) {
            ComposeActivityMarker composeActivityMarker = null;
            if (activity instanceof ComposeActivityMarker) {
                composeActivityMarker = (ComposeActivityMarker) activity;
            }
            // An activity that doesn't implement the marker, including null, counts as not using
            // Compose, as does an implementer that keeps the false default.
            return composeActivityMarker != null && composeActivityMarker.isUsingCompose();
        }
    }

    static boolean isActivityUsingCompose(Activity activity) {
        return Companion.isComposeActive(activity);
    }

    default boolean isUsingCompose() {
        return false;
    }
}
