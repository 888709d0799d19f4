/*
 * Opens a Flutter screen over the home fragment when clicked, reusing a cached engine, then posts
 * a TaskRunner job 100 ms later. Both branches build the same intent and differ only in the
 * follow-up task: actionId 0 posts task 0, and any other value posts task 2.
 */
package app.screens;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import io.flutter.embedding.android.FlutterActivity;

public final class FlutterLaunchClickListener implements View.OnClickListener {
    public final int actionId;
    public final HomeFragment fragment;

    public FlutterLaunchClickListener(HomeFragment homeFragment, int i) {
        this.actionId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        switch (this.actionId) {
            case 0:                String str = io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode.opaque.name();
                // Because destroy_engine_with_activity is false, the cached engine stays alive
                // after this FlutterActivity closes, so later launches can reuse it.
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), FlutterActivity.class)
                        .putExtra("cached_engine_id", "qlflutterEngine")
                        .putExtra("destroy_engine_with_activity", false).putExtra("background_mode", str));
                // Task 0 re-runs HomeFragment.initBaseUrls and then schedules DelayedTask 29 after
                // another 200 ms, about 300 ms after the click.
                new Handler().postDelayed(new TaskRunner(this, 0), 100L);
                return;
            default:                String str2 = io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode.opaque.name();
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), FlutterActivity.class)
                        .putExtra("cached_engine_id", "qlflutterEngine")
                        .putExtra("destroy_engine_with_activity", false).putExtra("background_mode", str2));
                // Task 2 re-runs initBaseUrls and after 200 ms chains to task 1, which calls the
                // "aviator" method on the game channel.
                new Handler().postDelayed(new TaskRunner(this, 2), 100L);
                return;
        }
    }
}
