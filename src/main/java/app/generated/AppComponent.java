/*
 * Assembles the application-level dependency graph from the four modules and the MiscUtils it
 * receives, giving each new factory the providers created before it. Most providers are wrapped by
 * SingletonProvider.wrap, appInfoProvider alone uses ScopedProvider.wrap, and a few values such as
 * contextProvider, utilsModule and instanceProvider are held unwrapped. After construction, the
 * overridden accessors read from these providers. Each builder method hands self to a new builder.
 * Static getters expose selected fields to code that holds a component reference.
 */
package app.generated;

import com.google.android.gms.ads.nonagon.signalgeneration.zzb;
import com.google.android.gms.ads.nonagon.signalgeneration.zzd;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.ads.nonagon.signalgeneration.zzw;

import util.MiscUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent extends AbstractAppComponent {

    /**
     * Same reference as this; every builder method below passes it, so each builder receives this
     * component.
     */
    public final AppComponent self = this;

    /**
     * The constructor passes module to ModuleStringFactory, ContextProvider, UtilsModule, both
     * registry factories, ModuleSettings, ModuleOptions, SignalHelperFactory, VersionInfoFactory
     * and the factory behind secondaryStringProvider.
     */
    public final AppModule module;

    public final Provider<String> moduleStringProvider;

    /**
     * The only provider here wrapped with ScopedProvider; it feeds the snapshot, request config,
     * signal collector and signal service factories.
     */
    public final Provider<AppInfo> appInfoProvider;

    public final Provider<AppInfoSnapshot> appInfoSnapshotProvider;

    /**
     * Built from module and held unwrapped; it is passed to many factories, among them the
     * session, format, signal, storage, request and device profile factories.
     */
    public final ContextProvider contextProvider;

    public final UtilsModule utilsModule;

    public final Provider<Environment> environmentProvider;

    public final Provider<ThreadFactory> threadFactoryProvider;

    /**
     * Built from threadFactoryProvider; reused by the logger, session, zzw and ScheduledClock
     * factories and read by scheduledTimer().
     */
    public final Provider<ScheduledExecutorService> scheduledExecutorProvider;

    /**
     * Takes the environment provider, an EnvironmentReader and the scheduled executor, and is
     * passed on to the signal source, ad loader, zzw and signal service factories.
     */
    public final Provider<EventLogger> loggerProvider;

    public final Provider<Executor> executorProvider;

    public final Provider<TaskExecutor> taskExecutorProvider;

    /**
     * Comes from ClockFactory over clockModule; shared by the elapsed timer, both cached signals,
     * the throttle, ScheduledClock and scheduledTimer().
     */
    public final Provider<time.Clock> clockProvider;

    public final Provider<LoadState> loadStateProvider;

    /**
     * Built from loadStateProvider and consumed by both registries, the ad session and the
     * component state factory.
     */
    public final Provider<LoadMonitor> loadMonitorProvider;

    /**
     * Built the same way as secondaryRegistryProvider, from module and loadMonitorProvider; the
     * component state factory consumes it.
     */
    public final Provider<KeyedRegistry<RegistryKey, PrimaryEntry>> primaryRegistryProvider;

    public final Provider<StateStore> stateStoreProvider;

    public final Provider<String> secondaryStringProvider;

    public final Provider<RequestConfig> requestConfigProvider;

    public final Provider<RequestParams> requestParamsProvider;

    public final Provider<SignalSource> signalSourceProvider;

    /**
     * Not handed to a factory directly: it becomes the single entry of the second list given to
     * SetFactory, whose ListenerSet goes to AdSessionFactory.
     */
    public final Provider<Set<ListenerBinding<EventListener>>> listenerSetProvider;

    public final Provider<AdSession> adSessionProvider;

    public final Provider<AdConfig> adConfigProvider;

    public final Provider<LoadCounter> loadCounterProvider;

    public final Provider<FormatOptions> formatOptionsProvider;

    public final Provider<FormatLimits> formatLimitsProvider;

    public final Provider<FormatDefaults> formatDefaultsProvider;

    public final Provider<FormatState> formatStateProvider;

    public final Provider<AdFormatConfig> adFormatConfigProvider;

    /**
     * Gathers the registry, state store, session, ad config, load counter and format config
     * providers plus ModuleOptions, so it is assigned after all of them.
     */
    public final Provider<ComponentState> componentStateProvider;

    /**
     * Wraps this component itself, which signalGeneratorProvider and factoryModule then receive as
     * a dependency.
     */
    public final InstanceProvider instanceProvider;

    public final Provider<SignalHelper> signalHelperProvider;

    public final RequestDefaults requestDefaults;

    public final Provider<ListenerRegistry> listenerRegistryProvider;

    public final Provider<SignalCollector> signalCollectorProvider;

    public final Provider<ResponseParser> responseParserProvider;

    public final Provider<AdLoader> adLoaderProvider;

    public final Provider<TaskRunner<LoadResult>> loadTaskRunnerProvider;

    /**
     * Built by zzw from ten dependencies, including instanceProvider and loadTaskRunnerProvider,
     * so it comes after the ad loader chain.
     */
    public final Provider<zzv> signalGeneratorProvider;

    public final Provider<zzb> signalGenerationProvider;

    public final Provider<SignalService> signalServiceProvider;

    public final Provider<RequestBuilder> requestBuilderProvider;

    public final Provider<VersionInfo> versionInfoProvider;

    public final Provider<ElapsedTimer> elapsedTimerProvider;

    public final Provider<TaskExecutor> backgroundExecutorProvider;

    public final Provider<CachedSignal<CacheSignal>> cacheSignalProvider;

    public final Provider<NetworkState> networkStateProvider;

    public final Provider<CachedSignal<DeviceSignal>> deviceSignalProvider;

    public final Provider<Throttle> throttleProvider;

    public final PreferencesSource preferencesSource;

    public final Provider<ImpressionTracker> impressionTrackerProvider;

    public final ModuleValueProvider moduleValueProvider;

    public final Provider<KeyedRegistry<RegistryKey, SecondaryEntry>> secondaryRegistryProvider;

    public final FactoryModule factoryModule;

    public final ContextBinding contextBinding;

    public final Provider<ArrayDeque<QueuedRequest>> requestQueueProvider;

    public final QueueSettings queueSettings;

    public final Provider<DeviceProfile> deviceProfileProvider;

    public final ModuleValueSource moduleValueSource;

    public final ScheduledClock scheduledClock;

    public final Provider<ResultReporter> resultReporterProvider;

    public final Provider<ErrorReporter> errorReporterProvider;

    public final Provider<Storage> storageProvider;

    public final Provider<InputSignals> inputSignalsProvider;

    public final Provider contextValueProvider;

    /**
     * The order of assignments follows the dependency graph: each factory is given only fields or
     * locals set on earlier lines, so no assignment can move above anything it takes. Locals such
     * as environmentSource, moduleSettings, listenerSet and the request id and time sources serve
     * only during construction and are not kept.
     */
    public AppComponent(AppModule module, ComponentModule componentModule, MiscUtils miscUtils, shared.AdConfigModule adConfigModule, shared.ClockModule clockModule) {
        this.module = module;
        // Created here and used solely by AppInfoFactory.
        AppInfoModule appInfoModule = new AppInfoModule();
        this.moduleStringProvider = SingletonProvider.wrap(new ModuleStringFactory(0, module));
        this.appInfoProvider = ScopedProvider.wrap(new AppInfoFactory(appInfoModule, this.moduleStringProvider, 0));
        // One instance shared by the state store, request config, both listener, load counter,
        // load task runner and zzw factories.
        SharedDependency sharedDependency = SharedDependencies.INSTANCE;
        this.appInfoSnapshotProvider = SingletonProvider.wrap(new AppInfoSnapshotFactory(this.appInfoProvider));
        this.contextProvider = new ContextProvider(module);
        this.utilsModule = new UtilsModule(module);
        // Shared by EnvironmentFactory, EnvironmentReader and RequestConfigFactory, so it is built
        // once before all three.
        EnvironmentSource environmentSource = new EnvironmentSource(this.contextProvider, this.utilsModule);
        EnvironmentDefaults environmentDefaults = shared.EnvironmentDefaultsHolder.INSTANCE;
        this.environmentProvider = SingletonProvider.wrap(new EnvironmentFactory(this.appInfoSnapshotProvider, environmentSource));
        EnvironmentReader environmentReader = new EnvironmentReader(environmentSource);
        this.threadFactoryProvider = SingletonProvider.wrap(shared.ThreadFactorySource.INSTANCE);
        this.scheduledExecutorProvider = SingletonProvider.wrap(new ScheduledExecutorFactory(1, this.threadFactoryProvider));
        this.loggerProvider = SingletonProvider.wrap(new EventLoggerFactory(this.environmentProvider, environmentReader, this.scheduledExecutorProvider, 1));
        this.executorProvider = SingletonProvider.wrap(ExecutorSource.INSTANCE);
        this.taskExecutorProvider = SingletonProvider.wrap(shared.TaskExecutorSource.INSTANCE);
        this.clockProvider = SingletonProvider.wrap(new ClockFactory(2, clockModule));
        this.loadStateProvider = SingletonProvider.wrap(shared.LoadStateSource.INSTANCE);
        this.loadMonitorProvider = SingletonProvider.wrap(new LoadMonitorFactory(1, this.loadStateProvider));
        this.primaryRegistryProvider = SingletonProvider.wrap(new PrimaryRegistryFactory(module, this.loadMonitorProvider, 0));
        this.stateStoreProvider = SingletonProvider.wrap(new StateStoreFactory(1, sharedDependency));
        ModuleSettings moduleSettings = new ModuleSettings(module);
        this.secondaryStringProvider = SingletonProvider.wrap(new ScheduledExecutorFactory(2, module));
        this.requestConfigProvider = SingletonProvider.wrap(new RequestConfigFactory(sharedDependency, this.appInfoProvider, environmentSource, environmentDefaults, 0));
        // Combines the secondary string with the request config; the result reaches the ad
        // session.
        this.requestParamsProvider = SingletonProvider.wrap(new RequestParamsFactory(this.secondaryStringProvider, this.requestConfigProvider));
        this.signalSourceProvider = SingletonProvider.wrap(new SignalSourceFactory(this.secondaryStringProvider, this.loggerProvider, 1));
        this.listenerSetProvider = SingletonProvider.wrap(new ListenerFactory(this.signalSourceProvider, sharedDependency, 0));
        // SetFactory takes an empty first list and a second list holding only listenerSetProvider,
        // sized for that one element; the resulting ListenerSet becomes the session's listener
        // dependency.
        List list = Collections.emptyList();
        List list1 = new ArrayList<>(1);
        list1.add(this.listenerSetProvider);
        SetFactory setFactory = new SetFactory<>(list, list1);
        ListenerSet listenerSet = new ListenerSet(setFactory);
        // The session needs the executor, context, module settings, load monitor, scheduled
        // executor, request params, utils and listener set, all assigned above.
        this.adSessionProvider = SingletonProvider.wrap(new AdSessionFactory(this.executorProvider, this.contextProvider, moduleSettings, this.loadMonitorProvider, this.scheduledExecutorProvider, this.requestParamsProvider, this.utilsModule, listenerSet));
        this.adConfigProvider = SingletonProvider.wrap(new AdConfigFactory(0, adConfigModule));
        this.loadCounterProvider = SingletonProvider.wrap(new LoadCounterFactory(0, sharedDependency));
        this.formatOptionsProvider = SingletonProvider.wrap(new FormatOptionsFactory(this.contextProvider, this.utilsModule));
        this.formatLimitsProvider = SingletonProvider.wrap(new FormatLimitsFactory(this.contextProvider, 1));
        this.formatDefaultsProvider = SingletonProvider.wrap(new FormatDefaultsFactory(this.contextProvider));
        // Depends on adSessionProvider, so it must come after the session even though it belongs
        // with the format providers.
        this.formatStateProvider = SingletonProvider.wrap(new FormatStateFactory(this.adSessionProvider, this.loadStateProvider, 1));
        // Combines the four format providers with context and utils; its result is read by
        // adFormatConfig() and fed to the component state.
        this.adFormatConfigProvider = SingletonProvider.wrap(new AdFormatConfigFactory(this.formatOptionsProvider, this.formatLimitsProvider, this.formatDefaultsProvider, this.contextProvider, this.utilsModule, this.formatStateProvider));
        ModuleOptions moduleOptions = new ModuleOptions(module);
        this.componentStateProvider = SingletonProvider.wrap(new ComponentStateFactory(this.contextProvider, this.utilsModule, this.loadMonitorProvider, this.primaryRegistryProvider, this.stateStoreProvider, this.adSessionProvider, this.adConfigProvider, this.loadCounterProvider, this.adFormatConfigProvider, moduleOptions));
        this.instanceProvider = InstanceProvider.of(this);
        this.signalHelperProvider = SingletonProvider.wrap(new SignalHelperFactory(0, module));
        this.requestDefaults = new RequestDefaults();
        this.listenerRegistryProvider = SingletonProvider.wrap(new ListenerFactory(this.contextProvider, sharedDependency, 2));
        // Reads appInfoProvider only; its output reaches the ad loader and zzw.
        this.signalCollectorProvider = SingletonProvider.wrap(new SignalCollectorFactory(this.appInfoProvider));
        this.responseParserProvider = SingletonProvider.wrap(new ResponseParserFactory(this.requestConfigProvider, 1));
        // The ad loader pulls in nine dependencies, among them the helper, request defaults,
        // listener registry, signal collector and response parser built on the lines just above.
        this.adLoaderProvider = SingletonProvider.wrap(new AdLoaderFactory(this.contextProvider, this.executorProvider, this.signalHelperProvider, this.utilsModule, this.requestDefaults, this.listenerRegistryProvider, this.signalCollectorProvider, this.responseParserProvider, this.loggerProvider));
        // Wraps adLoaderProvider; the resulting runner is both returned by loadTaskRunner() and
        // given to zzw.
        this.loadTaskRunnerProvider = SingletonProvider.wrap(new LoadTaskRunnerFactory(this.adLoaderProvider, sharedDependency, 0));
        this.signalGeneratorProvider = SingletonProvider.wrap(new zzw(this.instanceProvider, this.contextProvider, this.signalHelperProvider, this.loadTaskRunnerProvider, sharedDependency, this.scheduledExecutorProvider, this.responseParserProvider, this.loggerProvider, this.signalCollectorProvider, this.utilsModule));
        // Its factory comes from zzd.zza() and receives nothing from this component.
        this.signalGenerationProvider = SingletonProvider.wrap(zzd.zza());
        // Reuses the context, listener registry, app info, response parser and logger providers
        // already built for the ad loader chain.
        this.signalServiceProvider = SingletonProvider.wrap(new SignalServiceFactory(this.contextProvider, this.listenerRegistryProvider, this.appInfoProvider, this.responseParserProvider, this.loggerProvider, 1));
        // These two shared sources are used only by RequestBuilderFactory, whose provider backs
        // requestBuilder().
        RequestIdSource requestIdSource = shared.RequestIdSources.INSTANCE;
        RequestTimeSource requestTimeSource = shared.RequestTimeSources.INSTANCE;
        this.requestBuilderProvider = SingletonProvider.wrap(new RequestBuilderFactory(this.contextProvider, this.utilsModule, requestIdSource, requestTimeSource, 1));
        this.versionInfoProvider = SingletonProvider.wrap(new VersionInfoFactory(2, module));
        this.elapsedTimerProvider = SingletonProvider.wrap(new ElapsedTimerFactory(1, this.clockProvider));
        this.backgroundExecutorProvider = SingletonProvider.wrap(shared.BackgroundExecutorSource.INSTANCE);
        CacheSignalSource cacheSignalSource = new CacheSignalSource(this.contextProvider);
        // Each cached signal pairs a source built from contextProvider with the shared clock.
        this.cacheSignalProvider = SingletonProvider.wrap(new CachedSignalFactory(cacheSignalSource, this.clockProvider, 4));
        this.networkStateProvider = SingletonProvider.wrap(shared.NetworkStateSource.INSTANCE);
        DeviceSignalSource deviceSignalSource = new DeviceSignalSource(this.contextProvider);
        this.deviceSignalProvider = SingletonProvider.wrap(new DeviceSignalFactory(deviceSignalSource, this.clockProvider, 3));
        this.throttleProvider = SingletonProvider.wrap(new ThrottleFactory(1, this.clockProvider));
        this.preferencesSource = new PreferencesSource(this.contextProvider);
        this.impressionTrackerProvider = SingletonProvider.wrap(shared.TrackerSource.INSTANCE);
        this.moduleValueProvider = new ModuleValueProvider(0, componentModule);
        this.secondaryRegistryProvider = SingletonProvider.wrap(new SecondaryRegistryFactory(module, this.loadMonitorProvider, 0));
        // Receives the component through instanceProvider, not through this directly.
        this.factoryModule = new FactoryModule(this.instanceProvider);
        this.contextBinding = new ContextBinding(this.contextProvider);
        this.requestQueueProvider = SingletonProvider.wrap(shared.RequestQueueSource.INSTANCE);
        this.queueSettings = new QueueSettings();
        this.deviceProfileProvider = SingletonProvider.wrap(new DeviceProfileFactory(miscUtils, this.contextProvider, this.utilsModule, 1));
        this.moduleValueSource = new ModuleValueSource(0, componentModule);
        // Combines the same executor and clock providers that scheduledTimer() reads, but is built
        // once here.
        this.scheduledClock = new ScheduledClock(this.scheduledExecutorProvider, this.clockProvider);
        this.resultReporterProvider = SingletonProvider.wrap(shared.ResultReporterSource.INSTANCE);
        this.errorReporterProvider = SingletonProvider.wrap(shared.ErrorReporterSource.INSTANCE);
        this.storageProvider = SingletonProvider.wrap(new StorageFactory(0, this.contextProvider));
        this.inputSignalsProvider = SingletonProvider.wrap(InputSignalsSource.INSTANCE);
        this.contextValueProvider = SingletonProvider.wrap(new SignalHelperFactory(1, this.contextProvider));
    }

    /**
     * Each static getter returns the named field of the given component as it is, without calling
     * get().
     */
    public static Provider getExecutorProvider(AppComponent component) {
        return component.executorProvider;
    }

    public static Provider getRequestQueueProvider(AppComponent component) {
        return component.requestQueueProvider;
    }

    public static ContextProvider getContextProvider(AppComponent component) {
        return component.contextProvider;
    }

    public static ContextBinding getContextBinding(AppComponent component) {
        return component.contextBinding;
    }

    public static Provider getScheduledExecutorProvider(AppComponent component) {
        return component.scheduledExecutorProvider;
    }

    public static FactoryModule getFactoryModule(AppComponent component) {
        return component.factoryModule;
    }

    /**
     * Each builder method creates a new builder bound to self on every call; none is cached.
     */
    public final ReportingComponentBuilder reportingComponentBuilder() {
        return new ReportingComponentBuilder(self);
    }

    @Override
    public final RequestBuilder requestBuilder() {
        // Accessors like this one return whatever the backing provider yields from get().
        return this.requestBuilderProvider.get();
    }

    @Override
    public final Executor executor() {
        return this.executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        return this.scheduledExecutorProvider.get();
    }

    @Override
    public final BannerComponentBuilder bannerComponentBuilder() {
        return new BannerComponentBuilder(self);
    }

    @Override
    public final InterstitialComponentBuilder interstitialComponentBuilder() {
        return new InterstitialComponentBuilder(self);
    }

    @Override
    public final NativeComponentBuilder nativeComponentBuilder() {
        return new NativeComponentBuilder(self);
    }

    /**
     * Unlike its neighbours, this creates a new ScheduledTimer on each call from the current
     * executor and clock instead of reading one provider.
     */
    @Override
    public final ScheduledTimer scheduledTimer() {
        ScheduledExecutorService service = this.scheduledExecutorProvider.get();
        time.Clock clock = this.clockProvider.get();
        return new ScheduledTimer(service, clock);
    }

    @Override
    public final RewardedComponentBuilder rewardedComponentBuilder() {
        return new RewardedComponentBuilder(self);
    }

    @Override
    public final AppOpenComponentBuilder appOpenComponentBuilder() {
        return new AppOpenComponentBuilder(self);
    }

    @Override
    public final RewardedInterstitialComponentBuilder rewardedInterstitialComponentBuilder() {
        return new RewardedInterstitialComponentBuilder(self);
    }

    @Override
    public final AdFormatConfig adFormatConfig() {
        return this.adFormatConfigProvider.get();
    }

    @Override
    public final zzb signalGeneration() {
        return this.signalGenerationProvider.get();
    }

    @Override
    public final QueryInfoComponentBuilder queryInfoComponentBuilder() {
        return new QueryInfoComponentBuilder(self);
    }

    /**
     * Carries the caller's request into the builder alongside the component.
     */
    @Override
    public final SignalComponentBuilder signalComponentBuilder(SignalRequest request) {
        return new SignalComponentBuilder(self, request);
    }

    @Override
    public final TaskRunner<LoadResult> loadTaskRunner() {
        return this.loadTaskRunnerProvider.get();
    }

    @Override
    public final EventLogger eventLogger() {
        return this.loggerProvider.get();
    }

    /**
     * Reads taskExecutorProvider, which the constructor fills from the shared TaskExecutorSource
     * singleton.
     */
    public final TaskExecutor taskExecutor() {
        return this.taskExecutorProvider.get();
    }

    public final RequestComponentBuilder requestComponentBuilder() {
        return new RequestComponentBuilder(self);
    }
}
