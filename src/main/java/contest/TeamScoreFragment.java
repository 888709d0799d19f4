/*
 * Wraps a single FrameLayout in a SwipeRefreshLayout and returns that as the root. No refresh
 * listener is set here, and setScoreVisible is the only method that changes what is shown.
 */
package contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaza.Session.BaseFragment;

import app.contest.PlayerPickerFragment2.FragmentActionListener;

/**
 * Live score of a match; the reply is handled by CancelCallback kind 22, which fills ConstantUtil.score_list.
 */
public class TeamScoreFragment extends BaseFragment {

    public SwipeRefreshLayout swipeRefresh;
    public FragmentActionListener fragmentListener;
    public View scoreView;
    /**
     * Static, so one value is shared by all instances; nothing in this class reads or writes it.
     */
    public static int tabIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        scoreView = new FrameLayout(inflater.getContext());
        swipeRefresh.addView(scoreView);
        initFragment(swipeRefresh);
        return swipeRefresh;
    }

    @Override
    public void initControl(View view) {
    }

    @Override
    public void initClick() {
    }

    public void setScoreVisible(boolean visible) {
        // Any running refresh spinner is stopped first. GONE then removes the score view from
        // layout, not just from sight.
        swipeRefresh.setRefreshing(false);
        scoreView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
