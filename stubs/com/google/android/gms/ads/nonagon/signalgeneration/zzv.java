// Stand-in for the ads SDK's signal generator; keeps the bindings it was built from.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzv {
    public final Object[] deps;

    zzv(Object[] deps) {
        this.deps = deps;
    }
}
