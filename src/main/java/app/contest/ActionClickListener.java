/*
 * Handles taps for MatchTabsFragment, choosing its action from displayType, an integer fixed at
 * construction. Kinds 0 and 1 open the player-select screen, 2 shows a clear-player bottom sheet,
 * 3 goes back, 4 to 6 change the column sort, and 7 shows the team filter sheet. All state it
 * reads or writes lives on the shared fragment: the four sort orders with their arrows and
 * headers, teamFilter, and clearPlayerDialog. Any other kind dismisses clearPlayerDialog, so it
 * only works after kind 2 has created that dialog.
 */
package app.contest;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dratevik.quickludo.R;
import com.cylaza.Session.BaseFragment;
import com.cylaza.Session.FFApp;
import com.cylaza.util.FragmentUtil;
import com.google.android.gms.internal.measurement.o5_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.adapters.DialogClickHandler;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fragment whose fields this listener reads and changes; one fragment is shared by every
     * listener built for it.
     */
    public final MatchTabsFragment fragment;
    /**
     * Selects the branch in onClick; values outside 0 to 7, such as the 8 used by the clear
     * dialog's cancel button, fall to the default branch.
     */
    public final int displayType;

    public ActionClickListener(MatchTabsFragment fragment, int displayType) {
        this.displayType = displayType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (displayType) {
            case 0:
                // Nothing happens unless FFApp.getClickStatus() returns true.
                if (FFApp.getClickStatus()) {
                    // Adds PlayerSelectFragment into the cricket_select_frame container, tagged
                    // with fragmentTag(35) and sliding in from the right; the new fragment gets
                    // this fragment so it can reach its state.
                    new FragmentUtil().addFragment((FragmentActivity) fragment.mContext, R.id.cricket_select_frame,
                            new PlayerSelectFragment(fragment), fragment.fragmentTag(35),
                            FragmentUtil.ANIMATION_TYPE.SLIDE_RIGHT_TO_LEFT);
                }
                break;

            case 1:
                // Kind 1 does exactly what kind 0 does.
                if (FFApp.getClickStatus()) {
                    new FragmentUtil().addFragment((FragmentActivity) fragment.mContext, R.id.cricket_select_frame,
                            new PlayerSelectFragment(fragment), fragment.fragmentTag(35),
                            FragmentUtil.ANIMATION_TYPE.SLIDE_RIGHT_TO_LEFT);
                }
                break;

            case 2: {
                View dialogView = LayoutInflater.from(fragment.mContext).inflate(R.layout.clear_player_dialog, null);
                Button btnOk = dialogView.findViewById(R.id.btn_ok);
                Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
                // OK is handled by DialogButtonListener kind 4; this listener does not close the
                // dialog on that button.
                btnOk.setOnClickListener(new DialogButtonListener(fragment, 4));
                // The cancel button dismisses the dialog through the default branch below
                btnCancel.setOnClickListener(new ActionClickListener(fragment, 8));
                // Kept on the fragment, not in a local, because the cancel listener (kind 8)
                // dismisses it later through the default branch.
                fragment.clearPlayerDialog = new BottomSheetDialog(fragment.mContext);
                // Not cancelable, so back presses and outside taps leave it open and only its
                // buttons close it.
                fragment.clearPlayerDialog.setCancelable(false);
                fragment.clearPlayerDialog.setContentView(dialogView);
                ((View) dialogView.getParent()).setBackgroundResource(android.R.color.white);
                fragment.clearPlayerDialog.show();
                break;
            }

            case 3:
                // Passes the back action to the host activity, as the system back button would.
                fragment.getActivity().onBackPressed();
                break;

            case 4: {
                // Cycles the sort order: 0 (unsorted) -> 1 (ascending) -> -1 (descending) -> 1 ...
                int position = fragment.thirdSortOrder;
                if (position == 0) {
                    fragment.thirdSortOrder = 1;
                    // Shown only on the first tap, from 0; later taps just swap the image.
                    fragment.thirdSortArrow.setVisibility(View.VISIBLE);
                    fragment.thirdSortArrow.setImageResource(R.drawable.ic_up_green);
                } else if (position == 1) {
                    fragment.thirdSortOrder = -1;
                    fragment.thirdSortArrow.setImageResource(R.drawable.ic_down_green);
                } else if (position == -1) {
                    fragment.thirdSortOrder = 1;
                    fragment.thirdSortArrow.setImageResource(R.drawable.ic_up_green);
                }
                // Setting only the third order and zeroing the other three keeps a single active
                // sort column. Example: third at 1 and first at -1 becomes third -1, first 0,
                // arrow down.
                fragment.firstSortOrder = 0;
                fragment.secondSortOrder = 0;
                fragment.fourthSortOrder = 0;

                // Resets the other three arrows to the neutral up-down icon so they match their
                // zeroed orders.
                fragment.firstSortArrow.setImageDrawable(fragment.mContext.getResources().getDrawable(R.drawable.ic_up_down_arrow));
                fragment.secondSortArrow.setImageDrawable(fragment.mContext.getResources().getDrawable(R.drawable.ic_up_down_arrow));
                fragment.fourthSortArrow.setImageDrawable(fragment.mContext.getResources().getDrawable(R.drawable.ic_up_down_arrow));

                // The bold header marks the active sort column; the other three return to the
                // normal typeface.
                fragment.thirdSortHeader.setTypeface(Typeface.DEFAULT_BOLD);
                fragment.firstSortHeader.setTypeface(Typeface.DEFAULT);
                fragment.secondSortHeader.setTypeface(Typeface.DEFAULT);
                fragment.fourthSortHeader.setTypeface(Typeface.DEFAULT);

                // Reordering happens only here, after the sort orders are set, so sortList sees
                // the new values.
                fragment.sortList();
                Log.e(BaseFragment.TAG, "onClick: ");
                break;
            }

            case 5: {
                // Same cycle as the third column, on the fourth: 0 goes to 1 and shows the arrow,
                // 1 goes to -1, -1 goes back to 1.
                int position = fragment.fourthSortOrder;
                if (position == 0) {
                    fragment.fourthSortOrder = 1;
                    fragment.fourthSortArrow.setVisibility(View.VISIBLE);
                    fragment.fourthSortArrow.setImageResource(R.drawable.ic_up_green);
                } else if (position == 1) {
                    fragment.fourthSortOrder = -1;
                    fragment.fourthSortArrow.setImageResource(R.drawable.ic_down_green);
                } else if (position == -1) {
                    fragment.fourthSortOrder = 1;
                    fragment.fourthSortArrow.setImageResource(R.drawable.ic_up_green);
                }
                fragment.firstSortOrder = 0;
                fragment.secondSortOrder = 0;
                fragment.thirdSortOrder = 0;

                fragment.firstSortArrow.setImageDrawable(fragment.mContext.getResources().getDrawable(R.drawable.ic_up_down_arrow));
                fragment.secondSortArrow.setImageDrawable(fragment.mContext.getResources().getDrawable(R.drawable.ic_up_down_arrow));
                fragment.thirdSortArrow.setImageDrawable(fragment.mContext.getResources().getDrawable(R.drawable.ic_up_down_arrow));

                fragment.thirdSortHeader.setTypeface(Typeface.DEFAULT);
                fragment.firstSortHeader.setTypeface(Typeface.DEFAULT);
                fragment.secondSortHeader.setTypeface(Typeface.DEFAULT);
                fragment.fourthSortHeader.setTypeface(Typeface.DEFAULT_BOLD);

                fragment.sortList();
                Log.e(BaseFragment.TAG, "onClick: ");
                break;
            }

            case 6: {
                // Does the same as kind 5, again on the fourth column.
                int position = fragment.fourthSortOrder;
                if (position == 0) {
                    fragment.fourthSortOrder = 1;
                    fragment.fourthSortArrow.setVisibility(View.VISIBLE);
                    fragment.fourthSortArrow.setImageResource(R.drawable.ic_up_green);
                } else if (position == 1) {
                    fragment.fourthSortOrder = -1;
                    fragment.fourthSortArrow.setImageResource(R.drawable.ic_down_green);
                } else if (position == -1) {
                    fragment.fourthSortOrder = 1;
                    fragment.fourthSortArrow.setImageResource(R.drawable.ic_up_green);
                }
                fragment.firstSortOrder = 0;
                fragment.secondSortOrder = 0;
                fragment.thirdSortOrder = 0;

                fragment.firstSortArrow.setImageDrawable(fragment.mContext.getResources().getDrawable(R.drawable.ic_up_down_arrow));
                fragment.secondSortArrow.setImageDrawable(fragment.mContext.getResources().getDrawable(R.drawable.ic_up_down_arrow));
                fragment.thirdSortArrow.setImageDrawable(fragment.mContext.getResources().getDrawable(R.drawable.ic_up_down_arrow));

                fragment.thirdSortHeader.setTypeface(Typeface.DEFAULT);
                fragment.firstSortHeader.setTypeface(Typeface.DEFAULT);
                fragment.secondSortHeader.setTypeface(Typeface.DEFAULT);
                fragment.fourthSortHeader.setTypeface(Typeface.DEFAULT_BOLD);

                fragment.sortList();
                Log.e(BaseFragment.TAG, "onClick: ");
                break;
            }

            case 7:
                if (FFApp.getClickStatus()) {
                    // A new sheet is built on each tap; it is not cancelable, so it closes through
                    // the close icon or a team choice.
                    View dialogView = LayoutInflater.from(fragment.mContext).inflate(R.layout.team_show_filter_dialog, null);
                    ImageView imgClose = dialogView.findViewById(R.id.imgClose);
                    TextView txtTeam1 = dialogView.findViewById(R.id.txtTeam1);
                    TextView txtTeam2 = dialogView.findViewById(R.id.txtTeam2);
                    // The two team labels show the short names from the saved match model.
                    txtTeam1.setText(fragment.preferences.getMatchModel().getTeam1Sname());
                    txtTeam2.setText(fragment.preferences.getMatchModel().getTeam2Sname());
                    TextView txtBoth = dialogView.findViewById(R.id.txtBoth);
                    BottomSheetDialog dialog = new BottomSheetDialog(fragment.mContext);
                    // Highlight the currently selected team filter: 1 = team 1, 2 = team 2, 3 = both
                    int teamFilter = fragment.teamFilter;
                    // A teamFilter outside 1 to 3 leaves all three labels as the layout inflated
                    // them.
                    if (teamFilter == 1) {
                        o5_2.l(fragment.mContext, R.color.green_pure, txtTeam1);
                        o5_2.l(fragment.mContext, R.color.black_pure, txtTeam2);
                        o5_2.l(fragment.mContext, R.color.black_pure, txtBoth);
                    } else if (teamFilter == 2) {
                        o5_2.l(fragment.mContext, R.color.black_pure, txtTeam1);
                        o5_2.l(fragment.mContext, R.color.green_pure, txtTeam2);
                        o5_2.l(fragment.mContext, R.color.black_pure, txtBoth);
                    } else if (teamFilter == 3) {
                        o5_2.l(fragment.mContext, R.color.black_pure, txtTeam1);
                        o5_2.l(fragment.mContext, R.color.black_pure, txtTeam2);
                        o5_2.l(fragment.mContext, R.color.green_pure, txtBoth);
                    }
                    // The close icon is handled by DialogClickHandler kind 5, which receives the
                    // dialog.
                    imgClose.setOnClickListener(new DialogClickHandler(dialog, 5));
                    // Modes 0, 1 and 2 set teamFilter to 1, 2 and 3; each listener gets all three
                    // labels so it can recolour every one.
                    txtTeam1.setOnClickListener(new TeamFilterClickListener(fragment, txtTeam1, txtTeam2, txtBoth, dialog, 0));
                    txtTeam2.setOnClickListener(new TeamFilterClickListener(fragment, txtTeam1, txtTeam2, txtBoth, dialog, 1));
                    txtBoth.setOnClickListener(new TeamFilterClickListener(fragment, txtTeam1, txtTeam2, txtBoth, dialog, 2));
                    dialog.setCancelable(false);
                    dialog.setContentView(dialogView);
                    ((View) dialogView.getParent()).setBackgroundResource(android.R.color.white);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
                break;

            default:
                // Reached by kind 8 from the clear dialog's cancel button; clearPlayerDialog must
                // already exist, which only kind 2 ensures.
                fragment.clearPlayerDialog.dismiss();
                break;

        }
    }
}
