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
import javax.inject.Provider;

public abstract class ArticleActivityComponent {
  /**
   * Every provider field has the raw type Provider, so each get() result is cast where it is
   * used. A binding that returns another type fails with ClassCastException when the accessor
   * runs, not at compile time. Each field is null until the initialize batch that assigns it has
   * run, and an accessor that reads it earlier throws NullPointerException.
   */
  public static final class AppComponentImpl extends AppComponent {
    public Provider bindingProvider368;

    public Provider bindingProvider419;

    public Provider bindingProvider472;

    public Provider bindingProvider363;

    public Provider bindingProvider420;

    public Provider bindingProvider471;

    public Provider boundElsewhereProvider1;

    public Provider boundElsewhereProvider2;

    public Provider bindingProvider373;

    public Provider bindingProvider421;

    public Provider bindingProvider473;

    public Provider sharedSetElementProvider;

    public Provider boundElsewhereProvider3;

    public Provider bindingProvider374;

    public Provider bindingProvider422;

    public Provider bindingProvider475;

    public Provider boundElsewhereProvider4;

    public Provider bindingProvider375;

    public Provider bindingProvider423;

    public Provider bindingProvider476;

    public Provider boundElsewhereProvider5;

    public Provider bindingProvider376;

    public Provider bindingProvider424;

    public Provider bindingProvider477;

    public Provider boundElsewhereProvider6;

    public Provider bindingProvider362;

    public Provider bindingProvider425;

    public Provider bindingProvider479;

    public Provider bindingProvider377;

    public Provider bindingProvider426;

    public Provider bindingProvider478;

    public Provider boundElsewhereProvider7;

    public Provider boundElsewhereProvider8;

    public Provider boundElsewhereProvider9;

    public Provider boundElsewhereProvider10;

    public Provider bindingProvider378;

    public Provider bindingProvider428;

    public Provider bindingProvider480;

    public Provider subauthBridgeConfigProvider;

    public Provider boundElsewhereProvider11;

    public Provider boundElsewhereProvider12;

    public Provider boundElsewhereProvider13;

    public Provider showsTabProvider;

    public Provider boundElsewhereProvider14;

    public Provider bindingProvider380;

    public Provider bindingProvider427;

    public Provider bindingProvider481;

    public Provider sharedPreferencesProvider;

    public Provider boundElsewhereProvider15;

    public Provider boundElsewhereProvider16;

    public Provider boundElsewhereProvider17;

    public Provider watchTabProvider;

    public Provider boundElsewhereProvider18;

    public Provider rawBindingProvider382;

    public Provider bindingProvider429;

    public Provider bindingProvider482;

    public Provider boundElsewhereProvider19;

    public Provider boundElsewhereProvider20;

    public Provider boundElsewhereProvider21;

    public Provider boundElsewhereProvider22;

    public Provider boundElsewhereProvider23;

    public Provider boundElsewhereProvider24;

    public Provider rawBindingProvider383;

    public Provider bindingProvider430;

    public Provider bindingProvider474;

    public Provider boundElsewhereProvider25;

    public Provider boundElsewhereProvider26;

    public Provider boundElsewhereProvider27;

    public Provider boundElsewhereProvider28;

    public Provider boundElsewhereProvider29;

    public Provider boundElsewhereProvider30;

    public Provider bindingProvider381;

    public Provider bindingProvider431;

    public Provider bindingProvider483;

    public Provider boundElsewhereProvider31;

    public Provider boundElsewhereProvider32;

    public Provider boundElsewhereProvider33;

    public Provider boundElsewhereProvider34;

    public Provider boundElsewhereProvider35;

    public Provider boundElsewhereProvider36;

    public Provider bindingProvider379;

    public Provider bindingProvider432;

    public Provider bindingProvider485;

    public Provider boundElsewhereProvider37;

    public Provider pageTrackerScopeProvider;

    public Provider boundElsewhereProvider38;

    public Provider bindingProvider385;

    public Provider bindingProvider434;

    public Provider bindingProvider484;

    public Provider sessionInfoProvider;

    public Provider bindingProvider384;

    public Provider bindingProvider435;

    public Provider bindingProvider486;

    public Provider boundElsewhereProvider39;

    public Provider bindingProvider386;

    public Provider bindingProvider433;

    public Provider rawBindingProvider487;

    public Provider bindingProvider387;

    public Provider bindingProvider436;

    public Provider bindingProvider31;

    public Provider rawBindingProvider390;

    public Provider saleEligibilityStore;

    public Provider configSetElementProvider;

    public Provider bindingProvider25;

    public Provider bindingProvider390;

    public Provider bindingProvider440;

    public Provider bindingProvider36;

    public Provider rawBindingProvider391;

    public Provider remoteConfigSourceProvider;

    public Provider bindingProvider37;

    public Provider bindingProvider391;

    public Provider moshiProvider;

    public Provider bindingProvider35;

    public Provider handleIncomingBnaWorkerProvider;

    public Provider rawBindingProvider392;

    public Provider bindingProvider443;

    public Provider lateBoundProvider;

    public Provider logRetryUploadWorkerProvider;

    public Provider bindingProvider341;

    public Provider bindingProvider392;

    public Provider bindingProvider442;

    public Provider bindingProvider38;

    public Provider bindingProvider346;

    public Provider bindingProvider394;

    public Provider bindingProvider444;

    public Provider bindingProvider41;

    public Provider appEnvironmentProvider;

    public Provider updateWorkerProvider;

    public Provider bindingProvider347;

    public Provider bindingProvider393;

    public Provider bindingProvider437;

    public Provider coroutineScopeProvider;

    public Provider widgetWorkerProvider;

    public Provider bindingProvider348;

    public Provider bindingProvider395;

    public Provider bindingProvider445;

    public Provider dateTimeFormatterProvider;

    public Provider bindingProvider40;

    public Provider bindingProvider345;

    public Provider bindingProvider389;

    public Provider bindingProvider446;

    public Provider bindingProvider39;

    public Provider bindingProvider350;

    public Provider bindingProvider388;

    public Provider bindingProvider447;

    public Provider bindingProvider43;

    public Provider bindingProvider351;

    public Provider bindingProvider396;

    public Provider bindingProvider449;

    public Provider bindingProvider44;

    public Provider bindingProvider352;

    public Provider bindingProvider397;

    public Provider bindingProvider450;

    public Provider bindingProvider45;

    public Provider boundElsewhereProvider40;

    public Provider bindingProvider349;

    public Provider bindingProvider398;

    public Provider bindingProvider451;

    public Provider apolloClientProvider;

    public Provider discussTabProvider;

    public Provider entitlementSourceProvider;

    public Provider bindingProvider353;

    public Provider bindingProvider401;

    public Provider bindingProvider452;

    public Provider backingServiceProvider;

    public Provider userStateProvider;

    public Provider bindingProvider355;

    public Provider bindingProvider404;

    public Provider bindingProvider453;

    public Provider bindingProvider48;

    public Provider bindingProvider354;

    public Provider bindingProvider403;

    public Provider bindingProvider454;

    public Provider pageInfoProvider;

    public Provider bindingProvider356;

    public Provider bindingProvider402;

    public Provider bindingProvider455;

    public Provider bindingProvider47;

    public Provider feedbackUploadJobProvider;

    public Provider bindingProvider357;

    public Provider bindingProvider400;

    public Provider bindingProvider457;

    public Provider bindingProvider33;

    public Provider bindingProvider358;

    public Provider bindingProvider399;

    public Provider bindingProvider458;

    public Provider bindingProvider50;

    public Provider firebaseSource;

    public Provider bindingProvider359;

    public Provider bindingProvider406;

    public Provider bindingProvider456;

    public Provider logSinkProvider;

    public Provider secondLateBoundProvider;

    public Provider bindingProvider360;

    public Provider bindingProvider405;

    public Provider bindingProvider459;

    public Provider bindingProvider51;

    public Provider boundElsewhereProvider41;

    public Provider bindingProvider344;

    public Provider bindingProvider407;

    public Provider bindingProvider461;

    public Provider pendingUserSettingsCapWriterProvider;

    public Provider bindingProvider343;

    public Provider bindingProvider408;

    public Provider bindingProvider460;

    public Provider bindingProvider52;

    public Provider boundElsewhereProvider42;

    public Provider bindingProvider361;

    public Provider bindingProvider411;

    public Provider bindingProvider448;

    public Provider boundElsewhereProvider43;

    public Provider bindingProvider336;

    public Provider bindingProvider410;

    public Provider bindingProvider462;

    public Provider bindingProvider364;

    public Provider bindingProvider409;

    public Provider bindingProvider463;

    public Provider bindingProvider365;

    public Provider bindingProvider412;

    public Provider bindingProvider464;

    public Provider appPreferencesProvider;

    public Provider feedbackSettingsProvider;

    public Provider bindingProvider367;

    public Provider bindingProvider413;

    public Provider bindingProvider465;

    public Provider topStoriesTabProvider;

    public Provider bindingProvider366;

    public Provider bindingProvider416;

    public Provider bindingProvider466;

    public Provider bindingProvider370;

    public Provider bindingProvider415;

    public Provider bindingProvider467;

    public Provider listenTabProvider;

    public Provider bindingProvider369;

    public Provider bindingProvider417;

    public Provider bindingProvider468;

    public Provider playTabProvider;

    public Provider bindingProvider371;

    public Provider bindingProvider418;

    public Provider ribbonTabProvider;

    public Provider bindingProvider372;

    public Provider bindingProvider414;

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
