/*
 * Dagger factory that builds a fresh ArProcessor on every get call, while create always returns
 * one shared factory instance.
 */
package com.peltador.android.ar;

import dagger.internal.Factory;

public final class ArProcessor_Factory implements Factory<ArProcessor> {
    @Override
    public ArProcessor get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder only on first access from create, so the single instance is
     * made lazily.
     */
    private static final class InstanceHolder {
        private static final ArProcessor_Factory INSTANCE = new ArProcessor_Factory();
    }

    public static ArProcessor_Factory create() {
        return ArProcessor_Factory.InstanceHolder.INSTANCE;
    }

    public static ArProcessor newInstance() {
        return new ArProcessor();
    }
}
