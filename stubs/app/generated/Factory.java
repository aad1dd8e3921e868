// Stand-in for the ads SDK's dependency-graph factory: a provider that builds its value.
package app.generated;

public interface Factory<T> extends Provider<T> {
}
