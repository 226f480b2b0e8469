/*
 * Stand-in for the Localytics SDK's Localytics class (com.localytics.android, not served by any registry here).
 * Only what the app names is here: the scopes that profile attributes are kept in.
 */
package com.localytics.android;

public final class Localytics {

    private Localytics() {
    }

    public enum ProfileScope {
        APPLICATION,
        ORGANIZATION
    }
}
