/*
 * Moves through the tournament screen's tutorial overlay, with index choosing the step. Index 0
 * dismisses the current dialog. It then builds a new DialogController that points at the timer
 * view in the list's first item, sets the duration text, and gives it two listeners with indexes 2
 * and 1, both of which dismiss and show the prize tip. Indexes 3 and up dismiss and show the entry
 * tip.
 */
package app.callbacks;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityTournament;

import network.AnimatorBuilder;
import app.ui.DialogController;

public final class TournamentTutorialClickListener implements View.OnClickListener {
    public final int index;
    public final AcitivityTournament activity;
    public final DialogController dialog;

    public TournamentTutorialClickListener(AcitivityTournament activity, DialogController dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                this.dialog.dismiss();
                // This needs the first list item to be laid out. findViewByPosition returns null
                // when it is not, and the chained findViewById would then throw
                // NullPointerException.
                View viewById = activity.binding.listPrimary.getLayoutManager().findViewByPosition(0).findViewById(R.id.wt_timer);
                DialogController mCompassView4 = DialogController.create(activity);
                mCompassView4.setLayout(R.layout.wt_tourn_first);
                TextView tourinfo = mCompassView4.layoutView.findViewById(R.id.txt_second_info);
                tourinfo.setText(Html.fromHtml("Every <font color='#925AC4'>Tournaments</font> has a duration for which it is available. "));
                AnimatorBuilder mBuilder = mCompassView4.setTarget(viewById).build();
                // The dialog listener and the main listener both lead to showPrizeTip. Each gets
                // the new controller, so each one dismisses that controller rather than the one
                // this click came from.
                mBuilder.setDialogClickListener(new TournamentTutorialClickListener(activity, mCompassView4, 2));
                mBuilder.setMainClickListener(new TournamentTutorialClickListener(activity, mCompassView4, 1)).show();
                break;

            case 1:
                dialog.dismiss();
                activity.showPrizeTip();
                break;

            case 2:
                dialog.dismiss();
                activity.showPrizeTip();
                break;

            case 3:
                dialog.dismiss();
                activity.showEntryTip();
                break;

            default:
                dialog.dismiss();
                activity.showEntryTip();
                break;
        }
    }
}
