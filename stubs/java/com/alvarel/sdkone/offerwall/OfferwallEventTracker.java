// Stand-in for the offerwall SDK's OfferwallEventTracker (not served by a registry): it keeps each
// tracked event, with its parameters, in its holder instead of sending it to the SDK's server.
package com.alvarel.sdkone.offerwall;

import java.util.Map;

import xd.d_2;

public final class OfferwallEventTracker {
    public static final d_2 holder = new d_2();

    public static void track(String eventName, Map<?, ?> parameters) {
        holder.add(eventName, parameters);
    }
}
