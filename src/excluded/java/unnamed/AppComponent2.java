package unnamed;

import com.peltador.android.utils.NetworkStatus;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.analytics.eventtracker.EventTrackerInitializer;
import com.peltador.android.comments.data.graphql.AssetCommentsBodyFetcher;
import com.peltador.android.comments.data.graphql.AssetCommentsBodyParser;
import com.peltador.android.comments.data.remote.commentsstatusforarticle.AssetCommentsDataSource;
import com.peltador.android.features.discovery.discoverysearch.query.MostPopularExecutor;
import com.peltador.android.feedback.FeedbackProvider;
import com.peltador.android.feedback.zendesk.ZendeskSdk;
import com.peltador.android.firebase.FirebaseModule;
import com.peltador.android.libs.messagingarchitecture.core.MessagePreferencesStore;
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueImpl;
import com.peltador.android.media.player.VideoAdEvents;
import com.peltador.android.meter.MeterServiceApi;
import com.peltador.android.meter.MeterServiceDAOImpl;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.performancetrackerclientphoenix.event.MetricsTracker;
import com.peltador.android.push.NYTPushMessagingUserProviderImpl;
import com.peltador.android.shows.data.remote.SonicEpisodesDataSource;
import com.peltador.android.shows.data.remote.SonicOverridesDataSource;
import com.peltador.android.shows.data.remote.SonicShowsDataSource;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.utils.AppPreferences;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.Queue;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLinkListener;
import com.peltador.android.analytics.handler.FirebaseChannelHandler;
import com.peltador.android.entitlements.purr.client.PurrCookiePersister;
import com.peltador.android.entitlements.purr.client.PurrManagerClientImpl;
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient;
import com.peltador.android.features.abovenavbanner.data.DefaultBannerController;
import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthBannerSource;
import com.peltador.android.features.abovenavbanner.tip.TopAppTipBannerSource;
import com.peltador.android.firebase.compliance.FirebasePurrEventInterceptor;
import com.peltador.android.firebase.device.FirebaseInstanceIdEventInterceptor;
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import com.peltador.android.internal.auth.scoop.ScoopHeaderInterceptor;
import com.peltador.android.libs.analytics.appsflyerclient.AppsFlyerClient;
import com.peltador.android.libs.messagingarchitecture.core.DeferringMessageQueue;
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater;
import com.peltador.android.libs.messagingarchitecture.db.MessagingArchitectureDatabase;
import com.peltador.android.libs.messagingarchitecture.network.PendingUserSettingsCapWriter;
import com.peltador.android.remoteconfig.FirebaseConfigSource;
import com.peltador.android.statsig.StatsigStore;
import com.peltador.android.statsig.override.StatsigLocalOverrides;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import io.reactivex.subjects.BehaviorSubject;
import java.time.Clock;
import java.util.Map;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import okhttp3.OkHttpClient;

/**
 * In this file AppComponent2 only encloses AppComponentImpl.
 */
public abstract class AppComponent2 {

    /**
     * Holds one provider field per binding and builds the remaining objects in plain methods. Each
     * SwitchingProvider receives this instance and an int id. A provider field is null until
     * something assigns it, so calling get() on it earlier throws NullPointerException. The plain
     * methods that call get() must therefore wait until the fields they read are set.
     */
    public static final class AppComponentImpl extends AppSingletonComponent {
        public Provider dispatcherProvider;
        public Provider deferredProvider1;
        public Provider provider515;
        public Provider provider572;
        public Provider provider619;
        public Provider discoveryQueryConfigProvider;
        public Provider meterServiceApiProvider;
        public Provider provider514;
        public Provider provider573;
        public Provider provider620;
        public Provider meterSchedulerProvider;
        public Provider provider511;
        public Provider provider574;
        public Provider provider622;
        public Provider provider526;
        public Provider provider576;
        public Provider provider621;
        public Provider deferredProvider2;
        public Provider provider528;
        public Provider provider575;
        public Provider provider623;
        public Provider deferredProvider3;
        public Provider provider527;
        public Provider provider577;
        public Provider provider624;
        public Provider provider529;
        public Provider provider579;
        public Provider provider625;
        public Provider provider533;
        public Provider provider580;
        public Provider provider626;
        public Provider messagingConfigProvider;
        public Provider provider534;
        public Provider provider581;
        public Provider provider628;
        public Provider provider532;
        public Provider provider578;
        public Provider provider627;
        public Provider sharedPreferencesProvider;
        public Provider deferredProvider4;
        public Provider provider531;
        public Provider provider582;
        public Provider provider629;
        public Provider feedbackUserInfoProvider;
        public Provider provider535;
        public Provider provider583;
        public Provider provider630;
        public Provider initializerProvider;
        public Provider eventTrackerConfigProvider;
        public Provider provider530;
        public Provider provider584;
        public Provider provider631;
        public Provider provider536;
        public Provider provider585;
        public Provider provider632;
        public Provider deferredProvider5;
        public Provider provider537;
        public Provider provider586;
        public Provider provider633;
        public Provider messageStoreProvider;
        public Provider mediaSessionHelperProvider;
        public Provider deferredProvider6;
        public Provider deferredProvider7;
        public Provider deferredProvider8;
        public Provider deferredProvider9;
        public Provider provider538;
        public Provider provider587;
        public Provider provider634;
        public Provider deferredProvider10;
        public Provider deferredProvider11;
        public Provider deferredProvider12;
        public Provider deferredProvider13;
        public Provider deferredProvider14;
        public Provider deferredProvider15;
        public Provider provider539;
        public Provider provider588;
        public Provider switchingProvider635;
        public Provider messageFetcherProvider;
        public Provider deferredProvider16;
        public Provider deferredProvider17;
        public Provider deferredProvider18;
        public Provider deferredProvider19;
        public Provider deferredProvider20;
        public Provider provider488;
        public Provider provider540;
        public Provider provider589;
        public Provider messageDispatcherProvider;
        public Provider deferredProvider21;
        public Provider deferredProvider22;
        public Provider deferredProvider23;
        public Provider deferredProvider24;
        public Provider deferredProvider25;
        public Provider storeFetcherProvider;
        public Provider provider490;
        public Provider provider541;
        public Provider provider590;
        public Provider deferredProvider26;
        public Provider deferredProvider27;
        public Provider deferredProvider28;
        public Provider deferredProvider29;
        public Provider deferredProvider30;
        public Provider deferredProvider31;
        public Provider provider489;
        public Provider provider542;
        public Provider provider591;
        public Provider deferredProvider32;
        public Provider deferredProvider33;
        public Provider deferredProvider34;
        public Provider deferredProvider35;
        public Provider deferredProvider36;
        public Provider deferredProvider37;
        public Provider storePersistenceProvider;
        public Provider provider491;
        public Provider provider543;
        public Provider provider593;
        public Provider trackerSingleProvider;
        public Provider deferredProvider38;
        public Provider deferredProvider39;
        public Provider moshiProvider;
        public Provider provider492;
        public Provider provider544;
        public Provider provider592;
        public Provider provider493;
        public Provider provider545;
        public Provider provider594;
        public Provider provider494;
        public Provider provider546;
        public Provider provider595;
        public Provider feedbackConfigProvider;
        public Provider provider495;
        public Provider provider547;
        public Provider switchingProvider596;
        public Provider feedbackSettingsProvider;
        public Provider provider496;
        public Provider provider548;
        public Provider provider596;
        public Provider coroutineScopeProvider;
        public Provider zendeskSdkProvider;
        public Provider provider501;
        public Provider provider549;
        public Provider provider597;
        public Provider deferredProvider40;
        public Provider provider502;
        public Provider provider550;
        public Provider provider598;
        public Provider provider503;
        public Provider provider552;
        public Provider provider599;
        public Provider provider505;
        public Provider provider553;
        public Provider provider600;
        public Provider trackerStringProvider;
        public Provider provider506;
        public Provider provider551;
        public Provider provider601;
        public Provider provider507;
        public Provider provider555;
        public Provider provider602;
        public Provider apolloClientProvider;
        public Provider provider508;
        public Provider provider554;
        public Provider provider603;
        public Provider provider509;
        public Provider provider558;
        public Provider provider604;
        public Provider meterStringProvider;
        public Provider meterConfigProvider;
        public Provider deferredProvider41;
        public Provider provider504;
        public Provider provider557;
        public Provider provider607;
        public Provider userStateRepositoryProvider;
        public Provider provider510;
        public Provider provider556;
        public Provider provider606;
        public Provider primaryHandlerProvider;
        public Provider provider500;
        public Provider feedbackAttachmentsProvider;
        public Provider provider605;
        public Provider secondaryHandlerProvider;
        public Provider provider499;
        public Provider switchingProvider561;
        public Provider provider608;
        public Provider metricsDispatcherProvider;
        public Provider provider498;
        public Provider provider561;
        public Provider provider610;
        public Provider metricsConfigProvider;
        public Provider provider497;
        public Provider switchingProvider559;
        public Provider provider609;
        public Provider deferredProvider42;
        public Provider provider513;
        public Provider provider559;
        public Provider provider611;
        public Provider publishSubjectProvider;
        public Provider provider512;
        public Provider switchingProvider562;
        public Provider provider612;
        public Provider networkStatusProvider;
        public Provider videoAdEventsProvider;
        public Provider provider562;
        public Provider switchingProvider613;
        public Provider playbackTrackerProvider;
        public Provider provider563;
        public Provider provider613;
        public Provider provider522;
        public Provider provider564;
        public Provider provider614;
        public Provider resourcesProvider;
        public Provider eventTrackerProvider;
        public Provider provider521;
        public Provider provider565;
        public Provider switchingProvider615;
        public Provider appPreferencesProvider;
        public Provider feedbackDeviceInfoProvider;
        public Provider eventTrackerSessionProvider;
        public Provider provider523;
        public Provider provider568;
        public Provider provider615;
        public Provider provider520;
        public Provider provider567;
        public Provider provider616;
        public Provider provider519;
        public Provider provider569;
        public Provider switchingProvider617;
        public Provider trackerListenerProvider;
        public Provider provider525;
        public Provider provider570;
        public Provider provider617;
        public Provider deferredProvider43;
        public Provider queueProvider;
        public Provider audioFocusManagerProvider;
        public Provider provider524;
        public Provider provider571;
        public Provider switchingProvider618;
        public Provider deferredProvider44;
        public Provider mediaDataSourceProvider;
        public Provider provider566;
        public Provider provider618;
        /**
         * Passed to every SwitchingProvider so each can reach back into this instance. As a field
         * initializer it is already set before any initializeProviders method runs.
         */
        public final AppComponentImpl component = this;
        public final AppContextModule appContextModule;
        public final UserModule userModule;
        public final DataStoreModule dataStoreModule;

        /**
         * Builds a new EventTrackerInitializer on each call. Java evaluates the arguments left to
         * right before the constructor runs, so every provider and sibling method listed here is
         * resolved first. Each cast throws ClassCastException if its provider yields another type.
         */
        public EventTrackerInitializer eventTrackerInitializer() {
            return new EventTrackerInitializer(AppContextFactory.provideContext(appContextModule), (SharedPreferences) sharedPreferencesProvider.get(), (AppPreferences) appPreferencesProvider.get(),
                    (EventTracker) eventTrackerProvider.get(), (Single) trackerSingleProvider.get(), (EventTrackerSession) eventTrackerSessionProvider.get(), shouldTrackEvents(), eventTrackerPlugins(), eventTrackerStorage(), (String) trackerStringProvider.get(),
                    (UserStateRepository) userStateRepositoryProvider.get(), (EventTrackerConfig) eventTrackerConfigProvider.get());
        }

        /**
         * Sets 25 of the 26 ids from 488 to 513; 511 is set by initializeProviders511To537. The
         * lines do not follow numeric order, for example 490 before 489 and 500 down to 497.
         */
        public final void initializeProviders488To513(SharedModule sharedModule, ApplicationModule applicationModule, AppContextModule contextModule, DatadogModule datadogModule, DeviceModule deviceModule, TrackingModule trackingModule, FirebaseModule firebaseModule,
                HttpModule httpModule, DataStoreModule storeModule, MessagingModule messagingModule, NetworkModule networkModule, NetworkConfigModule networkConfigModule, PersistenceModule persistenceModule, SchedulerModule schedulerModule, SubscriptionModule subscriptionModule, UiModule uiModule, UserModule userSetModule,
                UserConfigModule userConfigModule) {
            provider488 = DoubleCheckedProvider.of(new SwitchingProvider(component, 488));
            provider490 = DoubleCheckedProvider.of(new SwitchingProvider(component, 490));
            provider489 = DoubleCheckedProvider.of(new SwitchingProvider(component, 489));
            provider491 = DoubleCheckedProvider.of(new SwitchingProvider(component, 491));
            provider492 = DoubleCheckedProvider.of(new SwitchingProvider(component, 492));
            provider493 = DoubleCheckedProvider.of(new SwitchingProvider(component, 493));
            provider494 = DoubleCheckedProvider.of(new SwitchingProvider(component, 494));
            provider495 = DoubleCheckedProvider.of(new SwitchingProvider(component, 495));
            provider496 = DoubleCheckedProvider.of(new SwitchingProvider(component, 496));
            provider501 = DoubleCheckedProvider.of(new SwitchingProvider(component, 501));
            provider502 = DoubleCheckedProvider.of(new SwitchingProvider(component, 502));
            provider503 = DoubleCheckedProvider.of(new SwitchingProvider(component, 503));
            provider505 = DoubleCheckedProvider.of(new SwitchingProvider(component, 505));
            provider506 = DoubleCheckedProvider.of(new SwitchingProvider(component, 506));
            provider507 = DoubleCheckedProvider.of(new SwitchingProvider(component, 507));
            provider508 = DoubleCheckedProvider.of(new SwitchingProvider(component, 508));
            provider509 = DoubleCheckedProvider.of(new SwitchingProvider(component, 509));
            provider504 = DoubleCheckedProvider.of(new SwitchingProvider(component, 504));
            provider510 = DoubleCheckedProvider.of(new SwitchingProvider(component, 510));
            provider500 = DoubleCheckedProvider.of(new SwitchingProvider(component, 500));
            provider499 = DoubleCheckedProvider.of(new SwitchingProvider(component, 499));
            provider498 = DoubleCheckedProvider.of(new SwitchingProvider(component, 498));
            provider497 = DoubleCheckedProvider.of(new SwitchingProvider(component, 497));
            provider513 = DoubleCheckedProvider.of(new SwitchingProvider(component, 513));
            provider512 = DoubleCheckedProvider.of(new SwitchingProvider(component, 512));
        }

        /**
         * A new store with its own TimeProvider is created on every call.
         */
        public MessagePreferencesStore messagePreferencesStore() {
            return new MessagePreferencesStore(AppContextFactory.provideContext(appContextModule), new TimeProvider());
        }

        /**
         * The primary and secondary stores share storeFetcherProvider and storeBindings(); only
         * the factory differs. storeBindings() is called anew for each store.
         */
        public CachedStore primaryCachedStore() {
            return PrimaryCachedStoreFactory.provide(dataStoreModule, (StoreFetcher) storeFetcherProvider.get(), storeBindings());
        }

        /**
         * The expected size of 4 is only a hint; the addAll can add any number of listeners. For
         * example, if DefaultTrackerListeners.provide() returns three listeners, the set holds up
         * to six. ImmutableSet keeps first-insertion order and drops a later element equal to an
         * earlier one. A null element throws NullPointerException, so every source here must yield
         * non-null listeners.
         */
        public ImmutableSet eventTrackerListeners() {
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(4);
            builder.add(defaultTrackerListener());
            builder.addAll(DefaultTrackerListeners.provide());
            builder.add(extraTrackerListener());
            builder.add(trackerListenerProvider.get());
            return builder.build();
        }

        /**
         * Reads appPreferencesProvider and networkStatusProvider on each call, so their fields
         * must already be set.
         */
        public AppLaunchPreferences appLaunchPreferences() {
            return new AppLaunchPreferences(AppContextFactory.provideContext(appContextModule), (AppPreferences) appPreferencesProvider.get(), (NetworkStatus) networkStatusProvider.get());
        }

        public com.peltador.android.media.player.MediaPlayer2 mediaPlayer() {
            return MediaPlayerFactory.create(AppContextFactory.provideContext(appContextModule), (VideoAdEvents) videoAdEventsProvider.get(), (PlaybackTracker) playbackTrackerProvider.get(), (MediaDataSource) mediaDataSourceProvider.get(), (MediaSessionHelper) mediaSessionHelperProvider.get(),
                    (AudioFocusManager) audioFocusManagerProvider.get(), (AppPreferences) appPreferencesProvider.get());
        }

        /**
         * Despite the name, this block does not set 512 or 513, which initializeProviders488To513
         * sets. It covers 511 and 514 to 537, 25 providers in all, three of them under named
         * fields.
         */
        public final void initializeProviders511To537(SharedModule sharedModule, ApplicationModule applicationModule, AppContextModule contextModule, DatadogModule datadogModule, DeviceModule deviceModule, TrackingModule trackingModule, FirebaseModule firebaseModule,
                HttpModule httpModule, DataStoreModule storeModule, MessagingModule messagingModule, NetworkModule networkModule, NetworkConfigModule networkConfigModule, PersistenceModule persistenceModule, SchedulerModule schedulerModule, SubscriptionModule subscriptionModule, UiModule uiModule, UserModule userSetModule,
                UserConfigModule userConfigModule) {
            // The integer passed to SwitchingProvider is the only argument that differs between
            // these lines, so it alone selects the binding a field serves. Here
            // videoAdEventsProvider is 516 and playbackTrackerProvider is 517; below,
            // mediaDataSourceProvider is 518. Renaming a field keeps its binding, but changing the
            // number does not.
            videoAdEventsProvider = DoubleCheckedProvider.of(new SwitchingProvider(component, 516));
            playbackTrackerProvider = DoubleCheckedProvider.of(new SwitchingProvider(component, 517));
            provider522 = DoubleCheckedProvider.of(new SwitchingProvider(component, 522));
            provider521 = DoubleCheckedProvider.of(new SwitchingProvider(component, 521));
            provider523 = DoubleCheckedProvider.of(new SwitchingProvider(component, 523));
            provider520 = DoubleCheckedProvider.of(new SwitchingProvider(component, 520));
            provider519 = DoubleCheckedProvider.of(new SwitchingProvider(component, 519));
            provider525 = DoubleCheckedProvider.of(new SwitchingProvider(component, 525));
            provider524 = DoubleCheckedProvider.of(new SwitchingProvider(component, 524));
            mediaDataSourceProvider = DoubleCheckedProvider.of(new SwitchingProvider(component, 518));
            provider515 = DoubleCheckedProvider.of(new SwitchingProvider(component, 515));
            provider514 = DoubleCheckedProvider.of(new SwitchingProvider(component, 514));
            provider511 = DoubleCheckedProvider.of(new SwitchingProvider(component, 511));
            provider526 = DoubleCheckedProvider.of(new SwitchingProvider(component, 526));
            provider528 = DoubleCheckedProvider.of(new SwitchingProvider(component, 528));
            provider527 = DoubleCheckedProvider.of(new SwitchingProvider(component, 527));
            provider529 = DoubleCheckedProvider.of(new SwitchingProvider(component, 529));
            provider533 = DoubleCheckedProvider.of(new SwitchingProvider(component, 533));
            provider534 = DoubleCheckedProvider.of(new SwitchingProvider(component, 534));
            provider532 = DoubleCheckedProvider.of(new SwitchingProvider(component, 532));
            provider531 = DoubleCheckedProvider.of(new SwitchingProvider(component, 531));
            provider535 = DoubleCheckedProvider.of(new SwitchingProvider(component, 535));
            provider530 = DoubleCheckedProvider.of(new SwitchingProvider(component, 530));
            provider536 = DoubleCheckedProvider.of(new SwitchingProvider(component, 536));
            provider537 = DoubleCheckedProvider.of(new SwitchingProvider(component, 537));
        }

        /**
         * A fresh MessagePreferencesStore and MessageQueueListener are created for each queue
         * built here. The store, fetcher, dispatcher and config come from providers.
         */
        public MessageQueueImpl messageQueueImpl() {
            return new MessageQueueImpl((MessageStore) messageStoreProvider.get(), (MessageFetcher) messageFetcherProvider.get(), (MessageDispatcher) messageDispatcherProvider.get(), messagePreferencesStore(), (MessagingConfig) messagingConfigProvider.get(), new MessageQueueListener());
        }

        /**
         * The primary persister, the secondary persister and storeSource pass identical arguments;
         * only the factory selects the variant.
         */
        public StorePersister primaryStorePersister() {
            return PrimaryStorePersisterFactory.provide(dataStoreModule, AppContextFactory.provideContext(appContextModule), (StorePersistence) storePersistenceProvider.get(), (com.squareup.moshi.e) moshiProvider.get());
        }

        /**
         * Delegates to buildInitializerSet, so every call builds a fresh set and calls
         * primaryInitializer and secondaryInitializer again.
         */
        public Set initializerSet() {
            return buildInitializerSet();
        }

        /**
         * Each processor gets the PublishSubject and Queue from their providers at construction
         * time.
         */
        public EventQueueProcessor eventQueueProcessor() {
            return new EventQueueProcessor((PublishSubject) publishSubjectProvider.get(), (Queue) queueProvider.get());
        }

        /**
         * Wraps whatever SharedPreferences sharedPreferencesProvider returns; a new wrapper is
         * made on every call.
         */
        public SharedPreferencesWrapper sharedPreferencesWrapper() {
            return new SharedPreferencesWrapper((SharedPreferences) sharedPreferencesProvider.get());
        }

        /**
         * Wraps 538 to 558, 560 and 561. For 559 it only builds the SwitchingProvider, which the
         * next block wraps.
         */
        public final void initializeProviders538To561(SharedModule sharedModule, ApplicationModule applicationModule, AppContextModule contextModule, DatadogModule datadogModule, DeviceModule deviceModule, TrackingModule trackingModule, FirebaseModule firebaseModule,
                HttpModule httpModule, DataStoreModule storeModule, MessagingModule messagingModule, NetworkModule networkModule, NetworkConfigModule networkConfigModule, PersistenceModule persistenceModule, SchedulerModule schedulerModule, SubscriptionModule subscriptionModule, UiModule uiModule, UserModule userSetModule,
                UserConfigModule userConfigModule) {
            provider538 = DoubleCheckedProvider.of(new SwitchingProvider(component, 538));
            provider539 = DoubleCheckedProvider.of(new SwitchingProvider(component, 539));
            provider540 = DoubleCheckedProvider.of(new SwitchingProvider(component, 540));
            provider541 = DoubleCheckedProvider.of(new SwitchingProvider(component, 541));
            provider542 = DoubleCheckedProvider.of(new SwitchingProvider(component, 542));
            provider543 = DoubleCheckedProvider.of(new SwitchingProvider(component, 543));
            provider544 = DoubleCheckedProvider.of(new SwitchingProvider(component, 544));
            provider545 = DoubleCheckedProvider.of(new SwitchingProvider(component, 545));
            provider546 = DoubleCheckedProvider.of(new SwitchingProvider(component, 546));
            provider547 = DoubleCheckedProvider.of(new SwitchingProvider(component, 547));
            provider548 = DoubleCheckedProvider.of(new SwitchingProvider(component, 548));
            provider549 = DoubleCheckedProvider.of(new SwitchingProvider(component, 549));
            provider550 = DoubleCheckedProvider.of(new SwitchingProvider(component, 550));
            provider552 = DoubleCheckedProvider.of(new SwitchingProvider(component, 552));
            provider553 = DoubleCheckedProvider.of(new SwitchingProvider(component, 553));
            provider551 = DoubleCheckedProvider.of(new SwitchingProvider(component, 551));
            provider555 = DoubleCheckedProvider.of(new SwitchingProvider(component, 555));
            provider554 = DoubleCheckedProvider.of(new SwitchingProvider(component, 554));
            provider558 = DoubleCheckedProvider.of(new SwitchingProvider(component, 558));
            provider557 = DoubleCheckedProvider.of(new SwitchingProvider(component, 557));
            provider556 = DoubleCheckedProvider.of(new SwitchingProvider(component, 556));
            feedbackAttachmentsProvider = DoubleCheckedProvider.of(new SwitchingProvider(component, 560));
            // The assignment inside the call keeps the unwrapped SwitchingProvider in
            // switchingProvider561 and wraps that same object in provider561. If only one of the
            // two fields is replaced, they point at different instances.
            provider561 = DoubleCheckedProvider.of(switchingProvider561 = new SwitchingProvider(component, 561));
            // switchingProvider559 is only created here; it is wrapped into provider559 at the
            // start of initializeProviders559To584. That method must therefore run after this one,
            // or provider559 is built from a field that is still null.
            switchingProvider559 = new SwitchingProvider(component, 559);
        }

        /**
         * Takes two dispatchers: the DispatcherProvider from dispatcherProvider and a separate one
         * from IoDispatcherFactory.provide(). The ten arguments must stay in this order.
         */
        public MeterServiceDAOImpl meterServiceDAOImpl() {
            return new MeterServiceDAOImpl((String) meterStringProvider.get(), (MeterServiceApi) meterServiceApiProvider.get(), (AppPreferences) appPreferencesProvider.get(),
                    (Resources) resourcesProvider.get(), (MeterConfig) meterConfigProvider.get(), (MeterScheduler) meterSchedulerProvider.get(), (UserStateRepository) userStateRepositoryProvider.get(), (DispatcherProvider) dispatcherProvider.get(),
                    (CoroutineScope) coroutineScopeProvider.get(), IoDispatcherFactory.provide());
        }

        public CachedStore secondaryCachedStore() {
            return SecondaryCachedStoreFactory.provide(dataStoreModule, (StoreFetcher) storeFetcherProvider.get(), storeBindings());
        }

        /**
         * Same builder rules as eventTrackerListeners. The order is the user module's
         * initializers, then primary, the provided one, then secondary. An initializer that
         * appears twice is kept once, at its first position, and a null throws.
         */
        public ImmutableSet buildInitializerSet() {
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(4);
            builder.addAll(UserModuleSetFactory.provide(userModule));
            builder.add(primaryInitializer());
            builder.add(initializerProvider.get());
            builder.add(secondaryInitializer());
            return builder.build();
        }

        /**
         * A new helper is built on each call, always on the Application taken from
         * appContextModule; appVisibilityHelper does the same.
         */
        public AppLifecycleHelper appLifecycleHelper() {
            return new AppLifecycleHelper(ApplicationFactory.provideApplication(appContextModule));
        }

        /**
         * Mixes provider values with feedbackMetadata() and feedbackSessionInfo(), which are
         * called again on every invocation.
         */
        public FeedbackFieldsProvider feedbackFieldsProvider() {
            return FeedbackFieldsFactory.create((FeedbackDeviceInfo) feedbackDeviceInfoProvider.get(), (AppPreferences) appPreferencesProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (FeedbackSettings) feedbackSettingsProvider.get(), (FeedbackAttachments) feedbackAttachmentsProvider.get(), feedbackMetadata(),
                    (NetworkStatus) networkStatusProvider.get(), feedbackSessionInfo(), (FeedbackUserInfo) feedbackUserInfoProvider.get());
        }

        /**
         * Sets 24 providers: 559 from the field kept by the previous block, then 562 to 584.
         */
        public final void initializeProviders559To584(SharedModule sharedModule, ApplicationModule applicationModule, AppContextModule contextModule, DatadogModule datadogModule, DeviceModule deviceModule, TrackingModule trackingModule, FirebaseModule firebaseModule,
                HttpModule httpModule, DataStoreModule storeModule, MessagingModule messagingModule, NetworkModule networkModule, NetworkConfigModule networkConfigModule, PersistenceModule persistenceModule, SchedulerModule schedulerModule, SubscriptionModule subscriptionModule, UiModule uiModule, UserModule userSetModule,
                UserConfigModule userConfigModule) {
            // Wraps the instance stored by initializeProviders538To561 instead of creating a new
            // one, so provider559 and switchingProvider559 refer to the same SwitchingProvider. If
            // that method has not run yet, switchingProvider559 is still null at this point.
            provider559 = DoubleCheckedProvider.of(switchingProvider559);
            // Same pattern as 561: switchingProvider562 holds the very object wrapped by
            // provider562.
            provider562 = DoubleCheckedProvider.of(switchingProvider562 = new SwitchingProvider(component, 562));
            provider563 = DoubleCheckedProvider.of(new SwitchingProvider(component, 563));
            provider564 = DoubleCheckedProvider.of(new SwitchingProvider(component, 564));
            provider565 = DoubleCheckedProvider.of(new SwitchingProvider(component, 565));
            provider568 = DoubleCheckedProvider.of(new SwitchingProvider(component, 568));
            // Five bindings in this block, 567, 569, 570, 571 and 576, are wrapped with
            // SingleCheckedProvider, while the rest use DoubleCheckedProvider. The wrapper is
            // chosen per id, so a line that is moved or copied has to keep its own wrapper.
            provider567 = SingleCheckedProvider.of(new SwitchingProvider(component, 567));
            provider569 = SingleCheckedProvider.of(new SwitchingProvider(component, 569));
            provider570 = SingleCheckedProvider.of(new SwitchingProvider(component, 570));
            provider571 = SingleCheckedProvider.of(new SwitchingProvider(component, 571));
            provider566 = DoubleCheckedProvider.of(new SwitchingProvider(component, 566));
            provider572 = DoubleCheckedProvider.of(new SwitchingProvider(component, 572));
            provider573 = DoubleCheckedProvider.of(new SwitchingProvider(component, 573));
            provider574 = DoubleCheckedProvider.of(new SwitchingProvider(component, 574));
            // Like 567 to 571, 576 uses SingleCheckedProvider; its neighbours 575 and 577 use
            // DoubleCheckedProvider.
            provider576 = SingleCheckedProvider.of(new SwitchingProvider(component, 576));
            provider575 = DoubleCheckedProvider.of(new SwitchingProvider(component, 575));
            provider577 = DoubleCheckedProvider.of(new SwitchingProvider(component, 577));
            provider579 = DoubleCheckedProvider.of(new SwitchingProvider(component, 579));
            provider580 = DoubleCheckedProvider.of(new SwitchingProvider(component, 580));
            provider581 = DoubleCheckedProvider.of(new SwitchingProvider(component, 581));
            provider578 = DoubleCheckedProvider.of(new SwitchingProvider(component, 578));
            provider582 = DoubleCheckedProvider.of(new SwitchingProvider(component, 582));
            provider583 = DoubleCheckedProvider.of(new SwitchingProvider(component, 583));
            provider584 = DoubleCheckedProvider.of(new SwitchingProvider(component, 584));
        }

        /**
         * A new MetricsTracker is built per call, and metricsReporters() is evaluated again each
         * time.
         */
        public MetricsTracker metricsTracker() {
            return new MetricsTracker(metricsReporters(), (MetricsConfig) metricsConfigProvider.get(), (MetricsDispatcher) metricsDispatcherProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
        }

        public StorePersister secondaryStorePersister() {
            return SecondaryStorePersisterFactory.provide(dataStoreModule, AppContextFactory.provideContext(appContextModule), (StorePersistence) storePersistenceProvider.get(), (com.squareup.moshi.e) moshiProvider.get());
        }

        /**
         * ImmutableSet.of keeps the primary handler before the secondary. If both providers return
         * equal handlers, the set holds one element; a null from either throws
         * NullPointerException.
         */
        public Set registeredHandlers() {
            return ImmutableSet.of((RegisteredHandler) primaryHandlerProvider.get(), (RegisteredHandler) secondaryHandlerProvider.get());
        }

        public AppVisibilityHelper appVisibilityHelper() {
            return new AppVisibilityHelper(ApplicationFactory.provideApplication(appContextModule));
        }

        /**
         * feedbackFieldsProvider() builds a new fields object on each call. Both it and this
         * method read feedbackAttachmentsProvider, so each receives whatever that provider returns
         * on its own get().
         */
        public FeedbackProvider feedbackProvider() {
            return FeedbackProviderFactory.create((FeedbackConfig) feedbackConfigProvider.get(), (ZendeskSdk) zendeskSdkProvider.get(), feedbackFieldsProvider(), (FeedbackAttachments) feedbackAttachmentsProvider.get(), (DispatcherProvider) dispatcherProvider.get());
        }

        /**
         * Sets all 24 ids from 585 to 608.
         */
        public final void initializeProviders585To608(SharedModule sharedModule, ApplicationModule applicationModule, AppContextModule contextModule, DatadogModule datadogModule, DeviceModule deviceModule, TrackingModule trackingModule, FirebaseModule firebaseModule,
                HttpModule httpModule, DataStoreModule storeModule, MessagingModule messagingModule, NetworkModule networkModule, NetworkConfigModule networkConfigModule, PersistenceModule persistenceModule, SchedulerModule schedulerModule, SubscriptionModule subscriptionModule, UiModule uiModule, UserModule userSetModule,
                UserConfigModule userConfigModule) {
            provider585 = DoubleCheckedProvider.of(new SwitchingProvider(component, 585));
            provider586 = DoubleCheckedProvider.of(new SwitchingProvider(component, 586));
            provider587 = DoubleCheckedProvider.of(new SwitchingProvider(component, 587));
            provider588 = DoubleCheckedProvider.of(new SwitchingProvider(component, 588));
            provider589 = DoubleCheckedProvider.of(new SwitchingProvider(component, 589));
            provider590 = DoubleCheckedProvider.of(new SwitchingProvider(component, 590));
            provider591 = DoubleCheckedProvider.of(new SwitchingProvider(component, 591));
            provider593 = DoubleCheckedProvider.of(new SwitchingProvider(component, 593));
            provider592 = DoubleCheckedProvider.of(new SwitchingProvider(component, 592));
            provider594 = DoubleCheckedProvider.of(new SwitchingProvider(component, 594));
            provider595 = DoubleCheckedProvider.of(new SwitchingProvider(component, 595));
            // switchingProvider596 keeps the unwrapped object that provider596 wraps; replace both
            // together.
            provider596 = DoubleCheckedProvider.of(switchingProvider596 = new SwitchingProvider(component, 596));
            provider597 = DoubleCheckedProvider.of(new SwitchingProvider(component, 597));
            provider598 = DoubleCheckedProvider.of(new SwitchingProvider(component, 598));
            provider599 = DoubleCheckedProvider.of(new SwitchingProvider(component, 599));
            provider600 = DoubleCheckedProvider.of(new SwitchingProvider(component, 600));
            provider601 = DoubleCheckedProvider.of(new SwitchingProvider(component, 601));
            provider602 = DoubleCheckedProvider.of(new SwitchingProvider(component, 602));
            provider603 = DoubleCheckedProvider.of(new SwitchingProvider(component, 603));
            provider604 = DoubleCheckedProvider.of(new SwitchingProvider(component, 604));
            provider607 = DoubleCheckedProvider.of(new SwitchingProvider(component, 607));
            provider606 = DoubleCheckedProvider.of(new SwitchingProvider(component, 606));
            provider605 = DoubleCheckedProvider.of(new SwitchingProvider(component, 605));
            provider608 = DoubleCheckedProvider.of(new SwitchingProvider(component, 608));
        }

        public MostPopularExecutor mostPopularExecutor() {
            return new MostPopularExecutor((ApolloClient) apolloClientProvider.get(), (DiscoveryQueryConfig) discoveryQueryConfigProvider.get(), discoveryQueryMapper());
        }

        /**
         * Uses auxiliaryStoreBindings() rather than storeBindings(), the same bindings
         * fallbackCachedStore uses.
         */
        public CachedStore auxiliaryCachedStore() {
            return AuxiliaryCachedStoreFactory.provide(dataStoreModule, (StoreFetcher) storeFetcherProvider.get(), auxiliaryStoreBindings());
        }

        /**
         * The three Sonic data sources and the comments fetcher all take their ApolloClient from
         * apolloClientProvider.
         */
        public SonicEpisodesDataSource sonicEpisodesDataSource() {
            return new SonicEpisodesDataSource((ApolloClient) apolloClientProvider.get());
        }

        /**
         * A new AssetCommentsBodyParser is created for every fetcher.
         */
        public AssetCommentsBodyFetcher assetCommentsBodyFetcher() {
            return new AssetCommentsBodyFetcher((ApolloClient) apolloClientProvider.get(), new AssetCommentsBodyParser());
        }

        /**
         * Each call resolves cacheDir() again through CacheDirFactory rather than keeping the
         * File.
         */
        public CacheDirectory cacheDirectory() {
            return new CacheDirectory(cacheDir());
        }

        /**
         * Sets all 21 ids from 609 to 629. Four of them, 613, 615, 617 and 618, also keep their
         * unwrapped SwitchingProvider in a field.
         */
        public final void initializeProviders609To629(SharedModule sharedModule, ApplicationModule applicationModule, AppContextModule contextModule, DatadogModule datadogModule, DeviceModule deviceModule, TrackingModule trackingModule, FirebaseModule firebaseModule,
                HttpModule httpModule, DataStoreModule storeModule, MessagingModule messagingModule, NetworkModule networkModule, NetworkConfigModule networkConfigModule, PersistenceModule persistenceModule, SchedulerModule schedulerModule, SubscriptionModule subscriptionModule, UiModule uiModule, UserModule userSetModule,
                UserConfigModule userConfigModule) {
            provider610 = DoubleCheckedProvider.of(new SwitchingProvider(component, 610));
            provider609 = DoubleCheckedProvider.of(new SwitchingProvider(component, 609));
            provider611 = DoubleCheckedProvider.of(new SwitchingProvider(component, 611));
            provider612 = DoubleCheckedProvider.of(new SwitchingProvider(component, 612));
            // As with 561, the unwrapped 613 is stored beside its wrapper; the same holds for 615,
            // 617 and 618 below.
            provider613 = DoubleCheckedProvider.of(switchingProvider613 = new SwitchingProvider(component, 613));
            provider614 = DoubleCheckedProvider.of(new SwitchingProvider(component, 614));
            provider615 = DoubleCheckedProvider.of(switchingProvider615 = new SwitchingProvider(component, 615));
            provider616 = DoubleCheckedProvider.of(new SwitchingProvider(component, 616));
            provider617 = DoubleCheckedProvider.of(switchingProvider617 = new SwitchingProvider(component, 617));
            provider618 = DoubleCheckedProvider.of(switchingProvider618 = new SwitchingProvider(component, 618));
            provider619 = DoubleCheckedProvider.of(new SwitchingProvider(component, 619));
            provider620 = DoubleCheckedProvider.of(new SwitchingProvider(component, 620));
            provider622 = DoubleCheckedProvider.of(new SwitchingProvider(component, 622));
            provider621 = DoubleCheckedProvider.of(new SwitchingProvider(component, 621));
            provider623 = DoubleCheckedProvider.of(new SwitchingProvider(component, 623));
            provider624 = DoubleCheckedProvider.of(new SwitchingProvider(component, 624));
            provider625 = DoubleCheckedProvider.of(new SwitchingProvider(component, 625));
            provider626 = DoubleCheckedProvider.of(new SwitchingProvider(component, 626));
            provider628 = DoubleCheckedProvider.of(new SwitchingProvider(component, 628));
            provider627 = DoubleCheckedProvider.of(new SwitchingProvider(component, 627));
            provider629 = DoubleCheckedProvider.of(new SwitchingProvider(component, 629));
        }

        /**
         * Each call creates a new NYTPushMessagingUserProviderImpl before passing it to the
         * factory.
         */
        public PushUserProvider pushUserProvider() {
            return PushUserProviderFactory.create(nytPushMessagingUserProviderImpl());
        }

        public StoreSource storeSource() {
            return StoreSourceFactory.provide(dataStoreModule, AppContextFactory.provideContext(appContextModule), (StorePersistence) storePersistenceProvider.get(), (com.squareup.moshi.e) moshiProvider.get());
        }

        public SonicOverridesDataSource sonicOverridesDataSource() {
            return new SonicOverridesDataSource((ApolloClient) apolloClientProvider.get());
        }

        /**
         * Builds a new AssetCommentsBodyFetcher, with its own parser, for each data source.
         */
        public AssetCommentsDataSource assetCommentsDataSource() {
            return new AssetCommentsDataSource(assetCommentsBodyFetcher(), IoDispatcherFactory.provide());
        }

        /**
         * The context comes straight from appContextModule, not from a provider field.
         */
        public File cacheDir() {
            return CacheDirFactory.provide(AppContextFactory.provideContext(appContextModule));
        }

        /**
         * Sets 24 providers: 630 to 651, then 654 before 653.
         */
        public final void initializeProviders630To654(SharedModule sharedModule, ApplicationModule applicationModule, AppContextModule contextModule, DatadogModule datadogModule, DeviceModule deviceModule, TrackingModule trackingModule, FirebaseModule firebaseModule,
                HttpModule httpModule, DataStoreModule storeModule, MessagingModule messagingModule, NetworkModule networkModule, NetworkConfigModule networkConfigModule, PersistenceModule persistenceModule, SchedulerModule schedulerModule, SubscriptionModule subscriptionModule, UiModule uiModule, UserModule userSetModule,
                UserConfigModule userConfigModule) {
            provider630 = DoubleCheckedProvider.of(new SwitchingProvider(component, 630));
            provider631 = DoubleCheckedProvider.of(new SwitchingProvider(component, 631));
            provider632 = DoubleCheckedProvider.of(new SwitchingProvider(component, 632));
            provider633 = DoubleCheckedProvider.of(new SwitchingProvider(component, 633));
            provider634 = DoubleCheckedProvider.of(new SwitchingProvider(component, 634));
            // switchingProvider635 and provider635 share one SwitchingProvider; change them
            // together.
            provider635 = DoubleCheckedProvider.of(switchingProvider635 = new SwitchingProvider(component, 635));
            provider636 = DoubleCheckedProvider.of(new SwitchingProvider(component, 636));
            provider637 = DoubleCheckedProvider.of(new SwitchingProvider(component, 637));
            provider638 = DoubleCheckedProvider.of(new SwitchingProvider(component, 638));
            provider639 = DoubleCheckedProvider.of(new SwitchingProvider(component, 639));
            provider640 = DoubleCheckedProvider.of(new SwitchingProvider(component, 640));
            provider641 = DoubleCheckedProvider.of(new SwitchingProvider(component, 641));
            provider642 = DoubleCheckedProvider.of(new SwitchingProvider(component, 642));
            provider643 = DoubleCheckedProvider.of(new SwitchingProvider(component, 643));
            provider646 = DoubleCheckedProvider.of(new SwitchingProvider(component, 646));
            provider645 = DoubleCheckedProvider.of(new SwitchingProvider(component, 645));
            provider644 = DoubleCheckedProvider.of(new SwitchingProvider(component, 644));
            provider647 = DoubleCheckedProvider.of(new SwitchingProvider(component, 647));
            provider649 = DoubleCheckedProvider.of(new SwitchingProvider(component, 649));
            provider648 = DoubleCheckedProvider.of(new SwitchingProvider(component, 648));
            provider650 = DoubleCheckedProvider.of(new SwitchingProvider(component, 650));
            provider651 = DoubleCheckedProvider.of(new SwitchingProvider(component, 651));
            provider654 = DoubleCheckedProvider.of(new SwitchingProvider(component, 654));
            provider653 = DoubleCheckedProvider.of(new SwitchingProvider(component, 653));
        }

        public NYTPushMessagingUserProviderImpl nytPushMessagingUserProviderImpl() {
            return new NYTPushMessagingUserProviderImpl(AppContextFactory.provideContext(appContextModule), (Subauth) subauthProvider.get());
        }

        /**
         * Unlike the other CachedStore methods, the bindings come before the fetcher here. Keep
         * this order in step with FallbackCachedStoreFactory.provide.
         */
        public CachedStore fallbackCachedStore() {
            return FallbackCachedStoreFactory.provide(dataStoreModule, auxiliaryStoreBindings(), (StoreFetcher) storeFetcherProvider.get());
        }

        public SonicShowsDataSource sonicShowsDataSource() {
            return new SonicShowsDataSource((ApolloClient) apolloClientProvider.get());
        }

        // The piece AppComponent2.2 declared this class "extends AppComponentBase"; its members follow.
        /*
         * Outer holder for the application component; all bindings are wired in the nested
         * AppComponentImpl.
         */
        /*
         * Application-wide component. Each InstanceProvider field below stands for one binding, and
         * SwitchingProvider reads it by calling get() and casting the result. A field that is still
         * null when a case reads it fails with a NullPointerException, so every provider a case
         * reaches must be assigned before that case first runs.
         */
        /**
         * get() returns Object, so each cast in SwitchingProvider is checked only at run time. If
         * a field points at a provider of another type, the failure is a ClassCastException on
         * first use, not a compile error.
         */
        public Provider configProvider;
        public Provider purrClientProvider;
        public Provider subauthEnvironmentProvider;
        public Provider purrUpdatesFlowProvider;
        public Provider okHttpClientProvider;
        public Provider purrEventsFlowProvider;
        public Provider networkSourceProvider;
        public Provider purrSignalsFlowProvider;
        public Provider subauthNetworkConfigProvider;
        public Provider purrStoreProvider;
        public Provider analyticsProvider;
        public Provider purrCookiePersisterProvider;
        public Provider purrDirectiveOverriderProvider;
        public Provider pageContextHolderProvider;
        public Provider holderEntriesProvider;
        public Provider graphQlLoggerProvider;
        public Provider trackerEnvironmentProvider;
        public Provider messageHistoryUpdaterProvider;
        public Provider purrEntriesProvider;
        public Provider databaseProvider;
        public Provider singlePageClientProvider;
        public Provider messageImageRepositoryProvider;
        public Provider messageDaoProvider;
        public Provider purrConsentStoreProvider;
        public Provider messagePreferencesStoreProvider;
        public Provider messageStateDaoProvider;
        public Provider consentStateProvider;
        public Provider messageQueueProvider;
        public Provider networkSetProvider;
        public Provider analyticsSubjectProvider;
        public Provider firebaseChannelHandlerProvider;
        public Provider messageStateStoreProvider;
        public Provider appsFlyerKeyProvider;
        public Provider graphQlEnvironmentProvider;
        public Provider conversionListenerProvider;
        public Provider singleProvider;
        public Provider deepLinkListenerProvider;
        public Provider cacheManagerProvider;
        public Provider appsFlyerLibProvider;
        public Provider subauthProvider;
        public Provider appsFlyerClientProvider;
        public Provider requestHeaderSourceProvider;
        public Provider appsFlyerHandlerProvider;
        public Provider scoopStorageProvider;
        public Provider eventBusProvider;
        public Provider firebaseEventForwarderProvider;
        public Provider analyticsSettingsProvider;
        public Provider subauthDependencyProvider;
        public Provider scoopTokenProvider;
        public Provider firebasePurrInterceptorProvider;
        public Provider purrServiceProvider;
        public Provider subauthOptionsProvider;
        public Provider scoopInterceptorProvider;
        public Provider firebaseUserPropertiesProvider;
        public Provider subauthPurchaseClientProvider;
        public Provider requestInterceptorsProvider;
        public Provider firebaseInstanceIdInterceptorProvider;
        public Provider subauthUserClientProvider;
        public Provider authInterceptorsProvider;
        public Provider appsFlyerIdProvider;
        public Provider responseHandlerProvider;
        public Provider appsFlyerIdentityProvider;
        public Provider requestConfigProvider;
        public Provider analyticsChannelsProvider;
        public Provider analyticsConfigProvider;
        public Provider devSettingsProvider;
        public Provider versionNameProvider;
        public Provider deviceInfoProvider;
        public Provider refreshDebouncerProvider;
        public Provider userStatusProvider;
        public Provider buildTypeProvider;
        public Provider tipClockStoreProvider;
        public Provider eventRegistryProvider;
        public Provider appIdProvider;
        public Provider clockSourceProvider;
        public Provider messageRepositoryProvider;
        public Provider userSettingsStoreProvider;
        public Provider analyticsClientProvider;
        public Provider abraManagerProvider;
        public Provider analyticsReporterProvider;
        public Provider primaryEnvironmentProvider;
        public Provider pendingSettingsProvider;
        public Provider messageEventBusProvider;
        public Provider commentsSummaryFetcher;
        public Provider clockProvider;
        public Provider statsigStateProvider;
        public Provider statsigOverridesProvider;
        public Provider remoteConfigClientProvider;
        public Provider statsigStoreProvider;
        public Provider authProvider;
        public Provider configTrackerProvider;
        public Provider firebaseConfigProvider;
        public Provider bannerSourceProvider;
        public Provider bannerSourcesProvider;
        public Provider remoteConfigDefaultsProvider;
        /**
         * These module fields are final, so each component keeps the same module instances for its
         * whole life.
         */
        public final DatadogModule datadogModule;
        public final CoreModule coreModule;
        public final StatsigModule statsigModule;
        public final RemoteModule remoteModule;

        /**
         * One provider class serves many bindings. The integer providerId picks which object get()
         * builds, so a binding is known only by its id. The id given to a provider must match the
         * case that builds the type its consumers cast to.
         */
        public static final class SwitchingProvider implements Provider {
            public final AppComponent2.AppComponentImpl component;
            /**
             * Fixed at construction. Ids 0 to 99 are handled by provideFirstBlock, and any other
             * value that reaches it falls to the default branch.
             */
            public final int providerId;

            // Creates the instance bound to providerId; ids 0 to 99 are handled here.
            public final Object provideFirstBlock() {
                // Copied to a local so the switch and the AssertionError report the same value.
                int providerId = this.providerId;
                // Nothing is cached here, and every call builds a new object; for example, each
                // call with id 12 returns a fresh SessionTracker. If consumers must share one
                // instance, that has to come from whatever wraps this provider.
                switch (providerId) {
                    case 0:
                        // configProvider and abraManagerProvider are passed through
                        // LazyProviders.lazy, so their get() waits until FeatureFlags first uses
                        // them. Calling get() directly here would build them eagerly, and if
                        // either of them depends on FeatureFlags the build would recurse.
                        return new FeatureFlags(component.isPrimaryEnvironment(),
                                (Resources) component.resourcesProvider.get(),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                LazyProviders.lazy(component.configProvider),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                LazyProviders.lazy(component.abraManagerProvider));
                    case 1:
                        return ResourcesProvider.getAppResources(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 2:
                        return new AppPreferences(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 3:
                        return RemoteConfigModule.provideRemoteConfig((FirebaseConfigSource) component.firebaseConfigProvider.get(),
                                (RemoteConfigDefaults) component.remoteConfigDefaultsProvider.get());
                    case 4:
                        // The executor comes from a direct call rather than a provider field, so
                        // each FirebaseConfigSource built here gets whatever
                        // ExecutorsModule.provideExecutor() returns at that moment.
                        return new FirebaseConfigSource((RemoteConfigClient) component.remoteConfigClientProvider.get(),
                                (BehaviorSubject) component.authProvider.get(),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (ConfigTracker) component.configTrackerProvider.get(),
                                ExecutorsModule.provideExecutor());
                    case 5:
                        return RemoteConfigClientModule.provideRemoteConfigClient(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 6:
                        return ConfigSubjectModule.provideConfigSubject();
                    case 7:
                        return ConfigTrackerModule.provideConfigTracker();
                    case 8:
                        return new RemoteConfigDefaults(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 9:
                        // The OkHttp client is passed lazily, so event setup does not build the
                        // HTTP client. Only the event bus, the registry and user status are
                        // fetched right away.
                        return EventSetupModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                LazyProviders.lazy(component.okHttpClientProvider),
                                (AppEventBus) component.eventBusProvider.get(),
                                (EventRegistry) component.eventRegistryProvider.get(),
                                (UserStatus) component.userStatusProvider.get());
                    case 10:
                        return RequestConfigModule.provide(component.createRequestConfig());
                    case 11:
                        return AppInfoModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 12:
                        return new SessionTracker();
                    case 13:
                        // Building ClientHolder does not touch userStatusProvider; its get() runs
                        // only when the lazy wrapper is first used.
                        return new ClientHolder(LazyProviders.lazy(component.userStatusProvider));
                    case 14:
                        return SubauthConfigModule.provide(component.createSubauthDependency());
                    case 15:
                        return SubauthOptionsModule.provide(component.createSubauthOptions());
                    case 16:
                        // The subauth flag and the network set are computed from the component
                        // when this case runs, not when the component was created.
                        return SubauthModule.provideSubauth(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (SubauthEnvironment) component.subauthEnvironmentProvider.get(),
                                (OkHttpClient) component.okHttpClientProvider.get(),
                                (SubauthNetworkConfig) component.subauthNetworkConfigProvider.get(),
                                component.isSubauthFlagEnabled(), component.networkSet());
                    case 17:
                        return SubauthDefaultsModule.provide();
                    case 18:
                        return SsoModule.provideSso((SsoNetworkSource) component.networkSourceProvider.get());
                    case 19:
                        return SubauthBridgeProvider3.provideBridge();
                    case 20:
                        return new ExperimentsProvider(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (FeatureFlags) component.analyticsProvider.get());
                    case 21:
                        return ApolloSchemaProvider.provideApolloSchema((SharedPreferences) component.sharedPreferencesProvider.get());
                    case 22:
                        return CrashReporterModule.provideCrashReporter(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 23:
                        return SubauthListenerModule.provide(new SubauthEventListener());
                    case 24:
                        // bannerSourceProvider is passed lazily, so building this banner source
                        // does not build what that provider returns. If that provider leads back
                        // to a controller that takes this source, only the lazy wrapper keeps
                        // construction from looping.
                        return new TopAppTipBannerSource((MessageStateStore) component.messageStateStoreProvider.get(),
                                (MessageQueueUpdater) component.commentsSummaryFetcher.get(),
                                component.createTipClockStore(),
                                component.createClockSource(),
                                LazyProviders.lazy(component.bannerSourceProvider),
                                component.createDevSettings(),
                                ContextModule.provideContext(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 25:
                        // The queue from createMessageQueue() is wrapped in DeferringMessageQueue,
                        // so consumers of this id get the wrapper, not the bare queue.
                        return new DeferringMessageQueue(component.createMessageQueue());
                    case 26:
                        // Cases 26 to 31 and case 50 all reach the messaging database through
                        // databaseProvider. The DAOs and storage share one database only if that
                        // provider hands back a single instance.
                        return com.peltador.android.libs.messagingarchitecture.di.MessageStorageModule.provideMessageStorage((MessageDao) component.messageDaoProvider.get());
                    case 27:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageDaoModule.provideMessageDao((MessagingArchitectureDatabase) component.databaseProvider.get());
                    case 28:
                        return com.peltador.android.libs.messagingarchitecture.di.DatabaseModule.provideMessagingContext(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 29:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageLoaderModule.provideMessageLoader((MessageStateDao) component.messageStateDaoProvider.get(),
                                (MessageDao) component.messageDaoProvider.get());
                    case 30:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageStateDaoModule.provide((MessagingArchitectureDatabase) component.databaseProvider.get());
                    case 31:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageHistoryDaoModule.provide((MessagingArchitectureDatabase) component.databaseProvider.get());
                    case 32:
                        // The create* helpers make new objects on every run of this case. The
                        // provider arguments follow each provider's own sharing.
                        return new MessageQueueUpdater((MessageRepository) component.messageRepositoryProvider.get(),
                                (MessageStateDao) component.messageStateDaoProvider.get(),
                                component.createMessageHistoryUpdater(),
                                (MessageStateStore) component.messageStateStoreProvider.get(),
                                component.createMessagePreferencesStore(),
                                component.createMessageImageRepository(),
                                (PendingUserSettingsCapWriter) component.pendingSettingsProvider.get(),
                                (MessageEventBus) component.messageEventBusProvider.get(),
                                component.createRefreshDebouncer());
                    case 33:
                        return com.peltador.android.libs.messagingarchitecture.di.MessageFetcherModule.provideMessageFetcher(component.messageFetcher());
                    case 34:
                        // The OkHttp client is lazy here as well, so building the GraphQL network
                        // layer does not force the HTTP client. The interceptor Set and Map are
                        // raw types, so a provider with the wrong element type fails only when an
                        // element is cast.
                        return InterceptorsModule.provideGraphQlNetwork((CacheManager) component.cacheManagerProvider.get(),
                                LazyProviders.lazy(component.okHttpClientProvider),
                                (RequestHeaderSource) component.requestHeaderSourceProvider.get(),
                                (GraphQlLogger) component.graphQlLoggerProvider.get(),
                                (ScoopHeaderInterceptor) component.scoopInterceptorProvider.get(),
                                (Set) component.requestInterceptorsProvider.get(),
                                (Map) component.authInterceptorsProvider.get(),
                                (GraphQlResponseHandler) component.responseHandlerProvider.get(),
                                component.isPrimaryEnvironment());
                    case 35:
                        return GraphQlModule.provideGraphQlClient((SharedPreferences) component.sharedPreferencesProvider.get(),
                                (Resources) component.resourcesProvider.get(),
                                (GraphQlEnvironment) component.graphQlEnvironmentProvider.get(),
                                (Single) component.singleProvider.get());
                    case 36:
                        return PreferencesModule.provideNamedPreferences((SharedPreferences) component.sharedPreferencesProvider.get(),
                                (Resources) component.resourcesProvider.get());
                    case 37:
                        return RootContextModule.provideAppRoot(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 38:
                        // Cases 38, 71 and 78 all pair the subauth module with the same Subauth
                        // provider and differ only in which module method builds the result.
                        return SubauthEntitlementModule.provide(AppComponentImpl.getSubauthModule(component),
                                (Subauth) component.subauthProvider.get());
                    case 39:
                        return ScoopInterceptorModule.provide((ScoopTokenSource) component.scoopTokenProvider.get());
                    case 40:
                        return ScoopTokenModule.provide((ScoopStorage) component.scoopStorageProvider.get(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 41:
                        return com.peltador.android.dimodules.ScoopStorageModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 42:
                        return DefaultDispatcherModule.provide();
                    case 43:
                        return AuthInterceptorsModule.provide();
                    case 44:
                        return RequestInterceptorsModule.provide();
                    case 45:
                        return new GraphQlResponseHandler();
                    case 46:
                        return com.peltador.android.libs.messagingarchitecture.di.MessagingSettingsModule.provide();
                    case 47:
                        // The version name arrives as a plain String. Any String provider would
                        // compile here, so this field must stay bound to the version-name binding.
                        return AppSessionModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                (String) component.versionNameProvider.get(),
                                (FeatureFlags) component.analyticsProvider.get(),
                                LazyProviders.lazy(component.userStatusProvider));
                    case 48:
                        return VersionNameModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 49:
                        return new PendingUserSettingsCapWriter((ApolloClient) component.apolloClientProvider.get(),
                                (UserStatus) component.userStatusProvider.get(),
                                (UserSettingsStore) component.userSettingsStoreProvider.get(),
                                component.createTraceSpanFactory());
                    case 50:
                        return com.peltador.android.libs.messagingarchitecture.di.PendingSettingsDaoModule.provide((MessagingArchitectureDatabase) component.databaseProvider.get());
                    case 51:
                        return new EntriesHolder(component.holderEntries());
                    case 52:
                        return new MessageEventBus();
                    case 53:
                        return SubauthSessionModule.provide();
                    case 54:
                        // The controller receives the whole collection from bannerSources() at
                        // construction, so sources added to that collection later are not seen by
                        // a controller that was already built.
                        return new DefaultBannerController(component.bannerSources(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 55:
                        return new FreeMonthBannerSource((UserStatus) component.userStatusProvider.get(),
                                (Clock) component.clockProvider.get(),
                                ContextModule.provideContext(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get(),
                                (StatsigStore) component.statsigStoreProvider.get());
                    case 56:
                        return StatsigClientModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get(),
                                (StateFlow) component.statsigStateProvider.get(),
                                (StatsigLocalOverrides) component.statsigOverridesProvider.get());
                    case 57:
                        return StatsigSubauthOverride.provideStatsigSubauthLocalOverride(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get(),
                                (UserStatus) component.userStatusProvider.get());
                    case 58:
                        return StatsigUserModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 59:
                        return SubauthPurchaseModule.provide(component.createSubauthPurchaseClient());
                    case 60:
                        return SubauthUserModule.provide(component.createSubauthUserClient());
                    case 61:
                        return SubauthInitModule.provide((Subauth) component.subauthProvider.get(),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 62:
                        return AnalyticsReporterModule.provide((AnalyticsReporter) component.analyticsReporterProvider.get());
                    case 63:
                        return new AnalyticsReporter((AnalyticsClient) component.analyticsClientProvider.get());
                    case 64:
                        // Three String arguments sit next to each other: build type, version name
                        // and app id. Swapping them still compiles, so their order must follow the
                        // AnalyticsClient constructor.
                        return new AnalyticsClient(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (AnalyticsConfig) component.analyticsConfigProvider.get(),
                                (DeviceInfo) component.deviceInfoProvider.get(),
                                (AppPreferences) component.appPreferencesProvider.get(),
                                (String) component.buildTypeProvider.get(),
                                (String) component.versionNameProvider.get(),
                                (String) component.appIdProvider.get(),
                                (NetworkStatus) component.networkStatusProvider.get(),
                                (BehaviorSubject) component.analyticsSubjectProvider.get(),
                                component.createAnalyticsSettings(),
                                (MessageEventBus) component.messageEventBusProvider.get(),
                                (UserStatus) component.userStatusProvider.get());
                    case 65:
                        return AnalyticsConfigModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (AnalyticsChannels) component.analyticsChannelsProvider.get());
                    case 66:
                        return FirebaseChannelModule.provide(AppComponentImpl.getFirebaseModule(component),
                                (FirebaseChannelHandler) component.firebaseChannelHandlerProvider.get(),
                                (AppsFlyerChannelHandler) component.appsFlyerHandlerProvider.get(),
                                (FeatureFlags) component.analyticsProvider.get(),
                                (FirebaseEventForwarder) component.firebaseEventForwarderProvider.get(),
                                (FirebasePurrEventInterceptor) component.firebasePurrInterceptorProvider.get(),
                                (FirebaseUserProperties) component.firebaseUserPropertiesProvider.get(),
                                (FirebaseInstanceIdEventInterceptor) component.firebaseInstanceIdInterceptorProvider.get(),
                                (AppsFlyerIdentity) component.appsFlyerIdentityProvider.get());
                    case 67:
                        return AnalyticsChannelsModule.provide((EventTracker) component.eventTrackerProvider.get(),
                                (ConsentState) component.consentStateProvider.get(),
                                (BehaviorSubject) component.analyticsSubjectProvider.get(),
                                IoDispatcherModule.provide());
                    case 68:
                        return AppIdModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 69:
                        // Purr state takes the consent store lazily, so the store is built on
                        // first use rather than here.
                        return com.peltador.android.dimodules.PurrStateModule.provide(LazyProviders.lazy(component.purrConsentStoreProvider));
                    case 70:
                        // IoDispatcherModule.provide() is called directly, not through a provider
                        // field, here and in cases 67, 85, 86 and 93.
                        return new PurrManagerClientImpl((PurrClient) component.purrClientProvider.get(),
                                (PurrStore) component.purrStoreProvider.get(),
                                (PurrCookiePersister) component.purrCookiePersisterProvider.get(),
                                (PurrDirectiveOverrider) component.purrDirectiveOverriderProvider.get(),
                                component.createPurrService(),
                                IoDispatcherModule.provide());
                    case 71:
                        return SubauthPurrModule.provide(AppComponentImpl.getSubauthModule(component),
                                (Subauth) component.subauthProvider.get());
                    case 72:
                        // The three flows are raw MutableSharedFlow, so updates, events and
                        // signals are told apart only by position. Passing them in another order
                        // still compiles.
                        return PurrStoreModule.provide(AppComponentImpl.getPurrModule(component), component.purrEntries(),
                                (MutableSharedFlow) component.purrUpdatesFlowProvider.get(),
                                (MutableSharedFlow) component.purrEventsFlowProvider.get(),
                                (MutableSharedFlow) component.purrSignalsFlowProvider.get(),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 73:
                        return SubauthRemoteConfigModule.provide(LazyProviders.lazy(component.configProvider));
                    case 74:
                        return PurrUpdatesModule.provide(AppComponentImpl.getPurrModule(component));
                    case 75:
                        return PurrEventsModule.provide(AppComponentImpl.getPurrModule(component));
                    case 76:
                        return PurrSignalsModule.provide(AppComponentImpl.getPurrModule(component));
                    case 77:
                        return new PurrCookiePersister((UserStatus) component.userStatusProvider.get(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 78:
                        return SubauthOverrideModule.provide(AppComponentImpl.getSubauthModule(component),
                                (Subauth) component.subauthProvider.get());
                    case 79:
                        return new PageEventReporter((ET2SinglePageClient) component.singlePageClientProvider.get());
                    case 80:
                        return new ET2SinglePageClient((PageContextHolder) component.pageContextHolderProvider.get(),
                                (EventTrackerConfig) component.eventTrackerConfigProvider.get());
                    case 81:
                        return new PageContextHolder();
                    case 82:
                        return EventTrackerConfigModule.provide((UserStatus) component.userStatusProvider.get(),
                                (TrackerEnvironment) component.trackerEnvironmentProvider.get());
                    case 83:
                        return DatadogTracerModule.provide(AppComponentImpl.getDatadogModule(component));
                    case 84:
                        return BuildTypeModule.provide();
                    case 85:
                        return AppsFlyerHandlerModule.provide((AppsFlyerClient) component.appsFlyerClientProvider.get(),
                                IoDispatcherModule.provide());
                    case 86:
                        // The AppsFlyer library is passed lazily, so building the client does not
                        // build the library. Case 97, by contrast, calls get() on
                        // appsFlyerLibProvider directly.
                        return new AppsFlyerClient(LazyProviders.lazy(component.appsFlyerLibProvider),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (FeatureFlags) component.analyticsProvider.get(),
                                (ConsentState) component.consentStateProvider.get(),
                                IoDispatcherModule.provide());
                    case 87:
                        // isPrimaryEnvironment() is evaluated when this case runs and passed as a
                        // plain boolean, as in cases 0, 34 and 92.
                        return AppsFlyerLibModule.provide(AppComponentImpl.getFirebaseModule(component),
                                (String) component.appsFlyerKeyProvider.get(),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                (AppsFlyerConversionListener) component.conversionListenerProvider.get(),
                                (DeepLinkListener) component.deepLinkListenerProvider.get(),
                                component.isPrimaryEnvironment());
                    case 88:
                        return AppsFlyerKeyModule.provide((Resources) component.resourcesProvider.get());
                    case 89:
                        return ConversionListenerModule.provide(AppComponentImpl.getFirebaseModule(component),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 90:
                        return DeepLinkListenerModule.provide(AppComponentImpl.getFirebaseModule(component),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 91:
                        return new FirebaseEventForwarder((AppEventBus) component.eventBusProvider.get());
                    case 92:
                        return EnvironmentModule.provide(component.isPrimaryEnvironment());
                    case 93:
                        return new FirebasePurrEventInterceptor((PurrConsentStore) component.purrConsentStoreProvider.get(),
                                IoDispatcherModule.provide());
                    case 94:
                        return new FirebaseUserProperties(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)),
                                new PropertyFormatter());
                    case 95:
                        // instanceIdFlow() is called each time this case runs rather than read
                        // from a provider field.
                        return new FirebaseInstanceIdEventInterceptor(component.instanceIdFlow(),
                                (CoroutineScope) component.coroutineScopeProvider.get());
                    case 96:
                        // The key and the id are both Strings and differ only by position, so
                        // swapping them still compiles.
                        return new AppsFlyerIdentity((String) component.appsFlyerKeyProvider.get(),
                                (String) component.appsFlyerIdProvider.get(),
                                (AppsFlyerClient) component.appsFlyerClientProvider.get());
                    case 97:
                        return AppsFlyerIdProvider.Companion.provideId((AppsFlyerLib) component.appsFlyerLibProvider.get(),
                                ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 98:
                        return new DeviceInfo(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    case 99:
                        return AppBuildModule.provide(ApplicationModule.provideApplication(AppComponentImpl.appContext(component)));
                    // Ids outside 0 to 99 end here. The AssertionError carries the id so the
                    // unmatched binding can be traced.
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}

