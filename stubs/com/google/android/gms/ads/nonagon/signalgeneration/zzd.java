// Stand-in for the ads SDK's signal generation factory.
package com.google.android.gms.ads.nonagon.signalgeneration;

import app.generated.Factory;

public final class zzd {
    public static Factory<zzb> zza() {
        return zzb::new;
    }
}
