/*
 * Declares the accessor for the PurrPrivacyManager and a shared Defaults constant whose time unit
 * is seconds.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.PurrPrivacyManager;

import java.util.concurrent.TimeUnit;

/**
 * Exposes the Purr privacy manager.
 */
public interface PurrBridge {
    /**
     * Interface fields are implicitly public static final, so this constant makes the
     * package-private singleton below public.
     */
    Defaults DEFAULTS = Defaults.instance;

    PurrPrivacyManager getPurrManager();

    /**
     * Holds the default time unit.
     */
    public final class Defaults {
        static final Defaults instance = new Defaults();

        private static final TimeUnit timeUnit = TimeUnit.SECONDS;

        private Defaults() {}

        public final TimeUnit getTimeUnit() {
            return timeUnit;
        }
    }
}
