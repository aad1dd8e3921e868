// Stand-in for the ads SDK's network state binding.
package shared;

import app.generated.Factory;

public final class NetworkStateSource implements Factory<app.generated.NetworkState> {
    public static final NetworkStateSource INSTANCE = new NetworkStateSource();

    @Override
    public app.generated.NetworkState get() {
        return new app.generated.NetworkState();
    }
}
