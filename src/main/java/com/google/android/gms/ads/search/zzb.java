/*
 * Collects ad request options through chained calls, each of which returns the same object. zzc
 * sends AdMobExtras to the bundle map and other NetworkExtras to a map keyed by their runtime
 * class. zzd stores a bundle under an adapter class name, zzb hands custom event bundles to
 * requestExtras, and zze keeps a string in b.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import app.generated.AdRequestExtras;

public final class zzb {
    public String b;
    public final AdRequestExtras requestExtras = new AdRequestExtras();

    public final zzb zzc(NetworkExtras networkExtras) {
        // AdMob extras are unwrapped to their Bundle and stored under AdMobAdapter's class name,
        // the same key zzd would use for that adapter.
        if (networkExtras instanceof AdMobExtras) {
            Bundle extras = ((AdMobExtras) networkExtras).getExtras();
            requestExtras.networkExtrasBundles.putBundle(AdMobAdapter.class.getName(), extras);
        } else {
            requestExtras.networkExtras.put(networkExtras.getClass(), networkExtras);
        }
        return this;
    }

    public final zzb zzd(Class<? extends MediationAdapter> adapterClass, Bundle bundle) {
        String name = adapterClass.getName();
        requestExtras.networkExtrasBundles.putBundle(name, bundle);
        return this;
    }

    public final zzb zzb(Class<? extends CustomEvent> eventClass, Bundle bundle) {
        requestExtras.addCustomEventExtrasBundle(eventClass, bundle);
        return this;
    }

    public final zzb zze(String agent) {
        this.b = agent;
        return this;
    }
}
