// Stand-in for the ads SDK's shared request time source.
package shared;

public final class RequestTimeSources {
    public static final app.generated.RequestTimeSource INSTANCE = new app.generated.RequestTimeSource();
}
