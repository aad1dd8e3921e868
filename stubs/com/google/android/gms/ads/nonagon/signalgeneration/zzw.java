// Stand-in for the ads SDK's signal generator factory.
package com.google.android.gms.ads.nonagon.signalgeneration;

import app.generated.Factory;

public final class zzw implements Factory<zzv> {
    private final Object[] deps;

    public zzw(Object... deps) {
        this.deps = deps;
    }

    @Override
    public zzv get() {
        return new zzv(deps);
    }
}
