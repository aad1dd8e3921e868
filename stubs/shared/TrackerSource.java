// Stand-in for the ads SDK's impression tracker binding.
package shared;

import app.generated.Factory;

public final class TrackerSource implements Factory<app.generated.ImpressionTracker> {
    public static final TrackerSource INSTANCE = new TrackerSource();

    @Override
    public app.generated.ImpressionTracker get() {
        return new app.generated.ImpressionTracker();
    }
}
