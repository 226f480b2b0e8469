/*
 * Names six analytics parameters in an enum called MandatoryParam.
 */
package com.peltador.android.analytics;

public interface AnalyticsConfig {
  enum MandatoryParam {
    APPLICATION_ID, NETWORK_STATUS, EDITION, SUBSCRIPTION_LEVEL, APP_VERSION, ORIENTATION
  }
}
