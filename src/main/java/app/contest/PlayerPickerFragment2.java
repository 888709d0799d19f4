package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapter.MultiTypeAdapter;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Model.ScoreModel;
import com.cylaza.Session.BaseFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Score card and team leaderboard of a match (PlayerSelectListener default kind, DataHandler).
 */
public class PlayerPickerFragment2 extends BaseFragment {

    /**
     * Receives the score list once a score card is loaded.
     */
    public interface FragmentActionListener {
        void onFragmentAction(ArrayList<ScoreModel> scores);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new FrameLayout(inflater.getContext());
        contentView = root;
        initFragment(root);
        return root;
    }

    @Override
    public void initControl(View view) {
    }

    @Override
    public void initClick() {
    }

    public static int REQUEST_CODE = 101;

    public String noDataLayout;
    public MultiTypeAdapter placeholderFilter;
    public RecyclerView teamList;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SwipeRefreshLayout swipeRefresh;
    public String selectedPlayerId;
    public FragmentActionListener callback;
    public List leaderboardItems = new ArrayList<>();
    public List scoreItems = new ArrayList<>();
    public List<PlayerModel> playerDetails = new ArrayList<>();
    public View contentView;

    /**
     * Shows the given leaderboard rows (an empty list when the team has none).
     */
    public static void loadLeaderboard(PlayerPickerFragment2 fragment, List result) {
        fragment.leaderboardItems = result;
        fragment.showContent(!result.isEmpty());
    }

    public static void setScoreItems(PlayerPickerFragment2 fragment, List items) {
        fragment.scoreItems = items;
    }

    public static void showPlayerDetails(PlayerPickerFragment2 fragment, List<PlayerModel> players) {
        fragment.playerDetails = players;
        fragment.refreshView();
    }

    /**
     * Asks for the score card again; the reply is handled by PlayerSelectListener.
     */
    public void loadScoreCard() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void refreshView() {
        if (teamList != null && teamList.getAdapter() != null) {
            teamList.getAdapter().notifyDataSetChanged();
        }
    }

    public void showContent(boolean show) {
        if (contentView != null) {
            contentView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
