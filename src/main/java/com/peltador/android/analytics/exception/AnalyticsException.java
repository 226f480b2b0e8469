/*
 * Unchecked analytics exception that adds no fields or constructors.
 */
package com.peltador.android.analytics.exception;

public class AnalyticsException extends RuntimeException {
}
