// Stand-in for the ads SDK's network state.
package app.generated;

public class NetworkState {
}
