/*
 * Player-stats tab built through MatchTabFragment's attach factory; reloadData only forwards the
 * host's preferences and match to the inherited refreshData, so any refresh behaviour lives in the
 * base class.
 */
package app.contest;

import androidx.fragment.app.Fragment;

import com.cylaza.Model.MatchModel;
import com.cylaza.Session.MyPreferences;

/**
 * Player-stats tab of a match, made by TeamPagerAdapter for the host's sport.
 */
public class PlayerStatsFragment extends MatchTabFragment {

    public static PlayerStatsFragment newInstance(Fragment parentFragment, String sportId) {
        return attach(new PlayerStatsFragment(), parentFragment, sportId);
    }

    /**
     * Keeps the host's preferences and match so the tab shows the latest data.
     */
    public void reloadData(MyPreferences preferences, MatchModel matchModel) {
        refreshData(preferences, matchModel);
    }
}
