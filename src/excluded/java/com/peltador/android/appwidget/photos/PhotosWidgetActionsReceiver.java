/*
 * Handles the photo widget's arrow-click broadcasts by injecting the updater on each receive,
 * reading the widget id extra and forwarding next or previous clicks to it. Any other action is
 * ignored after injection.
 */
package com.peltador.android.appwidget.photos;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltador.android.AppComponent;
import com.peltador.android.NYTApplication;

import javax.inject.Inject;

import unnamed.Logger;

public class PhotosWidgetActionsReceiver extends BroadcastReceiver {

    @Inject
    PhotoWidgetUpdater presenter;

    /**
     * Package-private so the component lookup can be swapped without touching onReceive.
     */
    AppComponent getComponent(Context context) {
        return NYTApplication.from(context).getAppComponent();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("Photos widget action received: intent = %s", intent.getExtras());
        // Injection must run before presenter is touched, since a receiver's injected field is
        // empty when it is constructed.
        getComponent(context).inject(this);
        // A missing extra yields INVALID_APPWIDGET_ID, which is still passed to the updater
        // unchanged.
        int appWidgetId = intent.getIntExtra("EXTRA_APP_WIDGET_ID", AppWidgetManager.INVALID_APPWIDGET_ID);
        String action = intent.getAction();
        if ("ACTION_ON_NEXT_ARROW_CLICK".equals(action)) {
            presenter.onNextArrowClick(appWidgetId);
        } else if ("ACTION_ON_PREV_ARROW_CLICK".equals(action)) {
            presenter.onPrevArrowClick(appWidgetId);
        }
    }
}
