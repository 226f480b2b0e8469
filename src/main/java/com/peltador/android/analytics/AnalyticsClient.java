/*
 * Enriches app analytics events and forwards them to a delegate AnalyticsManager. Every event goes
 * through logEvent. When analytics is on, logEvent adds mandatory values: network status,
 * orientation, subscription level, edition, unique id and the dimmer state. Then it adds either
 * page-view extras or text size, custom-sections and A/B values. It also refreshes the shared
 * AnalyticsConfig (cookies, custom dimensions, logging flags) before the delegate, an optional
 * debug toast and the sink see the event. While a fragment is resumed, a subscription to the app
 * config keeps the config's event-tracker flag in step, and pausing ends it. The track helpers
 * build events and send them back through logEvent, so they get the same enrichment.
 */
package com.peltador.android.analytics;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.localytics.androidx.Localytics;
import com.peltador.android.R;
import com.peltador.android.ab.ABManager;
import com.peltador.android.analytics.event.AnalyticsEvent;
import com.peltador.android.analytics.event.AnalyticsEventBuilder;
import com.peltador.android.analytics.event.NightModeSettingsChangeEvent;
import com.peltador.android.analytics.exception.AnalyticsException;
import com.peltador.android.api.config.model.AppConfig;
import com.peltador.android.subauth.ECommManager;
import com.peltador.android.provider.IdentifierProvider;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.android.utils.EditionUtils;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.SectionUtils;
import com.peltador.android.utils.TimeZoneUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppConfigProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import unnamed.AppSchedulers;
import unnamed.BaseSubscriber;
import rx.functions.Action1;
import unnamed.CustomSectionsHelper;
import unnamed.DimmerHelper;
import unnamed.ProfileKey;

/**
 * Implements AnalyticsManager itself, so callers can use it anywhere a manager is expected while
 * it wraps the delegate.
 */
public class AnalyticsClient implements AnalyticsManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(AnalyticsClient.class);

    /**
     * Empty until setEcommManager runs; while it is null, events count as anonymous and carry no
     * cookie.
     */
    private final AtomicReference<ECommManager> ecommManager;
    private final Context context;
    /**
     * Shared config that logEvent rewrites on every event, and that the config subscriber and
     * identifier callback also update.
     */
    private final com.peltador.android.analytics.properties.AnalyticsConfig config;
    private final NetworkStatus networkStatus;
    private final ABManager abManager;
    private final AnalyticsManager delegate;
    /**
     * Receives each enriched event last, after the delegate and the optional toast.
     */
    private final AnalyticsSink analyticsSink;
    private final com.peltador.android.preference.font.TextSizePreference sectionTextSizePrefs;
    private final com.peltador.android.preference.font.TextSizePreference articleTextSizePrefs;
    private final AppConfigProvider configProvider;
    private final com.peltador.android.utils.AppPreferences appPreferences;
    private final com.peltador.android.ecomm.freetrial.FreeTrial freeTrial;
    /**
     * Preference key for a boolean; when it is true, each logged event also shows a short
     * on-screen toast.
     */
    private final String toastAnalyticsKey;
    private final String downloadAllValue;
    private final String downloadSectionsKey;
    private final String downloadTopValue;
    private final String localyticsLogKey;
    private final String etLogKey;
    private final String uniqueIdKey;
    /**
     * Created once and wrapped anew on each resume, so every config subscription feeds the same
     * update logic.
     */
    private final rx.Subscriber<AppConfig> configSubscriber;
    /**
     * Null until the first resume; each resume replaces it.
     */
    private rx.Subscription configSubscription;
    /**
     * Read once at construction and reused for every event that carries a "subject" value, so
     * later changes on the device are not picked up.
     */
    private final String screenResolution;
    private final String ipAddress;
    /**
     * Names of the events that get the "Dimmer" mandatory value.
     */
    private final ImmutableSet<String> sectionEventNames;
    /**
     * Starts true; only disableAnalytics changes it, and nothing here sets it back.
     */
    private boolean analyticsEnabled = true;

    /**
     * Plain flags and values held for callers; none of them is read while logging events.
     */
    private boolean launchTracked;
    private int sessionCount;
    private boolean sectionsLoaded;
    private boolean subscribed;
    private String referringSource;
    private String pageName;
    private boolean sessionStarted;
    private boolean eventTrackerOn;

    public AnalyticsClient(Application application, AnalyticsManager delegate, com.peltador.android.analytics.properties.AnalyticsConfig appConfig,
                           NetworkStatus networkStatus, ABManager abManager, AnalyticsSink analyticsSink,
                           AppConfigProvider configProvider, com.peltador.android.utils.AppPreferences appPreferences,
                           com.peltador.android.ecomm.freetrial.FreeTrial freeTrial,
                           com.peltador.android.preference.font.TextSizePreference sectionTextSizePrefs,
                           com.peltador.android.preference.font.TextSizePreference articleTextSizePrefs) {
        this.delegate = delegate;
        this.networkStatus = networkStatus;
        context = application;
        config = appConfig;
        ecommManager = new AtomicReference<>();
        this.abManager = abManager;
        this.analyticsSink = analyticsSink;
        this.sectionTextSizePrefs = sectionTextSizePrefs;
        this.articleTextSizePrefs = articleTextSizePrefs;
        this.configProvider = configProvider;
        this.appPreferences = appPreferences;
        this.freeTrial = freeTrial;
        // Resource strings are resolved once here, so a key change needs the resources changed,
        // not this code.
        toastAnalyticsKey = context.getString(R.string.com_peltador_android_phoenix_beta_TOAST_ANALYTICS);
        downloadAllValue = context.getString(R.string.download_all_value);
        downloadSectionsKey = context.getString(R.string.key_download_sections);
        downloadTopValue = context.getString(R.string.download_top_value);
        localyticsLogKey = context.getString(R.string.com_peltador_android_phoenix_beta_LOCALYTICS_LOG);
        etLogKey = context.getString(R.string.com_peltador_android_phoenix_beta_ET_LOG);
        uniqueIdKey = context.getString(R.string.com_peltador_android_phoenix_beta_UNIQUE_ID);
        configSubscriber = new BaseSubscriber<AppConfig>(AnalyticsClient.class) {
            @Override
            public void onNext(AppConfig appConfig) {
                updateEventTracker(appConfig);
            }

            public void updateEventTracker(AppConfig appConfig) {
                // Turns the config's "enabled" flag into the "disabled" flag: eventTrackerEnabled
                // false makes setEventTrackerDisabled(true).
                AnalyticsClient.this.config.setEventTrackerDisabled(!appConfig.eventTrackerEnabled());
            }
        };

        // Runs before anything can be logged, so trackLaunchApp already finds the partner and
        // offer values.
        initAPO();

        // These fields and sectionEventNames are set before the identifier subscription. If the
        // identifier arrives at once, logEvent runs inside the constructor and reads them.
        screenResolution = DeviceUtils.getResolution(context);
        ipAddress = DeviceUtils.getIpAddress(context);
        sectionEventNames = ImmutableSet.<String>builder()
                .add("Section", "Article", "Live Interactive Fullscreen")
                .build();

        // Fetches the device identifier asynchronously. On success it stores the agent id and then
        // sends the page "Section" event; on error it only stores a fixed agent id and logs, with
        // no event.
        IdentifierProvider.getId(context)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String identifier) {
                        onIdentifierReceived(identifier);
                    }

                    public void onIdentifierReceived(String identifier) {
                        config.setAgentId(identifier);
                        // Runs after the agent id is in config, so the config already holds the id
                        // when this event is logged.
                        reportSectionETEvent();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable err) {
                        config.setAgentId("unknown-agent-id");
                        LOGGER.error("Error while getting identifier.", err);
                    }
                });

        abManager.initializeLocalyticsListener();

    }

    /**
     * The app graph's form (its twelve arguments). The older form's collaborators that the graph
     * no longer passes are stood in by plain ones: each logged event goes on to the analytics
     * subject the analytics channels share, no A/B session adds parameters, the app config is not
     * followed, no free trial runs, and the text sizes are read from the app's default preferences.
     */
    public AnalyticsClient(Application application, com.peltador.android.analytics.properties.AnalyticsConfig appConfig,
                           unnamed.DeviceInfo deviceInfo, com.peltador.android.utils.AppPreferences appPreferences,
                           String buildType, String versionName, String appId, NetworkStatus networkStatus,
                           io.reactivex.subjects.BehaviorSubject analyticsSubject, unnamed.AnalyticsSettings analyticsSettings,
                           unnamed.MessageEventBus messageEventBus, unnamed.SubauthClient subauthClient) {
        // With rx.Observable::empty as the config provider, each resume subscribes to a stream
        // that completes with no value. The config's event-tracker flag then keeps whatever value
        // it already had. The sink lambda ignores every event.
        this(application, new SubjectAnalyticsManager(analyticsSubject), appConfig, networkStatus, new NoSessionABManager(),
                event -> { }, rx.Observable::empty, appPreferences,
                new com.peltador.android.ecomm.freetrial.FreeTrial("", com.peltador.android.ecomm.freetrial.FreeTrial.Type.A, 0L, 0L),
                new com.peltador.android.preference.font.TextSizePreference(
                        androidx.preference.PreferenceManager.getDefaultSharedPreferences(application), "section_text_size"),
                new com.peltador.android.preference.font.TextSizePreference(
                        androidx.preference.PreferenceManager.getDefaultSharedPreferences(application), "article_text_size"));
    }

    /** Hands each logged event on to the analytics subject; profile values and screen changes add nothing. */
    private static final class SubjectAnalyticsManager implements AnalyticsManager {
        /**
         * A BehaviorSubject also replays the most recent event to each new subscriber.
         */
        private final io.reactivex.subjects.BehaviorSubject<Object> subject;

        /**
         * Takes the raw subject type and stores it as BehaviorSubject<Object>, which is why the
         * unchecked warning is suppressed.
         */
        @SuppressWarnings("unchecked")
        SubjectAnalyticsManager(io.reactivex.subjects.BehaviorSubject subject) {
            this.subject = subject;
        }

        @Override
        public void onFragmentResumed(androidx.fragment.app.FragmentActivity activity) {
        }

        @Override
        public void onFragmentPaused(androidx.fragment.app.FragmentActivity activity) {
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
        }

        @Override
        public void logEvent(AnalyticsEvent event) {
            // Events reach the subject in the order logEvent forwards them, already enriched.
            subject.onNext(event);
        }

        @Override
        public void logProfileString(ProfileKey key, String value) {
        }

        @Override
        public void logProfileLong(ProfileKey key, long value) {
        }
    }

    /** No A/B session: every treatment is the control one and no test adds event parameters. */
    private static final class NoSessionABManager implements ABManager {
        @Override
        public com.peltador.android.ab.ABTest getABTest(String testIdName) {
            // Returns null for every test name, so callers must handle a missing test.
            return null;
        }

        @Override
        public java.util.List<com.peltador.android.ab.ABTest> getABTests() {
            return java.util.Collections.emptyList();
        }

        @Override
        public int getTreatment(String treatmentName) {
            return 0;
        }

        @Override
        public int getTreatment(String treatmentName, int controlTreatment) {
            // Hands back the caller's control value; the one-argument form returns 0.
            return controlTreatment;
        }

        @Override
        public rx.Observable<Boolean> loadSavedSession() {
            // Emits false at once: there is no saved session to load.
            return rx.Observable.just(false);
        }

        @Override
        public rx.Observable<Boolean> checkoutNewSession() {
            return rx.Observable.just(false);
        }

        @Override
        public void endSession() {
        }

        @Override
        public void shutdown() {
        }

        @Override
        public void setConnectivityType(ConnectivityType type) {
        }

        @Override
        public com.google.common.base.Optional<com.peltador.android.ab.Session> getCurrentSession() {
            return com.google.common.base.Optional.absent();
        }

        @Override
        public void setCheckoutURL(String checkoutURL) {
        }

        @Override
        public void initializeLocalyticsListener() {
        }

        @Override
        public com.google.common.collect.ImmutableMap<String, String> getAnalyticsEventParameters() {
            // Empty, so the putAll in addMandatoryParams adds nothing.
            return com.google.common.collect.ImmutableMap.of();
        }
    }

    /**
     * Replaces any earlier manager, and null is accepted. Events logged before the first call are
     * described as anonymous.
     */
    public void setEcommManager(ECommManager cpManager) {
        ecommManager.getAndSet(cpManager);
    }

    /**
     * Builds a page-view "Section" event with "subject" set to "page". That makes
     * addMandatoryParams take its page branch, which overwrites "resolution", "ipAddress" and
     * "deviceOrientation" with its own values and skips text size and custom sections. "Section"
     * is in sectionEventNames, so the event also gets "Dimmer".
     */
    private void reportSectionETEvent() {
        // One timestamp is used for both "appDatumStarted" and "lastUpdate", so the two are always
        // equal.
        String now = String.valueOf(System.currentTimeMillis());
        logEvent(AnalyticsEventBuilder.create("Section")
                .put(SectionUtils.SECTION_KEY,
                        SectionUtils.getCurrentSection())
                .put("subject", "page")
                .put("appDatumStarted", now)
                .put("lastUpdate", now)
                .put("timezone", String.valueOf(TimeZoneUtils.getTimezone()))
                .put("deviceOrientation"
                        , DeviceUtils.getOrientationName(context))
                .put("totalTime", "0")
                .put("pageType", "Section Front")
                .put("resolution"
                        , DeviceUtils.getResolution(context))
                .put("ipAddress"
                        , DeviceUtils.getIpAddress(context))
                .put("deviceOrientation", DeviceUtils.getOrientationName(context))
                .build());
    }

    // Stores the default partner and offer unless one is already saved.
    private void initAPO() {
        // A saved non-empty value is kept; a missing or empty one is replaced by the fixed string.
        if (!Strings.isNullOrEmpty("Google")
                && Strings.isNullOrEmpty(appPreferences.getString("thirdparty.partner", null))) {
            appPreferences.setString("thirdparty.partner", "Google");
        }

        if (!Strings.isNullOrEmpty("Play Store")
                && Strings.isNullOrEmpty(appPreferences.getString("thirdparty.offer", null))) {
            appPreferences.setString("thirdparty.offer", "Play Store");
        }
    }

    @Override
    public void onFragmentResumed(androidx.fragment.app.FragmentActivity activity) throws AnalyticsException {
        // Runs on the default scheduler. Config updates reach the shared config only while a
        // subscription from here is active.
        configSubscription = configProvider.getAppConfig()
                .subscribeOn(AppSchedulers.defaultScheduler())
                .subscribe(rx.observers.Subscribers.from(configSubscriber));
        // The delegate is told only after the config subscription is set up.
        delegate.onFragmentResumed(activity);
    }

    @Override
    public void onFragmentPaused(androidx.fragment.app.FragmentActivity activity) {
        // Skips unsubscribing when the subscription is missing or already unsubscribed.
        if (configSubscription != null && !configSubscription.isUnsubscribed()) {
            configSubscription.unsubscribe();
        }
        delegate.onFragmentPaused(activity);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        delegate.onConfigurationChanged(configuration);
    }

    @Override
    public void logEvent(AnalyticsEvent event) throws AnalyticsException {
        // When disabled, the event is dropped completely: no enrichment, no config update, no
        // delegate, toast or sink.
        if (analyticsEnabled) {
            // Enrichment and the config update come before the delegate, so the delegate sees the
            // final values and cookies.
            addMandatoryParams(event);
            addDimmerParam(event);
            // Only IllegalArgumentException is caught. Any other exception from the delegate
            // propagates and skips the toast and the sink.
            try {
                delegate.logEvent(event);
            } catch (IllegalArgumentException e) {
                LOGGER.error("IllegalArgException from analyticsClient:fixMe {}", e);
            }

            // Checked per event, so toggling the preference takes effect on the next event.
            if (appPreferences.getBoolean(toastAnalyticsKey, false)) {
                String content = "ANALYTICS=[" + event.getEventName() + " : " + event.getValues() + "]";
                Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
            }

            analyticsSink.onEvent(event);
        }
    }

    /**
     * Only "Section" and "Article" events get a size, each from its own preference. A null or
     * empty size adds nothing, and every other event name returns at once.
     */
    private void applyTextSize(AnalyticsEvent event) {
        String size = null;

        if (event.getEventName().equals("Section")) {
            size = sectionTextSizePrefs.getTextSize();
        } else if (event.getEventName().equals("Article")) {
            size = articleTextSizePrefs.getTextSize();
        } else {
            return;
        }

        if (!Strings.isNullOrEmpty(size)) {
            event.getValues().put("Text Size", size);
        }
    }

    /**
     * "Partner" and "Offer" are added only when non-empty. "Download All" is added only when
     * referringSource is exactly "Fresh launch". It is "Yes" only if the stored download mode
     * equals downloadAllValue, and an unset preference falls back to downloadTopValue and so gives
     * "No". sendTo(this) routes the event through logEvent.
     */
    public void trackLaunchApp(String referringSource) {
        AnalyticsEventBuilder analyticsEventBuilder = AnalyticsEventBuilder.create("Launch App")
                .put("Referring Source", referringSource)
                .put("Section", SectionUtils.getCurrentSection());

        String APOPartner = getPartner();
        if (!Strings.isNullOrEmpty(APOPartner)) {
            analyticsEventBuilder.put("Partner", APOPartner);
        }

        String APOOffer = getOffer();
        if (!Strings.isNullOrEmpty(APOOffer)) {
            analyticsEventBuilder.put("Offer", APOOffer);
        }

        // The literal is the receiver, so a null referringSource just skips this block.
        if ("Fresh launch".equals(referringSource)) {
            String downloadMode = appPreferences.getString(downloadSectionsKey, downloadTopValue);
            if (downloadAllValue.equals(downloadMode)) {
                analyticsEventBuilder.put("Download All", "Yes");
            } else {
                analyticsEventBuilder.put("Download All", "No");
            }
        }

        analyticsEventBuilder.sendTo(this);
    }

    private void addMandatoryParams(AnalyticsEvent event) {
        String orientation;
        // Any orientation other than portrait, including an undefined one, is reported as
        // landscape.
        if (DeviceUtils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
            orientation = DeviceOrientation.PORTRAIT.toString();
        } else {
            orientation = DeviceOrientation.LANDSCAPE.toString();
        }

        ECommManager ecommManager = this.ecommManager.get();

        // Only a registered manager supplies the cookie. Otherwise an empty map replaces the
        // previous cookies, so signing out clears them on the next event.
        if ((ecommManager != null) && ecommManager.isRegistered()) {
            config.setCookies(cookiesFor(ecommManager.getNytSCookie()));
        } else {
            config.setCookies(cookiesFor(null));
        }
        // A fresh map on every event replaces the config's dimensions. Slot 0 holds the free-trial
        // description while a trial is active, else the subscription level. Slot 1 holds the
        // unique id only when it is non-empty.
        Map<Integer, String> customDimensions = new HashMap<>();
        String subscriptionLevel = describeSubscription(ecommManager);
        if (freeTrial.isActive()) {
            customDimensions.put(0, describeFreeTrial(freeTrial));
        } else {
            customDimensions.put(0, subscriptionLevel);
        }

        event.getMandatoryValues().put(MANDATORY_PARAM.NETWORK_STATUS.toString(), networkStatus.getNetworkStatus());
        event.getMandatoryValues().put(MANDATORY_PARAM.ORIENTATION.toString(), orientation);
        // The mandatory subscription level is the real level even while a free trial fills
        // dimension 0.
        event.getMandatoryValues().put(MANDATORY_PARAM.SUBSCRIPTION_LEVEL.toString(), subscriptionLevel);
        event.getMandatoryValues().put(MANDATORY_PARAM.EDITION.toString(), EditionUtils.getEdition(context));

        Map<String, String> eventParams = event.getValues();
        // Events with a "subject" value get the app id and the cached resolution and IP, plus the
        // current orientation name, overwriting any values the builder put. Other events get text
        // size, custom sections and A/B values, and a putAll overwrites keys they already had.
        if (eventParams.containsKey("subject")) {
            event.getMandatoryValues().put(MANDATORY_PARAM.APPLICATION_ID.toString(), context.getString(R.string.attr_app_id));
            eventParams.put("resolution", screenResolution);
            eventParams.put("ipAddress", ipAddress);
            eventParams.put("deviceOrientation", DeviceUtils.getOrientationName(context));
        } else {
            applyTextSize(event);
            addCustomSectionsParam(event);
            event.getValues().putAll(abManager.getAnalyticsEventParameters());
        }

        String uniqueId = loadUniqueId();
        if (!TextUtils.isEmpty(uniqueId)) {
            customDimensions.put(1, uniqueId);
            event.getMandatoryValues().put(MANDATORY_PARAM.UNIQUE_ID.toString(), uniqueId);
        }

        config.setCustomDimensions(customDimensions);
        // Both logging flags are reread from preferences on every event, so a change applies to
        // the next one.
        config.setLocalyticsLogging(appPreferences.getBoolean(localyticsLogKey, false));
        config.setEventTrackerLogging(appPreferences.getBoolean(etLogKey, false));
    }

    /**
     * Wraps the plain key with application scope before forwarding to the delegate.
     */
    public void setProfileLong(String key, long value) {
        logProfileLong(toProfileKey(key), value);
    }

    public void setProfileString(String key, String value) {
        logProfileString(toProfileKey(key), value);
    }

    @Override
    public void logProfileString(ProfileKey key, String value) {
        delegate.logProfileString(key, value);
    }

    @Override
    public void logProfileLong(ProfileKey key, long l) {
        delegate.logProfileLong(key, l);
    }

    private ProfileKey toProfileKey(String key) {
        return ProfileKey.of(key, Localytics.ProfileScope.APPLICATION);
    }

    private String describeFreeTrial(com.peltador.android.ecomm.freetrial.FreeTrial freeTrial) {
        // TimeUnit conversion truncates. A 7-day trial named "Trial" of type A gives "Trial A_7
        // DAYS", and a 36-hour trial gives "_1 DAYS".
        long l = TimeUnit.DAYS.convert(freeTrial.getDurationMillis(), TimeUnit.MILLISECONDS);
        return freeTrial.getName() + " " + freeTrial.getType().name() + "_" + l + " " + TimeUnit.DAYS.name();
    }

    /**
     * Null manager gives anonymous. Subscribed but not registered gives anonymously subscribed,
     * and subscribed and registered gives subscribed. Registered only gives registered, and
     * neither gives anonymous.
     */
    private String describeSubscription(ECommManager ecommManager) {
        if (ecommManager == null) {
            return context.getString(R.string.attr_anonymous);
        } else if (ecommManager.isSubscribed()) {
            if (!ecommManager.isRegistered()) {
                return context.getString(R.string.attr_anonymously_subscribed);
            }
            return context.getString(R.string.attr_subscribed);
        } else {
            if (ecommManager.isRegistered()) {
                return context.getString(R.string.attr_registered);
            }
            return context.getString(R.string.attr_anonymous);
        }
    }

    public boolean getLaunchTracked() {
        return launchTracked;
    }

    public void setLaunchTracked(boolean launchTracked) {
        this.launchTracked = launchTracked;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public boolean getSectionsLoaded() {
        return sectionsLoaded;
    }

    public void setSectionsLoaded(boolean sectionsLoaded) {
        this.sectionsLoaded = sectionsLoaded;
    }

    public boolean getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public String getReferringSource() {
        return referringSource;
    }

    public void setReferringSource(String referringSource) {
        this.referringSource = referringSource;
    }

    /** The page the user is on, as the screen names it. */
    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public boolean getSessionStarted() {
        return sessionStarted;
    }

    /**
     * Only sets the flag to true; nothing here resets it.
     */
    public void startSession() {
        sessionStarted = true;
    }

    /**
     * A null or empty value gives an empty map, so no cookie entry is sent.
     */
    private Map<String, String> cookiesFor(String nytSCookie) {
        Map<String, String> cookies = new HashMap<>();
        if (!TextUtils.isEmpty(nytSCookie)) {
            cookies.put("NYT-S", nytSCookie);
        }
        return cookies;
    }

    public boolean getEventTrackerOn() {
        return eventTrackerOn;
    }

    public void setEventTrackerOn(boolean eventTrackerOn) {
        this.eventTrackerOn = eventTrackerOn;
    }

    /**
     * Defaults to an empty string, so a missing id leaves out dimension 1 and the UNIQUE_ID value.
     */
    private String loadUniqueId() {
        return appPreferences.getString(uniqueIdKey, "");
    }

    /**
     * Returns an empty string when unset, and trackLaunchApp then leaves out "Partner".
     */
    public String getPartner() {
        return appPreferences.getString("thirdparty.partner", "");
    }

    public String getOffer() {
        return appPreferences.getString("thirdparty.offer", "");
    }


    /**
     * Goes into the mandatory values, and the dimmer state is read fresh for each event.
     */
    private void addDimmerParam(AnalyticsEvent event) {
        if (sectionEventNames.contains(event.getEventName())) {
            String dimmer = DimmerHelper.isDimmerOn(context) ? "On" : "Off";
            event.getMandatoryValues().put("Dimmer", dimmer);
        }
    }

    private void addCustomSectionsParam(AnalyticsEvent event) {
        // Runs only for events without "subject", so the page "Section" event never gets this
        // value.
        if (event.getEventName().equals("Section")) {
            String customSections = CustomSectionsHelper.hasCustomSections(context) ? "Yes" : "No";
            event.getValues().put("Custom Sections", customSections);
        }
    }

    /**
     * One-way: every later logEvent call does nothing.
     */
    public void disableAnalytics() {
        analyticsEnabled = false;
    }

    public void trackRefresh(boolean isOverflow) {
        // true gives "Overflow", false gives "Pull to Refresh".
        String method = isOverflow ? "Overflow" : "Pull to Refresh";
        AnalyticsEventBuilder.create("Refresh")
                .put("Method", method)
                .put("Section", SectionUtils.getCurrentSection())
                .sendTo(this);
    }

    /**
     * Reports a choice made in the options menu. The id names the menu action; -1 stands for an
     * item that reports no id of its own.
     */
    public void trackMenuAction(int actionId) {
        // The id is sent as text, so -1 appears as "-1".
        AnalyticsEventBuilder.create("Menu Action")
                .put("Action", String.valueOf(actionId))
                .put("Section", SectionUtils.getCurrentSection())
                .sendTo(this);
    }

    /** Reports the reader turning night mode on or off from the menu. */
    public void trackEvent(NightModeSettingsChangeEvent.NightModeActionTaken actionTaken) {
        AnalyticsEventBuilder.create("Night Mode")
                .put("Action Taken", actionTaken.getTitle())
                .put("Section", SectionUtils.getCurrentSection())
                .sendTo(this);
    }

    /** Reports a tap on a Subscribe button; the position is the button's place in a list, or -1 outside one. */
    public void sendSubscribeClick(int position) {
        // The position is sent as text, so -1 appears as "-1".
        AnalyticsEventBuilder.create("Subscribe Click")
                .put("Position", String.valueOf(position))
                .put("Section", SectionUtils.getCurrentSection())
                .sendTo(this);
    }

    /** The kind of page the reader is on, as the screens set it: {@link #PAGE_TYPE_ARTICLE} on an article, else 0 (a section). */
    public int getCurrentPageType() {
        // Returns 0 until a screen calls setCurrentPageType.
        return currentPageType;
    }

    public void setCurrentPageType(int currentPageType) {
        this.currentPageType = currentPageType;
    }

    /**
     * Reports that a screen was shown. The id names the screen (the comments screen reports 3).
     */
    public void trackScreen(int screenId) {
        // The id is sent as text, for example "3" for the comments screen.
        AnalyticsEventBuilder.create("Screen View")
                .put("Screen", String.valueOf(screenId))
                .put("Section", SectionUtils.getCurrentSection())
                .sendTo(this);
    }

    /** The page type of an article (see {@link #getCurrentPageType}). */
    public static final int PAGE_TYPE_ARTICLE = 1;

    /**
     * Declared after its accessors, which Java allows; its default of 0 is the section value.
     */
    private int currentPageType;

    /**
     * The enum's default toString gives "LANDSCAPE" or "PORTRAIT", and that text is the
     * ORIENTATION mandatory value.
     */
    private enum DeviceOrientation {
        LANDSCAPE,
        PORTRAIT
    }

}
