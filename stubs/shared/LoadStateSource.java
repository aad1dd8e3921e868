// Stand-in for the ads SDK's load state binding.
package shared;

import app.generated.Factory;

public final class LoadStateSource {
    public static final Factory<app.generated.LoadState> INSTANCE = app.generated.LoadState::new;
}
