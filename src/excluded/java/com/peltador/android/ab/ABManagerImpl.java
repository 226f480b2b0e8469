/*
 * Keeps the app's AB testing session in one shared reference. The reference is replaced only by
 * compare-and-set, after loading a persisted copy or after a network checkout, so a result that
 * arrives after endSession or another swap is dropped. Checkout starts from the latest
 * connectivity value, which network status events feed, and runs through the connection tester,
 * downloader and decoder. It retries network failures after a delay, then stores the session for
 * later loads. Environment changes drive setCheckoutURL, which may end the session, cancel pending
 * work and restart checkout.
 */
package com.peltador.android.ab;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.localytics.android.Localytics;
import com.peltador.android.ab.fn.CheckoutDecoder;
import com.peltador.android.ab.fn.ConnectionTester;
import com.peltador.android.ab.fn.Downloader;
import com.peltador.android.ab.fn.DownloaderFactory;
import com.peltador.android.ab.fn.SessionMerger;
import com.peltador.android.ab.util.ABTestingLocalyticsListener;
import com.peltador.android.io.Id;
import com.peltador.android.io.network.Response;
import com.peltador.android.io.network.ex.NetworkingException;
import com.peltador.android.io.persistence.PersistenceManager;
import com.peltador.android.utils.az;
import com.peltador.android.utils.bk;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.c;

import rx.subjects.ReplaySubject;
import rx.subjects.b;

import unnamed.aax;
import unnamed.yq;
import unnamed.yr;
import unnamed.yv;

public class ABManagerImpl implements ABManager {

    /**
     * Stands for "no session": endSession installs it and getCurrentSession tests for it with
     * equals, while the compare-and-set steps compare references by identity.
     */
    public static final Session PLACEHOLDER = new Session(null,
            null, Collections.emptyList());

    public static final Id<Session> PERSISTENCE_ID = Id.of(Session.class, "abtesting");
    /**
     * Named states of checkingOut; notRunning doubles as the false result when a load or checkout
     * does not take effect.
     */
    private static final boolean notRunning = false;
    private static final boolean running = true;

    private static final org.slf4j.b logger = c.m(ABManagerImpl.class);
    public static final String VALUE_ABTESTING_PER_SESSION = "Per Session";
    public static final String VALUE_ABTESTING_CROSS_SESSION = "Cross Session";
    public static final String ABTESTING_EXPERIMENT_PERSISTENCE_TYPE = "AB Test Type";
    public static final String ABTESTING_ID = "abtestingId";
    public static final String ABTESTING_SESSION_ID = "abtestingSessionId";
    private static final boolean success = true;
    private static final boolean failure = false;
    private final UserVars userVars;
    private final PersistenceManager persistenceManager;
    private final int maxCheckoutRetries;
    private final bk checkoutRetryDelay;
    private final yv<Response, rx.b<Session>> jsonDecoder;
    private final yv<ConnectivityType, Boolean> connectionTester;
    /**
     * The same reference is handed to downloaderFactory.create, so the downloader sees every
     * session swap made here.
     */
    private final AtomicReference<Session> currentSession = new AtomicReference<>(PLACEHOLDER);
    private final b<ConnectivityType> connectivityType = b.cz(ConnectivityType.NONE);
    /**
     * True while a checkout is in flight: set by compare-and-set in checkoutNewSession, cleared by
     * the completion callback in tryOnceCheckoutNewSession or by setCheckoutURL.
     */
    private final AtomicBoolean checkingOut = new AtomicBoolean();
    /**
     * Kept in a reference so setCheckoutURL can install a fresh container and unsubscribe
     * everything added to the old one, such as pending loads and checkouts.
     */
    private final AtomicReference<aax> subscriptions =
            new AtomicReference<>(new aax());
    /**
     * Network status and analytics environment listeners. Not swapped by setCheckoutURL.
     */
    private final aax listenerSubscriptions = new aax();

    private Downloader downloader;

    private az networkStatus;
    private ABTestingConfig abTestingConfig;
    /**
     * Cache for getAnalyticsEventParameters, valid for the id in currentSessionId; both are plain
     * fields with no locking.
     */
    private ImmutableMap<String, String> analyticsEvents;
    private String currentSessionId = "";

    public ABManagerImpl(CheckoutDecoder checkoutDecoder,
                         PersistenceManager persistenceManager,
                         UserVars userVars,
                         DownloaderFactory downloaderFactory,
                         ConnectionTester connectionTester,
                         ABTestingConfig abTestingConfig,
                         az networkStatus) {

        this.userVars = userVars;
        this.persistenceManager = persistenceManager;
        maxCheckoutRetries = abTestingConfig.getMaxCheckoutRetries();
        checkoutRetryDelay = abTestingConfig.getRetryCheckoutDelay();
        this.jsonDecoder = checkoutDecoder;
        this.connectionTester = connectionTester;
        this.downloader = downloaderFactory.create(currentSession);
        this.networkStatus = networkStatus;
        this.abTestingConfig = abTestingConfig;
        // Runs last because it subscribes to networkStatus and abTestingConfig, which must already
        // be assigned.
        initialize();
    }

    private void initialize() {
        listenerSubscriptions.add(networkStatus
                .axd()
                .h(new yr<Boolean>() {
                    @Override
                    public void call(Boolean connected) {
                        if (connected) {
                            // A connected event picks WIFI or CELL from networkStatus.axh(). Every
                            // event, disconnects included, goes through setConnectivityType so
                            // userVars and the checkout source stay in step.
                            setConnectivityType(networkStatus.axh() ? ConnectivityType.WIFI : ConnectivityType.CELL);
                        } else {
                            setConnectivityType(ConnectivityType.NONE);
                        }
                    }
                }));

        // Its subscription goes into the current subscriptions container, so a URL change raised
        // by the environment listener below can cancel it.
        loadSavedSession();

        // React to changes in analytics environment.
        listenerSubscriptions.add(
                this.abTestingConfig
                        .configureAnalyticsEnv()
                        .f(new yr<Integer>() {
                            @Override
                            public void call(Integer analyticsEnv) {
                                // Maps each environment value to its checkout URL; with
                                // PhoenixABTestingConfig an environment outside 0 to 2 passes
                                // null.
                                setCheckoutURL(ABManagerImpl.this.abTestingConfig.getCheckoutURL(analyticsEnv));
                            }
                        })
                        .aAn());
    }

    @Override
    public int getTreatment(String testIdName) {
        // Falls back to treatment 0, the same value as Position.CONTROL_TREATMENT.
        return getTreatment(testIdName, 0);
    }

    @Override
    public int getTreatment(String testIdName, int controlTreatment) {
        return currentSession.get().getTreatmentForExperiment(testIdName, controlTreatment);
    }

    @Override
    public rx.b<Boolean> loadSavedSession() {

        final ReplaySubject<Boolean> loadedSaveSession = ReplaySubject.aCA();
        // Captured before the read, so the stored session wins only if nothing swapped the
        // reference meanwhile. For example, if a checkout finishes first, the compare-and-set
        // fails and the load yields false.
        final Session expectedValue = currentSession.get();

        final rx.b<Boolean> finished = persistenceManager.read(PERSISTENCE_ID)
                .e(new yv<Session, Boolean>() {
                    @Override
                    public Boolean call(Session session) {
                        // A null session yields false without touching currentSession.
                        return session != null && currentSession.compareAndSet(expectedValue, session);
                    }
                })
                .h(rx.b.cf(Boolean.valueOf(notRunning)));

        // A ReplaySubject lets late subscribers still get the result; the work is tied to the
        // current container so shutdown or a URL change can cancel it.
        subscriptions.get().add(finished.a(loadedSaveSession));
        return loadedSaveSession;
    }

    @Override
    public rx.b<Boolean> checkoutNewSession() {

        // Allows one checkout at a time: a call made while checkingOut is true gets an immediate
        // false and starts nothing.
        if (!checkingOut.compareAndSet(notRunning, running)) {
            return rx.b.cf(notRunning);
        }

        final Session expectedValue = currentSession.get();
        // The decoded session passes through a SessionMerger built from the session captured here,
        // then is compare-and-set against that same captured session.
        final SessionMerger sessionMerger = new SessionMerger(expectedValue);
        final ReplaySubject<Boolean> finishedCheckout = ReplaySubject.aCA();

        final rx.b<Boolean> finished = tryOnceCheckoutNewSession(1)
                .e(sessionMerger)
                .e(new yv<Session, Boolean>() {
                    @Override
                    public Boolean call(Session session) {
                        return session != null && currentSession.compareAndSet(expectedValue, session);
                    }
                })
                .h(rx.b.cf(Boolean.valueOf(notRunning)));

        subscriptions.get().add(finished.a(finishedCheckout));
        return finishedCheckout;
    }

    @Override
    public void endSession() {
        // Only resets the reference. A pending load or checkout that captured a real session then
        // fails its compare-and-set and yields false.
        currentSession.getAndSet(PLACEHOLDER);
    }

    @Override
    public void shutdown() {
        endSession();
        // Runs in order: session reset, connectivity source completed, then both subscription
        // containers unsubscribed.
        connectivityType.onCompleted();
        subscriptions.get().unsubscribe();
        listenerSubscriptions.unsubscribe();
    }

    @Override
    public void setConnectivityType(final ConnectivityType type) {
        userVars.setConnectivityType(type);
        connectivityType.onNext(type);
    }


    @Override
    public Optional<Session> getCurrentSession() {
        Session session = currentSession.get();
        return PLACEHOLDER.equals(session) ? Optional.VN() : Optional.bl(session);
    }

    @Override
    public void setCheckoutURL(final String analyticsEnv) {
        final boolean resetCheckout = downloader.setCheckoutURL(analyticsEnv);
        // A true result from the downloader triggers a reset: the session ends, pending work is
        // cancelled, the flag is cleared and checkout restarts.
        if (resetCheckout) {
            endSession();
            // Kill running checkouts
            subscriptions.getAndSet(new aax()).unsubscribe();
            // The cancelled chain may never reach the callback that clears checkingOut; without
            // this line, checkoutNewSession below would return false as a duplicate.
            checkingOut.getAndSet(notRunning);
            checkoutNewSession();
        }
    }

    @Override
    public ImmutableMap<String, String> getAnalyticsEventParameters() {
        Optional<Session> session = getCurrentSession();

        // With no current session this returns ImmutableMap.YU() and leaves the cache alone.
        // Otherwise the map is rebuilt only when the session id differs, ignoring case, from the
        // cached one.
        if (!session.isPresent()) {
            return ImmutableMap.YU();
        } else if (!currentSessionId.equalsIgnoreCase(session.get().getSessionId())) {
            analyticsEvents = getBuildAnalyticsEvent(session);
            currentSessionId = session.get().getSessionId();
        }
        return analyticsEvents;
    }

    private ImmutableMap<String, String> getBuildAnalyticsEvent(Optional<Session> session) {
        ImmutableMap.a<String, String> mapBuilder = ImmutableMap.YV();
        // Adds the session id, then two entries for each experiment whose id matches a configured
        // ABTest.
        mapBuilder.t(ABTESTING_SESSION_ID, session.get().getSessionId());
        for (Experiment experiment : session.get().getExperiments()) {
            ABTest abTest = getABTestFromExperimentId(experiment.getExperimentId());
            formExperimentAttribute(abTest, mapBuilder, experiment);
        }
        return mapBuilder.YH();
    }

    private void formExperimentAttribute(ABTest abTest, ImmutableMap.a<String, String> mapBuilder, Experiment experiment) {
        if (abTest != null) {
            // Only PER_SESSION gives "Per Session"; CROSS_SESSION and UNKNOWN (returned by
            // getPersistenceType for a null type) both give "Cross Session". For a test named
            // home_page_layout the keys are "AB Test Typehome_page_layout" and
            // "abtestingIdhome_page_layout".
            String persistentType = Experiment.PersistenceType.PER_SESSION.equals(experiment.getPersistenceType()) ? VALUE_ABTESTING_PER_SESSION : VALUE_ABTESTING_CROSS_SESSION;
            mapBuilder.t(ABTESTING_EXPERIMENT_PERSISTENCE_TYPE + abTest.getTestIdName(), persistentType);
            mapBuilder.t(ABTESTING_ID + abTest.getTestIdName(), abTest.getSelectedTreatmentId(experiment));
        }
    }

    /**
     * Returns the first configured test whose experiment id matches ignoring case, or null;
     * formExperimentAttribute skips null, so unconfigured experiments add nothing.
     */
    private ABTest getABTestFromExperimentId(String experimentId) {
        ABTest abTest = null;
        List<ABTest> abTests = abTestingConfig.getABTests();
        for (ABTest abTestItem : abTests) {
            if (abTestItem.getExperimentId().equalsIgnoreCase(experimentId)) {
                abTest = abTestItem;
                break;
            }
        }
        return abTest;
    }

    @Override
    public List<ABTest> getABTests() {
        return abTestingConfig.getABTests();
    }

    @Override
    public ABTest getABTest(String testIdName) {
        // Returns the first test whose name matches ignoring case, or null when none does.
        List<ABTest> abTests = getABTests();
        ABTest abTest = null;
        for (ABTest abTestItem : abTests) {
            if (abTestItem.getTestIdName().equalsIgnoreCase(testIdName)) {
                abTest = abTestItem;
                break;
            }
        }
        return abTest;
    }

    @Override
    public void initializeLocalyticsListener() {
        Localytics.addAnalyticsListener(new ABTestingLocalyticsListener(this));
    }

    /**
     * Builds one attempt from connectivityType through connectionTester, downloader and
     * jsonDecoder; tryCount counts attempts from 1.
     */
    private rx.b<Session> tryOnceCheckoutNewSession(final int tryCount) {

        rx.b<Session> session = connectivityType.c(connectionTester)
                .d(downloader)
                .d(jsonDecoder);
        // A retry handler is attached only while tryCount is at most maxCheckoutRetries. With 3,
        // attempts 1 to 3 can retry and attempt 4 cannot, so there are at most four attempts. Only
        // a NetworkingException retries, chained after rx.b.j with checkoutRetryDelay in
        // milliseconds; any other error goes to rx.b.ai unchanged.
        if (tryCount <= maxCheckoutRetries) {
            session = session.f(new yv<Throwable, rx.b<Session>>() {
                @Override
                public rx.b<Session> call(Throwable throwable) {
                    if (throwable instanceof NetworkingException) {
                        return rx.b.j(checkoutRetryDelay.c(TimeUnit.MILLISECONDS),
                                TimeUnit.MILLISECONDS)
                                .d(new yv<Long, rx.b<Session>>() {
                                    @Override
                                    public rx.b<Session> call(Long aLong) {
                                        return tryOnceCheckoutNewSession(tryCount + 1);
                                    }
                                });
                    }
                    return rx.b.ai(throwable);
                }
            });
        } else {
            logger.y("giving up on checkout after {} tries", maxCheckoutRetries);
        }
        // The session stored under PERSISTENCE_ID is what loadSavedSession reads, and the yq
        // callback clears checkingOut so the next checkoutNewSession can run.
        return session.kb(1)
                .f(new yr<Session>() {
                    @Override
                    public void call(Session session) {
                        persistenceManager.store(PERSISTENCE_ID, session);
                    }
                })
                .e(new yq() {
                    @Override
                    public void call() {
                        checkingOut.getAndSet(notRunning);
                    }
                });
    }

    @Override
    public void finalize() throws Throwable {
        // Calls shutdown when the object is finalized, so subscriptions are released even without
        // an explicit shutdown call.
        this.shutdown();
        super.finalize();
    }

}
