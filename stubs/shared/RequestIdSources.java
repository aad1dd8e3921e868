// Stand-in for the ads SDK's shared request id source.
package shared;

public final class RequestIdSources {
    public static final app.generated.RequestIdSource INSTANCE = new app.generated.RequestIdSource();
}
