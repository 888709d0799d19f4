/*
 * Reports each process lifecycle transition to OfferwallEventTracker.track as an "app_lifecycle"
 * event, with a single "state" entry that carries the event's enum name, such as ON_START.
 */
package com.alvarel.sdkone.offerwall.analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alvarel.sdkone.offerwall.OfferwallEventTracker;

import xd.d_2;
import xd.e_2;

public final class ProcessLifecycleObserver implements LifecycleEventObserver {
    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            // ON_ANY is skipped, so only concrete transitions are tracked.
            case ON_ANY:
                return;
            default:
                d_2 holder = OfferwallEventTracker.holder;
                OfferwallEventTracker.track("app_lifecycle", p0.d_2.a(new e_2[]{new e_2("state", event.name())}));
                return;
        }
    }
}
