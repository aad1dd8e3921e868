/*
 * Contract for a clock that reports a playback position and holds adjustable playback parameters.
 */
package app.generated;

public interface PlaybackClockApi {
    long getPositionMs();

    PlaybackParams getParameters();

    void setParameters(PlaybackParams parameters);
}
