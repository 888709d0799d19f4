/*
 * Shows a blank FrameLayout as the player-details view and hands it to the base class's
 * initFragment. The MatchTabsFragment host is fixed at construction, and both setup hooks do
 * nothing.
 */
package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cylaza.Session.BaseFragment;

/**
 * Player details opened from the team-creation screen (MatchTabsFragment host).
 */
public class PlayerSelectFragment extends BaseFragment {

    public final MatchTabsFragment host;

    /**
     * The no-argument form leaves host null, so any code that reads host must allow for that.
     */
    public PlayerSelectFragment() {
        this.host = null;
    }

    public PlayerSelectFragment(MatchTabsFragment host) {
        this.host = host;
    }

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
