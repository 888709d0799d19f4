/*
 * Dispatches board button clicks for ActivityLudoBoard, running one body chosen by the integer
 * action fixed at construction, and works almost entirely by reading and writing the activity's
 * public fields. Several actions only set customNo; the others toggle the sound icon, open the
 * exit popup or exit sheet, slide the pause card open or closed, show or hide the powerup panel,
 * or send the dice message. The pause branches share isPaused, cardView and darkBackground, and
 * the powerup branches share turnIndex, soundStreamId, diceValues and actionQueue, so changing how
 * one branch uses these fields affects the others.
 */
package ludo.board.listeners;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.google.android.gms.internal.firebase_auth_api.t7_2;
import com.google.android.gms.internal.measurement.o5_2;

import app.ui.AppHelper;
import app.ui.ToastHelper;
import network.AnimatorBuilder;
import app.version.CancelCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OnClickListener that centralizes in-board button click handling. The integer
 * tag set at construction determines which action body is executed.
 */
public final class BoardActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value without its own case falls to the default, which
     * sets customNo to 4.
     */
    public final int action;
    /**
     * Board screen whose views and state every branch reads or changes; the listener keeps no
     * state of its own.
     */
    public final ActivityLudoBoard activity;

    public BoardActionClickListener(final ActivityLudoBoard activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Actions 0, 1, 10, 12 and 14 only store a number in customNo (5, 6, 1, 2 and 3
            // respectively), as the default does with 4.
            case 0:
                activity.customNo = 5;
                return;
            case 1:
                activity.customNo = 6;
                return;
            case 2:
                // Toggles between two states: animationSpeed 1.0 with the sound-on icon, or 0.0
                // with isHighlighted set and the sound-off icon. Any value other than exactly 1.0
                // counts as the second state, so the click moves it to 1.0.
                if (activity.animationSpeed ==1.0f) {
                    activity.isHighlighted=true;
                    activity.animationSpeed =0.0f;
                    activity.soundIcon.setImageResource(R.drawable.ludo_sound_off);
                } else {
                    activity.isHighlighted=false;
                    activity.animationSpeed =1.0f;
                    activity.soundIcon.setImageResource(R.drawable.ludo_sound_on);
                }
                return;
            case 3:
                // Anchors the exit popup to the top-right of the window, offset 20 px from the
                // right edge and 70 px down.
                activity.exitPopup.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 20, 70);
                return;
            case 4:
                // isPaused decides the direction: a shown card is slid away and the flag cleared,
                // otherwise the card is expanded and the flag set once the animator has been
                // started.
                if (activity.isPaused) {
                    ActivityLudoBoard.slideUp(activity.cardView);
                    activity.darkBackground.setVisibility(View.GONE);
                    activity.isPaused =false;

                } else {
                    activity.cardView.setVisibility(View.VISIBLE);
                    activity.darkBackground.setVisibility(View.VISIBLE);
                    LinearLayout layoutFirst = activity.findViewById(R.id.lnr_first);
                    LinearLayout layoutSecond = activity.findViewById(R.id.lnr_second);
                    TextView txtFirstPrize = activity.findViewById(R.id.txt_first_prize);
                    TextView txtSecondPrize = activity.findViewById(R.id.txt_second_prize);
                    // The card grows to 150 dp, or to 206 dp when the second prize row is shown;
                    // at a density of 3, 150 dp is 450 px.
                    int targetHeight = AppHelper.getInstance().dpToPx(activity, 150);
                    
                    activity.statusText.setText(AppHelper.getInstance().formatAmount(activity.matchData.getData().getFirst()));
                    // Only when o5_2.c(matchData) returns more than 2 does the second prize row
                    // appear and the target height rise.
                    if (o5_2.c(activity.matchData) > 2) {
                            layoutSecond.setVisibility(View.VISIBLE);
                            targetHeight = AppHelper.getInstance().dpToPx(activity, 206);
                        
                        txtSecondPrize.setText(activity.matchData.getData().getSecond());
                    } else {
                        layoutSecond.setVisibility(View.GONE);
                    }
                    CardView view1 = activity.cardView;
                    try {
                        view1.setVisibility(View.VISIBLE);
                        final ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
                        // Height is forced to 1 px first so the card starts collapsed, matching
                        // the animator's start value.
                        layoutParams.height = 1;
                        view1.setLayoutParams(layoutParams);
                        view1.measure(View.MeasureSpec.makeMeasureSpec(Resources.getSystem().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        final int measuredHeight = targetHeight;
                        // Animates height from 1 px to targetHeight; the measure result is not
                        // read, so the end height is always the dp value chosen above.
                        final ValueAnimator animator = ValueAnimator.ofInt(new int[] { 1, measuredHeight });
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
                                    // Each frame writes into the same LayoutParams captured above
                                    // and sets it again so the card lays out with the new height.
                                    layoutParams.height = (int)valueAnimator.getAnimatedValue();
                                    view1.setLayoutParams(layoutParams);

                                    if (measuredHeight == (int)valueAnimator.getAnimatedValue()){
                                        view1.setVisibility(View.VISIBLE);
                                    } else {
                                        view1.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        animator.start();
                    }
                    catch (final Exception ex) {
                    }
                    // Set after the try block, so the card counts as shown even when the expansion
                    // throws.
                    activity.isPaused =true;
                }
                return;
            case 5:
                // A soundStreamId of zero takes the no-powerups path: an analytics event and a
                // warning toast, with the panel left as it is.
                if(activity.soundStreamId ==0) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("All_powerups_used", "true");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    AppHelper.getInstance().logAnalyticsEvent(activity, "PowerUp", obj);

                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "All powerups used", activity.getResources().getColor(R.color.warning_color));
                }else {
                    // A visible panel is hidden on click; a hidden one opens only when
                    // finishedList has at least one entry.
                    if (activity.powerupPanel.getVisibility() == View.VISIBLE) {
                        activity.powerupPanel.setVisibility(View.GONE);
                    } else {
                        if (activity.finishedList != null && activity.finishedList.size() > 0) {
                            for (int i = 0; i < activity.actionQueue.size(); i++) {
                                activity.actionQueue.get(i).setBackgroundResource(android.R.color.transparent);
                            }
                            // turnIndex is 1-based with 0 meaning nothing selected, so turnIndex 2
                            // highlights actionQueue entry 1 after every entry was cleared.
                            if (activity.turnIndex != 0)
                                activity.actionQueue.get(activity.turnIndex - 1).setBackgroundResource(R.drawable.background_curved_selected_powerup);
                            o5_2.r(new StringBuilder(), activity.soundStreamId == 0 ? 0 : activity.soundStreamId, " Left", activity.powerupText);
                            // The price is read from the end of diceValues: with 4 values and
                            // soundStreamId 1 it is diceValues[3], with soundStreamId 4 it is
                            // diceValues[0]; soundStreamId must lie between 1 and the array
                            // length.
                            activity.coinsPowerText.setText("\u20b9" + (activity.soundStreamId == 0 ? 0 : activity.diceValues[activity.diceValues.length - (activity.soundStreamId)]));
                            activity.powerupPanel.setVisibility(View.VISIBLE);
                            // Slides the panel in from 1500 px to the left over 200 ms; fill-after
                            // is off, so the view keeps its laid-out position afterwards.
                            Animation anim = new TranslateAnimation(-1500, 0, 0, 0);
                            anim.setDuration(200);
                            anim.setRepeatCount(0);
                            anim.setFillAfter(false);
                            activity.powerupPanel.startAnimation(anim);
                        }
                    }
                }
                return;
            // Actions 6 and 11 do nothing.
            case 6:
                return;
            case 7:
                // The dice animation runs on every click, while the message and cleanup below run
                // only on the local player's turn and while isFinished is false.
                activity.triggerDiceAnimation(activity.diceIndex,activity.currentDiceValue);
                if (activity.currentTurnUserId.equals(activity.localUserId)) {

                    if(!activity.isFinished) {
                        try {
                            JSONObject json = new JSONObject();
                            JSONObject data = new JSONObject();
                            // Builds a type 701 message whose data holds the dice value, dice
                            // index and turnIndex as powerCat; powerCat is added after data is put
                            // into json, which still reaches the message because json holds that
                            // same JSONObject.
                            json.put("type", 701);
                            data.put("diceNo", activity.currentDiceValue);
                            data.put("diceIndex", activity.diceIndex);

                            json.put("data", data);

                            data.put("powerCat", activity.turnIndex);
                            activity.configManager.sendDmcMessage(json);
                            // With isSoundOn set, diceValues[length - soundStreamId] is subtracted
                            // from bonusAmount only when bonusAmount is at least that much; bonus
                            // 10 with price 4 leaves 6, bonus 3 with price 4 stays 3.
                            if(activity.isSoundOn){
                                if(activity.bonusAmount >=activity.diceValues[activity.diceValues.length-activity.soundStreamId]){
                                    activity.bonusAmount = activity.bonusAmount-activity.diceValues[activity.diceValues.length-activity.soundStreamId];
                                }

                            }

                            // Resets the powerup selection after sending: no index selected, the
                            // flag cleared and every queue highlight removed.
                            activity.turnIndex =0;
                            activity.isSoundOn =false;
                            for(int i=0;i<activity.actionQueue.size();i++){
                                activity.actionQueue.get(i).setBackgroundResource(android.R.color.transparent);
                            }
                            // Each path cell is detached from its parent, then the list is emptied
                            // so a later turn starts with no cells; every cell must still have a
                            // ViewGroup parent here.
                            for (View v : activity.pathCells) {
                                // Cancel the animation
                                v.clearAnimation();

                                // Hide it
                                v.setVisibility(View.GONE);

                                // Remove it from the container
                                ((ViewGroup)(v.getParent())).removeView(v);
                            }
                            activity.pathCells.clear();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }


                return;
            case 8:
                // Actions 8 and 9 both close the pause card the same way as the isPaused branch of
                // action 4.
                ActivityLudoBoard.slideUp(activity.cardView);
                activity.darkBackground.setVisibility(View.GONE);
                activity.isPaused =false;
                return;
            case 9:
                ActivityLudoBoard.slideUp(activity.cardView);
                activity.darkBackground.setVisibility(View.GONE);
                activity.isPaused =false;
                return;
            case 10:
                activity.customNo = 1;
                return;
            case 11:
                return;
            case 12:
                activity.customNo = 2;
                return;
            case 13:
                // The popup is dismissed before t7_2.showExitSheet runs.
                activity.exitPopup.dismiss();
                t7_2.showExitSheet(activity, new AnimatorBuilder(activity, 18), new CancelCallback(activity, 20), activity.isTournament);
                return;
            case 14:
                activity.customNo = 3;
                return;
            default:
                activity.customNo = 4;


                return;
        }
    }
}
