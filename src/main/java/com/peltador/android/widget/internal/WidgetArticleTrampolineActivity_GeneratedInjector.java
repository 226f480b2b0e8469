/*
 * Declares the hook that inject() in Hilt_WidgetArticleTrampolineActivity casts its generated
 * component to in order to fill the activity's fields.
 */
package com.peltador.android.widget.internal;

public interface WidgetArticleTrampolineActivity_GeneratedInjector {
  WidgetArticleTrampolineActivity injectWidgetArticleTrampolineActivity(WidgetArticleTrampolineActivity widgetArticleTrampolineActivity);
}
