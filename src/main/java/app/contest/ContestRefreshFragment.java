/*
 * Wraps an empty frame in a pull-to-refresh layout. Each pull is handed to AnimatorBuilder with
 * this fragment and 23. loadData records the wall-clock time of the load and stops the spinner.
 */
package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaza.Session.BaseFragment;

import network.AnimatorBuilder;

/**
 * Contest page that a pull refreshes (AnimatorBuilder kind 23), at most once per Refresh_delay.
 */
public class ContestRefreshFragment extends BaseFragment {

    /**
     * Milliseconds of the last loadData; 0 until the first one.
     */
    public long lastRefreshTime;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        swipeRefreshLayout.addView(new FrameLayout(inflater.getContext()));
        initFragment(swipeRefreshLayout);
        return swipeRefreshLayout;
    }

    @Override
    public void initControl(View view) {
    }

    @Override
    public void initClick() {
        swipeRefreshLayout.setOnRefreshListener(new AnimatorBuilder(this, 23));
    }

    /**
     * Records the refresh time and stops the spinner; a pull within Refresh_delay is ignored by
     * AnimatorBuilder kind 23.
     */
    public void loadData() {
        lastRefreshTime = System.currentTimeMillis();
        // Without this the spinner keeps turning after a pull.
        swipeRefreshLayout.setRefreshing(false);
    }
}
