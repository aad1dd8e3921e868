/*
 * Callable that wraps a PendingSignal's data in a new SignalResult on each call.
 */
package app.generated;

import java.util.concurrent.Callable;

public final class SignalCallable implements Callable {
    public final PendingSignal holder;

    public SignalCallable(PendingSignal holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        // The data is read at call time rather than at construction, so later changes to the
        // holder are seen.
        PendingSignal signal = this.holder;
        return new SignalResult(signal.data);
    }
}
