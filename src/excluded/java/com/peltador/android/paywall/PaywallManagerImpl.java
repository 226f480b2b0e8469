/*
 * Tracks how many metered articles a reader without an account or store entitlement opens within a
 * period set by the feed, and publishes the remaining views on paywallEvent. The constructor
 * subscribes to entitlement changes and starts fetchFeedAndProcess. That call stores the feed's
 * meter in meterFromFeed and applies any override limit. It then loads the persisted StoredMeter,
 * or creates one on a read error, reconciles it with compareAndPersistChange and installs it as
 * storedMeter. shouldShowPaywall waits for that processing while either meter is missing, and
 * every count change is persisted under the single METER_COUNT_KEY.
 */
package com.peltador.android.paywall;

import android.content.res.Resources;

import com.google.common.base.Optional;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.config.model.Gateway;
import com.peltador.android.api.config.model.ImmutableMeter;
import com.peltador.android.api.config.model.Meter;
import com.peltador.android.feed.content.FeedOverrides;
import com.peltador.android.io.Id;
import com.peltador.android.io.persistence.PersistenceManager;
import com.peltador.android.utils.AppPreferences;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Logger;
import unnamed.LoggingObserver;
import unnamed.ClassTagHandler;
import unnamed.Observables;
import com.peltador.android.latestfeed.feed.FeedStore;
import unnamed.ValueConsumer;
import unnamed.ValueMapper;
import unnamed.Schedulers;

@Deprecated
public class PaywallManagerImpl implements PaywallManager {
    /**
     * Every read and store of the meter goes through this one key, so all methods here share the
     * same persisted record.
     */
    private static final String METER_COUNT_KEY = "METER_COUNT_KEY";

    /**
     * Preference key read from resources; enabledInPrefs passes true as the fallback when asking
     * AppPreferences for it.
     */
    private final String toggleMeterKey;
    private final HistoryManager historyManager;
    private final AbstractECommClient eCommClient;
    private final FeedOverrides feedOverrides;
    private final PersistenceManager persistenceManager;
    final io.reactivex.disposables.a compositeDisposable;
    /**
     * Values emitted: -1 when the store entitlement is on or sendOffBroadcast runs; otherwise the
     * limit minus the read count clamped at 0; or the full limit after a reset or a new period.
     */
    final PublishSubject<Integer> paywallEvent;

    /**
     * Holds the feed meter, possibly with its limit replaced by an override; AtomicReference lets
     * updateLimit swap it by compare-and-set while other code reads it.
     */
    final AtomicReference<Meter> meterFromFeed;

    /**
     * Starts as a new StoredMeter and is replaced by the loaded instance in processFeed; the
     * counting methods mutate whichever instance is current at the time.
     */
    StoredMeter storedMeter;

    private final FeedStore feedStore;
    private final AppPreferences appPreferences;

    public PaywallManagerImpl(Resources resources,
                              AppPreferences appPreferences,
                              HistoryManager historyManager,
                              AbstractECommClient eCommClient,
                              FeedOverrides feedOverrides,
                              FeedStore feedStore,
                              PersistenceManager persistenceManager) {
        this.compositeDisposable = new io.reactivex.disposables.a();
        this.meterFromFeed = new AtomicReference<>();
        this.paywallEvent = PublishSubject.create();
        this.storedMeter = new StoredMeter();
        this.appPreferences = appPreferences;
        this.historyManager = historyManager;
        this.eCommClient = eCommClient;
        this.feedOverrides = feedOverrides;
        this.feedStore = feedStore;
        this.persistenceManager = persistenceManager;
        this.toggleMeterKey = resources.getString(R.string.com_peltador_android_paywall_meter_status);

        // Each entitlement change republishes the remaining views so subscribers to paywallEvent
        // see the new state without a new read.
        compositeDisposable.f(eCommClient.getEntitlementsChangedObservable()
                .a(new ValueConsumer() {
                    @Override
                    public void accept(Object aBoolean) throws Exception {
                        updatePaywallEvent((Boolean) aBoolean);
                    }

                    public void updatePaywallEvent(Boolean aBoolean) {
                        int meterViews;
                        if (eCommClient.enableStoreEntitlement()) {
                            meterViews = -1;
                        } else {
                            // Example: limit 10 and read count 12 give -2, which is clamped to 0
                            // so it cannot be mistaken for the -1 entitlement signal.
                            meterViews = storedMeter.getMeterLimit() - storedMeter.getMeterReadCount();
                            // don't want -1
                            meterViews = meterViews < 0 ? 0 : meterViews;
                        }

                        paywallEvent.onNext(meterViews);
                    }
                }, new ValueConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.error(throwable, "error entitlementsChangedObservable");
                    }
                }));

        // Subscribed once only for its side effects, which fill meterFromFeed and storedMeter; the
        // emitted feed itself is ignored.
        compositeDisposable.f(fetchFeedAndProcess()
                .e(Schedulers.feedScheduler())
                .d(new ClassTagHandler(PaywallManagerImpl.class))
                .e(new LoggingObserver<LatestFeed>(PaywallManagerImpl.class) {
                    @Override
                    public void onNext(LatestFeed LatestFeed) {
                        // subscribing only triggers the feed fetch and meter processing
                    }
                }));

    }

    /**
     * Used while meters are not loaded: fetches and processes the feed first, then evaluates
     * applicability for the asset.
     */
    private io.reactivex.n<Boolean> checkIfPaywallApplicable(final Asset asset) {
        return fetchFeedAndProcess().g(new ValueMapper<LatestFeed, io.reactivex.n<Boolean>>() {
            @Override
            public io.reactivex.n<Boolean> apply(LatestFeed o) {
                return shouldShowPaywallImpl(asset);
            }
        });
    }

    private io.reactivex.n<LatestFeed> fetchFeedAndProcess() {
        return feedStore.getLatestFeed().j(new ValueMapper() {
            @Override
            public Object apply(Object o) throws Exception {
                return processFeed((LatestFeed) o);
            }

            public LatestFeed processFeed(LatestFeed feed) {
                // Set before updateLimit so that the override limit is swapped into this same
                // reference.
                meterFromFeed.set(feed.meter());

                updateLimit(meterFromFeed);

                // The stored meter is reconciled against feed.meter() as delivered, not against
                // the override-adjusted value held in meterFromFeed.
                compositeDisposable.f(fetchStoredMeter(feed.meter())
                        .a(new ValueConsumer() {
                            public void onStoredMeterLoaded(StoredMeter storedMeter) {

                                // Reconciled before assignment, so the instance becomes visible to
                                // other methods already updated.
                                compareAndPersistChange(feed.meter(), storedMeter);
                                PaywallManagerImpl.this.storedMeter = storedMeter;
                            }

                            @Override
                            public void accept(Object o) throws Exception {
                                onStoredMeterLoaded((StoredMeter) o);
                            }
                        }, new ValueConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Logger.error(throwable, "Error getting latestFeed %s: %s", throwable.getClass().getSimpleName(), throwable.getMessage());
                            }
                        }));
                return feed;
            }
        })
                .d(new ValueConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.error(throwable, "Error getting latestFeed %s: %s", throwable.getClass().getSimpleName(), throwable.getMessage());
                    }
                });
    }

    /**
     * Unsupported names fall back to MONTHLY; for example "weekly" gives WEEKLY and "yearly" gives
     * MONTHLY.
     */
    private Period getMeterPeriod(Meter meter) {
        Period result = Period.MONTHLY;
        try {
            result = Period.fromName((String) meter.period().bh(""));
        } catch (IllegalArgumentException e) {
            Logger.log(e, "error converting to period");
        }
        return result;
    }

    /**
     * Expired when the stored start date and now differ in the period's calendar unit or year;
     * with a monthly period, a start on 31 January and now on 1 February counts as expired.
     */
    private boolean meterExpired(Period period, long storedMeterDate) {
        return !period.isInSamePeriod(storedMeterDate,
                System.currentTimeMillis());
    }

    /**
     * True until the feed has been processed at least once, because meterFromFeed starts empty.
     */
    private boolean noMeter() {
        return storedMeter == null || meterFromFeed.get() == null;
    }


    /**
     * Each mismatch updates storedMeter in place, and the meter is persisted once at the end only
     * if something changed. A period rollover restarts the count at 0 with a start date of now.
     */
    void compareAndPersistChange(Meter meterFromFeed, StoredMeter storedMeter) {
        boolean changed = false;
        if (((Integer) meterFromFeed.version().bh(0)).intValue() != storedMeter.getVersion()) {
            storedMeter.setVersion((Integer) meterFromFeed.version().bh(0));
            changed = true;
        }

        if (((Integer) meterFromFeed.limit().bh(0)).intValue() != storedMeter.getMeterLimit()) {
            storedMeter.setMeterLimit((Integer) meterFromFeed.limit().bh(0));
            changed = true;
        }

        if (meterExpired(getMeterPeriod(meterFromFeed), storedMeter.getMeterStartDate())) {
            storedMeter.setMeterStartDate(System.currentTimeMillis());
            storedMeter.setMeterReadCount(0);
            changed = true;
        }

        if (changed)
            persistStoredMeter(storedMeter);
    }

    /**
     * Only version and limit are copied; the start date is left as StoredMeter sets it, and
     * compareAndPersistChange then decides through its period check whether to reset it.
     */
    StoredMeter createStoredMeter(Meter meter) {
        StoredMeter freshMeter = new StoredMeter();
        freshMeter.setVersion((Integer) meter.version().bh(0));
        freshMeter.setMeterLimit((Integer) meter.limit().bh(0));
        return freshMeter;
    }

    public boolean enabledInPrefs() {
        return appPreferences.getPreference(toggleMeterKey, true);
    }

    /**
     * Any error from the persistence read is replaced by a freshly built meter, which is stored
     * before being emitted so that the next read can load it.
     */
    io.reactivex.n<StoredMeter> fetchStoredMeter(final Meter meter) {
        return hu.akarnokd.rxjava.interop.b.a(persistenceManager.read(Id.of(StoredMeter.class, METER_COUNT_KEY)))
                .k(new ValueMapper() {
                    @Override
                    public Object apply(Object o1) throws Exception {
                        return createStoredMeterOnError((Throwable) o1);
                    }

                    public io.reactivex.n<? extends StoredMeter> createStoredMeterOnError(Throwable throwable) {
                        StoredMeter freshMeter = createStoredMeter(meter);
                        persistStoredMeter(freshMeter);
                        return Observables.just(freshMeter);
                    }
                });

    }

    @Override
    public int getMeterLimit() {
        return storedMeter.getMeterLimit();
    }

    @Override
    public int getMeterReadCount() {
        return storedMeter.getMeterReadCount();
    }


    public io.reactivex.n<Optional<Gateway>> getOverrideGateway() {
        return feedOverrides.getOverrideGateway();
    }

    @Override
    public io.reactivex.n<Optional<Meter>> getOverrideMeter() {
        return feedOverrides.getOverrideMeter();
    }

    @Override
    public PublishSubject<Integer> getPaywallEvent() {
        return paywallEvent;
    }

    @Override
    public boolean incrementIfValid(Asset asset) {
        // Returns whether the count went up; an asset the paywall does not apply to leaves the
        // meter untouched.
        boolean incermented = isPaywallApplicable(asset);
        if (incermented)
            incrementMeterCount();
        return incermented;
    }

    @Override
    public void incrementMeterCount() {
        // Persists after every increment, then emits the remaining views; for example, limit 5
        // with count 4 becomes count 5 and emits 0.
        storedMeter.setMeterReadCount(storedMeter.getMeterReadCount() + 1);
        persistStoredMeter(storedMeter);
        int meterViews = storedMeter.getMeterLimit() - storedMeter.getMeterReadCount();
        meterViews = meterViews < 0 ? 0 : meterViews;
        paywallEvent.onNext(meterViews);
    }

    boolean isPaywallApplicable(Asset asset) {
        // Checked in order: meter disabled in the feed or in prefs, active account, asset already
        // read, store entitlement; any of these exempts the asset, so rereading an article does
        // not consume the meter again. Requires meterFromFeed to be set, since its value is
        // dereferenced directly.
        if (!((Boolean) meterFromFeed.get().enabled().bh(false))
                || !enabledInPrefs()) {
            return false;
        }

        if (eCommClient.hasActiveAccount()) {
            return false;
        }

        if (historyManager.hasBeenRead(asset.getAssetId())) {
            return false;
        }
        if (eCommClient.enableStoreEntitlement()) {
            return false;
        }
        return asset.isMetered();

    }

    void persistStoredMeter(StoredMeter storedMeter) {
        persistenceManager.store(Id.of(StoredMeter.class, METER_COUNT_KEY), storedMeter);
    }


    public void resetMeterReadCountAndPersist() {
        // The count is zero, so the emitted value is the full limit.
        storedMeter.setMeterReadCount(0);
        persistStoredMeter(storedMeter);
        paywallEvent.onNext(storedMeter.getMeterLimit());
    }

    public void sendOffBroadcast() {
        // Same -1 signal that the entitlement listener sends for an entitled reader.
        paywallEvent.onNext(-1);
    }

    public void setMeterLimit(int newLimit) {
        // Persisted but not announced; paywallEvent subscribers see the new limit only on the next
        // emission.
        storedMeter.setMeterLimit(newLimit);
        persistStoredMeter(storedMeter);
    }

    public void setMeterViewsRemaining(int views) {
        // Stored as a read count derived from the limit; for example, limit 10 with 3 views
        // remaining gives count 7. No event is emitted.
        storedMeter.setMeterReadCount(storedMeter.getMeterLimit() - views);
        persistStoredMeter(storedMeter);
    }

    @Override
    public Boolean shouldShowGrowl() {
        // True while reads remain; with limit 5, count 4 gives true and count 5 gives false.
        return storedMeter.getMeterReadCount() < storedMeter.getMeterLimit();
    }

    @Override
    public io.reactivex.n<Boolean> shouldShowPaywall(final Asset asset) {
        // meter not loaded yet
        if (noMeter()) {
            return checkIfPaywallApplicable(asset);
        }

        // An expired period is reconciled first, which resets the count, so the full limit is
        // announced before this asset is evaluated.
        if (meterExpired(getMeterPeriod(meterFromFeed.get()), storedMeter.getMeterStartDate())) {
            compareAndPersistChange(meterFromFeed.get(), storedMeter);
            paywallEvent.onNext(storedMeter.getMeterLimit());
        }

        return shouldShowPaywallImpl(asset);
    }

    io.reactivex.n<Boolean> shouldShowPaywallImpl(final Asset asset) {
        // Wrapping isPaywallApplicable in a Callable delays the check until subscription, and the
        // result is paired with Schedulers.paywallScheduler().
        return io.reactivex.n.i(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return isPaywallApplicable(asset);
            }
        }).e(Schedulers.paywallScheduler());
    }

    /**
     * Acts only when an override limit exists. Each non-null emitted value replaces the limit of
     * the meter in meterRef, which is cast to ImmutableMeter and so must be one.
     */
    void updateLimit(final AtomicReference<Meter> meterRef) {
        if (feedOverrides.hasOverrideLimit()) {
            feedOverrides
                    .getOverrideLimit()
                    .e(new LoggingObserver(PaywallManagerImpl.class) {

                        public void applyLimit(Integer integer) {
                            if (integer != null) {
                                Meter meter;
                                Meter updateMeter;
                                do {
                                    meter = meterRef.get();
                                    updateMeter = ((ImmutableMeter)meter).withLimit(integer);
                                } while (!meterRef.compareAndSet(meter, updateMeter));
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            applyLimit((Integer) o);
                        }
                    });
        }
    }
}
