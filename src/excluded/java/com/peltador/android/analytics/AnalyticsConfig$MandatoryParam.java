/*
 * Six constants naming mandatory analytics parameters, from application id to orientation.
 */
package com.peltador.android.analytics;

public enum AnalyticsConfig$MandatoryParam
{
    APPLICATION_ID,
    NETWORK_STATUS,
    EDITION,
    SUBSCRIPTION_LEVEL,
    APP_VERSION,
    ORIENTATION
}
