package contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.compare.ContestNavigator;
import com.cylaza.Session.BaseFragment;
import java.util.ArrayList;

/**
 * Fantasy screen part: MatchListFragment; its state is read and set by the merged listeners.
 */
public class MatchListFragment extends BaseFragment {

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

    public SwipeRefreshLayout swipeRefresh;
    public ArrayList matches;
    public ContestNavigator adapter;
    public RecyclerView recyclerView;
    public String sportId;
    public View emptyLayout;
    public ImageView emptyImage;
    public TextView emptyText;
}
