/*
 * Click handler for MyTournamentFragment that dispatches on kind. Kind 0 opens AcitivityTournament
 * with AppHelper's transition. Kind 1 dismisses the current walkthrough dialog and builds the next
 * step, pointing at the leaderboard button in the first tournament row. Any other kind dismisses
 * the dialog and saves the "isshowWalkThrough_viewstanding" flag. All these paths use the
 * fragment's tabHelper field, and kind 1 replaces it so a later dismissal acts on the new dialog.
 */
package app.screens;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityTournament;

import network.AnimatorBuilder;
import app.common.ChatClickListener;
import app.ui.AppHelper;
import app.ui.DialogController;

public final class TournamentClickListener2 implements View.OnClickListener {
    public final MyTournamentFragment host;
    public final int kind;

    public TournamentClickListener2(MyTournamentFragment myTournamentFragment, int kind) {
        this.kind = kind;
        this.host = myTournamentFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MyTournamentFragment myTournamentFragment = this.host;
        switch (kind) {
            case 0:
                AppHelper.startActivityWithTransition(myTournamentFragment.getActivity(), new Intent(myTournamentFragment.getContext(), AcitivityTournament.class));
                return;
            case 1:
                // tabHelper must already hold a dialog here; kind 1 dismisses the previous
                // walkthrough step before building the next one.
                myTournamentFragment.tabHelper.dismiss();
                RecyclerView.LayoutManager layoutManager = myTournamentFragment.binding.rcTourne.getLayoutManager();
                // The first row must currently be laid out. findViewByPosition returns null
                // otherwise, and the lookup on the next line then throws.
                layoutManager.findViewByPosition(0);
                Button button = (Button) layoutManager.findViewByPosition(0).findViewById(R.id.btn_leaderboard);
                myTournamentFragment.tabHelper = DialogController.create(myTournamentFragment.getActivity());
                myTournamentFragment.tabHelper.setLayout(R.layout.wt_tourn_vw_home_second);
                // layoutView is the view inflated by setLayout just above, so setLayout must run
                // before it is read.
                View walkthroughView = myTournamentFragment.tabHelper.layoutView;
                TextView textView = (TextView) walkthroughView.findViewById(R.id.txt_second_info);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) walkthroughView.findViewById(R.id.animationView);
                textView.setText(Html.fromHtml("Check and compare your rank by clicking here."));
                int[] location = new int[2];
                // location receives the button's on-screen x and y. The animation sits 120 px
                // above the button's top edge, so a button at (40, 900) puts it at (40, 780).
                button.getLocationOnScreen(location);
                lottieAnimationView.setY((float) (location[1] - 120));
                lottieAnimationView.setX((float) location[0]);
                // The dialog is anchored to the button before build(), and build() returns the
                // AnimatorBuilder that will show it.
                AnimatorBuilder animator = myTournamentFragment.tabHelper.setTarget(button).build();
                // ChatClickListener kind 14 receives the fragment and button to handle taps inside
                // this walkthrough step.
                animator.setDialogClickListener(new ChatClickListener(14, myTournamentFragment, button));
                animator.showDialog();
                return;
            default:
                myTournamentFragment.tabHelper.dismiss();
                AppHelper.getInstance().getClass();
                // The flag is saved only after the dialog is dismissed, so this walkthrough step
                // ends the flow.
                AppHelper.saveBoolean("isshowWalkThrough_viewstanding", true);
                return;
        }
    }
}
