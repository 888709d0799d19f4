/*
 * Simulation tab that shows only an empty FrameLayout handed to initFragment. parentFragment,
 * sportId and matchModel are public fields the caller fills in, and neither setup hook adds
 * controls or click handling.
 */
package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

import com.cylaza.Model.MatchModel;
import com.cylaza.Session.BaseFragment;

/**
 * Simulation tab of a match.
 */
public class SimulationFragment extends BaseFragment {

    public Fragment parentFragment;
    public String sportId;
    public MatchModel matchModel;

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
}
