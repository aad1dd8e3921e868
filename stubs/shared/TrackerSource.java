// Stand-in for the ads SDK's impression tracker binding.
package shared;

import app.generated.Factory;

public final class TrackerSource {
    public static final Factory<app.generated.ImpressionTracker> INSTANCE = app.generated.ImpressionTracker::new;
}
