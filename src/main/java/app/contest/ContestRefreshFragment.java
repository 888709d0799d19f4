package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cylaza.Session.BaseFragment;

/**
 * Fantasy screen part: ContestRefreshFragment; its state is read and set by the merged listeners.
 */
public class ContestRefreshFragment extends BaseFragment {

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

    public long lastRefreshTime;
    public SwipeRefreshLayout swipeRefreshLayout;
    public void loadData() {
    }
}
