/*
 * Wraps an empty frame in a pull-to-refresh layout whose pulls go to AnimatorBuilder with this
 * fragment and 24. reload only stops the spinner.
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
 * Contest page with a countdown; a pull reloads it (AnimatorBuilder kind 24).
 */
public class ContestTimerFragment extends BaseFragment {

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
        // Set in initClick, so pulls do nothing until initFragment has run.
        swipeRefreshLayout.setOnRefreshListener(new AnimatorBuilder(this, 24));
    }

    public void reload() {
        // Stops the spinner that the pull started; nothing else is reloaded here.
        swipeRefreshLayout.setRefreshing(false);
    }
}
