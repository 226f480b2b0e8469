/*
 * Receives system broadcasts for the image headline widget. On every broadcast it injects its
 * photo helper, photo updater and analytics client from the application component before the base
 * class dispatches to the callbacks. Deletion and disabling go to the photo helper. Install and
 * remove are each tracked both as an event and as a widget action. An update first passes the ids
 * to the helper, then asks the updater to refresh each widget in turn.
 */
package com.peltador.android.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.peltador.android.NYTApplication;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.event.AnalyticsEvent;
import com.peltador.android.appwidget.photos.PhotoWidgetHelper;
import com.peltador.android.appwidget.photos.PhotoWidgetUpdater;

import javax.inject.Inject;

import unnamed.Logger;

public class HeadlineAppWidgetProvider extends AppWidgetProvider {

    @Inject
    PhotoWidgetHelper photoWidgetHelper;
    @Inject
    PhotoWidgetUpdater photoWidgetUpdater;
    @Inject
    AnalyticsClient analyticsClient;

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        photoWidgetHelper.deleteWidgets(appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        photoWidgetHelper.disable();
        analyticsClient.trackEvent(AnalyticsEvent.named("Widget Install").withProperty("Action Taken", "Remove").withProperty("Widget Type", "Image"));
        analyticsClient.trackWidgetAction("Remove", "Image");
    }

    @Override
    public void onEnabled(Context context) {
        analyticsClient.trackEvent(AnalyticsEvent.named("Widget Install").withProperty("Action Taken", "Install").withProperty("Widget Type", "Image"));
        analyticsClient.trackWidgetAction("Install", "Image");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must happen before super.onReceive, because the base class routes to the
        // callbacks below, and they use the injected fields.
        NYTApplication.from(context).applicationComponent().inject(this);
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logger.debug("onUpdate widgets, appWidgetIds = %s", appWidgetIds);
        // The helper receives the whole id array before any single widget is updated in the loop.
        photoWidgetHelper.updateWidgets(appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            photoWidgetUpdater.updateWidget(appWidgetId);
        }
    }
}
