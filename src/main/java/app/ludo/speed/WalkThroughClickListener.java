/*
 * One click listener serves many controls on the quick-mode board, and an index picks the action.
 * Some indexes just set the board's customNo, toggle sound, show or hide panels, or open menus.
 * Indexes 5 and 6 replay the dice roll locally and, on the current user's turn in an unfinished
 * game, send a type-701 socket message. Index 3 opens or closes the power-up panel. Indexes 13, 14
 * and 16 form a guided walkthrough: each one dismisses the current DialogController, builds the
 * next step's dialog around a board view, and registers new instances of this class with the next
 * indexes, so the sequence 13, 14, 16, 18 is wired through these objects.
 */
package app.ludo.speed;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.google.android.gms.internal.firebase_auth_api.t7_2;
import com.google.android.gms.internal.measurement.o5_2;

import app.ludo.tasks.ApiResponseHandler;
import app.phonepe.BoardAction;
import app.ui.AppHelper;
import app.ui.DialogController;
import app.ui.ToastHelper;
import network.AnimatorBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class WalkThroughClickListener implements View.OnClickListener {
    public final int index;
    public final ActivitySpeedLudoBoard board;

    public WalkThroughClickListener(ActivitySpeedLudoBoard activitySpeedLudoBoard, int i) {
        this.index = i;
        this.board = activitySpeedLudoBoard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        int i2 = this.index;
        int i3 = 0;
        ActivitySpeedLudoBoard activitySpeedLudoBoard = this.board;
        switch (i2) {
            case 0:
                // Indexes 0, 8, 9, 10 and 12 and the default set customNo to 6, 1, 2, 3, 4 and 5
                // respectively, with no other work.
                activitySpeedLudoBoard.customNo = 6;
                return;
            case 1:
                // Only a volume of exactly 1.0 counts as on; any other value, including a partial
                // one, switches sound back on.
                if (activitySpeedLudoBoard.soundVolume == 1.0f) {
                    // isInBackground is set together with the mute so the two stay in step.
                    activitySpeedLudoBoard.isInBackground = true;
                    activitySpeedLudoBoard.soundVolume = 0.0f;
                    activitySpeedLudoBoard.muteImage.setImageResource(R.drawable.ludo_sound_off);
                    return;
                }
                activitySpeedLudoBoard.isInBackground = false;
                activitySpeedLudoBoard.soundVolume = 1.0f;
                activitySpeedLudoBoard.muteImage.setImageResource(R.drawable.ludo_sound_on);
                return;
            case 2:
                activitySpeedLudoBoard.onBackPressed();
                return;
            case 3:
                // With no power-ups left, the tap only logs an analytics event and shows a warning
                // toast, leaving the panel as it is.
                if (activitySpeedLudoBoard.powerUpCount == 0) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("All_powerups_used", "true");
                    } catch (JSONException e) {
                        // JSONObject.put with a string key and value does not fail in practice;
                        // the rethrow satisfies the checked exception.
                        throw new RuntimeException(e);
                    }
                    AppHelper.getInstance().getClass();
                    AppHelper.logAnalyticsEvent(activitySpeedLudoBoard, "PowerUp", jSONObject);
                    ToastHelper.showToast(activitySpeedLudoBoard, R.drawable.warning_toast_icon, "All powerups used", activitySpeedLudoBoard.getResources().getColor(R.color.warning_color));
                    return;
                } else if (activitySpeedLudoBoard.powerUpLayout.getVisibility() != View.VISIBLE) {
                    ArrayList arrayList = activitySpeedLudoBoard.powerUps;
                    // A null or empty power-up list leaves the panel hidden.
                    if (arrayList != null && arrayList.size() > 0) {
                        int i5 = 0;
                        ArrayList arrayList2;
                        while (true) {
                            // Every chat icon loses its highlight first, then the chosen
                            // power-up's icon is marked.
                            arrayList2 = activitySpeedLudoBoard.chatIcons;
                            if (i5 >= arrayList2.size()) {
                                break;
                            }
                            ((ImageView) arrayList2.get(i5)).setBackgroundResource(android.R.color.transparent);
                            i5++;
                        }
                        // powerUpIndex counts from 1, with 0 meaning none, so index 2 highlights
                        // chatIcons entry 1.
                        if (activitySpeedLudoBoard.powerUpIndex != 0) {
                            ((ImageView) arrayList2.get(activitySpeedLudoBoard.powerUpIndex - 1)).setBackgroundResource(R.drawable.background_curved_selected_powerup);
                        }
                        TextView textView = activitySpeedLudoBoard.powerUpLeftText;
                        StringBuilder sb = new StringBuilder();
                        int i6 = activitySpeedLudoBoard.powerUpCount;
                        if (i6 == 0) {
                            i6 = 0;
                        }
                        o5_2.r(sb, i6, " Left", textView);
                        TextView textView2 = activitySpeedLudoBoard.coinsPowerText;
                        StringBuilder sb2 = new StringBuilder("₹");
                        // The price is read from the end of pendingSteps by the remaining count:
                        // with length 4 and powerUpCount 3 it reads element 1. A count larger than
                        // the length would give a negative index and throw.
                        int i7 = activitySpeedLudoBoard.powerUpCount;
                        if (i7 == 0) {
                            i = 0;
                        } else {
                            int[] iArr = activitySpeedLudoBoard.pendingSteps;
                            i = iArr[iArr.length - i7];
                        }
                        sb2.append(i);
                        textView2.setText(sb2.toString());
                        activitySpeedLudoBoard.powerUpLayout.setVisibility(0);
                        // Slides the panel in from 1500 px to the left over 200 ms; with fillAfter
                        // false the view ends at its layout position, where it is already visible.
                        TranslateAnimation translateAnimation = new TranslateAnimation(-1500.0f, 0.0f, 0.0f, 0.0f);
                        translateAnimation.setDuration(200L);
                        translateAnimation.setRepeatCount(0);
                        translateAnimation.setFillAfter(false);
                        activitySpeedLudoBoard.powerUpLayout.startAnimation(translateAnimation);
                        return;
                    }
                    return;
                } else {
                    activitySpeedLudoBoard.powerUpLayout.setVisibility(8);
                    return;
                }
            case 4:
                activitySpeedLudoBoard.popupWindow.showAtLocation(view, 53, 20, 70);
                return;
            case 5:
                // The roll animation plays on every tap, but only the current user in an
                // unfinished game sends the roll over the game socket.
                activitySpeedLudoBoard.playDiceRoll(activitySpeedLudoBoard.currentRollId, activitySpeedLudoBoard.diceValue);
                if (activitySpeedLudoBoard.currentUserId.equals(activitySpeedLudoBoard.localUserId) && !activitySpeedLudoBoard.isFinished) {
                    JSONObject jSONObject2 = new JSONObject();
                    JSONObject jSONObject3 = new JSONObject();
                    try {
                        // Type 701 carries the dice number, the roll index and, in this variant,
                        // the selected power-up category.
                        jSONObject2.put("type", 701);
                        jSONObject3.put("diceNo", activitySpeedLudoBoard.diceValue);
                        jSONObject3.put("diceIndex", activitySpeedLudoBoard.currentRollId);
                        jSONObject3.put("powerCat", activitySpeedLudoBoard.powerUpIndex);
                        jSONObject2.put("data", jSONObject3);
                        activitySpeedLudoBoard.gameSocket.sendDmcMessage(jSONObject2);
                        // In coin-selection mode the power-up state is left untouched after
                        // sending.
                        if (activitySpeedLudoBoard.canSelectCoins) {
                            return;
                        }
                        // With flag set, the selected pendingSteps entry is subtracted from
                        // animationScale only when the scale covers it: scale 10 with entry 4
                        // leaves 6, while scale 3 stays 3.
                        if (activitySpeedLudoBoard.flag) {
                            float f = activitySpeedLudoBoard.animationScale;
                            int[] iArr2 = activitySpeedLudoBoard.pendingSteps;
                            if (f >= iArr2[iArr2.length - activitySpeedLudoBoard.powerUpCount]) {
                                activitySpeedLudoBoard.animationScale = f - iArr2[iArr2.length - activitySpeedLudoBoard.powerUpCount];
                            }
                        }
                        // After sending, power-up selection is reset: the index goes to 0, the
                        // flag turns off, trail views are removed, and chat icon highlights are
                        // cleared.
                        activitySpeedLudoBoard.powerUpIndex = 0;
                        activitySpeedLudoBoard.flag = false;
                        ArrayList<View> arrayList3 = activitySpeedLudoBoard.trailViews;
                        Iterator<View> it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            View next = it2.next();
                            next.clearAnimation();
                            next.setVisibility(8);
                            ((ViewGroup) next.getParent()).removeView(next);
                        }
                        // Emptied after the loop, because removing items through the list during
                        // iteration would break the iterator.
                        arrayList3.clear();
                        while (true) {
                            ArrayList arrayList4 = activitySpeedLudoBoard.chatIcons;
                            if (i3 >= arrayList4.size()) {
                                return;
                            }
                            ((ImageView) arrayList4.get(i3)).setBackgroundResource(android.R.color.transparent);
                            i3++;
                        }
                    } catch (JSONException e2) {
                        // A JSON failure is only printed, and any reset steps after the failing
                        // call are skipped.
                        e2.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                // Like index 5, but it hides the loading view, sends no power-up field and does no
                // reset.
                activitySpeedLudoBoard.playDiceRoll(activitySpeedLudoBoard.currentRollId, activitySpeedLudoBoard.diceValue);
                activitySpeedLudoBoard.hideLoading();
                if (activitySpeedLudoBoard.currentUserId.equals(activitySpeedLudoBoard.localUserId) && !activitySpeedLudoBoard.isFinished) {
                    JSONObject jSONObject4 = new JSONObject();
                    JSONObject jSONObject5 = new JSONObject();
                    try {
                        jSONObject4.put("type", 701);
                        jSONObject5.put("diceNo", activitySpeedLudoBoard.diceValue);
                        jSONObject5.put("diceIndex", activitySpeedLudoBoard.currentRollId);
                        jSONObject4.put("data", jSONObject5);
                        activitySpeedLudoBoard.gameSocket.sendDmcMessage(jSONObject4);
                        return;
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                // Hides the dark background overlay.
                activitySpeedLudoBoard.darkBgImage.setVisibility(8);
                return;
            case 8:
                activitySpeedLudoBoard.customNo = 1;
                return;
            case 9:
                activitySpeedLudoBoard.customNo = 2;
                return;
            case 10:
                activitySpeedLudoBoard.customNo = 3;
                return;
            case 11:
                activitySpeedLudoBoard.popupWindow.dismiss();
                // The popup menu closes before the exit sheet opens; the sheet receives two board
                // callbacks and the tournament flag.
                t7_2.showExitSheet(activitySpeedLudoBoard, new ApiResponseHandler(activitySpeedLudoBoard, 16), new BoardAction(activitySpeedLudoBoard, 20), activitySpeedLudoBoard.isTournament);
                return;
            case 12:
                activitySpeedLudoBoard.customNo = 4;
                return;
            case 13:
                // First walkthrough step: the previous dialog is dismissed before a new controller
                // replaces boardView, so the old dialog is not left on screen.
                activitySpeedLudoBoard.boardView.dismiss();
                // Cell [13][6] of the board grid is the target this step points at.
                View cellView = activitySpeedLudoBoard.board.cells[13][6];
                DialogController create = DialogController.create(activitySpeedLudoBoard);
                activitySpeedLudoBoard.boardView = create;
                create.setLayout(R.layout.wt_game_second);
                View view2 = activitySpeedLudoBoard.boardView.layoutView;
                TextView textView3 = (TextView) view2.findViewById(R.id.txt_second_info);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) view2.findViewById(R.id.animationView);
                textView3.setText(Html.fromHtml("You got 5 on the dice. <font color='#EE0000'>Select your token</font> to move five blocks ahead."));
                int[] iArr3 = new int[2];
                cellView.getLocationOnScreen(iArr3);
                int i8 = iArr3[1];
                AppHelper.getInstance().getClass();
                // The animation sits at the cell's screen position, raised by the status bar
                // height plus 30: a cell at y 900 with a 60 px bar gives y 810.
                lottieAnimationView.setY(i8 - (AppHelper.getStatusBarHeight(activitySpeedLudoBoard) + 30));
                lottieAnimationView.setX(iArr3[0]);
                activitySpeedLudoBoard.boardView.getClass();
                // The highlight size is static, so it applies to every DialogController from now on,
                // not just this one.
                DialogController.highlightWidth = 130;
                DialogController.highlightHeight = 130;
                AnimatorBuilder build = activitySpeedLudoBoard.boardView.setTarget(cellView).build();
                // The dialog click advances to index 14, the token-selection step.
                build.setDialogClickListener(new WalkThroughClickListener(activitySpeedLudoBoard, 14));
                build.showDialog();
                // The step then triggers the roll itself: in selection mode by clicking the dice
                // image, otherwise by clicking the current player's action button.
                if (activitySpeedLudoBoard.canSelectCoins) {
                    activitySpeedLudoBoard.diceImage.performClick();
                    return;
                } else {
                    activitySpeedLudoBoard.actionButtons[activitySpeedLudoBoard.currentPlayerIndex].performClick();
                    return;
                }
            case 14:
                // Moves coin 1 with the current roll for the user, then saves that the walkthrough
                // was seen, so the flag is stored once this step runs even if later steps are
                // skipped.
                activitySpeedLudoBoard.onCoinSelected(1, activitySpeedLudoBoard.currentRollId);
                activitySpeedLudoBoard.boardView.dismiss();
                AppHelper.getInstance().getClass();
                AppHelper.saveBoolean("isshowWalkThrough_home_game", true);
                // The target is the viewBg inside player 0's frame.
                View findViewById = ((LinearLayout) activitySpeedLudoBoard.playerFrames.get(0)).findViewById(R.id.viewBg);
                DialogController create2 = DialogController.create(activitySpeedLudoBoard);
                activitySpeedLudoBoard.boardView = create2;
                create2.setLayout(R.layout.wt_game_third);
                View view3 = activitySpeedLudoBoard.boardView.layoutView;
                ((TextView) view3.findViewById(R.id.txt_second_info)).setText(Html.fromHtml("This is your <font color='#EE0000'>Score</font>. Get ahead of your opponent’s score to win the match."));
                AnimatorBuilder build2 = activitySpeedLudoBoard.boardView.setTarget(findViewById).build();
                build2.setDialogClickListener(new WalkThroughClickListener(activitySpeedLudoBoard, 16));
                // The main click listener (index 15) only dismisses, while the dialog click
                // listener (index 16) goes on to the final step.
                build2.setMainClickListener(new WalkThroughClickListener(activitySpeedLudoBoard, 15)).show();
                return;
            case 15:
                activitySpeedLudoBoard.boardView.dismiss();
                return;
            case 16:
                activitySpeedLudoBoard.boardView.dismiss();
                // The final step targets the footer layer, and both its listeners, 17 and 18, only
                // dismiss the dialog.
                LinearLayout linearLayout = activitySpeedLudoBoard.footerLayer;
                DialogController create3 = DialogController.create(activitySpeedLudoBoard);
                activitySpeedLudoBoard.boardView = create3;
                create3.setLayout(R.layout.wt_game_fourth);
                View view4 = activitySpeedLudoBoard.boardView.layoutView;
                ((TextView) view4.findViewById(R.id.txt_second_info)).setText(Html.fromHtml("Great! You are a quick learner. Remember, Quick Mode has a timer involved. So you need to <font color='#EE0000'>score more points than your opponent in the given time</font> to win a match in this mode."));
                AnimatorBuilder build3 = activitySpeedLudoBoard.boardView.setTarget(linearLayout).build();
                build3.setDialogClickListener(new WalkThroughClickListener(activitySpeedLudoBoard, 18));
                build3.setMainClickListener(new WalkThroughClickListener(activitySpeedLudoBoard, 17)).show();
                return;
            case 17:
                activitySpeedLudoBoard.boardView.dismiss();
                return;
            case 18:
                activitySpeedLudoBoard.boardView.dismiss();
                return;
            case 19:
                AppHelper.getInstance().getClass();
                // Opens the store page through AppHelper.
                AppHelper.openPlayStore(activitySpeedLudoBoard);
                return;
            default:
                activitySpeedLudoBoard.customNo = 5;
                return;
        }
    }
}
