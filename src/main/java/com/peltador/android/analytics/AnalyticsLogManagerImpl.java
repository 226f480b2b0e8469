/*
 * Keeps analytics events in persisted lists, each stored under its own fixed key. Logging reads
 * the current list, appends the event and writes the list back, with both steps subscribed
 * internally so the caller gets nothing to wait on. The other public methods return Rx types that
 * read or delete a whole list, and they do nothing until the caller subscribes.
 */
package com.peltador.android.analytics;

import android.annotation.SuppressLint;

import com.peltador.android.analytics.event.AnalyticsEvent;
import com.peltador.android.io.Id;
import com.peltador.android.io.persistence.LegacyPersistenceManager;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import dagger.Lazy;

public class AnalyticsLogManagerImpl implements AnalyticsMarker {

    private static final String KEY_ET_LOG = "et_log";
    private static final String KEY_LOCALYTICS_LOG = "localytics_log";

    /**
     * Resolved through get() at each use; Dagger's Lazy creates the manager on the first call and
     * returns that same instance afterwards.
     */
    private final Lazy<LegacyPersistenceManager> persistenceManager;

    public AnalyticsLogManagerImpl(final Lazy<LegacyPersistenceManager> persistenceManager) {
        this.persistenceManager = persistenceManager;
    }

    /**
     * Read-modify-write: the stored list is changed in place and then stored again under the same
     * key. If the read fails for any reason, a new list holding only this event is stored, which
     * replaces whatever was under the key.
     */
    @SuppressLint("RxLeakedSubscription")
    private void logEvent(final AnalyticsEvent event, final String cacheKey) {
        persistenceManager.get().read(Id.of(List.class, cacheKey))
                .subscribe(analyticsEvents -> {
                    analyticsEvents.add(event);
                    performCaching(analyticsEvents, cacheKey);

                }, throwable -> {
                    List<AnalyticsEvent> analyticsEvents = new ArrayList<>();
                    analyticsEvents.add(event);
                    performCaching(analyticsEvents, cacheKey);
                });
    }

    /**
     * Store errors are only logged, so a failed write is not reported to whoever logged the event.
     */
    @SuppressLint({"RxLeakedSubscription", "RxSubscribeOnError"})
    private void performCaching(List events, final String cacheKey) {
        persistenceManager.get().store(Id.of(List.class, cacheKey), events)
                .doOnError(throwable -> Logger.m(throwable, "Error while caching AnalyticsEvent"))
                .subscribe();
    }

    public Completable deleteAllETEvents() {
        return persistenceManager.get().delete(Id.of(List.class, KEY_ET_LOG)).ignoreElement();
    }

    public Completable deleteAllLocalyticsEvents() {
        return persistenceManager.get().delete(Id.of(List.class, KEY_LOCALYTICS_LOG)).ignoreElement();
    }

    public Single<List<AnalyticsEvent>> getAllETEvents() {
        // The stored value is a raw List, so this cast is unchecked and its elements are assumed
        // to be AnalyticsEvent.
        return persistenceManager.get().read(Id.of(List.class, KEY_ET_LOG)).map(analyticsEvents -> (List<AnalyticsEvent>) analyticsEvents);
    }

    public Single<List<AnalyticsEvent>> getAllLocalyticsEvents() {
        return persistenceManager.get().read(Id.of(List.class, KEY_LOCALYTICS_LOG)).map(analyticsEvents -> (List<AnalyticsEvent>) analyticsEvents);
    }

    public void logLocalyticsEvent(final AnalyticsEvent localyticsEvent) {
        logEvent(localyticsEvent, KEY_LOCALYTICS_LOG);
    }
}
