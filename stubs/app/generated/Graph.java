// Stand-ins for the ads SDK's dependency-graph mechanics that AppComponent is built with: the
// component's base, the caching provider wrappers, set and map bindings, child builders.
package app.generated;

import com.google.android.gms.ads.nonagon.signalgeneration.zzb;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

abstract class AbstractAppComponent {
    public abstract RequestBuilder requestBuilder();

    public abstract Executor executor();

    public abstract ScheduledExecutorService scheduledExecutor();

    public abstract BannerComponentBuilder bannerComponentBuilder();

    public abstract InterstitialComponentBuilder interstitialComponentBuilder();

    public abstract NativeComponentBuilder nativeComponentBuilder();

    public abstract ScheduledTimer scheduledTimer();

    public abstract RewardedComponentBuilder rewardedComponentBuilder();

    public abstract AppOpenComponentBuilder appOpenComponentBuilder();

    public abstract RewardedInterstitialComponentBuilder rewardedInterstitialComponentBuilder();

    public abstract AdFormatConfig adFormatConfig();

    public abstract zzb signalGeneration();

    public abstract QueryInfoComponentBuilder queryInfoComponentBuilder();

    public abstract SignalComponentBuilder signalComponentBuilder(SignalRequest request);

    public abstract TaskRunner<LoadResult> loadTaskRunner();

    public abstract EventLogger eventLogger();
}

// Builds its value once, on the first get(), and hands that one out after.
final class SingletonProvider<T> implements Provider<T> {
    private Provider<T> factory;
    private T instance;

    private SingletonProvider(Provider<T> factory) {
        this.factory = factory;
    }

    static <T> Provider<T> wrap(Provider<T> factory) {
        return new SingletonProvider<>(factory);
    }

    @Override
    public synchronized T get() {
        if (factory != null) {
            instance = factory.get();
            factory = null;
        }
        return instance;
    }
}

// One instance per component, as the singleton wrapper gives.
final class ScopedProvider {
    static <T> Provider<T> wrap(Provider<T> factory) {
        return SingletonProvider.wrap(factory);
    }
}

final class InstanceProvider<T> implements Factory<T> {
    private final T instance;

    private InstanceProvider(T instance) {
        this.instance = instance;
    }

    /**
     * A null instance is accepted here, where the SDK's instance factory rejects null.
     */
    static <T> InstanceProvider<T> of(T instance) {
        return new InstanceProvider<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}

// A set binding: the values of single providers and the sets of collection providers, together.
final class SetFactory<T> implements Factory<Set<T>> {
    private final List<Provider<T>> singles;
    private final List<Provider<Set<T>>> collections;

    SetFactory(List<Provider<T>> singles, List<Provider<Set<T>>> collections) {
        this.singles = singles;
        this.collections = collections;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (Provider<T> single : singles) {
            set.add(single.get());
        }
        for (Provider<Set<T>> collection : collections) {
            set.addAll(collection.get());
        }
        return set;
    }
}

class AbstractMapBuilder {
    final Map map;

    AbstractMapBuilder(int expectedSize) {
        this.map = new LinkedHashMap<>(expectedSize * 4 / 3 + 1);
    }

    final void put(Object key, Object value) {
        map.put(key, value);
    }
}

final class MapProvider<K, V> implements Factory<Map<K, V>> {
    private final Map<K, V> map;

    MapProvider(LinkedHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Map<K, V> get() {
        return map;
    }
}

// Child component builders keep the root component they were started from.
class ChildBuilder {
    final AppComponent root;

    ChildBuilder(AppComponent root) {
        this.root = root;
    }
}

final class ReportingComponentBuilder extends ChildBuilder {
    ReportingComponentBuilder(AppComponent root) {
        super(root);
    }
}

final class BannerComponentBuilder extends ChildBuilder {
    BannerComponentBuilder(AppComponent root) {
        super(root);
    }
}

final class InterstitialComponentBuilder extends ChildBuilder {
    InterstitialComponentBuilder(AppComponent root) {
        super(root);
    }
}

final class NativeComponentBuilder extends ChildBuilder {
    NativeComponentBuilder(AppComponent root) {
        super(root);
    }
}

final class RewardedComponentBuilder extends ChildBuilder {
    RewardedComponentBuilder(AppComponent root) {
        super(root);
    }
}

final class AppOpenComponentBuilder extends ChildBuilder {
    AppOpenComponentBuilder(AppComponent root) {
        super(root);
    }
}

final class RewardedInterstitialComponentBuilder extends ChildBuilder {
    RewardedInterstitialComponentBuilder(AppComponent root) {
        super(root);
    }
}

final class QueryInfoComponentBuilder extends ChildBuilder {
    QueryInfoComponentBuilder(AppComponent root) {
        super(root);
    }
}

final class RequestComponentBuilder extends ChildBuilder {
    RequestComponentBuilder(AppComponent root) {
        super(root);
    }
}

final class SignalComponentBuilder extends ChildBuilder {
    final SignalRequest request;

    SignalComponentBuilder(AppComponent root, SignalRequest request) {
        super(root);
        this.request = request;
    }
}

final class SignalRequest {
}

final class ScheduledTimer {
    final ScheduledExecutorService service;
    final time.Clock clock;

    ScheduledTimer(ScheduledExecutorService service, time.Clock clock) {
        this.service = service;
        this.clock = clock;
    }
}
