/*
 * Subtype of AnalyticsException that adds no fields or behaviour of its own.
 */
package com.peltador.android.analytics.exception;

public class IllegalAnalyticsEnvironmentException extends AnalyticsException {
}
