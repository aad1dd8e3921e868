// Stand-in for the ads SDK's internal utilities interface.
package com.google.android.gms.ads.internal.util;

public interface zzg {
}
