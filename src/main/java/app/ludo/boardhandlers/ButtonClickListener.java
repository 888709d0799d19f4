/*
 * Handles every button click on the point-speed ludo board, and the constructor's kind chooses the
 * action. Actions include setting the active roll id, toggling sound, leaving the screen, opening
 * the chat and exit popups, replaying and broadcasting a dice roll, sending chat, and stepping a
 * new player through a tutorial. The tutorial is a chain: kind 13 shows a step and wires kind 14
 * to its dialog click, and kind 14 moves a token and shows the next step wired to kinds 16 and 15.
 * Kind 16 shows the last step, wired to 18 and 17. Every action reads and writes fields of the
 * shared board activity and holds no state of its own.
 */
package app.ludo.boardhandlers;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.google.android.gms.internal.firebase_auth_api.t7_2;
import com.google.android.gms.internal.measurement.o5_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.phonepe.BoardAction;
import app.ui.AppHelper;
import app.ui.DialogController;
import app.work2.PlayerSelectListener;
import network.AnimatorBuilder;

public final class ButtonClickListener implements View.OnClickListener {
    public final ActivityPointSpeedLudoBoard board;
    public final int kind;

    public ButtonClickListener(ActivityPointSpeedLudoBoard board, int kind) {
        this.kind = kind;
        this.board = board;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 7, 8, 9 and 11, plus any unlisted kind, set activeRollId to 6, 1, 2, 3,
                // 4 and 5 respectively. The kind is not the roll id itself; for example, kind 7
                // stores 1.
                this.board.activeRollId = 6;
                return;
            case 1:
                // Volume toggles between exactly 1.0 and 0.0, and any volume other than 1.0 takes
                // the unmute branch. isMyTurnPending becomes true when sound is turned off and
                // false when it is turned on.
                if (this.board.soundVolume == 1.0f) {
                    this.board.isMyTurnPending = true;
                    this.board.soundVolume = 0.0f;
                    this.board.muteImage.setImageResource(R.drawable.ludo_sound_off);
                    return;
                }
                this.board.isMyTurnPending = false;
                this.board.soundVolume = 1.0f;
                this.board.muteImage.setImageResource(R.drawable.ludo_sound_on);
                return;
            case 2:
                this.board.onBackPressed();
                return;
            case 3:
                // Shows the chat popup in the clicked view's window at fixed gravity and offsets.
                this.board.chatPopup2.showAtLocation(view, 53, 20, 70);
                return;
            case 4:
                // The roll animation always plays locally. A type 701 message is sent only when
                // the current user is the local user and the countdown is not paused. For example,
                // baseDelay 4 and activeTurnId 2 send
                // {"type":701,"data":{"diceNo":4,"diceIndex":2}}.
                this.board.playDiceRollAnimation(this.board.activeTurnId, this.board.baseDelay);
                if (this.board.currentUserId.equals(this.board.localUserId) && !this.board.isCountdownPaused) {
                    JSONObject jSONObject = new JSONObject();
                    JSONObject jSONObject2 = new JSONObject();
                    try {
                        jSONObject.put("type", 701);
                        jSONObject2.put("diceNo", this.board.baseDelay);
                        jSONObject2.put("diceIndex", this.board.activeTurnId);
                        jSONObject.put("data", jSONObject2);
                        this.board.appHelper.sendDmcMessage(jSONObject);
                        return;
                    } catch (JSONException e) {
                        // A JSON failure is only logged; the roll has already been shown locally
                        // but is not sent.
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 5:
                // Same as kind 4, except the overlays are hidden before the send check.
                this.board.playDiceRollAnimation(this.board.activeTurnId, this.board.baseDelay);
                this.board.hideOverlays();
                if (this.board.currentUserId.equals(this.board.localUserId) && !this.board.isCountdownPaused) {
                    JSONObject jSONObject3 = new JSONObject();
                    JSONObject jSONObject4 = new JSONObject();
                    try {
                        jSONObject3.put("type", 701);
                        jSONObject4.put("diceNo", this.board.baseDelay);
                        jSONObject4.put("diceIndex", this.board.activeTurnId);
                        jSONObject3.put("data", jSONObject4);
                        this.board.appHelper.sendDmcMessage(jSONObject3);
                        return;
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            case 6:
                // Visibility 8 is View.GONE, so the dark background also stops taking layout
                // space.
                this.board.darkBackgroundImage.setVisibility(8);
                return;
            case 7:
                this.board.activeRollId = 1;
                return;
            case 8:
                this.board.activeRollId = 2;
                return;
            case 9:
                this.board.activeRollId = 3;
                return;
            case 10:
                // Nothing is sent when the input fails the o5_2.s check or holds only whitespace.
                // This path sends the untrimmed text, whereas the keyboard send action trims it.
                if (o5_2.s(this.board.chatBinding.messageInput) || this.board.chatBinding.messageInput.getText().toString().trim().equals("")) {
                    return;
                }
                if (this.board.chatToAll) {
                    this.board.sendChatMessage(this.board.chatBinding.messageInput.getText().toString());
                } else {
                    // selectedUserIndex must point into chatUsers for the private recipient
                    // lookup.
                    this.board.sendPrivateChat(this.board.chatBinding.messageInput.getText().toString(), ((UserData) this.board.chatUsers.get(this.board.selectedUserIndex)).getUserId());
                }
                // The input is cleared after either send path, so a repeat click finds it empty
                // and sends nothing.
                this.board.chatBinding.messageInput.setText("");
                return;
            case 11:
                this.board.activeRollId = 4;
                return;
            case 12:
                this.board.chatPopup2.dismiss();
                // The chat popup is dismissed before the exit sheet opens. The sheet gets a kind
                // 19 BoardAction, a kind 17 PlayerSelectListener and the tournament flag.
                t7_2.showExitSheet(this.board, new BoardAction(this.board, 19), new PlayerSelectListener(this.board, 17), this.board.isTournament);
                return;
            case 13:
                // The previous tutorial dialog is dismissed and a new DialogController replaces it
                // in walkThroughHelper, so later kinds dismiss this new one.
                this.board.walkThroughHelper.dismiss();
                View view2 = this.board.board.cells[13][6];
                ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard = this.board;
                activityPointSpeedLudoBoard.walkThroughHelper = DialogController.create(activityPointSpeedLudoBoard);
                this.board.walkThroughHelper.setLayout(R.layout.wt_game_second);
                View view3 = this.board.walkThroughHelper.layoutView;
                TextView textView = (TextView) view3.findViewById(R.id.txt_second_info);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) view3.findViewById(R.id.animationView);
                textView.setText(Html.fromHtml("You got 5 on the dice. <font color='#EE0000'>Select your token</font> to move five blocks ahead."));
                int[] iArr = new int[2];
                view2.getLocationOnScreen(iArr);
                int i = iArr[1];
                AppHelper.getInstance().getClass();
                // The animation sits at the cell's screen position, raised by the status bar
                // height plus 30. For example, a cell at screen y 900 with a 60 px status bar
                // places it at y 810.
                lottieAnimationView.setY(i - (AppHelper.getStatusBarHeight(this.board) + 30));
                lottieAnimationView.setX(iArr[0]);
                this.board.walkThroughHelper.getClass();
                // These highlight sizes are static fields, so they apply to every DialogController
                // created after this, not only this one.
                DialogController.highlightHeight = 130;
                DialogController.highlightWidth = 130;
                AnimatorBuilder highlight = this.board.walkThroughHelper.setTarget(view2).build();
                // A click on the dialog runs kind 14, the next tutorial step.
                highlight.setDialogClickListener(new ButtonClickListener(this.board, 14));
                highlight.showDialog();
                // The step then clicks on: the dice if a move is possible, otherwise the current
                // player's dice view.
                if (this.board.isSoloMode) {
                    // In solo mode the dice image is clicked; otherwise the avatar at
                    // currentPlayerIndex is clicked, so the tutorial moves the game forward
                    // itself.
                    this.board.diceImage.performClick();
                    return;
                } else {
                    this.board.avatarImages[this.board.currentPlayerIndex].performClick();
                    return;
                }
            case 14:
                // Calls onCoinSelected with 1 and the active turn id, then closes the step that
                // asked for a token to be selected.
                this.board.onCoinSelected(1, this.board.activeTurnId);
                this.board.walkThroughHelper.dismiss();
                AppHelper.getInstance().getClass();
                // The walkthrough-seen flag is saved at this step, so it stays set even if the
                // player leaves the later steps.
                AppHelper.saveBoolean("isshowWalkThrough_home_game", true);
                View findViewById = ((LinearLayout) this.board.playerImageLayouts.get(0)).findViewById(R.id.viewBg);
                ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard2 = this.board;
                activityPointSpeedLudoBoard2.walkThroughHelper = DialogController.create(activityPointSpeedLudoBoard2);
                this.board.walkThroughHelper.setLayout(R.layout.wt_game_third);
                ((TextView) this.board.walkThroughHelper.layoutView.findViewById(R.id.txt_second_info)).setText(Html.fromHtml("This is your <font color='#EE0000'>Score</font>. Get ahead of your opponent’s score to win the match."));
                AnimatorBuilder highlight2 = this.board.walkThroughHelper.setTarget(findViewById).build();
                highlight2.setDialogClickListener(new ButtonClickListener(this.board, 16));
                // A dialog click advances to kind 16. A main click runs kind 15, which only
                // dismisses and so ends the tutorial here.
                highlight2.setMainClickListener(new ButtonClickListener(this.board, 15)).show();
                return;
            case 15:
                this.board.walkThroughHelper.dismiss();
                return;
            case 16:
                this.board.walkThroughHelper.dismiss();
                LinearLayout linearLayout = this.board.bottomPanelLayout;
                ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard3 = this.board;
                activityPointSpeedLudoBoard3.walkThroughHelper = DialogController.create(activityPointSpeedLudoBoard3);
                this.board.walkThroughHelper.setLayout(R.layout.wt_game_fourth);
                ((TextView) this.board.walkThroughHelper.layoutView.findViewById(R.id.txt_second_info)).setText(Html.fromHtml("Great! You are a quick learner. Remember, Quick Mode has a timer involved. So you need to <font color='#EE0000'>score more points than your opponent in the given time</font> to win a match in this mode."));
                AnimatorBuilder highlight3 = this.board.walkThroughHelper.setTarget(linearLayout).build();
                // Kinds 18 and 17 both only dismiss, so this step is the last in the chain.
                highlight3.setDialogClickListener(new ButtonClickListener(this.board, 18));
                highlight3.setMainClickListener(new ButtonClickListener(this.board, 17)).show();
                return;
            case 17:
                this.board.walkThroughHelper.dismiss();
                return;
            case 18:
                this.board.walkThroughHelper.dismiss();
                return;
            case 19:
                AppHelper.getInstance().getClass();
                // Opens the app's store page from the board activity; the exit sheet wires this up
                // through its kind 19 BoardAction.
                AppHelper.openPlayStore(this.board);
                return;
            default:
                this.board.activeRollId = 5;
                return;
        }
    }
}
