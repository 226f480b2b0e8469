/*
 * Keeps a daily chain of alarms. scheduleDrn arms this receiver to fire now if it is before 8:15
 * today, otherwise at 6:00 tomorrow. Each firing of onReceive then sets two alarms: a broadcast to
 * AlarmReceiver with action drn-background-refresh-alarm at a random moment between 6:15 and 8:15
 * of the current day, and a re-arming of this receiver for 6:00 the next day. Both alarms go
 * through AlarmUtils.setAlarm with a PendingIntent from getBroadcast.
 */
package com.peltador.android.scheduled;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.peltador.android.utils.AlarmUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DrnAlarmReceiver extends WakefulBroadcastReceiver {

    private final static Logger logger = LoggerFactory.getLogger(DrnAlarmReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The refresh time uses the current date, so a firing at 6:00 yields a refresh later that
        // same morning.
        scheduleOneShotRefresh(context, alarmManager);
        scheduleAlarm(context, alarmManager, false);
    }

    public void scheduleDrn(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        scheduleAlarm(context, alarmManager, true);
    }

    private void scheduleAlarm(Context context, AlarmManager alarmManager, boolean now) {
        long alarm;
        if (now) {
            alarm = nextDrnWindowTime();
        } else {
            //Schedule for next morning
            alarm = nextMorningTime();
        }

        logger.debug("Scheduling DRN Alarm {}", new Date(alarm).toString());
        Intent intent = new Intent(context, DrnAlarmReceiver.class);
        // With request code 0 and flags 0, getBroadcast returns the existing PendingIntent for an
        // equal intent, so repeated calls share one identity. The AlarmReceiver intent differs in
        // component and action and gets a separate one.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmUtils.setAlarm(alarmManager, alarm, alarmIntent);
    }

    /**
     * Returns the current time if it is before the end of the DRN window (8:15am), otherwise 6am tomorrow
     */
    private long nextDrnWindowTime() {
        Calendar calendar = Calendar.getInstance();
        Calendar endDrnWindowTime = (Calendar) calendar.clone();
        endDrnWindowTime.set(Calendar.HOUR_OF_DAY, 6);
        endDrnWindowTime.set(Calendar.MINUTE, 15);
        endDrnWindowTime.set(Calendar.SECOND, 0);
        endDrnWindowTime.set(Calendar.MILLISECOND, 0);
        // 6:15 plus 7,200,000 ms (two hours) puts the cut-off at 8:15:00.000 today; a call at
        // exactly 8:15 is not before it and gets nextMorningTime.
        endDrnWindowTime.add(Calendar.MILLISECOND, 2 * 60 * 60 * 1000);

        if (calendar.before(endDrnWindowTime)) {
            return calendar.getTimeInMillis();
        } else {
            return nextMorningTime();
        }
    }

    private long nextMorningTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // add(DATE, 1) rolls over months and years: called at 22:00 on the last day of December it
        // yields 6:00 on the first of January.
        calendar.add(Calendar.DATE, 1);
        return calendar.getTimeInMillis();
    }

    private void scheduleOneShotRefresh(Context context, AlarmManager alarmManager) {
        //Within a 2 hour window 6:15am - 8:15am, schedule at some random time a background data refresh
        Random random = new Random();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 15);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The nextInt bound is 7,200,000 ms, so the offset runs from 0 to just under two hours;
        // for example 4,500,000 gives 7:30:00 today.
        calendar.add(Calendar.MILLISECOND, random.nextInt(2 * 60 * 60 * 1000));

        long alarm = calendar.getTimeInMillis();

        logger.debug("Scheduling One-Short Background Refresh Alarm {}", new Date(alarm).toString());
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("drn-background-refresh-alarm");
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmUtils.setAlarm(alarmManager, alarm, alarmIntent);
    }
}
