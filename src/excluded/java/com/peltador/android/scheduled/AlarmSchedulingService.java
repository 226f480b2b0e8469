/*
 * Handles each scheduled alarm intent on IntentService's worker thread. It first reads the
 * background-update preference and stops when that setting is wifi-only and wifi is down. On a
 * weekday morning window not yet used today, it subscribes to section-front loads and calls
 * DrnLauncher.launch once the top stories section name arrives, holding that subscription in a
 * field so a second one is not opened while it waits. It then combines the app config and latest
 * feed observables, logs any error and resumes with Observable.acn(), attaches an action that
 * passes the intent to AlarmReceiver.c, and starts the chain with acx().
 */
package com.peltador.android.scheduled;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.config.model.AppConfig;
import com.peltador.android.feed.content.ContentManager;
import com.peltador.android.io.Id;
import com.peltador.android.io.persistence.PersistenceManager;
import com.peltador.android.io.persistence.Record;
import com.peltador.android.io.persistence.ex.PersistenceException;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.TimeUtils;
import com.peltador.android.utils.ToastUtils;

import java.util.Calendar;

import rx.Observable;
import rx.Subscription;

import unnamed.Action0;
import rx.functions.Action1;
import unnamed.AppConfigSource;
import unnamed.DrnLauncher;
import com.peltador.android.latestfeed.feed.FeedStore;
import unnamed.Func1;
import unnamed.Func2;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlarmSchedulingService extends IntentService {

    private static final Logger logger = LoggerFactory.getLogger(AlarmSchedulingService.class);

    /**
     * Read in onHandleIntent and isInDrnWindow without null checks; Android calls onCreate, and so
     * the inject(this) call there, before any onHandleIntent.
     */
    NetworkStatus networkStatus;
    PersistenceManager persistenceManager;
    AppConfigSource appConfigSource;
    FeedStore feedStore;
    ContentManager contentManager;

    /**
     * Non-null only while a section-front subscription waits for the top stories section; both
     * callbacks unsubscribe and reset it to null, which lets a later intent open a new one.
     */
    private Subscription topStoriesSubscription = null;

    public AlarmSchedulingService() {
        // IntentService uses this name for its worker thread.
        super(AlarmSchedulingService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        NYTApplication application = (NYTApplication) getApplication();
        application.getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String updateSetting = preferences.getString(getString(R.string.background_update),
                getString(R.string.background_update_default));

        //If background update set to only use wifi and wifi is not connected return
        if (updateSetting.equals(getString(R.string.wifi_only)) && !networkStatus.isWifiConnected()) {
            logger.info("skipped for lack of wifi");
            // Returning here also skips the refresh chain below, so AlarmReceiver.c is not reached
            // for this intent.
            return;
        }

        // isInDrnWindow is evaluated first, and a true result has already stored the current
        // timestamp even when a subscription is still pending and no new one is started.
        if(isInDrnWindow() && topStoriesSubscription == null) {
            // Resolved once, outside the callback, and compared with equals against each emitted
            // section name.
            final String topStoriesName = getResources().getString(R.string.sectionName_topStories);
            topStoriesSubscription = contentManager.subscribeSectionfront()
                .a(new Action1() {
                    @Override
                    public void call(Object sectionName) {
                        // Emitted values are cast to String, so a value of another type throws
                        // ClassCastException here.
                        onSectionLoaded((String) sectionName);
                    }

                    public void onSectionLoaded(String sectionName) {
                        if(topStoriesName.equals(sectionName)) {
                            // Unsubscribing before the launch stops later section names from
                            // reaching this callback; clearing the field afterwards lets a later
                            // intent subscribe again.
                            topStoriesSubscription.unsubscribe();
                            ToastUtils.show("show DRN from Alarm Scheduling Service", getApplicationContext());
                            DrnLauncher.launch(getApplication(), contentManager);
                            topStoriesSubscription = null;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the subscription is dropped the same way as after a launch, so
                        // the next qualifying intent can retry.
                        topStoriesSubscription.unsubscribe();
                        topStoriesSubscription = null;
                    }
                });
        }

        logger.info("scheduled alarm trigger: refresh latestfeed");
        logger.info("scheduled alarm trigger: refresh latestfeed and config");

        // The two sources are paired by the Func2 below, whose result carries no data.
        Observable<?> refresh = Observable.a(
                appConfigSource.observe(),
                feedStore.observe(),
                new Func2() {
                    @Override
                    public Object call(Object config, Object feed) {
                        return combine((AppConfig) config, (LatestFeed) feed);
                    }

                    // Both arguments are ignored and the result is always null.
                    public Void combine(AppConfig config, LatestFeed feed) {
                        return null;
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Throwable throwable) {
                        logger.error("refresh failed:", throwable);
                        // Replacing the error with Observable.acn() keeps the throwable from
                        // reaching the subscriber; it is only logged, with its stack trace.
                        return Observable.acn();
                    }
                })
                .e(new Action0() {
                    @Override
                    public void call() {
                        AlarmReceiver.c(intent);
                    }
                });


        refresh.acx();
    }

    /**
     * Returns true only Monday to Friday between 6:15 and 10:00 inclusive, and only when the
     * LAST_DRN_KEY timestamp is not today per TimeUtils.isToday. A true result first writes the
     * current time under that key, so the method is a query with a side effect.
     */
    private boolean isInDrnWindow() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        boolean isInWeekday = false;
        boolean isBeforeWindowEnd = false;
        boolean isAfterWindowStart = false;
        boolean isInDrnWindowTime = false;

        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SATURDAY:
            case Calendar.SUNDAY:
                break;
            default:
                isInWeekday = true;
        }

        // Minutes since midnight: 6:15 gives 6*60+15 = 375 and 10:00 gives 600, so the window is
        // [375, 600], with 10:00 inside and 10:01 (601) outside.
        int minuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

        // 6:15am
        if(minuteOfDay >= 375) {
            isAfterWindowStart = true;
        }

        // 10:00am
        if (minuteOfDay <= 600) {
            isBeforeWindowEnd = true;
        }

        isInDrnWindowTime = isAfterWindowStart && isBeforeWindowEnd;

        if (isInWeekday && isInDrnWindowTime) {

            long now = calendar.getTimeInMillis();


            Id lastDrnKey = Id.of(Long.class
                    , "LAST_DRN_KEY");
            Long lastDrnTimestamp;

            try {
                // toBlocking().first() waits on the worker thread until the stored value is read.
                lastDrnTimestamp = (Long) persistenceManager.read(lastDrnKey)
                        .toBlocking().first();
            } catch (PersistenceException e) {
                // A read failure is treated like a missing record: 0 goes to TimeUtils.isToday,
                // the same value a null result gets below.
                lastDrnTimestamp = 0L;
            }

            if (TimeUtils.isToday(null != lastDrnTimestamp ? lastDrnTimestamp : 0L)) {
                return false;
            }

            //Store timestamp
                persistenceManager.store(lastDrnKey, now)
                        .onErrorReturn(new Func1<Throwable, Record<Long>>() {
                            @Override
                            public Record<Long> call(Throwable throwable) {
                                // A failed store is only logged; the null record lets first()
                                // return, and the method still reports true.
                                return handleStoreError(throwable);
                            }

                            public Record<Long> handleStoreError(Throwable throwable) {
                                logger.error("Failed to store key");
                                return null;
                            }
                        })
                        .toBlocking()
                        .first();

            return true;
        }

        return false;
    }
}
