/*
 * Supplies the settings ABManagerImpl reads: retry count and delay, checkout URLs per analytics
 * environment, a stream of environment values and the configured AB tests.
 */
package com.peltador.android.ab;

import com.google.gson.Gson;
import com.peltador.android.utils.bk;

import java.util.Collection;
import java.util.List;

import rx.b;

public interface ABTestingConfig {

    bk getRetryCheckoutDelay();

    int getMaxCheckoutRetries();

    UserVars getUserVars();

    Gson getGson();

    String getCheckoutURL();

    String getCheckoutURL(Integer environment);

    b<Integer> configureAnalyticsEnv();

    Collection<String> getExperimentIds();

    List<ABTest> getABTests();
}
