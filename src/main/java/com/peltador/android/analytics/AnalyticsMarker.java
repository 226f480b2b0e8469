package com.peltador.android.analytics;

/**
 * The type the analytics log manager is provided under. Its users cast it back to
 * AnalyticsLogManagerImpl to log, so it declares no members of its own.
 */
public interface AnalyticsMarker {
}
