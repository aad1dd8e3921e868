// Stand-in for the ads SDK's network extras marker type.
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}
