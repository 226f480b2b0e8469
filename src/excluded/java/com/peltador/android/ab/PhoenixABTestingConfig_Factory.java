/*
 * Creates a new PhoenixABTestingConfig on every get(), calling get() on each of its five stored xw
 * fields at that moment. The static create method wraps the same five fields in a new factory.
 */
package com.peltador.android.ab;

import android.app.Application;

import com.google.gson.Gson;
import com.peltador.android.analytics.g;
import com.peltador.android.io.DeviceConfig;

import dagger.internal.b;

import java.util.List;

import unnamed.xw;

public final class PhoenixABTestingConfig_Factory implements b<PhoenixABTestingConfig> {
    private final xw<g> analyticsEnvironmentProvider;

    private final xw<DeviceConfig> deviceConfigProvider;

    private final xw<Application> contextProvider;

    private final xw<List<ABTest>> listOfAbTestsProvider;

    private final xw<Gson> gsonProvider;

    public PhoenixABTestingConfig_Factory(xw<g> analyticsEnvironmentProvider, xw<DeviceConfig> deviceConfigProvider, xw<Application> contextProvider, xw<List<ABTest>> listOfAbTestsProvider, xw<Gson> gsonProvider) {
        // These asserts reject null only when the JVM runs with assertions enabled; otherwise a
        // null is stored and fails when get() dereferences it.
        assert analyticsEnvironmentProvider != null;
        this.analyticsEnvironmentProvider = analyticsEnvironmentProvider;
        assert deviceConfigProvider != null;
        this.deviceConfigProvider = deviceConfigProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert listOfAbTestsProvider != null;
        this.listOfAbTestsProvider = listOfAbTestsProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PhoenixABTestingConfig get() {
        // Arguments follow constructor order; contextProvider supplies the Application from which
        // the checkout URL strings are read.
        return new PhoenixABTestingConfig(analyticsEnvironmentProvider.get(), deviceConfigProvider.get(), contextProvider.get(), listOfAbTestsProvider.get(), gsonProvider.get());
    }

    public static b<PhoenixABTestingConfig> create(xw<g> analyticsEnvironmentProvider, xw<DeviceConfig> deviceConfigProvider, xw<Application> contextProvider, xw<List<ABTest>> listOfAbTestsProvider, xw<Gson> gsonProvider) {
        return new PhoenixABTestingConfig_Factory(analyticsEnvironmentProvider, deviceConfigProvider, contextProvider, listOfAbTestsProvider, gsonProvider);
    }
}
