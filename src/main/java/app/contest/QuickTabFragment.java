/*
 * Quick-contests tab with no behaviour of its own; newInstance relies on MatchTabFragment's attach
 * to bind the parent fragment and sport id.
 */
package app.contest;

import androidx.fragment.app.Fragment;

/**
 * Quick-contests tab of a match, made by TeamPagerAdapter for the host's sport.
 */
public class QuickTabFragment extends MatchTabFragment {

    public static QuickTabFragment newInstance(Fragment parentFragment, String sportId) {
        return attach(new QuickTabFragment(), parentFragment, sportId);
    }
}
