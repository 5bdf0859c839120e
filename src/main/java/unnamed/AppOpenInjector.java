/*
 * Builds, in a single constructor, the object graph behind an app-open ad loader. Constructor
 * arguments and providers read from the AppComponent are wrapped in factory objects, many of them
 * passed through SingletonProvider.create. Each new factory receives references to ones created
 * earlier, so the statements run in dependency order: data sources, then request handling,
 * signals, opt-out handling, tasks and renderers, and last appOpenAdLoaderProvider. Groups of
 * factories are gathered into ProviderSet, ProviderMap and LinkedHashMap collections, keyed by
 * type or by name, and each collection is handed on as a single input. After construction,
 * appOpenAdLoader reads the loader from that provider, componentSettings returns the ConfigSource
 * settings, and appContext returns the holder's context.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AppOpenInjector extends ComponentBase {
    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * while the wiring below executes.
     */
    public final AppOpenInjector self = this;
    public final AppComponent component;
    public final AppContextHolder appContextHolder;
    public final ConfigSource configSource;
    public final DataSourceFactory dataSourceFactory;
    /**
     * Built from the component's settingsStore. It is passed to the ad request factory, the task
     * routing, compositeState, the network adapter, the network pipeline and the ad loader
     * factory.
     */
    public final SingletonProvider settingsHandle;
    /**
     * Consumed by requestConfig, contextDataSource, dataLink, the shared factory link and the web
     * view variant, so it must be assigned before any of them is built.
     */
    public final SingletonProvider dataSource;
    public final SingletonProvider requestConfig;
    public final AdRequestFactoryImpl adRequestFactory;
    public final ScheduleProvider scheduleProvider;
    public final SingletonProvider sharedFactory;
    public final SingletonProvider requestHandler;
    public final SingletonProvider signalsSource;
    public final SingletonProvider rendererSource;
    public final SingletonProvider signalMapHandler;
    public final SingletonProvider collectorHandler;
    public final SingletonProvider adapterLink;
    public final ServiceFactory adapterService;
    public final SingletonProvider defaultFactory;
    /**
     * Kept as a plain object rather than a SingletonProvider. It feeds the cache opt-out
     * combination and also the opt-out assembly built much later.
     */
    public final CacheProviderImpl cacheProvider;
    public final SingletonProvider optOutHandler;
    public final SingletonProvider cookieSource;
    public final SingletonProvider contextDataSource;
    public final SingletonProvider dataLink;
    public final SingletonProvider configuredSignals;
    public final SingletonProvider loaderState;
    public final SingletonProvider compositeState;
    public final SingletonProvider appOpenAdLoaderProvider;
    /**
     * This field and every field after it are assigned in the last block of the constructor, after
     * appOpenAdLoaderProvider. No factory built inside the constructor receives any of them.
     */
    public final ConsentSetterHolder adapterConsentSetter;
    public final Placeholder primaryPlaceholder;
    public final NoopSetter clockNoopSetter;
    public final ConsentSetterHolder adapterStateSetter;
    public final ConfigFactory stateConfigFactory;
    public final DebugHandler debugHandler;
    public final ConsentSetterHolder clockConsentSetter;
    public final SingletonProvider settingsConsentHandle;
    public final ServiceFactory adapterLookupService;
    public final ConfigFactory lookupConfigFactory;
    public final ConfigFactory optionsConfigFactory;
    public final ConsentSetterHolder clockStateSetter;
    public final SingletonProvider settingsStateHandle;
    public final ServiceFactory adapterStatusService;
    public final ConfigFactory baseConfigFactory;
    public final Placeholder secondaryPlaceholder;
    public final Placeholder tertiaryPlaceholder;
    public final ConfigFactory extrasConfigFactory;
    public final SingletonProvider clockSetterHandle;
    public final SingletonProvider webViewSetterHandle;
    public final SingletonProvider settingsSetterHandle;
    public final SingletonProvider requestSetterHandle;
    public final ServiceFactory adapterDefaultService;
    public final ConfigFactory sessionConfigFactory;
    public final Placeholder signalPlaceholder;
    public final SingletonProvider optOutServiceHandle;
    public final SingletonProvider collectedConfigs;
    public final ConfigFactory defaultConfigFactory;
    public final ListenerRegistry listenerRegistry;
    public final ConfigFactory handlerConfigFactory;
    public final SingletonProvider collectedHandlers;
    public final Placeholder rendererPlaceholder;
    public final Placeholder finalPlaceholder;

    /**
     * Each factory is handed providers created above it, so a statement can only move to a point
     * below everything it reads. Three parameters reach the graph at exactly one point: transport
     * only through transportLoader, settingsSource only through settingsInstance, and
     * identitySource only through identityInstance.
     */
    public AppOpenInjector(AppComponent component, ConfigSource configSource, AppContextHolder appContextHolder, Transport transport, SettingsSource settingsSource, IdentitySource identitySource) {
        this.component = component;
        this.appContextHolder = appContextHolder;
        this.configSource = configSource;
        // Created once and shared. After it is stored here, the local copy two lines down carries
        // it into the request config, the ad request factory, the task entries, the pipelines and
        // the final loader factory.
        this.dataSourceFactory = new DataSourceFactory(appContextHolder);
        // The same settingsStore is also handed to the policy and context assemblies, the network
        // adapter handle and the network pipeline further down.
        SingletonProvider settingsStore = component.settingsStore;
        this.settingsHandle = SingletonProvider.create(new IndexedFactory(settingsStore, 9));
        DataSourceFactory dataSourceFactory = this.dataSourceFactory;
        this.dataSource = SingletonProvider.create(new DataSourceBinding(dataSourceFactory, 2));
        ContextProvider contextProvider = component.contextProvider;
        SingletonProvider adConfig = component.adConfig;
        TaskRunnerProvider taskRunner = component.taskRunner;
        // This one shared placeholder is passed to the request config, the ad request factory, the
        // one-entry placeholder set, the telemetry composite, the executor pipeline and the
        // executor request handler.
        Placeholder basePlaceholder = BaseFactories.PLACEHOLDER;
        SingletonProvider eventLogger = component.eventLogger;
        // Built after dataSource because it takes that provider as an argument. The resulting
        // requestConfig feeds the ad request factory, collectorConfig, requestConfigLink,
        // contextLoader, cookieRouting and the ad loader factory.
        this.requestConfig = SingletonProvider.create(new RequestConfigFactory(contextProvider, adConfig, taskRunner, dataSourceFactory, this.dataSource, basePlaceholder, eventLogger, 1));
        InstanceProvider appInstance = component.appInstance;
        SharedStateProvider sharedState = component.sharedState;
        // Held directly rather than through a provider. It is not passed anywhere until
        // AppOpenAdLoaderFactory is built at the end of the constructor.
        this.adRequestFactory = new AdRequestFactoryImpl(appInstance, contextProvider, sharedState, dataSourceFactory, basePlaceholder, this.settingsHandle, this.requestConfig);
        this.scheduleProvider = new ScheduleProvider(contextProvider);
        this.sharedFactory = SingletonProvider.create(AppUtils.SHARED_FACTORY);
        Placeholder defaultPlaceholder = SharedFactories.DEFAULT_PLACEHOLDER;
        // requestHandler is shared by three consumers: the signal request factory, the settings
        // request handler and the renderer pipeline.
        this.requestHandler = SingletonProvider.create(new RequestHandlerFactory(contextProvider, this.scheduleProvider, sharedState, defaultPlaceholder, this.sharedFactory));
        this.signalsSource = SingletonProvider.create(SignalsProviders.SIGNALS_SOURCE);
        this.rendererSource = SingletonProvider.create(RendererProviders.RENDERER_SOURCE);
        int sizeHint = ProviderMap.SIZE_HINT;
        // Providers keyed by signal type.
        LinkedHashMap signalProviders = AppHelpers.newLinkedHashMapWithCapacity(2);
        SingletonProvider signalsSource = this.signalsSource;
        // Each provider is checked with requireNonNullWithName before it is put. The LinkedHashMap
        // therefore holds SIGNALS first and RENDERER second, in insertion order.
        AppUtils.requireNonNullWithName("provider", signalsSource);
        signalProviders.put(SignalType.SIGNALS, signalsSource);
        SingletonProvider rendererSource = this.rendererSource;
        AppUtils.requireNonNullWithName("provider", rendererSource);
        signalProviders.put(SignalType.RENDERER, rendererSource);
        ProviderMap signalProviderMap = new ProviderMap(signalProviders);
        // The keyed signal providers are combined with requestHandler and then wrapped. The single
        // resulting handler is added to the handler set below as a collection provider, not as a
        // single one.
        CombiningFactory signalRequestFactory = new CombiningFactory(this.requestHandler, signalProviderMap, 19);
        this.signalMapHandler = SingletonProvider.create(new WrappingFactory(14, signalRequestFactory));
        // The two builder arguments equal the number of addProvider and addCollectionProvider
        // calls that follow, here 2 and 0. Every ProviderSet builder in this constructor keeps
        // that match, so adjust the numbers when adding or removing entries.
        ProviderSetBuilder collectorSetBuilder = ProviderSet.builder(2, 0);
        collectorSetBuilder.addProvider(SignalCollectors.DEFAULT);
        collectorSetBuilder.addProvider(AppOpenCollectors.DEFAULT);
        ProviderSet collectors = collectorSetBuilder.build();
        SingletonProvider clock = component.clock;
        // collectorConfig joins requestConfig, the two-entry collector set and the component
        // clock. collectorHandler derives from it and becomes one of the four entries of the
        // handler set.
        SingletonProvider collectorConfig = SingletonProvider.create(new TripleFactory(this.requestConfig, collectors, clock, 10));
        this.collectorHandler = SingletonProvider.create(new DerivedFactory(collectorConfig, 0));
        SingletonProvider adapterRegistry = component.adapterRegistry;
        // adapterLink is built from the component's adapter registry and app instance. It is
        // reused here by adapterService, by adapterLinkSetter and adapterLinkService in the signal
        // and network sets, and by six holders and services built in the last block.
        this.adapterLink = SingletonProvider.create(new LinkedFactory(adapterRegistry, appInstance, 5));
        this.adapterService = new ServiceFactory(this.adapterLink, 5);
        this.defaultFactory = SingletonProvider.create(SharedFactories.DEFAULT_FACTORY);
        ServiceFactory contextService = new ServiceFactory(contextProvider, 12);
        SingletonProvider backgroundExecutor = component.backgroundExecutor;
        this.cacheProvider = new CacheProviderImpl(contextService, backgroundExecutor);
        OptOutSettingsProvider optOutSettings = component.optOutSettings;
        // Opt-out handling nests two CombiningFactory layers. cacheProvider is joined with the
        // component's opt-out settings, that pair is joined with defaultFactory, and the result is
        // wrapped and passed through SingletonProvider.create as optOutHandler.
        CombiningFactory cacheOptOutFactory = new CombiningFactory(this.cacheProvider, optOutSettings, 28);
        CombiningFactory optOutFactory = new CombiningFactory(this.defaultFactory, cacheOptOutFactory, 29);
        this.optOutHandler = SingletonProvider.create(new WrappingFactory(17, optOutFactory));
        // Two single providers and two collection providers, matching builder(2, 2). The resulting
        // set is bound to mainExecutor to form executorHandlers.
        ProviderSetBuilder handlerSetBuilder = ProviderSet.builder(2, 2);
        handlerSetBuilder.addCollectionProvider(this.signalMapHandler);
        handlerSetBuilder.addProvider(this.collectorHandler);
        handlerSetBuilder.addCollectionProvider(this.adapterService);
        handlerSetBuilder.addProvider(this.optOutHandler);
        ProviderSet handlers = handlerSetBuilder.build();
        SetBackedFactory handlerSetFactory = new SetBackedFactory(handlers, 23);
        SingletonProvider mainExecutor = component.mainExecutor;
        // executorHandlers is the most widely shared node. It feeds executorCookieState,
        // AdSourceAssembler, two renderers, the ad loader factory, executorHandlersFactory, the
        // network pipeline and AppOpenAdLoaderFactory.
        SingletonProvider executorHandlers = SingletonProvider.create(new ContextBoundFactory(mainExecutor, handlerSetFactory, 26));
        MeasurementSettingsProvider measurementSettings = component.measurementSettings;
        ConsentSetterHolder measurementNpaSetter = new ConsentSetterHolder(measurementSettings, 7);
        SingletonProvider inspectorSettings = component.inspectorSettings;
        ConsentSetterHolder inspectorServerDataSetter = new ConsentSetterHolder(inspectorSettings, 4);
        // Two setters are reached by name through the component's measurement and inspector
        // settings. This two-entry map is later combined with the nine-entry setter map into
        // settersFactory.
        LinkedHashMap measurementSetters = AppHelpers.newLinkedHashMapWithCapacity(2);
        measurementSetters.put("setAppMeasurementNPA", measurementNpaSetter);
        measurementSetters.put("setInspectorServerData", inspectorServerDataSetter);
        ProviderMap measurementSetterMap = new ProviderMap(measurementSetters);
        // cookieSource is built from the app context holder and the context provider. It feeds the
        // cookie setter and, through the local copy below, the cookie handlers, both pipelines,
        // the executor request handler, the injector bindings and the first-party renderer.
        this.cookieSource = SingletonProvider.create(new ContextFactory(appContextHolder, contextProvider, 1));
        NoopSetter cookieSetter = new NoopSetter(this.cookieSource, 6);
        SingletonProvider renderSettings = component.renderSettings;
        ConsentSetterHolder renderInBrowserSetter = new ConsentSetterHolder(renderSettings, 6);
        // This is the only entry of the named setter map that goes through
        // SingletonProvider.create. Every other entry is put as a plain holder, setter or wrapper.
        SingletonProvider contentUrlOptOutSetting = SingletonProvider.create(new ConsentSetterHolder(optOutSettings, 1));
        ConsentSetterHolder contentVerticalOptOutSetting = new ConsentSetterHolder(optOutSettings, 2);
        ConsentSetterHolder measurementConsentConfigSetter = new ConsentSetterHolder(contextProvider, 5);
        ConsentSetterHolder inspectorGestureSetter = new ConsentSetterHolder(inspectorSettings, 3);
        ConsentSetterHolder testModeSetter = new ConsentSetterHolder(inspectorSettings, 8);
        ProviderSource privacyConsentSetter = SingleProviders.of(PrivacyConsentSetters.DEFAULT);
        SingletonProvider cookieSource = this.cookieSource;
        // topicsService is shared by two consumers: the topics API invoker in the setter map and
        // the opt-out adapter in the task set.
        ServiceFactory topicsService = new ServiceFactory(contextProvider, 14);
        WrappingFactory topicsApiInvoker = new WrappingFactory(0, topicsService);
        // Setters invoked by name.
        ProviderMapBuilder setterMapBuilder = new ProviderMapBuilder(9);
        // The builder is sized 9, and exactly nine setters are put under the names below.
        setterMapBuilder.put("setCookie", cookieSetter);
        setterMapBuilder.put("setRenderInBrowser", renderInBrowserSetter);
        setterMapBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutSetting);
        setterMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutSetting);
        setterMapBuilder.put("setAppMeasurementConsentConfig", measurementConsentConfigSetter);
        setterMapBuilder.put("setInspectorGesture", inspectorGestureSetter);
        setterMapBuilder.put("setTestMode", testModeSetter);
        setterMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsentSetter);
        setterMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApiInvoker);
        ProviderMap setterMap = setterMapBuilder.build();
        // settersFactory joins the measurement map and the named setter map. Its only consumer is
        // AppOpenAdLoaderFactory.
        CombiningFactory settersFactory = new CombiningFactory(measurementSetterMap, setterMap, 2);
        SingletonProvider consentSource = component.consentSource;
        SingletonProvider identifierSource = component.identifierSource;
        SingletonProvider signalConfig = component.signalConfig;
        CompositeFactory consentComposite = new CompositeFactory(consentSource, identifierSource, signalConfig, 2);
        SingletonProvider dataSource = this.dataSource;
        // Must follow the dataSource assignment above, because it wraps that provider together
        // with the app context holder.
        this.contextDataSource = SingletonProvider.create(new ContextFactory(appContextHolder, dataSource, 0));
        SingletonProvider eventBus = component.eventBus;
        SingletonProvider contextDataSource = this.contextDataSource;
        // transportLoader is shared by loaderState, the recursive renderer, loaderTask and the ad
        // loader factory, so it must exist before all four. Its inputs are transport, the clock,
        // the consent composite, contextDataSource and the event bus.
        SingletonProvider transportLoader = SingletonProvider.create(new AssemblyFactory(transport, clock, consentComposite, contextDataSource, eventBus));
        // taskLink feeds two consumers: taskHandler in the signal set and contextLoader in the
        // task set.
        SingletonProvider taskLink = SingletonProvider.create(new LinkedFactory(contextProvider, taskRunner, 18));
        DerivedFactory taskHandler = new DerivedFactory(taskLink, 10);
        InstanceProvider settingsInstance = InstanceProvider.wrap(settingsSource);
        // settingsRequestHandler joins requestHandler with the wrapped settingsSource. It is
        // reused by settingsWrapper, by two setters in the loader and network sets, and by three
        // settings fields assigned at the end.
        SingletonProvider settingsRequestHandler = SingletonProvider.create(new CombiningFactory(this.requestHandler, settingsInstance));
        SingletonProvider settingsWrapper = SingletonProvider.create(new WrappedProviderFactory(settingsRequestHandler, 27));
        // requestConfigLink joins requestConfig with the component's ad config. It feeds
        // requestConfigWrapper, requestConfigSetter in the network set and requestSetterHandle at
        // the end.
        SingletonProvider requestConfigLink = SingletonProvider.create(new LinkedFactory(this.requestConfig, adConfig, 4));
        SingletonProvider requestConfigWrapper = SingletonProvider.create(new WrappedProviderFactory(requestConfigLink, 28));
        ConsentSetterHolder adapterLinkSetter = new ConsentSetterHolder(this.adapterLink, 28);
        ConfigFactory signalConfigFactory = new ConfigFactory(configSource, 2);
        // dataLink combines inspector settings, the data source factory and dataSource. It is read
        // back through the local copy below to build dataLinkService for the network set.
        this.dataLink = SingletonProvider.create(new TripleFactory(inspectorSettings, dataSourceFactory, dataSource, 11));
        DerivedFactory dataLinkHandler = new DerivedFactory(this.dataLink, 3);
        DerivedFactory cookieHandler = new DerivedFactory(cookieSource, 4);
        SingletonProvider dataLink = this.dataLink;
        // cookieState joins cookieSource with cookieHandler, and executorCookieState chains
        // executorHandlers with cookieSource. Both reach AdSourceAssembler, and cookieState also
        // reaches cookieRouting.
        SingletonProvider cookieState = SingletonProvider.create(new CombiningFactory(cookieSource, cookieHandler, 23));
        SingletonProvider executorCookieState = SingletonProvider.create(new ChainedFactory(executorHandlers, cookieSource, 8));
        SingletonProvider rendererConfig = component.rendererConfig;
        SingletonProvider networkMonitor = component.networkMonitor;
        // From here to the task set, most sources are paired with mainExecutor in a
        // ContextBoundFactory, LinkedFactory or DependentFactory. Each resulting object becomes
        // one entry of the 42-entry task set below.
        VariantFactory networkVariant = new VariantFactory(1, rendererConfig, networkMonitor, contextProvider, dataSourceFactory);
        ContextBoundFactory networkTask = new ContextBoundFactory(networkVariant, mainExecutor, 4);
        // A one-entry set holding basePlaceholder. It is bound to the context provider just below
        // and is also consumed by placeholderConsumer.
        ProviderSetBuilder placeholderSetBuilder = ProviderSet.builder(1, 0);
        placeholderSetBuilder.addProvider(basePlaceholder);
        ProviderSet placeholders = placeholderSetBuilder.build();
        ContextBoundFactory contextPlaceholders = new ContextBoundFactory(contextProvider, placeholders, 25);
        ContextBoundFactory contextPlaceholderTask = new ContextBoundFactory(contextPlaceholders, mainExecutor, 19);
        SingletonProvider engineSource = component.engineSource;
        SingletonProvider requestQueue = component.requestQueue;
        SingletonProvider storage = component.storage;
        CompositeFactory engineComposite = new CompositeFactory(engineSource, requestQueue, storage, 3);
        ContextBoundFactory engineTask = new ContextBoundFactory(engineComposite, mainExecutor, 5);
        DerivedFactory cookieDerived = new DerivedFactory(cookieSource, 8);
        ContextBoundFactory cookieTask = new ContextBoundFactory(cookieDerived, mainExecutor, 13);
        ServiceFactory contextLookup = new ServiceFactory(contextProvider, 27);
        ContextBoundFactory contextLookupTask = new ContextBoundFactory(contextLookup, mainExecutor, 12);
        ServiceFactory contextStatus = new ServiceFactory(contextProvider, 21);
        ContextBoundFactory contextStatusTask = new ContextBoundFactory(contextStatus, mainExecutor, 9);
        OptionsProvider options = component.options;
        CompositeFactory optionsComposite = new CompositeFactory(contextProvider, sharedState, options, 8);
        ContextBoundFactory optionsTask = new ContextBoundFactory(optionsComposite, mainExecutor, 22);
        LinkedFactory rendererConfigTask = new LinkedFactory(rendererConfig, mainExecutor, 13);
        IndexedFactory contextIndex = new IndexedFactory(contextProvider, 4);
        ContextBoundFactory contextIndexTask = new ContextBoundFactory(contextIndex, mainExecutor, 24);
        SingletonProvider timingSource = component.timingSource;
        LinkedFactory timingTask = new LinkedFactory(timingSource, mainExecutor, 12);
        ServiceFactory executorLookup = new ServiceFactory(mainExecutor, 26);
        SingletonProvider sessionSource = component.sessionSource;
        LinkedFactory sessionLink = new LinkedFactory(sessionSource, contextProvider, 16);
        ContextBoundFactory sessionTask = new ContextBoundFactory(sessionLink, mainExecutor, 21);
        ServiceFactory executorStatus = new ServiceFactory(mainExecutor, 25);
        IndexedFactory renderIndex = new IndexedFactory(renderSettings, 1);
        ContextBoundFactory renderTask = new ContextBoundFactory(renderIndex, mainExecutor, 18);
        ServiceFactory networkService = new ServiceFactory(networkMonitor, 19);
        ContextBoundFactory networkServiceTask = new ContextBoundFactory(networkService, mainExecutor, 7);
        IndexedFactory contextSnapshot = new IndexedFactory(contextProvider, 3);
        ContextBoundFactory contextSnapshotTask = new ContextBoundFactory(contextSnapshot, mainExecutor, 23);
        InstanceProvider identityInstance = InstanceProvider.wrap(identitySource);
        ServiceFactory identityService = new ServiceFactory(identityInstance, 23);
        ContextBoundFactory identityTask = new ContextBoundFactory(identityService, mainExecutor, 10);
        SingletonProvider telemetry = component.telemetry;
        CompositeFactory telemetryComposite = new CompositeFactory(telemetry, dataSourceFactory, basePlaceholder, 6);
        ContextBoundFactory telemetryTask = new ContextBoundFactory(telemetryComposite, mainExecutor, 11);
        ServiceFactory executorCollection = new ServiceFactory(mainExecutor, 24);
        IndexedFactory inspectorIndex = new IndexedFactory(inspectorSettings, 0);
        ContextBoundFactory inspectorTask = new ContextBoundFactory(inspectorIndex, mainExecutor, 17);
        ServiceFactory dataSourceService = new ServiceFactory(dataSourceFactory, 29);
        ContextBoundFactory dataSourceTask = new ContextBoundFactory(dataSourceService, mainExecutor, 15);
        SingletonProvider keyStore = component.keyStore;
        LinkedFactory keyStoreLink = new LinkedFactory(dataSourceFactory, keyStore, 11);
        ContextBoundFactory keyStoreTask = new ContextBoundFactory(keyStoreLink, mainExecutor, 3);
        CompositeFactory sharedStateComposite = new CompositeFactory(contextProvider, dataSourceFactory, sharedState, 7);
        ContextBoundFactory sharedStateTask = new ContextBoundFactory(sharedStateComposite, mainExecutor, 20);
        ServiceFactory sharedStateService = new ServiceFactory(sharedState, 20);
        ContextBoundFactory sharedStateServiceTask = new ContextBoundFactory(sharedStateService, mainExecutor, 8);
        ServiceFactory contextCollection = new ServiceFactory(contextProvider, 28);
        ContextBoundFactory contextCollectionTask = new ContextBoundFactory(contextCollection, contextProvider, 14);
        SingletonProvider viewabilityTracker = component.viewabilityTracker;
        LinkedFactory viewabilityLink = new LinkedFactory(contextProvider, viewabilityTracker, 14);
        ContextBoundFactory viewabilityTask = new ContextBoundFactory(viewabilityLink, mainExecutor, 16);
        ServiceFactory contextState = new ServiceFactory(contextProvider, 18);
        ContextBoundFactory contextStateTask = new ContextBoundFactory(contextState, mainExecutor, 6);
        SingletonProvider clockComposite = SingletonProvider.create(new CompositeFactory(clock, taskRunner, dataSourceFactory, 1));
        // clockState depends on the component clock and on clockComposite, which joins the clock,
        // the task runner and the data source factory. clockState feeds the wrapper used by both
        // LoaderFactory instances, the NoopSetters in the loader and network sets, and four clock
        // fields at the end.
        SingletonProvider clockState = SingletonProvider.create(new DependentFactory((ProviderSource) clock, clockComposite, 1));
        WrappedProviderFactory clockStateWrapper = new WrappedProviderFactory(clockState, 7);
        SingletonProvider nativeBridge = component.nativeBridge;
        SingletonProvider requestConfig = this.requestConfig;
        SingletonProvider webViewFactory = component.webViewFactory;
        SingletonProvider extrasSource = component.extrasSource;
        // contextLoader takes nine inputs, among them the clock wrapper, taskLink and
        // requestConfig. It becomes one entry of the task set.
        LoaderFactory contextLoader = new LoaderFactory(contextProvider, clockStateWrapper, nativeBridge, clockState, taskLink, dataSourceFactory, requestConfig, webViewFactory, extrasSource);
        LinkedFactory clockLink = new LinkedFactory(clock, dataSourceFactory, 10);
        SetConsumerFactory placeholderConsumer = new SetConsumerFactory(placeholders);
        ContextScopedFactory contextScope = new ContextScopedFactory(appContextHolder, 0);
        WrappingFactory contextScopeWrapper = new WrappingFactory(18, contextScope);
        RoutingFactory cookieRouting = new RoutingFactory(19, cookieState, requestConfig, cookieHandler, contextProvider);
        IndexedFactory settingsIndex = new IndexedFactory(settingsInstance, 2);
        CompositeFactory dataSourceComposite = new CompositeFactory(dataSourceFactory, sharedState, taskRunner, 4);
        SingletonProvider cacheSource = component.cacheSource;
        SingletonProvider cacheLink = SingletonProvider.create(new LinkedFactory(cacheSource, contextProvider, 6));
        DependentFactory cacheTask = new DependentFactory(cacheLink, mainExecutor, 12);
        SingletonProvider engineService = SingletonProvider.create(new ServiceFactory(engineSource, 15));
        SingletonProvider memorySource = component.memorySource;
        SingletonProvider packageSource = component.packageSource;
        PipelineFactory executorPipeline = new PipelineFactory(mainExecutor, basePlaceholder, memorySource, cookieSource, dataSourceFactory, engineService, engineSource, packageSource);
        LinkedFactory sharedFactoryLink = new LinkedFactory(this.sharedFactory, this.dataSource, 15);
        RequestHandlerFactory executorRequestHandler = new RequestHandlerFactory(mainExecutor, basePlaceholder, cookieSource, dataSourceFactory, appInstance);
        CompositeFactory networkComposite = new CompositeFactory(contextProvider, networkMonitor, mainExecutor, 5);
        ServiceFactory contextInfo = new ServiceFactory(contextProvider, 17);
        AdapterFactory optOutAdapter = new AdapterFactory(optOutSettings, contextProvider, mainExecutor, topicsService, dataSourceFactory, sharedState);
        // The 40 and 2 match the entries that follow: forty addProvider calls and two
        // addCollectionProvider calls, for executorCollection and contextCollectionTask.
        ProviderSetBuilder taskSetBuilder = ProviderSet.builder(40, 2);
        taskSetBuilder.addProvider(networkTask);
        taskSetBuilder.addProvider(contextPlaceholderTask);
        taskSetBuilder.addProvider(engineTask);
        taskSetBuilder.addProvider(cookieTask);
        taskSetBuilder.addProvider(contextLookupTask);
        taskSetBuilder.addProvider(contextStatusTask);
        taskSetBuilder.addProvider(optionsTask);
        taskSetBuilder.addProvider(rendererConfigTask);
        taskSetBuilder.addProvider(contextIndexTask);
        taskSetBuilder.addProvider(timingTask);
        taskSetBuilder.addProvider(executorLookup);
        taskSetBuilder.addProvider(sessionTask);
        taskSetBuilder.addProvider(executorStatus);
        taskSetBuilder.addProvider(renderTask);
        taskSetBuilder.addProvider(networkServiceTask);
        taskSetBuilder.addProvider(contextSnapshotTask);
        taskSetBuilder.addProvider(identityTask);
        taskSetBuilder.addProvider(telemetryTask);
        taskSetBuilder.addCollectionProvider(executorCollection);
        taskSetBuilder.addProvider(inspectorTask);
        taskSetBuilder.addProvider(dataSourceTask);
        taskSetBuilder.addProvider(keyStoreTask);
        taskSetBuilder.addProvider(sharedStateTask);
        taskSetBuilder.addProvider(sharedStateServiceTask);
        taskSetBuilder.addCollectionProvider(contextCollectionTask);
        taskSetBuilder.addProvider(viewabilityTask);
        taskSetBuilder.addProvider(contextStateTask);
        taskSetBuilder.addProvider(contextLoader);
        taskSetBuilder.addProvider(clockLink);
        taskSetBuilder.addProvider(placeholderConsumer);
        taskSetBuilder.addProvider(contextScopeWrapper);
        taskSetBuilder.addProvider(cookieRouting);
        taskSetBuilder.addProvider(settingsIndex);
        taskSetBuilder.addProvider(dataSourceComposite);
        taskSetBuilder.addProvider(cacheTask);
        // This is the only task entry taken straight from the component; every other entry is
        // built in this constructor.
        taskSetBuilder.addProvider(component.prebuiltTask);
        taskSetBuilder.addProvider(executorPipeline);
        taskSetBuilder.addProvider(sharedFactoryLink);
        taskSetBuilder.addProvider(executorRequestHandler);
        taskSetBuilder.addProvider(networkComposite);
        taskSetBuilder.addProvider(contextInfo);
        taskSetBuilder.addProvider(optOutAdapter);
        ProviderSet tasks = taskSetBuilder.build();
        // The whole task set is routed together with the context provider, settingsHandle and the
        // component's signal config. It reaches the rest of the graph only through
        // AdSourceAssembler.
        RoutingFactory taskRouting = new RoutingFactory(contextProvider, tasks, this.settingsHandle, signalConfig, 20);
        // webViewVariant feeds the one-entry web view set below and, later, webViewSetterHandle.
        SingletonProvider webViewVariant = SingletonProvider.create(new VariantFactory(0, clock, this.dataSource, this.dataSourceFactory, webViewFactory));
        SingletonProvider webViewNoop = SingletonProvider.create(new NoopSetter(webViewVariant, 18));
        ProviderSetBuilder webViewSetBuilder = ProviderSet.builder(0, 1);
        webViewSetBuilder.addCollectionProvider(webViewNoop);
        ProviderSet webViewSet = webViewSetBuilder.build();
        SingletonProvider webViewSetFactory = SingletonProvider.create(new SetBackedFactory(webViewSet, 15));
        // The assembler takes eleven inputs and is used twice: inside the opt-out assembly on the
        // next line, and directly by AppOpenAdLoaderFactory.
        AdSourceAssembler adSourceAssembler = new AdSourceAssembler(executorHandlers, sharedState, cookieHandler, this.scheduleProvider, cookieState, executorCookieState, optOutSettings, this.sharedFactory, taskRouting, this.dataSourceFactory, webViewSetFactory);
        AssemblyFactory optOutAssembly = new AssemblyFactory(contextProvider, adSourceAssembler, this.defaultFactory, this.cacheProvider, optOutSettings);
        // optOutCombined feeds optOutDerived in the signal set and, at the end,
        // optOutServiceHandle.
        SingletonProvider optOutCombined = SingletonProvider.create(new CombiningFactory(optOutAssembly, optOutSettings, 27));
        SingletonProvider optOutDerived = SingletonProvider.create(new DerivedFactory(optOutCombined, 6));
        // Five single and two collection providers, matching builder(5, 2). The set is combined
        // with configSource into configuredSignals, which only the ad loader factory receives.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(5, 2);
        signalSetBuilder.addProvider(taskHandler);
        signalSetBuilder.addProvider(settingsWrapper);
        signalSetBuilder.addProvider(requestConfigWrapper);
        signalSetBuilder.addCollectionProvider(adapterLinkSetter);
        signalSetBuilder.addCollectionProvider(signalConfigFactory);
        signalSetBuilder.addProvider(dataLinkHandler);
        signalSetBuilder.addProvider(optOutDerived);
        ProviderSet configuredHandlers = signalSetBuilder.build();
        this.configuredSignals = SingletonProvider.create(new CombiningFactory(configSource, configuredHandlers, 9));
        ContextScopedFactory contextScopeState = new ContextScopedFactory(appContextHolder, 1);
        SingletonProvider stateDefaults = SingletonProvider.create(StateProviders.DEFAULT);
        // loaderState is assembled from nine inputs, including transportLoader and the clock
        // wrapper. Two consumers receive it: loaderTask and the ad loader factory.
        this.loaderState = SingletonProvider.create(new LoaderFactory(transportLoader, sharedState, clockStateWrapper, nativeBridge, cookieSource, contextScopeState, stateDefaults, clock, cacheSource));
        // Hands this injector out before the constructor finishes. If anything reads its fields
        // before construction ends, the fields assigned below this line are still null.
        InstanceProvider injectorInstance = InstanceProvider.of(this);
        InjectorBoundFactory cookieInjectorBinding = new InjectorBoundFactory(cookieSource, injectorInstance, 2);
        SingletonProvider configuredSignals = this.configuredSignals;
        DependentFactory engineTaskFactory = new DependentFactory(engineService, engineSource, 11);
        SingletonProvider querySource = component.querySource;
        // The RTB renderer routes over executorHandlers and the query source, plus an injector
        // binding and a task built from the engine service and source.
        RoutingFactory rtbRenderer = new RoutingFactory(executorHandlers, querySource, cookieInjectorBinding, engineTaskFactory, 0);
        this.compositeState = SingletonProvider.create(new CompositeFactory(contextProvider, mainExecutor, this.settingsHandle, 0));
        RegistryProvider registry = component.registry;
        ConsentSetterHolder registrySetter = new ConsentSetterHolder(registry, 18);
        SingletonProvider flagSource = component.flagSource;
        SingletonProvider gestureSource = component.gestureSource;
        // rendererPipeline is built for a single consumer, the first-party renderer.
        SingletonProvider rendererPipeline = SingletonProvider.create(new PipelineFactory(cookieSource, cacheSource, this.compositeState, sharedState, this.requestHandler, registrySetter, flagSource, gestureSource));
        SingletonProvider displaySource = component.displaySource;
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(injectorInstance, cookieSource, displaySource, rendererPipeline, this.dataSourceFactory, sharedState, flagSource);
        ContextScopedFactory contextScopeRecursive = new ContextScopedFactory(appContextHolder, 2);
        ConfigFactory recursiveConfigFactory = new ConfigFactory(configSource, 14);
        SingletonProvider loaderState = this.loaderState;
        AssemblyFactory recursiveRenderer = new AssemblyFactory(appInstance, contextScopeRecursive, recursiveConfigFactory, transportLoader, contextDataSource);
        InjectorBoundFactory recursiveInjectorBinding = new InjectorBoundFactory(cookieSource, injectorInstance, 1);
        SingletonProvider bannerSource = component.bannerSource;
        RoutingFactory thirdPartyRenderer = new RoutingFactory(executorHandlers, querySource, bannerSource, recursiveInjectorBinding, 16);
        // Renderers keyed by name.
        LinkedHashMap rendererFactories = AppHelpers.newLinkedHashMapWithCapacity(4);
        // The four renderers are put in insertion order under fixed names. The RTB and third-party
        // entries are RoutingFactory objects that both start from executorHandlers and
        // querySource, while the first-party and recursive entries come from their own pipelines.
        rendererFactories.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererFactories.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererFactories.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererFactories.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        ProviderMap rendererMap = new ProviderMap(rendererFactories);
        // rendererSelector is shared by two consumers, loaderTask and the ad loader factory.
        SingletonProvider rendererSelector = SingletonProvider.create(new WrappingFactory(5, rendererMap));
        LoaderTaskFactory loaderTask = new LoaderTaskFactory(mainExecutor, rendererSelector, transportLoader, loaderState, 1);
        // The ad loader factory collects twelve inputs built above, including configuredSignals,
        // loaderState, rendererSelector and loaderTask. It is handed to AppOpenAdLoaderFactory.
        AdLoaderFactory adLoader = new AdLoaderFactory(contextProvider, executorHandlers, transportLoader, configuredSignals, loaderState, eventBus, rendererSelector, mainExecutor, contextDataSource, this.settingsHandle, loaderTask, this.requestConfig);
        NoopSetter clockStateNoop = new NoopSetter(clockState, 17);
        SingletonProvider settingsSetter = SingletonProvider.create(new ConsentSetterHolder(settingsRequestHandler, 22));
        // Two single providers, matching builder(2, 0): a clock-state NoopSetter and a settings
        // setter.
        ProviderSetBuilder loaderSetBuilder = ProviderSet.builder(2, 0);
        loaderSetBuilder.addProvider(clockStateNoop);
        loaderSetBuilder.addProvider(settingsSetter);
        ProviderSet loaderSet = loaderSetBuilder.build();
        SingletonProvider loaderSetFactory = SingletonProvider.create(new SetBackedFactory(loaderSet, 14));
        ServiceFactory contextReporter = new ServiceFactory(contextProvider, 9);
        UsageProvider usage = component.usage;
        ServiceFactory usageService = new ServiceFactory(usage, 10);
        PolicyProvider policy = component.policy;
        SingletonProvider errorReporter = component.errorReporter;
        // policyAssembly is shared by contextAssembly and cookiePolicyFactory. usageService, its
        // input, also feeds the network setting routing.
        AssemblyFactory policyAssembly = new AssemblyFactory(contextProvider, policy, usageService, errorReporter, settingsStore, 6);
        AssemblyFactory contextAssembly = new AssemblyFactory(contextReporter, policyAssembly, settingsStore, contextProvider, sharedState);
        DerivedFactory cookieStateHandler = new DerivedFactory(cookieSource, 5);
        CombiningFactory cookiePolicyFactory = new CombiningFactory(cookieStateHandler, policyAssembly, 22);
        AdapterFactory networkAdapter = new AdapterFactory(contextProvider, this.dataSourceFactory, cookiePolicyFactory, mainExecutor, this.defaultFactory, this.settingsHandle);
        // The single "Network" entry goes into a LazyProviderMap, while the other keyed maps here
        // use ProviderMap.
        LinkedHashMap networkAdapters = AppHelpers.newLinkedHashMapWithCapacity(1);
        networkAdapters.put("Network", networkAdapter);
        LazyProviderMap networkAdapterMap = new LazyProviderMap(networkAdapters);
        NoopSetter clockStateListener = new NoopSetter(clockState, 16);
        SingletonProvider settingsHandler = SingletonProvider.create(new ConsentSetterHolder(settingsRequestHandler, 24));
        SingletonProvider networkAdapterHandle = SingletonProvider.create(new AdapterFactory(contextProvider, this.dataSourceFactory, sharedState, optOutSettings, requestQueue, settingsStore, 1));
        SingletonProvider networkAdapterWrapper = SingletonProvider.create(new WrappedProviderFactory(networkAdapterHandle, 4));
        SingletonProvider exposureTracker = component.exposureTracker;
        SingletonProvider exposureSetter = SingletonProvider.create(new ConsentSetterHolder(exposureTracker, 16));
        SingletonProvider requestConfigSetter = SingletonProvider.create(new ConsentSetterHolder(requestConfigLink, 25));
        ServiceFactory adapterLinkService = new ServiceFactory(this.adapterLink, 1);
        ConfigFactory networkConfigFactory = new ConfigFactory(configSource, 11);
        ServiceFactory dataLinkService = new ServiceFactory(dataLink, 7);
        LinkedFactory sessionContextLink = new LinkedFactory(contextProvider, sessionSource, 7);
        SingletonProvider sessionContextWrapper = SingletonProvider.create(new WrappingFactory(15, sessionContextLink));
        // Seven single and two collection providers, matching builder(7, 2).
        ProviderSetBuilder networkSetBuilder = ProviderSet.builder(7, 2);
        networkSetBuilder.addProvider(clockStateListener);
        networkSetBuilder.addProvider(settingsHandler);
        networkSetBuilder.addProvider(networkAdapterWrapper);
        networkSetBuilder.addProvider(exposureSetter);
        networkSetBuilder.addProvider(requestConfigSetter);
        networkSetBuilder.addCollectionProvider(adapterLinkService);
        networkSetBuilder.addCollectionProvider(networkConfigFactory);
        networkSetBuilder.addProvider(dataLinkService);
        networkSetBuilder.addProvider(sessionContextWrapper);
        ProviderSet networkSet = networkSetBuilder.build();
        // networkSetFactory has two consumers: networkFactory and the network pipeline.
        SetBackedFactory networkSetFactory = new SetBackedFactory(networkSet, 10);
        CombiningFactory networkFactory = new CombiningFactory(networkAdapterMap, networkSetFactory, 24);
        LinkedFactory executorLink = new LinkedFactory(contextProvider, mainExecutor, 9);
        WrappingFactory executorLinkWrapper = new WrappingFactory(16, executorLink);
        CombiningFactory executorHandlersFactory = new CombiningFactory(executorLinkWrapper, executorHandlers, 26);
        LinkedFactory executorContextLink = new LinkedFactory(contextProvider, mainExecutor, 8);
        NetworkSettingProvider primaryNetworkSetting = component.primaryNetworkSetting;
        NetworkSettingProvider secondaryNetworkSetting = component.secondaryNetworkSetting;
        // Routes between the component's primary and secondary network settings, using the context
        // provider and usageService.
        RoutingFactory networkSettingRouting = new RoutingFactory(contextProvider, primaryNetworkSetting, secondaryNetworkSetting, usageService, 11);
        CombiningFactory networkSettingFactory = new CombiningFactory(executorContextLink, networkSettingRouting, 25);
        PipelineFactory networkPipeline = new PipelineFactory(networkSetFactory, networkSettingFactory, executorHandlers, this.dataSourceFactory, sharedState, settingsStore, this.settingsHandle, contextProvider);
        // This is the root of the graph, and appOpenAdLoader reads from it.
        // InstanceProvider.ABSENT fills the seventh argument, and every other argument was built
        // above.
        this.appOpenAdLoaderProvider = SingletonProvider.create(new AppOpenAdLoaderFactory(this.adRequestFactory, this.dataSourceFactory, executorHandlers, settersFactory, adLoader, loaderSetFactory, InstanceProvider.ABSENT, contextAssembly, adSourceAssembler, networkFactory, contextDataSource, executorHandlersFactory, networkPipeline));
        SingletonProvider adapterLink = this.adapterLink;
        // The remaining fields are built from adapterLink, clockState, configSource,
        // settingsRequestHandler, requestConfigLink, webViewVariant and optOutCombined, so this
        // block must stay after all of them.
        this.adapterConsentSetter = new ConsentSetterHolder(adapterLink, 29);
        this.primaryPlaceholder = new Placeholder(18);
        this.clockNoopSetter = new NoopSetter(clockState, 15);
        this.adapterStateSetter = new ConsentSetterHolder(adapterLink, 27);
        this.stateConfigFactory = new ConfigFactory(configSource, 5);
        this.debugHandler = new DebugHandler(appContextHolder);
        this.clockConsentSetter = new ConsentSetterHolder(clockState, 13);
        this.settingsConsentHandle = SingletonProvider.create(new ConsentSetterHolder(settingsRequestHandler, 21));
        this.adapterLookupService = new ServiceFactory(adapterLink, 4);
        this.lookupConfigFactory = new ConfigFactory(configSource, 4);
        this.optionsConfigFactory = new ConfigFactory(configSource, 10);
        this.clockStateSetter = new ConsentSetterHolder(clockState, 12);
        this.settingsStateHandle = SingletonProvider.create(new ConsentSetterHolder(settingsRequestHandler, 20));
        this.adapterStatusService = new ServiceFactory(adapterLink, 3);
        this.baseConfigFactory = new ConfigFactory(configSource, 1);
        this.secondaryPlaceholder = new Placeholder(21);
        this.tertiaryPlaceholder = new Placeholder(23);
        this.extrasConfigFactory = new ConfigFactory(configSource, 13);
        this.clockSetterHandle = SingletonProvider.create(new ConsentSetterHolder(clockState, 14));
        this.webViewSetterHandle = SingletonProvider.create(new ConsentSetterHolder(webViewVariant, 15));
        this.settingsSetterHandle = SingletonProvider.create(new ConsentSetterHolder(settingsRequestHandler, 23));
        this.requestSetterHandle = SingletonProvider.create(new ConsentSetterHolder(requestConfigLink, 26));
        this.adapterDefaultService = new ServiceFactory(adapterLink, 0);
        this.sessionConfigFactory = new ConfigFactory(configSource, 6);
        this.signalPlaceholder = new Placeholder(19);
        this.optOutServiceHandle = SingletonProvider.create(new ServiceFactory(optOutCombined, 11));
        ServiceFactory adapterConfigService = new ServiceFactory(adapterLink, 2);
        ConfigFactory adapterConfigFactory = new ConfigFactory(configSource, 12);
        // Two collection providers, matching builder(0, 2): an adapter-link service and a
        // configSource-based ConfigFactory. They are gathered into collectedConfigs.
        ProviderSetBuilder configSetBuilder = ProviderSet.builder(0, 2);
        configSetBuilder.addCollectionProvider(adapterConfigService);
        configSetBuilder.addCollectionProvider(adapterConfigFactory);
        ProviderSet configSet = configSetBuilder.build();
        this.collectedConfigs = SingletonProvider.create(new SetBackedFactory(configSet, 13));
        this.defaultConfigFactory = new ConfigFactory(configSource, 0);
        // Apart from the Placeholder fields, which take only an int, this is the only field built
        // without an argument from the graph.
        this.listenerRegistry = new ListenerRegistry();
        this.handlerConfigFactory = new ConfigFactory(configSource, 3);
        ConfigFactory handlerSource = new ConfigFactory(configSource, 8);
        // One collection provider, matching builder(0, 1); collectedHandlers wraps the resulting
        // set.
        ProviderSetBuilder handlerConfigSetBuilder = ProviderSet.builder(0, 1);
        handlerConfigSetBuilder.addCollectionProvider(handlerSource);
        ProviderSet handlerConfigSet = handlerConfigSetBuilder.build();
        this.collectedHandlers = SingletonProvider.create(new SetBackedFactory(handlerConfigSet, 7));
        this.rendererPlaceholder = new Placeholder(22);
        this.finalPlaceholder = new Placeholder(20);
    }

    @Override
    public final AppOpenAdLoader appOpenAdLoader() {
        // Takes whatever appOpenAdLoaderProvider.get() yields and casts it. Any other type throws
        // ClassCastException here.
        return (AppOpenAdLoader) appOpenAdLoaderProvider.get();
    }

    @Override
    public final ComponentSettings componentSettings() {
        // Returns the settings field of the ConfigSource passed to the constructor directly,
        // without going through any provider.
        return configSource.settings;
    }

    @Override
    public final AppContext appContext() {
        AppContext appContext = appContextHolder.appContext;
        // The value read from the holder is passed to AppUtils.checkProvidesNotNull before it is
        // returned.
        AppUtils.checkProvidesNotNull(appContext);
        return appContext;
    }
}
