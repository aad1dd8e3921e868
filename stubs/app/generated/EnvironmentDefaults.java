// Stand-in for the ads SDK's environment defaults.
package app.generated;

public class EnvironmentDefaults {
}
