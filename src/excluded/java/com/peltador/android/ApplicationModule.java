/*
 * Dagger module that builds the app-wide services from the Application: file persistence, a
 * thread-pooled network manager, the Samizdat CMS, article, search and API clients, analytics
 * settings, paywall and e-commerce clients, A/B test objects and font preferences. The CMS URL in
 * SamizdatConfig supplies the device type for DeviceConfig, which in turn feeds the network
 * manager and the Samizdat clients. Long-lived Rx subscriptions for analytics page-source changes
 * and latest-feed refreshes are collected in one CompositeSubscription that is released in
 * finalize. Providing LatestFeed blocks until a cached or fetched feed is available, then
 * schedules a delayed refresh subscription.
 */
package com.peltador.android;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.google.common.base.Predicates;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.peltador.android.ab.ABManager;
import com.peltador.android.ab.ABManagerFactory;
import com.peltador.android.ab.ABManagerImpl;
import com.peltador.android.ab.ABTestConfig;
import com.peltador.android.ab.ABTestSource;
import com.peltador.android.ab.SubscribeABTest;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.AnalyticsSource;
import com.peltador.android.analytics.ConnectivityChecker;
import com.peltador.android.analytics.config.AnalyticsConfig;
import com.peltador.android.analytics.config.AnalyticsDeviceAttributes;
import com.peltador.android.api.ApiClient;
import com.peltador.android.api.network.transport.RequestTransport;
import com.peltador.android.api.network.transport.impl.DefaultRequestTransport;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.samizdat.SamizdatArticleClient;
import com.peltador.android.api.samizdat.SamizdatCMSClient;
import com.peltador.android.api.samizdat.cipher.ArticleCipherProvider;
import com.peltador.android.api.samizdat.cipher.CmsCipherProvider;
import com.peltador.android.api.samizdat.cipher.KeyStoreLoader;
import com.peltador.android.api.search.SearchClient;
import com.peltador.android.api.search.SearchClientFactory;
import com.peltador.android.appwidget.article.ArticleWidgetManager;
import com.peltador.android.appwidget.article.ArticleWidgetManagerImpl;
import com.peltador.android.comments.CommentManager;
import com.peltador.android.dao.FeedDAO;
import com.peltador.android.error.LatestFeedErrorHandler;
import com.peltador.android.error.LatestFeedSubscriberErrorHandler;
import com.peltador.android.feed.content.ContentCache;
import com.peltador.android.feed.content.ContentManager;
import com.peltador.android.io.DeviceConfig;
import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.network.NetworkManagerImpl;
import com.peltador.android.io.persistence.FilesystemPersistenceManager;
import com.peltador.android.io.persistence.PersistenceManager;
import com.peltador.android.paywall.AbstractECommClient;
import com.peltador.android.paywall.ECommClientImpl;
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.paywall.PaywallManager;
import com.peltador.android.paywall.PaywallManagerImpl;
import com.peltador.android.paywall.config.PaywallConfig;
import com.peltador.android.preference.font.FontConfig;
import com.peltador.android.preference.font.FontPreference;
import com.peltador.android.push.BreakingNewsAlertManager;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.utils.AppInfoUtils;
import com.peltador.android.utils.DeviceInfoUtils;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.SamizdatConfig;
import com.peltador.android.widget.CustomWebViewClient;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Named;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

@dagger.Module
public class ApplicationModule {
    private static final Logger logger = LoggerFactory.getLogger(ApplicationModule.class);

    /**
     * Kept so that provider methods which take no Application parameter, such as the thread-count
     * lookup and the user agent, can still reach resources.
     */
    private final Application context;
    /**
     * Holds every subscription this module starts so that all of them can be cancelled together in
     * finalize.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Overwritten by each refresh from the content manager; the instance already handed out by
     * loadLatestFeed is not replaced.
     */
    private LatestFeed latestFeed;

    public ApplicationModule(Application context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Application getContext() {
        return context;
    }

    @Provides
    @Singleton
    ArticleWidgetManager createAppWidgetManager(Application context, ContentManager contentManager, PersistenceManager persistenceManager) {
        return new ArticleWidgetManagerImpl(context, contentManager, persistenceManager);
    }

    @Provides
    @Singleton
    PersistenceManager createPersistenceManager(Application context) {
        // Persistence is rooted at the app's private files directory, so the data stays inside the
        // app sandbox.
        return new FilesystemPersistenceManager(context.getFilesDir().getAbsolutePath());
    }

    @Provides
    @Singleton
    NetworkManager createNetworkManager(DeviceConfig deviceConfig) {
        int numThreadsPerCore = context.getResources().getInteger(R.integer.network_manager_threads_per_core);
        int cores = (int) DeviceInfoUtils.getNumCores();
        int maxThreads = context.getResources().getInteger(R.integer.network_manager_max_threads);
        // Scales the pool with the CPU count but caps it; with 2 threads per core, 4 cores and a
        // maximum of 6, min(8, 6) gives 6 threads.
        int numThreads = Math.min(numThreadsPerCore * cores, maxThreads);

        logger.info("giving NetworkManager {} threads, based on {} cores", numThreads, cores);

        return new NetworkManagerImpl(numThreads, deviceConfig);
    }

    @Provides
    @Singleton
    RequestTransport createSamizdatRequestTransport() {
        return new DefaultRequestTransport();
    }

    @Provides
    @Singleton
    SamizdatCMSClient createSamizdatCmsClient(NetworkManager nm, DeviceConfig deviceConfig,
                          RequestTransport feedParser, SamizdatConfig samizdatConfig) {
        return new SamizdatCMSClient(samizdatConfig.getCmsUrl(), deviceConfig, nm, feedParser,
                                new CmsCipherProvider());
    }

    @Provides
    @Singleton
    SamizdatArticleClient createSamizdatArticleClient(NetworkManager nm, DeviceConfig deviceConfig,
                          RequestTransport feedParser,
                          SamizdatConfig samizdatConfig,
                          Application application) {

        try {
            return new SamizdatArticleClient(samizdatConfig.getArticleUrl(),
                            new DeviceConfig(deviceConfig.getAppType(), deviceConfig.getAppVersion(),
                                    deviceConfig.getOsVersion(), deviceConfig.getDeviceType(),
                                    deviceConfig.getDeviceModel(), deviceConfig.getBuildType()),
                            nm, feedParser,
                            new ArticleCipherProvider(KeyStoreLoader
                                    .load(application.getResources().openRawResource(R.raw.keystore),
                                            "1", AppInfoUtils.getKeystorePassword(application),
                                            AppInfoUtils.getKeyPassword())));
        } catch (Exception e) {
            // Any failure while opening the raw keystore or building the cipher provider is
            // wrapped here, so provisioning the article client fails at graph construction instead
            // of returning null.
            throw new RuntimeException("Could not create Samizdat Article Client", e);
        }
    }

    @Provides
    @Singleton
    DeviceConfig createDeviceConfig(SamizdatConfig samizdatConfig, boolean isDebugEnabled,
                                    Application application, SharedPreferences sharedPreferences) {
        Pattern p = Pattern.compile("([a-zA-Z]+://[^/]+)/(.+?)/([^/]+)/?$");
        String cmsUrl = samizdatConfig.getCmsUrl();
        Matcher m = p.matcher(cmsUrl);
        if (!m.matches()) {
            throw new RuntimeException("unable to parse samizdat config url " + cmsUrl);
        }

        String deviceType = m.group(3);

        return new DeviceConfig("Phoenix",
                DeviceInfoUtils.getVersion(application),
                DeviceInfoUtils.getOsVersion(),
                deviceType,
                DeviceInfoUtils.getDeviceName(),
                DeviceInfoUtils.getBuildType(application),
                isDebugEnabled ? DeviceInfoUtils.getDebugEnvironment(application, sharedPreferences) : null);
    }

    @Provides
    @Singleton
    AnalyticsConfig createAnalyticsTracker(final SharedPreferences preferences, AnalyticsDeviceAttributes deviceAttributes,
                                           AnalyticsSource adSource, final Application app) {
        final AnalyticsConfig analyticsConfig = new AnalyticsConfig();
        analyticsConfig.setContext(app);
        analyticsConfig.setAccount(AppInfoUtils.getAnalyticsAccount(app));
        // Starts every analytics session with the anonymous attribute at index 0 only.
        analyticsConfig.setAttributes(createAnonymousAttributeMap());
        analyticsConfig.setPageSource(adSource.getPageSource());
        analyticsConfig.setAppVersion(DeviceInfoUtils.getVersion(app));
        analyticsConfig.setServer(AppInfoUtils.getAnalyticsServer(app));
        analyticsConfig.setDebugLogging(false);
        analyticsConfig.setAppPostfix(app.getString(R.string.eventTrackerAppPostfix));
        analyticsConfig.setDeviceAttributes(deviceAttributes);

        // Keeps the config's page source in step with later changes after the initial value set
        // above; the subscription lives until finalize cancels it.
        subscriptions.add(adSource
                .getPageSourceChanges()
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer pageSource) {
                        updateTrackingSource(pageSource);
                    }

                    public void updateTrackingSource(Integer pageSource) {
                        analyticsConfig.setPageSource(pageSource);
                    }
                }).subscribe());

        return analyticsConfig;
    }

    @Provides
    @Singleton
    AnalyticsDeviceAttributes createAnalyticsDeviceAttributes(final Application application) {
        final AnalyticsDeviceAttributes deviceAttributes = new AnalyticsDeviceAttributes();
        deviceAttributes.setOs(application.getString(R.string.attr_os));
        deviceAttributes.setOsMajor(application.getString(R.string.attr_os_major));
        deviceAttributes.setOsMinor(application.getString(R.string.attr_os_minor));
        deviceAttributes.setDeviceName(DeviceInfoUtils.getDeviceName());
        // Phone and tablet are set as exact opposites, while mobile is true for every device.
        if (DeviceInfoUtils.isTablet(application)) {
            deviceAttributes.setPhone(false);
            deviceAttributes.setTablet(true);
        } else {
            deviceAttributes.setPhone(true);
            deviceAttributes.setTablet(false);
        }
        deviceAttributes.setMobile(true);
        return deviceAttributes;
    }

    private Map<Integer, String> createAnonymousAttributeMap() {
        Map<Integer, String> attributes = new HashMap<>();
        // Slot 0 carries the anonymous marker string from resources; no other slot is filled.
        attributes.put(0, context.getString(R.string.attr_anonymous));
        return attributes;
    }

    @Provides
    @Singleton
    CommentManager createCommentManager() {
        return new CommentManager();
    }

    @Provides
    @Singleton
    @Named("userAgent")
    String createUserAgent() {
        return DeviceInfoUtils.getUserAgent(context);
    }

    @Provides
    @Singleton
    Picasso createPicasso(Application application) {
        return Picasso.with(application);
    }

    @Provides
    @Singleton
    PaywallManager createPaywallManager(Application application, SharedPreferences sharedPreferences,
                                        ContentManager contentManager, HistoryManager historyManager, SavedManager savedManager,
                                        PaywallConfig paywallConfig, BreakingNewsAlertManager breakingNewsAlertManager,
                                        AbstractECommClient eCommClient, ContentCache contentCache, LatestFeed feed) {
        // Only part of the injected dependencies reach the implementation; ContentManager and
        // BreakingNewsAlertManager are accepted here but not passed through.
        return new PaywallManagerImpl(application, sharedPreferences, historyManager, savedManager, paywallConfig, eCommClient, contentCache, feed);
    }

    @Provides
    @Singleton
    SharedPreferences createSharedPreferences(Application application) {
        // Uses the app-wide default preferences file, so every class that injects
        // SharedPreferences reads and writes the same store.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    CustomWebViewClient createWebViewClient(Application application) {
        return new CustomWebViewClient(application);
    }

    @Provides
    @Singleton
    ApiClient createApiClient(final NetworkManager networkManager, final SamizdatConfig samizdatConfig) {
        return new ApiClient(samizdatConfig.getApiUrl(), networkManager);
    }

    @Provides
    @Singleton
    AbstractECommClient createECommClient(final Application application, final LatestFeed latestFeed,
                                          final ContentCache contentCache, ContentManager cntManager, SubscribeABTest subscribeABTest,
                                          dagger.Lazy<AnalyticsClient> analyticsClient, PublishSubject<String> sub, NetworkStatus networkStatus) {
        // The analytics client is injected lazily, so it is created only when the e-commerce
        // client first calls get() on it.
        return new ECommClientImpl(application, latestFeed, contentCache, subscribeABTest, analyticsClient, sub, networkStatus);
    }

    @Provides
    @Singleton
    ConnectivityChecker createConnectivityChecker(final NetworkStatus networkStatus) {
        // Adapts NetworkStatus to the analytics connectivity interface by delegating every check
        // to it.
        return new ConnectivityChecker() {
            @Override
            public boolean isConnected() {
                return networkStatus.isConnected();
            }
        };
    }

    @Provides
    @Singleton
    SearchClient createSearchClient(NetworkManager networkManager) {
        return SearchClientFactory.create(networkManager);
    }

    @Provides()
    @Named("sectionFront")
    FontPreference createSectionFontPreference(Application context) {
        return new FontPreference(context, FontConfig.SECTION_FRONT);
    }

    @Provides()
    @Named("articleFront")
    FontPreference createArticleFontPreference(Application context) {
        return new FontPreference(context, FontConfig.ARTICLE_FRONT);
    }

    @Provides
    @Singleton
    LatestFeed loadLatestFeed(FeedDAO feedDAO, final dagger.Lazy<ContentManager> contentManager) {
        // Loads the stored feed on the IO scheduler but blocks the providing thread for its first
        // value; storage errors are replaced with the error handler's fallback feed, and an empty
        // stream would make first() throw.
        LatestFeed existingLatestFeed = feedDAO.loadLatestFeed(Predicates.<LatestFeed>alwaysTrue())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new LatestFeedErrorHandler(ApplicationModule.class))
                .toBlocking()
                .first();
        // A feed without a base section config is treated as unusable, so the provider then blocks
        // again on a feed fetched through the content manager.
        if (existingLatestFeed.getBaseSectionConfig() == null) {
            // ContentManager is injected lazily, so it is created only on this path or when the
            // scheduled refresh fires.
            existingLatestFeed =  contentManager.get().getLatestFeed().toBlocking().first();
        }
        scheduleLatestFeedRefresh(contentManager);

        this.latestFeed = existingLatestFeed;

        // Dagger keeps this first value as the singleton; later refreshes update the field, not
        // objects that already hold the returned feed.
        return latestFeed;
    }

    // After a delay, keeps the cached latest feed updated from the content manager
    private void scheduleLatestFeedRefresh(final dagger.Lazy<ContentManager> contentManager) {
        // A one-shot worker: the action runs once after 10 seconds and then unsubscribes the
        // worker itself, while the feed subscription it started stays in the shared
        // CompositeSubscription.
        final Scheduler.Worker worker = Schedulers.io().createWorker();
        worker.schedule(new Action0() {
            @Override
            public void call() {
                subscriptions.add(contentManager.get().subscribeLatestFeed().subscribe(new Action1<LatestFeed>() {
                        @Override
                        public void call(LatestFeed latestFeed) {
                            // Runs on whatever thread the content manager emits on, replacing the
                            // field with each newly delivered feed.
                            ApplicationModule.this.latestFeed = latestFeed;
                        }
                    }, new LatestFeedSubscriberErrorHandler(ApplicationModule.class)));
                // Releases the worker only after the feed subscription is registered, so the
                // subscription outlives the worker.
                worker.unsubscribe();
                }
            }, 10, TimeUnit.SECONDS);
    }

    @Provides
    @Named("abTestGroup")
    String getAbTestGroup(ABTestSource abTestSource) {
        return abTestSource.getGroup();
    }

    @Provides
    @Singleton
    Set<String> getAbTestNames(ABTestSource abTestSource) {
        // Copies the source's test names into a new HashSet, which becomes the singleton set for
        // every injection point.
        return Sets.newHashSet(abTestSource.getTestNames());
    }

    @Provides
    int getAbTestVariant(ABManager abManager) {
        return abManager.getVariant("7a52a983-2877-4c73-9d86-d10bcd2436c5");
    }

    @Provides
    @Singleton
    ABTestConfig createAbTestConfig(ABTestSource abTestSource) {
        return abTestSource.getConfig();
    }

    @Provides
    @Singleton
    ABManager createAbManager(ABTestSource abTestSource, ABManagerFactory abManagerFactory) {
        ABManagerImpl ABManager = abManagerFactory.create(abTestSource.getTests(), abTestSource.getStorage());
        // Hands the new manager back to the source so the source and the injected ABManager share
        // one instance.
        abTestSource.setManager(ABManager);
        return ABManager;
    }

    @Provides
    @Singleton
    Scheduler createScheduler() {
        // A no-argument Handler binds to the Looper of the thread that first provides this
        // singleton, so the scheduler delivers work on that thread, and provisioning fails on a
        // thread without a Looper.
        return AndroidSchedulers.handlerThread(new Handler());
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Cancels the analytics page-source subscription and the feed refresh subscription once
        // the module is garbage collected.
        subscriptions.unsubscribe();
    }

    @Provides
    Gson createGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    PublishSubject<String> createPublishSubject() {
        // One shared subject, so every class that injects PublishSubject<String>, including the
        // e-commerce client, sees the same stream of values.
        return PublishSubject.create();
    }
}
