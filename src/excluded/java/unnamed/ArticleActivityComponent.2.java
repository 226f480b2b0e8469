package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.AbraLoginObserver;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.ads.analytics.AdEventTracker;
import com.peltador.android.dimodules.FormatterModule;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.discovery.discoverytab.DiscoveryTabFactory;
import com.peltador.android.features.home.HomeSetProvider;
import com.peltador.android.features.you.youtab.YouTabFactory;
import com.peltador.android.firebase.FirebaseModule;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallConfigRepository;
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater;
import com.peltador.android.logging.remote.LogUploaderImpl;
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.poisonpill.PoisonPill;
import com.peltador.android.poisonpill.model.InAppUpdateRepoImpl;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.utils.AppPreferences;
import com.peltador.onsitemessaging.core.OMAFormalMessageProvider;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Outer holder type; it declares no members of its own, so all wiring lives in the nested
 * AppComponentImpl.
 */
public abstract class ArticleActivityComponent {

    /**
     * Application-wide object graph. Each ProviderN-style field is bound to a SwitchingProvider
     * index, and the accessor methods below either read those providers or build a fresh object
     * per call. The index passed to SwitchingProvider, not the field name, decides what get()
     * returns.
     */
    public static final class AppComponentImpl extends ComponentBase {
        public Provider provider3;
        public Provider subauthListenerProvider;
        public Provider additionalProvider1;
        public Provider additionalProvider2;
        public Provider additionalProvider3;
        public Provider provider266;
        public Provider provider326;
        public Provider provider11;
        public Provider additionalProvider4;
        public Provider additionalProvider5;
        public Provider additionalProvider6;
        public Provider additionalProvider7;
        public Provider provider267;
        public Provider provider325;
        public Provider provider12;
        public Provider additionalProvider8;
        public Provider additionalProvider9;
        public Provider additionalProvider10;
        public Provider additionalProvider11;
        public Provider provider268;
        public Provider provider329;
        public Provider eventProcessorProvider;
        public Provider scopedProvider12;
        public Provider additionalProvider12;
        public Provider additionalProvider13;
        public Provider additionalProvider14;
        public Provider additionalProvider15;
        public Provider loginStateNotifierProvider;
        public Provider provider328;
        public Provider callbackDispatcherProvider;
        public Provider provider17;
        public Provider additionalProvider16;
        public Provider additionalProvider17;
        public Provider additionalProvider18;
        public Provider provider231;
        public Provider provider272;
        public Provider provider327;
        public Provider firstStartupEntryProvider;
        public Provider eventReporterProvider;
        public Provider deferredProvider;
        public Provider additionalProvider19;
        public Provider additionalProvider20;
        public Provider additionalProvider21;
        public Provider provider230;
        public Provider provider275;
        public Provider provider324;
        public Provider provider19;
        public Provider additionalProvider22;
        public Provider additionalProvider23;
        public Provider additionalProvider24;
        public Provider provider228;
        public Provider provider274;
        public Provider provider330;
        public Provider provider18;
        public Provider additionalProvider25;
        public Provider additionalProvider26;
        public Provider additionalProvider27;
        public Provider provider227;
        public Provider provider273;
        public Provider provider323;
        public Provider secondStartupEntryProvider;
        public Provider formatConfigProvider;
        public Provider additionalProvider28;
        public Provider additionalProvider29;
        public Provider provider226;
        public Provider provider276;
        public Provider provider331;
        public Provider thirdStartupEntryProvider;
        public Provider provider20;
        public Provider provider222;
        public Provider provider271;
        public Provider provider319;
        public Provider fourthStartupEntryProvider;
        public Provider provider22;
        public Provider provider232;
        public Provider provider277;
        public Provider provider318;
        public Provider poisonPillStringProvider;
        public Provider provider21;
        public Provider provider233;
        public Provider provider278;
        public Provider provider333;
        public Provider provider23;
        public Provider provider171;
        public Provider formalMessageProvider;
        public Provider provider332;
        public Provider provider28;
        public Provider provider170;
        public Provider provider280;
        public Provider provider316;
        public Provider provider27;
        public Provider et2ScopeProvider;
        public Provider provider234;
        public Provider provider279;
        public Provider provider334;
        public Provider provider26;
        public Provider provider235;
        public Provider provider281;
        public Provider provider315;
        public Provider provider30;
        public Provider provider236;
        public Provider provider282;
        public Provider provider314;
        public Provider provider29;
        public Provider provider156;
        public Provider provider286;
        public Provider provider335;
        public Provider provider237;
        public Provider provider285;
        public Provider provider339;
        public Provider provider238;
        public Provider provider284;
        public Provider provider338;
        public Provider provider155;
        public Provider provider288;
        public Provider provider340;
        public Provider paywallConfigSourceProvider;
        public Provider provider151;
        public Provider provider287;
        public Provider provider337;
        public Provider moshiProvider;
        public Provider additionalProvider30;
        public Provider provider150;
        public Provider provider289;
        public Provider provider342;
        public Provider subauthProvider;
        public Provider provider239;
        public Provider provider290;
        public Provider provider127;
        public Provider provider241;
        public Provider loggingRemoteStreamManagerProvider;
        public Provider provider240;
        public Provider provider292;
        public Provider coroutineScopeProvider;
        public Provider provider242;
        public Provider provider296;
        public Provider provider129;
        public Provider provider297;
        public Provider provider123;
        public Provider provider295;
        public Provider provider246;
        public Provider provider294;
        public Provider discoveryTabFactoryProvider;
        public Provider provider249;
        public Provider provider293;
        public Provider youTabFactoryProvider;
        public Provider provider248;
        public Provider provider291;
        public Provider provider130;
        public Provider provider251;
        public Provider provider299;
        public Provider provider250;
        public Provider provider298;
        public Provider provider252;
        public Provider provider301;
        public Provider sessionRepositoryProvider;
        public Provider logUploaderProvider;
        public Provider provider247;
        public Provider provider300;
        public Provider settingsStoreProvider;
        public Provider provider254;
        public Provider provider302;
        public Provider provider253;
        public Provider provider304;
        public Provider provider245;
        public Provider provider305;
        public Provider abraManagerProvider;
        public Provider adEventStoreProvider;
        public Provider provider255;
        public Provider adEventConfigProvider;
        public Provider appConfigProvider;
        public Provider provider244;
        public Provider provider306;
        public Provider provider258;
        public Provider provider309;
        public Provider provider257;
        public Provider provider308;
        public Provider messageQueueUpdaterProvider;
        public Provider additionalProvider31;
        public Provider provider256;
        public Provider provider307;
        public Provider additionalProvider32;
        public Provider provider243;
        public Provider provider310;
        public Provider updateInfoSourceProvider;
        public Provider poisonPillProvider;
        public Provider resourcesProvider;
        public Provider additionalProvider33;
        public Provider provider259;
        public Provider provider312;
        public Provider appPreferencesProvider;
        public Provider additionalProvider34;
        public Provider provider260;
        public Provider provider313;
        public Provider provider5;
        public Provider additionalProvider35;
        public Provider provider261;
        public Provider provider311;
        public Provider provider6;
        public Provider additionalProvider36;
        public Provider pageEventHandlerProvider;
        public Provider provider317;
        public Provider provider7;
        public Provider additionalProvider37;
        public Provider provider263;
        public Provider provider320;
        public Provider provider4;
        public Provider provider264;
        public Provider provider321;
        public Provider provider8;
        public Provider provider265;
        public Provider provider322;
        /**
         * Set by a field initializer, so it is already non-null when the constructor body runs.
         * Every SwitchingProvider created in the init methods gets this reference back to the
         * graph.
         */
        public final AppComponentImpl component = this;
        public final AppContextModule appContextHolder;
        public final RemoteLoggingModule remoteLoggingModule;
        public final PaywallModule paywallModule;
        public final EventModule eventModule;
        public final CallbacksModule callbacksModule;
        public final NetworkModule networkModule;
        public final LoggingStreamModule loggingStreamModule;
        public final DispatchersModule dispatchers;

        /**
         * A new resolver on every call. Only its three dependencies come from the shared
         * providers. A provider whose get() returns another type fails here with
         * ClassCastException, because the raw Provider results are cast.
         */
        public SettingsResourceResolver settingsResourceResolver() {
            return new SettingsResourceResolver((SettingsStore) settingsStoreProvider.get(),
                    (AppPreferences) appPreferencesProvider.get(), (Resources) resourcesProvider.get());
        }

        /**
         * Calls ApplicationFactory.provide on each call. No result is cached in this class.
         */
        public AppEnvironment appEnvironment() {
            return AppEnvironmentFactory.provide(ApplicationFactory.provide(appContextHolder));
        }

        public TextFormatter textFormatter() {
            return FormatterModule.provide((FormatConfig) formatConfigProvider.get(), (Resources) resourcesProvider.get());
        }

        public PageEventReporter.Callback pageEventCallback() {
            return PageCallbackFactory.provide((PageEventHandler) pageEventHandlerProvider.get());
        }

        /**
         * Delegates to buildAppInitializers, so each call builds a new ImmutableSet.
         */
        public Set appInitializers() {
            return buildAppInitializers();
        }

        /**
         * A new observer per call. The five collaborators come from providers, so two observers
         * built in a row share whatever instances those providers hand out.
         */
        public AbraLoginObserver abraLoginObserver() {
            return new AbraLoginObserver((SessionRepository) sessionRepositoryProvider.get(),
                    (AbraManager) abraManagerProvider.get(), (LoginStateNotifier) loginStateNotifierProvider.get(),
                    (MessageQueueUpdater) messageQueueUpdaterProvider.get(),
                    (OMAFormalMessageProvider) formalMessageProvider.get());
        }

        /**
         * runtimeConfig() is called again for every reader. primaryConfigValue and
         * secondaryConfigValue do the same, so none of the three shares a cached config through
         * this class.
         */
        public ConfigReader configReader() {
            return new ConfigReader(runtimeConfig());
        }

        public InAppUpdateRepoImpl inAppUpdateRepo() {
            return new InAppUpdateRepoImpl((UpdateInfoSource) updateInfoSourceProvider.get());
        }

        public RemoteLogUploader remoteLogUploader() {
            return RemoteLogUploaderFactory.provide(remoteLoggingModule, (LogUploaderImpl) logUploaderProvider.get());
        }

        /**
         * The PoisonPill instance and the String from poisonPillStringProvider are both read at
         * call time. The resulting set is merged into buildAppInitializers.
         */
        public Set poisonPillInitializers() {
            return PoisonPillEntriesFactory.provide((PoisonPill) poisonPillProvider.get(),
                    (String) poisonPillStringProvider.get());
        }

        /**
         * Order matters for iteration: ImmutableSet keeps first-insertion order and drops later
         * elements equal to earlier ones. An initializer added by more than one source appears
         * only at its first position. For example, if callbackEntries() and networkEntries() both
         * held the same entry, it would stay in the callback slot.
         */
        public ImmutableSet buildAppInitializers() {
            // The 25 matches the number of add/addAll calls below (11 add plus 14 addAll), not the
            // element count. The sets from addAll can make the result larger, and the builder then
            // grows past the hint.
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(25);
            builder.addAll(callbackEntries());
            builder.addAll(networkEntries());
            builder.add(secondInitializer());
            builder.add(thirdInitializer());
            builder.addAll(HomeSetProvider.provide());
            builder.add(firstStartupEntryProvider.get());
            builder.add(fourthInitializer());
            builder.add(fifthInitializer());
            builder.add(secondStartupEntryProvider.get());
            builder.add(NetworkCacheInitializerFactory.provide());
            builder.add(BackgroundInitializerFactory.provide());
            builder.add(sixthInitializer());
            builder.addAll(FeatureInitializersFactory.provide());
            builder.add(thirdStartupEntryProvider.get());
            builder.add(fourthStartupEntryProvider.get());
            builder.addAll(loggingStreamEntries());
            builder.addAll(LibraryInitializersFactory.provide());
            builder.addAll(poisonPillInitializers());
            builder.add(defaultInitializer());
            builder.add(firstInitializer());
            builder.add(seventhInitializer());
            builder.addAll(secondInitializerSet());
            builder.addAll(thirdInitializerSet());
            builder.addAll(firstInitializerSet());
            builder.addAll(subauthEntries());
            // Returns an immutable set. Callers cannot add initializers after this point.
            return builder.build();
        }

        public AbraHelper abraHelper() {
            return new AbraHelper((AbraManager) abraManagerProvider.get());
        }

        public ConfigObserver.Factory configObserverFactory() {
            return new ConfigObserver.Factory((AppConfig) appConfigProvider.get());
        }

        /**
         * Binds the lowest-numbered providers. The assignments are not in index order (5, 6, 7, 4,
         * 8, 3...). Keep each field paired with its index when moving lines, since the index alone
         * selects the binding.
         */
        public final void initProviders1To30(PurrModule purrModule, CallbacksModule callbacksModule,
                AppContextModule appContextModule, DatadogModule datadogModule, DeviceModule deviceModule,
                NetworkModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                PaywallModule paywallModule, DatabaseModule databaseModule, LoggingStreamModule loggingStreamModule,
                RemoteLoggingModule remoteLoggingModule, SettingsModule settingsModule, StorageModule storageModule,
                DispatchersModule dispatchersModule, NotificationsModule notificationsModule, UserModule userModule,
                AccountModule accountModule) {
            // resourcesProvider is index 1 and appPreferencesProvider is index 2. Both are read by
            // settingsResourceResolver and textFormatter, so they must be assigned before those
            // accessors run.
            resourcesProvider = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 1));
            appPreferencesProvider = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 2));
            provider5 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 5));
            provider6 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 6));
            this.provider7 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 7));
            provider4 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 4));
            provider8 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 8));
            provider3 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 3));
            provider11 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 11));
            // Index 12 is kept twice: provider12 holds the raw SwitchingProvider and
            // scopedProvider12 holds the DoubleCheckedProvider wrapper. Reading one or the other
            // is not interchangeable, because only the second goes through the wrapper.
            scopedProvider12 = DoubleCheckedProvider.wrap(provider12 = new SwitchingProvider(component, 12));
            provider17 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 17));
            // deferredProvider starts as an empty DelegateProvider, with no SwitchingProvider
            // index attached in this method.
            deferredProvider = new DelegateProvider();
            provider19 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 19));
            provider18 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 18));
            // formatConfigProvider is also a bare DelegateProvider here. textFormatter reads it,
            // so its delegate has to be set before textFormatter is called.
            formatConfigProvider = new DelegateProvider();
            provider20 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 20));
            provider22 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 22));
            provider21 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 21));
            provider23 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 23));
            provider28 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 28));
            provider27 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 27));
            provider26 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 26));
            provider30 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 30));
            provider29 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 29));
        }

        /**
         * Builds a new Retrofit from a new builder on every call. Nothing here reuses a previous
         * instance.
         */
        public Retrofit retrofit() {
            return RetrofitFactory.provide(RetrofitBuilderFactory.provide());
        }

        /**
         * A new DefaultInitializerAction on every call. Because of that, repeated
         * buildAppInitializers calls only deduplicate it if equals treats the instances as equal.
         */
        public AppInitializer defaultInitializer() {
            return InitializerFactory.provide(new DefaultInitializerAction());
        }

        /**
         * Delegates to buildEventReporters, so each call returns a newly built set.
         */
        public Set eventReporters() {
            return buildEventReporters();
        }

        public AbraEventReporter abraEventReporter() {
            return new AbraEventReporter((AbraManager) abraManagerProvider.get(), (ET2Scope) et2ScopeProvider.get());
        }

        public Intent launchIntent() {
            return LaunchIntentFactory.provide(ApplicationFactory.provide(appContextHolder));
        }

        /**
         * Despite its name, this method binds indexes from 129 up to 242, not a contiguous range.
         */
        public final void initProviders129To242(PurrModule purrModule, CallbacksModule callbacksModule,
                AppContextModule appContextModule, DatadogModule datadogModule, DeviceModule deviceModule,
                NetworkModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                PaywallModule paywallModule, DatabaseModule databaseModule, LoggingStreamModule loggingStreamModule,
                RemoteLoggingModule remoteLoggingModule, SettingsModule settingsModule, StorageModule storageModule,
                DispatchersModule dispatchersModule, NotificationsModule notificationsModule, UserModule userModule,
                AccountModule accountModule) {
            provider231 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 231));
            provider230 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 230));
            provider228 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 228));
            provider227 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 227));
            provider226 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 226));
            provider222 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 222));
            provider232 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 232));
            provider233 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 233));
            provider171 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 171));
            provider170 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 170));
            provider234 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 234));
            provider235 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 235));
            provider236 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 236));
            provider156 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 156));
            provider237 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 237));
            provider238 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 238));
            provider155 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 155));
            provider151 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 151));
            // Indexes 150, 239, 240 and 242 use SingleCheckedProvider, while their neighbours use
            // DoubleCheckedProvider. Keep the wrapper kind per index when editing.
            provider150 = SingleCheckedProvider.wrap(new SwitchingProvider(component, 150));
            provider239 = SingleCheckedProvider.wrap(new SwitchingProvider(component, 239));
            provider241 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 241));
            provider240 = SingleCheckedProvider.wrap(new SwitchingProvider(component, 240));
            provider242 = SingleCheckedProvider.wrap(new SwitchingProvider(component, 242));
            // Rule: provider130 must already hold a DelegateProvider when this runs. setDelegate
            // attaches the wrapped index-130 provider to it, so holders that captured provider130
            // earlier resolve through it. The field itself is not reassigned.
            DelegateProvider.setDelegate(provider130, DoubleCheckedProvider.wrap(new SwitchingProvider(component, 130)));
            provider129 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 129));
        }

        public SharedPreferences sharedPreferences() {
            return SharedPreferencesFactory.provide(ContextFactory.provide(appContextHolder));
        }

        public ConfigValue primaryConfigValue() {
            return PrimaryConfigValueFactory.provide(runtimeConfig());
        }

        /**
         * Module-supplied reporters come first, then the one from eventReporterProvider. If that
         * instance equals one already present, it is dropped and the set has one fewer element.
         */
        public ImmutableSet buildEventReporters() {
            // Expected size 2 counts the two builder calls. The addAll source may contribute any
            // number of elements.
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
            builder.addAll(EventReportersFactory.provide(eventModule));
            builder.add(eventReporterProvider.get());
            return builder.build();
        }

        /**
         * Each tracker gets its own AdEventReporter from adEventReporter(), which is built fresh
         * per call. It also gets a new time source from TimeSourceFactory.
         */
        public AdEventTracker adEventTracker() {
            return new AdEventTracker((ET2Scope) et2ScopeProvider.get(), adEventReporter(),
                    (AdEventConfig) adEventConfigProvider.get(), TimeSourceFactory.provide());
        }

        /**
         * Context is taken from appContextHolder on each call, together with the shared
         * CallbackDispatcher.
         */
        public Set callbackEntries() {
            return CallbackEntriesFactory.provide(callbacksModule, ContextFactory.provide(appContextHolder),
                    (CallbackDispatcher) callbackDispatcherProvider.get());
        }

        /**
         * The name does not match the contents: this binds 127, 123 and 243–265.
         */
        public final void initProviders123To265(PurrModule purrModule, CallbacksModule callbacksModule,
                AppContextModule appContextModule, DatadogModule datadogModule, DeviceModule deviceModule,
                NetworkModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                PaywallModule paywallModule, DatabaseModule databaseModule, LoggingStreamModule loggingStreamModule,
                RemoteLoggingModule remoteLoggingModule, SettingsModule settingsModule, StorageModule storageModule,
                DispatchersModule dispatchersModule, NotificationsModule notificationsModule, UserModule userModule,
                AccountModule accountModule) {
            // Same rule as provider130: provider127 has to be a DelegateProvider already. This
            // call only fills in its target with the wrapped index-127 provider.
            DelegateProvider.setDelegate(provider127, DoubleCheckedProvider.wrap(new SwitchingProvider(component, 127)));
            provider123 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 123));
            provider246 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 246));
            provider249 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 249));
            provider248 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 248));
            provider251 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 251));
            provider250 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 250));
            provider252 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 252));
            provider247 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 247));
            provider254 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 254));
            provider253 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 253));
            provider245 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 245));
            provider255 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 255));
            provider244 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 244));
            provider258 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 258));
            provider257 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 257));
            provider256 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 256));
            provider243 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 243));
            provider259 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 259));
            provider260 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 260));
            provider261 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 261));
            // The field name and index differ. pageEventHandlerProvider is index 262, which
            // pageEventCallback depends on.
            pageEventHandlerProvider = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 262));
            provider263 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 263));
            provider264 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 264));
            provider265 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 265));
        }

        /**
         * ImmutableMap.of rejects duplicate keys and null values by throwing. The three
         * DataConfigId constants must stay distinct, and each config accessor must return
         * non-null. Iteration follows argument order.
         */
        public Map allAccessConfigs() {
            return ImmutableMap.of(DataConfigId.AllAccess, allAccessConfig(),
                    DataConfigId.AllAccessLandingPageAsPaywall, allAccessLandingPageConfig(),
                    DataConfigId.AllAccessV2, allAccessV2Config());
        }

        /**
         * Reads runtimeConfig() afresh, like primaryConfigValue.
         */
        public ConfigValue secondaryConfigValue() {
            return SecondaryConfigValueFactory.provide(runtimeConfig());
        }

        public Set eventListeners() {
            return buildEventListeners();
        }

        public AdvertisingInfo advertisingInfo() {
            return AdvertisingInfoFactory.provide(ContextFactory.provide(appContextHolder));
        }

        /**
         * Builds its set on every call. buildAppInitializers adds it second, after
         * callbackEntries.
         */
        public Set networkEntries() {
            return NetworkEntriesFactory.provide(networkModule, ContextFactory.provide(appContextHolder));
        }

        /**
         * Several fields here are bound to indexes outside 266–290 in name:
         * loginStateNotifierProvider is 269, formalMessageProvider is 270, and
         * loggingRemoteStreamManagerProvider is 283.
         */
        public final void initProviders266To290(PurrModule purrModule, CallbacksModule callbacksModule,
                AppContextModule appContextModule, DatadogModule datadogModule, DeviceModule deviceModule,
                NetworkModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                PaywallModule paywallModule, DatabaseModule databaseModule, LoggingStreamModule loggingStreamModule,
                RemoteLoggingModule remoteLoggingModule, SettingsModule settingsModule, StorageModule storageModule,
                DispatchersModule dispatchersModule, NotificationsModule notificationsModule, UserModule userModule,
                AccountModule accountModule) {
            provider266 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 266));
            provider267 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 267));
            provider268 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 268));
            // Index 269. abraLoginObserver casts its get() result to LoginStateNotifier.
            loginStateNotifierProvider = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 269));
            provider272 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 272));
            provider275 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 275));
            provider274 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 274));
            provider273 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 273));
            provider276 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 276));
            provider271 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 271));
            provider277 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 277));
            provider278 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 278));
            // Index 270 is assigned after 278. Its position in the list does not follow its
            // number.
            formalMessageProvider = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 270));
            provider280 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 280));
            provider279 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 279));
            provider281 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 281));
            provider282 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 282));
            provider286 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 286));
            provider285 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 285));
            provider284 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 284));
            provider288 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 288));
            provider287 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 287));
            provider289 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 289));
            provider290 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 290));
            // Index 283 is bound last in this method. loggingStreamEntries reads it when
            // buildAppInitializers runs.
            loggingRemoteStreamManagerProvider = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 283));
        }

        /**
         * Same ImmutableMap.of rules as allAccessConfigs: distinct keys, non-null values, and
         * iteration in argument order.
         */
        public Map gamesConfigs() {
            return ImmutableMap.of(DataConfigId.GamesV2, gamesV2Config(), DataConfigId.PlayTab, playTabConfig(),
                    DataConfigId.CompanyPartnership, companyPartnershipConfig());
        }

        public MainTab discoveryTab() {
            return DiscoveryTabProvision.provide((DiscoveryTabFactory) discoveryTabFactoryProvider.get());
        }

        /**
         * Module listeners come first, then a new DefaultEventListener. A new listener instance is
         * created on each call.
         */
        public ImmutableSet buildEventListeners() {
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
            builder.addAll(EventListenersFactory.provide(eventModule));
            builder.add(new DefaultEventListener());
            return builder.build();
        }

        /**
         * A new reporter per call. The store, config, scope and session repository come from their
         * providers.
         */
        public AdEventReporter adEventReporter() {
            return new AdEventReporter((AdEventStore) adEventStoreProvider.get(), (AppConfig) appConfigProvider.get(),
                    (CoroutineScope) coroutineScopeProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
        }

        /**
         * Reads the stream manager at call time. When called from buildAppInitializers, index 283
         * must already be bound.
         */
        public Set loggingStreamEntries() {
            return LoggingStreamEntriesFactory.provide(loggingStreamModule,
                    (LoggingRemoteStreamManager) loggingRemoteStreamManagerProvider.get());
        }

        /**
         * adEventConfigProvider is index 303 and is bound after 305. The other fields follow their
         * field names.
         */
        public final void initProviders291To320(PurrModule purrModule, CallbacksModule callbacksModule,
                AppContextModule appContextModule, DatadogModule datadogModule, DeviceModule deviceModule,
                NetworkModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                PaywallModule paywallModule, DatabaseModule databaseModule, LoggingStreamModule loggingStreamModule,
                RemoteLoggingModule remoteLoggingModule, SettingsModule settingsModule, StorageModule storageModule,
                DispatchersModule dispatchersModule, NotificationsModule notificationsModule, UserModule userModule,
                AccountModule accountModule) {
            provider292 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 292));
            provider296 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 296));
            provider297 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 297));
            provider295 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 295));
            // Index 294 is stored without DoubleCheckedProvider, unlike its neighbours. Each get()
            // goes straight to the SwitchingProvider.
            provider294 = new SwitchingProvider(component, 294);
            provider293 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 293));
            provider291 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 291));
            provider299 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 299));
            provider298 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 298));
            provider301 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 301));
            provider300 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 300));
            provider302 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 302));
            provider304 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 304));
            provider305 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 305));
            adEventConfigProvider = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 303));
            provider306 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 306));
            provider309 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 309));
            provider308 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 308));
            provider307 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 307));
            provider310 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 310));
            provider312 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 312));
            provider313 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 313));
            provider311 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 311));
            provider317 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 317));
            provider320 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 320));
        }

        /**
         * One-entry map. The key 0 is an autoboxed Integer. launchHandlerRegistry builds a new map
         * from this on every call.
         */
        public Map launchHandlers() {
            return ImmutableMap.of(0, DefaultLaunchHandlerFactory.provide());
        }

        public MainTab youTab() {
            return YouTabProvision.provide((YouTabFactory) youTabFactoryProvider.get());
        }

        public Set eventProcessors() {
            return buildEventProcessors();
        }

        /**
         * Passes the dispatchers module and a Context taken from appContextHolder on each call.
         */
        public AppIdentity appIdentity() {
            return AppIdentityFactory.provide(dispatchers, ContextFactory.provide(appContextHolder));
        }

        /**
         * Four inputs are read at call time. This set is the last addAll in buildAppInitializers,
         * so its entries iterate after all others.
         */
        public Set subauthEntries() {
            return SubauthEntriesFactory.provide(ContextFactory.provide(appContextHolder), (Subauth) subauthProvider.get(),
                    (SubauthListener) subauthListenerProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
        }

        /**
         * Binds 314–342, not in index order.
         */
        public final void initProviders314To342(PurrModule purrModule, CallbacksModule callbacksModule,
                AppContextModule appContextModule, DatadogModule datadogModule, DeviceModule deviceModule,
                NetworkModule networkModule, FirebaseModule firebaseModule, EventModule eventModule,
                PaywallModule paywallModule, DatabaseModule databaseModule, LoggingStreamModule loggingStreamModule,
                RemoteLoggingModule remoteLoggingModule, SettingsModule settingsModule, StorageModule storageModule,
                DispatchersModule dispatchersModule, NotificationsModule notificationsModule, UserModule userModule,
                AccountModule accountModule) {
            provider321 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 321));
            provider322 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 322));
            provider326 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 326));
            provider325 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 325));
            provider329 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 329));
            provider328 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 328));
            provider327 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 327));
            provider324 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 324));
            provider330 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 330));
            provider323 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 323));
            provider331 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 331));
            provider319 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 319));
            provider318 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 318));
            provider333 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 333));
            provider332 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 332));
            provider316 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 316));
            // Index 334 is also left unwrapped, so every get() reaches the SwitchingProvider
            // directly.
            provider334 = new SwitchingProvider(component, 334);
            provider315 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 315));
            provider314 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 314));
            provider335 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 335));
            provider339 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 339));
            provider338 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 338));
            provider340 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 340));
            provider337 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 337));
            provider342 = DoubleCheckedProvider.wrap(new SwitchingProvider(component, 342));
        }

        public Map dataConfigMap() {
            return buildDataConfigMap();
        }

        /**
         * Shares paywallConfigSourceProvider and moshiProvider with dataConfigSource. Both read
         * whatever those providers return. saleEligibilityManager() is called once per repository
         * built.
         */
        public PaywallConfigRepository paywallConfigRepository() {
            return PaywallConfigRepositoryFactory.provide(paywallModule, ApplicationFactory.provide(appContextHolder),
                    (PaywallConfigSource) paywallConfigSourceProvider.get(), (com.squareup.moshi.e) moshiProvider.get(),
                    saleEligibilityManager());
        }

        /**
         * Same pattern as buildEventReporters. The module set comes first, then
         * eventProcessorProvider's instance, which is dropped if an equal one is already present.
         */
        public ImmutableSet buildEventProcessors() {
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
            builder.addAll(EventProcessorsFactory.provide(eventModule));
            builder.add(eventProcessorProvider.get());
            return builder.build();
        }

        public DataConfigSource dataConfigSource() {
            return DataConfigSourceFactory.provide(paywallModule, ApplicationFactory.provide(appContextHolder),
                    (PaywallConfigSource) paywallConfigSourceProvider.get(), (com.squareup.moshi.e) moshiProvider.get());
        }

        /**
         * Gets a newly built one-entry map from launchHandlers() each call.
         */
        public LaunchHandlerRegistry launchHandlerRegistry() {
            return LaunchHandlerRegistryFactory.provide(launchHandlers());
        }
    }
}
