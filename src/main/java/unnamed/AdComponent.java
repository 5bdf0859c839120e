/*
 * Assembles a fixed graph of provider objects in one straight constructor pass and keeps the
 * pieces other code needs as public fields. The constructor arguments, mostly through appModule's
 * sources and hostContext, feed small wrappers. Those wrappers feed ProviderLists and
 * LinkedHashMaps, which feed large aggregators such as composer, renderCoordinator and the
 * RequestComposer stored in rendererSetProvider. The main rule is statement order: a field or
 * local must be assigned before a later expression passes it on. newSession reuses the finished
 * graph by handing appModule and selfRef to each ComponentSession it creates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class AdComponent extends BaseComponent {
    /**
     * Set by the field initializer, which runs before the constructor body, so it already refers
     * to this component while the graph is built; newSession passes it to each new
     * ComponentSession.
     */
    public final AdComponent selfRef = this;
    public final AppModule appModule;
    /**
     * hostContext is the source behind every FactoryProvider in this class, from lifecycleHolder
     * to hostListFactory, and also the first input of consentProvider; each wrapper holds the same
     * instance with its own integer argument.
     */
    public final HostContext hostContext;
    /**
     * Final fields from here to uriHolder are assigned once in the constructor; those that later
     * expressions read, such as sessionProvider, settingsStore and timerProvider, are assigned
     * before that read.
     */
    public final LazyProvider sessionProvider;
    public final CaseProvider sessionHolder;
    public final LazyCache lazyCache;
    public final LazyProvider clockProvider;
    public final LazyProvider requestProvider;
    /**
     * Holds settingsSource through ValueProvider.ofNullable; configProvider reads it, and so does
     * the signal set through sdkStateConstant.
     */
    public final ValueProvider sdkState;
    public final LazyProvider configProvider;
    public final LazyProvider policyProvider;
    /**
     * Built straight from contextModule rather than through LazyProvider.of, then passed to
     * settingsProvider, renderProvider, messengerProvider, the signal set and the RequestComposer
     * among others.
     */
    public final SettingsStore settingsStore;
    public final LazyProvider settingsProvider;
    public final LazyProvider renderProvider;
    public final LazyProvider webViewProvider;
    public final LazyProvider bridgeProvider;
    public final LazyProvider timerProvider;
    public final IntProvider timerHolder;
    public final FactoryProvider lifecycleHolder;
    public final LazyProvider messengerProvider;
    public final CaseProvider messengerHolder;
    public final LazyProvider signalsProvider;
    public final LazyProvider rendererProvider;
    public final LazyProvider topicsProvider;
    public final LazyProvider loggerProvider;
    public final LazyProvider adRequestProvider;
    public final LazyProvider inspectorProvider;
    public final LazyProvider gestureProvider;
    public final LazyProvider testModeProvider;
    public final LazyProvider consentProvider;
    public final LazyProvider networkProvider;
    public final LazyProvider interstitialProvider;
    public final LazyProvider customRendererProvider;
    public final LazyProvider rendererSetProvider;
    public final IntProvider adsRegistryHolder;
    public final Loader idGenerator;
    public final ConfigHolder consentHolder;
    public final IntProvider configHolder;
    public final FactoryProvider cacheHolder;
    public final IndexedProvider deviceInfoProvider;
    /**
     * Wraps contextModule directly, one of seven places the constructor uses that module.
     */
    public final ContextBinding ticker;
    public final IntProvider clockHolder;
    public final LazyProvider storageProvider;
    public final ServiceFactory jsonProvider;
    public final FactoryProvider pathHolder;
    public final FactoryProvider fileHolder;
    public final IntProvider jsonHolder;
    public final LazyProvider payloadProvider;
    public final ServiceFactory payloadHolder;
    public final FactoryProvider uriHolder;
    public final Loader emptyLoader;
    public final Loader nullLoader;
    /**
     * Unlike the fields above these are not final, but the constructor still assigns each of them
     * exactly once.
     */
    public FactoryProvider sessionHostFactory;
    public LazyProvider adRequestLookup;
    public LazyProvider gestureLookup;
    public LazyProvider configCacheProvider;
    public LazyProvider webViewCacheProvider;
    public ServiceFactory timerFactory;
    public FactoryProvider hostLifecycleFactory;
    public Loader baseLoader;
    public LazyProvider testModeLookup;
    public ServiceFactory timerSetFactory;
    public FactoryProvider hostSetFactory;
    public LazyProvider timerSetProvider;
    public FactoryProvider hostBaseFactory;
    public PlainProvider plainProvider;
    public FactoryProvider hostBindingFactory;
    public FactoryProvider hostListFactory;
    public LazyProvider hostListProvider;
    public Loader retryLoader;
    public Loader auxiliaryLoader;

    /**
     * Runs without branching; of the seven arguments, timeSource is used only by the two
     * TimeProviders, serviceModule only by serviceBridge, and settingsSource and idSource only
     * through ValueProvider.ofNullable.
     */
    public AdComponent(
            AppModule appModule,
            HostContext hostContext,
            ContextModule contextModule,
            ServiceModule serviceModule,
            TimeSource timeSource,
            SettingsSource settingsSource,
            IdSource idSource
    ) {
        this.appModule = appModule;
        this.hostContext = hostContext;
        // context and deviceConfig are read from appModule once into locals, so the many providers
        // below that take them share the same instances.
        ContextHolder context = appModule.context;
        DeviceConfig deviceConfig = appModule.deviceConfig;
        // sessionProvider must be assigned before sessionHolder reads it on the next line; the
        // same assign-then-wrap order repeats for timerProvider and timerHolder, messengerProvider
        // and messengerHolder, and loggerProvider and loggerCase.
        this.sessionProvider = LazyProvider.of(new PairCombiner(context, deviceConfig, 18));
        this.sessionHolder = new CaseProvider(this.sessionProvider, 10);
        this.lazyCache = new LazyCache(context);
        // clockProvider is set from the static AppUtils.dispatcher before requestProvider, which
        // takes it as its last input; clockSettingsLink and composer reuse the same field.
        this.clockProvider = LazyProvider.of(AppUtils.dispatcher);
        PolicyHolder policy = appModule.policy;
        // requestProvider needs lazyCache and clockProvider from the two lines above, plus the
        // static ScopeChecker.bufferPool; configProvider, topicsCombo and firstPartyCompound reuse
        // it.
        this.requestProvider = LazyProvider.of(
                new ExecutorProvider(context, this.lazyCache, policy, ScopeChecker.bufferPool, this.clockProvider)
        );
        this.sdkState = ValueProvider.ofNullable(settingsSource);
        // configProvider joins requestProvider with sdkState and becomes the source for
        // policyProvider and for the IntProviders configLookup, configIndex, storageProvider,
        // payloadProvider and configCacheProvider, each with its own integer.
        this.configProvider = LazyProvider.of(new ComboProvider(this.requestProvider, this.sdkState));
        this.policyProvider = LazyProvider.of(new IndexedProvider(this.configProvider, 27));
        // settingsStore must exist before settingsProvider on the next line and before
        // renderProvider, which takes both.
        this.settingsStore = new SettingsStore(contextModule);
        this.settingsProvider = LazyProvider.of(new ListProvider(this.settingsStore, 2));
        LazyProvider webViewSource = appModule.webViewSource;
        Loader defaultLoader = Defaults.loader;
        // webViewProvider then pairs renderProvider with the same webViewSource local, and
        // bridgeProvider indexes webViewProvider, so the three form one chain; renderProvider is
        // also reused by ruleProvider, aggregate, loggerQuad, measurement and renderCoordinator.
        this.renderProvider = LazyProvider.of(
                new CompositeProvider(
                        context,
                        webViewSource,
                        deviceConfig,
                        this.settingsStore,
                        this.settingsProvider,
                        defaultLoader,
                        appModule.adBundle,
                        1
                )
        );
        this.webViewProvider = LazyProvider.of(new PairCombiner(this.renderProvider, webViewSource, 4));
        this.bridgeProvider = LazyProvider.of(new IndexedProvider(this.webViewProvider, 28));
        // timerHolder, timerService, timerCollection, adsRegistryHolder, configHolder,
        // jsonProvider, payloadHolder, timerFactory and timerSetFactory all wrap this same
        // timerProvider instance, each with a different integer argument.
        this.timerProvider = LazyProvider.of(
                new PairCombiner(appModule.timerSource, appModule.timerSettings, 5)
        );
        this.timerHolder = new IntProvider(this.timerProvider, 28);
        this.lifecycleHolder = new FactoryProvider(hostContext, 2);
        LazyProvider messengerSource = appModule.messengerSource;
        // messengerSource is used both inside messengerProvider and raw, by messengerConstant and
        // by the IntProviders inspectorServerData, inspectorGesture and testMode.
        this.messengerProvider = LazyProvider.of(
                new ScopedProvider(messengerSource, this.settingsStore, this.settingsProvider, 11)
        );
        this.messengerHolder = new CaseProvider(this.messengerProvider, 3);
        this.signalsProvider = LazyProvider.of(SignalsDefaults.INSTANCE);
        this.rendererProvider = LazyProvider.of(RendererDefaults.INSTANCE);
        int mapSizeHint = MapHolder.SIZE_HINT;
        // A LinkedHashMap keeps insertion order, so iterating providerMap yields SIGNALS then
        // RENDERER; its capacity of 2 matches the two puts below, and each provider goes through
        // requireNonNullWithName labelled "provider" before insertion.
        LinkedHashMap providerMap = AppHelpers.newLinkedHashMapWithCapacity(2);
        LazyProvider signals = this.signalsProvider;
        AppUtils.requireNonNullWithName("provider", signals);
        providerMap.put(ProviderKey.SIGNALS, signals);
        LazyProvider renderer = this.rendererProvider;
        AppUtils.requireNonNullWithName("provider", renderer);
        providerMap.put(ProviderKey.RENDERER, renderer);
        MapHolder providerMapHolder = new MapHolder(providerMap);
        // topicsCombo joins requestProvider with the two-entry map, and topicsProvider wraps that
        // under integer 14 before joining the signal list as a collection provider.
        ComboProvider topicsCombo = new ComboProvider(this.requestProvider, providerMapHolder, 19);
        this.topicsProvider = LazyProvider.of(new TaggedProvider(14, topicsCombo));
        // Every ProviderList builder here gets two counts matching the calls that follow: the
        // first equals the number of addProvider calls, the second the number of
        // addCollectionProvider calls, here 2 and 0 for the two fixed rules, and at the signal
        // list 2 and 2 for topicsProvider, ruleCase, timerService and viewProvider.
        ProviderListBuilder ruleListBuilder = ProviderList.builder(2, 0);
        ruleListBuilder.addProvider(RuleSet.DEFAULT_RULE);
        ruleListBuilder.addProvider(RuleProvider.HEADER_RULE);
        ProviderList ruleList = ruleListBuilder.build();
        LazyProvider clockSource = appModule.clockSource;
        // clockSource, read here with renderProvider and the rule list, is also used by
        // adRequestProvider, gestureProvider, clockSettingsPair, serviceBridge and
        // interstitialProvider.
        LazyProvider ruleProvider = LazyProvider.of(new ScopedProvider(this.renderProvider, ruleList, clockSource, 10));
        LazyProvider ruleCase = LazyProvider.of(new CaseProvider(ruleProvider, 0));
        ServiceFactory timerService = new ServiceFactory(this.timerProvider, 5);
        LazyProvider viewDefaults = LazyProvider.of(ViewDefaults.INSTANCE);
        // storageFactory pairs a context ServiceFactory with appModule.storageSource; it and
        // viewDefaults are built once here and reused by bridge, so the view chain and the
        // test-mode chain share them.
        ServiceFactory contextService = new ServiceFactory(context, 12);
        PairFactory storageFactory = new PairFactory(contextService, appModule.storageSource);
        PrivacyConfig privacySettings = appModule.privacySettings;
        ComboProvider privacyCombo = new ComboProvider(storageFactory, privacySettings, 28);
        ComboProvider viewCombo = new ComboProvider(viewDefaults, privacyCombo, 29);
        // The view chain nests inward: storageFactory with privacySettings into privacyCombo, then
        // viewDefaults with privacyCombo into viewCombo, then viewCombo under integer 17 into
        // viewProvider.
        LazyProvider viewProvider = LazyProvider.of(new TaggedProvider(17, viewCombo));
        ProviderListBuilder signalListBuilder = ProviderList.builder(2, 2);
        signalListBuilder.addCollectionProvider(this.topicsProvider);
        signalListBuilder.addProvider(ruleCase);
        signalListBuilder.addCollectionProvider(timerService);
        signalListBuilder.addProvider(viewProvider);
        ProviderList signalList = signalListBuilder.build();
        ListWrapper signalWrapper = new ListWrapper(signalList, 23);
        LazyProvider eventSource = appModule.eventSource;
        // signalCollector pairs appModule.eventSource with the four-entry signal list and is the
        // shared input of signalLogger, composer, the interstitial, third-party and custom
        // renderers, renderCoordinator, signalTaggedCombo, inspectorCompound and the
        // RequestComposer.
        LazyProvider signalCollector = LazyProvider.of(new DelegateProvider(eventSource, signalWrapper, 26));
        // loggerCase is a CaseProvider over loggerProvider, loggerCombo joins the logger with that
        // case, and signalLogger links signalCollector to the logger, so all three chains read the
        // same loggerProvider.
        this.loggerProvider = LazyProvider.of(new ModuleProvider(contextModule, context, 1));
        CaseProvider loggerCase = new CaseProvider(this.loggerProvider, 4);
        LazyProvider loggerCombo = LazyProvider.of(new ComboProvider(this.loggerProvider, loggerCase, 23));
        LazyProvider signalLogger = LazyProvider.of(new PairLinker(signalCollector, this.loggerProvider, 8));
        LazyProvider rendererSource = appModule.rendererSource;
        LazyProvider mediaSource = appModule.mediaSource;
        // The block from here to contextDefaultsSignal builds the first 27 of the 42 signal-set
        // entries; most wrap a source and pass it, with eventSource, into a DelegateProvider
        // carrying its own integer, while rendererEvents and fileEvents pair their source with
        // eventSource directly through PairCombiner.
        SwitchProvider rendererSwitch = new SwitchProvider(1, rendererSource, mediaSource, context, this.settingsStore);
        DelegateProvider rendererSignal = new DelegateProvider(rendererSwitch, eventSource, 4);
        ProviderListBuilder loaderListBuilder = ProviderList.builder(1, 0);
        // loaderList holds only defaultLoader and is used twice: inside loaderDelegate and,
        // unwrapped, by loaderBacked in the signal set.
        loaderListBuilder.addProvider(defaultLoader);
        ProviderList loaderList = loaderListBuilder.build();
        DelegateProvider loaderDelegate = new DelegateProvider(context, loaderList, 25);
        DelegateProvider loaderSignal = new DelegateProvider(loaderDelegate, eventSource, 19);
        LazyProvider jsonSource = appModule.jsonSource;
        // jsonSource also feeds later providers: jsonService, preferenceCompound and jsonDual all
        // reuse it.
        TripleProvider jsonTriple = new TripleProvider(jsonSource, appModule.requestSource, appModule.sessionSource, 3);
        DelegateProvider jsonSignal = new DelegateProvider(jsonTriple, eventSource, 5);
        CaseProvider loggerSnapshot = new CaseProvider(this.loggerProvider, 8);
        DelegateProvider loggerSignal = new DelegateProvider(loggerSnapshot, eventSource, 13);
        ServiceFactory contextLookup = new ServiceFactory(context, 27);
        DelegateProvider contextLookupSignal = new DelegateProvider(contextLookup, eventSource, 12);
        ServiceFactory contextQuery = new ServiceFactory(context, 21);
        DelegateProvider contextQuerySignal = new DelegateProvider(contextQuery, eventSource, 9);
        TripleProvider proxyTriple = new TripleProvider(context, policy, appModule.proxySource, 8);
        DelegateProvider proxySignal = new DelegateProvider(proxyTriple, eventSource, 22);
        PairCombiner rendererEvents = new PairCombiner(rendererSource, eventSource, 13);
        ConstProvider contextConstant = new ConstProvider(context, 4);
        DelegateProvider contextConstantSignal = new DelegateProvider(contextConstant, eventSource, 24);
        PairCombiner fileEvents = new PairCombiner(appModule.fileSource, eventSource, 12);
        ServiceFactory eventService = new ServiceFactory(eventSource, 26);
        LazyProvider lifecycleSource = appModule.lifecycleSource;
        PairCombiner lifecyclePair = new PairCombiner(lifecycleSource, context, 16);
        DelegateProvider lifecycleSignal = new DelegateProvider(lifecyclePair, eventSource, 21);
        ServiceFactory eventQuery = new ServiceFactory(eventSource, 25);
        LazyProvider tagSource = appModule.tagSource;
        ConstProvider tagConstant = new ConstProvider(tagSource, 1);
        DelegateProvider tagSignal = new DelegateProvider(tagConstant, eventSource, 18);
        ServiceFactory mediaService = new ServiceFactory(mediaSource, 19);
        DelegateProvider mediaSignal = new DelegateProvider(mediaService, eventSource, 7);
        ConstProvider contextFallback = new ConstProvider(context, 3);
        DelegateProvider contextFallbackSignal = new DelegateProvider(contextFallback, eventSource, 23);
        ValueProvider idValue = ValueProvider.ofNullable(idSource);
        ServiceFactory idService = new ServiceFactory(idValue, 23);
        DelegateProvider idSignal = new DelegateProvider(idService, eventSource, 10);
        TripleProvider adTriple = new TripleProvider(appModule.adSource, this.settingsStore, defaultLoader, 6);
        DelegateProvider adSignal = new DelegateProvider(adTriple, eventSource, 11);
        ServiceFactory eventCollection = new ServiceFactory(eventSource, 24);
        ConstProvider messengerConstant = new ConstProvider(messengerSource, 0);
        DelegateProvider messengerSignal = new DelegateProvider(messengerConstant, eventSource, 17);
        ServiceFactory settingsService = new ServiceFactory(this.settingsStore, 29);
        DelegateProvider settingsSignal = new DelegateProvider(settingsService, eventSource, 15);
        PairCombiner consentPair = new PairCombiner(this.settingsStore, appModule.consentSource, 11);
        DelegateProvider consentSignal = new DelegateProvider(consentPair, eventSource, 3);
        TripleProvider policyTriple = new TripleProvider(context, this.settingsStore, policy, 7);
        DelegateProvider policyTripleSignal = new DelegateProvider(policyTriple, eventSource, 20);
        ServiceFactory policyService = new ServiceFactory(policy, 20);
        DelegateProvider policySignal = new DelegateProvider(policyService, eventSource, 8);
        ServiceFactory contextCollection = new ServiceFactory(context, 28);
        DelegateProvider contextCollectionSignal = new DelegateProvider(contextCollection, context, 14);
        PairCombiner screenPair = new PairCombiner(context, appModule.screenSource, 14);
        DelegateProvider screenSignal = new DelegateProvider(screenPair, eventSource, 16);
        ServiceFactory contextDefaults = new ServiceFactory(context, 18);
        DelegateProvider contextDefaultsSignal = new DelegateProvider(contextDefaults, eventSource, 6);
        // adRequestProvider uses clockSource twice, cast to Source as its direct input and inside
        // clockTriple with deviceConfig and settingsStore; it then feeds adRequestIndex,
        // aggregate, adRequestConfig, adRequestFlag, consentHolder, clockHolder, jsonHolder and
        // adRequestLookup.
        LazyProvider clockTriple = LazyProvider.of(new TripleProvider(clockSource, deviceConfig, this.settingsStore, 1));
        this.adRequestProvider = LazyProvider.of(new DualProvider((Source) clockSource, clockTriple, 1));
        // adRequestIndex is built once and shared by aggregate and interstitialProvider, which
        // also both take renderSource.
        IndexedProvider adRequestIndex = new IndexedProvider(this.adRequestProvider, 7);
        LazyProvider renderSource = appModule.renderSource;
        // aggregate receives both adRequestIndex and the adRequestProvider it indexes, plus
        // sessionProvider, settingsStore, renderProvider and two appModule sources; it enters the
        // signal set as a single entry.
        AggregateProvider aggregate = new AggregateProvider(
                context,
                adRequestIndex,
                renderSource,
                this.adRequestProvider,
                this.sessionProvider,
                this.settingsStore,
                this.renderProvider,
                appModule.payloadSource,
                appModule.uriSource
        );
        PairCombiner clockSettingsPair = new PairCombiner(clockSource, this.settingsStore, 10);
        ListBackedProvider loaderBacked = new ListBackedProvider(loaderList);
        ContextModuleProvider moduleBinding = new ContextModuleProvider(contextModule, 0);
        TaggedProvider moduleTagged = new TaggedProvider(18, moduleBinding);
        // TaggedProvider and SwitchProvider take their integer first; QuadProvider has it first
        // here but last in loggerRouter, the renderers and endpointQuad, so check argument
        // position when editing a call.
        QuadProvider loggerQuad = new QuadProvider(19, loggerCombo, this.renderProvider, loggerCase, context);
        ConstProvider sdkStateConstant = new ConstProvider(this.sdkState, 2);
        TripleProvider settingsTriple = new TripleProvider(this.settingsStore, policy, deviceConfig, 4);
        LazyProvider engineProvider = LazyProvider.of(new PairCombiner(appModule.engineSource, context, 6));
        DualProvider engineEvents = new DualProvider(engineProvider, eventSource, 12);
        LazyProvider jsonService = LazyProvider.of(new ServiceFactory(jsonSource, 15));
        CompoundProvider preferenceCompound = new CompoundProvider(
                eventSource,
                defaultLoader,
                appModule.preferenceSource,
                this.loggerProvider,
                this.settingsStore,
                jsonService,
                jsonSource,
                appModule.queueSource
        );
        PairCombiner clockSettingsLink = new PairCombiner(this.clockProvider, this.settingsProvider, 15);
        ExecutorProvider loggerExecutor = new ExecutorProvider(
                eventSource,
                defaultLoader,
                this.loggerProvider,
                this.settingsStore,
                appModule.timerSettings
        );
        TripleProvider mediaTriple = new TripleProvider(context, mediaSource, eventSource, 5);
        ServiceFactory contextHelper = new ServiceFactory(context, 17);
        // contextWorker is built here for privacyMulti and reused later, under integer 0, by
        // topicsObservation in the settings map.
        ServiceFactory contextWorker = new ServiceFactory(context, 14);
        MultiProvider privacyMulti = new MultiProvider(
                privacySettings,
                context,
                eventSource,
                contextWorker,
                this.settingsStore,
                policy
        );
        // signalSet collects the 42 entries in one list, 40 through addProvider and 2,
        // eventCollection and contextCollectionSignal, through addCollectionProvider, matching
        // counts 40 and 2; appModule.registryProvider is the one entry added without a wrapper
        // built here.
        ProviderListBuilder signalSetBuilder = ProviderList.builder(40, 2);
        signalSetBuilder.addProvider(rendererSignal);
        signalSetBuilder.addProvider(loaderSignal);
        signalSetBuilder.addProvider(jsonSignal);
        signalSetBuilder.addProvider(loggerSignal);
        signalSetBuilder.addProvider(contextLookupSignal);
        signalSetBuilder.addProvider(contextQuerySignal);
        signalSetBuilder.addProvider(proxySignal);
        signalSetBuilder.addProvider(rendererEvents);
        signalSetBuilder.addProvider(contextConstantSignal);
        signalSetBuilder.addProvider(fileEvents);
        signalSetBuilder.addProvider(eventService);
        signalSetBuilder.addProvider(lifecycleSignal);
        signalSetBuilder.addProvider(eventQuery);
        signalSetBuilder.addProvider(tagSignal);
        signalSetBuilder.addProvider(mediaSignal);
        signalSetBuilder.addProvider(contextFallbackSignal);
        signalSetBuilder.addProvider(idSignal);
        signalSetBuilder.addProvider(adSignal);
        signalSetBuilder.addCollectionProvider(eventCollection);
        signalSetBuilder.addProvider(messengerSignal);
        signalSetBuilder.addProvider(settingsSignal);
        signalSetBuilder.addProvider(consentSignal);
        signalSetBuilder.addProvider(policyTripleSignal);
        signalSetBuilder.addProvider(policySignal);
        signalSetBuilder.addCollectionProvider(contextCollectionSignal);
        signalSetBuilder.addProvider(screenSignal);
        signalSetBuilder.addProvider(contextDefaultsSignal);
        signalSetBuilder.addProvider(aggregate);
        signalSetBuilder.addProvider(clockSettingsPair);
        signalSetBuilder.addProvider(loaderBacked);
        signalSetBuilder.addProvider(moduleTagged);
        signalSetBuilder.addProvider(loggerQuad);
        signalSetBuilder.addProvider(sdkStateConstant);
        signalSetBuilder.addProvider(settingsTriple);
        signalSetBuilder.addProvider(engineEvents);
        signalSetBuilder.addProvider(appModule.registryProvider);
        signalSetBuilder.addProvider(preferenceCompound);
        signalSetBuilder.addProvider(clockSettingsLink);
        signalSetBuilder.addProvider(loggerExecutor);
        signalSetBuilder.addProvider(mediaTriple);
        signalSetBuilder.addProvider(contextHelper);
        signalSetBuilder.addProvider(privacyMulti);
        ProviderList signalSet = signalSetBuilder.build();
        LazyProvider scheduleSource = appModule.scheduleSource;
        // inspectorProvider must be assigned before loggerRouter on the next lines; measurement,
        // customRendererProvider, renderCoordinator, networkMulti and inspectorCompound read it
        // later.
        this.inspectorProvider = LazyProvider.of(new ConstProvider(scheduleSource, 9));
        LazyProvider loggerSource = appModule.loggerSource;
        // loggerRouter is the only consumer of signalSet, and composer is the only consumer of
        // loggerRouter, so the 42 entries reach the rest of the graph along that path.
        QuadProvider loggerRouter = new QuadProvider(context, signalSet, this.inspectorProvider, loggerSource, 20);
        // gestureProvider is a SwitchProvider with first integer 0, where rendererSwitch used 1;
        // gestureConfig, gestureWrapper and gestureLookup all derive from it, and gestureList
        // holds gestureConfig as its one collection provider.
        this.gestureProvider = LazyProvider.of(
                new SwitchProvider(0, clockSource, this.settingsProvider, this.settingsStore, appModule.payloadSource)
        );
        LazyProvider gestureConfig = LazyProvider.of(new ConfigHolder(this.gestureProvider, 18));
        ProviderListBuilder gestureListBuilder = ProviderList.builder(0, 1);
        gestureListBuilder.addCollectionProvider(gestureConfig);
        ProviderList gestureList = gestureListBuilder.build();
        LazyProvider gestureWrapper = LazyProvider.of(new ListWrapper(gestureList, 15));
        // composer gathers eleven inputs, among them signalCollector, the logger chains,
        // loggerRouter, clockProvider and gestureWrapper; it is passed on twice, to bridge for the
        // test-mode chain and to the RequestComposer.
        ComposerProvider composer = new ComposerProvider(
                signalCollector,
                policy,
                loggerCase,
                this.lazyCache,
                loggerCombo,
                signalLogger,
                privacySettings,
                this.clockProvider,
                loggerRouter,
                this.settingsStore,
                gestureWrapper
        );
        BridgeProvider bridge = new BridgeProvider(context, composer, viewDefaults, storageFactory, privacySettings);
        // testModeProvider combines bridge with privacySettings; testModeCase and testModeLookup
        // wrap it, and testModeCase joins the consent list.
        this.testModeProvider = LazyProvider.of(new ComboProvider(bridge, privacySettings, 27));
        LazyProvider testModeCase = LazyProvider.of(new CaseProvider(this.testModeProvider, 6));
        // The consent list mixes five single providers, sessionHolder, policyProvider,
        // bridgeProvider, messengerHolder and testModeCase, with the collection providers
        // timerHolder and lifecycleHolder, matching counts 5 and 2; consentProvider joins it with
        // hostContext and must be set before renderCoordinator reads it.
        ProviderListBuilder consentListBuilder = ProviderList.builder(5, 2);
        consentListBuilder.addProvider(this.sessionHolder);
        consentListBuilder.addProvider(this.policyProvider);
        consentListBuilder.addProvider(this.bridgeProvider);
        consentListBuilder.addCollectionProvider(this.timerHolder);
        consentListBuilder.addCollectionProvider(this.lifecycleHolder);
        consentListBuilder.addProvider(this.messengerHolder);
        consentListBuilder.addProvider(testModeCase);
        ProviderList consentList = consentListBuilder.build();
        this.consentProvider = LazyProvider.of(new ComboProvider(hostContext, consentList, 9));
        MeasurementProvider measurement = new MeasurementProvider(
                appModule.timerSettings,
                context,
                policy,
                this.settingsStore,
                defaultLoader,
                this.inspectorProvider,
                this.renderProvider
        );
        IntProvider measurementNpa = new IntProvider(appModule.measurementSettings, 7);
        IntProvider inspectorServerData = new IntProvider(messengerSource, 4);
        // measurementMap and settingMap use distinct string keys, two and nine, each sized exactly
        // to its puts; settingCombo joins the two maps, so eleven named settings reach the
        // RequestComposer along with measurement, which goes only there.
        LinkedHashMap measurementMap = AppHelpers.newLinkedHashMapWithCapacity(2);
        measurementMap.put("setAppMeasurementNPA", measurementNpa);
        measurementMap.put("setInspectorServerData", inspectorServerData);
        MapHolder measurementMapHolder = new MapHolder(measurementMap);
        ConfigHolder cookieSetting = new ConfigHolder(this.loggerProvider, 6);
        IntProvider renderInBrowser = new IntProvider(tagSource, 6);
        // urlOptOut and verticalOptOut both read privacySettings, with integers 1 and 2; only
        // urlOptOut is wrapped in LazyProvider.of, and privacyConsent comes from AtomProvider.of,
        // so the map's values are not of one wrapper type.
        LazyProvider urlOptOut = LazyProvider.of(new IntProvider(privacySettings, 1));
        IntProvider verticalOptOut = new IntProvider(privacySettings, 2);
        IntProvider consentConfig = new IntProvider(context, 5);
        IntProvider inspectorGesture = new IntProvider(messengerSource, 3);
        IntProvider testMode = new IntProvider(messengerSource, 8);
        Source privacyConsent = AtomProvider.of(ConsentDefaults.INSTANCE);
        TaggedProvider topicsObservation = new TaggedProvider(0, contextWorker);
        MapBuilder settingMapBuilder = new MapBuilder(9);
        settingMapBuilder.put("setCookie", cookieSetting);
        settingMapBuilder.put("setRenderInBrowser", renderInBrowser);
        settingMapBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        settingMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingMapBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        settingMapBuilder.put("setInspectorGesture", inspectorGesture);
        settingMapBuilder.put("setTestMode", testMode);
        settingMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
        MapHolder settingMap = settingMapBuilder.build();
        ComboProvider settingCombo = new ComboProvider(measurementMapHolder, settingMap, 2);
        TripleProvider identityTriple = new TripleProvider(appModule.topicsSource, appModule.identitySource, loggerSource, 2);
        // networkProvider pairs contextModule with settingsProvider under integer 0, where
        // loggerProvider used context and 1; it feeds serviceBridge, recursiveRenderer,
        // renderCoordinator and the RequestComposer.
        this.networkProvider = LazyProvider.of(new ModuleProvider(contextModule, this.settingsProvider, 0));
        // serviceBridge is shared by interstitialProvider, recursiveRenderer, rendererChooser and
        // renderCoordinator.
        LazyProvider serviceBridge = LazyProvider.of(
                new BridgeProvider(serviceModule, clockSource, identityTriple, this.networkProvider, appModule.networkSource)
        );
        ContextModuleProvider moduleSettings = new ContextModuleProvider(contextModule, 1);
        LazyProvider linkDefaults = LazyProvider.of(LinkDefaults.INSTANCE);
        // interstitialProvider reuses adRequestIndex and renderSource from aggregate and is read
        // by rendererChooser and renderCoordinator.
        this.interstitialProvider = LazyProvider.of(
                new AggregateProvider(
                        serviceBridge,
                        policy,
                        adRequestIndex,
                        renderSource,
                        this.loggerProvider,
                        moduleSettings,
                        linkDefaults,
                        clockSource,
                        appModule.engineSource
                )
        );
        // selfValue wraps this component while the constructor is still running; fields assigned
        // after this line, such as customRendererProvider, rendererSetProvider and every tail
        // field, are still null at this point.
        ValueProvider selfValue = ValueProvider.of(this);
        LinkProvider selfLink = new LinkProvider(this.loggerProvider, selfValue, 4);
        DualProvider jsonDual = new DualProvider(jsonService, jsonSource, 11);
        LazyProvider interstitialSource = appModule.interstitialSource;
        // interstitialRenderer, thirdPartyRenderer and customRenderer all start with
        // signalCollector and interstitialSource and differ in their last two inputs and integer.
        QuadProvider interstitialRenderer = new QuadProvider(signalCollector, interstitialSource, selfLink, jsonDual, 4);
        ThirdPartyLinker thirdPartyLink = new ThirdPartyLinker(this.loggerProvider, policy, selfValue, 1);
        QuadProvider thirdPartyRenderer = new QuadProvider(
                signalCollector,
                interstitialSource,
                appModule.thirdPartySource,
                thirdPartyLink,
                16
        );
        // customRendererProvider is read only by firstPartyCompound inside this constructor.
        this.customRendererProvider = LazyProvider.of(
                new TripleProvider(context, eventSource, this.inspectorProvider, 0)
        );
        IntProvider rendererFlagsProvider = new IntProvider(appModule.rendererFlags, 18);
        LazyProvider firstPartyCompound = LazyProvider.of(
                new CompoundProvider(
                        this.loggerProvider,
                        appModule.engineSource,
                        this.customRendererProvider,
                        policy,
                        this.requestProvider,
                        rendererFlagsProvider,
                        appModule.firstPartySource,
                        appModule.webContentSource
                )
        );
        LazyProvider customTabsSource = appModule.customTabsSource;
        // firstPartyRenderer is the one renderer built as a CompositeProvider; it takes
        // firstPartySource directly and again inside firstPartyCompound.
        CompositeProvider firstPartyRenderer = new CompositeProvider(
                this.loggerProvider,
                policy,
                this.settingsStore,
                customTabsSource,
                selfValue,
                firstPartyCompound,
                appModule.firstPartySource
        );
        TimeProvider timeProvider = new TimeProvider(timeSource, 0);
        ComponentLink selfComponentLink = new ComponentLink(selfValue, 1);
        QuadProvider customRenderer = new QuadProvider(
                signalCollector,
                interstitialSource,
                timeProvider,
                selfComponentLink,
                17
        );
        QuadProvider customTabsRenderer = new QuadProvider(this.loggerProvider, customTabsSource, selfValue, tagSource, 14);
        // recursiveRenderer combines its own contextModule, time and hostContext wrappers with the
        // shared serviceBridge and networkProvider.
        ContextModuleProvider moduleRecursion = new ContextModuleProvider(contextModule, 2);
        TimeProvider timeFallback = new TimeProvider(timeSource, 1);
        FactoryProvider hostRecursion = new FactoryProvider(hostContext, 14);
        MultiProvider recursiveRenderer = new MultiProvider(
                appModule.timerSettings,
                moduleRecursion,
                timeFallback,
                hostRecursion,
                serviceBridge,
                this.networkProvider,
                7
        );
        // rendererMap holds six renderers under string keys with capacity 6, iterated in insertion
        // order from RtbRendererInterstitial to RecursiveRenderer; rendererRegistry wraps it and
        // is shared by rendererChooser and renderCoordinator.
        LinkedHashMap rendererMap = AppHelpers.newLinkedHashMapWithCapacity(6);
        rendererMap.put("RtbRendererInterstitial", interstitialRenderer);
        rendererMap.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMap.put("CustomRenderer", customRenderer);
        rendererMap.put("CustomTabsRenderer", customTabsRenderer);
        rendererMap.put("RecursiveRenderer", recursiveRenderer);
        MapHolder rendererMapHolder = new MapHolder(rendererMap);
        LazyProvider rendererRegistry = LazyProvider.of(new TaggedProvider(5, rendererMapHolder));
        RendererChooser rendererChooser = new RendererChooser(
                eventSource,
                rendererRegistry,
                serviceBridge,
                this.interstitialProvider,
                1
        );
        // renderCoordinator takes twelve inputs, including rendererChooser, which itself holds
        // rendererRegistry, serviceBridge and interstitialProvider, so those three reach it both
        // directly and through the chooser.
        RenderCoordinator renderCoordinator = new RenderCoordinator(
                context,
                signalCollector,
                serviceBridge,
                this.consentProvider,
                this.interstitialProvider,
                appModule.networkSource,
                rendererRegistry,
                eventSource,
                this.networkProvider,
                this.inspectorProvider,
                rendererChooser,
                this.renderProvider
        );
        // requestWrapper lists adRequestConfig and configLookup, counts 2 and 0, and is handed to
        // the RequestComposer.
        ConfigHolder adRequestConfig = new ConfigHolder(this.adRequestProvider, 17);
        LazyProvider configLookup = LazyProvider.of(new IntProvider(this.configProvider, 22));
        ProviderListBuilder requestListBuilder = ProviderList.builder(2, 0);
        requestListBuilder.addProvider(adRequestConfig);
        requestListBuilder.addProvider(configLookup);
        ProviderList requestList = requestListBuilder.build();
        LazyProvider requestWrapper = LazyProvider.of(new ListWrapper(requestList, 14));
        ServiceFactory contextNetwork = new ServiceFactory(context, 9);
        ServiceFactory networkConfigService = new ServiceFactory(appModule.networkConfig, 10);
        // networkBridge is used twice, inside networkRoute and in loggerNetworkCombo;
        // networkConfigService is likewise shared with endpointQuad.
        BridgeProvider networkBridge = new BridgeProvider(
                context,
                appModule.networkPolicy,
                networkConfigService,
                appModule.networkClient,
                scheduleSource,
                6
        );
        // networkRoute is a BridgeProvider called with five arguments and no trailing integer,
        // unlike networkBridge above.
        BridgeProvider networkRoute = new BridgeProvider(contextNetwork, networkBridge, scheduleSource, context, policy);
        CaseProvider loggerFlag = new CaseProvider(this.loggerProvider, 5);
        ComboProvider loggerNetworkCombo = new ComboProvider(loggerFlag, networkBridge, 22);
        MultiProvider networkMulti = new MultiProvider(
                context,
                this.settingsStore,
                loggerNetworkCombo,
                eventSource,
                viewDefaults,
                this.inspectorProvider
        );
        // The network map holds one entry under "Network" and is wrapped in a MapProvider, while
        // the other maps here use MapHolder.
        LinkedHashMap networkMap = AppHelpers.newLinkedHashMapWithCapacity(1);
        networkMap.put("Network", networkMulti);
        MapProvider networkMapProvider = new MapProvider(networkMap);
        ConfigHolder adRequestFlag = new ConfigHolder(this.adRequestProvider, 16);
        LazyProvider configIndex = LazyProvider.of(new IntProvider(this.configProvider, 24));
        LazyProvider privacyMultiProvider = LazyProvider.of(
                new MultiProvider(
                        context,
                        this.settingsStore,
                        policy,
                        privacySettings,
                        appModule.requestSource,
                        scheduleSource,
                        1
                )
        );
        LazyProvider privacyIndex = LazyProvider.of(new IndexedProvider(privacyMultiProvider, 4));
        LazyProvider inspectorLookup = LazyProvider.of(new IntProvider(appModule.inspectorSource, 16));
        LazyProvider webViewLookup = LazyProvider.of(new IntProvider(this.webViewProvider, 25));
        ServiceFactory timerCollection = new ServiceFactory(this.timerProvider, 1);
        FactoryProvider hostCollection = new FactoryProvider(hostContext, 11);
        ServiceFactory messengerService = new ServiceFactory(this.messengerProvider, 7);
        PairCombiner lifecycleContextPair = new PairCombiner(context, lifecycleSource, 7);
        LazyProvider lifecycleTagged = LazyProvider.of(new TaggedProvider(15, lifecycleContextPair));
        // The inspector list takes seven single providers and the collection providers
        // timerCollection and hostCollection, matching counts 7 and 2; inspectorWrapper is shared
        // by networkCombo and inspectorCompound.
        ProviderListBuilder inspectorListBuilder = ProviderList.builder(7, 2);
        inspectorListBuilder.addProvider(adRequestFlag);
        inspectorListBuilder.addProvider(configIndex);
        inspectorListBuilder.addProvider(privacyIndex);
        inspectorListBuilder.addProvider(inspectorLookup);
        inspectorListBuilder.addProvider(webViewLookup);
        inspectorListBuilder.addCollectionProvider(timerCollection);
        inspectorListBuilder.addCollectionProvider(hostCollection);
        inspectorListBuilder.addProvider(messengerService);
        inspectorListBuilder.addProvider(lifecycleTagged);
        ProviderList inspectorList = inspectorListBuilder.build();
        ListWrapper inspectorWrapper = new ListWrapper(inspectorList, 10);
        ComboProvider networkCombo = new ComboProvider(networkMapProvider, inspectorWrapper, 24);
        // contextEventPair and contextEventLink are separate PairCombiners over the same context
        // and eventSource, told apart only by integers 9 and 8.
        PairCombiner contextEventPair = new PairCombiner(context, eventSource, 9);
        TaggedProvider contextEventTagged = new TaggedProvider(16, contextEventPair);
        ComboProvider signalTaggedCombo = new ComboProvider(contextEventTagged, signalCollector, 26);
        PairCombiner contextEventLink = new PairCombiner(context, eventSource, 8);
        QuadProvider endpointQuad = new QuadProvider(
                context,
                appModule.primaryEndpoint,
                appModule.secondaryEndpoint,
                networkConfigService,
                11
        );
        ComboProvider endpointCombo = new ComboProvider(contextEventLink, endpointQuad, 25);
        CompoundProvider inspectorCompound = new CompoundProvider(
                inspectorWrapper,
                endpointCombo,
                signalCollector,
                this.settingsStore,
                policy,
                scheduleSource,
                this.inspectorProvider,
                context
        );
        // rendererSetProvider closes the main chain: its RequestComposer is the only consumer of
        // measurement, settingCombo, renderCoordinator, requestWrapper, networkRoute,
        // networkCombo, signalTaggedCombo and inspectorCompound, so changes to any of them surface
        // here.
        this.rendererSetProvider = LazyProvider.of(
                new RequestComposer(
                        measurement,
                        this.settingsStore,
                        signalCollector,
                        settingCombo,
                        renderCoordinator,
                        requestWrapper,
                        ValueProvider.NULL_PROVIDER,
                        networkRoute,
                        composer,
                        networkCombo,
                        this.networkProvider,
                        signalTaggedCombo,
                        inspectorCompound
                )
        );
        // The remaining fields mostly wrap timerProvider, adRequestProvider, configProvider,
        // gestureProvider, webViewProvider, testModeProvider or hostContext; apart from
        // timerSetFactory, hostSetFactory and hostListFactory none is read again in this
        // constructor.
        this.adsRegistryHolder = new IntProvider(this.timerProvider, 29);
        // Six Loaders in this tail take only an integer, from 18 to 23, and each is stored in its
        // own field.
        this.idGenerator = new Loader(18);
        this.consentHolder = new ConfigHolder(this.adRequestProvider, 15);
        this.configHolder = new IntProvider(this.timerProvider, 27);
        this.cacheHolder = new FactoryProvider(hostContext, 5);
        LazyProvider eventDefaults = LazyProvider.of(EventDefaults.INSTANCE);
        this.deviceInfoProvider = new IndexedProvider(eventDefaults, 19);
        this.ticker = new ContextBinding(contextModule);
        this.clockHolder = new IntProvider(this.adRequestProvider, 13);
        this.storageProvider = LazyProvider.of(new IntProvider(this.configProvider, 21));
        this.jsonProvider = new ServiceFactory(this.timerProvider, 4);
        this.pathHolder = new FactoryProvider(hostContext, 4);
        this.fileHolder = new FactoryProvider(hostContext, 10);
        this.jsonHolder = new IntProvider(this.adRequestProvider, 12);
        this.payloadProvider = LazyProvider.of(new IntProvider(this.configProvider, 20));
        this.payloadHolder = new ServiceFactory(this.timerProvider, 3);
        this.uriHolder = new FactoryProvider(hostContext, 1);
        this.emptyLoader = new Loader(21);
        this.nullLoader = new Loader(23);
        this.sessionHostFactory = new FactoryProvider(hostContext, 13);
        this.adRequestLookup = LazyProvider.of(new IntProvider(this.adRequestProvider, 14));
        this.gestureLookup = LazyProvider.of(new IntProvider(this.gestureProvider, 15));
        this.configCacheProvider = LazyProvider.of(new IntProvider(this.configProvider, 23));
        this.webViewCacheProvider = LazyProvider.of(new IntProvider(this.webViewProvider, 26));
        this.timerFactory = new ServiceFactory(this.timerProvider, 0);
        this.hostLifecycleFactory = new FactoryProvider(hostContext, 6);
        this.baseLoader = new Loader(19);
        this.testModeLookup = LazyProvider.of(new ServiceFactory(this.testModeProvider, 11));
        this.timerSetFactory = new ServiceFactory(this.timerProvider, 2);
        this.hostSetFactory = new FactoryProvider(hostContext, 12);
        // timerSet is assembled without a builder, from the immutable Collections.EMPTY_LIST for
        // single providers and a two-element list for collection providers, so timerSetFactory and
        // hostSetFactory must be assigned just above.
        int listSizeHint = ProviderList.SIZE_HINT;
        List timerSetIndividual = Collections.EMPTY_LIST;
        List timerSetCollections = new ArrayList<>(2);
        timerSetCollections.add(this.timerSetFactory);
        timerSetCollections.add(this.hostSetFactory);
        ProviderList timerSet = new ProviderList(timerSetIndividual, timerSetCollections);
        this.timerSetProvider = LazyProvider.of(new ListWrapper(timerSet, 13));
        this.hostBaseFactory = new FactoryProvider(hostContext, 0);
        this.plainProvider = new PlainProvider();
        this.hostBindingFactory = new FactoryProvider(hostContext, 3);
        this.hostListFactory = new FactoryProvider(hostContext, 8);
        // hostList follows the same pattern with hostListFactory as its only collection provider.
        List hostListIndividual = Collections.EMPTY_LIST;
        List hostListCollections = new ArrayList<>(1);
        hostListCollections.add(this.hostListFactory);
        ProviderList hostList = new ProviderList(hostListIndividual, hostListCollections);
        this.hostListProvider = LazyProvider.of(new ListWrapper(hostList, 7));
        this.retryLoader = new Loader(22);
        this.auxiliaryLoader = new Loader(20);
    }

    /**
     * Builds a new ComponentSession on every call, nothing cached, passing appModule and selfRef
     * so each session shares this component's graph together with the caller's host and params.
     */
    @Override
    public final ComponentSession newSession(SessionHost host, SessionParams params) {
        return new ComponentSession(appModule, selfRef, host, params);
    }
}
