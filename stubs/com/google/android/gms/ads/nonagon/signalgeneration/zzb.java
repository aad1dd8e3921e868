// Stand-in for the ads SDK's signal generation object.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzb {
}
