/*
 * Checks the builder's chained calls with Robolectric: every call returns the same builder, and
 * the extras it receives end up in requestExtras keyed by class or class name.
 */
package com.google.android.gms.ads.search;

import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzbTest {
    /**
     * These empty local types give the test a NetworkExtras class and a CustomEvent class whose
     * names serve as keys.
     */
    static final class OtherExtras implements NetworkExtras {
    }

    interface Event extends CustomEvent {
    }

    @Test
    public void builderFilesExtrasByAdapterAndChains() {
        Bundle admob = new Bundle();
        Bundle replacement = new Bundle();
        Bundle event = new Bundle();
        OtherExtras other = new OtherExtras();
        zzb builder = new zzb();

        assertSame(builder, builder.zzc(new AdMobExtras(admob)).zzc(other).zzb(Event.class, event).zze("agent"));
        // AdMobExtras are not kept as an object: their bundle is filed under the AdMobAdapter
        // class name, whereas other NetworkExtras are kept whole and keyed by their class.
        assertSame(admob, builder.requestExtras.networkExtrasBundles.getBundle(AdMobAdapter.class.getName()));
        assertSame(other, builder.requestExtras.networkExtras.get(OtherExtras.class));
        assertSame(event, builder.requestExtras.customEventExtras.getBundle(Event.class.getName()));
        assertSame("agent", builder.b);
        // zzd with the adapter class replaces the earlier bundle under the same name instead of
        // keeping both.
        builder.zzd(AdMobAdapter.class, replacement);
        assertSame(replacement, builder.requestExtras.networkExtrasBundles.getBundle(AdMobAdapter.class.getName()));
    }
}
