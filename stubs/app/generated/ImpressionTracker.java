// Stand-in for the ads SDK's impression tracker.
package app.generated;

public class ImpressionTracker {
}
