/*
 * Callable that samples telephony and connectivity state from the context held by a
 * NetworkInfoSource and returns it as one NetworkSignal. The operator and phone type are always
 * read. Connection type, detailed state and metering are read only when zzF reports
 * ACCESS_NETWORK_STATE for that context; otherwise sentinel values are used.
 */
package app.generated;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Callable;

public final class NetworkInfoCollector implements Callable {
	
    public final NetworkInfoSource holder;

    public NetworkInfoCollector(NetworkInfoSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        NetworkInfoSource source = this.holder;
        TelephonyManager telephonyManager = (TelephonyManager) source.context.getSystemService("phone");
        String networkOperator = telephonyManager.getNetworkOperator();
        int phoneType = telephonyManager.getPhoneType();
        zzt.zzp();
        boolean hasNetworkStatePermission = com.google.android.gms.ads.internal.util.zzt.zzF(source.context, "android.permission.ACCESS_NETWORK_STATE");
        // Stays -1 unless an active network supplies its detailed state.
        int detailedState = -1;
        int networkType;
        boolean metered;
        
		if (hasNetworkStatePermission) {
            ConnectivityManager connectivityManager = (ConnectivityManager) source.context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // With the permission but no active network, the type becomes -1 while metered is
            // still read from the ConnectivityManager.
            if (activeNetworkInfo != null) {
                networkType = activeNetworkInfo.getType();
                // ordinal() stores the position of the NetworkInfo.DetailedState constant, not the
                // enum itself.
                detailedState = activeNetworkInfo.getDetailedState().ordinal();
            } else {
                networkType = -1;
            }
            metered = connectivityManager.isActiveNetworkMetered();
        } else {
            // -2 marks the no-permission case, distinct from the -1 that means no active network.
            networkType = -2;
            metered = false;
            detailedState = -1;
        }
        zzt.zzp();
        // The value from zzC on the same context is passed as the third NetworkSignal argument.
        int statusCode = com.google.android.gms.ads.internal.util.zzt.zzC(source.context);
        return new NetworkSignal(networkOperator, networkType, statusCode, phoneType, metered, detailedState);
    }
}
