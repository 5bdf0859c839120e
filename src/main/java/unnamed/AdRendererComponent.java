/*
 * Builds the whole ad rendering graph in one constructor. It takes members of the parent component
 * and the passed modules and composes them step by step into providers, some stored in public
 * fields and others kept as locals. Request, settings and session providers feed a set of signal
 * sources, then a task set, an event handler, a listener hub, command maps and a registry of named
 * renderers, and all of these meet in the loader assigned to adLoaderProvider. Many locals are
 * handed to several consumers, so those branches share one instance. Each statement reads values
 * created above it, so the order of the statements carries dependencies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Subcomponent that wires the ad rendering graph: scoped providers, handler sets,
 * command maps and the renderer registry.
 */
public final class AdRendererComponent extends yr5 {
   /**
    * Assigned by a field initializer, which Java runs before the constructor body. The body does
    * not read this field; it passes the component on through x37.a further down.
    */
   public final AdRendererComponent self = this;
   /**
    * Supplies most of the constructor arguments below through its members, such as parent.h,
    * parent.e and parent.k, and keeps the parent reachable after construction.
    */
   public final ap5 parent;
   public final uw5 adModule;
   public final yt5 requestModule;
   public final my5 signalModule;
   /**
    * Read again by contextStateListenerProvider and by the ad state task, so the listener set and
    * the task set share this one provider.
    */
   public final v37 contextStateProvider;
   public final t26 contextStateListenerProvider;
   public final s46 contextFactory;
   public final v37 sharedInstanceProvider;
   public final v37 storageProvider;
   /**
    * Holds the settings argument. The same holder feeds settingsStoreProvider and the settings
    * task in the task set.
    */
   public final x37 settingsInstance;
   public final v37 settingsStoreProvider;
   public final v37 settingsListenerProvider;
   /**
    * Not wrapped by v37.b, but passed into many request providers, tasks, renderers and the loader
    * below, so changing its construction touches almost every branch.
    */
   public final cu5 requestConfigProvider;
   public final v37 requestInfoProvider;
   public final v37 adRequestProvider;
   public final v37 requestTrackerProvider;
   public final v37 requestTrackerListenerProvider;
   public final v37 sessionProvider;
   public final vp5 sessionListenerProvider;
   public final vw5 adModuleListenerProvider;
   public final v37 viewStateProvider;
   public final t26 viewStateListenerProvider;
   public final v37 signalsSourceProvider;
   public final v37 rendererSourceProvider;
   public final v37 sourceRegistryProvider;
   public final v37 adConfigProvider;
   public final v37 adStateProvider;
   public final v37 adPreferencesProvider;
   public final v37 adLifecycleProvider;
   public final v37 adEventDispatcherProvider;
   public final v37 adListenerHubProvider;
   public final v37 adSizeProvider;
   public final v37 bannerViewProvider;
   public final v37 adStatsProvider;
   public final js5 optionsProvider;
   /**
    * Holds the seven renderers keyed by name. The renderer selector and the banner loader both
    * receive this same provider.
    */
   public final v37 rendererRegistryProvider;
   /**
    * End point of the graph. Every earlier branch reaches it, either directly or through the
    * banner loader, the event handler, the command registry or the adapter registry.
    */
   public final v37 adLoaderProvider;
   public final vp5 sessionStartProvider;
   public final p15 staticValueProvider;
   public final no5 adStateObserverProvider;
   public final vp5 sessionEndProvider;
   public final vw5 adModuleEventProvider;
   public final bu5 requestOptionsProvider;
   /**
    * Unlike the fields above and below, these are not final, although the constructor assigns each
    * of them exactly once.
    */
   public vp5 adStateChangeProvider;
   public v37 settingsReaderProvider;
   public c36 sessionStateProvider;
   public vw5 adModuleConfigProvider;
   public vp5 adStateResetProvider;
   public v37 settingsWriterProvider;
   public c36 sessionStatsProvider;
   public vw5 adModuleStatsProvider;
   public vw5 adModuleOptionsProvider;
   public p15 staticFlagProvider;
   public p15 staticLabelProvider;
   public vw5 adModuleLoggerProvider;
   public v37 adStateSnapshotProvider;
   public v37 lifecycleSnapshotProvider;
   public v37 settingsSnapshotProvider;
   public v37 requestSnapshotProvider;
   public v37 eventSnapshotProvider;
   public vw5 adModuleReporterProvider;
   public c36 sessionReporterProvider;
   public vw5 adModuleTrackerProvider;
   public v37 reporterSetProvider;
   public vw5 adModuleIdProvider;
   public zw5 defaultFactory;
   public vw5 adModuleTimingProvider;
   public final ny5 signalCollectorProvider;
   public final c36 sessionIdProvider;
   public final vw5 adModuleFormatProvider;
   public final p15 staticCountProvider;
   public final yw5 adModuleProvider;
   public final vw5 adModuleSizeProvider;
   public final c36 viewStateSnapshotProvider;
   public final oy5 signalEncoderProvider;
   public final v37 adModuleSetProvider;
   public final p15 staticTimeoutProvider;
   public final p15 staticModeProvider;

   /**
    * Only parent, three modules and settings are kept in fields. formatModule, bannerModule,
    * renderModule, optionsModule and extras are used only while building and stay reachable only
    * through the providers that wrap them. If parent is null, the first parent member read on the
    * next lines throws NullPointerException.
    */
   public AdRendererComponent(ap5 parent, fp4 formatModule, my5 signalModule, uw5 adModule, yt5 requestModule, bt5 bannerModule, e96 renderModule, oa5 optionsModule, sd6 settings, id6 extras) {
      this.parent = parent;
      this.adModule = adModule;
      this.requestModule = requestModule;
      this.signalModule = signalModule;
      this.contextStateProvider = v37.b(new xr5(parent.h, parent.N, 18));
      // The same pattern repeats for settings, the request tracker, view state and ad events: a
      // provider, then a t26 or nt5 listener over it. Every such listener is gathered into the
      // listener set further down.
      this.contextStateListenerProvider = new t26(this.contextStateProvider, 10);
      this.contextFactory = new s46(parent.h);
      // Also consumed by storageProvider, the event handler and the request info task.
      this.sharedInstanceProvider = v37.b(rz6.g);
      this.storageProvider = v37.b(new j26(parent.h, this.contextFactory, parent.k, aa4.h, this.sharedInstanceProvider));
      this.settingsInstance = x37.b(settings);
      this.settingsStoreProvider = v37.b(new jj5(this.storageProvider, this.settingsInstance));
      this.settingsListenerProvider = v37.b(new nt5(this.settingsStoreProvider, 27));
      this.requestConfigProvider = new cu5(requestModule);
      this.requestInfoProvider = v37.b(new t16(this.requestConfigProvider, 2));
      // One static instance reused across branches. The ad request provider, the one-entry flag
      // set, the request flag task, the local store task, the ad config flag task and the request
      // factory all receive it.
      p15 sharedFlagFactory = ls.p;
      this.adRequestProvider = v37.b(new q26(parent.h, parent.o, parent.N, this.requestConfigProvider, this.requestInfoProvider, sharedFlagFactory, parent.B, 1));
      this.requestTrackerProvider = v37.b(new xr5(this.adRequestProvider, parent.o, 4));
      this.requestTrackerListenerProvider = v37.b(new nt5(this.requestTrackerProvider, 28));
      this.sessionProvider = v37.b(new xr5(parent.O, parent.A, 5));
      this.sessionListenerProvider = new vp5(this.sessionProvider, 28);
      this.adModuleListenerProvider = new vw5(adModule, 2);
      // Combines parent.w with both request providers. Its listener joins the listener set, and
      // two more views over it are built further down.
      this.viewStateProvider = v37.b(new lj5(parent.w, this.requestConfigProvider, this.requestInfoProvider, 11));
      this.viewStateListenerProvider = new t26(this.viewStateProvider, 3);
      this.signalsSourceProvider = v37.b(zn1.n);
      this.rendererSourceProvider = v37.b(m92.k);
      int mapFactoryFlag = y37.b;
      // Two-entry source map keyed by zf6 constants. LinkedHashMap keeps SIGNALS before RENDERER
      // in iteration order.
      LinkedHashMap sourcesByType = zs5.Y(2);
      v37 signalsSource = this.signalsSourceProvider;
      rz6.f0("provider", signalsSource);
      sourcesByType.put(zf6.SIGNALS, signalsSource);
      v37 rendererSource = this.rendererSourceProvider;
      rz6.f0("provider", rendererSource);
      sourcesByType.put(zf6.RENDERER, rendererSource);
      y37 sourceMap = new y37(sourcesByType);
      // Combines storage with the source map. The result is wrapped again before it becomes the
      // first entry of the source set.
      jj5 sourceRegistry = new jj5(this.storageProvider, sourceMap, 19);
      this.sourceRegistryProvider = v37.b(new cq5(14, sourceRegistry));
      // Each builder is created with counts equal to the g and d calls that follow it: 2 and 0
      // here, 43 and 2 for the task set, 5 and 2 for the listener set. Adding or removing an entry
      // without editing the counts breaks that match.
      b47 formatSetBuilder = c47.a(2, 0);
      formatSetBuilder.g(lf5.d);
      formatSetBuilder.g(xp5.H);
      c47 formatSet = formatSetBuilder.i();
      v37 requestFormatProvider = v37.b(new lj5(this.adRequestProvider, formatSet, parent.g, 10));
      v37 requestFormatListener = v37.b(new t26(requestFormatProvider, 0));
      // Starts a chain: contextSource feeds contextSourceFactory, then contextSourceWrapper, then
      // timeSourceWrapper, and finally timeSignalProvider. contextSourceFactory is reused by the
      // event source, and timeSourceProvider by the network adapter.
      c36 sessionSourceListener = new c36(this.sessionProvider, 5);
      v37 timeSourceProvider = v37.b(va7.d);
      c36 contextSource = new c36(parent.h, 12);
      h66 contextSourceFactory = new h66(contextSource, parent.f);
      jj5 contextSourceWrapper = new jj5(contextSourceFactory, parent.P, 28);
      jj5 timeSourceWrapper = new jj5(timeSourceProvider, contextSourceWrapper, 29);
      v37 timeSignalProvider = v37.b(new cq5(17, timeSourceWrapper));
      // Mixes d entries (the source registry and the session listener) with g entries (the format
      // listener and the time signal).
      b47 sourceSetBuilder = c47.a(2, 2);
      sourceSetBuilder.d(this.sourceRegistryProvider);
      sourceSetBuilder.g(requestFormatListener);
      sourceSetBuilder.d(sessionSourceListener);
      sourceSetBuilder.g(timeSignalProvider);
      c47 sourceSet = sourceSetBuilder.i();
      fu5 sourceSetFactory = new fu5(sourceSet, 23);
      // The most widely shared local. It reaches the ad config signals, the event handler, the
      // rtb, third-party and custom renderers, the banner loader, the background signal factory,
      // the mediation loader and the loader itself.
      v37 signalSourcesProvider = v37.b(new ib6(parent.e, sourceSetFactory, 26));
      this.adConfigProvider = v37.b(new zt5(requestModule, parent.h, 1));
      // The same listener instance goes to adConfigStateProvider, the ad config state task and the
      // event handler.
      t26 adConfigListener = new t26(this.adConfigProvider, 4);
      v37 adConfigStateProvider = v37.b(new jj5(this.adConfigProvider, adConfigListener, 23));
      v37 adConfigSignalsProvider = v37.b(new zq5(signalSourcesProvider, this.adConfigProvider, 8));
      // Shared by formatHandler, formatConfigHandler and the recursive renderer.
      cq5 formatSource = new cq5(1, formatModule);

      // Handlers registered in the task set below, each bound to its executor.
      jr5 formatHandler = new jr5(parent.Q, parent.h, this.requestConfigProvider, formatSource, 18);
      // Many constructions below differ only in their trailing integer. For example, c36(parent.h,
      // 27) and c36(parent.h, 21) share every other argument, so that integer alone tells them
      // apart.
      jj5 formatTask = new jj5(formatHandler, parent.e, 4);
      c36 requestConfigHandler = new c36(this.requestConfigProvider, 22);
      jj5 requestConfigTask = new jj5(requestConfigHandler, parent.e, 5);
      b47 flagSetBuilder = c47.a(1, 0);
      flagSetBuilder.g(sharedFlagFactory);
      c47 flagSet = flagSetBuilder.i();
      lj5 formatConfigHandler = new lj5(formatSource, this.adConfigProvider, flagSet, 13);
      jj5 formatConfigTask = new jj5(formatConfigHandler, parent.e, 6);
      it5 requestStateHandler = new it5(1, parent.R, parent.M, parent.h, this.requestConfigProvider);
      ib6 requestStateTask = new ib6(requestStateHandler, parent.e, 4);
      // The inner ib6 combines parent.h with the flag set and acts as the handler that the outer
      // ib6 binds to parent.e.
      ib6 contextFlagTask = new ib6(new ib6(parent.h, flagSet, 25), parent.e, 19);
      ib6 storageTask = new ib6(new p65(parent.j, parent.r, parent.S, 3), parent.e, 5);
      ib6 adConfigTask = new ib6(new t26(this.adConfigProvider, 8), parent.e, 13);
      ib6 contextInfoTask = new ib6(new c36(parent.h, 27), parent.e, 12);
      ib6 contextStatusTask = new ib6(new c36(parent.h, 21), parent.e, 9);
      ib6 contextStorageTask = new ib6(new p65(parent.h, parent.k, parent.v, 8), parent.e, 22);
      // Unlike the ib6 tasks around it, this xr5 takes parent.e directly as an argument. So does
      // externalStateTask, and executorTask, executorStatusTask and executorSetTask are c36
      // instances built from parent.e alone.
      xr5 stateReportTask = new xr5(parent.R, parent.e, 13);
      ib6 contextNotifyTask = new ib6(new nb6(parent.h, 4), parent.e, 24);
      xr5 externalStateTask = new xr5(parent.T, parent.e, 12);
      c36 executorTask = new c36(parent.e, 26);
      ib6 sessionContextTask = new ib6(new xr5(parent.s, parent.h, 16), parent.e, 21);
      c36 executorStatusTask = new c36(parent.e, 25);
      ib6 preferenceTask = new ib6(new nb6(parent.U, 1), parent.e, 18);
      ib6 metadataTask = new ib6(new c36(parent.M, 19), parent.e, 7);
      ib6 contextEventTask = new ib6(new nb6(parent.h, 3), parent.e, 23);
      // This is the only place the extras argument is used.
      ib6 extrasTask = new ib6(new c36(x37.b(extras), 23), parent.e, 10);
      ib6 requestFlagTask = new ib6(new p65(parent.t, this.requestConfigProvider, sharedFlagFactory, 6), parent.e, 11);
      c36 executorSetTask = new c36(parent.e, 24);
      ib6 viewTask = new ib6(new nb6(parent.w, 0), parent.e, 17);
      ib6 requestConfigStatusTask = new ib6(new c36(this.requestConfigProvider, 29), parent.e, 15);
      ib6 requestLinkTask = new ib6(new xr5(this.requestConfigProvider, parent.K, 11), parent.e, 3);
      ib6 contextRequestTask = new ib6(new p65(parent.h, this.requestConfigProvider, parent.k, 7), parent.e, 20);
      ib6 storeTask = new ib6(new c36(parent.k, 20), parent.e, 8);
      ib6 contextSetTask = new ib6(new c36(parent.h, 28), parent.e, 14);
      ib6 contextLinkTask = new ib6(new xr5(parent.h, parent.V, 14), parent.e, 16);
      ib6 contextStateTask = new ib6(new c36(parent.h, 18), parent.e, 6);
      v37 dispatchStateProvider = v37.b(new p65(parent.g, parent.N, this.requestConfigProvider, 1));
      // The cast is checked at run time, so if parent.g is not an a47, construction stops with
      // ClassCastException.
      this.adStateProvider = v37.b(new vq5((a47) parent.g, dispatchStateProvider, 1));
      nt5 adStateListener = new nt5(this.adStateProvider, 7);
      // Receives adStateListener, the same listener instance that bannerViewProvider receives
      // later.
      kt5 adStateTask = new kt5(parent.h, adStateListener, parent.n, this.adStateProvider, this.contextStateProvider, this.requestConfigProvider, this.adRequestProvider, parent.W, parent.X);
      xr5 dispatchTask = new xr5(parent.g, this.requestConfigProvider, 10);
      pa6 flagTask = new pa6(flagSet);
      cq5 requestOptionTask = new cq5(18, new au5(requestModule, 0));
      jr5 adConfigStateTask = new jr5(19, adConfigStateProvider, this.adRequestProvider, adConfigListener, parent.h);
      nb6 settingsTask = new nb6(this.settingsInstance, 2);
      p65 requestStoreTask = new p65(this.requestConfigProvider, parent.k, parent.N, 4);
      v37 preferenceStoreProvider = v37.b(new xr5(parent.C, parent.h, 6));
      vq5 preferenceStoreTask = new vq5(preferenceStoreProvider, parent.e, 12);
      v37 localStoreProvider = v37.b(new c36(parent.j, 15));
      // localStoreProvider is shared with localStoreFactory, which the rtb renderer uses.
      qz5 localStoreTask = new qz5(parent.e, sharedFlagFactory, parent.m, this.adConfigProvider, this.requestConfigProvider, localStoreProvider, parent.j, parent.p);
      xr5 requestInfoTask = new xr5(this.sharedInstanceProvider, this.requestInfoProvider, 15);
      j26 adConfigFlagTask = new j26(parent.e, sharedFlagFactory, this.adConfigProvider, this.requestConfigProvider, parent.A);
      p65 metadataContextTask = new p65(parent.h, parent.M, parent.e, 5);
      c36 contextCheckTask = new c36(parent.h, 17);
      // One handler instance serves both the topics task in the task set and the
      // invokeGetTopicsApiWithRecordObservation command.
      c36 topicsHandler = new c36(parent.h, 14);
      iq5 topicsTask = new iq5(parent.P, parent.h, parent.e, topicsHandler, this.requestConfigProvider, parent.k);
      // 45 entries in all: 43 added through g and 2 through d.
      b47 taskSetBuilder = c47.a(43, 2);
      taskSetBuilder.g(formatTask);
      taskSetBuilder.g(requestConfigTask);
      taskSetBuilder.g(formatConfigTask);
      taskSetBuilder.g(requestStateTask);
      taskSetBuilder.g(contextFlagTask);
      taskSetBuilder.g(storageTask);
      taskSetBuilder.g(adConfigTask);
      taskSetBuilder.g(contextInfoTask);
      taskSetBuilder.g(contextStatusTask);
      taskSetBuilder.g(contextStorageTask);
      taskSetBuilder.g(stateReportTask);
      taskSetBuilder.g(contextNotifyTask);
      taskSetBuilder.g(externalStateTask);
      taskSetBuilder.g(executorTask);
      taskSetBuilder.g(sessionContextTask);
      taskSetBuilder.g(executorStatusTask);
      taskSetBuilder.g(preferenceTask);
      taskSetBuilder.g(metadataTask);
      taskSetBuilder.g(contextEventTask);
      taskSetBuilder.g(extrasTask);
      taskSetBuilder.g(requestFlagTask);
      taskSetBuilder.d(executorSetTask);
      taskSetBuilder.g(viewTask);
      taskSetBuilder.g(requestConfigStatusTask);
      taskSetBuilder.g(requestLinkTask);
      taskSetBuilder.g(contextRequestTask);
      taskSetBuilder.g(storeTask);
      taskSetBuilder.d(contextSetTask);
      taskSetBuilder.g(contextLinkTask);
      taskSetBuilder.g(contextStateTask);
      taskSetBuilder.g(adStateTask);
      taskSetBuilder.g(dispatchTask);
      taskSetBuilder.g(flagTask);
      taskSetBuilder.g(requestOptionTask);
      taskSetBuilder.g(adConfigStateTask);
      taskSetBuilder.g(settingsTask);
      taskSetBuilder.g(requestStoreTask);
      taskSetBuilder.g(preferenceStoreTask);
      // The only task taken unchanged from the parent instead of being built here.
      taskSetBuilder.g(parent.Y);
      taskSetBuilder.g(localStoreTask);
      taskSetBuilder.g(requestInfoTask);
      taskSetBuilder.g(adConfigFlagTask);
      taskSetBuilder.g(metadataContextTask);
      taskSetBuilder.g(contextCheckTask);
      taskSetBuilder.g(topicsTask);
      c47 taskSet = taskSetBuilder.i();
      // Must be built before taskDispatcher, which takes it. The request factory, the stats
      // provider, the banner loader, the network adapter and the mediation loader read it too.
      this.adPreferencesProvider = v37.b(new nb6(parent.q, 9));
      // The task set reaches the loader only through this dispatcher, which goes into the event
      // handler.
      jr5 taskDispatcher = new jr5(parent.h, taskSet, this.adPreferencesProvider, parent.y, 20);
      // Read by the lifecycle observer, which becomes the one d entry of the lifecycle set, and
      // later by lifecycleSnapshotProvider.
      this.adLifecycleProvider = v37.b(new it5(0, parent.g, this.requestInfoProvider, this.requestConfigProvider, parent.W));
      v37 lifecycleObserverProvider = v37.b(new no5(this.adLifecycleProvider, 18));
      b47 lifecycleSetBuilder = c47.a(0, 1);
      lifecycleSetBuilder.d(lifecycleObserverProvider);
      c47 lifecycleSet = lifecycleSetBuilder.i();
      v37 lifecycleSetProvider = v37.b(new fu5(lifecycleSet, 15));
      // This handler instance goes both into adEventSource and directly into the loader, so both
      // paths use the same object.
      vt5 adEventHandler = new vt5(signalSourcesProvider, parent.k, adConfigListener, this.contextFactory, adConfigStateProvider, adConfigSignalsProvider, parent.P, this.sharedInstanceProvider, taskDispatcher, this.requestConfigProvider, lifecycleSetProvider);
      yq5 adEventSource = new yq5(parent.h, adEventHandler, timeSourceProvider, contextSourceFactory, parent.P);
      // Feeds adEventListenerProvider in the listener set and, further down,
      // eventSnapshotProvider.
      this.adEventDispatcherProvider = v37.b(new jj5(adEventSource, parent.P, 27));
      v37 adEventListenerProvider = v37.b(new t26(this.adEventDispatcherProvider, 6));
      b47 listenerSetBuilder = c47.a(5, 2);
      listenerSetBuilder.g(this.contextStateListenerProvider);
      listenerSetBuilder.g(this.settingsListenerProvider);
      listenerSetBuilder.g(this.requestTrackerListenerProvider);
      listenerSetBuilder.d(this.sessionListenerProvider);
      listenerSetBuilder.d(this.adModuleListenerProvider);
      listenerSetBuilder.g(this.viewStateListenerProvider);
      listenerSetBuilder.g(adEventListenerProvider);
      c47 listenerSet = listenerSetBuilder.i();
      // Combines adModule with the seven listeners. The first-party delay renderer and the banner
      // loader both read this provider.
      this.adListenerHubProvider = v37.b(new jj5(adModule, listenerSet, 9));
      w46 adRequestFactory = new w46(parent.A, parent.h, parent.k, this.requestConfigProvider, sharedFlagFactory, this.adPreferencesProvider, this.adRequestProvider);

      // Commands keyed by the names the ad side invokes them with.
      vp5 npaSetter = new vp5(parent.Z, 7);
      vp5 inspectorServerDataSetter = new vp5(parent.w, 4);
      // Two named setters in insertion order. Below, yo3 is created with 9, which matches the nine
      // names added to it.
      LinkedHashMap setterMap = zs5.Y(2);
      setterMap.put("setAppMeasurementNPA", npaSetter);
      setterMap.put("setInspectorServerData", inspectorServerDataSetter);
      y37 setterMapFactory = new y37(setterMap);
      no5 cookieSetter = new no5(this.adConfigProvider, 6);
      vp5 renderInBrowserSetter = new vp5(parent.U, 6);
      // The only command entry wrapped by v37.b. The other entries are stored as built.
      v37 contentUrlOptOutProvider = v37.b(new vp5(parent.P, 1));
      vp5 contentVerticalOptOutSetter = new vp5(parent.P, 2);
      vp5 consentConfigSetter = new vp5(parent.h, 5);
      vp5 inspectorGestureSetter = new vp5(parent.w, 3);
      vp5 testModeSetter = new vp5(parent.w, 8);
      a47 privacyConsentSetter = d47.a(v77.f);
      cq5 topicsInvoker = new cq5(0, topicsHandler);
      yo3 commandMapBuilder = new yo3(9);
      commandMapBuilder.a("setCookie", cookieSetter);
      commandMapBuilder.a("setRenderInBrowser", renderInBrowserSetter);
      commandMapBuilder.a("contentUrlOptedOutSetting", contentUrlOptOutProvider);
      commandMapBuilder.a("contentVerticalOptedOutSetting", contentVerticalOptOutSetter);
      commandMapBuilder.a("setAppMeasurementConsentConfig", consentConfigSetter);
      commandMapBuilder.a("setInspectorGesture", inspectorGestureSetter);
      commandMapBuilder.a("setTestMode", testModeSetter);
      commandMapBuilder.a("setPrivacyPreservingApiConsent", privacyConsentSetter);
      commandMapBuilder.a("invokeGetTopicsApiWithRecordObservation", topicsInvoker);
      y37 commandMap = commandMapBuilder.b();
      // Joins the two-entry setter map and the nine-entry command map into the registry handed to
      // the loader.
      jj5 commandRegistry = new jj5(setterMapFactory, commandMap, 2);
      p65 bannerSettingsFactory = new p65(parent.a0, parent.i, parent.y, 2);
      // Also read by the banner factory, the recursive renderer, the banner loader and the loader.
      this.adSizeProvider = v37.b(new zt5(requestModule, this.requestInfoProvider, 0));
      yq5 bannerFactory = new yq5(bannerModule, parent.g, bannerSettingsFactory, this.adSizeProvider, parent.E);
      // Shared by bannerViewProvider, the recursive renderer, the renderer selector and the banner
      // loader.
      v37 bannerProvider = v37.b(bannerFactory);
      au5 requestOptionFactory = new au5(requestModule, 1);
      v37 bannerFlagProvider = v37.b(ls.q);
      this.bannerViewProvider = v37.b(new kt5(bannerProvider, parent.k, adStateListener, parent.n, this.adConfigProvider, requestOptionFactory, bannerFlagProvider, parent.g, parent.C));
      // Wraps this component for selfConfigFactory, the first-party core and delay renderers, the
      // third-party config and the custom renderer. Fields assigned below this point, such as
      // rendererRegistryProvider and adLoaderProvider, are still unset when the holder is created.
      x37 selfInstance = x37.a(this);
      mj5 selfConfigFactory = new mj5(this.adConfigProvider, selfInstance, 3);
      vq5 localStoreFactory = new vq5(localStoreProvider, parent.j, 11);
      jr5 rtbRenderer = new jr5(signalSourcesProvider, parent.Q, selfConfigFactory, localStoreFactory, 1);
      this.adStatsProvider = v37.b(new p65(parent.h, parent.e, this.adPreferencesProvider, 0));
      this.optionsProvider = new js5(optionsModule);
      v37 rendererConfigProvider = v37.b(new qz5(this.adConfigProvider, parent.C, this.adStatsProvider, parent.k, this.storageProvider, this.optionsProvider, parent.F, parent.G));
      v37 rendererStateProvider = v37.b(new ar5(this.adConfigProvider, parent.k, this.requestConfigProvider));
      // Shared by two renderers. The delay renderer wraps it, and firstPartyRenderer takes both
      // the delay renderer and this core.
      iq5 firstPartyRendererCore = new iq5(selfInstance, this.adConfigProvider, parent.d, rendererConfigProvider, this.requestConfigProvider, rendererStateProvider);
      yq5 firstPartyDelayRenderer = new yq5(selfInstance, firstPartyRendererCore, this.adListenerHubProvider, parent.e, this.adRequestProvider);
      lj5 firstPartyRenderer = new lj5(this.requestConfigProvider, firstPartyDelayRenderer, firstPartyRendererCore, 1);
      vp5 recursiveSwitchCondition = new vp5(this.requestConfigProvider, 11);
      au5 recursiveOptionFactory = new au5(requestModule, 2);
      f96 recursiveEventFactory = new f96(renderModule, 1);
      vw5 recursiveModuleFactory = new vw5(adModule, 14);
      cq5 signalFactory = new cq5(6, signalModule);
      v37 recursiveOptionsProvider = v37.b(new is5(optionsModule, 1));
      qr5 recursiveRenderer = new qr5(parent.A, recursiveOptionFactory, recursiveEventFactory, recursiveModuleFactory, signalFactory, this.optionsProvider, formatSource, recursiveOptionsProvider, bannerProvider, this.adSizeProvider);
      r76 thirdPartyRendererConfig = new r76(this.adConfigProvider, selfInstance, parent.d, 0);
      jr5 thirdPartyRenderer = new jr5(signalSourcesProvider, parent.Q, parent.b0, thirdPartyRendererConfig, 16);
      // Holds recursiveRenderer and thirdPartyRenderer next to a condition over the request
      // config. Both instances are also registered under their own names below, so each one is
      // reachable both directly and through the switcher.
      lj5 recursiveRendererSwitcher = new lj5(recursiveSwitchCondition, recursiveRenderer, thirdPartyRenderer, 2);
      f96 customEventFactory = new f96(renderModule, 0);
      yq5 customRenderer = new yq5(this.adConfigProvider, selfInstance, signalSourcesProvider, parent.Q, customEventFactory);
      // Seven names in insertion order. A duplicate name would replace the earlier renderer,
      // because LinkedHashMap keeps one value per key.
      LinkedHashMap renderersByName = zs5.Y(7);
      renderersByName.put("RtbRendererBanner", rtbRenderer);
      renderersByName.put("FirstPartyRendererBanner", firstPartyRenderer);
      renderersByName.put("RecursiveRendererSwitcher", recursiveRendererSwitcher);
      renderersByName.put("ThirdPartyRendererBanner", thirdPartyRenderer);
      renderersByName.put("FirstPartyDelayBannerRenderer", firstPartyDelayRenderer);
      renderersByName.put("CustomRenderer", customRenderer);
      renderersByName.put("RecursiveRendererBanner", recursiveRenderer);
      y37 rendererMap = new y37(renderersByName);
      this.rendererRegistryProvider = v37.b(new cq5(5, rendererMap));
      // Takes the same registry provider that the banner loader also receives directly, along with
      // the banner and banner view providers.
      v06 rendererSelector = new v06(parent.e, this.rendererRegistryProvider, bannerProvider, this.bannerViewProvider, 1);
      r86 bannerLoader = new r86(parent.h, signalSourcesProvider, bannerProvider, this.adListenerHubProvider, this.bannerViewProvider, parent.E, this.rendererRegistryProvider, parent.e, this.adSizeProvider, this.adPreferencesProvider, rendererSelector, this.adRequestProvider);
      no5 adStateObserver = new no5(this.adStateProvider, 17);
      v37 settingsObserverProvider = v37.b(new vp5(this.settingsStoreProvider, 22));
      b47 observerSetBuilder = c47.a(2, 0);
      observerSetBuilder.g(adStateObserver);
      observerSetBuilder.g(settingsObserverProvider);
      c47 observerSet = observerSetBuilder.i();
      v37 observerSetProvider = v37.b(new fu5(observerSet, 14));
      // Built from null rather than from a module value, and handed to the loader in its seventh
      // argument position.
      x37 absentInstance = x37.b(null);
      c36 networkContextFactory = new c36(parent.h, 9);
      // Shared by networkClientFactory and backgroundNetworkFactory. networkClientFactory in turn
      // feeds both networkLoaderFactory and networkClient.
      c36 networkConfigFactory = new c36(parent.d0, 10);
      yq5 networkClientFactory = new yq5(parent.h, parent.c0, networkConfigFactory, parent.e0, parent.q, 6);
      yq5 networkLoaderFactory = new yq5(networkContextFactory, networkClientFactory, parent.q, parent.h, parent.k);
      t26 networkConfigListener = new t26(this.adConfigProvider, 5);
      jj5 networkClient = new jj5(networkConfigListener, networkClientFactory, 22);
      iq5 networkAdapter = new iq5(parent.h, this.requestConfigProvider, networkClient, parent.e, timeSourceProvider, this.adPreferencesProvider);
      // One adapter, keyed "Network". This map is wrapped in z37, where the other maps use y37.
      LinkedHashMap adaptersByName = zs5.Y(1);
      adaptersByName.put("Network", networkAdapter);
      z37 adapterMap = new z37(adaptersByName);
      no5 adStateMonitor = new no5(this.adStateProvider, 16);
      v37 settingsMonitorProvider = v37.b(new vp5(this.settingsStoreProvider, 24));
      v37 deviceStateProvider = v37.b(new iq5(parent.h, this.requestConfigProvider, parent.k, parent.P, parent.r, parent.q, 1));
      v37 deviceStateMonitorProvider = v37.b(new nt5(deviceStateProvider, 4));
      v37 externalMonitorProvider = v37.b(new vp5(parent.x, 16));
      v37 requestMonitorProvider = v37.b(new vp5(this.requestTrackerProvider, 25));
      c36 sessionMonitor = new c36(this.sessionProvider, 1);
      vw5 adModuleMonitor = new vw5(adModule, 11);
      c36 viewStateMonitor = new c36(this.viewStateProvider, 7);
      xr5 sessionContextMonitor = new xr5(parent.h, parent.s, 7);
      v37 sessionContextMonitorProvider = v37.b(new cq5(15, sessionContextMonitor));
      v37 optionsMonitorProvider = v37.b(new is5(optionsModule, 0));
      // Ten monitors: 8 added through g and 2 through d.
      b47 monitorSetBuilder = c47.a(8, 2);
      monitorSetBuilder.g(adStateMonitor);
      monitorSetBuilder.g(settingsMonitorProvider);
      monitorSetBuilder.g(deviceStateMonitorProvider);
      monitorSetBuilder.g(externalMonitorProvider);
      monitorSetBuilder.g(requestMonitorProvider);
      monitorSetBuilder.d(sessionMonitor);
      monitorSetBuilder.d(adModuleMonitor);
      monitorSetBuilder.g(viewStateMonitor);
      monitorSetBuilder.g(sessionContextMonitorProvider);
      monitorSetBuilder.g(optionsMonitorProvider);
      c47 monitorSet = monitorSetBuilder.i();
      // Shared by the adapter registry and the mediation loader.
      fu5 monitorSetFactory = new fu5(monitorSet, 10);
      jj5 adapterRegistry = new jj5(adapterMap, monitorSetFactory, 24);
      // Background chain: this task factory pairs with the signal sources, and the context and
      // network factories combine into backgroundLoader for the mediation loader.
      cq5 backgroundTaskFactory = new cq5(16, new xr5(parent.h, parent.e, 9));
      jj5 backgroundSignalFactory = new jj5(backgroundTaskFactory, signalSourcesProvider, 26);
      xr5 backgroundContextFactory = new xr5(parent.h, parent.e, 8);
      jr5 backgroundNetworkFactory = new jr5(parent.h, parent.f0, parent.g0, networkConfigFactory, 11);
      jj5 backgroundLoader = new jj5(backgroundContextFactory, backgroundNetworkFactory, 25);
      qz5 mediationLoader = new qz5(monitorSetFactory, backgroundLoader, signalSourcesProvider, this.requestConfigProvider, parent.k, parent.q, this.adPreferencesProvider, parent.h);
      // Thirteen arguments, all built above, which is why this assignment comes after every branch
      // it joins.
      this.adLoaderProvider = v37.b(new pq5(adRequestFactory, this.requestConfigProvider, signalSourcesProvider, commandRegistry, bannerLoader, observerSetProvider, absentInstance, networkLoaderFactory, adEventHandler, adapterRegistry, this.adSizeProvider, backgroundSignalFactory, mediationLoader));
      // From here on, each field is a view over one of the providers above or over adModule. For
      // example, vp5 over sessionProvider appears with 29, 27 and 28, and vw5 over adModule with
      // more than ten different integers.
      this.sessionStartProvider = new vp5(this.sessionProvider, 29);
      this.staticValueProvider = new p15(18);
      this.adStateObserverProvider = new no5(this.adStateProvider, 15);
      this.sessionEndProvider = new vp5(this.sessionProvider, 27);
      this.adModuleEventProvider = new vw5(adModule, 5);
      this.requestOptionsProvider = new bu5(requestModule);
      this.adStateChangeProvider = new vp5(this.adStateProvider, 12);
      this.settingsReaderProvider = v37.b(new vp5(this.settingsStoreProvider, 20));
      this.sessionStateProvider = new c36(this.sessionProvider, 3);
      this.adModuleConfigProvider = new vw5(adModule, 1);
      this.adStateResetProvider = new vp5(this.adStateProvider, 13);
      this.settingsWriterProvider = v37.b(new vp5(this.settingsStoreProvider, 21));
      this.sessionStatsProvider = new c36(this.sessionProvider, 4);
      this.adModuleStatsProvider = new vw5(adModule, 4);
      this.adModuleOptionsProvider = new vw5(adModule, 10);
      this.staticFlagProvider = new p15(21);
      this.staticLabelProvider = new p15(23);
      this.adModuleLoggerProvider = new vw5(adModule, 13);
      // Unlike their neighbours, the five snapshot views are wrapped by v37.b.
      this.adStateSnapshotProvider = v37.b(new vp5(this.adStateProvider, 14));
      this.lifecycleSnapshotProvider = v37.b(new vp5(this.adLifecycleProvider, 15));
      this.settingsSnapshotProvider = v37.b(new vp5(this.settingsStoreProvider, 23));
      this.requestSnapshotProvider = v37.b(new vp5(this.requestTrackerProvider, 26));
      this.eventSnapshotProvider = v37.b(new c36(this.adEventDispatcherProvider, 11));
      this.adModuleReporterProvider = new vw5(adModule, 9);
      this.sessionReporterProvider = new c36(this.sessionProvider, 2);
      this.adModuleTrackerProvider = new vw5(adModule, 12);
      int setFactoryFlag = c47.c;
      List emptyProviders = Collections.EMPTY_LIST;
      // Built without a builder: the first list is empty, and the second holds the session
      // reporter and then the ad module tracker.
      List reporterProviders = new ArrayList<>(2);
      reporterProviders.add(this.sessionReporterProvider);
      reporterProviders.add(this.adModuleTrackerProvider);
      c47 reporterSet = new c47(emptyProviders, reporterProviders);
      this.reporterSetProvider = v37.b(new fu5(reporterSet, 13));
      this.adModuleIdProvider = new vw5(adModule, 0);
      // The only provider here built with no arguments.
      this.defaultFactory = new zw5();
      this.adModuleTimingProvider = new vw5(adModule, 3);
      // signalModule is used only here, by signalEncoderProvider and by signalFactory in the
      // recursive renderer.
      this.signalCollectorProvider = new ny5(signalModule);
      this.sessionIdProvider = new c36(this.sessionProvider, 0);
      this.adModuleFormatProvider = new vw5(adModule, 6);
      this.staticCountProvider = new p15(19);
      this.adModuleProvider = new yw5(adModule);
      this.adModuleSizeProvider = new vw5(adModule, 7);
      this.viewStateSnapshotProvider = new c36(this.viewStateProvider, 6);
      this.signalEncoderProvider = new oy5(signalModule);
      // Becomes the single d entry of a one-entry set.
      vw5 adModuleSetEntry = new vw5(adModule, 8);
      b47 adModuleSetBuilder = c47.a(0, 1);
      adModuleSetBuilder.d(adModuleSetEntry);
      c47 adModuleSet = adModuleSetBuilder.i();
      this.adModuleSetProvider = v37.b(new fu5(adModuleSet, 7));
      this.staticTimeoutProvider = new p15(22);
      this.staticModeProvider = new p15(20);
   }
}
