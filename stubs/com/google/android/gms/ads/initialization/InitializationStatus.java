// Stand-in for the AdMob SDK's InitializationStatus: a plain result object.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
