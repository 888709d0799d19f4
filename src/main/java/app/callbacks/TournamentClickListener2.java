/*
 * One click listener with two uses, chosen by which constructor built it. The first use handles a
 * colour tile on the tournament details screen. If the colour is not blocked, tapping it marks
 * that tile as the only selected one and stores a numeric colour code on the activity. The second
 * use expands or collapses a tournament row in TournamentAdapter. It also asks the adapter to
 * redraw the row that was open before, and records the tapped position as the new selected index.
 */
package app.callbacks;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.model.ColorModel;
import com.dratevik.quickludo.model.MyTournametsResponse;

import app.adapter.TournamentAdapter;
import app.adapter.TournamentHolder;

import java.util.ArrayList;
import java.util.Arrays;

public final class TournamentClickListener2 implements View.OnClickListener {
    /**
     * The mode is set to 0 by the colour constructor and to 1 by the adapter constructor. The next
     * four fields change meaning with it: in mode 0 they hold the activity, the colour index, the
     * label TextView and the selected overlay; in mode 1 they hold the adapter, the adapter
     * position, the holder and the row data.
     */
    private final int mode;
    private final Object target;
    private final int position;
    private final Object view;
    private final Object data;

    public TournamentClickListener2(TournamentAdapter adapter, TournamentHolder holder, MyTournametsResponse.Data data, int position) {
        mode = 1;
        this.target = adapter;
        this.view = holder;
        this.data = data;
        this.position = position;
    }

    public TournamentClickListener2(ActivityTournamentDetails activity, int colorCode, TextView textView, RelativeLayout relativeLayout) {
        mode = 0;
        this.target = activity;
        this.position = colorCode;
        this.view = textView;
        this.data = relativeLayout;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // ActivityTournamentDetails - color selection
                ActivityTournamentDetails activity = (ActivityTournamentDetails) target;
                TextView txt_selected = (TextView) view;
                RelativeLayout rl_selected = (RelativeLayout) data;
                int colorCode = position;

                // A null blockedColors list means no colour is blocked. Otherwise the tapped
                // colour's name is lower-cased before it is compared with the list, so the list
                // entries must be lower case to match.
                if (activity.blockedColors == null || !Arrays.asList(activity.blockedColors).contains(((ColorModel) activity.colorModels.get(colorCode)).getColorName().toLowerCase())) {
                    // Acts only when the tapped tile's label is visible, which means the tile is
                    // not already selected; tapping a selected tile does nothing.
                    if (txt_selected.getVisibility() == View.VISIBLE) {
                        // Resets every colour tile to its unselected look first, so exactly one
                        // tile shows as selected afterwards.
                        for (View item : (ArrayList<View>) activity.colorViews) {
                            View txt_color = item.findViewById(R.id.txt_color);
                            View rl_selected2 = item.findViewById(R.id.rl_selected);
                            txt_color.setVisibility(View.VISIBLE);
                            rl_selected2.setVisibility(View.GONE);
                        }
                        txt_selected.setVisibility(View.GONE);
                        rl_selected.setVisibility(View.VISIBLE);

                        // Turns the colour index into a code: 0 gives 300001, 1 gives 300003, 2
                        // gives 300004, and any other index gives 300002.
                        if (colorCode == 0) {
                            activity.selectedColorCode = 300001;
                        } else if (colorCode == 1) {
                            activity.selectedColorCode = 300003;
                        } else if (colorCode == 2) {
                            activity.selectedColorCode = 300004;
                        } else {
                            activity.selectedColorCode = 300002;
                        }
                    }
                }
                break;
            }
            default: { // 1
                // TournamentAdapter - toggle expand
                TournamentAdapter adapter = (TournamentAdapter) target;
                TournamentHolder holder = (TournamentHolder) view;
                MyTournametsResponse.Data dt = (MyTournametsResponse.Data) data;
                int adapterPosition = position;

                if (holder.binding.itemsList.getVisibility() == View.VISIBLE) {
                    // An icon rotation of 90 degrees marks a collapsed row and 270 degrees an
                    // expanded one.
                    holder.binding.iconThree.animate().rotation(90f).start();
                    holder.binding.itemsList.setVisibility(View.GONE);
                    holder.binding.codeText.setVisibility(View.GONE);
                } else {
                    holder.binding.iconThree.animate().rotation(270f).start();
                    holder.binding.itemsList.setVisibility(View.VISIBLE);

                    // The code text appears only when the row has more than four colours, for
                    // example 5; a null list or four colours keep it hidden.
                    if (dt.getColor() != null && dt.getColor().size() > 4) {
                        holder.binding.codeText.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.codeText.setVisibility(View.GONE);
                    }
                }

                // The row that was selected before is redrawn only when it is a different row. The
                // current holder position is compared here, while the saved index below comes from
                // the position given at construction.
                if (adapter.selectedIndex != -1 && adapter.selectedIndex != holder.getAdapterPosition()) {
                    adapter.notifyItemChanged(adapter.selectedIndex);
                }

                adapter.selectedIndex = adapterPosition;
                break;
            }
        }
    }
}
