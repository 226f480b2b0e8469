/*
 * On every broadcast, runs the startup tasks, then schedules updates, then asks WidgetUpdater to
 * update widgets with the receiver's context.
 */
package com.peltador.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltador.android.activity.widget.WidgetUpdater;
import com.peltador.android.service.StartupTasks;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        StartupTasks init = new StartupTasks(context);
        init.start();
        init.scheduleUpdates();
        WidgetUpdater.updateWidgets(context);
    }
}
