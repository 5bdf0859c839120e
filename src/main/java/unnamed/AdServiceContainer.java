/*
 * Builds and wires a graph of provider objects for ad requests, entirely inside the constructor,
 * from an AppComponent, a ServiceScope, an AppEnvironment and three option arguments. Each
 * provider is created from ones built earlier, so the order of statements follows the
 * dependencies: a node must exist before any factory that takes it as an argument. A few nodes are
 * shared by many consumers, among them cache, cookieProvider, flowListeners, scheduledTasks and
 * backgroundExecutor. The chain ends in requestHandlerProvider, whose product get() returns.
 * getConfig() and getInfo() read values straight from the scope and environment handed in at
 * construction.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AdServiceContainer extends BaseContainer {

    /**
     * Holds the same reference as this, exposed as a public field.
     */
    public final AdServiceContainer self = this;
    /**
     * Source of most external providers read in the constructor, such as contextSource,
     * clockSource, settingsSource, the executor providers and the renderer and adapter providers.
     */
    public final AppComponent component;
    public final AppEnvironment environment;
    /**
     * Passed to every WorkflowProvider in the constructor with different second arguments, and its
     * settings field is what getConfig() returns.
     */
    public final ServiceScope scope;
    /**
     * One ResourceCache built from environment and handed to many factories below, so they all
     * share this one instance rather than each getting their own.
     */
    public final ResourceCache cache;
    /**
     * One of three ProviderFactory wrappers over the same cache; lazyFactory uses 0 and
     * tasksProvider uses 2 as the second argument.
     */
    public final ProviderFactory cacheFactory;
    /**
     * Wraps component.schedulerProvider; it feeds bindingFactory, contextTasksProvider,
     * listenerDispatcher, adLoader, cookieNetwork's network adapter and networkComposite.
     */
    public final SingletonProvider dispatcherProvider;
    public final SingletonProvider tasksProvider;
    public final SingletonProvider signalsProvider;
    /**
     * Combines application, context, settings, cache, cacheFactory, dispatcherProvider and
     * signalsProvider, and is the first argument of the request handler built near the end of the
     * constructor.
     */
    public final BindingFactory bindingFactory;
    public final DelegateFactory delegateFactory;
    public final ProviderFactory lazyFactory;
    public final SingletonProvider dispatcherMain;
    public final SingletonProvider executorProvider;
    public final SingletonProvider lazyIntrinsics;
    public final SingletonProvider flowFactory;
    public final SingletonProvider signalsFlow;
    public final SingletonProvider rendererFlow;
    public final SingletonProvider optionsProvider;
    /**
     * Options provider viewed through MappedProvider with argument 5; added with addAll to the
     * flow set, next to signalsFlow.
     */
    public final MappedProvider optionsMapped;
    public final SingletonProvider tokenProvider;
    public final PairProvider pairProvider;
    public final SingletonProvider cookieProvider;
    public final SingletonProvider environmentTasksProvider;
    public final SingletonProvider inspectorTasksProvider;
    public final SingletonProvider scopeListenersProvider;
    public final SingletonProvider requestDefaultsProvider;
    public final SingletonProvider adLoaderProvider;
    public final SingletonProvider contextTasksProvider;
    /**
     * Root of the graph: get() casts whatever this provider returns to ContainerResult, so its
     * factory must yield that type.
     */
    public final SingletonProvider requestHandlerProvider;
    /**
     * This field and those after it are assigned after requestHandlerProvider, at the end of the
     * constructor, and none of them feed into that chain.
     */
    public final DelegatingProvider optionsForwarder;
    public final LazyHolder emptyHolder;
    public final ForwardingFactory scheduledLoader;
    public final DelegatingProvider optionsRelay;
    public final WorkflowProvider scopeWorkflow;
    public final WrappingFactory configWrapper;
    public final EnvironmentFactory environmentFactory;
    public final DelegatingProvider scheduledDelegate;
    public final SingletonProvider signalsRelay;
    public final MappedProvider optionsMapping;
    public final WorkflowProvider scopeTasks;
    public final WorkflowProvider scopeListeners;
    public final DelegatingProvider scheduledForwarding;
    public final SingletonProvider signalsForwarder;
    public final MappedProvider optionsLookup;
    public final WorkflowProvider scopeRequests;
    public final LazyHolder requestHolder;
    public final LazyHolder responseHolder;
    public final WorkflowProvider scopeEvents;
    public final SingletonProvider scheduledEvents;
    public final SingletonProvider trackingRelay;
    public final SingletonProvider signalsEvents;
    public final SingletonProvider networkRelay;
    public final MappedProvider optionsView;
    public final WorkflowProvider scopeSignals;
    public final LazyHolder signalsHolder;
    public final SingletonProvider pipelineMapping;
    public final SingletonProvider optionsSetProvider;
    public final WorkflowProvider scopeDefaults;
    /**
     * Created with no arguments, unlike every other field here, which is built from earlier
     * providers.
     */
    public final AdEvents adEvents;
    public final WorkflowProvider scopeRenderers;
    public final SingletonProvider workflowSetProvider;
    public final LazyHolder adHolder;
    public final LazyHolder configHolder;

    /**
     * signalOptions and identityOptions go through InstanceFactory.ofNullable, while bindingConfig
     * is passed directly, only into bindingLoader. Nothing here checks component, scope or
     * environment for null; a null one fails at its first field access.
     */
    public AdServiceContainer(AppComponent component, ServiceScope scope, AppEnvironment environment, BindingConfig bindingConfig, SignalOptions signalOptions, IdentityOptions identityOptions) {
        this.component = component;
        this.environment = environment;
        this.scope = scope;
        // Must come first: cacheFactory, tasksProvider, lazyFactory and signalsProvider all
        // receive this instance.
        this.cache = new ResourceCache(environment);
        this.cacheFactory = new ProviderFactory(this.cache, 1);
        // Built before signalsProvider and bindingFactory, which both come later and
        // bindingFactory takes this provider.
        this.dispatcherProvider = SingletonProvider.of(new AdapterFactory(component.schedulerProvider, 9));
        this.tasksProvider = SingletonProvider.of(new ProviderFactory(this.cache, 2));
        ContextSource context = component.contextSource;
        ClockSource clock = component.clockSource;
        // Depends on tasksProvider and cacheFactory, which is why both are created on the lines
        // above.
        this.signalsProvider = SingletonProvider.of(new SignalsFactory(context, component.appInfoProvider, clock, this.cache, this.tasksProvider, this.cacheFactory, component.storageProvider, 1));
        InstanceFactory application = component.applicationInstance;
        SettingsSource settings = component.settingsSource;
        this.bindingFactory = new BindingFactory(application, context, settings, this.cache, this.cacheFactory, this.dispatcherProvider, this.signalsProvider);
        this.delegateFactory = new DelegateFactory(context);
        this.lazyFactory = new ProviderFactory(this.cache, 0);
        this.dispatcherMain = SingletonProvider.of(AppUtils.dispatcher);
        // The executor needs delegateFactory, lazyFactory and dispatcherMain, so those three are
        // created just before it; executorProvider then feeds signalsFlow, signalExecutor and
        // firstPartyComposite.
        this.executorProvider = SingletonProvider.of(new ExecutorProvider(context, this.delegateFactory, settings, this.lazyFactory, this.dispatcherMain));
        this.lazyIntrinsics = SingletonProvider.of(SignalsBinding.instance);
        this.flowFactory = SingletonProvider.of(RendererBinding.instance);
        // Reads the map's size hint; the value itself is not used.
        int sizeHint = ProviderMap.sizeHint;
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the map is
        // iterated; the capacity 2 matches the two puts below.
        LinkedHashMap componentProviders = MapUtils.newLinkedHashMap(2);
        SingletonProvider signalsEntry = this.lazyIntrinsics;
        // Each entry is passed to AppUtils.checkNotNull before it goes into the map.
        AppUtils.checkNotNull("provider", signalsEntry);
        componentProviders.put(ComponentType.SIGNALS, signalsEntry);
        SingletonProvider rendererEntry = this.flowFactory;
        AppUtils.checkNotNull("provider", rendererEntry);
        componentProviders.put(ComponentType.RENDERER, rendererEntry);
        this.signalsFlow = SingletonProvider.of(new IndexedWrapper(14, new BiFactory(this.executorProvider, new ProviderMap(componentProviders), 19)));
        // The two arguments match how many add and addAll calls follow (2 and 0); every set
        // builder below follows the same pattern, so keep them in step when editing a list.
        SetBuilder rendererSetBuilder = ProviderSet.builder(2, 0);
        rendererSetBuilder.add(FirstSetEntry.instance);
        rendererSetBuilder.add(SecondSetEntry.instance);
        ProviderSet rendererSet = rendererSetBuilder.build();
        SingletonProvider mainExecutor = component.mainExecutorProvider;
        // Combines signalsProvider, the two-entry renderer set and the main executor; rendererFlow
        // then wraps this provider once more.
        SingletonProvider rendererSource = SingletonProvider.of(new TripleFactory(this.signalsProvider, rendererSet, mainExecutor, 10));
        this.rendererFlow = SingletonProvider.of(new SingleFactory(rendererSource, 0));
        this.optionsProvider = SingletonProvider.of(new DualFactory(component.flagsProvider, application, 5));
        this.optionsMapped = new MappedProvider(this.optionsProvider, 5);
        this.tokenProvider = SingletonProvider.of(TokenEntry.instance);
        // Pairs a context mapping with the event bus; the same pairProvider is used again by
        // pipelineProvider's MultiFactory.
        this.pairProvider = new PairProvider(new MappedProvider(context, 12), component.eventBusProvider);
        ConfigSource configSource = component.configSource;
        // Nested combination: pairProvider with configSource first, then tokenProvider with that
        // result, then wrapped with index 17.
        SingletonProvider configFlow = SingletonProvider.of(new IndexedWrapper(17, new BiFactory(this.tokenProvider, new BiFactory(this.pairProvider, configSource, 28), 29)));
        // Two add calls (rendererFlow, configFlow) and two addAll calls (signalsFlow,
        // optionsMapped), matching builder(2, 2).
        SetBuilder flowSetBuilder = ProviderSet.builder(2, 2);
        flowSetBuilder.addAll(this.signalsFlow);
        flowSetBuilder.add(this.rendererFlow);
        flowSetBuilder.addAll(this.optionsMapped);
        flowSetBuilder.add(configFlow);
        ProviderSet flowSet = flowSetBuilder.build();
        SetFactory flowSetFactory = new SetFactory(flowSet, 23);
        SingletonProvider backgroundExecutor = component.backgroundExecutorProvider;
        // flowListeners is one of the most shared nodes: it reaches linkedListeners, adPipeline,
        // all renderer adapters, adLoader, executorBinding, networkComposite and the request
        // handler.
        SingletonProvider flowListeners = SingletonProvider.of(new ListenerFactory(backgroundExecutor, flowSetFactory, 26));
        DelegatingProvider measurementNpa = new DelegatingProvider(component.measurementSource, 7);
        SingletonProvider inspector = component.inspectorProvider;
        DelegatingProvider inspectorServerData = new DelegatingProvider(inspector, 4);
        // Keys are method-name strings; insertion order puts setAppMeasurementNPA before
        // setInspectorServerData.
        LinkedHashMap consentSetters = MapUtils.newLinkedHashMap(2);
        consentSetters.put("setAppMeasurementNPA", measurementNpa);
        consentSetters.put("setInspectorServerData", inspectorServerData);
        ProviderMap consentSetterMap = new ProviderMap(consentSetters);
        this.cookieProvider = SingletonProvider.of(new EnvironmentBoundFactory(environment, context, 1));
        ForwardingFactory setCookie = new ForwardingFactory(this.cookieProvider, 6);
        DelegatingProvider setRenderInBrowser = new DelegatingProvider(component.browserRenderProvider, 6);
        // Unlike the other setter entries, contentUrlOptedOutSetting is wrapped in
        // SingletonProvider.of, while contentVerticalOptedOutSetting uses the bare
        // DelegatingProvider.
        SingletonProvider contentUrlOptedOut = SingletonProvider.of(new DelegatingProvider(configSource, 1));
        DelegatingProvider contentVerticalOptedOut = new DelegatingProvider(configSource, 2);
        DelegatingProvider measurementConsentConfig = new DelegatingProvider(context, 5);
        DelegatingProvider inspectorGesture = new DelegatingProvider(inspector, 3);
        DelegatingProvider testMode = new DelegatingProvider(inspector, 8);
        WrappedProvider privacyConsent = Providers.wrap(ConsentEntry.instance);
        // contextTopics is used twice: wrapped here for the topics setter, and passed directly to
        // configGroup below.
        MappedProvider contextTopics = new MappedProvider(context, 14);
        IndexedWrapper topicsApi = new IndexedWrapper(0, contextTopics);
        // Capacity 9 matches the nine put calls that follow.
        MapBuilder setterBuilder = new MapBuilder(9);
        setterBuilder.put("setCookie", setCookie);
        setterBuilder.put("setRenderInBrowser", setRenderInBrowser);
        setterBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOut);
        setterBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
        setterBuilder.put("setAppMeasurementConsentConfig", measurementConsentConfig);
        setterBuilder.put("setInspectorGesture", inspectorGesture);
        setterBuilder.put("setTestMode", testMode);
        setterBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        setterBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
        ProviderMap setterMap = setterBuilder.build();
        // Joins the two setter maps; the result is passed straight to the request handler as its
        // fourth argument.
        BiFactory settersFactory = new BiFactory(consentSetterMap, setterMap, 2);
        QuadFactory requestQueue = new QuadFactory(component.requestQueueProvider, component.networkProvider, component.clientInfoProvider, 2);
        // Ties environment to tasksProvider; shared by bindingLoader, recursiveRenderer, adLoader
        // and the request handler.
        this.environmentTasksProvider = SingletonProvider.of(new EnvironmentBoundFactory(environment, this.tasksProvider, 0));
        // bindingLoader is the only consumer of bindingConfig and is reused by adLoaderProvider,
        // recursiveRenderer, rendererSelector and adLoader.
        SingletonProvider bindingLoader = SingletonProvider.of(new MultiFactory(bindingConfig, mainExecutor, requestQueue, this.environmentTasksProvider, component.statsProvider));
        SingletonProvider clockTasks = SingletonProvider.of(new DualFactory(context, clock, 18));
        SingleFactory clockFactory = new SingleFactory(clockTasks, 10);
        // The same signalOptionsInstance feeds signalExecutor here and signalOptionsFactory in the
        // listener set.
        InstanceFactory signalOptionsInstance = InstanceFactory.ofNullable(signalOptions);
        // signalExecutor backs signalWrapper plus the DelegatingProvider relays with arguments 20
        // to 24 built later.
        SingletonProvider signalExecutor = SingletonProvider.of(new BiFactory(this.executorProvider, signalOptionsInstance));
        SingletonProvider signalWrapper = SingletonProvider.of(new WrappingFactory(signalExecutor, 27));
        SingletonProvider networkSignals = SingletonProvider.of(new DualFactory(this.signalsProvider, component.appInfoProvider, 4));
        SingletonProvider networkWrapper = SingletonProvider.of(new WrappingFactory(networkSignals, 28));
        DelegatingProvider optionsDelegate = new DelegatingProvider(this.optionsProvider, 28);
        WorkflowProvider scopeOptions = new WorkflowProvider(scope, 2);
        this.inspectorTasksProvider = SingletonProvider.of(new TripleFactory(inspector, this.cache, this.tasksProvider, 11));
        SingleFactory inspectorTasks = new SingleFactory(this.inspectorTasksProvider, 3);
        SingleFactory cookieFactory = new SingleFactory(this.cookieProvider, 4);
        // cookieProvider enters twice: directly and through cookieFactory, which wraps the same
        // provider.
        SingletonProvider cookieBinding = SingletonProvider.of(new BiFactory(this.cookieProvider, cookieFactory, 23));
        SingletonProvider linkedListeners = SingletonProvider.of(new LinkedFactory(flowListeners, this.cookieProvider, 8));
        SingletonProvider logger = component.loggerProvider;
        SingletonProvider session = component.sessionProvider;
        // Starts the listener entries: most pair an inner factory with backgroundExecutor and an
        // index; contextSetSource passes context instead of backgroundExecutor.
        ListenerFactory loggerListener = new ListenerFactory(new IndexedQuadFactory(1, logger, session, context, this.cache), backgroundExecutor, 4);
        // A one-entry set holding cacheFactory, shared by cacheSetListener and cacheSetHolder.
        SetBuilder cacheSetBuilder = ProviderSet.builder(1, 0);
        cacheSetBuilder.add(this.cacheFactory);
        ProviderSet cacheSet = cacheSetBuilder.build();
        ListenerFactory cacheSetListener = new ListenerFactory(new ListenerFactory(context, cacheSet, 25), backgroundExecutor, 19);
        SingletonProvider store = component.storeProvider;
        ListenerFactory storeListener = new ListenerFactory(new QuadFactory(store, component.connectivityProvider, component.locationProvider, 3), backgroundExecutor, 5);
        ListenerFactory cookieListener = new ListenerFactory(new SingleFactory(this.cookieProvider, 8), backgroundExecutor, 13);
        ListenerFactory contextListener = new ListenerFactory(new MappedProvider(context, 27), backgroundExecutor, 12);
        ListenerFactory contextMappingListener = new ListenerFactory(new MappedProvider(context, 21), backgroundExecutor, 9);
        ListenerFactory versionListener = new ListenerFactory(new QuadFactory(context, settings, component.versionSource, 8), backgroundExecutor, 22);
        DualFactory loggerExecutor = new DualFactory(logger, backgroundExecutor, 13);
        ListenerFactory contextKeyListener = new ListenerFactory(new AdapterFactory(context, 4), backgroundExecutor, 24);
        DualFactory screenExecutor = new DualFactory(component.screenProvider, backgroundExecutor, 12);
        MappedProvider executorMapping = new MappedProvider(backgroundExecutor, 26);
        ListenerFactory sdkVersionListener = new ListenerFactory(new DualFactory(component.sdkVersionProvider, context, 16), backgroundExecutor, 21);
        MappedProvider executorLookup = new MappedProvider(backgroundExecutor, 25);
        ListenerFactory browserRenderListener = new ListenerFactory(new AdapterFactory(component.browserRenderProvider, 1), backgroundExecutor, 18);
        ListenerFactory sessionListener = new ListenerFactory(new MappedProvider(session, 19), backgroundExecutor, 7);
        ListenerFactory contextIndexListener = new ListenerFactory(new AdapterFactory(context, 3), backgroundExecutor, 23);
        ListenerFactory identityListener = new ListenerFactory(new MappedProvider(InstanceFactory.ofNullable(identityOptions), 23), backgroundExecutor, 10);
        ListenerFactory adIdListener = new ListenerFactory(new QuadFactory(component.adIdProvider, this.cache, this.cacheFactory, 6), backgroundExecutor, 11);
        MappedProvider executorSet = new MappedProvider(backgroundExecutor, 24);
        ListenerFactory inspectorListener = new ListenerFactory(new AdapterFactory(inspector, 0), backgroundExecutor, 17);
        ListenerFactory cacheMappingListener = new ListenerFactory(new MappedProvider(this.cache, 29), backgroundExecutor, 15);
        ListenerFactory idStoreListener = new ListenerFactory(new DualFactory(this.cache, component.idStoreProvider, 11), backgroundExecutor, 3);
        ListenerFactory settingsListener = new ListenerFactory(new QuadFactory(context, this.cache, settings, 7), backgroundExecutor, 20);
        ListenerFactory settingsMappingListener = new ListenerFactory(new MappedProvider(settings, 20), backgroundExecutor, 8);
        // Second argument is context rather than backgroundExecutor, unlike its neighbours, and it
        // is added with addAll rather than add.
        ListenerFactory contextSetSource = new ListenerFactory(new MappedProvider(context, 28), context, 14);
        ListenerFactory permissionListener = new ListenerFactory(new DualFactory(context, component.permissionProvider, 14), backgroundExecutor, 16);
        ListenerFactory contextStateListener = new ListenerFactory(new MappedProvider(context, 18), backgroundExecutor, 6);
        // clockExecutor combines the main executor, clock and cache and feeds scheduledTasks on
        // the next line.
        SingletonProvider clockExecutor = SingletonProvider.of(new QuadFactory(mainExecutor, clock, this.cache, 1));
        // Casts mainExecutor from SingletonProvider to WrappedProvider; if
        // component.mainExecutorProvider is not a WrappedProvider at runtime, construction fails
        // with ClassCastException here.
        SingletonProvider scheduledTasks = SingletonProvider.of(new PairedFactory((WrappedProvider) mainExecutor, clockExecutor, 1));
        // scheduledTasks is shared widely: scheduledWrapper, several ForwardingFactory and
        // DelegatingProvider wrappers, and the public scheduled fields all take it.
        WrappingFactory scheduledWrapper = new WrappingFactory(scheduledTasks, 7);
        // Ten-argument loader built from context, the scheduled chain, clockTasks, cache, signals,
        // tracking and reporting providers; it becomes one entry of listenerSet.
        LoaderFactory loaderFactory = new LoaderFactory(context, scheduledWrapper, component.delayProvider, scheduledTasks, clockTasks, this.cache, this.signalsProvider, component.trackingProvider, component.reportingProvider);
        DualFactory mainExecutorCache = new DualFactory(mainExecutor, this.cache, 10);
        SetHolderFactory cacheSetHolder = new SetHolderFactory(cacheSet);
        IndexedWrapper environmentWrapper = new IndexedWrapper(18, new EnvironmentProviderFactory(environment, 0));
        FourWayFactory cookieBindingFactory = new FourWayFactory(19, cookieBinding, this.signalsProvider, cookieFactory, context);
        AdapterFactory signalOptionsFactory = new AdapterFactory(signalOptionsInstance, 2);
        QuadFactory clockSettings = new QuadFactory(this.cache, settings, clock, 4);
        PairedFactory preferencesListener = new PairedFactory(SingletonProvider.of(new DualFactory(component.preferencesProvider, context, 6)), backgroundExecutor, 12);
        // storeMapping is used by storeComposite and again by rtbRewardedRenderer's PairedFactory.
        SingletonProvider storeMapping = SingletonProvider.of(new MappedProvider(store, 15));
        CompositeFactory storeComposite = new CompositeFactory(backgroundExecutor, this.cacheFactory, component.cacheProvider, this.cookieProvider, this.cache, storeMapping, store, component.sharedStateProvider);
        DualFactory dispatcherTasks = new DualFactory(this.dispatcherMain, this.tasksProvider, 15);
        ExecutorProvider cookieExecutor = new ExecutorProvider(backgroundExecutor, this.cacheFactory, this.cookieProvider, this.cache, application);
        QuadFactory sessionExecutor = new QuadFactory(context, session, backgroundExecutor, 5);
        MappedProvider contextDefaults = new MappedProvider(context, 17);
        GroupFactory configGroup = new GroupFactory(configSource, context, backgroundExecutor, contextTopics, this.cache, settings);
        // Forty add calls and two addAll calls (executorSet, contextSetSource) follow, matching
        // builder(40, 2).
        SetBuilder listenerSetBuilder = ProviderSet.builder(40, 2);
        listenerSetBuilder.add(loggerListener);
        listenerSetBuilder.add(cacheSetListener);
        listenerSetBuilder.add(storeListener);
        listenerSetBuilder.add(cookieListener);
        listenerSetBuilder.add(contextListener);
        listenerSetBuilder.add(contextMappingListener);
        listenerSetBuilder.add(versionListener);
        listenerSetBuilder.add(loggerExecutor);
        listenerSetBuilder.add(contextKeyListener);
        listenerSetBuilder.add(screenExecutor);
        listenerSetBuilder.add(executorMapping);
        listenerSetBuilder.add(sdkVersionListener);
        listenerSetBuilder.add(executorLookup);
        listenerSetBuilder.add(browserRenderListener);
        listenerSetBuilder.add(sessionListener);
        listenerSetBuilder.add(contextIndexListener);
        listenerSetBuilder.add(identityListener);
        listenerSetBuilder.add(adIdListener);
        listenerSetBuilder.addAll(executorSet);
        listenerSetBuilder.add(inspectorListener);
        listenerSetBuilder.add(cacheMappingListener);
        listenerSetBuilder.add(idStoreListener);
        listenerSetBuilder.add(settingsListener);
        listenerSetBuilder.add(settingsMappingListener);
        listenerSetBuilder.addAll(contextSetSource);
        listenerSetBuilder.add(permissionListener);
        listenerSetBuilder.add(contextStateListener);
        listenerSetBuilder.add(loaderFactory);
        listenerSetBuilder.add(mainExecutorCache);
        listenerSetBuilder.add(cacheSetHolder);
        listenerSetBuilder.add(environmentWrapper);
        listenerSetBuilder.add(cookieBindingFactory);
        listenerSetBuilder.add(signalOptionsFactory);
        listenerSetBuilder.add(clockSettings);
        listenerSetBuilder.add(preferencesListener);
        // Taken from the component as is, with no wrapping, unlike the entries around it.
        listenerSetBuilder.add(component.extraListenerProvider);
        listenerSetBuilder.add(storeComposite);
        listenerSetBuilder.add(dispatcherTasks);
        listenerSetBuilder.add(cookieExecutor);
        listenerSetBuilder.add(sessionExecutor);
        listenerSetBuilder.add(contextDefaults);
        listenerSetBuilder.add(configGroup);
        ProviderSet listenerSet = listenerSetBuilder.build();
        // Combines the forty-two listener entries with context, dispatcherProvider and
        // clientInfoProvider; adPipeline receives it.
        FourWayFactory listenerDispatcher = new FourWayFactory(context, listenerSet, this.dispatcherProvider, component.clientInfoProvider, 20);
        // trackingTasks feeds trackingForwarder here and the public trackingRelay field at the
        // end.
        SingletonProvider trackingTasks = SingletonProvider.of(new IndexedQuadFactory(0, mainExecutor, this.tasksProvider, this.cache, component.trackingProvider));
        SingletonProvider trackingForwarder = SingletonProvider.of(new ForwardingFactory(trackingTasks, 18));
        SetBuilder trackingSetBuilder = ProviderSet.builder(0, 1);
        trackingSetBuilder.addAll(trackingForwarder);
        ProviderSet trackingSet = trackingSetBuilder.build();
        SingletonProvider trackingSetProvider = SingletonProvider.of(new SetFactory(trackingSet, 15));
        // adPipeline is used twice: inside pipelineProvider's MultiFactory and directly by the
        // request handler.
        AdPipelineFactory adPipeline = new AdPipelineFactory(flowListeners, settings, cookieFactory, this.delegateFactory, cookieBinding, linkedListeners, configSource, this.dispatcherMain, listenerDispatcher, this.cache, trackingSetProvider);
        SingletonProvider pipelineProvider = SingletonProvider.of(new BiFactory(new MultiFactory(context, adPipeline, this.tokenProvider, this.pairProvider, configSource), configSource, 27));
        SingletonProvider pipelineWrapper = SingletonProvider.of(new SingleFactory(pipelineProvider, 6));
        // Five add calls and two addAll calls (optionsDelegate, scopeOptions), matching builder(5,
        // 2).
        SetBuilder scopeSetBuilder = ProviderSet.builder(5, 2);
        scopeSetBuilder.add(clockFactory);
        scopeSetBuilder.add(signalWrapper);
        scopeSetBuilder.add(networkWrapper);
        scopeSetBuilder.addAll(optionsDelegate);
        scopeSetBuilder.addAll(scopeOptions);
        scopeSetBuilder.add(inspectorTasks);
        scopeSetBuilder.add(pipelineWrapper);
        ProviderSet scopeSet = scopeSetBuilder.build();
        // Pairs scope with scopeSet; adLoader takes this provider.
        this.scopeListenersProvider = SingletonProvider.of(new BiFactory(scope, scopeSet, 9));
        EnvironmentProviderFactory environmentSource = new EnvironmentProviderFactory(environment, 1);
        this.requestDefaultsProvider = SingletonProvider.of(RequestEntry.instance);
        // Needs bindingLoader, scheduledWrapper, cookieProvider and requestDefaultsProvider, so
        // all of them exist before this line.
        this.adLoaderProvider = SingletonProvider.of(new LoaderFactory(bindingLoader, settings, scheduledWrapper, component.delayProvider, this.cookieProvider, environmentSource, this.requestDefaultsProvider, mainExecutor, component.preferencesProvider));
        // The container is handed out here while still under construction; fields assigned after
        // this point, such as contextTasksProvider and requestHandlerProvider, still hold null at
        // this moment.
        InstanceFactory selfInstance = InstanceFactory.of(this);
        SingletonProvider webView = component.webViewProvider;
        FourWayFactory thirdPartyAdapter = new FourWayFactory(flowListeners, webView, component.thirdPartyAdapterProvider, new RendererFactory(this.cookieProvider, component.rendererContextProvider, selfInstance, 5), 16);
        FourWayFactory rtbAdapter = new FourWayFactory(flowListeners, webView, component.rtbAdapterProvider, new RendererFactory(this.cookieProvider, component.rendererContextProvider, selfInstance, 4), 16);
        // Combines the third-party and RTB adapters, which differ only in the adapter provider and
        // the RendererFactory argument (5 versus 4).
        TripleFactory thirdPartyRenderer = new TripleFactory(thirdPartyAdapter, rtbAdapter, this.cache, 8);
        FourWayFactory rtbRewardedRenderer = new FourWayFactory(flowListeners, webView, new RtbFactory(this.cookieProvider, selfInstance, 5), new PairedFactory(storeMapping, store, 11), 9);
        this.contextTasksProvider = SingletonProvider.of(new QuadFactory(context, backgroundExecutor, this.dispatcherProvider, 0));
        SingletonProvider firstPartyComposite = SingletonProvider.of(new CompositeFactory(this.cookieProvider, component.preferencesProvider, this.contextTasksProvider, settings, this.executorProvider, new DelegatingProvider(component.moduleSource, 18), component.firstPartyConfigProvider, component.firstPartyFlagsProvider));
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(this.cookieProvider, settings, this.cache, component.rendererContextProvider, selfInstance, firstPartyComposite, component.firstPartyConfigProvider);
        // This entry contains a WorkflowProvider over scope and bindingLoader, next to
        // environment-based factories.
        GroupFactory recursiveRenderer = new GroupFactory(application, new EnvironmentProviderFactory(environment, 2), new WorkflowProvider(scope, 14), environmentSource, bindingLoader, this.environmentTasksProvider, 8);
        // Four renderer entries keyed by name, kept in insertion order by LinkedHashMap; capacity
        // 4 matches the puts.
        LinkedHashMap rendererMap = MapUtils.newLinkedHashMap(4);
        rendererMap.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMap.put("RtbRendererRewarded", rtbRewardedRenderer);
        rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMap.put("RecursiveRenderer", recursiveRenderer);
        // rendererProviders is passed to both rendererSelector and adLoader, so both work from the
        // same named map.
        SingletonProvider rendererProviders = SingletonProvider.of(new IndexedWrapper(5, new ProviderMap(rendererMap)));
        RendererSelectorFactory rendererSelector = new RendererSelectorFactory(backgroundExecutor, rendererProviders, bindingLoader, this.adLoaderProvider, 1);
        // Twelve inputs including scopeListenersProvider, adLoaderProvider and rendererSelector;
        // it is the fifth argument of the request handler.
        AdLoaderFactory adLoader = new AdLoaderFactory(context, flowListeners, bindingLoader, this.scopeListenersProvider, this.adLoaderProvider, component.statsProvider, rendererProviders, backgroundExecutor, this.environmentTasksProvider, this.dispatcherProvider, rendererSelector, this.signalsProvider);
        ForwardingFactory scheduledForwarder = new ForwardingFactory(scheduledTasks, 17);
        SingletonProvider signalRelay = SingletonProvider.of(new DelegatingProvider(signalExecutor, 22));
        SetBuilder signalSetBuilder = ProviderSet.builder(2, 0);
        signalSetBuilder.add(scheduledForwarder);
        signalSetBuilder.add(signalRelay);
        ProviderSet signalSet = signalSetBuilder.build();
        SingletonProvider signalSetProvider = SingletonProvider.of(new SetFactory(signalSet, 14));
        // Wraps null explicitly; the request handler receives it as its seventh argument.
        InstanceFactory emptyInstance = InstanceFactory.ofNullable(null);
        MappedProvider contextNetwork = new MappedProvider(context, 9);
        MappedProvider deviceMapping = new MappedProvider(component.deviceSource, 10);
        // packageFactory is shared by networkFactory and cookieNetwork.
        MultiFactory packageFactory = new MultiFactory(context, component.packageSource, deviceMapping, component.networkConfigProvider, component.schedulerProvider, 6);
        MultiFactory networkFactory = new MultiFactory(contextNetwork, packageFactory, component.schedulerProvider, context, settings);
        BiFactory cookieNetwork = new BiFactory(new SingleFactory(this.cookieProvider, 5), packageFactory, 22);
        GroupFactory networkAdapter = new GroupFactory(context, this.cache, cookieNetwork, backgroundExecutor, this.tokenProvider, this.dispatcherProvider);
        LinkedHashMap networkMap = MapUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkAdapter);
        // A LazyProviderMap holding the single "Network" entry, unlike the ProviderMap instances
        // used elsewhere.
        LazyProviderMap networkProviders = new LazyProviderMap(networkMap);
        ForwardingFactory scheduledRelay = new ForwardingFactory(scheduledTasks, 16);
        SingletonProvider signalExecutorRelay = SingletonProvider.of(new DelegatingProvider(signalExecutor, 24));
        SingletonProvider connectivityGroup = SingletonProvider.of(new GroupFactory(context, this.cache, settings, configSource, component.connectivityProvider, component.schedulerProvider, 1));
        SingletonProvider connectivityWrapper = SingletonProvider.of(new WrappingFactory(connectivityGroup, 4));
        SingletonProvider signalsConfig = SingletonProvider.of(new DelegatingProvider(component.signalsConfigProvider, 16));
        SingletonProvider networkSignalsRelay = SingletonProvider.of(new DelegatingProvider(networkSignals, 25));
        MappedProvider optionsSet = new MappedProvider(this.optionsProvider, 1);
        WorkflowProvider scopeNetwork = new WorkflowProvider(scope, 11);
        MappedProvider inspectorMapping = new MappedProvider(this.inspectorTasksProvider, 7);
        SingletonProvider sdkVersionWrapper = SingletonProvider.of(new IndexedWrapper(15, new DualFactory(context, component.sdkVersionProvider, 7)));
        // Seven add calls and two addAll calls (optionsSet, scopeNetwork), matching builder(7, 2).
        SetBuilder networkSetBuilder = ProviderSet.builder(7, 2);
        networkSetBuilder.add(scheduledRelay);
        networkSetBuilder.add(signalExecutorRelay);
        networkSetBuilder.add(connectivityWrapper);
        networkSetBuilder.add(signalsConfig);
        networkSetBuilder.add(networkSignalsRelay);
        networkSetBuilder.addAll(optionsSet);
        networkSetBuilder.addAll(scopeNetwork);
        networkSetBuilder.add(inspectorMapping);
        networkSetBuilder.add(sdkVersionWrapper);
        ProviderSet networkSet = networkSetBuilder.build();
        // networkSetFactory is used by both networkBinding and networkComposite.
        SetFactory networkSetFactory = new SetFactory(networkSet, 10);
        BiFactory networkBinding = new BiFactory(networkProviders, networkSetFactory, 24);
        BiFactory executorBinding = new BiFactory(new IndexedWrapper(16, new DualFactory(context, backgroundExecutor, 9)), flowListeners, 26);
        BiFactory flagBinding = new BiFactory(new DualFactory(context, backgroundExecutor, 8), new FourWayFactory(context, component.primaryFlagSource, component.secondaryFlagSource, deviceMapping, 11), 25);
        CompositeFactory networkComposite = new CompositeFactory(networkSetFactory, flagBinding, flowListeners, this.cache, settings, component.schedulerProvider, this.dispatcherProvider, context);
        // Final node of the main chain, gathering the binding, loader, pipeline, network and
        // setter subgraphs; get() returns what it produces.
        this.requestHandlerProvider = SingletonProvider.of(new AdRequestFactory(this.bindingFactory, this.cache, flowListeners, settersFactory, adLoader, signalSetProvider, emptyInstance, networkFactory, adPipeline, networkBinding, this.environmentTasksProvider, executorBinding, networkComposite));
        // Local alias for optionsProvider used by the option wrappers assigned below.
        SingletonProvider options = this.optionsProvider;
        this.optionsForwarder = new DelegatingProvider(options, 29);
        this.emptyHolder = new LazyHolder(18);
        this.scheduledLoader = new ForwardingFactory(scheduledTasks, 15);
        this.optionsRelay = new DelegatingProvider(options, 27);
        this.scopeWorkflow = new WorkflowProvider(scope, 5);
        this.configWrapper = new WrappingFactory(SingletonProvider.of(ConfigEntry.instance), 26);
        this.environmentFactory = new EnvironmentFactory(environment);
        this.scheduledDelegate = new DelegatingProvider(scheduledTasks, 13);
        this.signalsRelay = SingletonProvider.of(new DelegatingProvider(signalExecutor, 21));
        this.optionsMapping = new MappedProvider(options, 4);
        this.scopeTasks = new WorkflowProvider(scope, 4);
        this.scopeListeners = new WorkflowProvider(scope, 10);
        this.scheduledForwarding = new DelegatingProvider(scheduledTasks, 12);
        this.signalsForwarder = SingletonProvider.of(new DelegatingProvider(signalExecutor, 20));
        this.optionsLookup = new MappedProvider(options, 3);
        this.scopeRequests = new WorkflowProvider(scope, 1);
        this.requestHolder = new LazyHolder(21);
        this.responseHolder = new LazyHolder(23);
        this.scopeEvents = new WorkflowProvider(scope, 13);
        this.scheduledEvents = SingletonProvider.of(new DelegatingProvider(scheduledTasks, 14));
        this.trackingRelay = SingletonProvider.of(new DelegatingProvider(trackingTasks, 15));
        this.signalsEvents = SingletonProvider.of(new DelegatingProvider(signalExecutor, 23));
        this.networkRelay = SingletonProvider.of(new DelegatingProvider(networkSignals, 26));
        this.optionsView = new MappedProvider(options, 0);
        this.scopeSignals = new WorkflowProvider(scope, 6);
        this.signalsHolder = new LazyHolder(19);
        this.pipelineMapping = SingletonProvider.of(new MappedProvider(pipelineProvider, 11));
        MappedProvider optionsDefaults = new MappedProvider(options, 2);
        WorkflowProvider scopeOptionsSet = new WorkflowProvider(scope, 12);
        // No add calls and two addAll calls, matching builder(0, 2).
        SetBuilder optionsSetBuilder = ProviderSet.builder(0, 2);
        optionsSetBuilder.addAll(optionsDefaults);
        optionsSetBuilder.addAll(scopeOptionsSet);
        ProviderSet optionsSetValues = optionsSetBuilder.build();
        this.optionsSetProvider = SingletonProvider.of(new SetFactory(optionsSetValues, 13));
        this.scopeDefaults = new WorkflowProvider(scope, 0);
        this.adEvents = new AdEvents();
        this.scopeRenderers = new WorkflowProvider(scope, 3);
        WorkflowProvider scopeWorkflowSet = new WorkflowProvider(scope, 8);
        // One addAll call and no add calls, matching builder(0, 1).
        SetBuilder workflowSetBuilder = ProviderSet.builder(0, 1);
        workflowSetBuilder.addAll(scopeWorkflowSet);
        ProviderSet workflowSet = workflowSetBuilder.build();
        this.workflowSetProvider = SingletonProvider.of(new SetFactory(workflowSet, 7));
        this.adHolder = new LazyHolder(22);
        this.configHolder = new LazyHolder(20);
    }

    /**
     * Casts the result of requestHandlerProvider.get() to ContainerResult; a product of another
     * type throws ClassCastException here.
     */
    @Override
    public final ContainerResult get() {
        return (ContainerResult) this.requestHandlerProvider.get();
    }

    /**
     * Reads settings from the scope passed to the constructor; nothing in this class sets it.
     */
    @Override
    public final Config getConfig() {
        return this.scope.settings;
    }

    /**
     * Reads info from the environment and passes it to AppUtils.checkMainThread before returning
     * that same reference.
     */
    @Override
    public final Metadata getInfo() {
        Metadata info = this.environment.info;
        AppUtils.checkMainThread(info);
        return info;
    }
}
