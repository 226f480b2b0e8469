/*
 * Builds one object graph entirely in the constructor as a chain of providers, each made from
 * configSource, hostContext, scope, the parent component's providers, the dependencies object, or
 * fields assigned on earlier lines. Groups of providers are gathered into sets with ListBuilder,
 * and each set is handed to a factory that yields one aggregated provider. The accessors only call
 * get() on finished providers: getSourceSet reads pageStore, getComponentA and getComponentB read
 * the same ten providers, and getUploadCoordinator reads uploadHolder, whose target is set on the
 * constructor's last line. Assignment order matters, because a field read through this before its
 * own assignment is still null and would be passed on as null.
 */
package unnamed;

public final class DependencyGraph extends BaseComponent {
   /**
    * Supplies the executor, context, logger, clock, settings, network, request-info and many
    * config providers read throughout the constructor.
    */
   public final AdModuleFactory parentComponent;
   /**
    * Supplies the dependency sets and single entries merged into the ListBuilder sets, plus
    * application, environment, telemetry and settings providers; both component accessors also
    * read its companionServiceProvider directly.
    */
   public final Dependencies dependencies;
   /**
    * Created fresh for each graph and shared by cachedSource, sessionCache and sessionChain, so
    * those three see the same holder.
    */
   public final ScopeHolder scopeHolder;
   /**
    * Built from configSource and passed on, mostly as dataStoreRef, to dataSource, mediaSource,
    * pipelineStage, reportBuilder, telemetryHub, exchangeAdapter, logSource, cacheRouter,
    * clockMerger, uploadRunner and uploadSource.
    */
   public final Provider4 dataStore;
   public final Provider4 dataSource;
   public final Provider4 cachedSource;
   /**
    * Set of the two dependency page-source sets plus cachedSource; pageStore aggregates it, and
    * getSourceSet and uploadRunner read that aggregate.
    */
   public final Provider4 pageSources;
   public final Provider4 pageStore;
   public final Provider4 networkClient;
   public final Provider4 requestCache;
   public final Provider4 configProvider;
   public final Provider4 timeProvider;
   public final Provider4 dispatcherRegistry;
   public final Provider4 schedulerSource;
   public final Provider4 listenerHub;
   public final Provider4 mediaSource;
   public final Provider4 eventBridge;
   public final Provider4 eventRouter;
   public final Provider4 syncController;
   public final Provider4 stateMachine;
   public final Provider4 retryPolicy;
   public final Provider4 pipelineSpec;
   public final Provider4 pipelineStage;
   public final Provider4 pipelineTrigger;
   public final Provider4 reportBuilder;
   public final Provider4 reportSink;
   public final Provider4 telemetryHub;
   public final Provider4 telemetryQueue;
   public final Provider4 routingTable;
   public final Provider4 routingGate;
   /**
    * Shared input of exchangeStream, bundleIndex, threadAdapter, clockStream and cacheReader, each
    * of which is created with its own fresh ProviderRegistry.
    */
   public final Provider4 exchangeAdapter;
   public final Provider4 exchangeStream;
   public final Provider4 exchangeLink;
   public final Provider4 authRegistry;
   public final Provider4 authSession;
   public final Provider4 authRefresher;
   public final Provider4 bundleSpec;
   public final Provider4 bundleLoader;
   public final Provider4 bundleIndex;
   public final Provider4 bundleCache;
   public final Provider4 bundleMerger;
   public final Provider4 bundleGate;
   public final Provider4 fetchPlan;
   public final Provider4 fetchSink;
   public final Provider4 fetchFilter;
   public final Provider4 fetchChain;
   public final Provider4 fetchAdapter;
   public final Provider4 logSource;
   public final Provider4 logSink;
   public final Provider4 logSinkMerger;
   public final Provider4 logBatch;
   public final Provider4 logWriter;
   public final Provider4 sessionCache;
   public final Provider4 sessionMerger;
   public final Provider4 sessionSpec;
   public final Provider4 sessionStore;
   public final Provider4 sessionReader;
   public final Provider4 sessionChain;
   public final Provider4 sessionLink;
   public final Provider4 sessionPipeline;
   public final Provider4 sessionFeed;
   public final Provider4 threadPool;
   public final Provider4 threadScheduler;
   public final Provider4 threadContext;
   public final Provider4 threadSpec;
   public final Provider4 threadFeed;
   public final Provider4 threadAdapter;
   public final Provider4 clockSource;
   public final Provider4 clockAdapter;
   public final Provider4 clockGate;
   public final Provider4 clockStream;
   public final Provider4 clockFeed;
   public final Provider4 clockSpec;
   public final Provider4 clockRecord;
   /**
    * Read through two wrappers: clockLink, which joins clockPipeline, and uploadGate, a
    * ProviderWrapper2 that null-checks the value on every get.
    */
   public final Provider4 clockMerger;
   public final Provider4 clockLink;
   public final Provider4 clockPipeline;
   public final Provider4 clockFeedAlt;
   public final Provider4 cacheAdapter;
   public final Provider4 cacheFeed;
   public final Provider4 cacheSpec;
   public final Provider4 cacheMerger;
   public final Provider4 cacheReader;
   public final Provider4 cacheChain;
   public final Provider4 cacheLink;
   public final Provider4 cacheGate;
   public final Provider4 cacheRouter;
   public final Provider4 uploadSpec;
   public final Provider4 uploadQueue;
   public final Provider4 uploadRunner;
   public final Provider4 uploadGate;
   public final Provider4 uploadSource;
   public final Provider4 uploadAdapter;
   public final Provider4 uploadSink;
   public final Provider4 uploadFeed;
   public final Provider4 uploadRecord;
   public final Provider4 uploadMerger;
   /**
    * The reference is final but starts with no target; the setDelegate call at the end of the
    * constructor supplies it, and getUploadCoordinator reads through it.
    */
   public final Provider4 uploadHolder;
   public final Provider4 eventSink;
   public final Provider4 eventFeed;
   public final Provider4 eventSpec;
   public final Provider4 eventAdapter;
   public final Provider4 eventGate;
   public final Provider4 eventHolder;

   /**
    * configSource feeds dataStore, configProvider, timeProvider and cacheGate; hostContext feeds
    * eventBridge, eventRouter, threadPool and eventHolder; scope goes to the thread, clock and
    * upload providers that take it.
    */
   public DependencyGraph(AdModuleFactory parentComponent, Dependencies dependencies, ConfigSource configSource, HostContext hostContext, Scope scope) {
      this.parentComponent = parentComponent;
      this.dependencies = dependencies;
      this.scopeHolder = new ScopeHolder();
      this.dataStore = AnalyticsSource.create(configSource);
      Provider4 dataStoreProvider = Providers.create(TelemetryFactory.create(dependencies.telemetryConfigProvider, this.dataStore, parentComponent.dataSourceConfigProvider));
      this.dataSource = dataStoreProvider;
      Provider4 cachedSourceProvider = Providers.create(ScopeFactory.create(this.scopeHolder, dataStoreProvider));
      this.cachedSource = cachedSourceProvider;
      // In every ListBuilder.create call here, the first count equals the add calls that follow
      // and the second equals the addDependency calls; here that is one add and two addDependency.
      // Keep both counts in step when a set changes.
      ListBuilderImpl sourcesBuilder = ListBuilder.create(1, 2);
      sourcesBuilder.addDependency(dependencies.pageSourceSet);
      sourcesBuilder.addDependency(dependencies.extraPageSourceSet);
      sourcesBuilder.add(cachedSourceProvider);
      this.pageSources = sourcesBuilder.build();
      this.pageStore = Providers.create(SetProviderFactory.create(pageSources));
      this.networkClient = Providers.create(NetworkClientFactory.getInstance());

      // dataStoreSource holds the parent's executorProvider; it is paired with networkClient for
      // requestCache here and again for syncController.
      Provider4 dataStoreSource = parentComponent.executorProvider;
      this.requestCache = Providers.create(AuthFactory.create(this.networkClient, dataStoreSource));
      this.configProvider = SupplierWrapper.create(configSource);
      this.timeProvider = ConfigWrapper.create(configSource);
      // networkSource holds the parent's contextProvider and feeds dispatcherRegistry and
      // listenerHub.
      Provider4 networkSource = parentComponent.contextProvider;
      this.dispatcherRegistry = Providers.create(SourceFactory.create(networkSource));
      this.schedulerSource = Providers.create(ClockFactory.create());

      // listenerHub takes dispatcherRegistry and schedulerSource, so it must come after both;
      // mediaSource below then takes listenerHub.
      this.listenerHub = Providers.create(ListenerFactory.create(networkSource, parentComponent.clockProvider, this.dispatcherRegistry, this.schedulerSource, ProviderRegistry.create(), parentComponent.listenerConfigProvider, parentComponent.loggerProvider));
      Provider4 preferencesSource = parentComponent.preferencesProvider;
      Provider4 storageSource = parentComponent.storageProvider;
      Provider4 dependencySource = dependencies.environmentProvider;
      // Local aliases of fields read by many later calls; each points at the same provider object
      // as its field.
      Provider4 dataSourceRef = this.dataSource;
      Provider4 configRef = this.configProvider;
      Provider4 dataStoreRef = this.dataStore;

      this.mediaSource = Providers.create(PipelineFactory.create(preferencesSource, storageSource, dataStoreRef, this.timeProvider, this.listenerHub, dependencySource));
      // eventBridge and eventRouter come straight from their factories without Providers.create
      // and are both later passed into reportBuilder.
      this.eventBridge = ContextFactory.create(hostContext);
      this.eventRouter = ConfigFactory.create(hostContext);

      this.syncController = Providers.create(SyncFactory.create(this.networkClient, dataStoreSource));
      this.stateMachine = Providers.create(StateFactory.create());
      Provider4 mediaSourceRef = this.mediaSource;
      this.retryPolicy = RetryFactory.create(this.stateMachine, ProviderRegistry.create());
      Provider4 requestCacheRef = this.requestCache;
      Provider4 pageStoreResult = this.pageStore;
      // One dependency set plus syncController and retryPolicy, which must already exist;
      // pipelineStage then aggregates this set together with dataStore and configProvider.
      ListBuilderImpl pipelineBuilder = ListBuilder.create(2, 1);
      pipelineBuilder.addDependency(dependencies.pipelineSpecSet);
      pipelineBuilder.add(this.syncController);
      pipelineBuilder.add(this.retryPolicy);
      this.pipelineSpec = pipelineBuilder.build();
      this.pipelineStage = Providers.create(CacheFactory.create(this.pipelineSpec, dataStoreRef, configRef));
      // pipelineTrigger needs only configProvider and is later passed to both reportBuilder and
      // uploadRunner.
      this.pipelineTrigger = Providers.create(RouterFactory.create(configRef));

      Provider4 pipelineStageRef = this.pipelineStage;
      Provider4 moduleNetwork = parentComponent.contextProvider;
      Provider4 pipelineTriggerRef = this.pipelineTrigger;
      ProviderRegistry registry1 = ProviderRegistry.create();
      Provider4 moduleStore = parentComponent.executorProvider;
      Provider4 moduleConfigId = parentComponent.loggerProvider;
      Provider4 timeRef = this.timeProvider;
      Provider4 reportSettings = dependencies.reportSettingsProvider;
      Provider4 moduleRequestInfo = parentComponent.requestInfoProvider;
      Provider4 reportFormat = dependencies.reportFormatProvider;
      Provider4 moduleReportConfig = parentComponent.reportConfigProvider;
      Provider4 environment = dependencies.environmentProvider;
      Provider4 reportQueue = dependencies.reportQueueProvider;
      Provider4 reportFlags = dependencies.reportFlagsProvider;
      Provider4 stateRef = this.stateMachine;
      Provider4 networkRef = this.networkClient;
      ScopeHolder scopeRef = this.scopeHolder;
      // Takes eighteen inputs, and its result is in turn the input of seven providers built by
      // ReportSinkFactory, LogFactory, BundleGateFactory, FetchFilterFactory, LogWriterFactory,
      // ThreadEventFactory and CacheFeedFactory, each with its own new ProviderRegistry.
      this.reportBuilder = Providers.create(ReportFactory.create(moduleNetwork, registry1, moduleStore, moduleConfigId, configRef, dataStoreRef, reportSettings, mediaSourceRef, this.eventBridge, this.eventRouter, moduleRequestInfo, reportFormat, moduleReportConfig, environment, reportQueue, pipelineStageRef, pipelineTriggerRef, reportFlags));

      // reportSink, and telemetryQueue just below, must be built before routingTable because both
      // are added to it.
      this.reportSink = ReportSinkFactory.create(this.reportBuilder, ProviderRegistry.create());

      this.telemetryHub = Providers.create(BundleFactory.create(dataStoreRef, parentComponent.bundleConfigProvider));
      this.telemetryQueue = TelemetryQueueFactory.create(this.telemetryHub, ProviderRegistry.create());

      // Four single entries (routingEntry, requestCache, reportSink, telemetryQueue) and two
      // dependency sets; routingGate aggregates them and sessionReader is later built from
      // routingGate.
      ListBuilderImpl routingBuilder = ListBuilder.create(4, 2);
      routingBuilder.add(dependencies.routingEntry);
      routingBuilder.addDependency(dependencies.routingEntrySet);
      routingBuilder.addDependency(dependencies.extraRoutingEntrySet);
      routingBuilder.add(requestCacheRef);
      routingBuilder.add(this.reportSink);
      routingBuilder.add(this.telemetryQueue);
      this.routingTable = routingBuilder.build();
      this.routingGate = Providers.create(SetProvider3Factory.create(this.routingTable));

      // Takes seven inputs, among them a fresh ExchangeConfigFactory value, and must precede the
      // five providers built from it.
      this.exchangeAdapter = Providers.create(ExchangeFactory.create(parentComponent.contextProvider, parentComponent.exchangeConfigProvider, parentComponent.networkProvider, configRef, dataStoreRef, parentComponent.exchangeClientProvider, ExchangeConfigFactory.create()));
      this.exchangeStream = Providers.create(ExchangeStreamFactory.create(this.exchangeAdapter, ProviderRegistry.create()));

      // One of seven providers built from networkClient and the parent's executor provider; the
      // others are requestCache, syncController, bundleCache, logSinkMerger, sessionLink and
      // cacheAdapter.
      this.exchangeLink = Providers.create(RoutingFactory.create(networkRef, parentComponent.executorProvider));

      this.authRegistry = Providers.create(AuthRegistryFactory.create(parentComponent.authConfigProvider, dependencies.applicationProvider));

      // authSession depends on authRegistry and is later added to bundleSpec through
      // addDependency, so it counts toward the three collections there.
      this.authSession = Providers.create(AuthFactory2.create(this.authRegistry, ProviderRegistry.create()));

      this.authRefresher = LogFactory.create(this.reportBuilder, ProviderRegistry.create());

      // Five single entries (two from dependencies, exchangeStream, exchangeLink, authRefresher)
      // and three collections; bundleLoader aggregates them and is read by clockMerger and both
      // component accessors.
      ListBuilderImpl bundleBuilder = ListBuilder.create(5, 3);
      bundleBuilder.add(dependencies.bundleEntry);
      bundleBuilder.add(dependencies.extraBundleEntry);
      bundleBuilder.addDependency(dependencies.bundleEntrySet);
      bundleBuilder.addDependency(dependencies.extraBundleEntrySet);
      bundleBuilder.add(this.exchangeStream);
      bundleBuilder.add(this.exchangeLink);
      bundleBuilder.addDependency(this.authSession);
      bundleBuilder.add(this.authRefresher);
      this.bundleSpec = bundleBuilder.build();
      this.bundleLoader = Providers.create(FetchPlanFactory.create(this.bundleSpec));

      this.bundleIndex = Providers.create(FetchFactory.create(this.exchangeAdapter, ProviderRegistry.create()));
      this.bundleCache = Providers.create(TaskProviderFactory.create(networkRef, parentComponent.executorProvider));
      this.bundleMerger = UploadFactory.create(pipelineStageRef, ProviderRegistry.create());
      this.bundleGate = BundleGateFactory.create(this.reportBuilder, ProviderRegistry.create());

      // Six single entries and two dependency sets, so the four providers just above must be built
      // first; fetchSink aggregates them and is read by clockMerger and the component accessors.
      ListBuilderImpl fetchPlanBuilder = ListBuilder.create(6, 2);
      fetchPlanBuilder.add(dependencies.fetchPlanEntry);
      fetchPlanBuilder.add(dependencies.extraFetchPlanEntry);
      fetchPlanBuilder.addDependency(dependencies.fetchPlanEntrySet);
      fetchPlanBuilder.addDependency(dependencies.extraFetchPlanEntrySet);
      fetchPlanBuilder.add(this.bundleIndex);
      fetchPlanBuilder.add(this.bundleCache);
      fetchPlanBuilder.add(this.bundleMerger);
      fetchPlanBuilder.add(this.bundleGate);
      this.fetchPlan = fetchPlanBuilder.build();
      this.fetchSink = Providers.create(UploadPlanFactory.create(this.fetchPlan));

      this.fetchFilter = FetchFilterFactory.create(this.reportBuilder, ProviderRegistry.create());

      // fetchChain joins one dependency set with fetchFilter; its aggregate fetchAdapter is later
      // passed to uploadRunner.
      ListBuilderImpl fetchChainBuilder = ListBuilder.create(1, 1);
      fetchChainBuilder.addDependency(dependencies.fetchChainEntrySet);
      fetchChainBuilder.add(this.fetchFilter);
      this.fetchChain = fetchChainBuilder.build();
      this.fetchAdapter = Providers.create(FetchChainFactory.create(this.fetchChain));

      this.logSource = Providers.create(LogSourceFactory.create(dataStoreRef, parentComponent.preferencesProvider));
      this.logSink = LogSinkFactory.create(this.logSource, ProviderRegistry.create());

      // the resulting set is built but not kept
      ListBuilderImpl logSinkBuilder = ListBuilder.create(1, 1);
      logSinkBuilder.addDependency(dependencies.logSinkEntrySet);
      logSinkBuilder.add(this.logSink);
      logSinkBuilder.build();
      // logSinkMerger is the local member of logBatch, whose aggregate logWriter is read by
      // clockMerger and the component accessors.
      this.logSinkMerger = Providers.create(EventFactory.create(networkRef, parentComponent.executorProvider));

      ListBuilderImpl logBatchBuilder = ListBuilder.create(1, 1);
      logBatchBuilder.addDependency(dependencies.logBatchEntrySet);
      logBatchBuilder.add(this.logSinkMerger);
      this.logBatch = logBatchBuilder.build();
      this.logWriter = Providers.create(EventBatchFactory.create(this.logBatch));

      // sessionCache shares scopeHolder with cachedSource and is built from dataSource.
      this.sessionCache = Providers.create(SessionFactory.create(scopeRef, dataSourceRef));
      this.sessionMerger = LogWriterFactory.create(this.reportBuilder, ProviderRegistry.create());

      Provider4 routingGateRef = this.routingGate;
      // Seven single entries, five from dependencies plus sessionCache and sessionMerger, and four
      // dependency sets; sessionStore aggregates them for uploadRunner and the component
      // accessors.
      ListBuilderImpl sessionLinksBuilder = ListBuilder.create(7, 4);
      sessionLinksBuilder.add(dependencies.sessionEntry);
      sessionLinksBuilder.addDependency(dependencies.sessionEntrySet);
      sessionLinksBuilder.add(dependencies.sessionTimeoutEntry);
      sessionLinksBuilder.add(dependencies.sessionStorageEntry);
      sessionLinksBuilder.addDependency(dependencies.sessionTimeoutEntrySet);
      sessionLinksBuilder.addDependency(dependencies.sessionStorageEntrySet);
      sessionLinksBuilder.addDependency(dependencies.sessionTrackingEntrySet);
      sessionLinksBuilder.add(dependencies.sessionTrackingEntry);
      sessionLinksBuilder.add(dependencies.sessionEventEntry);
      sessionLinksBuilder.add(this.sessionCache);
      sessionLinksBuilder.add(this.sessionMerger);
      this.sessionSpec = sessionLinksBuilder.build();

      this.sessionStore = Providers.create(SetFactory.create(this.sessionSpec));

      // sessionReader is built from routingGate, and sessionChain then combines it with the shared
      // scopeHolder.
      this.sessionReader = Providers.create(SessionStoreFactory.create(routingGateRef));

      this.sessionChain = SessionChainFactory.create(scopeRef, this.sessionReader);
      this.sessionLink = Providers.create(DualProviderFactory.of(networkRef, parentComponent.executorProvider));

      Provider4 sessionStoreRef = this.sessionStore;

      ListBuilderImpl sessionFeedBuilder = ListBuilder.create(2, 1);
      sessionFeedBuilder.addDependency(dependencies.sessionPipelineEntrySet);
      sessionFeedBuilder.add(this.sessionChain);
      sessionFeedBuilder.add(this.sessionLink);
      this.sessionPipeline = sessionFeedBuilder.build();

      this.sessionFeed = Providers.create(SessionPipelineFactory.create(this.sessionPipeline));

      // threadPool, built from hostContext, feeds threadScheduler and then threadContext, and
      // later uploadFeed, uploadMerger, the event providers and the upload holder's target.
      this.threadPool = ThreadFactory.create(hostContext);
      this.threadScheduler = SchedulerFactory.create(this.threadPool);
      this.threadContext = ProviderHolderHolder.create(scope, this.threadScheduler, parentComponent.executorProvider);

      ListBuilderImpl threadFeedBuilder = ListBuilder.create(1, 1);
      threadFeedBuilder.addDependency(dependencies.threadSpecEntrySet);
      threadFeedBuilder.add(this.threadContext);
      this.threadSpec = threadFeedBuilder.build();
      this.threadFeed = Providers.create(SetProviderFactory2.create(this.threadSpec));

      // threadAdapter does not join threadFeed; it is added to clockPipeline instead.
      this.threadAdapter = Providers.create(AdapterProviderFactory.create(this.exchangeAdapter, ProviderRegistry.create()));

      // clockSource, clockAdapter and clockGate are each built from scope alone and exist only as
      // inputs to clockMerger.
      this.clockSource = ProviderWrapper3.create(scope);
      Provider4 bundleLoaderRef = this.bundleLoader;
      this.clockAdapter = DelegatingSupplier.of(scope);
      this.clockGate = ScopeWrapperFactory.create(scope);
      Provider4 threadPoolRef = this.threadPool;

      this.clockStream = Providers.create(FetchAdapterFactory.create(this.exchangeAdapter, ProviderRegistry.create()));

      Provider4 exchangeAdapterRef = this.exchangeAdapter;

      this.clockFeed = ThreadEventFactory.create(this.reportBuilder, ProviderRegistry.create());

      // One dependency set plus clockStream and clockFeed; clockRecord aggregates them for
      // clockMerger.
      ListBuilderImpl clockSpecBuilder = ListBuilder.create(2, 1);
      clockSpecBuilder.addDependency(dependencies.clockSpecEntrySet);
      clockSpecBuilder.add(this.clockStream);
      clockSpecBuilder.add(this.clockFeed);
      this.clockSpec = clockSpecBuilder.build();
      this.clockRecord = Providers.create(SetFactory3.create(this.clockSpec));

      Provider4 telemetryConfig = dependencies.telemetryConfigProvider;
      Provider4 settings = parentComponent.settingsProvider;
      Provider4 application = dependencies.applicationProvider;

      Provider4 fetchAdapterRef = this.fetchAdapter;
      // Needs fetchSink, clockRecord, bundleLoader and logWriter, so it can only be built after
      // those four aggregates exist.
      this.clockMerger = Providers.create(ProviderWrapper2Factory.create(this.clockSource, this.clockAdapter, this.clockGate, this.fetchSink,
              this.clockRecord, bundleLoaderRef, this.logWriter, telemetryConfig, dataStoreRef, settings, application));

      this.clockLink = ScopedProviderFactory.create(scope, this.clockMerger);

      // threadAdapter joins as a single entry and clockLink as a collection; the aggregate
      // clockFeedAlt is the MetricsFeed handed to both components.
      ListBuilderImpl clockLinkBuilder = ListBuilder.create(1, 1);
      clockLinkBuilder.add(this.threadAdapter);
      clockLinkBuilder.addDependency(this.clockLink);
      this.clockPipeline = clockLinkBuilder.build();
      this.clockFeedAlt = Providers.create(MetricsFactory.create(this.clockPipeline));

      this.cacheAdapter = Providers.create(SinkFactory.create(networkRef, parentComponent.executorProvider));
      this.cacheFeed = CacheFeedFactory.create(this.reportBuilder, ProviderRegistry.create());

      ListBuilderImpl cacheSpecBuilder = ListBuilder.create(2, 1);
      cacheSpecBuilder.addDependency(dependencies.cacheSpecEntrySet);
      cacheSpecBuilder.add(this.cacheAdapter);
      cacheSpecBuilder.add(this.cacheFeed);
      this.cacheSpec = cacheSpecBuilder.build();
      // Unlike most aggregates, cacheMerger is not wrapped in Providers.create.
      this.cacheMerger = CacheMergerFactory.create(this.cacheSpec);
      this.cacheReader = Providers.create(CacheReaderFactory.create(exchangeAdapterRef, ProviderRegistry.create()));

      // A count of 1 and 0 gives a set holding only cacheReader, with no dependency sets.
      ListBuilderImpl cacheChainBuilder = ListBuilder.create(1, 0);
      cacheChainBuilder.add(this.cacheReader);
      this.cacheChain = cacheChainBuilder.build();
      // cacheLink joins cacheMerger and cacheChain and is the CacheLink returned in both
      // components.
      this.cacheLink = Providers.create(CacheLinkFactory.create(this.cacheMerger, this.cacheChain, ProviderRegistry.create(), parentComponent.loggerProvider));
      this.cacheGate = GateSource.create(configSource);
      // cacheRouter combines dataStore, cacheGate, timeProvider and two dependencies providers,
      // and is then passed to uploadRunner.
      this.cacheRouter = CacheRouterFactory.create(dataStoreRef, this.cacheGate, dependencies.cacheRulesProvider, timeRef, dependencies.cacheSettingsProvider);

      ListBuilderImpl uploadSpecBuilder = ListBuilder.create(1, 1);
      uploadSpecBuilder.addDependency(dependencies.uploadSpecEntrySet);
      uploadSpecBuilder.add(dependencies.uploadSpecEntry);
      this.uploadSpec = uploadSpecBuilder.build();
      this.uploadQueue = UploadQueueFactory.create(this.uploadSpec);
      Provider4 uploadRunnerConfig = dependencies.uploadRunnerConfigProvider;
      Provider4 uploadConfig = parentComponent.uploadConfigProvider;
      Provider4 cacheGateRef = this.cacheGate;
      // Takes eleven inputs, including pageStore, sessionStore, cacheRouter, uploadQueue,
      // fetchAdapter and pipelineTrigger, and is read only by the upload holder's target factory.
      this.uploadRunner = UploadRunnerFactory.create(configRef, dataStoreRef, pageStoreResult, sessionStoreRef, uploadRunnerConfig, this.cacheRouter, networkRef, this.uploadQueue, fetchAdapterRef, pipelineTriggerRef, uploadConfig);
      // ProviderWrapper2 keeps only clockMerger, casting and null-checking its value on each get.
      this.uploadGate = ProviderWrapper2.wrap(scope, this.clockMerger);
      this.uploadSource = Providers.create(UploadSourceFactory.create(dataStoreRef));
      this.uploadAdapter = UploadAdapterFactory.create(scope);
      this.uploadSink = UploadSinkFactory.create(scope);
      this.uploadFeed = UploadFeedFactory.create(threadPoolRef);
      this.uploadRecord = Providers.create(UploadRecordFactory.create(this.uploadFeed));
      Provider4 clockRef = parentComponent.clockProvider;
      Provider4 applicationRef = dependencies.applicationProvider;
      Provider4 executorRef = parentComponent.executorProvider;
      ProviderRegistry registry2 = ProviderRegistry.create();
      Provider4 uploadSourceRef = this.uploadSource;
      Provider4 uploadRecordRef = this.uploadRecord;
      // uploadMerger takes nine inputs and is used by eventGate and the upload holder's target.
      this.uploadMerger = UploadMergerFactory.create(clockRef, applicationRef, uploadSourceRef, threadPoolRef, this.uploadAdapter, this.uploadSink, executorRef, registry2, uploadRecordRef);
      // placeholder that the providers below depend on; its target is set at the end
      this.uploadHolder = new DelegateProvider();
      // eventSink, eventFeed, eventSpec, eventAdapter and eventGate all receive uploadHolder
      // before it has a target, and they must be built here because the target's factory takes
      // them.
      this.eventSink = Providers.create(EventSinkFactory.create(cacheGateRef, this.uploadHolder, threadPoolRef));
      this.eventFeed = Providers.create(EventFeedFactory.create(cacheGateRef, this.uploadHolder, threadPoolRef));
      this.eventSpec = Providers.create(EventSpecFactory.create(cacheGateRef, this.uploadHolder, threadPoolRef, parentComponent.networkProvider));
      this.eventAdapter = Providers.create(EventAdapterFactory.create(this.uploadHolder, threadPoolRef));
      Provider4 contextRef = parentComponent.contextProvider;
      this.eventGate = Providers.create(EventGateFactory.create(contextRef, threadPoolRef, this.uploadMerger, this.uploadHolder));
      this.eventHolder = EventHolderFactory.create(hostContext, contextRef, applicationRef);
      // Sets the target last because its factory takes the five event providers that already hold
      // uploadHolder, plus eventHolder, uploadRunner, uploadGate, uploadMerger and stateMachine.
      DelegateProvider.setDelegate(this.uploadHolder, Providers.create(UploadHolderFactory.create(this.uploadRunner, executorRef, threadPoolRef, this.uploadGate, this.uploadMerger, uploadSourceRef, dependencies.uploadSettingsProvider, this.eventSink, this.eventFeed, this.eventSpec, this.eventAdapter, this.eventGate, this.eventHolder, parentComponent.requestInfoProvider, parentComponent.settingsProvider, contextRef, uploadRecordRef, stateRef, parentComponent.uploadCoordinatorConfigProvider)));
   }

   @Override
   public final ImmutableSet2 getSourceSet() {
      // Reads the aggregate of pageSources; a value that is not an ImmutableSet2 raises
      // ClassCastException here.
      return (ImmutableSet2) pageStore.get();
   }

   @Override
   public final ComponentA getComponentA() {
      // Each call runs get() on all ten providers and builds a new ComponentA; whether the values
      // are shared between calls depends on the providers themselves.
      ProviderSource loaderSource = bundleLoader;
      var args = new ComponentA(
              (BundleLoader) loaderSource.get(),
              (LogWriter) logWriter.get(),
              (FetchSink) fetchSink.get(),
              (RoutingGate) routingGate.get(),
              (SessionStore) sessionStore.get(),
              (CompanionService) dependencies.companionServiceProvider.get(),
              (SessionFeed) sessionFeed.get(),
              (ThreadFeed) threadFeed.get(),
              (MetricsFeed) clockFeedAlt.get(),
              (CacheLink) cacheLink.get()
      );
      return args;
   }

   @Override
   public final ComponentB getComponentB() {
      // Same ten values, in the same order as getComponentA, wrapped in a ComponentB instead.
      ProviderSource loaderSource = bundleLoader;
      var args = new ComponentB(
              (BundleLoader) loaderSource.get(),
              (LogWriter) logWriter.get(),
              (FetchSink) fetchSink.get(),
              (RoutingGate) routingGate.get(),
              (SessionStore) sessionStore.get(),
              (CompanionService) dependencies.companionServiceProvider.get(),
              (SessionFeed) sessionFeed.get(),
              (ThreadFeed) threadFeed.get(),
              (MetricsFeed) clockFeedAlt.get(),
              (CacheLink) cacheLink.get()
      );
      return args;
   }

   @Override
   public final UploadCoordinator getUploadCoordinator() {
      // The value comes from the UploadHolderFactory provider that the constructor set as this
      // holder's delegate.
      return (UploadCoordinator) uploadHolder.get();
   }
}
