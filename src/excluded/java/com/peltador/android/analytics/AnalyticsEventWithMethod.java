/*
 * Event context that also supplies a method name through methodName().
 */
package com.peltador.android.analytics;

public interface AnalyticsEventWithMethod extends EventContext {
    String methodName();
}
