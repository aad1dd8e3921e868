// Stand-in for the ads SDK's load state binding.
package shared;

import app.generated.Factory;

public final class LoadStateSource implements Factory<app.generated.LoadState> {
    public static final LoadStateSource INSTANCE = new LoadStateSource();

    @Override
    public app.generated.LoadState get() {
        return new app.generated.LoadState();
    }
}
