// Stand-ins for the ads SDK's dependency-graph bindings that AppComponent wires: modules, plain
// values, and factories that build a plain value each.
package app.generated;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.function.Supplier;

final class AppModule {
    final Context context;

    AppModule(Context context) {
        this.context = context;
    }
}

final class ContextProvider implements Factory<Context> {
    private final AppModule module;

    ContextProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }
}

final class SharedDependencies {
    static final SharedDependency INSTANCE = new SharedDependency();
}

final class ExecutorSource implements Factory<Executor> {
    static final ExecutorSource INSTANCE = new ExecutorSource();

    @Override
    public Executor get() {
        return Executors.newCachedThreadPool(shared.ThreadFactorySource.INSTANCE.get());
    }
}

final class InputSignalsSource implements Factory<InputSignals> {
    static final InputSignalsSource INSTANCE = new InputSignalsSource();

    @Override
    public InputSignals get() {
        return new InputSignals();
    }
}

// The leading int selects the product: 1 the scheduled executor, 2 the module's package name.
final class ScheduledExecutorFactory implements Factory {
    private final int kind;
    private final Object dependency;

    ScheduledExecutorFactory(int kind, Object dependency) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return Executors.newSingleThreadScheduledExecutor(((Provider<ThreadFactory>) dependency).get());
        }
        return ((AppModule) dependency).context.getPackageName();
    }
}

// The module's package name.
final class ModuleStringFactory implements Factory<String> {
    private final AppModule module;

    ModuleStringFactory(int kind, AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return module.context.getPackageName();
    }
}

// The last int selects the product: 0 the listener set, 2 the listener registry.
final class ListenerFactory implements Factory {
    private final int kind;

    ListenerFactory(Object source, Object dependency, int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new HashSet<ListenerBinding<EventListener>>() : new ListenerRegistry();
    }
}

// The leading int selects the product: 0 a signal helper, 1 the context of the given provider.
final class SignalHelperFactory implements Factory {
    private final int kind;
    private final Object dependency;

    SignalHelperFactory(int kind, Object dependency) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        return kind == 0 ? new SignalHelper() : ((ContextProvider) dependency).get();
    }
}

// A factory that builds a new plain value on each get().
class PlainFactory implements Factory {
    private final Supplier<Object> product;

    PlainFactory(Supplier<Object> product) {
        this.product = product;
    }

    @Override
    public Object get() {
        return product.get();
    }
}

final class AppInfo {
}

final class AppInfoSnapshot {
}

final class Environment {
}

final class EventLogger {
}

final class LoadMonitor {
}

final class StateStore {
}

final class RequestConfig {
}

final class RequestParams {
}

final class SignalSource {
}

final class AdSession {
}

final class AdConfig {
}

final class LoadCounter {
}

final class FormatOptions {
}

final class FormatLimits {
}

final class FormatDefaults {
}

final class FormatState {
}

final class AdFormatConfig {
}

final class ComponentState {
}

final class SignalHelper {
}

final class ListenerRegistry {
}

final class SignalCollector {
}

final class ResponseParser {
}

final class AdLoader {
}

final class SignalService {
}

final class RequestBuilder {
}

final class VersionInfo {
}

final class ElapsedTimer {
}

final class Throttle {
}

final class DeviceProfile {
}

final class Storage {
}

final class InputSignals {
}

final class AdInfoSettings {
}

final class KeyedRegistry<K, V> {
}

final class ListenerBinding<T> {
}

final class TaskRunner<T> {
}

final class CachedSignal<T> {
}

interface RegistryKey {
}

interface PrimaryEntry {
}

interface SecondaryEntry {
}

interface EventListener {
}

interface LoadResult {
}

interface CacheSignal {
}

interface DeviceSignal {
}

interface QueuedRequest {
}

final class AppInfoModule {
    AppInfoModule(Object... dependencies) {
    }
}

final class ComponentModule {
    ComponentModule(Object... dependencies) {
    }
}

final class UtilsModule {
    UtilsModule(Object... dependencies) {
    }
}

final class EnvironmentSource {
    EnvironmentSource(Object... dependencies) {
    }
}

final class EnvironmentReader {
    EnvironmentReader(Object... dependencies) {
    }
}

final class SharedDependency {
    SharedDependency(Object... dependencies) {
    }
}

final class ModuleSettings {
    ModuleSettings(Object... dependencies) {
    }
}

final class ListenerSet {
    ListenerSet(Object... dependencies) {
    }
}

final class ModuleOptions {
    ModuleOptions(Object... dependencies) {
    }
}

final class RequestDefaults {
    RequestDefaults(Object... dependencies) {
    }
}

final class CacheSignalSource {
    CacheSignalSource(Object... dependencies) {
    }
}

final class DeviceSignalSource {
    DeviceSignalSource(Object... dependencies) {
    }
}

final class PreferencesSource {
    PreferencesSource(Object... dependencies) {
    }
}

final class FactoryModule {
    FactoryModule(Object... dependencies) {
    }
}

final class ContextBinding {
    ContextBinding(Object... dependencies) {
    }
}

final class QueueSettings {
    QueueSettings(Object... dependencies) {
    }
}

final class ModuleValueSource {
    ModuleValueSource(Object... dependencies) {
    }
}

final class ScheduledClock {
    ScheduledClock(Object... dependencies) {
    }
}

final class AppInfoFactory extends PlainFactory {
    AppInfoFactory(Object... dependencies) {
        super(AppInfo::new);
    }
}

final class AppInfoSnapshotFactory extends PlainFactory {
    AppInfoSnapshotFactory(Object... dependencies) {
        super(AppInfoSnapshot::new);
    }
}

final class EnvironmentFactory extends PlainFactory {
    EnvironmentFactory(Object... dependencies) {
        super(Environment::new);
    }
}

final class EventLoggerFactory extends PlainFactory {
    EventLoggerFactory(Object... dependencies) {
        super(EventLogger::new);
    }
}

final class LoadMonitorFactory extends PlainFactory {
    LoadMonitorFactory(Object... dependencies) {
        super(LoadMonitor::new);
    }
}

final class PrimaryRegistryFactory extends PlainFactory {
    PrimaryRegistryFactory(Object... dependencies) {
        super(KeyedRegistry::new);
    }
}

final class SecondaryRegistryFactory extends PlainFactory {
    SecondaryRegistryFactory(Object... dependencies) {
        super(KeyedRegistry::new);
    }
}

final class StateStoreFactory extends PlainFactory {
    StateStoreFactory(Object... dependencies) {
        super(StateStore::new);
    }
}

final class RequestConfigFactory extends PlainFactory {
    RequestConfigFactory(Object... dependencies) {
        super(RequestConfig::new);
    }
}

final class RequestParamsFactory extends PlainFactory {
    RequestParamsFactory(Object... dependencies) {
        super(RequestParams::new);
    }
}

final class SignalSourceFactory extends PlainFactory {
    SignalSourceFactory(Object... dependencies) {
        super(SignalSource::new);
    }
}

final class AdSessionFactory extends PlainFactory {
    AdSessionFactory(Object... dependencies) {
        super(AdSession::new);
    }
}

final class AdConfigFactory extends PlainFactory {
    AdConfigFactory(Object... dependencies) {
        super(AdConfig::new);
    }
}

final class LoadCounterFactory extends PlainFactory {
    LoadCounterFactory(Object... dependencies) {
        super(LoadCounter::new);
    }
}

final class FormatOptionsFactory extends PlainFactory {
    FormatOptionsFactory(Object... dependencies) {
        super(FormatOptions::new);
    }
}

final class FormatLimitsFactory extends PlainFactory {
    FormatLimitsFactory(Object... dependencies) {
        super(FormatLimits::new);
    }
}

final class FormatDefaultsFactory extends PlainFactory {
    FormatDefaultsFactory(Object... dependencies) {
        super(FormatDefaults::new);
    }
}

final class FormatStateFactory extends PlainFactory {
    FormatStateFactory(Object... dependencies) {
        super(FormatState::new);
    }
}

final class AdFormatConfigFactory extends PlainFactory {
    AdFormatConfigFactory(Object... dependencies) {
        super(AdFormatConfig::new);
    }
}

final class ComponentStateFactory extends PlainFactory {
    ComponentStateFactory(Object... dependencies) {
        super(ComponentState::new);
    }
}

final class ResponseParserFactory extends PlainFactory {
    ResponseParserFactory(Object... dependencies) {
        super(ResponseParser::new);
    }
}

final class AdLoaderFactory extends PlainFactory {
    AdLoaderFactory(Object... dependencies) {
        super(AdLoader::new);
    }
}

final class LoadTaskRunnerFactory extends PlainFactory {
    LoadTaskRunnerFactory(Object... dependencies) {
        super(TaskRunner::new);
    }
}

final class SignalCollectorFactory extends PlainFactory {
    SignalCollectorFactory(Object... dependencies) {
        super(SignalCollector::new);
    }
}

final class SignalServiceFactory extends PlainFactory {
    SignalServiceFactory(Object... dependencies) {
        super(SignalService::new);
    }
}

final class RequestBuilderFactory extends PlainFactory {
    RequestBuilderFactory(Object... dependencies) {
        super(RequestBuilder::new);
    }
}

final class VersionInfoFactory extends PlainFactory {
    VersionInfoFactory(Object... dependencies) {
        super(VersionInfo::new);
    }
}

final class ElapsedTimerFactory extends PlainFactory {
    ElapsedTimerFactory(Object... dependencies) {
        super(ElapsedTimer::new);
    }
}

final class CachedSignalFactory extends PlainFactory {
    CachedSignalFactory(Object... dependencies) {
        super(CachedSignal::new);
    }
}

final class DeviceSignalFactory extends PlainFactory {
    DeviceSignalFactory(Object... dependencies) {
        super(CachedSignal::new);
    }
}

final class ThrottleFactory extends PlainFactory {
    ThrottleFactory(Object... dependencies) {
        super(Throttle::new);
    }
}

final class DeviceProfileFactory extends PlainFactory {
    DeviceProfileFactory(Object... dependencies) {
        super(DeviceProfile::new);
    }
}

final class StorageFactory extends PlainFactory {
    StorageFactory(Object... dependencies) {
        super(Storage::new);
    }
}

final class ClockFactory extends PlainFactory {
    ClockFactory(Object... dependencies) {
        super(time.Clock::new);
    }
}

final class ModuleValueProvider extends PlainFactory {
    ModuleValueProvider(Object... dependencies) {
        super(AdInfoSettings::new);
    }
}
