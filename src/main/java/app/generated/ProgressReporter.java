/*
 * Runnable that captures a tag, position and duration and later forwards them to the dispatcher's
 * listener.
 */
package app.generated;

public final class ProgressReporter implements Runnable {
    public final DecoderEventDispatcher owner;
    public final String tag;
    public final long positionMs;
    public final long durationMs;

    public ProgressReporter(DecoderEventDispatcher owner, String tag, long positionMs, long durationMs) {
        this.owner = owner;
        this.tag = tag;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        // The arguments go out as position, duration, then tag, unlike the constructor's tag-first
        // order.
        owner.listener.onDecoderInitialized(positionMs, durationMs, tag);
    }
}
