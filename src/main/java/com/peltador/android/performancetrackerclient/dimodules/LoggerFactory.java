/*
 * Builds the Datadog Logger by passing the application, the feature flag utility, the device
 * config, the login controller and the Abra manager unchanged to the module's companion. A null
 * result throws NullPointerException here instead of reaching callers.
 */
package com.peltador.android.performancetrackerclient.dimodules;

import android.app.Application;

import com.datadog.android.log.Logger;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.utils.FeatureFlagUtil;

import unnamed.DeviceConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerFactory {
  public static Logger create(Application app, FeatureFlagUtil featureFlagUtil,
      DeviceConfig deviceConfig, LoginController loginController, AbraManager abraManager) {
    return Preconditions.checkNotNull(PerformanceTrackerClientModule.Companion.provideDataDogLogger(app, featureFlagUtil, deviceConfig, loginController, abraManager));
  }
}
