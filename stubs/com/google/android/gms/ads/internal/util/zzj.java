// Stand-in for the ads SDK's internal utilities.
package com.google.android.gms.ads.internal.util;

public final class zzj implements zzg {
}
