package com.peltador.android.analytics.properties;

/**
 * Where the analytics events come from (the app's source); AnalyticsConfig carries it.
 */
public class SourceProperties {
}
