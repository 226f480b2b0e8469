package com.peltador.navigation.deeplink.base;

/**
 * Turns analytics off for a deep link whose referring source should not be counted.
 */
public abstract class AnalyticsDisabler {
    public abstract void disableForSource(String referringSource);
}
