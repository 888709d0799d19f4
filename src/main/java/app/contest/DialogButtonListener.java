/*
 * Handles both player-tab dialog buttons by reading the dialogs, the picked-player list and the
 * context straight from the MatchTabsFragment it was made with, so that fragment must have built
 * the dialog for the kind before a click arrives.
 */
package app.contest;

import android.content.Intent;
import android.view.View;

import com.cylaza.Activity.HomeActivity;
import com.cylaza.util.ConstantUtil;

/**
 * Buttons of the player-tab dialogs: kind 4 confirms clearing the picked players, any other kind
 * closes the time-over dialog and goes home.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final MatchTabsFragment fragment;
    public final int kind;

    public DialogButtonListener(MatchTabsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 4:
                fragment.clearPlayerDialog.dismiss();
                fragment.listItems.clear();
                fragment.refreshList();
                break;
            default:
                fragment.timeOverDialog.dismiss();
                // Cleared before leaving, so the shared flag does not stay set once this dialog is
                // gone.
                ConstantUtil.isTimeOverShow = false;
                fragment.startActivity(new Intent(fragment.mContext, HomeActivity.class));
                break;
        }
    }
}
