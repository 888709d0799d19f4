/*
 * Handles clicks on the create-team views of MyTeamFragment by starting the player-selection
 * activity, using the fragment's context to build the intent and the fragment itself to start it.
 */
package app.contest;

import android.content.Intent;
import android.view.View;

import com.cylaza.Activity.CricketSelectPlayerActivity;

public final class CreateTeamClickListener implements View.OnClickListener {
    public final int type;
    public final MyTeamFragment fragment;

    public CreateTeamClickListener(MyTeamFragment fragment, int type) {
        this.type = type; this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Both branches build the same intent, so type 0 and type 1 (the two values MyTeamFragment
        // passes) each start selection with teamCreateType 0.
        switch (this.type) {
            case 0: {
                Intent i = new Intent(this.fragment.mContext, CricketSelectPlayerActivity.class);
                i.putExtra("teamCreateType", 0);
                this.fragment.startActivity(i);
                break;
            }
            default: {
                Intent i = new Intent(this.fragment.mContext, CricketSelectPlayerActivity.class);
                i.putExtra("teamCreateType", 0);
                this.fragment.startActivity(i);
                break;
            }
        }
    }
}
