/*
 * Handles a tap on one of the three labels in the team filter sheet. The mode fixed at
 * construction picks the filter: 0 sets teamFilter to 1, 1 sets it to 2, and any other mode sets
 * it to 3. Each tap recolours all three labels so only the choice is green, closes the sheet, and
 * then calls filterByTeam.
 */
package app.contest;

import android.view.View;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.google.android.gms.internal.measurement.o5_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TeamFilterClickListener implements View.OnClickListener {
    public final MatchTabsFragment fragment;
    /**
     * The same three labels are passed to every listener on the sheet, so any tap can recolour all
     * of them.
     */
    public final TextView txtTeam1, txtTeam2, txtBoth;
    public final BottomSheetDialog dialog;
    public final int mode;

    public TeamFilterClickListener(MatchTabsFragment mFragment, TextView txtTeam1, TextView txtTeam2,
                            TextView txtBoth, BottomSheetDialog dialog, int mode) {
        this.fragment = mFragment;
        this.txtTeam1 = txtTeam1;
        this.txtTeam2 = txtTeam2;
        this.txtBoth = txtBoth;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.teamFilter = 1;
                o5_2.l(fragment.mContext, R.color.green_pure, txtTeam1);
                o5_2.l(fragment.mContext, R.color.black_pure, txtTeam2);
                // The both label is coloured through getResources().getColor, unlike the two team
                // labels.
                txtBoth.setTextColor(fragment.mContext.getResources().getColor(R.color.black_pure));
                dialog.dismiss();
                // Called after teamFilter is set, so filtering sees the new choice. Example: mode
                // 0 sets 1, team 1.
                fragment.filterByTeam();
                break;

            case 1:
                fragment.teamFilter = 2;
                o5_2.l(fragment.mContext, R.color.black_pure, txtTeam1);
                o5_2.l(fragment.mContext, R.color.green_pure, txtTeam2);
                txtBoth.setTextColor(fragment.mContext.getResources().getColor(R.color.black_pure));
                dialog.dismiss();
                fragment.filterByTeam();
                break;

            // Any mode other than 0 or 1 selects both teams; the team filter sheet passes 2 for
            // this label.
            default:
                fragment.teamFilter = 3;
                o5_2.l(fragment.mContext, R.color.black_pure, txtTeam1);
                o5_2.l(fragment.mContext, R.color.black_pure, txtTeam2);
                txtBoth.setTextColor(fragment.mContext.getResources().getColor(R.color.green_pure));
                dialog.dismiss();
                fragment.filterByTeam();
                break;

        }
    }
}
