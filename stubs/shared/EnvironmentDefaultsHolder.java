// Stand-in for the ads SDK's shared environment defaults.
package shared;

public final class EnvironmentDefaultsHolder {
    public static final app.generated.EnvironmentDefaults INSTANCE = new app.generated.EnvironmentDefaults();
}
