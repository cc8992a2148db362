/*
 * Builds, in one constructor, the whole graph of provider objects that the rest of the program
 * reads from the public final fields. Most nodes are factory objects that take earlier nodes as
 * arguments, so data flows forward through the statements: session and lifecycle providers first,
 * then request, auction and loader providers, then renderers, and last the banner renderer that
 * joins them. Many intermediate nodes are locals that can only be reached through the sets and
 * maps they are added to. Each statement reads only values assigned by statements above it, so any
 * reordering has to keep every dependency above its users.
 */
package app.di;

import java.util.LinkedHashMap;

public final class AppComponent {
    /**
     * Points at this component itself; it is assigned first so that Instance.from(this.self)
     * further down gets a non-null reference.
     */
    public final AppComponent self;
    /**
     * The core module passed to the constructor; it supplies most context, clock, executor and
     * option sources, and is read once through this field when extraBinding is added to the loader
     * set.
     */
    public final CoreModule config;
    public final AppContext application;
    public final HandlerFactory handler;
    public final SchedulerModule scheduler;
    /**
     * Feeds both sessionConfig and requestGateway, so those two bindings share this one wrapped
     * instance.
     */
    public final ScopedProvider sessionProvider;
    public final SwitchBinder sessionConfig;
    public final ScopeFactory sessionFactory;
    public final ScopedProvider signalsSource;
    /**
     * Combines the session factory, clock, signals source and a shared slot; sessionRegistry and
     * every renderer-related index built on it depend on this instance.
     */
    public final ScopedProvider sessionManager;
    /**
     * Wraps the ContextValue constructor argument so it can be passed where a provider is
     * expected, first into sessionRegistry and later into contextNode.
     */
    public final Instance contextHolder;
    public final ScopedProvider sessionRegistry;
    public final ScopedProvider sessionLoader;
    /**
     * Built once from the handler factory and then passed into dozens of later factories, so all
     * of them share this single instance rather than separate copies.
     */
    public final ConfigFactory lifecycleHost;
    public final ScopedProvider lifecycleSource;
    /**
     * Passed to requestRouter, bridgeLookup, requestGateway, gestureProvider, firstPartyNetwork
     * and bannerService, so they all work against the same wrapped instance.
     */
    public final ScopedProvider bridgeFactory;
    public final ScopedProvider networkClient;
    public final ScopedProvider requestRouter;
    public final ScopedProvider requestCache;
    public final ScopedProvider adConfig;
    public final ChainFactory adCache;
    public final ContextFactory clockSource;
    public final ScopedProvider adRenderer;
    public final SwitchBinder adRendererProvider;
    public final ScopedProvider signalsProvider;
    public final ScopedProvider rendererProvider;
    public final ScopedProvider rendererList;
    public final ScopedProvider bidder;
    public final IndexFactory auctionCache;
    public final ScopedProvider auctionSource;
    public final ScopedProvider auctionClient;
    public final ScopedProvider auctionRunner;
    public final RoutingFactory loggerFactory;
    public final IndexFactory impressionTracker;
    public final IndexFactory clickTracker;
    public final IndexFactory viewTracker;
    public final SwitchFactory bannerLoader;
    public final SwitchFactory interstitialLoader;
    public final SwitchFactory nativeLoader;
    public final SwitchFactory rewardedLoader;
    public final MapFactory videoLoader;
    public final RouteFactory appOpenLoader;
    public final RouteFactory adManagerLoader;
    public final SelectorFactory consentStore;
    public final RouteFactory cookieStore;
    public final SelectorFactory topicsStore;
    public final TripleFactory measurementBridge;
    public final SwitchFactory mediationAdapter;
    public final SwitchBinder mediationRegistry;
    public final SwitchFactory mediationConfig;
    public final RouteFactory mediationSelector;
    public final SwitchFactory mediationTracker;
    public final SwitchFactory mediationResolver;
    public final ScopedProvider mediationHolder;
    public final ZoneFactory requestBuilder;
    public final ScopedProvider tokenProvider;
    public final ScopedProvider trackerProvider;
    public final ScopedProvider eventProvider;
    /**
     * Gathers auction, video, session, loader, lifecycle, event and network providers into one
     * node, which the web view chain and bannerRenderer both consume.
     */
    public final ServiceFactory eventDispatcher;
    public final ScopedProvider webViewHost;
    public final ScopedProvider webViewProvider;
    public final Gateway gestureProvider;
    public final IndexFactory inspectorBridge;
    public final ScopedProvider rendererSwitchProvider;
    public final ScopedProvider rendererSwitcher;
    public final ScopedProvider rendererChooser;
    public final IdentityFactory rendererFactory;
    public final ScopedProvider rendererMap;
    /**
     * End point of the graph: it takes the gesture gateway, inspector bridge, banner service,
     * network providers and event dispatcher built before it.
     */
    public final ScopedProvider bannerRenderer;
    public final ChainFactory mraidProvider;
    public final Slot mraidHolder;
    public final IndexedFactory visibilityProvider;
    public final ChainFactory viewabilityProvider;
    public final ContextFactory impressionProvider;
    public final ConfigFactory clickProvider;
    public final ContextFactory linkProvider;
    public final IndexedFactory loaderProvider;
    public final ScopedProvider storageProvider;
    public final SwitchBinder storageHolder;
    public final ContextFactory cacheProvider;
    public final IndexedFactory cacheHolder;
    public final ScopedProvider cacheLookup;
    public final SwitchBinder cacheWriter;
    public final ContextFactory cacheFactory;
    public final Slot timerHolder;
    public final Slot timeoutHolder;
    public final ContextFactory retryFactory;
    public final ScopedProvider retryProvider;
    public final ScopedProvider backoffProvider;
    public final ScopedProvider pollProvider;
    public final ScopedProvider pollSource;
    public final ScopedProvider pollFactory;
    public final ScopedProvider pollHolder;
    public final ContextFactory eventFactory;
    public final ScopedProvider eventSource;
    public final ContextFactory batchFactory;
    public final Slot batchHolder;
    public final ContextFactory batchSource;
    public final ExecFactory jobScheduler;
    public final ChainFactory jobProvider;
    public final ContextFactory jobFactory;
    public final Slot jobHolder;
    public final ContextFactory jobSource;
    public final ContextFactory jobQueue;
    public final SwitchBinder jobRunner;
    public final ExecFactory workerScheduler;
    public final ScopedProvider workerProvider;
    public final Slot workerHolder;
    public final Slot workerPool;

    /**
     * Each parameter is stored or wrapped at most a few times: serviceModule feeds only
     * loggerFactory, sessionModule only jobProvider, fallbackModule only fallbackRenderer,
     * loggerModule only the two LoggerBinding nodes, and contextValue and storageValue are wrapped
     * with Instance.of.
     */
    public AppComponent(CoreModule coreModule, ServiceModule serviceModule, SchedulerModule schedulerModule, SessionModule sessionModule, AppContext appContext, HandlerFactory handlerFactory, ServiceModule fallbackModule, LoggerModule loggerModule, SchedulerModule timerModule, ContextValue contextValue, StorageValue storageValue) {
        // Must stay the first assignment, because the renderer wiring below reads this.self to
        // hand the component to several factories.
        this.self = this;
        this.config = coreModule;
        this.application = appContext;
        this.handler = handlerFactory;
        this.scheduler = schedulerModule;
        // The session provider is wrapped first and then reused by sessionConfig directly, so both
        // fields refer to the same wrapped object.
        sessionProvider = ScopedProvider.of(new SwitchFactory(coreModule.context, coreModule.settings, 15));
        sessionConfig = new SwitchBinder(sessionProvider, 23);
        sessionFactory = new ScopeFactory(coreModule.context, 9);
        signalsSource = ScopedProvider.of(Sources.SIGNALS_SOURCE);
        // signalsSource and sessionFactory must already exist here; both are also passed on to
        // eventDispatcher much later, so the same instances reach both places.
        sessionManager = ScopedProvider.of(new MultiFactory(coreModule.context, sessionFactory, coreModule.clock, BridgeBindings.SESSION_SLOT, signalsSource, 6));
        contextHolder = Instance.of(contextValue);
        // Pairs the session manager with the wrapped context value; the result is then wrapped by
        // several ChainFactory nodes (sessionLoader, storageProvider, cacheLookup, pollProvider
        // and two registry chains) with different trailing integers.
        sessionRegistry = ScopedProvider.of(new PairFactory(sessionManager, contextHolder, 1));
        sessionLoader = ScopedProvider.of(new ChainFactory(sessionRegistry, 13));
        // Left unwrapped on purpose of sharing: later factories receive this exact object, while
        // lifecycleSource wraps a FieldFactory built on it.
        lifecycleHost = new ConfigFactory(handlerFactory, 4);
        lifecycleSource = ScopedProvider.of(new FieldFactory(lifecycleHost, 2));
        // Needs lifecycleHost and lifecycleSource to be built first; it also takes the shared
        // ProviderDefs.SHARED_SLOT that the trackers, gateways and extras loader receive as well.
        bridgeFactory = ScopedProvider.of(new NetworkFactory(coreModule.context, coreModule.webViewSource, coreModule.settings, lifecycleHost, lifecycleSource, ProviderDefs.SHARED_SLOT, coreModule.bridgeOptions));
        networkClient = ScopedProvider.of(new ConfigFactory(handlerFactory, 2));
        // The router combines the bridge with the network client; requestCache, routerChain and
        // pollSource are each separate ChainFactory wrappers over this same router.
        requestRouter = ScopedProvider.of(new TripleFactory(bridgeFactory, coreModule.webViewSource, networkClient, 0));
        requestCache = ScopedProvider.of(new ChainFactory(requestRouter, 19));
        // adConfig is the base for several unwrapped ChainFactory and SwitchBinder nodes below
        // (adCache, adConfigSwitch, mraidProvider, storageHolder, cacheWriter and more) that
        // differ only in their trailing integer.
        adConfig = ScopedProvider.of(new PairFactory(coreModule.adConfigSource, coreModule.adConfigInstance, 2));
        adCache = new ChainFactory(adConfig, 26);
        clockSource = new ContextFactory(appContext, 2);
        adRenderer = ScopedProvider.of(new AdFactory(coreModule.inspectorSource, lifecycleHost, lifecycleSource));
        adRendererProvider = new SwitchBinder(adRenderer, 6);
        signalsProvider = ScopedProvider.of(SignalSuppliers.SIGNALS);
        rendererProvider = ScopedProvider.of(Sources.RENDERER_SOURCE);
        // A LinkedHashMap keeps insertion order, so the map holds SIGNALS then RENDERER; its
        // expected size of 2 matches the two puts that follow.
        LinkedHashMap rendererSources = MapSizing.withExpectedSize(2);
        // Only these two providers are null-checked before being stored; the message "provider" is
        // what a failure reports.
        Checks.requireNonNull(signalsProvider, "provider");
        rendererSources.put(SourceKey.SIGNALS, signalsProvider);
        Checks.requireNonNull(rendererProvider, "provider");
        rendererSources.put(SourceKey.RENDERER, rendererProvider);
        // Built only after both entries are in place. rendererIndex on the next line takes this
        // map together with sessionManager.
        ProviderMap rendererSourceMap = new ProviderMap(rendererSources);
        IndexFactory rendererIndex = new IndexFactory(sessionManager, rendererSourceMap, 19);
        // rendererList joins the session manager with the renderer source map and is added as a
        // collection provider in the auction contribution set.
        rendererList = ScopedProvider.of(new RoutingFactory(rendererIndex, 19));
        // A set with two single providers and no collection providers, matching the two
        // addProvider calls that follow.
        SetBuilder interceptorBuilder = SetFactory.builder(2, 0);
        interceptorBuilder.addProvider(BridgeBindings.ROUTE);
        interceptorBuilder.addProvider(ProviderDefs.FILTER);
        SetFactory interceptors = interceptorBuilder.build();
        // The bridge lookup combines the bridge with the interceptor set and session store;
        // bridgeChain wraps it for the auction contributions.
        ScopedProvider bridgeLookup = ScopedProvider.of(new LookupFactory(bridgeFactory, interceptors, coreModule.sessionStore, 13));
        ScopedProvider bridgeChain = ScopedProvider.of(new ChainFactory(bridgeLookup, 22));
        SwitchBinder adConfigSwitch = new SwitchBinder(adConfig, 3);
        // The bidder chain is built bottom-up: auction settings on a scope, then auction options
        // on that, then the bidder on top, and finally a routing wrapper that joins the
        // contributions below.
        bidder = ScopedProvider.of(ProviderDefs.GATE);
        ScopeFactory auctionScope = new ScopeFactory(coreModule.context, 12);
        auctionCache = new IndexFactory(auctionScope, coreModule.auctionSettings, 25);
        IndexFactory auctionOptionsFactory = new IndexFactory(auctionCache, coreModule.auctionOptions, 27);
        IndexFactory bidderIndex = new IndexFactory(bidder, auctionOptionsFactory, 28);
        ScopedProvider bidderRouting = ScopedProvider.of(new RoutingFactory(bidderIndex, 22));
        // 2 single providers (bridgeChain, bidderRouting) and 2 collection providers
        // (rendererList, adConfigSwitch), matching the calls below.
        SetBuilder contributionBuilder = SetFactory.builder(2, 2);
        contributionBuilder.addCollectionProvider(rendererList);
        contributionBuilder.addProvider(bridgeChain);
        contributionBuilder.addCollectionProvider(adConfigSwitch);
        contributionBuilder.addProvider(bidderRouting);
        SetFactory contributions = contributionBuilder.build();
        ZoneBuilder contributionZone = new ZoneBuilder(contributions, 24);
        // The auction source runs on the core executor and draws from the four contributions;
        // auctionRunner, eventDispatcher, the renderer entries and bannerService all read it.
        auctionSource = ScopedProvider.of(new SwitchFactory(coreModule.executor, contributionZone));
        auctionClient = ScopedProvider.of(new IndexFactory(handlerFactory, coreModule.context, 11));
        auctionRunner = ScopedProvider.of(new SelectorFactory(auctionSource, auctionClient, 19));
        // The only use of serviceModule; this single logger factory is shared by
        // impressionTracker, viewTracker and recursiveRenderer.
        loggerFactory = new RoutingFactory(serviceModule, 3);
        // The three trackers each pair a factory with the core executor and a distinct trailing
        // integer (5, 6 and 7), and all three go into the loader set.
        impressionTracker = new IndexFactory(new LookupFactory(coreModule.context, lifecycleHost, loggerFactory, 17), coreModule.executor, 5);
        clickTracker = new IndexFactory(new FieldFactory(lifecycleHost, 3), coreModule.executor, 6);
        // A one-element set holding the shared slot; it is consumed twice, by viewTracker and by
        // sharedSlotSet in the loader set.
        SetBuilder sharedSlotBuilder = SetFactory.builder(1, 0);
        sharedSlotBuilder.addProvider(ProviderDefs.SHARED_SLOT);
        SetFactory sharedSlots = sharedSlotBuilder.build();
        viewTracker = new IndexFactory(new LookupFactory(loggerFactory, auctionClient, sharedSlots, 28), coreModule.executor, 7);
        // From here each loader is a SwitchFactory on the core executor or a
        // RouteFactory/MapFactory that also takes the loader executor; every one is added to the
        // loader set at the end of this block.
        bannerLoader = new SwitchFactory(new MatchFactory(coreModule.bannerOptions, lifecycleHost, coreModule.context, coreModule.bannerConfig), coreModule.executor, 1);
        interstitialLoader = new SwitchFactory(new ScopeFactory(coreModule.context, 22), coreModule.executor, 11);
        nativeLoader = new SwitchFactory(new TripleFactory(coreModule.tokenSource, coreModule.nativeOptions, coreModule.nativeConfig, 2), coreModule.executor, 2);
        rewardedLoader = new SwitchFactory(new ScopeFactory(coreModule.context, 20), coreModule.executor, 6);
        TupleFactory videoTuple = new TupleFactory(coreModule.videoSource, coreModule.videoOptions, coreModule.context);
        videoLoader = new MapFactory(videoTuple, coreModule.videoConfig, coreModule.loaderExecutor, 1);
        appOpenLoader = new RouteFactory(new ScopeFactory(coreModule.context, 18), coreModule.appOpenConfig, coreModule.loaderExecutor, coreModule.executor, 14);
        adManagerLoader = new RouteFactory(new CompositeFactory(coreModule.context, coreModule.clock, coreModule.adManagerSource), coreModule.adManagerConfig, coreModule.loaderExecutor, coreModule.executor, 16);
        consentStore = new SelectorFactory(coreModule.bannerOptions, coreModule.executor, 25);
        cookieStore = new RouteFactory(new ScopeFactory(coreModule.context, 26), coreModule.cookieConfig, coreModule.loaderExecutor, coreModule.executor, 17);
        topicsStore = new SelectorFactory(coreModule.topicsConfig, coreModule.executor, 24);
        measurementBridge = new TripleFactory(coreModule.measurementConfig, coreModule.loaderExecutor, coreModule.executor, 3);
        mediationAdapter = new SwitchFactory(new ModuleFactory(coreModule.mediationSource, coreModule.context, 6), coreModule.executor, 13);
        mediationRegistry = new SwitchBinder(coreModule.executor, 17);
        mediationConfig = new SwitchFactory(new SwitchBinder(coreModule.browserSource, 19), coreModule.executor, 10);
        mediationSelector = new RouteFactory(new SwitchBinder(coreModule.bannerConfig, 15), coreModule.mediationSelectorConfig, coreModule.loaderExecutor, coreModule.executor, 12);
        mediationTracker = new SwitchFactory(new ScopeFactory(coreModule.context, 23), coreModule.executor, 14);
        // Wraps the StorageValue constructor argument; its only consumer is the NodeFactory inside
        // mediationResolver.
        Instance storageInstance = Instance.of(storageValue);
        mediationResolver = new SwitchFactory(new NodeFactory(storageInstance, 3), coreModule.executor, 4);
        // These loaders are locals, not fields, so the loader set is the only path by which they
        // reach the rest of the graph.
        SwitchFactory extrasLoader = new SwitchFactory(new LookupFactory(coreModule.mediationExtras, lifecycleHost, ProviderDefs.SHARED_SLOT, 18), coreModule.executor, 5);
        SwitchBinder executorBinder = new SwitchBinder(coreModule.executor, 16);
        SwitchFactory inspectorLoader = new SwitchFactory(new SwitchBinder(coreModule.inspectorSource, 18), coreModule.executor, 9);
        SwitchFactory fieldLoader = new SwitchFactory(new FieldFactory(lifecycleHost, 4), coreModule.executor, 8);
        SwitchFactory networksLoader = new SwitchFactory(new AdFactory(lifecycleHost, coreModule.mediationNetworks, networkClient), coreModule.executor, 0);
        MergeFactory mergeLoader = new MergeFactory(new ScopeFactory(coreModule.context, 16), coreModule.mediationMergeConfig, coreModule.loaderExecutor, 1);
        SwitchFactory compositeLoader = new SwitchFactory(new CompositeFactory(coreModule.context, lifecycleHost, coreModule.clock, 0), coreModule.executor, 12);
        RouteFactory keyLoader = new RouteFactory(new KeyFactory(coreModule.clock, 1), coreModule.keyConfig, coreModule.loaderExecutor, coreModule.executor, 13);
        SwitchFactory contextLoader = new SwitchFactory(new ScopeFactory(coreModule.context, 21), coreModule.context, 7);
        RouteFactory moduleLoader = new RouteFactory(new ModuleFactory(coreModule.context, coreModule.moduleSource, 5), coreModule.moduleRouteConfig, coreModule.loaderExecutor, coreModule.executor, 15);
        SwitchFactory scopeLoader = new SwitchFactory(new ScopeFactory(coreModule.context, 17), coreModule.executor, 3);
        // The mediation holder selects between the session store and these store settings;
        // requestBuilder, the holder indexes and several tail fields all read this one holder.
        ScopedProvider storeSettings = ScopedProvider.of(new LookupFactory(coreModule.sessionStore, coreModule.settings, lifecycleHost, 4));
        mediationHolder = ScopedProvider.of(new SelectorFactory(coreModule.sessionStore, storeSettings, 6));
        requestBuilder = new ZoneFactory(mediationHolder, 21);
        // Joins request building, mediation, session, lifecycle and bridge providers; it is
        // reachable only as an entry of the loader set.
        Gateway requestGateway = new Gateway(coreModule.context, requestBuilder, coreModule.requestOptions, mediationHolder, sessionProvider, lifecycleHost, bridgeFactory, coreModule.eventConfig, coreModule.serviceSource);
        ChannelFactory storeChannel = new ChannelFactory(coreModule.sessionStore, lifecycleHost, 1);
        SetWrapperFactory sharedSlotSet = new SetWrapperFactory(sharedSlots);
        RoutingFactory handlerRouting = new RoutingFactory(new ConfigFactory(handlerFactory, 0), 23);
        NodeFactory contextNode = new NodeFactory(contextHolder, 4);
        IndexFactory settingsIndex = new IndexFactory(lifecycleHost, coreModule.settings, 29);
        ScopedProvider serviceMatch = ScopedProvider.of(new MatchFactory(coreModule.matchSource, coreModule.context, lifecycleHost, coreModule.serviceSource));
        SelectorFactory serviceSelector = new SelectorFactory(serviceMatch, coreModule.executor, 21);
        tokenProvider = ScopedProvider.of(new SwitchBinder(coreModule.tokenSource, 13));
        Gateway tokenGateway = new Gateway(coreModule.executor, ProviderDefs.SHARED_SLOT, coreModule.gatewayOptions, auctionClient, lifecycleHost, tokenProvider, coreModule.tokenSource, coreModule.gatewayConfig, networkClient);
        SelectorFactory lifecycleSelector = new SelectorFactory(lifecycleSource, networkClient, 26);
        TupleFactory bannerTuple = new TupleFactory(coreModule.context, coreModule.bannerConfig, coreModule.executor, 1);
        ScopeFactory wiringScope = new ScopeFactory(coreModule.context, 15);
        WiringFactory auctionWiring = new WiringFactory(coreModule.auctionOptions, coreModule.context, coreModule.executor, wiringScope, lifecycleHost, coreModule.clock);
        // Declares 41 single and 2 collection providers: of the 43 add calls below, only
        // executorBinder and contextLoader use addCollectionProvider, so any new entry needs the
        // matching count updated.
        SetBuilder loaderSetBuilder = SetFactory.builder(41, 2);
        loaderSetBuilder.addProvider(impressionTracker);
        loaderSetBuilder.addProvider(clickTracker);
        loaderSetBuilder.addProvider(viewTracker);
        loaderSetBuilder.addProvider(bannerLoader);
        loaderSetBuilder.addProvider(interstitialLoader);
        loaderSetBuilder.addProvider(nativeLoader);
        loaderSetBuilder.addProvider(rewardedLoader);
        loaderSetBuilder.addProvider(videoLoader);
        loaderSetBuilder.addProvider(appOpenLoader);
        loaderSetBuilder.addProvider(adManagerLoader);
        loaderSetBuilder.addProvider(consentStore);
        loaderSetBuilder.addProvider(cookieStore);
        loaderSetBuilder.addProvider(topicsStore);
        loaderSetBuilder.addProvider(measurementBridge);
        loaderSetBuilder.addProvider(mediationAdapter);
        loaderSetBuilder.addProvider(mediationRegistry);
        loaderSetBuilder.addProvider(mediationConfig);
        loaderSetBuilder.addProvider(mediationSelector);
        loaderSetBuilder.addProvider(mediationTracker);
        loaderSetBuilder.addProvider(mediationResolver);
        loaderSetBuilder.addProvider(extrasLoader);
        loaderSetBuilder.addCollectionProvider(executorBinder);
        loaderSetBuilder.addProvider(inspectorLoader);
        loaderSetBuilder.addProvider(fieldLoader);
        loaderSetBuilder.addProvider(networksLoader);
        loaderSetBuilder.addProvider(mergeLoader);
        loaderSetBuilder.addProvider(compositeLoader);
        loaderSetBuilder.addProvider(keyLoader);
        loaderSetBuilder.addCollectionProvider(contextLoader);
        loaderSetBuilder.addProvider(moduleLoader);
        loaderSetBuilder.addProvider(scopeLoader);
        loaderSetBuilder.addProvider(requestGateway);
        loaderSetBuilder.addProvider(storeChannel);
        loaderSetBuilder.addProvider(sharedSlotSet);
        loaderSetBuilder.addProvider(handlerRouting);
        loaderSetBuilder.addProvider(contextNode);
        loaderSetBuilder.addProvider(settingsIndex);
        loaderSetBuilder.addProvider(serviceSelector);
        // Read through this.config rather than the coreModule parameter, though both refer to the
        // same object after the assignment above.
        loaderSetBuilder.addProvider(this.config.extraBinding);
        loaderSetBuilder.addProvider(tokenGateway);
        loaderSetBuilder.addProvider(lifecycleSelector);
        loaderSetBuilder.addProvider(bannerTuple);
        loaderSetBuilder.addProvider(auctionWiring);
        SetFactory loaders = loaderSetBuilder.build();
        trackerProvider = ScopedProvider.of(new SwitchBinder(coreModule.trackerSource, 26));
        // Routes the full loader set together with the tracker provider and tracker config; this
        // route reaches the graph only through eventDispatcher.
        RouteFactory loaderRoute = new RouteFactory(coreModule.context, loaders, trackerProvider, coreModule.trackerConfig, 18);
        // The event provider feeds a one-collection set (0 singles, 1 collection) that becomes
        // eventZone, and separately feeds backoffProvider near the end.
        eventProvider = ScopedProvider.of(new RouteFactory(coreModule.sessionStore, coreModule.eventConfig, lifecycleHost, lifecycleSource, 2));
        ScopedProvider eventIndex = ScopedProvider.of(new IndexedFactory(eventProvider, 29));
        SetBuilder eventSetBuilder = SetFactory.builder(0, 1);
        eventSetBuilder.addCollectionProvider(eventIndex);
        SetFactory eventSet = eventSetBuilder.build();
        ScopedProvider eventZone = ScopedProvider.of(new ZoneBuilder(eventSet, 15));
        // Must follow auctionSource, auctionRunner, loaderRoute and eventZone, since it takes all
        // of them as arguments.
        eventDispatcher = new ServiceFactory(auctionSource, coreModule.clock, coreModule.videoSource, sessionFactory, coreModule.videoOptions, auctionRunner, coreModule.auctionOptions, signalsSource, loaderRoute, lifecycleHost, eventZone, networkClient);
        // Starts the web view chain: the dispatcher, bidder and auction cache form webViewHost,
        // which webViewBinding and pollHolder then wrap.
        MultiFactory webViewFactory = new MultiFactory(coreModule.context, eventDispatcher, bidder, auctionCache, coreModule.auctionOptions, 8);
        webViewHost = ScopedProvider.of(new IndexFactory(webViewFactory, coreModule.auctionOptions, 26));
        ScopedProvider webViewBinding = ScopedProvider.of(new SwitchBinder(webViewHost, 11));
        // Five single providers and two collection providers, matching adCache and clockSource
        // being the only collection entries below.
        SetBuilder webViewSetBuilder = SetFactory.builder(5, 2);
        webViewSetBuilder.addProvider(sessionConfig);
        webViewSetBuilder.addProvider(sessionLoader);
        webViewSetBuilder.addProvider(requestCache);
        webViewSetBuilder.addCollectionProvider(adCache);
        webViewSetBuilder.addCollectionProvider(clockSource);
        webViewSetBuilder.addProvider(adRendererProvider);
        webViewSetBuilder.addProvider(webViewBinding);
        SetFactory webViewSet = webViewSetBuilder.build();
        webViewProvider = ScopedProvider.of(new IndexFactory(appContext, webViewSet, 12));
        // Built directly, not wrapped, and passed as the first argument of bannerRenderer.
        gestureProvider = new Gateway(coreModule.adConfigInstance, coreModule.context, coreModule.clock, lifecycleHost, ProviderDefs.SHARED_SLOT, trackerProvider, bridgeFactory, coreModule.executor, coreModule.gestureConfig);
        RoutingFactory npaRouting = new RoutingFactory(coreModule.measurementNpaSource, 2);
        IndexedFactory inspectorData = new IndexedFactory(coreModule.inspectorSource, 9);
        // Two setter entries keyed by setter name; the expected size of 2 matches the two puts,
        // and insertion order is kept.
        LinkedHashMap measurementSetters = MapSizing.withExpectedSize(2);
        measurementSetters.put("setAppMeasurementNPA", npaRouting);
        measurementSetters.put("setInspectorServerData", inspectorData);
        ProviderMap measurementSetterMap = new ProviderMap(measurementSetters);
        IndexedFactory cookieSetter = new IndexedFactory(auctionClient, 11);
        IndexedFactory browserSetter = new IndexedFactory(coreModule.browserSource, 10);
        ScopedProvider contentUrlSetting = ScopedProvider.of(new LinkFactory(coreModule.auctionOptions, 0));
        LinkFactory contentVerticalSetting = new LinkFactory(coreModule.auctionOptions, 1);
        ScopeFactory consentConfigSetter = new ScopeFactory(coreModule.context, 6);
        IndexedFactory gestureSetter = new IndexedFactory(coreModule.inspectorSource, 8);
        IndexedFactory testModeSetter = new IndexedFactory(coreModule.inspectorSource, 12);
        LazyProvider privacyConsent = LazyProviders.of(ProviderDefs.PRIVACY_CONSENT);
        RoutingFactory topicsInvoker = new RoutingFactory(wiringScope, 1);
        // Sized for 9 entries, matching the nine puts below; keys are setter names and values are
        // the providers for each setting.
        ProviderMapBuilder setterMapBuilder = new ProviderMapBuilder(9);
        setterMapBuilder.put("setCookie", cookieSetter);
        setterMapBuilder.put("setRenderInBrowser", browserSetter);
        setterMapBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
        setterMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        setterMapBuilder.put("setAppMeasurementConsentConfig", consentConfigSetter);
        setterMapBuilder.put("setInspectorGesture", gestureSetter);
        setterMapBuilder.put("setTestMode", testModeSetter);
        setterMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        setterMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsInvoker);
        ProviderMap setterMap = setterMapBuilder.build();
        // Combines the two setter maps, measurement setters first and the other setters second,
        // into one index that bannerRenderer receives.
        inspectorBridge = new IndexFactory(measurementSetterMap, setterMap, 2);
        TripleFactory switchTriple = new TripleFactory(coreModule.rendererSwitchSource, coreModule.rendererSwitchOptions, coreModule.trackerConfig, 1);
        rendererSwitchProvider = ScopedProvider.of(new IndexFactory(handlerFactory, lifecycleSource, 10));
        // One fallback renderer shared by rendererSwitcher, recursiveRenderer, rendererOrder and
        // bannerService, and the only place fallbackModule is used.
        ScopedProvider fallbackRenderer = ScopedProvider.of(new MultiFactory(fallbackModule, coreModule.sessionStore, switchTriple, rendererSwitchProvider, coreModule.gestureConfig, 13));
        ConfigFactory switchConfig = new ConfigFactory(handlerFactory, 3);
        ScopedProvider switchSource = ScopedProvider.of(ProviderDefs.SWITCH_SOURCE);
        rendererSwitcher = ScopedProvider.of(new Gateway(fallbackRenderer, coreModule.clock, requestBuilder, coreModule.requestOptions, auctionClient, switchConfig, switchSource, coreModule.sessionStore, coreModule.matchSource, 7));
        // Hands this component, while its constructor is still running, to clientPair,
        // firstPartyNetwork, thirdPartyTarget and customRenderer; fields assigned after this point
        // are still unset at this moment.
        Instance componentInstance = Instance.from(this.self);
        PairFactory clientPair = new PairFactory(auctionClient, componentInstance, 5);
        SelectorFactory tokenSelector = new SelectorFactory(tokenProvider, coreModule.tokenSource, 20);
        RouteFactory rtbRenderer = new RouteFactory(auctionSource, coreModule.rendererSource, clientPair, tokenSelector, 1);
        rendererChooser = ScopedProvider.of(new TupleFactory(coreModule.context, coreModule.executor, trackerProvider, 0));
        // This IdentityFactory instance is shared by unionSource and recursiveRenderer; the other
        // two IdentityFactory nodes on timerModule are separate objects with trailing integers 1
        // and 0.
        rendererFactory = new IdentityFactory(timerModule, 2);
        ScopedProvider unionSource = ScopedProvider.of(new UnionFactory(auctionClient, coreModule.matchSource, rendererChooser, coreModule.clock, coreModule.unionOptions, sessionManager, rendererFactory, coreModule.unionConfig, coreModule.unionExtras, coreModule.trackerConfig, 4));
        ScopedProvider clockLookup = ScopedProvider.of(new LookupFactory(auctionClient, coreModule.clock, lifecycleHost, 5));
        NetworkFactory firstPartyNetwork = new NetworkFactory(componentInstance, auctionClient, coreModule.bannerRendererSource, unionSource, lifecycleHost, clockLookup, bridgeFactory);
        RoutingFactory firstPartyRenderer = new RoutingFactory(firstPartyNetwork, 8);
        // The parts below are each built only for recursiveRenderer, which also reuses
        // loggerFactory, rendererFactory, fallbackRenderer and rendererSwitchProvider.
        ConfigFactory recursiveConfig = new ConfigFactory(handlerFactory, 5);
        LoggerBinding recursiveLogger = new LoggerBinding(loggerModule, 1);
        ContextFactory recursiveContext = new ContextFactory(appContext, 14);
        ExecFactory recursiveExec = new ExecFactory(schedulerModule, 1);
        ScopedProvider recursiveIdentity = ScopedProvider.of(new IdentityFactory(timerModule, 1));
        UnionFactory recursiveRenderer = new UnionFactory(coreModule.adConfigInstance, recursiveConfig, recursiveLogger, recursiveContext, recursiveExec, rendererFactory, loggerFactory, recursiveIdentity, fallbackRenderer, rendererSwitchProvider);
        TargetFactory thirdPartyTarget = new TargetFactory(auctionClient, componentInstance, coreModule.bannerRendererSource, 0);
        RouteFactory thirdPartyRenderer = new RouteFactory(auctionSource, coreModule.rendererSource, coreModule.thirdPartyConfig, thirdPartyTarget, 10);
        // Pairs the recursive renderer with the third-party renderer; both objects also appear as
        // their own entries in the renderer map, so they are referenced twice.
        IndexFactory rendererSwitch = new IndexFactory(recursiveRenderer, thirdPartyRenderer, 8);
        LoggerBinding customLogger = new LoggerBinding(loggerModule, 0);
        MultiFactory customRenderer = new MultiFactory(auctionClient, componentInstance, auctionSource, coreModule.rendererSource, customLogger);
        // Six renderer entries keyed by type name, matching the expected size of 6; a
        // LinkedHashMap keeps them in the order written.
        LinkedHashMap renderers = MapSizing.withExpectedSize(6);
        renderers.put("RtbRendererBanner", rtbRenderer);
        renderers.put("FirstPartyRendererBanner", firstPartyRenderer);
        renderers.put("RecursiveRendererSwitcher", rendererSwitch);
        renderers.put("ThirdPartyRendererBanner", thirdPartyRenderer);
        renderers.put("CustomRenderer", customRenderer);
        renderers.put("RecursiveRendererBanner", recursiveRenderer);
        ProviderMap rendererTypes = new ProviderMap(renderers);
        rendererMap = ScopedProvider.of(new RoutingFactory(rendererTypes, 10));
        // Orders renderers using the renderer map, fallback renderer and switcher on the core
        // executor; bannerService takes the result.
        OrderFactory rendererOrder = new OrderFactory(coreModule.executor, rendererMap, fallbackRenderer, rendererSwitcher, 3);
        // Brings auction, web view, renderer and tracker providers together; it reaches the rest
        // of the graph only through bannerRenderer.
        ServiceFactory bannerService = new ServiceFactory(coreModule.context, auctionSource, fallbackRenderer, webViewProvider, rendererSwitcher, coreModule.gestureConfig, rendererMap, coreModule.executor, rendererSwitchProvider, trackerProvider, rendererOrder, bridgeFactory);
        IndexedFactory holderIndex = new IndexedFactory(mediationHolder, 27);
        ScopedProvider registryChain = ScopedProvider.of(new ChainFactory(sessionRegistry, 15));
        // Two single providers, the mediation holder index and a registry chain, turned into
        // bannerZone for bannerRenderer.
        SetBuilder bannerSetBuilder = SetFactory.builder(2, 0);
        bannerSetBuilder.addProvider(holderIndex);
        bannerSetBuilder.addProvider(registryChain);
        SetFactory bannerSet = bannerSetBuilder.build();
        ScopedProvider bannerZone = ScopedProvider.of(new ZoneBuilder(bannerSet, 14));
        ScopeFactory networkScope = new ScopeFactory(coreModule.context, 11);
        RoutingFactory networkRouting = new RoutingFactory(coreModule.networkSource, 21);
        // One network factory feeds both networkIndex and clientIndex, so both share this
        // instance.
        MultiFactory networkFactory = new MultiFactory(coreModule.context, coreModule.networkOptions, networkRouting, coreModule.networkConfig, coreModule.trackerSource, 7);
        IndexFactory networkIndex = new IndexFactory(networkScope, networkFactory, 24);
        SwitchBinder clientBinder = new SwitchBinder(auctionClient, 10);
        IndexFactory clientIndex = new IndexFactory(clientBinder, networkFactory, 22);
        WiringFactory networkWiring = new WiringFactory(coreModule.context, lifecycleHost, clientIndex, coreModule.executor, bidder, trackerProvider);
        // A single "Network" entry whose value is the network wiring; it becomes a ValueMap,
        // unlike the ProviderMap used for the other maps.
        LinkedHashMap networks = MapSizing.withExpectedSize(1);
        networks.put("Network", networkWiring);
        ValueMap networkMap = new ValueMap(networks);
        IndexedFactory holderIndex2 = new IndexedFactory(mediationHolder, 26);
        ScopedProvider registryChain2 = ScopedProvider.of(new ChainFactory(sessionRegistry, 17));
        ScopedProvider inspectorNetwork = ScopedProvider.of(new NetworkFactory(coreModule.context, lifecycleHost, coreModule.clock, coreModule.auctionOptions, coreModule.nativeOptions, coreModule.trackerSource, coreModule.inspectorSource));
        ScopedProvider inspectorZone = ScopedProvider.of(new ZoneFactory(inspectorNetwork, 18));
        ScopedProvider zoneProvider = ScopedProvider.of(new ZoneFactory(coreModule.zoneSource, 16));
        ScopedProvider routerChain = ScopedProvider.of(new ChainFactory(requestRouter, 18));
        ChainFactory adConfigChain = new ChainFactory(adConfig, 29);
        ContextFactory appContextFactory = new ContextFactory(appContext, 11);
        SwitchBinder rendererBinder = new SwitchBinder(adRenderer, 5);
        ModuleFactory mediationModule = new ModuleFactory(coreModule.context, coreModule.mediationSource, 4);
        ScopedProvider mediationRouting = ScopedProvider.of(new RoutingFactory(mediationModule, 20));
        ScopedProvider trackerModule = ScopedProvider.of(new ModuleFactory(coreModule.context, coreModule.trackerConfig, 3));
        ScopedProvider trackerBinder = ScopedProvider.of(new SwitchBinder(trackerModule, 8));
        ScopedProvider timerIdentity = ScopedProvider.of(new IdentityFactory(timerModule, 0));
        // Nine single providers and two collection providers, matching adConfigChain and
        // appContextFactory as the only collection entries below.
        SetBuilder bannerProviderBuilder = SetFactory.builder(9, 2);
        bannerProviderBuilder.addProvider(holderIndex2);
        bannerProviderBuilder.addProvider(registryChain2);
        bannerProviderBuilder.addProvider(inspectorZone);
        bannerProviderBuilder.addProvider(zoneProvider);
        bannerProviderBuilder.addProvider(routerChain);
        bannerProviderBuilder.addCollectionProvider(adConfigChain);
        bannerProviderBuilder.addCollectionProvider(appContextFactory);
        bannerProviderBuilder.addProvider(rendererBinder);
        bannerProviderBuilder.addProvider(mediationRouting);
        bannerProviderBuilder.addProvider(trackerBinder);
        bannerProviderBuilder.addProvider(timerIdentity);
        SetFactory bannerProviders = bannerProviderBuilder.build();
        ZoneBuilder bannerProviderZone = new ZoneBuilder(bannerProviders, 10);
        IndexFactory networkSet = new IndexFactory(networkMap, bannerProviderZone, 23);
        // Every argument here must already be built, which is why this statement comes after all
        // renderer, network and banner-provider wiring.
        bannerRenderer = ScopedProvider.of(new UnionFactory(gestureProvider, lifecycleHost, auctionSource, inspectorBridge, bannerService, bannerZone, networkIndex, eventDispatcher, networkSet, rendererSwitchProvider));
        // The remaining fields are built from providers already assigned above (adConfig,
        // mediationHolder, sessionRegistry, appContext and the scheduler module), and no later
        // statement reads them.
        mraidProvider = new ChainFactory(adConfig, 27);
        mraidHolder = new Slot(17);
        visibilityProvider = new IndexedFactory(mediationHolder, 23);
        viewabilityProvider = new ChainFactory(adConfig, 25);
        impressionProvider = new ContextFactory(appContext, 5);
        clickProvider = new ConfigFactory(handlerFactory, 1);
        linkProvider = new ContextFactory(appContext, 10);
        loaderProvider = new IndexedFactory(mediationHolder, 22);
        storageProvider = ScopedProvider.of(new ChainFactory(sessionRegistry, 12));
        storageHolder = new SwitchBinder(adConfig, 1);
        cacheProvider = new ContextFactory(appContext, 1);
        cacheHolder = new IndexedFactory(mediationHolder, 24);
        cacheLookup = ScopedProvider.of(new ChainFactory(sessionRegistry, 14));
        cacheWriter = new SwitchBinder(adConfig, 2);
        cacheFactory = new ContextFactory(appContext, 4);
        timerHolder = new Slot(20);
        timeoutHolder = new Slot(22);
        retryFactory = new ContextFactory(appContext, 13);
        retryProvider = ScopedProvider.of(new IndexedFactory(mediationHolder, 25));
        backoffProvider = ScopedProvider.of(new IndexedFactory(eventProvider, 28));
        pollProvider = ScopedProvider.of(new ChainFactory(sessionRegistry, 16));
        pollSource = ScopedProvider.of(new ChainFactory(requestRouter, 20));
        pollFactory = ScopedProvider.of(new SwitchBinder(trackerModule, 7));
        pollHolder = ScopedProvider.of(new SwitchBinder(webViewHost, 12));
        eventFactory = new ContextFactory(appContext, 9);
        // Two collection providers and no singles, matching builder(0, 2), combined into the
        // eventSource zone.
        SwitchBinder adConfigBinder = new SwitchBinder(adConfig, 0);
        ContextFactory eventContext = new ContextFactory(appContext, 12);
        SetBuilder eventSourceBuilder = SetFactory.builder(0, 2);
        eventSourceBuilder.addCollectionProvider(adConfigBinder);
        eventSourceBuilder.addCollectionProvider(eventContext);
        SetFactory eventSources = eventSourceBuilder.build();
        eventSource = ScopedProvider.of(new ZoneBuilder(eventSources, 13));
        batchFactory = new ContextFactory(appContext, 0);
        batchHolder = new Slot(23);
        batchSource = new ContextFactory(appContext, 3);
        jobScheduler = new ExecFactory(schedulerModule, 0);
        // The only use of the sessionModule parameter, paired with the shared adConfig binding.
        jobProvider = new ChainFactory(sessionModule, adConfig);
        jobFactory = new ContextFactory(appContext, 6);
        // Unlike the other Slot fields, which take an integer, this one is built from the
        // application context.
        jobHolder = new Slot(appContext);
        jobSource = new ContextFactory(appContext, 15);
        jobQueue = new ContextFactory(appContext, 7);
        jobRunner = new SwitchBinder(adRenderer, 4);
        workerScheduler = new ExecFactory(schedulerModule, 2);
        ContextFactory workerContext = new ContextFactory(appContext, 8);
        // One collection provider and no singles, matching builder(0, 1), for the worker zone.
        SetBuilder workerSetBuilder = SetFactory.builder(0, 1);
        workerSetBuilder.addCollectionProvider(workerContext);
        SetFactory workerSet = workerSetBuilder.build();
        workerProvider = ScopedProvider.of(new ZoneBuilder(workerSet, 7));
        workerHolder = new Slot(21);
        workerPool = new Slot(19);
    }
}
