/*
 * Thin subclass whose factory passes a new instance, the parent fragment and the sport id to
 * MatchTabFragment.attach and returns what attach returns.
 */
package app.contest;

import androidx.fragment.app.Fragment;

/**
 * Classic-contests tab of a match, made by TeamPagerAdapter for the host's sport.
 */
public class ClassicTabFragment extends MatchTabFragment {

    public static ClassicTabFragment newInstance(Fragment parentFragment, String sportId) {
        return attach(new ClassicTabFragment(), parentFragment, sportId);
    }
}
