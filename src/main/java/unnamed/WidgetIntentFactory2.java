/*
 * Builds an explicit Intent for the given component with action ACTION_TRIGGER_LAMBDA, carrying
 * the action key and app widget id as extras.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public final class WidgetIntentFactory2 {
   public static final WidgetIntentFactory2 INSTANCE = new WidgetIntentFactory2();

   public final Intent createTriggerIntent(ComponentName componentName, String actionKey, int appWidgetId) {
      return (new Intent()).setComponent(componentName).setAction("ACTION_TRIGGER_LAMBDA").putExtra("EXTRA_ACTION_KEY", actionKey).putExtra("EXTRA_APPWIDGET_ID", appWidgetId);
   }
}
