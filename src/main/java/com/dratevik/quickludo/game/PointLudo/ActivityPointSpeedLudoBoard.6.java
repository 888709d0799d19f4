package com.dratevik.quickludo.game.PointLudo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.ChatMsg;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import com.google.android.gms.internal.measurement.o5_2;
import app.adapters.BaseActivity;

import java.util.ArrayList;
import app.ui.binding.ChatBoardBase;

import org.json.JSONException;
import org.json.JSONObject;
import app.ludo.boardhandlers.BoardCountDownTimer;
import app.ludo.boardhandlers.ProgressCountDownTimer;
import app.ludo.boardhandlers.SoundCountDownTimer;
import app.ludo.boardhandlers.BoardActionRunnable;
import app.handler.DataHandler;
import runnables.DelayedDismissRunnable;
import anim.AnimationHandle;

import listeners.BoardListener;
import listeners.BoardEventListener;

import adapters.TokenAdapter;

import app.ludo.speed.LayeredBackgroundFrame;

import app.util.NetworkCallback;
import app.ui.AppHelper;
import ui.TimerProgressView;

/**
 * Board screen for the point-scoring speed Ludo mode. It builds outgoing socket messages, updates
 * each seat's lives, coins, dice and progress bars, and runs the turn timers.
 */
public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardEventListener, BoardListener {
    public ImageView extraMoveImage;
    public TokenAdapter chatAdapter2;
    public ChatBoardBase chatBinding;
    public LottieAnimationView animationView;
    public int selectedUserIndex;
    public LudoBoardSpeed board;
    public ImageView chatBackgroundImage;
    public ImageView darkBackgroundImage;
    public PopupWindow chatPopup2;
    public ImageView diceImage;
    public AnimationHandle callback;
    public Integer activeRollId;
    public ImageView diceImage2;
    public RelativeLayout animLayout;
    public LudoPot ludoPot;
    public MatchStartData matchData;
    public Button actionButton;
    public DataHandler appHelper;
    public CountDownTimer turnTimer;
    public CountDownTimer moveTimer;
    public CountDownTimer chatTimer;
    public TimerProgressView diceFrameView;
    public NetworkCallback networkCallback;
    public LinearLayout livesLayout;
    public long roundDurationMs = 12000L;
    public final int animationDuration;
    public int baseDelay;
    public final FrameLayout[][] cellLayouts;
    public int turnCount;
    public String joinedId;
    public final ConstraintLayout[] boardPanels;
    public final LinearLayout[][] diceLayouts;
    public boolean isMyTurn;
    public boolean canMove;
    public final RelativeLayout[] coinContainers;
    public Integer activeTurnId;
    public String currentUserId;
    public int coinBottomMargin;
    public boolean fastAnimation;
    public final ProgressBar[] progressBars;
    public final ImageView[] avatarImages;
    public final String localUserId;
    public final LinearLayout[] chanceLayouts;
    public final LinearLayout[] comingDiceLayouts;
    public final ArrayList<PlayerPointSpeed> players;
    public int currentPlayerIndex;
    public final int[] diceDrawables;
    public boolean isMyTurnPending;
    public final ArrayList<LinearLayout> diceViewGroups;
    public boolean isTimerRunning;
    public boolean isCountdownPaused;
    public final ArrayList<String> chatMessages;
    public final ArrayList<ChatMsg> chatMessages2;
    public boolean isPrivateChat;
    public final ArrayList<UserData> chatUsers;
    public final ArrayList<UserData> eligibleUsers;
    public int selectedChatIndex;
    public final ArrayList coinTagViews;
    public final ArrayList<Group> groupViews;
    public final ArrayList<CardView> cardViews2;

    /**
     * The scroll is posted to the list only when it has items. With an empty adapter it scrolls
     * directly to position 0. Any exception here is caught and printed, so a chat refresh never
     * takes down the board.
     */
    public final void scrollChatToEnd() {
        try {
            if (chatAdapter2.getItemCount() > 0) {
                chatBinding.chatList.post(new BoardActionRunnable(this, 5));
            } else {
                chatBinding.chatList.e0(chatAdapter2.getItemCount());
            }
        } catch (Exception e2) {
            e2.printStackTrace();

        }
    }

    /**
     * Sends a type 1103 message addressed to one recipient user id. It is added to the local chat
     * list only after the emit call returns. If building the JSON fails, nothing is sent or shown.
     */
    public final void sendPrivateChat(String str, String str2) {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put("type", 1103);
            AppHelper.getInstance();
            jSONObject2.put("userId", AppHelper.getStringPref("userId"));
            jSONObject2.put("joinedId", joinedId);
            AppHelper.getInstance();
            jSONObject2.put("sender", AppHelper.getStringPref("team_name"));
            jSONObject2.put("msg", str);
            // The key is spelled "reciepient" on the wire, and renaming it would change the
            // payload the receiver reads.
            jSONObject2.put("reciepient", str2);
            jSONObject.put("data", jSONObject2);
            appHelper.emitChatMessage(joinedId, jSONObject);
            AppHelper.getInstance();
            // The local entry is recorded with the sender's team name, the recipient id and the
            // message text, in that argument order.
            addChatMessage(AppHelper.getStringPref("team_name"), str2, str);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a type 1101 message to the whole table, then appends it to chatMessages2 with the
     * sender's own user id. This path uses the key "message", while the private path uses "msg".
     */
    public final void sendChatMessage(String str) {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put("type", 1101);
            AppHelper.getInstance();
            jSONObject2.put("userId", AppHelper.getStringPref("userId"));
            jSONObject2.put("joinedId", joinedId);
            AppHelper.getInstance();
            jSONObject2.put("sender", AppHelper.getStringPref("team_name"));
            jSONObject2.put("message", str);
            jSONObject.put("data", jSONObject2);
            appHelper.emitChatMessage(joinedId, jSONObject);
            ArrayList arrayList = chatMessages2;
            AppHelper.getInstance();
            String sender = AppHelper.getStringPref("team_name");
            AppHelper.getInstance();
            arrayList.add(new ChatMsg(sender, str, AppHelper.getStringPref("userId")));
            chatAdapter2.notifyDataSetChanged();
            scrollChatToEnd();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends type 501 for the joined match through the DMC channel. The log line prints baseDelay,
     * not the joined id its label names.
     */
    public final void sendReadyToStart() {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put("type", 501);
            jSONObject2.put("joinedId", joinedId);
            jSONObject.put("data", jSONObject2);
            appHelper.sendDmcMessage(jSONObject);
            Log.e("READY_TO_START ", "joinedId  " + this.baseDelay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The leave payload carries no "type" field. It holds only the local user id and the joined
     * id, and goes through emitResume.
     */
    public final void sendPlayerLeave() {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put("userId", this.localUserId);
            jSONObject2.put("joinedId", this.joinedId);
            jSONObject.put("data", jSONObject2);
            appHelper.emitResume(jSONObject);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * A roll is sent only when the requested dice index equals activeTurnId. activeRollId is
     * cleared after a successful send, so a second call in the same turn sends customNo as null
     * unless it is set again.
     */
    public final void sendDiceRoll(int n) {
        if (n != this.activeTurnId.intValue()) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put("type", 801);
            jSONObject2.put("userId", this.currentUserId);
            jSONObject2.put("diceIndex", n);
            jSONObject2.put("customNo", this.activeRollId);
            jSONObject.put("data", jSONObject2);
            appHelper.sendDmcMessage(jSONObject);
            this.activeRollId = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * n is the seat index into players and chanceLayouts. i2 is the number of lives already lost.
     * Seats that have already won or left are skipped, so their markers stay as they were.
     */
    public final void updatePlayerLives(int n, int i2) {
        if (players.get(n).getWinnerDeclared() || players.get(n).getLeft()) {
            return;
        }
        LinearLayout linearLayout = chanceLayouts[n];
        // The first i2 markers turn red and the rest green. For example, i2 = 2 with three markers
        // gives red, red, green. i2 = 0 leaves every marker green.
        for (int j2 = 0; j2 < linearLayout.getChildCount(); j2++) {
            if (i2 != 0 && j2 <= i2 - 1) {
                linearLayout.getChildAt(j2).setBackground(getResources().getDrawable(R.drawable.lives_red_speed_ludo));
            } else {
                linearLayout.getChildAt(j2).setBackground(getResources().getDrawable(R.drawable.lives_green_speed_ludo));
            }
        }
        // When canMove is true, the standalone lives bar mirrors seat 0 as well.
        if (canMove && n == 0) {
            for (int j3 = 0; j3 < livesLayout.getChildCount(); j3++) {
                if (i2 != 0 && j3 <= i2 - 1) {
                    livesLayout.getChildAt(j3).setBackground(getResources().getDrawable(R.drawable.lives_red_speed_ludo));
                } else {
                    livesLayout.getChildAt(j3).setBackground(getResources().getDrawable(R.drawable.lives_green_speed_ludo));
                }
            }
        }
        // All four coins are made visible first. This undoes an earlier hide, so a seat below the
        // limit always shows its coins.
        players.get(n).getCoinAView(0, false).setVisibility(View.VISIBLE);
        players.get(n).getCoinBView(0, false).setVisibility(View.VISIBLE);
        players.get(n).getCoinCView(0, false).setVisibility(View.VISIBLE);
        players.get(n).getCoinDView(0, false).setVisibility(View.VISIBLE);
        // At three or more lost lives the seat is knocked out. Coin positions and last positions
        // reset to 0, the coins are hidden, and each coin is taken off its cell.
        if (i2 >= 3) {
            players.get(n).getCoinAView(0, false).setEnabled(canMove);
            players.get(n).getCoinBView(0, false).setEnabled(canMove);
            players.get(n).getCoinCView(0, false).setEnabled(canMove);
            players.get(n).getCoinDView(0, false).setEnabled(canMove);
            players.get(n).setCoinAPos(0);
            players.get(n).setCoinBPos(0);
            players.get(n).setCoinCPos(0);
            players.get(n).setCoinDPos(0);
            players.get(n).setCoinALastPos(0);
            players.get(n).setCoinBLastPos(0);
            players.get(n).setCoinCLastPos(0);
            players.get(n).setCoinDLastPos(0);
            players.get(n).getCoinAView(0, false).setVisibility(View.GONE);
            players.get(n).getCoinBView(0, false).setVisibility(View.GONE);
            players.get(n).getCoinCView(0, false).setVisibility(View.GONE);
            players.get(n).getCoinDView(0, false).setVisibility(View.GONE);
            // Each coin is detached only if it still has a parent. Removing a view without a
            // parent would fail on the cast.
            if (players.get(n).getCoinAView(0, false).getParent() != null) {
                ViewParent parent = players.get(n).getCoinAView(0, false).getParent();
                ((ViewGroup) parent).removeView(players.get(n).getCoinAView(0, false));
                // When a coin leaves a board cell, manageCoinsOnBoardGroup is called with that
                // cell so it can re-lay out the coins still on it.
                if (parent instanceof LayeredBackgroundFrame) {
                    manageCoinsOnBoardGroup((LayeredBackgroundFrame) parent);
                }
            }
            if (players.get(n).getCoinBView(0, false).getParent() != null) {
                ViewParent parent = players.get(n).getCoinBView(0, false).getParent();
                ((ViewGroup) parent).removeView(players.get(n).getCoinBView(0, false));
                if (parent instanceof LayeredBackgroundFrame) {
                    manageCoinsOnBoardGroup((LayeredBackgroundFrame) parent);
                }
            }
            if (players.get(n).getCoinCView(0, false).getParent() != null) {
                ViewParent parent = players.get(n).getCoinCView(0, false).getParent();
                ((ViewGroup) parent).removeView(players.get(n).getCoinCView(0, false));
                if (parent instanceof LayeredBackgroundFrame) {
                    manageCoinsOnBoardGroup((LayeredBackgroundFrame) parent);
                }
            }
            if (players.get(n).getCoinDView(0, false).getParent() != null) {
                ViewParent parent = players.get(n).getCoinDView(0, false).getParent();
                ((ViewGroup) parent).removeView(players.get(n).getCoinDView(0, false));
                if (parent instanceof LayeredBackgroundFrame) {
                    manageCoinsOnBoardGroup((LayeredBackgroundFrame) parent);
                }
            }
            // The left flag guards the overlay, so a repeated call at three or more lives does not
            // stack a second "user left" image.
            if (!players.get(n).getLeft()) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                imageView.setImageResource(R.drawable.ludo_user_left);
                imageView.setBackgroundResource(R.color.colorTransparentDarkbg);
                imageView.setElevation(50);
                imageView.setPadding(50, 50, 50, 50);
                coinContainers[n].addView(imageView);
                chanceLayouts[n].setVisibility(View.INVISIBLE);
                players.get(n).setLeft(true);
            }
        }
    }



    /**
     * Only the first entry of comingDiceLayouts is used. All slots are hidden first, then one slot
     * is shown per value. Extra values beyond the slot count are ignored.
     */
    public final void showDiceResults(int[] n) {
        LinearLayout linearLayout = comingDiceLayouts[0];
        for (int i2 = 0; i2 < linearLayout.getChildCount(); i2++) {
            linearLayout.getChildAt(i2).setVisibility(View.GONE);
        }
        for (int i3 = 0; i3 < n.length; i3++) {
            if (i3 < linearLayout.getChildCount()) {
                ImageView dice = (ImageView) linearLayout.getChildAt(i3);
                linearLayout.getChildAt(i3).setVisibility(View.VISIBLE);
                // Dice values are 1-based and index diceDrawables from 0. A value of 3 picks
                // diceDrawables[2]. A value of 0 or less, or one beyond the table, throws.
                int pos = n[i3] - 1;
                dice.setImageResource(diceDrawables[pos]);
            }
        }
    }

    public final void enableFullScreen() {
        try {
            // 5894 is the standard immersive sticky set of system UI flags: hide navigation,
            // fullscreen and the layout-stable flags. 1024 is FLAG_FULLSCREEN and 128 is
            // FLAG_KEEP_SCREEN_ON.
            getWindow().getDecorView().setSystemUiVisibility(5894);
            getWindow().setFlags(1024, 1024);
            getWindow().addFlags(128);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Seats 0 to 3 each get their own background. Any other n keeps the existing background but is
     * still tinted with board.colors[n], which throws if n is out of range.
     */
    public final void setPlayerBackground(int n, CardView cardView) {
        if (n == 0) {
            cardView.setBackgroundResource(R.drawable.background_player1);
        } else if (n == 1) {
            cardView.setBackgroundResource(R.drawable.background_player2);
        } else if (n == 2) {
            cardView.setBackgroundResource(R.drawable.background_player3);
        } else if (n == 3) {
            cardView.setBackgroundResource(R.drawable.background_player4);
        }
        cardView.getBackground().getCurrent().setColorFilter(board.colors[n], PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * remainingMs is both the timer length and the starting progress. bl enables the local
     * player's controls. bl2 makes the bars start from the elapsed fraction instead of 0.
     */
    public final void startTurn(long remainingMs, boolean bl, boolean bl2) {
        int i2 = 0;
        // The scan runs to the end with no break, so if a user id appears twice, the last match
        // wins. If there is no match, the previous currentPlayerIndex is kept.
        while (i2 < players.size()) {
            if (players.get(i2).getUserId().equals(this.currentUserId)) {
                this.currentPlayerIndex = i2;
            }
            ++i2;
        }
        if (this.currentUserId.equals(this.localUserId)) {
            avatarImages[currentPlayerIndex].setEnabled(bl);
            if (canMove) {
                diceImage.setEnabled(bl);
            }
        } else {
            disableButtons();
            if (canMove) {
                diceImage.setEnabled(false);
            }
        }
        if (this.currentUserId.equals(this.localUserId)) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibration runs only for the local player's turn, and only when the ludo_vibrate
            // preference passes. API 26 and above need the effect-based overload.
            if (o5_2.u("ludo_vibrate")) {
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(kotlin.io.path.h_2.e());
                } else {
                    vibrator.vibrate(100L);
                }
            }
            int[] iArr = new int[2];
            if (canMove) {
                animationView.setVisibility(View.GONE);
            } else {
                ((LinearLayout) diceViewGroups.get(0)).getChildAt(0).findViewById(R.id.user_dice).getLocationOnScreen(iArr);
                animationView.setX(iArr[0]);
            }
            if (!canMove) {
                animationView.setVisibility(View.VISIBLE);
            }
        } else {
            animationView.setVisibility(View.GONE);
        }
        // The turn id is read before the timers restart and passed to the sound timer, so that
        // timer stays tied to the turn it was started for.
        int n = activeTurnId;
        // Both old timers are cancelled before new ones start, so two turns never count down at
        // once.
        CountDownTimer t = this.turnTimer;
        if (t != null) {
            t.cancel();
        }
        t = this.moveTimer;
        if (t != null) {
            t.cancel();
        }
        this.isCountdownPaused = false;
        final ProgressBar[] bars = this.progressBars;
        for (ProgressBar progressBar : bars) {
            if (progressBar != null) {
                // Setting 1 then 0 forces a real change, so the bar redraws even if it was already
                // at 0.
                progressBar.setProgress(1);
                progressBar.setProgress(0);
                continue;
            }
            Log.e("prg", "prg is null" + bars.length);
        }
        this.diceFrameView.setProgress(0.0f);
        if (bl2) {
            // This is the remaining share of the round as a percentage. For example, 6000 ms of
            // 12000 gives 50.
            bars[this.currentPlayerIndex].setProgress((int) ((float) remainingMs / (float) this.roundDurationMs * 100.0f));
            this.diceFrameView.setProgress((float) remainingMs / (float) this.roundDurationMs * 100.0f);
        }
        bars[this.currentPlayerIndex].setProgressDrawable(getDrawable(R.drawable.background_progressbar_game));
        // This one-element array is a mutable flag shared with the progress timer.
        final boolean[] flags = new boolean[]{false};
        this.turnTimer = new ProgressCountDownTimer(this, remainingMs, remainingMs, flags).start();
        this.moveTimer = new SoundCountDownTimer(this, remainingMs, n, 0).start();
    }

    /**
     * Shows a floating label with the point value n2 over the cell the token would reach. It does
     * nothing when that cell is a safe zone. In a two-player game the second seat uses path index
     * 2. Every exception is swallowed.
     */
    public final void animateMoveToken(int playerIndex, Integer n2) {
        try {
            int n3 = playerIndex;
            if (isSafeZone(players.get(playerIndex).getMoveIndex(players.size() == 2 && this.currentPlayerIndex == 1 ? 2 : n3, n2.intValue()))) {
                return;
            }
            TextView textView = new TextView(this);
            textView.setBackgroundResource(board.coinPointDrawables[n3]);
            textView.setText("" + n2);
            AppHelper.getInstance();
            // The dp-to-px result is passed to setTextSize, which reads it as sp by default.
            textView.setTextSize(AppHelper.dpToPx(this, 4.0f));
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setGravity(Gravity.CENTER);
            View constraintLayout = (LayeredBackgroundFrame) board.indexedCells.get(players.get(n3).getMoveIndex(players.size() == 2 && this.currentPlayerIndex == 1 ? 2 : n3, n2.intValue()));
            animLayout.addView(textView);
            ViewGroup.LayoutParams layoutParams2 = textView.getLayoutParams();
            layoutParams2.height = constraintLayout.getHeight() - 5;
            layoutParams2.width = constraintLayout.getWidth() - 5;
            textView.setLayoutParams(layoutParams2);
            textView.animate().x(getViewRect(constraintLayout).exactCenterX() - 15.0f).y(getViewRect(constraintLayout).exactCenterY() - 5.0f).setDuration(0L).start();
            // The label is removed by a delayed runnable after 2000 ms.
            new Handler().postDelayed(new DelayedDismissRunnable(15, this, textView), 2000L);

        } catch (Exception e2) {
        }
    }

    public final void showTurnAnimation() {
        extraMoveImage.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        extraMoveImage.startAnimation(animation);
        extraMoveImage.setVisibility(View.VISIBLE);
        // The extra-move image is handled again after 3000 ms by a BoardActionRunnable.
        new Handler().postDelayed(new BoardActionRunnable(this, 4), 3000L);
    }

    /**
     * This does nothing when canMove is true. Otherwise any running chat timer is replaced, so
     * only one runs at a time.
     */
    public final void startTurnTimer(Long millis) {
        try {
            if (this.canMove) {
                return;
            }
            if (this.chatTimer != null) {
                this.chatTimer.cancel();
            }
            this.chatTimer = new BoardCountDownTimer(this, millis, 0).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onChatItemClick(int n) {
        // When isPrivateChat is true the message goes to everyone, and otherwise it goes privately
        // to the selected user.
        if (isPrivateChat) {
            sendChatMessage(this.chatMessages.get(n));
        } else {
            sendPrivateChat(this.chatMessages.get(n), this.chatUsers.get(this.selectedUserIndex).getUserId());
        }
    }

    /**
     * Each player group is matched to its user by view tag. With canMove, only the local user's
     * group stays visible. Each matched group hides its four cell layouts, and z adds a 500 ms
     * fade on the card.
     */
    public final void refreshPlayerViews(boolean z) {
        try {
            for (int i2 = 0; i2 < matchData.getData().getUsers().size(); i2++) {
                for (int i3 = 0; i3 < groupViews.size(); i3++) {
                    if (groupViews.get(i3).getTag().equals(matchData.getData().getUsers().get(i2).getUserId())) {
                        if (canMove) {
                            Object tag = groupViews.get(i3).getTag();
                            AppHelper.getInstance();
                            if (tag.equals(AppHelper.getStringPref("userId"))) {
                                groupViews.get(i3).setVisibility(View.VISIBLE);
                                cellLayouts[i3][0].setVisibility(View.INVISIBLE);
                                cellLayouts[i3][1].setVisibility(View.INVISIBLE);
                                cellLayouts[i3][2].setVisibility(View.INVISIBLE);
                                cellLayouts[i3][3].setVisibility(View.INVISIBLE);
                            } else {
                                groupViews.get(i3).setVisibility(View.GONE);
                            }
                        } else {
                            groupViews.get(i3).setVisibility(View.VISIBLE);
                            if (z) {
                                Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
                                animation.setDuration(500L);
                                cardViews2.get(i3).startAnimation(animation);
                            }
                            cellLayouts[i3][0].setVisibility(View.INVISIBLE);
                            cellLayouts[i3][1].setVisibility(View.INVISIBLE);
                            cellLayouts[i3][2].setVisibility(View.INVISIBLE);
                            cellLayouts[i3][3].setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onUserSelected(int i2, boolean z2) {
        this.selectedUserIndex = i2;
        if (i2 != 0) {
            for (int i3 = 0; i3 < this.eligibleUsers.size(); i3++) {
                if (this.eligibleUsers.get(i3).getUserId().equals(this.chatUsers.get(i2).getUserId())) {
                    this.selectedChatIndex = i3 + 1;
                    break;
                }
            }
        } else {
            this.selectedChatIndex = i2;
        }
        this.isPrivateChat = z2;
        TokenAdapter quickChatAdapter = this.chatAdapter2;
        quickChatAdapter.selectedIndex = this.selectedChatIndex;
        quickChatAdapter.notifyDataSetChanged();
        scrollChatToEnd();
    }
}
