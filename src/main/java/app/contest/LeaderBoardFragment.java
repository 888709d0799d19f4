package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.compare.LeaderBoardBinder;
import com.cylaza.Model.ContestModel;
import com.cylaza.Session.BaseFragment;
import java.util.ArrayList;

/**
 * Fantasy screen part: LeaderBoardFragment; its state is read and set by the merged listeners.
 */
public class LeaderBoardFragment extends BaseFragment {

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

    public SwipeRefreshLayout swipeRefreshLayout;
    public boolean isDataLoaded;
    public ArrayList leaderBoardList;
    public LeaderBoardBinder leaderBoardBinder;
    public int pageSize;
    public boolean hasMore;
    public int offset;
    public static void updateEmptyState(LeaderBoardFragment arg0) {
    }
    public void loadData() {
    }
    public boolean compareMode;
    public int selectedCount;
    public ArrayList compareList;
    public ArrayList leaders;
    public ContestModel.ContestDatum contest;
    public ArrayList entries;
    public int pageIndex;
    public boolean isLoading;
    public ArrayList pendingItems;
}
