/*
 * Base of the per-match tabs: each shows a bare FrameLayout, has no controls or clicks of its own,
 * and holds the host, the sport id, and the match and preferences the host last passed in.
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
import com.cylaza.Session.MyPreferences;

/**
 * What the quick, classic and player-stats tabs of a match share: made by TeamPagerAdapter for the
 * host's sport, they keep the host's preferences and match so the tab shows the latest data.
 */
public abstract class MatchTabFragment extends BaseFragment {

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

    /**
     * The sport id goes both into the arguments bundle, which Android keeps when it re-creates the
     * fragment, and into the field for use at once. The host reference lives only in the field.
     */
    static <T extends MatchTabFragment> T attach(T fragment, Fragment parentFragment, String sportId) {
        Bundle bundle = new Bundle();
        bundle.putString("sport_id", sportId);
        fragment.setArguments(bundle);
        fragment.parentFragment = parentFragment;
        fragment.sportId = sportId;
        return fragment;
    }

    /**
     * Keeps the host's preferences and match so the tab shows the latest data.
     */
    public void refreshData(MyPreferences preferences, MatchModel matchModel) {
        // Only stores the values; nothing is redrawn here.
        this.preferences = preferences;
        this.matchModel = matchModel;
    }
}
