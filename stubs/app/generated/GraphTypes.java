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

final class ExecutorSource {
    static final Factory<Executor> INSTANCE = () -> Executors.newCachedThreadPool(shared.ThreadFactorySource.INSTANCE.get());
}

final class InputSignalsSource {
    static final Factory<InputSignals> INSTANCE = InputSignals::new;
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
    AppInfoModule(Object... deps) {
    }
}

final class ComponentModule {
    ComponentModule(Object... deps) {
    }
}

final class UtilsModule {
    UtilsModule(Object... deps) {
    }
}

final class EnvironmentSource {
    EnvironmentSource(Object... deps) {
    }
}

final class EnvironmentReader {
    EnvironmentReader(Object... deps) {
    }
}

final class SharedDependency {
    SharedDependency(Object... deps) {
    }
}

final class ModuleSettings {
    ModuleSettings(Object... deps) {
    }
}

final class ListenerSet {
    ListenerSet(Object... deps) {
    }
}

final class ModuleOptions {
    ModuleOptions(Object... deps) {
    }
}

final class RequestDefaults {
    RequestDefaults(Object... deps) {
    }
}

final class CacheSignalSource {
    CacheSignalSource(Object... deps) {
    }
}

final class DeviceSignalSource {
    DeviceSignalSource(Object... deps) {
    }
}

final class PreferencesSource {
    PreferencesSource(Object... deps) {
    }
}

final class FactoryModule {
    FactoryModule(Object... deps) {
    }
}

final class ContextBinding {
    ContextBinding(Object... deps) {
    }
}

final class QueueSettings {
    QueueSettings(Object... deps) {
    }
}

final class ModuleValueSource {
    ModuleValueSource(Object... deps) {
    }
}

final class ScheduledClock {
    ScheduledClock(Object... deps) {
    }
}

final class AppInfoFactory extends PlainFactory {
    AppInfoFactory(Object... deps) {
        super(AppInfo::new);
    }
}

final class AppInfoSnapshotFactory extends PlainFactory {
    AppInfoSnapshotFactory(Object... deps) {
        super(AppInfoSnapshot::new);
    }
}

final class EnvironmentFactory extends PlainFactory {
    EnvironmentFactory(Object... deps) {
        super(Environment::new);
    }
}

final class EventLoggerFactory extends PlainFactory {
    EventLoggerFactory(Object... deps) {
        super(EventLogger::new);
    }
}

final class LoadMonitorFactory extends PlainFactory {
    LoadMonitorFactory(Object... deps) {
        super(LoadMonitor::new);
    }
}

final class PrimaryRegistryFactory extends PlainFactory {
    PrimaryRegistryFactory(Object... deps) {
        super(KeyedRegistry::new);
    }
}

final class SecondaryRegistryFactory extends PlainFactory {
    SecondaryRegistryFactory(Object... deps) {
        super(KeyedRegistry::new);
    }
}

final class StateStoreFactory extends PlainFactory {
    StateStoreFactory(Object... deps) {
        super(StateStore::new);
    }
}

final class RequestConfigFactory extends PlainFactory {
    RequestConfigFactory(Object... deps) {
        super(RequestConfig::new);
    }
}

final class RequestParamsFactory extends PlainFactory {
    RequestParamsFactory(Object... deps) {
        super(RequestParams::new);
    }
}

final class SignalSourceFactory extends PlainFactory {
    SignalSourceFactory(Object... deps) {
        super(SignalSource::new);
    }
}

final class AdSessionFactory extends PlainFactory {
    AdSessionFactory(Object... deps) {
        super(AdSession::new);
    }
}

final class AdConfigFactory extends PlainFactory {
    AdConfigFactory(Object... deps) {
        super(AdConfig::new);
    }
}

final class LoadCounterFactory extends PlainFactory {
    LoadCounterFactory(Object... deps) {
        super(LoadCounter::new);
    }
}

final class FormatOptionsFactory extends PlainFactory {
    FormatOptionsFactory(Object... deps) {
        super(FormatOptions::new);
    }
}

final class FormatLimitsFactory extends PlainFactory {
    FormatLimitsFactory(Object... deps) {
        super(FormatLimits::new);
    }
}

final class FormatDefaultsFactory extends PlainFactory {
    FormatDefaultsFactory(Object... deps) {
        super(FormatDefaults::new);
    }
}

final class FormatStateFactory extends PlainFactory {
    FormatStateFactory(Object... deps) {
        super(FormatState::new);
    }
}

final class AdFormatConfigFactory extends PlainFactory {
    AdFormatConfigFactory(Object... deps) {
        super(AdFormatConfig::new);
    }
}

final class ComponentStateFactory extends PlainFactory {
    ComponentStateFactory(Object... deps) {
        super(ComponentState::new);
    }
}

final class ResponseParserFactory extends PlainFactory {
    ResponseParserFactory(Object... deps) {
        super(ResponseParser::new);
    }
}

final class AdLoaderFactory extends PlainFactory {
    AdLoaderFactory(Object... deps) {
        super(AdLoader::new);
    }
}

final class LoadTaskRunnerFactory extends PlainFactory {
    LoadTaskRunnerFactory(Object... deps) {
        super(TaskRunner::new);
    }
}

final class SignalCollectorFactory extends PlainFactory {
    SignalCollectorFactory(Object... deps) {
        super(SignalCollector::new);
    }
}

final class SignalServiceFactory extends PlainFactory {
    SignalServiceFactory(Object... deps) {
        super(SignalService::new);
    }
}

final class RequestBuilderFactory extends PlainFactory {
    RequestBuilderFactory(Object... deps) {
        super(RequestBuilder::new);
    }
}

final class VersionInfoFactory extends PlainFactory {
    VersionInfoFactory(Object... deps) {
        super(VersionInfo::new);
    }
}

final class ElapsedTimerFactory extends PlainFactory {
    ElapsedTimerFactory(Object... deps) {
        super(ElapsedTimer::new);
    }
}

final class CachedSignalFactory extends PlainFactory {
    CachedSignalFactory(Object... deps) {
        super(CachedSignal::new);
    }
}

final class DeviceSignalFactory extends PlainFactory {
    DeviceSignalFactory(Object... deps) {
        super(CachedSignal::new);
    }
}

final class ThrottleFactory extends PlainFactory {
    ThrottleFactory(Object... deps) {
        super(Throttle::new);
    }
}

final class DeviceProfileFactory extends PlainFactory {
    DeviceProfileFactory(Object... deps) {
        super(DeviceProfile::new);
    }
}

final class StorageFactory extends PlainFactory {
    StorageFactory(Object... deps) {
        super(Storage::new);
    }
}

final class ClockFactory extends PlainFactory {
    ClockFactory(Object... deps) {
        super(time.Clock::new);
    }
}

final class ModuleValueProvider extends PlainFactory {
    ModuleValueProvider(Object... deps) {
        super(AdInfoSettings::new);
    }
}
