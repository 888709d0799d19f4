/*
 * Switches between two tabs: each click restyles both tab views, writes the chosen mode into a
 * shared AtomicBoolean and copies it to the lineup adapter's canEdit before forcing a full rebind.
 * The action value fixed at construction decides which tab becomes highlighted.
 */
package app.contest;

import android.view.View;
import android.widget.TextView;

import app.compare.LineupAdapter;

import com.dratevik.quickludo.R;

import java.util.concurrent.atomic.AtomicBoolean;

// ================== Tab toggle.
// Highlights one of two tabs, stores the choice and refreshes the lineup adapter.
public final class TabToggleListener implements View.OnClickListener {
    public final PlayerPickerFragment owner;
    public final TextView firstTab;
    public final int firstTabColor;
    public final TextView secondTab;
    public final int secondTabColor;
    /**
     * Held by reference, so the mode it records is visible to anyone else holding the same
     * AtomicBoolean.
     */
    public final AtomicBoolean enabled;
    public final int action;

    public TabToggleListener(PlayerPickerFragment owner, TextView firstTab, int firstTabColor,
                      TextView secondTab, int secondTabColor, AtomicBoolean enabled, int action) {
        this.owner = owner;
        this.firstTab = firstTab;
        this.firstTabColor = firstTabColor;
        this.secondTab = secondTab;
        this.secondTabColor = secondTabColor;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Action 0 highlights the second tab with btn_primary and turns editing off.
            case TOGGLE_DEFAULT_TAB:
                firstTab.setBackgroundResource(R.drawable.transparent_view);
                firstTab.setTextColor(firstTabColor);
                secondTab.setBackgroundResource(R.drawable.btn_primary);
                secondTab.setTextColor(secondTabColor);
                enabled.set(false);
                // The adapter reads canEdit while rebinding, so it must be set before
                // notifyDataSetChanged.
                owner.lineupAdapter.canEdit = enabled.get();
                owner.lineupAdapter.notifyDataSetChanged();
                break;
            // Any other action value highlights the first tab and turns editing on; the text
            // colours are the same in both branches, and only the backgrounds swap.
            default:
                firstTab.setBackgroundResource(R.drawable.btn_primary);
                firstTab.setTextColor(firstTabColor);
                secondTab.setBackgroundResource(R.drawable.transparent_view);
                secondTab.setTextColor(secondTabColor);
                enabled.set(true);
                owner.lineupAdapter.canEdit = enabled.get();
                owner.lineupAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Only this value is checked; every other action falls to the default branch.
     */
    static final int TOGGLE_DEFAULT_TAB = 0;
}
