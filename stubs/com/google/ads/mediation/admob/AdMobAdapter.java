// Stand-in for the ads SDK's AdMob adapter; only its class name is used, as a bundle key.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationAdapter;

public final class AdMobAdapter implements MediationAdapter {
}
