package com.peltador.android.ad;

import android.content.Context;
import android.os.Bundle;

import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.paywall.AbstractECommClient;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import unnamed.AppSchedulers;
import unnamed.BaseSubscriber;
import com.peltador.android.latestfeed.feed.FeedStore;
import unnamed.ValueAction;

/**
 * The base class for a type safe wrapper to an AdClient.
 * <p/>
 * An invoking Activity should instantiate an instance of
 * a subclass, then call its initialize method.
 * <p/>
 * Ad Requests will be triggered through the various public
 * request* methods.
 */
public abstract class AbstractAdProcessor {
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractAdProcessor.class);

    private static final String AD_PROCESSOR_ERROR = "AdProcessor is in an error state ... skipping Ad request [{}]";

    /**
     * Holds at most one pending request per type. Deferring a type again replaces its Bundle, so
     * only the latest embedded-ad position survives.
     */
    private final Map<AdRequestType, Bundle> deferredRequestMap = new HashMap<AdRequestType, Bundle>();

    /**
     * Requests are only dispatched once all three states are ready: client READY, lifecycle
     * RESUMED and UI READY. Until then they are deferred.
     */
    private AdClientState internalState = AdClientState.NEW;
    private ExternalState externalState = ExternalState.NEW;
    private ExternalLifecycleState externalLifecycleState = ExternalLifecycleState.PAUSED;

    /**
     * Stays null until the feed first emits, so every use outside the fetch path checks for null.
     */
    private AdClient adClient = null;

    private Subscription loginChangeSubscription = null;

    private Subscription feedSubscription = null;

    /**
     * The Ad Request types that are available for subclasses.
     */
    public enum AdRequestType {
        PAID_POST, SECTION_FRONT_INLINE, SECTION_FRONT_BANNER, ARTICLE_FRONT_INLINE, ARTICLE_FRONT_BANNER, ARTICLE_FRONT_EMBEDDED
    }

    /**
     * An AdProcessor transitions through the following states:
     * <p/>
     * NEW: Upon construction of a subclass
     * INITIALIZING: When {@link #initializeAdProcessor} is called
     * READY: When the AdClient has been created or updated with a feed
     * ERROR: The AdProcessor encountered a fatal error and should no longer process any Ad Requests
     */
    private enum AdClientState {
        NEW, INITIALIZING, READY, ERROR
    }

    /**
     * An AdProcessor transitions through the following states:
     * <p/>
     * NEW: Upon construction of a subclass
     * READY: When the UI is ready to process Ad Requests
     * NOT_READY: When the UI is not ready to process Ad Requests
     */
    private enum ExternalState {
        NEW, READY, NOT_READY, ERROR
    }

    /**
     * The AdProcessor transitions through the following Lifecycle states
     * (this mimics the Android Activity Lifecycle):
     * RESUMED: The app is fully visible and ready to respond to user input
     * PAUSED: The app is still visible, but not ready for user input
     */
    private enum ExternalLifecycleState {
        RESUMED, PAUSED
    }

    /**
     * Public method to initialize internal ADClient using supplied context and feedstore
     *
     * @param context     - The context of the invoking Activity
     * @param feedStore   - The Feed Store
     * @param eCommClient - The client notifying about login changes
     */
    public final void initializeAdProcessor(final Context context, final FeedStore feedStore, final AbstractECommClient eCommClient) throws RuntimeException {
        // A repeat call returns false from validate and does nothing. A null argument throws
        // instead.
        if (validate(context, feedStore, eCommClient)) {
            initializeAdClient(context, feedStore);
            intializeEcommClient(eCommClient);
        }
    }

    /**
     * On a null argument the state becomes ERROR before the throw. From then on initialization is
     * ignored, because the state is not NEW, and every request is logged and dropped.
     */
    private boolean validate(final Context context, final FeedStore feedStore, final AbstractECommClient eCommClient) throws RuntimeException {
        boolean success = false;
        if (!AdClientState.NEW.equals(internalState)) {
            LOGGER.warn("AdProcessor has already been initialized ... ignoring");
        } else if (context == null) {
            internalState = AdClientState.ERROR;
            throw new RuntimeException("Cannot initialize AdProcessor with (null) Context");
        } else if (feedStore == null) {
            internalState = AdClientState.ERROR;
            throw new RuntimeException("Cannot initialize AdProcessor with (null) FeedStore");
        } else if (eCommClient == null) {
            internalState = AdClientState.ERROR;
            throw new RuntimeException("Cannot initialize AdProcessor with (null) AbstractECommClient");
        } else {
            success = true;
        }
        return success;
    }

    private void initializeAdClient(final Context context, final FeedStore feedStore) {
        LOGGER.info("Begin AdClient initialization");
        internalState = AdClientState.INITIALIZING;

        // The client is given the application context rather than the Activity passed in.
        final Context appContext = context.getApplicationContext();
        // onNext may fire more than once. The first feed creates the client and later feeds update
        // it. Each emission retries the deferred requests, which dispatch only if the UI and
        // lifecycle states allow.
        feedSubscription = feedStore.getLatestFeed().observeOn(AppSchedulers.scheduler()).subscribe(new BaseSubscriber<LatestFeed>(AbstractAdProcessor.class) {
            @Override
            public void onNext(final LatestFeed feed) {
                if (adClient == null) {
                    adClient = new AdClient(appContext, feed);
                    internalState = AdClientState.READY;
                    LOGGER.info("Successful creation of AdClient");
                } else {
                    LOGGER.info("Updating AdClient feed");
                    adClient.updateLatestFeed(feed);
                    internalState = AdClientState.READY;
                }
                processDeferredRequests();
            }
        });
    }

    /**
     * Issues new ad requests whenever the login state changes.
     */
    private void intializeEcommClient(final AbstractECommClient eCommClient) {
        // Listen to Ecommerce logged in state changes.
        loginChangeSubscription = eCommClient.getLoginChangedObservable().subscribe(new ValueAction<Boolean>() {
            // The Boolean value is ignored, so any login change re-requests these four types. Paid
            // post and embedded ads are not re-requested.
            @Override
            public void call(final Boolean aBoolean) {
                LOGGER.info("Received a Login change.  Issue new ad requests");

                requestSectionFrontInlineAd();
                requestSectionFrontBannerAd();
                requestArticleFrontInlineAd();
                requestArticleFrontBannerAd();

            }
        }, new ValueAction<Throwable>() {
            // Errors end the login stream silently. After one, later login changes no longer
            // trigger requests.
            @Override
            public void call(final Throwable throwable) {
                // Do nothing.
            }
        });
    }

    /**
     * Starts false because the lifecycle state is PAUSED and the external state is NEW. Both
     * onResume and setUiReady(true) must be called, and a feed must arrive, before anything is
     * dispatched.
     */
    private boolean canProcessAdRequest() {
        return (AdClientState.READY.equals(internalState) &&
            ExternalLifecycleState.RESUMED.equals(externalLifecycleState) &&
            ExternalState.READY.equals(externalState));
    }

    /**
     * Every state except ERROR defers, including NEW before initialization. Requests made early
     * are kept until everything is ready.
     */
    private boolean canDeferAdRequest() {
        // If ad client is in error state - we cannot defer
        return (!AdClientState.ERROR.equals(internalState));
    }

    private void deferRequest(final AdRequestType requestType, final Bundle adContextInfo) {
        LOGGER.debug("Deferring Ad Request [{}]", requestType.toString());
        deferredRequestMap.put(requestType, adContextInfo);
    }

    public boolean containsDeferredRequest(final AdRequestType requestType) {
        return deferredRequestMap.containsKey(requestType);
    }

    private void processDeferredRequests() {
        if (canProcessAdRequest()) {
            LOGGER.info("Start recovery of deferred Ad requests");
            // Dispatch order follows HashMap iteration order, not the order the requests were
            // made.
            for (final AdRequestType requestType : deferredRequestMap.keySet()) {
                LOGGER.debug("..processing deferred request {}", requestType.toString());
                switch (requestType) {
                    case PAID_POST:
                        fetchPaidPostAd(adClient);
                        break;
                    case SECTION_FRONT_BANNER:
                        fetchSectionFrontBannerAd(adClient);
                        break;
                    case SECTION_FRONT_INLINE:
                        fetchSectionFrontInlineAd(adClient);
                        break;
                    case ARTICLE_FRONT_BANNER:
                        fetchArticleFrontBannerAd(adClient);
                        break;
                    case ARTICLE_FRONT_INLINE:
                        fetchArticleFrontInlineAd(adClient);
                        break;
                    case ARTICLE_FRONT_EMBEDDED:
                        fetchArticleFrontEmbeddedAd(adClient, deferredRequestMap.get(requestType));
                    default:
                        break;
                }
            }
            // The map is cleared only after every deferred type has been dispatched. A request
            // deferred again for the same type only overwrites its entry.
            deferredRequestMap.clear();
            LOGGER.info("Recovery of deferred Ad requests complete");
        }
    }

    /**
     * @param uiReady - flag set by external class
     */
    public final void setUiReady(final boolean uiReady) {
        // Switching to not ready keeps any deferred requests; they replay on the next true.
        if (uiReady) {
            externalState = ExternalState.READY;
            processDeferredRequests();
        } else {
            externalState = ExternalState.NOT_READY;
        }
    }

    /**
     * Mechanism for UI elements to request an Inline Ad for
     * Section Front.
     */
    public final void requestSectionFrontInlineAd() {
        // Every request method follows the same rule: dispatch now, otherwise defer, and in the
        // ERROR state log and drop.
        if (canProcessAdRequest()) {
            fetchSectionFrontInlineAd(adClient);
        } else if (canDeferAdRequest()) {
            deferRequest(AdRequestType.SECTION_FRONT_INLINE, null);
        } else {
            LOGGER.error(AD_PROCESSOR_ERROR, AdRequestType.SECTION_FRONT_INLINE);
        }
    }

    /**
     * Mechanism for UI elements to request a Banner Ad for
     * Section Front.
     */
    public final void requestSectionFrontBannerAd() {
        if (canProcessAdRequest()) {
            fetchSectionFrontBannerAd(adClient);
        } else if (canDeferAdRequest()) {
            deferRequest(AdRequestType.SECTION_FRONT_BANNER, null);
        } else {
            LOGGER.error(AD_PROCESSOR_ERROR, AdRequestType.SECTION_FRONT_BANNER);
        }
    }

    /**
     * Mechanism for UI elements to request a Banner Ad for
     * Article Front.
     */
    public final void requestArticleFrontBannerAd() {
        if (canProcessAdRequest()) {
            fetchArticleFrontBannerAd(adClient);
        } else if (canDeferAdRequest()) {
            deferRequest(AdRequestType.ARTICLE_FRONT_BANNER, null);
        } else {
            LOGGER.error(AD_PROCESSOR_ERROR, AdRequestType.ARTICLE_FRONT_BANNER);
        }
    }

    /**
     * Mechanism for UI elements to request an Inline Ad for
     * Article Front.
     */
    public final void requestArticleFrontInlineAd() {
        if (canProcessAdRequest()) {
            fetchArticleFrontInlineAd(adClient);
        } else if (canDeferAdRequest()) {
            deferRequest(AdRequestType.ARTICLE_FRONT_INLINE, null);
        } else {
            LOGGER.error(AD_PROCESSOR_ERROR, AdRequestType.ARTICLE_FRONT_INLINE);
        }
    }

    /**
     * Mechanism for UI elements to request a Paid Post Ad.
     */
    public final void requestPaidPostAd() {
        if (canProcessAdRequest()) {
            fetchPaidPostAd(adClient);
        } else if (canDeferAdRequest()) {
            deferRequest(AdRequestType.PAID_POST, null);
        } else {
            LOGGER.error(AD_PROCESSOR_ERROR, AdRequestType.PAID_POST);
        }
    }

    /**
     * Mechanism for UI elements to request an Embedded Inline Ad for
     * Article Front.
     */
    public final void requestArticleFrontEmbeddedAd(final Bundle newPosition) {
        // If the request is deferred, newPosition is stored and passed back unchanged on replay. A
        // later deferral replaces it.
        if (canProcessAdRequest()) {
            fetchArticleFrontEmbeddedAd(adClient, newPosition);
        } else if (canDeferAdRequest()) {
            deferRequest(AdRequestType.ARTICLE_FRONT_EMBEDDED, newPosition);
        } else {
            LOGGER.error(AD_PROCESSOR_ERROR, AdRequestType.ARTICLE_FRONT_EMBEDDED);
        }
    }

    /**
     * Resumes the AdClient and processes all deferred requests.
     */
    public void onResume() {
        // The client may not exist yet if no feed has arrived. In that case only the state
        // changes, and the replay waits for the feed.
        if (adClient != null) {
            adClient.onResume();
        }
        // The state is set before the replay, so canProcessAdRequest sees RESUMED.
        externalLifecycleState = ExternalLifecycleState.RESUMED;
        processDeferredRequests();
    }

    public void onPause() {
        // The state is set first, so any request made from here on is deferred rather than sent to
        // a pausing client.
        externalLifecycleState = ExternalLifecycleState.PAUSED;
        if (adClient != null) {
            adClient.onPause();
        }
    }

    /**
     * Called in an Activities onDestroy() method
     * causing it to clean up after itself
     */
    public void onDestroy() {
        // Neither the states nor the deferred map are reset here.
        if (adClient != null) {
            adClient.unsubscribe();
        }

        if (loginChangeSubscription != null) {
            loginChangeSubscription.unsubscribe();
        }

        if (feedSubscription != null) {
            feedSubscription.unsubscribe();
        }
    }

    /**
     * Setup environment and kickoff the ADRequest
     */
    public abstract void fetchSectionFrontInlineAd(AdClient adClient);

    /**
     * Setup environment and kickoff the ADRequest
     */
    public abstract void fetchSectionFrontBannerAd(AdClient adClient);

    /**
     * Setup environment and kickoff the ADRequest
     */
    public abstract void fetchArticleFrontBannerAd(AdClient adClient);

    /**
     * Setup environment and kickoff the ADRequest
     */
    public abstract void fetchArticleFrontInlineAd(AdClient adClient);

    /**
     * Setup environment and kickoff the ADRequest
     */
    public abstract void fetchPaidPostAd(AdClient adClient);

    /**
     * Setup environment and kickoff the ADRequest
     */
    public abstract void fetchArticleFrontEmbeddedAd(AdClient adClient, Bundle newPosition);

    // Partial implementations that ignore the ad types they do not serve

    public static abstract class ArticleBannerAdProcessor extends AbstractAdProcessor {
        /**
         * Only fetchArticleFrontBannerAd is left for subclasses. Deferred requests of the other
         * types still replay, into these no-ops.
         */
        @Override
        public void fetchSectionFrontInlineAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchSectionFrontBannerAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontInlineAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchPaidPostAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontEmbeddedAd(final AdClient adClient, final Bundle newPosition) {
            // Do nothing
        }
    }

    /**
     * Only fetchSectionFrontBannerAd is left for subclasses to implement.
     */
    public static abstract class NoPaidPostOrSectionInlineAdProcessor extends AbstractAdProcessor {
        @Override
        public void fetchPaidPostAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchSectionFrontInlineAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontBannerAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontInlineAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontEmbeddedAd(final AdClient adClient, final Bundle newPosition) {
            // Do nothing
        }
    }

    /**
     * Only fetchSectionFrontInlineAd and fetchPaidPostAd are left for subclasses to implement.
     */
    public static abstract class PaidPostAndSectionInlineAdProcessor extends AbstractAdProcessor {
        @Override
        public void fetchSectionFrontBannerAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontBannerAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontInlineAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontEmbeddedAd(final AdClient adClient, final Bundle newPosition) {
            // Do nothing
        }
    }

    public static abstract class ArticleInlineAndEmbeddedAdProcessor extends AbstractAdProcessor {
        /**
         * Redeclared abstract so subclasses must implement both article inline and embedded
         * fetches. The other four are no-ops.
         */
        @Override
        public abstract void fetchArticleFrontInlineAd(final AdClient adClient);

        @Override
        public abstract void fetchArticleFrontEmbeddedAd(final AdClient adClient, final Bundle newPosition);

        @Override
        public void fetchSectionFrontInlineAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchSectionFrontBannerAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontBannerAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchPaidPostAd(final AdClient adClient) {
            // Do nothing
        }
    }

    public static abstract class SectionBannerAdProcessor extends AbstractAdProcessor {
        /**
         * Redeclared abstract so subclasses must implement the section front banner fetch. Every
         * other type is a no-op.
         */
        @Override
        public abstract void fetchSectionFrontBannerAd(AdClient adClient);

        @Override
        public void fetchSectionFrontInlineAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontBannerAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontInlineAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchPaidPostAd(final AdClient adClient) {
            // Do nothing
        }

        @Override
        public void fetchArticleFrontEmbeddedAd(final AdClient adClient, final Bundle newPosition) {
            // Do nothing
        }
    }
}
