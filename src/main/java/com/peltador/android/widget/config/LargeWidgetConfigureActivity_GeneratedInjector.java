/*
 * Activity component contract; inject casts the component to this type and calls its single
 * method.
 */
package com.peltador.android.widget.config;

public interface LargeWidgetConfigureActivity_GeneratedInjector {
  void injectLargeWidgetConfigureActivity(LargeWidgetConfigureActivity largeWidgetConfigureActivity);
}
