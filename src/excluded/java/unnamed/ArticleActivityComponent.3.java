package unnamed;
import android.content.SharedPreferences;
import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.ads.network.api.AlsApi;
import com.peltador.android.comments.common.analytics.Et2CommentsAnalyticsTracker;
import com.peltador.android.entitlements.di.SubauthBridgeModule;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.feedback.di.FeedbackModule;
import com.peltador.android.firebase.FirebaseModule;
import com.peltador.android.gateway.AnalyticsSubauthHelper;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverConfigRepository;
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository;
import com.peltador.android.libs.messagingarchitecture.network.MessageHistoryUpdater;
import com.peltador.android.libs.messagingarchitecture.network.MessageImageRepository;
import com.peltador.android.libs.messagingarchitecture.network.PendingUserSettingsCapWriter;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.utils.AppPreferences;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

public abstract class ArticleActivityComponent {
  /**
   * Every provider field has the raw type Provider2, so each get() result is cast where it is
   * used. A binding that returns another type fails with ClassCastException when the accessor
   * runs, not at compile time. Each field is null until the initialize batch that assigns it has
   * run, and an accessor that reads it earlier throws NullPointerException.
   */
  public static final class AppComponentImpl extends AppComponent {
    public Provider2 bindingProvider368;

    public Provider2 bindingProvider419;

    public Provider2 bindingProvider472;

    public Provider2 bindingProvider363;

    public Provider2 bindingProvider420;

    public Provider2 bindingProvider471;

    public Provider2 boundElsewhereProvider1;

    public Provider2 boundElsewhereProvider2;

    public Provider2 bindingProvider373;

    public Provider2 bindingProvider421;

    public Provider2 bindingProvider473;

    public Provider2 sharedSetElementProvider;

    public Provider2 boundElsewhereProvider3;

    public Provider2 bindingProvider374;

    public Provider2 bindingProvider422;

    public Provider2 bindingProvider475;

    public Provider2 boundElsewhereProvider4;

    public Provider2 bindingProvider375;

    public Provider2 bindingProvider423;

    public Provider2 bindingProvider476;

    public Provider2 boundElsewhereProvider5;

    public Provider2 bindingProvider376;

    public Provider2 bindingProvider424;

    public Provider2 bindingProvider477;

    public Provider2 boundElsewhereProvider6;

    public Provider2 bindingProvider362;

    public Provider2 bindingProvider425;

    public Provider2 bindingProvider479;

    public Provider2 bindingProvider377;

    public Provider2 bindingProvider426;

    public Provider2 bindingProvider478;

    public Provider2 boundElsewhereProvider7;

    public Provider2 boundElsewhereProvider8;

    public Provider2 boundElsewhereProvider9;

    public Provider2 boundElsewhereProvider10;

    public Provider2 bindingProvider378;

    public Provider2 bindingProvider428;

    public Provider2 bindingProvider480;

    public Provider2 subauthBridgeConfigProvider;

    public Provider2 boundElsewhereProvider11;

    public Provider2 boundElsewhereProvider12;

    public Provider2 boundElsewhereProvider13;

    public Provider2 showsTabProvider;

    public Provider2 boundElsewhereProvider14;

    public Provider2 bindingProvider380;

    public Provider2 bindingProvider427;

    public Provider2 bindingProvider481;

    public Provider2 sharedPreferencesProvider;

    public Provider2 boundElsewhereProvider15;

    public Provider2 boundElsewhereProvider16;

    public Provider2 boundElsewhereProvider17;

    public Provider2 watchTabProvider;

    public Provider2 boundElsewhereProvider18;

    public Provider2 rawBindingProvider382;

    public Provider2 bindingProvider429;

    public Provider2 bindingProvider482;

    public Provider2 boundElsewhereProvider19;

    public Provider2 boundElsewhereProvider20;

    public Provider2 boundElsewhereProvider21;

    public Provider2 boundElsewhereProvider22;

    public Provider2 boundElsewhereProvider23;

    public Provider2 boundElsewhereProvider24;

    public Provider2 rawBindingProvider383;

    public Provider2 bindingProvider430;

    public Provider2 bindingProvider474;

    public Provider2 boundElsewhereProvider25;

    public Provider2 boundElsewhereProvider26;

    public Provider2 boundElsewhereProvider27;

    public Provider2 boundElsewhereProvider28;

    public Provider2 boundElsewhereProvider29;

    public Provider2 boundElsewhereProvider30;

    public Provider2 bindingProvider381;

    public Provider2 bindingProvider431;

    public Provider2 bindingProvider483;

    public Provider2 boundElsewhereProvider31;

    public Provider2 boundElsewhereProvider32;

    public Provider2 boundElsewhereProvider33;

    public Provider2 boundElsewhereProvider34;

    public Provider2 boundElsewhereProvider35;

    public Provider2 boundElsewhereProvider36;

    public Provider2 bindingProvider379;

    public Provider2 bindingProvider432;

    public Provider2 bindingProvider485;

    public Provider2 boundElsewhereProvider37;

    public Provider2 pageTrackerScopeProvider;

    public Provider2 boundElsewhereProvider38;

    public Provider2 bindingProvider385;

    public Provider2 bindingProvider434;

    public Provider2 bindingProvider484;

    public Provider2 sessionInfoProvider;

    public Provider2 bindingProvider384;

    public Provider2 bindingProvider435;

    public Provider2 bindingProvider486;

    public Provider2 boundElsewhereProvider39;

    public Provider2 bindingProvider386;

    public Provider2 bindingProvider433;

    public Provider2 rawBindingProvider487;

    public Provider2 bindingProvider387;

    public Provider2 bindingProvider436;

    public Provider2 bindingProvider31;

    public Provider2 rawBindingProvider390;

    public Provider2 saleEligibilityStore;

    public Provider2 configSetElementProvider;

    public Provider2 bindingProvider25;

    public Provider2 bindingProvider390;

    public Provider2 bindingProvider440;

    public Provider2 bindingProvider36;

    public Provider2 rawBindingProvider391;

    public Provider2 remoteConfigSourceProvider;

    public Provider2 bindingProvider37;

    public Provider2 bindingProvider391;

    public Provider2 moshiProvider;

    public Provider2 bindingProvider35;

    public Provider2 handleIncomingBnaWorkerProvider;

    public Provider2 rawBindingProvider392;

    public Provider2 bindingProvider443;

    public Provider2 lateBoundProvider;

    public Provider2 logRetryUploadWorkerProvider;

    public Provider2 bindingProvider341;

    public Provider2 bindingProvider392;

    public Provider2 bindingProvider442;

    public Provider2 bindingProvider38;

    public Provider2 bindingProvider346;

    public Provider2 bindingProvider394;

    public Provider2 bindingProvider444;

    public Provider2 bindingProvider41;

    public Provider2 appEnvironmentProvider;

    public Provider2 updateWorkerProvider;

    public Provider2 bindingProvider347;

    public Provider2 bindingProvider393;

    public Provider2 bindingProvider437;

    public Provider2 coroutineScopeProvider;

    public Provider2 widgetWorkerProvider;

    public Provider2 bindingProvider348;

    public Provider2 bindingProvider395;

    public Provider2 bindingProvider445;

    public Provider2 dateTimeFormatterProvider;

    public Provider2 bindingProvider40;

    public Provider2 bindingProvider345;

    public Provider2 bindingProvider389;

    public Provider2 bindingProvider446;

    public Provider2 bindingProvider39;

    public Provider2 bindingProvider350;

    public Provider2 bindingProvider388;

    public Provider2 bindingProvider447;

    public Provider2 bindingProvider43;

    public Provider2 bindingProvider351;

    public Provider2 bindingProvider396;

    public Provider2 bindingProvider449;

    public Provider2 bindingProvider44;

    public Provider2 bindingProvider352;

    public Provider2 bindingProvider397;

    public Provider2 bindingProvider450;

    public Provider2 bindingProvider45;

    public Provider2 boundElsewhereProvider40;

    public Provider2 bindingProvider349;

    public Provider2 bindingProvider398;

    public Provider2 bindingProvider451;

    public Provider2 apolloClientProvider;

    public Provider2 discussTabProvider;

    public Provider2 entitlementSourceProvider;

    public Provider2 bindingProvider353;

    public Provider2 bindingProvider401;

    public Provider2 bindingProvider452;

    public Provider2 backingServiceProvider;

    public Provider2 userStateProvider;

    public Provider2 bindingProvider355;

    public Provider2 bindingProvider404;

    public Provider2 bindingProvider453;

    public Provider2 bindingProvider48;

    public Provider2 bindingProvider354;

    public Provider2 bindingProvider403;

    public Provider2 bindingProvider454;

    public Provider2 pageInfoProvider;

    public Provider2 bindingProvider356;

    public Provider2 bindingProvider402;

    public Provider2 bindingProvider455;

    public Provider2 bindingProvider47;

    public Provider2 feedbackUploadJobProvider;

    public Provider2 bindingProvider357;

    public Provider2 bindingProvider400;

    public Provider2 bindingProvider457;

    public Provider2 bindingProvider33;

    public Provider2 bindingProvider358;

    public Provider2 bindingProvider399;

    public Provider2 bindingProvider458;

    public Provider2 bindingProvider50;

    public Provider2 firebaseSource;

    public Provider2 bindingProvider359;

    public Provider2 bindingProvider406;

    public Provider2 bindingProvider456;

    public Provider2 logSinkProvider;

    public Provider2 secondLateBoundProvider;

    public Provider2 bindingProvider360;

    public Provider2 bindingProvider405;

    public Provider2 bindingProvider459;

    public Provider2 bindingProvider51;

    public Provider2 boundElsewhereProvider41;

    public Provider2 bindingProvider344;

    public Provider2 bindingProvider407;

    public Provider2 bindingProvider461;

    public Provider2 pendingUserSettingsCapWriterProvider;

    public Provider2 bindingProvider343;

    public Provider2 bindingProvider408;

    public Provider2 bindingProvider460;

    public Provider2 bindingProvider52;

    public Provider2 boundElsewhereProvider42;

    public Provider2 bindingProvider361;

    public Provider2 bindingProvider411;

    public Provider2 bindingProvider448;

    public Provider2 boundElsewhereProvider43;

    public Provider2 bindingProvider336;

    public Provider2 bindingProvider410;

    public Provider2 bindingProvider462;

    public Provider2 bindingProvider364;

    public Provider2 bindingProvider409;

    public Provider2 bindingProvider463;

    public Provider2 bindingProvider365;

    public Provider2 bindingProvider412;

    public Provider2 bindingProvider464;

    public Provider2 appPreferencesProvider;

    public Provider2 feedbackSettingsProvider;

    public Provider2 bindingProvider367;

    public Provider2 bindingProvider413;

    public Provider2 bindingProvider465;

    public Provider2 topStoriesTabProvider;

    public Provider2 bindingProvider366;

    public Provider2 bindingProvider416;

    public Provider2 bindingProvider466;

    public Provider2 bindingProvider370;

    public Provider2 bindingProvider415;

    public Provider2 bindingProvider467;

    public Provider2 listenTabProvider;

    public Provider2 bindingProvider369;

    public Provider2 bindingProvider417;

    public Provider2 bindingProvider468;

    public Provider2 playTabProvider;

    public Provider2 bindingProvider371;

    public Provider2 bindingProvider418;

    public Provider2 ribbonTabProvider;

    public Provider2 bindingProvider372;

    public Provider2 bindingProvider414;

    /**
     * This instance is passed, together with a binding id, to every SwitchingProvider, so each of
     * them is tied to this component.
     */
    public final AppComponentImpl component = this;

    public final AppContextModule appContext;

    public final SharedSetModule sharedSetModule;

    public final RemoteConfigModule scope;

    public final ConfigSetModule configSetModule;

    // Each initialize step creates the providers for one batch of binding ids.
    public final void initializeBindings336To367(FirstComponentModule firstModule, SecondComponentModule secondModule,
        AppContextModule appContextModule, DatadogModule datadogModule, FifthComponentModule fifthModule,
        SixthComponentModule sixthModule, FirebaseModule firebaseModule, ConfigSetModule configSetModule,
        RemoteConfigModule remoteConfigModule, TenthComponentModule tenthModule, EleventhComponentModule eleventhModule,
        TwelfthComponentModule twelfthModule, SharedSetModule sharedSetModule, FourteenthComponentModule fourteenthModule,
        FifteenthComponentModule fifteenthModule, SixteenthComponentModule sixteenthModule,
        SeventeenthComponentModule seventeenthModule, EighteenthComponentModule eighteenthModule) {
      // Creation order inside a batch does not follow id order; for example, 341 is made before
      // 336. Each field is paired with its id on the same line, so moving a whole line keeps the
      // pair intact.
      bindingProvider341 = ScopedProviders.cache(new SwitchingProvider(component, 341));
      bindingProvider346 = ScopedProviders.cache(new SwitchingProvider(component, 346));
      bindingProvider347 = ScopedProviders.cache(new SwitchingProvider(component, 347));
      bindingProvider348 = ScopedProviders.cache(new SwitchingProvider(component, 348));
      bindingProvider345 = ScopedProviders.cache(new SwitchingProvider(component, 345));
      bindingProvider350 = ScopedProviders.cache(new SwitchingProvider(component, 350));
      bindingProvider351 = ScopedProviders.cache(new SwitchingProvider(component, 351));
      bindingProvider352 = ScopedProviders.cache(new SwitchingProvider(component, 352));
      bindingProvider349 = ScopedProviders.cache(new SwitchingProvider(component, 349));
      bindingProvider353 = ScopedProviders.cache(new SwitchingProvider(component, 353));
      bindingProvider355 = ScopedProviders.cache(new SwitchingProvider(component, 355));
      bindingProvider354 = ScopedProviders.cache(new SwitchingProvider(component, 354));
      bindingProvider356 = ScopedProviders.cache(new SwitchingProvider(component, 356));
      bindingProvider357 = ScopedProviders.cache(new SwitchingProvider(component, 357));
      bindingProvider358 = ScopedProviders.cache(new SwitchingProvider(component, 358));
      bindingProvider359 = ScopedProviders.cache(new SwitchingProvider(component, 359));
      bindingProvider360 = ScopedProviders.cache(new SwitchingProvider(component, 360));
      bindingProvider344 = ScopedProviders.cache(new SwitchingProvider(component, 344));
      bindingProvider343 = ScopedProviders.cache(new SwitchingProvider(component, 343));
      bindingProvider361 = ScopedProviders.cache(new SwitchingProvider(component, 361));
      bindingProvider336 = ScopedProviders.cache(new SwitchingProvider(component, 336));
      bindingProvider364 = ScopedProviders.cache(new SwitchingProvider(component, 364));
      bindingProvider365 = ScopedProviders.cache(new SwitchingProvider(component, 365));
      bindingProvider367 = ScopedProviders.cache(new SwitchingProvider(component, 367));
      bindingProvider366 = ScopedProviders.cache(new SwitchingProvider(component, 366));
    }

    public ImmutableMap tabsByName() {
      // The expected size of 9 matches the nine put calls below and only presizes the builder.
      // Adding or removing a tab should change it too.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(9);
      // The discovery and you tabs come from methods on this component; the other seven come from
      // provider fields.
      builder.put("discovery", discoveryTab());
      builder.put("you", youTab());
      builder.put("discuss", discussTabProvider.get());
      builder.put("topStories", topStoriesTabProvider.get());
      builder.put("listen", listenTabProvider.get());
      builder.put("play", playTabProvider.get());
      builder.put("ribbon", ribbonTabProvider.get());
      builder.put("shows", showsTabProvider.get());
      builder.put("watch", watchTabProvider.get());
      return builder.a();
    }

    public PostAuthConfigRepository firstPostAuthConfigRepository() {
      // The four post-auth repository accessors pass the same inputs: scope, the application
      // context, the remote config source, the sale eligibility store and the Moshi instance. Only
      // the factory differs, and each call goes through the factory again instead of reading a
      // stored field.
      return FirstPostAuthConfigFactory.create(scope, AppContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (SaleEligibilityStore) saleEligibilityStore.get(),
          (com.squareup.moshi.e) moshiProvider.get());
    }

    public Set configSet() {
      return buildConfigSet();
    }

    public boolean subauthBridgeEnabled() {
      // The result is worked out again on every call from the current subauthBridgeConfigProvider
      // value and is not stored.
      return SubauthBridgeModule.INSTANCE.provideEnabled((SubauthBridgeConfig) subauthBridgeConfigProvider.get());
    }

    public CarouselLimitProvider carouselLimitProvider() {
      // Every call makes a new CarouselLimitProvider and a new LimitDefaults; only AppPreferences
      // comes from a provider field.
      return new CarouselLimitProvider(new LimitDefaults(), (AppPreferences) appPreferencesProvider.get(),
          isPrimaryEnvironment());
    }

    public final void initializeBindings362To391(FirstComponentModule firstModule, SecondComponentModule secondModule,
        AppContextModule appContextModule, DatadogModule datadogModule, FifthComponentModule fifthModule,
        SixthComponentModule sixthModule, FirebaseModule firebaseModule, ConfigSetModule configSetModule,
        RemoteConfigModule remoteConfigModule, TenthComponentModule tenthModule, EleventhComponentModule eleventhModule,
        TwelfthComponentModule twelfthModule, SharedSetModule sharedSetModule, FourteenthComponentModule fourteenthModule,
        FifteenthComponentModule fifteenthModule, SixteenthComponentModule sixteenthModule,
        SeventeenthComponentModule seventeenthModule, EighteenthComponentModule eighteenthModule) {
      bindingProvider370 = ScopedProviders.cache(new SwitchingProvider(component, 370));
      bindingProvider369 = ScopedProviders.cache(new SwitchingProvider(component, 369));
      bindingProvider371 = ScopedProviders.cache(new SwitchingProvider(component, 371));
      bindingProvider372 = ScopedProviders.cache(new SwitchingProvider(component, 372));
      bindingProvider368 = ScopedProviders.cache(new SwitchingProvider(component, 368));
      bindingProvider363 = ScopedProviders.cache(new SwitchingProvider(component, 363));
      bindingProvider373 = ScopedProviders.cache(new SwitchingProvider(component, 373));
      bindingProvider374 = ScopedProviders.cache(new SwitchingProvider(component, 374));
      bindingProvider375 = ScopedProviders.cache(new SwitchingProvider(component, 375));
      bindingProvider376 = ScopedProviders.cache(new SwitchingProvider(component, 376));
      bindingProvider362 = ScopedProviders.cache(new SwitchingProvider(component, 362));
      bindingProvider377 = ScopedProviders.cache(new SwitchingProvider(component, 377));
      bindingProvider378 = ScopedProviders.cache(new SwitchingProvider(component, 378));
      bindingProvider380 = ScopedProviders.cache(new SwitchingProvider(component, 380));
      // Bindings 382 and 383 do not get the ScopedProviders.cache wrapper that their neighbours
      // get, so callers reach the SwitchingProvider directly. The raw prefix on their fields marks
      // this.
      rawBindingProvider382 = new SwitchingProvider(component, 382);
      rawBindingProvider383 = new SwitchingProvider(component, 383);
      bindingProvider381 = ScopedProviders.cache(new SwitchingProvider(component, 381));
      bindingProvider379 = ScopedProviders.cache(new SwitchingProvider(component, 379));
      bindingProvider385 = ScopedProviders.cache(new SwitchingProvider(component, 385));
      bindingProvider384 = ScopedProviders.cache(new SwitchingProvider(component, 384));
      bindingProvider386 = ScopedProviders.cache(new SwitchingProvider(component, 386));
      bindingProvider387 = ScopedProviders.cache(new SwitchingProvider(component, 387));
      // The nested assignment keeps one SwitchingProvider in two fields. rawBindingProvider390
      // holds it bare and bindingProvider390 holds it behind ScopedProviders.cache, and both reach
      // binding id 390.
      bindingProvider390 = ScopedProviders.cache(rawBindingProvider390 = new SwitchingProvider(component, 390));
      // Only the bare provider is made here. Its cached counterpart, bindingProvider391, is
      // assigned in initializeBindings388To412, so bindingProvider391 stays null until that batch
      // has run.
      rawBindingProvider391 = new SwitchingProvider(component, 391);
    }

    public Map workerProviders() {
      // The keys are fully qualified class names in plain strings, so the compiler does not check
      // them, and moving or renaming one of these worker classes leaves its key stale.
      // ImmutableMap.of rejects duplicate keys with IllegalArgumentException. The values are the
      // providers themselves, so no worker is built until a caller invokes get().
      return ImmutableMap.of("com.peltador.android.feedback.workmanager.FeedbackUploadJob", feedbackUploadJobProvider,
          "com.peltador.android.jobs.HandleIncomingBNAWorker", handleIncomingBnaWorkerProvider,
          "com.peltador.android.logging.remote.worker.LogRetryUploadWorker", logRetryUploadWorkerProvider,
          "com.peltador.android.jobs.UpdateWorker", updateWorkerProvider,
          "com.peltador.android.widget.worker.WidgetWorker", widgetWorkerProvider);
    }

    public PostAuthConfigRepository secondPostAuthConfigRepository() {
      return SecondPostAuthConfigFactory.create(scope, AppContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (SaleEligibilityStore) saleEligibilityStore.get(),
          (com.squareup.moshi.e) moshiProvider.get());
    }

    public ImmutableSet buildConfigSet() {
      // A new set is built on every call to configSet(). The expected size of 2 covers the
      // module's contribution and the element from configSetElementProvider. ImmutableSet keeps
      // only one of any equal elements, so the result can hold fewer entries than were added.
      ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
      builder.j(ConfigSetFactory.create(configSetModule));
      builder.a(configSetElementProvider.get());
      return builder.build();
    }

    public boolean feedbackEnabled() {
      // Like subauthBridgeEnabled, this is recomputed on each call, here from the AppEnvironment
      // binding.
      return FeedbackModule.INSTANCE.provideEnabled((AppEnvironment) appEnvironmentProvider.get());
    }

    public ContextHelper contextHelper() {
      // Each call wraps the application context from appContext in a new ContextHelper;
      // contextService does the same for ContextService.
      return new ContextHelper(AppContextFactory.provideContext(appContext));
    }

    public final void initializeBindings388To412(FirstComponentModule firstModule, SecondComponentModule secondModule,
        AppContextModule appContextModule, DatadogModule datadogModule, FifthComponentModule fifthModule,
        SixthComponentModule sixthModule, FirebaseModule firebaseModule, ConfigSetModule configSetModule,
        RemoteConfigModule remoteConfigModule, TenthComponentModule tenthModule, EleventhComponentModule eleventhModule,
        TwelfthComponentModule twelfthModule, SharedSetModule sharedSetModule, FourteenthComponentModule fourteenthModule,
        FifteenthComponentModule fifteenthModule, SixteenthComponentModule sixteenthModule,
        SeventeenthComponentModule seventeenthModule, EighteenthComponentModule eighteenthModule) {
      // This wraps the provider made at the end of initializeBindings362To391, so that batch must
      // run before this one. If the order flips, rawBindingProvider391 is still null when it is
      // passed to ScopedProviders.cache.
      bindingProvider391 = ScopedProviders.cache(rawBindingProvider391);
      // This follows the same pattern as binding 390: rawBindingProvider392 and bindingProvider392
      // share one SwitchingProvider, one bare and one cached.
      bindingProvider392 = ScopedProviders.cache(rawBindingProvider392 = new SwitchingProvider(component, 392));
      bindingProvider394 = ScopedProviders.cache(new SwitchingProvider(component, 394));
      bindingProvider393 = ScopedProviders.cache(new SwitchingProvider(component, 393));
      bindingProvider395 = ScopedProviders.cache(new SwitchingProvider(component, 395));
      bindingProvider389 = ScopedProviders.cache(new SwitchingProvider(component, 389));
      bindingProvider388 = ScopedProviders.cache(new SwitchingProvider(component, 388));
      bindingProvider396 = ScopedProviders.cache(new SwitchingProvider(component, 396));
      bindingProvider397 = ScopedProviders.cache(new SwitchingProvider(component, 397));
      bindingProvider398 = ScopedProviders.cache(new SwitchingProvider(component, 398));
      bindingProvider401 = ScopedProviders.cache(new SwitchingProvider(component, 401));
      bindingProvider404 = ScopedProviders.cache(new SwitchingProvider(component, 404));
      bindingProvider403 = ScopedProviders.cache(new SwitchingProvider(component, 403));
      bindingProvider402 = ScopedProviders.cache(new SwitchingProvider(component, 402));
      bindingProvider400 = ScopedProviders.cache(new SwitchingProvider(component, 400));
      bindingProvider399 = ScopedProviders.cache(new SwitchingProvider(component, 399));
      bindingProvider406 = ScopedProviders.cache(new SwitchingProvider(component, 406));
      bindingProvider405 = ScopedProviders.cache(new SwitchingProvider(component, 405));
      bindingProvider407 = ScopedProviders.cache(new SwitchingProvider(component, 407));
      bindingProvider408 = ScopedProviders.cache(new SwitchingProvider(component, 408));
      bindingProvider411 = ScopedProviders.cache(new SwitchingProvider(component, 411));
      bindingProvider410 = ScopedProviders.cache(new SwitchingProvider(component, 410));
      bindingProvider409 = ScopedProviders.cache(new SwitchingProvider(component, 409));
      bindingProvider412 = ScopedProviders.cache(new SwitchingProvider(component, 412));
    }

    public ContextService contextService() {
      return new ContextService(AppContextFactory.provideContext(appContext));
    }

    public FullScreenSaleTakeoverConfigRepository fullScreenSaleTakeoverConfigRepository() {
      // Unlike the post-auth repositories, this accessor and configRepository take no
      // SaleEligibilityStore.
      return FullScreenSaleTakeoverConfigFactory.create(scope, AppContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (com.squareup.moshi.e) moshiProvider.get());
    }

    public Set singleElementSet() {
      return ImmutableSet.z(singleSetElement());
    }

    public AlsApi alsApi() {
      // Each call asks retrofit() again; no AlsApi is kept on this component.
      return AlsApiFactory.create(retrofit());
    }

    public FeedbackSetup feedbackSetup() {
      // GlobalDefaults.create() and feedbackExtras() run on each call, while the other five inputs
      // come from provider fields.
      return FeedbackSetupFactory.create((AppEnvironment) appEnvironmentProvider.get(),
          (FeedbackSettings) feedbackSettingsProvider.get(), (PageInfo2) pageInfoProvider.get(),
          (SessionInfo) sessionInfoProvider.get(), GlobalDefaults.create(), (LogSink) logSinkProvider.get(),
          feedbackExtras());
    }

    public final void initializeBindings413To438(FirstComponentModule firstModule, SecondComponentModule secondModule,
        AppContextModule appContextModule, DatadogModule datadogModule, FifthComponentModule fifthModule,
        SixthComponentModule sixthModule, FirebaseModule firebaseModule, ConfigSetModule configSetModule,
        RemoteConfigModule remoteConfigModule, TenthComponentModule tenthModule, EleventhComponentModule eleventhModule,
        TwelfthComponentModule twelfthModule, SharedSetModule sharedSetModule, FourteenthComponentModule fourteenthModule,
        FifteenthComponentModule fifteenthModule, SixteenthComponentModule sixteenthModule,
        SeventeenthComponentModule seventeenthModule, EighteenthComponentModule eighteenthModule) {
      bindingProvider413 = ScopedProviders.cache(new SwitchingProvider(component, 413));
      bindingProvider416 = ScopedProviders.cache(new SwitchingProvider(component, 416));
      bindingProvider415 = ScopedProviders.cache(new SwitchingProvider(component, 415));
      bindingProvider417 = ScopedProviders.cache(new SwitchingProvider(component, 417));
      bindingProvider418 = ScopedProviders.cache(new SwitchingProvider(component, 418));
      bindingProvider414 = ScopedProviders.cache(new SwitchingProvider(component, 414));
      bindingProvider419 = ScopedProviders.cache(new SwitchingProvider(component, 419));
      bindingProvider420 = ScopedProviders.cache(new SwitchingProvider(component, 420));
      bindingProvider421 = ScopedProviders.cache(new SwitchingProvider(component, 421));
      bindingProvider422 = ScopedProviders.cache(new SwitchingProvider(component, 422));
      bindingProvider423 = ScopedProviders.cache(new SwitchingProvider(component, 423));
      bindingProvider424 = ScopedProviders.cache(new SwitchingProvider(component, 424));
      bindingProvider425 = ScopedProviders.cache(new SwitchingProvider(component, 425));
      bindingProvider426 = ScopedProviders.cache(new SwitchingProvider(component, 426));
      bindingProvider428 = ScopedProviders.cache(new SwitchingProvider(component, 428));
      bindingProvider427 = ScopedProviders.cache(new SwitchingProvider(component, 427));
      bindingProvider429 = ScopedProviders.cache(new SwitchingProvider(component, 429));
      bindingProvider430 = ScopedProviders.cache(new SwitchingProvider(component, 430));
      bindingProvider431 = ScopedProviders.cache(new SwitchingProvider(component, 431));
      bindingProvider432 = ScopedProviders.cache(new SwitchingProvider(component, 432));
      bindingProvider434 = ScopedProviders.cache(new SwitchingProvider(component, 434));
      bindingProvider435 = ScopedProviders.cache(new SwitchingProvider(component, 435));
      bindingProvider433 = ScopedProviders.cache(new SwitchingProvider(component, 433));
      bindingProvider436 = ScopedProviders.cache(new SwitchingProvider(component, 436));
      // Numbered fields carry their binding id in the name, but named fields do not. Here
      // saleEligibilityStore takes id 438, and the next batch gives remoteConfigSourceProvider id
      // 439 and moshiProvider id 441. When moving a line, keep the id with its field, not with its
      // position.
      saleEligibilityStore = ScopedProviders.cache(new SwitchingProvider(component, 438));
    }

    public ApolloDataSource apolloDataSource() {
      // Each call makes a new ApolloDataSource around the ApolloClient bound to id 34;
      // messageHistoryUpdater reads the same provider.
      return new ApolloDataSource((ApolloClient) apolloClientProvider.get());
    }

    public PostAuthConfigRepository thirdPostAuthConfigRepository() {
      return ThirdPostAuthConfigFactory.create(scope, AppContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (SaleEligibilityStore) saleEligibilityStore.get(),
          (com.squareup.moshi.e) moshiProvider.get());
    }

    public Set combinedElementSet() {
      // ImmutableSet.of keeps only one of any equal elements, so if two of these three are equal
      // the set holds two entries, not three. A null element makes it throw NullPointerException.
      return ImmutableSet.of(firstSetElement(), secondSetElement(), thirdSetElement());
    }

    public PreferenceStore preferenceStore() {
      return PreferenceStoreFactory.create(sharedPreferences());
    }

    public com.peltador.android.internal.pushmessaging.model.PushSettingsStore pushSettingsStore() {
      return PushSettingsStoreFactory.create((SharedPreferences) sharedPreferencesProvider.get());
    }

    public final void initializeBindings437To462(FirstComponentModule firstModule, SecondComponentModule secondModule,
        AppContextModule appContextModule, DatadogModule datadogModule, FifthComponentModule fifthModule,
        SixthComponentModule sixthModule, FirebaseModule firebaseModule, ConfigSetModule configSetModule,
        RemoteConfigModule remoteConfigModule, TenthComponentModule tenthModule, EleventhComponentModule eleventhModule,
        TwelfthComponentModule twelfthModule, SharedSetModule sharedSetModule, FourteenthComponentModule fourteenthModule,
        FifteenthComponentModule fifteenthModule, SixteenthComponentModule sixteenthModule,
        SeventeenthComponentModule seventeenthModule, EighteenthComponentModule eighteenthModule) {
      bindingProvider440 = ScopedProviders.cache(new SwitchingProvider(component, 440));
      remoteConfigSourceProvider = ScopedProviders.cache(new SwitchingProvider(component, 439));
      moshiProvider = ScopedProviders.cache(new SwitchingProvider(component, 441));
      bindingProvider443 = ScopedProviders.cache(new SwitchingProvider(component, 443));
      bindingProvider442 = ScopedProviders.cache(new SwitchingProvider(component, 442));
      bindingProvider444 = ScopedProviders.cache(new SwitchingProvider(component, 444));
      bindingProvider437 = ScopedProviders.cache(new SwitchingProvider(component, 437));
      bindingProvider445 = ScopedProviders.cache(new SwitchingProvider(component, 445));
      bindingProvider446 = ScopedProviders.cache(new SwitchingProvider(component, 446));
      bindingProvider447 = ScopedProviders.cache(new SwitchingProvider(component, 447));
      bindingProvider449 = ScopedProviders.cache(new SwitchingProvider(component, 449));
      bindingProvider450 = ScopedProviders.cache(new SwitchingProvider(component, 450));
      bindingProvider451 = ScopedProviders.cache(new SwitchingProvider(component, 451));
      bindingProvider452 = ScopedProviders.cache(new SwitchingProvider(component, 452));
      bindingProvider453 = ScopedProviders.cache(new SwitchingProvider(component, 453));
      bindingProvider454 = ScopedProviders.cache(new SwitchingProvider(component, 454));
      bindingProvider455 = ScopedProviders.cache(new SwitchingProvider(component, 455));
      bindingProvider457 = ScopedProviders.cache(new SwitchingProvider(component, 457));
      bindingProvider458 = ScopedProviders.cache(new SwitchingProvider(component, 458));
      bindingProvider456 = ScopedProviders.cache(new SwitchingProvider(component, 456));
      bindingProvider459 = ScopedProviders.cache(new SwitchingProvider(component, 459));
      bindingProvider461 = ScopedProviders.cache(new SwitchingProvider(component, 461));
      bindingProvider460 = ScopedProviders.cache(new SwitchingProvider(component, 460));
      bindingProvider448 = ScopedProviders.cache(new SwitchingProvider(component, 448));
      bindingProvider462 = ScopedProviders.cache(new SwitchingProvider(component, 462));
    }

    public MessageHistoryUpdater messageHistoryUpdater() {
      // pendingUserSettingsCapWriterProvider (id 49) and pageInfoProvider are both made in
      // initializeBindings25To52, so both inputs exist once that batch has run.
      return new MessageHistoryUpdater((ApolloClient) apolloClientProvider.get(), (PageInfo2) pageInfoProvider.get(),
          (PendingUserSettingsCapWriter) pendingUserSettingsCapWriterProvider.get());
    }

    public PostAuthConfigRepository fourthPostAuthConfigRepository() {
      return FourthPostAuthConfigFactory.create(scope, AppContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (SaleEligibilityStore) saleEligibilityStore.get(),
          (com.squareup.moshi.e) moshiProvider.get());
    }

    public Set sharedSet() {
      return buildSharedSet();
    }

    public AnalyticsClientAdapter analyticsClientAdapter() {
      // This accessor and createAnalyticsSubauthHelper both cast firebaseSource.get() to
      // AnalyticsClient, so that binding must produce an AnalyticsClient.
      return new AnalyticsClientAdapter((AnalyticsClient) firebaseSource.get());
    }

    public DateFormatterHelper dateFormatterHelper() {
      // DateTimeFormatter is immutable, so one provided instance can be shared by every helper
      // built here.
      return new DateFormatterHelper((DateTimeFormatter) dateTimeFormatterProvider.get());
    }

    /**
     * This batch covers the low ids 25 to 52, apart from the 336 to 487 range of the other
     * batches.
     */
    public final void initializeBindings25To52(FirstComponentModule firstModule, SecondComponentModule secondModule,
        AppContextModule appContextModule, DatadogModule datadogModule, FifthComponentModule fifthModule,
        SixthComponentModule sixthModule, FirebaseModule firebaseModule, ConfigSetModule configSetModule,
        RemoteConfigModule remoteConfigModule, TenthComponentModule tenthModule, EleventhComponentModule eleventhModule,
        TwelfthComponentModule twelfthModule, SharedSetModule sharedSetModule, FourteenthComponentModule fourteenthModule,
        FifteenthComponentModule fifteenthModule, SixteenthComponentModule sixteenthModule,
        SeventeenthComponentModule seventeenthModule, EighteenthComponentModule eighteenthModule) {
      bindingProvider31 = ScopedProviders.cache(new SwitchingProvider(component, 31));
      bindingProvider25 = ScopedProviders.cache(new SwitchingProvider(component, 25));
      bindingProvider36 = ScopedProviders.cache(new SwitchingProvider(component, 36));
      bindingProvider37 = ScopedProviders.cache(new SwitchingProvider(component, 37));
      bindingProvider35 = ScopedProviders.cache(new SwitchingProvider(component, 35));
      // DelegatingProvider is built with no arguments, and this batch gives it no delegate, so
      // what it returns has to be supplied outside this method. pageInfoProvider and
      // secondLateBoundProvider below are made the same way.
      lateBoundProvider = new DelegatingProvider();
      bindingProvider38 = ScopedProviders.cache(new SwitchingProvider(component, 38));
      bindingProvider41 = ScopedProviders.cache(new SwitchingProvider(component, 41));
      // The named fields in this batch use these ids: coroutineScopeProvider 42,
      // apolloClientProvider 34, backingServiceProvider 46 and
      // pendingUserSettingsCapWriterProvider 49.
      coroutineScopeProvider = ScopedProviders.cache(new SwitchingProvider(component, 42));
      bindingProvider40 = ScopedProviders.cache(new SwitchingProvider(component, 40));
      bindingProvider39 = ScopedProviders.cache(new SwitchingProvider(component, 39));
      bindingProvider43 = ScopedProviders.cache(new SwitchingProvider(component, 43));
      bindingProvider44 = ScopedProviders.cache(new SwitchingProvider(component, 44));
      bindingProvider45 = ScopedProviders.cache(new SwitchingProvider(component, 45));
      apolloClientProvider = ScopedProviders.cache(new SwitchingProvider(component, 34));
      backingServiceProvider = ScopedProviders.cache(new SwitchingProvider(component, 46));
      bindingProvider48 = ScopedProviders.cache(new SwitchingProvider(component, 48));
      // feedbackSetup, messageHistoryUpdater and createAnalyticsSubauthHelper all read
      // pageInfoProvider. This batch must therefore run before any of them, or the field is null
      // and they throw NullPointerException.
      pageInfoProvider = new DelegatingProvider();
      bindingProvider47 = ScopedProviders.cache(new SwitchingProvider(component, 47));
      bindingProvider33 = ScopedProviders.cache(new SwitchingProvider(component, 33));
      bindingProvider50 = ScopedProviders.cache(new SwitchingProvider(component, 50));
      secondLateBoundProvider = new DelegatingProvider();
      bindingProvider51 = ScopedProviders.cache(new SwitchingProvider(component, 51));
      pendingUserSettingsCapWriterProvider = ScopedProviders.cache(new SwitchingProvider(component, 49));
      bindingProvider52 = ScopedProviders.cache(new SwitchingProvider(component, 52));
    }

    public MessageImageRepository messageImageRepository() {
      return new MessageImageRepository(s3DataApi(), AppContextFactory.provideContext(appContext));
    }

    public RemoteConfigResolver remoteConfigResolver() {
      // This reads saleEligibilityStore, which is assigned in initializeBindings413To438, so it
      // throws NullPointerException if called before that batch.
      return RemoteConfigResolverFactory.create(scope, (SaleEligibilityStore) saleEligibilityStore.get(),
          remoteConfigMap());
    }

    public ImmutableSet buildSharedSet() {
      // This has the same shape as buildConfigSet, with sharedSetModule and
      // sharedSetElementProvider in place of the config-set inputs. It is also rebuilt on every
      // call to sharedSet().
      ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
      builder.j(SharedSetFactory.create(sharedSetModule));
      builder.a(sharedSetElementProvider.get());
      return builder.build();
    }

    public AnalyticsSubauthHelper createAnalyticsSubauthHelper() {
      // The same pageTrackerScopeProvider value is cast to PageTrackerScope here and to ET2Scope
      // in createEt2CommentsAnalyticsTracker. The bound object must be of both types, or one of
      // the two accessors throws ClassCastException.
      return new AnalyticsSubauthHelper((AnalyticsClient) firebaseSource.get(), (PageInfo2) pageInfoProvider.get(),
          (PageTrackerScope) pageTrackerScopeProvider.get(), (UserStateSource) userStateProvider.get(),
          (EntitlementSource) entitlementSourceProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
    }

    public Et2CommentsAnalyticsTracker createEt2CommentsAnalyticsTracker() {
      return new Et2CommentsAnalyticsTracker((ET2Scope) pageTrackerScopeProvider.get());
    }

    public final void initializeBindings463To487(FirstComponentModule firstModule, SecondComponentModule secondModule,
        AppContextModule appContextModule, DatadogModule datadogModule, FifthComponentModule fifthModule,
        SixthComponentModule sixthModule, FirebaseModule firebaseModule, ConfigSetModule configSetModule,
        RemoteConfigModule remoteConfigModule, TenthComponentModule tenthModule, EleventhComponentModule eleventhModule,
        TwelfthComponentModule twelfthModule, SharedSetModule sharedSetModule, FourteenthComponentModule fourteenthModule,
        FifteenthComponentModule fifteenthModule, SixteenthComponentModule sixteenthModule,
        SeventeenthComponentModule seventeenthModule, EighteenthComponentModule eighteenthModule) {
      bindingProvider463 = ScopedProviders.cache(new SwitchingProvider(component, 463));
      bindingProvider464 = ScopedProviders.cache(new SwitchingProvider(component, 464));
      bindingProvider465 = ScopedProviders.cache(new SwitchingProvider(component, 465));
      bindingProvider466 = ScopedProviders.cache(new SwitchingProvider(component, 466));
      bindingProvider467 = ScopedProviders.cache(new SwitchingProvider(component, 467));
      bindingProvider468 = ScopedProviders.cache(new SwitchingProvider(component, 468));
      bindingProvider469 = ScopedProviders.cache(new SwitchingProvider(component, 469));
      bindingProvider470 = ScopedProviders.cache(new SwitchingProvider(component, 470));
      bindingProvider472 = ScopedProviders.cache(new SwitchingProvider(component, 472));
      bindingProvider471 = ScopedProviders.cache(new SwitchingProvider(component, 471));
      bindingProvider473 = ScopedProviders.cache(new SwitchingProvider(component, 473));
      bindingProvider475 = ScopedProviders.cache(new SwitchingProvider(component, 475));
      bindingProvider476 = ScopedProviders.cache(new SwitchingProvider(component, 476));
      bindingProvider477 = ScopedProviders.cache(new SwitchingProvider(component, 477));
      bindingProvider479 = ScopedProviders.cache(new SwitchingProvider(component, 479));
      bindingProvider478 = ScopedProviders.cache(new SwitchingProvider(component, 478));
      bindingProvider480 = ScopedProviders.cache(new SwitchingProvider(component, 480));
      bindingProvider481 = ScopedProviders.cache(new SwitchingProvider(component, 481));
      bindingProvider482 = ScopedProviders.cache(new SwitchingProvider(component, 482));
      bindingProvider474 = ScopedProviders.cache(new SwitchingProvider(component, 474));
      bindingProvider483 = ScopedProviders.cache(new SwitchingProvider(component, 483));
      bindingProvider485 = ScopedProviders.cache(new SwitchingProvider(component, 485));
      bindingProvider484 = ScopedProviders.cache(new SwitchingProvider(component, 484));
      bindingProvider486 = ScopedProviders.cache(new SwitchingProvider(component, 486));
      // Like 382 and 383, binding 487 is stored without ScopedProviders.cache.
      rawBindingProvider487 = new SwitchingProvider(component, 487);
    }

    public BackingServiceClient backingServiceClient() {
      // Each call makes a new BackingServiceClient around the BackingService bound to id 46.
      return new BackingServiceClient((BackingService) backingServiceProvider.get());
    }

    public ConfigRepository configRepository() {
      return ConfigRepositoryFactory.create(scope, AppContextFactory.provideContext(appContext),
          (RemoteConfigSource) remoteConfigSourceProvider.get(), (com.squareup.moshi.e) moshiProvider.get());
    }

    public Set extraSet() {
      return buildExtraSet();
    }

    public PerformanceTracker performanceTracker() {
      return PerformanceTrackerFactory.create(datadogModule, performanceTrackerConfigBuilder());
    }
  }
}
