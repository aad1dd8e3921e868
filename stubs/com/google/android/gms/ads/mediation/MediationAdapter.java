// Stand-in for the ads SDK's mediation adapter type; search.zzb keys bundles by its class name.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
