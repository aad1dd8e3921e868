/*
 * Supplies a TaskSignal asynchronously on the task executor. It chooses between a default callable
 * and a deferred call based on a flag and the request's ad unit id.
 */
package app.generated;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalTaskFactory implements AsyncSignalSource<TaskSignal> {
    public final TaskExecutor taskExecutor;
    public final Context applicationContext;
    public final ScheduledExecutorService scheduledExecutor;
    public final String adUnitId;
    public final AdRequestConfig adRequest;
    public final AbstractAppComponent parentComponent;

    /**
     * fetch reads only taskExecutor and adRequest itself; the other fields reach the deferred path
     * only through the instance passed to DeferredCall.
     */
    public SignalTaskFactory(SharedTaskExecutor taskExecutor, ScheduledExecutorService scheduledExecutor, String adUnitId, Context applicationContext, AdRequestConfig adRequest, AbstractAppComponent parentComponent) {
        this.taskExecutor = taskExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.adUnitId = adUnitId;
        this.applicationContext = applicationContext;
        this.adRequest = adRequest;
        this.parentComponent = parentComponent;
    }

    @Override
    public final PendingResult<TaskSignal> fetch() {
        Flag flag = Flags.ASYNC_SIGNALS_ENABLED;
        boolean booleanValue = ClientSingletons.INSTANCE.flagReader.read(flag).booleanValue();
        AdRequestConfig request = this.adRequest;
        // The default path is taken when ASYNC_SIGNALS_ENABLED reads false or the request's
        // adUnitId equals the literal string adUnitId. Otherwise a DeferredCall built over this
        // factory goes through TaskUtils.submit on the same executor.
        if (!booleanValue || "adUnitId".equals(request.adUnitId)) {
            return this.taskExecutor.submit(DefaultSignalCallable.INSTANCE);
        }
        return shared.TaskUtils.submit(new DeferredCall(3, this), this.taskExecutor);
    }
}
