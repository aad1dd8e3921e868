// Stand-in for the ads SDK's network state binding.
package shared;

import app.generated.Factory;

public final class NetworkStateSource {
    public static final Factory<app.generated.NetworkState> INSTANCE = app.generated.NetworkState::new;
}
