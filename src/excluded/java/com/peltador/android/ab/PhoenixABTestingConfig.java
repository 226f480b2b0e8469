/*
 * Fixed AB testing configuration: three checkout retries, a retry delay built from two seconds,
 * and user variables from the device's app type and version. It also holds a list of AB tests and
 * checkout URLs looked up by analytics environment number from string resources. The current
 * environment and its change stream both come from the analytics environment object.
 */
package com.peltador.android.ab;

import android.app.Application;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.peltador.android.analytics.g;
import com.peltador.android.io.DeviceConfig;
import com.peltador.android.utils.bk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.b;

public class PhoenixABTestingConfig implements ABTestingConfig {

    private static final int maxCheckoutRetries = 3;
    private static final bk retryCheckoutDelay = new bk(2L, TimeUnit.SECONDS);

    private final g analyticsEnvironment;
    private final ImmutableMap<Integer, String> prefsEnvCheckoutURLMap;
    private final UserVars userVars;
    private final List<ABTest> abTests;
    private final Gson gson;

    public PhoenixABTestingConfig(g analyticsEnvironment,
                                  DeviceConfig deviceConfig,
                                  Application application,
                                  List<ABTest> listOfAbTests,
                                  Gson gson) {
        // Held as an ImmutableList built from listOfAbTests, so nothing here can modify it.
        this.abTests = ImmutableList
                .<ABTest>YO()
                .h(listOfAbTests)
                .YP();
        this.analyticsEnvironment = analyticsEnvironment;
        userVars = new UserVars(deviceConfig.getAppType(), deviceConfig.getAppVersion());
        // Environments 0 and 1 both resolve to the staging resource and 2 to production; any other
        // number, for example 3, gets null from get.
        prefsEnvCheckoutURLMap = ImmutableMap.<Integer, String>YV()
                .t(0, application.getString(com.peltador.android.R.string.abtesting_checkout_staging))
                .t(1, application.getString(com.peltador.android.R.string.abtesting_checkout_staging))
                .t(2, application.getString(com.peltador.android.R.string.abtesting_checkout_production))
                .YH();
        this.gson = gson;
    }


    @Override
    public bk getRetryCheckoutDelay() {
        return retryCheckoutDelay;
    }

    @Override
    public int getMaxCheckoutRetries() {
        return maxCheckoutRetries;
    }

    @Override
    public UserVars getUserVars() {
        return userVars;
    }

    @Override
    public Gson getGson() {
        return gson;
    }

    @Override
    public String getCheckoutURL() {
        return getCheckoutURL(analyticsEnvironment.afv());
    }

    @Override
    public String getCheckoutURL(Integer analyticsEnv) {
        return prefsEnvCheckoutURLMap.get(analyticsEnv);
    }

    @Override
    public b<Integer> configureAnalyticsEnv() {
        return analyticsEnvironment.afw();
    }

    @Override
    public Collection<String> getExperimentIds() {
        // Builds a new list on each call, in test order, keeping duplicate ids.
        Collection<String> ids = new ArrayList<>();
        for (ABTest test : abTests) {
            ids.add(test.getExperimentId());
        }
        return ids;
    }

    @Override
    public List<ABTest> getABTests() {
        // Builds an ImmutableList from abTests on each call instead of returning the field.
        return ImmutableList.<ABTest>YO()
                .h(abTests)
                .YP();
    }
}
