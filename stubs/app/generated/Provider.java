// Stand-in for the ads SDK's provider of a bound value.
package app.generated;

public interface Provider<T> {
    T get();
}
