// Stand-in for the ads SDK's custom event type; search.zzb keys bundles by its class name.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
