// Stand-ins for the ads SDK's media pieces used by PlaybackClock and ProgressReporter, and its
// settings message builder used by DefaultSettingsBuilder.
package app.generated;

final class PlaybackParams {
    static final PlaybackParams DEFAULT = new PlaybackParams(1f);
    final float speed;
    // Media milliseconds per real millisecond.
    final float scaledSpeed;

    PlaybackParams(float speed) {
        this.speed = speed;
        this.scaledSpeed = speed;
    }
}

final class TimeConversions {
    // Real elapsed milliseconds as media milliseconds at normal speed: one to one.
    static long scale(long elapsedMs) {
        return elapsedMs;
    }
}

interface DecoderListener {
    void onDecoderInitialized(long positionMs, long durationMs, String tag);
}

final class DecoderEventDispatcher {
    final DecoderListener listener;

    DecoderEventDispatcher(DecoderListener listener) {
        this.listener = listener;
    }
}

// A builder that starts from a message's default instance.
class MessageBuilder<M, B extends MessageBuilder<M, B>> {
    final M instance;

    MessageBuilder(M defaultInstance) {
        this.instance = defaultInstance;
    }
}

final class DefaultSettings {
    private static final DefaultSettings DEFAULT = new DefaultSettings();

    static DefaultSettings defaultInstance() {
        return DEFAULT;
    }
}
