// Stand-ins for the ads SDK's signal, query-info, service and flag pieces that the app.generated
// factories and callables use.
package app.generated;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class TimingInfo {
}

final class ViewState {
}

final class AdInfo {
}

final class RequestInfo {
}

final class AdUnitConfig {
}

final class AdService {
}

final class Holder {
    final Object value;

    Holder(Object value) {
        this.value = value;
    }
}

final class ContextAdapter implements Factory<Context> {
    private final Context context;

    ContextAdapter(Context context) {
        this.context = context;
    }

    Context context() {
        return context;
    }

    @Override
    public Context get() {
        return context;
    }
}

final class AdUnitConfigAdapter implements Factory<AdUnitConfig> {
    final Holder holder;

    AdUnitConfigAdapter(Holder holder) {
        this.holder = holder;
    }

    @Override
    public AdUnitConfig get() {
        return (AdUnitConfig) holder.value;
    }
}

final class RequestInfoAdapter implements Factory<RequestInfo> {
    private final RequestInfo requestInfo;

    RequestInfoAdapter(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    RequestInfo requestInfo() {
        return requestInfo;
    }

    @Override
    public RequestInfo get() {
        return requestInfo;
    }
}

final class SharedTaskExecutor extends TaskExecutor {
    SharedTaskExecutor(Executor executor) {
        super(executor);
    }
}

final class SharedTaskExecutors {
    static final SharedTaskExecutor INSTANCE = new SharedTaskExecutor(Executors.newCachedThreadPool(shared.ThreadFactorySource.INSTANCE.get()));
}

// The parts a query info is built from, in the order given.
final class QueryInfo {
    final Object[] parts;

    QueryInfo(Object... parts) {
        this.parts = parts;
    }
}

final class ServiceSource implements Factory<AdService> {
    @Override
    public AdService get() {
        return new AdService();
    }
}

final class InternalUtilsProvider implements Provider<zzg> {
    @Override
    public zzj get() {
        return new zzj();
    }
}

final class UtilsService {
    final zzj utils;

    UtilsService(zzj utils) {
        this.utils = utils;
    }
}

final class PendingSignal {
    final String data;

    PendingSignal(String data) {
        this.data = data;
    }
}

final class SignalResult {
    final String data;

    SignalResult(String data) {
        this.data = data;
    }
}

interface AsyncSignalSource<T> {
    PendingResult<T> fetch();
}

final class AdRequestConfig {
    final String adUnitId;

    AdRequestConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}

// The signal of a task: the ad unit it was made for, null for the default signal.
final class TaskSignal {
    final String adUnitId;

    TaskSignal(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}

final class DefaultSignalCallable implements Callable<TaskSignal> {
    static final DefaultSignalCallable INSTANCE = new DefaultSignalCallable();

    @Override
    public TaskSignal call() {
        return new TaskSignal(null);
    }
}

// A call deferred onto an executor; kind 3 makes the signal of the SignalTaskFactory it is given.
final class DeferredCall implements Callable {
    private final Object target;

    DeferredCall(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Object call() {
        return new TaskSignal(((SignalTaskFactory) target).adUnitId);
    }
}

final class Flag {
    final boolean defaultValue;

    Flag(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}

final class Flags {
    static final Flag ASYNC_SIGNALS_ENABLED = new Flag(false);
}

// Flag values: those set, else each flag's default.
final class FlagReader {
    final Map<Flag, Boolean> values = new ConcurrentHashMap<>();

    Boolean read(Flag flag) {
        return values.getOrDefault(flag, flag.defaultValue);
    }
}

final class ClientSingletons {
    static final ClientSingletons INSTANCE = new ClientSingletons();
    final FlagReader flagReader = new FlagReader();
}

final class NetworkInfoSource {
    final Context context;

    NetworkInfoSource(Context context) {
        this.context = context;
    }
}

final class NetworkSignal {
    final String networkOperator;
    final int networkType;
    final int statusCode;
    final int phoneType;
    final boolean metered;
    final int detailedState;

    NetworkSignal(String networkOperator, int networkType, int statusCode, int phoneType, boolean metered, int detailedState) {
        this.networkOperator = networkOperator;
        this.networkType = networkType;
        this.statusCode = statusCode;
        this.phoneType = phoneType;
        this.metered = metered;
        this.detailedState = detailedState;
    }
}

interface BundleFiller {
    void fill(Object obj);
}
