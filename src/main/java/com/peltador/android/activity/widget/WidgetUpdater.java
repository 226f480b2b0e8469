/*
 * Walks every installed widget provider and keeps those of this app's package that have widgets
 * placed. Each one gets an explicit ACTION_APPWIDGET_UPDATE broadcast carrying all of its widget
 * ids.
 */
package com.peltador.android.activity.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

/**
 * Asks each of the app's home screen widget providers to redraw the widgets it has placed.
 */
public final class WidgetUpdater {

    private WidgetUpdater() {
    }

    public static void updateWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Without a widget manager there is nothing to update.
        if (manager == null) {
            return;
        }
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (!context.getPackageName().equals(info.provider.getPackageName())) {
                continue;
            }
            int[] ids = manager.getAppWidgetIds(info.provider);
            // Providers with no placed widgets are skipped, so no broadcast goes out with an empty
            // id list.
            if (ids.length == 0) {
                continue;
            }
            Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // Setting the component makes the broadcast explicit, so only that provider receives
            // it.
            update.setComponent(info.provider);
            update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(update);
        }
    }
}
