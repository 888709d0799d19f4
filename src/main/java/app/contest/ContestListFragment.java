package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cylaza.Session.BaseFragment;

/**
 * Contest list of a match; a TEAM_CREATE broadcast (LobbyHandler kind 9) asks it to refresh.
 */
public class ContestListFragment extends BaseFragment {

    public int pageIndex;
    public int refreshDelay;
    public boolean shouldRefresh;
    public boolean forceReload;
    public long lastRefreshAt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new FrameLayout(inflater.getContext());
        initFragment(root);
        return root;
    }

    @Override
    public void initControl(View view) {
    }

    @Override
    public void initClick() {
    }

    /**
     * Takes the pending refresh: paging restarts at pageIndex after refreshDelay ms.
     */
    public void refreshData() {
        if (shouldRefresh || forceReload) {
            shouldRefresh = false;
            forceReload = false;
            lastRefreshAt = System.currentTimeMillis() + refreshDelay;
        }
    }
}
