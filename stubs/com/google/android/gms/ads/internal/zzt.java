// Stand-in for the ads SDK's client singletons: zzp() gives the shared utilities.
package com.google.android.gms.ads.internal;

public final class zzt {
    private static final com.google.android.gms.ads.internal.util.zzt UTILS = new com.google.android.gms.ads.internal.util.zzt();

    public static com.google.android.gms.ads.internal.util.zzt zzp() {
        return UTILS;
    }
}
