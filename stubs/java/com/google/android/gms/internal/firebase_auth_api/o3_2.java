// Stand-in for a minified Play-services class (firebase_auth_api o3_2, not served) that the app's
// merged code uses as a holder of one value and a kind: kind 18 holds the ConnectivityManager of
// the bundled connectivity plugin, whose f() lists the active network's transports.
package com.google.android.gms.internal.firebase_auth_api;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

public final class o3_2 {
    public final Object b;
    public final int kind;

    public o3_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    public List<String> f() {
        ConnectivityManager manager = (ConnectivityManager) b;
        ArrayList<String> types = new ArrayList<>();
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add("none");
            return types;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            types.add("wifi");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            types.add("ethernet");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            types.add("vpn");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            types.add("mobile");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            types.add("bluetooth");
        }
        if (types.isEmpty()) {
            types.add("none");
        }
        return types;
    }
}
