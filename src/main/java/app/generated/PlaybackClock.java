/*
 * Tracks a playback position that advances with SystemClock.elapsedRealtime() once started. The
 * position is basePositionMs plus the time elapsed since startedAtMs, scaled by the current
 * PlaybackParams. Changing the parameters first rebases the position, so time that has already
 * passed keeps the old rate.
 */
package app.generated;

import android.os.SystemClock;

public final class PlaybackClock implements PlaybackClockApi {
    public PlaybackParams parameters = PlaybackParams.DEFAULT;
    public boolean started;
    public long startedAtMs;
    public long basePositionMs;

    public final void setPositionMs(long positionMs) {
        this.basePositionMs = positionMs;
        // While running, resetting startedAtMs makes elapsed counting restart from the new base.
        if (this.started) {
            this.startedAtMs = SystemClock.elapsedRealtime();
        }
    }

    public final void start() {
        // Repeated calls keep the first start time.
        if (!this.started) {
            this.startedAtMs = SystemClock.elapsedRealtime();
            this.started = true;
        }
    }

    @Override
    public final void setParameters(PlaybackParams parameters) {
        // Rebase before swapping: after 1000 ms elapsed, the current position becomes
        // basePositionMs, and only later time uses the new parameters.
        if (this.started) {
            setPositionMs(getPositionMs());
        }
        this.parameters = parameters;
    }

    @Override
    public final long getPositionMs() {
        long position = this.basePositionMs;
        if (this.started) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startedAtMs;
            // At speed exactly 1.0 the elapsed time goes through TimeConversions.scale; otherwise
            // it is multiplied by scaledSpeed and truncated toward zero by the long cast.
            position += parameters.speed == 1.0f ? TimeConversions.scale(elapsedRealtime) : (long) (elapsedRealtime * parameters.scaledSpeed);
        }
        return position;
    }

    @Override
    public final PlaybackParams getParameters() {
        return this.parameters;
    }
}
