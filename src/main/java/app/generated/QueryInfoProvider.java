/*
 * Factory that assembles a QueryInfo from eleven values, most of them drawn fresh from the
 * injected providers on each get(). Three providers are downcast to concrete adapter types and
 * read through their own members rather than through get(). The task executor comes from the
 * SharedTaskExecutors singleton instead of a provider, and the ad unit config is read straight
 * from an adapter's holder.
 */
package app.generated;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class QueryInfoProvider implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<TimingInfo> timingInfoProvider;
    public final Provider<View> viewProvider;
    public final Provider<SignalHelper> signalHelperProvider;
    public final Provider<ViewState> viewStateProvider;
    public final Provider<AdInfo> adInfoProvider;
    public final Provider<AdInfoSettings> adInfoSettingsProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider<RequestInfo> requestInfoProvider;
    public final Provider<AdUnitConfig> adUnitProvider;

    /**
     * The parameter order differs from the field order. The context and ad unit parameters are
     * typed as concrete adapters, which get() later relies on through casts.
     */
    public QueryInfoProvider(ContextAdapter contextProvider, Provider executorProvider, Provider scheduledExecutorProvider, AdUnitConfigAdapter adUnitProvider, Provider requestInfoProvider, Provider timingInfoProvider, Provider viewStateProvider, Factory viewProvider, Provider signalHelperProvider, Provider adInfoProvider, ModuleValueProvider adInfoSettingsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.adUnitProvider = adUnitProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.timingInfoProvider = timingInfoProvider;
        this.viewStateProvider = viewStateProvider;
        this.viewProvider = viewProvider;
        this.signalHelperProvider = signalHelperProvider;
        this.adInfoProvider = adInfoProvider;
        this.adInfoSettingsProvider = adInfoSettingsProvider;
    }

    @Override
    public final Object get() {
        // This cast holds because the constructor accepts only a ContextAdapter for this field.
        Context context = ((ContextAdapter) this.contextProvider).context();
        SharedTaskExecutor taskExecutor = SharedTaskExecutors.INSTANCE;
        // shared.Checks.notNull is applied to the singleton before it is passed on.
        shared.Checks.notNull(taskExecutor);
        Executor executor = this.executorProvider.get();
        ScheduledExecutorService scheduledExecutorService = this.scheduledExecutorProvider.get();
        // Reads holder.value directly instead of calling get(), then casts it to AdUnitConfig and
        // checks it with notNull.
        AdUnitConfig adUnitConfig = (AdUnitConfig) ((AdUnitConfigAdapter) this.adUnitProvider).holder.value;
        shared.Checks.notNull(adUnitConfig);
        // The constructor types requestInfoProvider as a plain Provider, so this cast fails with
        // ClassCastException for any other implementation.
        RequestInfo requestInfo = ((RequestInfoAdapter) this.requestInfoProvider).requestInfo();
        TimingInfo timingInfo = this.timingInfoProvider.get();
        ViewState viewState = this.viewStateProvider.get();
        View view = this.viewProvider.get();
        SignalHelper signalHelper = this.signalHelperProvider.get();
        AdInfo adInfo = this.adInfoProvider.get();
        // The argument order must match QueryInfo's constructor, with the task executor second,
        // right after the context.
        return new QueryInfo(context, taskExecutor, executor, scheduledExecutorService, adUnitConfig, requestInfo, timingInfo, viewState, view, signalHelper, adInfo);
    }
}
