package com.dratevik.quickludo.game.PointLudo;

import android.media.SoundPool;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.adapters.BaseActivity;

import boardevents.BoardEventListener;
import boardevents.BoardListener;

import app.ludo.boardhandlers.AnimationStepRunnable;
import boardhandlers.BoardCallback;
import app.ludo.boardhandlers.BoardCountDownTimer;
import app.ludo.boardhandlers.TurnStepRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import com.google.android.gms.internal.firebase_auth_api.t7_2;
import com.google.android.gms.internal.measurement.o5_2;

import crash.CrashReporter;

import dialogs.ExitConfirmListener;

import java.util.ArrayList;

import selection.PlayerSelectListener;

import app.ludo.speed.LayeredBackgroundFrame;

import app.ui.AppHelper;
import app.ui.DialogController;

import walkthrough.AnimatorBuilder;

/**
 * Board screen for the point-speed mode: plays dice and coin animations and lays out the coins
 * that share a board cell.
 */
public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardEventListener, BoardListener {

    // --- Views ---
    public LudoBoardSpeed board;

    // --- Dice & Actions ---
    public ImageView diceImage;

    public ImageView diceImage2;

    public LinearLayout actionLayout2;

    public Button actionButton;


    // --- UI Helpers ---
    public final ImageView[] avatarImages;
    public final ProgressBar[] progressBars;

    public FrameLayout coinHolder;

    public Handler handler;
    public DialogController walkThroughHelper;

    public TextView countdownContainer, countdownTitle;

    public LottieAnimationView lottieAnimation;

    public LinearLayout numberLayout;

    public TextView moveText;

    // --- Data / Dialogs ---
    public final ArrayList<PlayerPointSpeed> players;
    public final ArrayList userList;
    public int soundStreamId;
    public int secondStreamId;
    public int baseDelay;
    public int currentPlayerIndex;
    public Integer activeRollId;
    public Integer activeTurnId;
    public boolean canMove;
    public int[] coinCounts;
    public int coinBottomMargin;

    public final String localUserId;

    public final int[] soundIds;
    public float soundVolume;
    public boolean exitDialogShown, fastAnimation, backAllowed;

    public final int animDuration;
    public int coinStepIndex;

    public MatchStartData matchData;

    public int boardWidth,boardHeight;

    public SoundPool soundPool;


    public int coinPrevPos, coinTargetPos;

    public final ArrayList cachedViews;

    public View gameRulesView;

    /**
     * Shows the second dice image and moves the Lottie view onto the cell player 1's coin is at.
     * The -30 and -70 pixel offsets are applied to the cell's screen-rect center.
     */
    public final void placeLottieOverCoin() {

        diceImage2.setVisibility(View.VISIBLE);
        lottieAnimation.setVisibility(View.VISIBLE);
        // As in moveCoinToPosition, a two-player match maps player 1 to seat 2, but here only when
        // player 1 is the current player; otherwise seat 1 is used.
        LayeredBackgroundFrame group = (LayeredBackgroundFrame) board.indexedCells.get(players.get(1).getMoveIndex
                (players.size() == 2 && currentPlayerIndex==1 ? 2 : 1, players.get(1).coinDPos));


        int btnLoc[] = new int[2];
        group.getLocationOnScreen(btnLoc);

        lottieAnimation.animate()
                .x(getViewRect(group).exactCenterX()-30)
                .y(getViewRect(group).exactCenterY()-70)
                .setDuration(0)
                .start();


    }

    /**
     * Shows the first-mover walkthrough only while the "isshowWalkThrough_home_game" flag is
     * unset. Any open walkthrough is dismissed first so two are never stacked.
     */
    public final void showFirstMoverWalkThrough() {

        if (!o5_2.u("isshowWalkThrough_home_game")) {
            if (walkThroughHelper != null)
                walkThroughHelper.dismiss();

            View firstPlayerImage=avatarImages[0];

            walkThroughHelper = DialogController.create(this);

            walkThroughHelper.setContentLayout(R.layout.wt_game_first);

            int[] btnLoc = new int[2];

            firstPlayerImage.getLocationOnScreen(btnLoc);

            View view=walkThroughHelper.contentView;
            TextView td = view.findViewById(R.id.txt_second_info);
            final LottieAnimationView del = view.findViewById(R.id.animationView);


            td.setText(Html.fromHtml("You are the First Mover. " + "<font color='#EE0000'>" + "Click on the Dice" + "</font>" +
                    " to roll it"));


            // The pointer animation is placed relative to the first avatar's screen position, less
            // the status bar height, because the dialog content is laid out below the status bar.
            del.setY(btnLoc[1] - (AppHelper.getInstance().getStatusBarHeight(this) + 90));
            del.setX(btnLoc[0] + 40);

            AnimatorBuilder animatorBuilder = walkThroughHelper.highlight(firstPlayerImage).build();
            animatorBuilder.setCallback(new BoardCallback(this,13));
            animatorBuilder.show();
        }
    }

    /**
     * Shows the pre-game countdown and the mover message. The local user is the first mover when
     * the match entry whose userId matches has user number 1.
     */
    public final void startCountdown(int time) {

        countdownTitle.setText("Game starts in");

        countdownContainer.setVisibility(View.VISIBLE);
        boolean isUserFirstMover=false;

        for(int i=0;i<o5_2.c(matchData);i++)
        {
            if(o5_2.v( "userId", ((UserData)o5_2.f(matchData,i)).getUserId())&&
                    ((UserData)o5_2.f(matchData,i)).getUserNo()==1)
            {
                isUserFirstMover=true;
                break;
            }
        }

        // While the local player can move, the mover hint is hidden, so neither first- nor
        // second-mover text appears.
        if (canMove) {
            moveText.setVisibility(View.GONE);
        }
        else if(isUserFirstMover)
            moveText.setText(getResources().getString(R.string.you_are_first_mover));
        else moveText.setText("You are second mover");

        new BoardCountDownTimer(ActivityPointSpeedLudoBoard.this,time,1).start();
    }
    /**
     * Plays a simple dice roll animation (zoom + rotate) for a specific player.
     *
     * @param playerId id of the player who rolls the dice
     * @param diceValue actual dice value for this roll
     */
    public final void playDiceRollAnimation(int playerId, int diceValue) {
        // Ignore old / duplicate events
        if (playerId != activeTurnId) return;

        // Disable UI elements while roll animation is active
        avatarImages[currentPlayerIndex].setEnabled(false);
        if(canMove) {
            diceImage.setEnabled(false);
        }

        // Stop previous roll sound if still playing
        try {
            if (soundStreamId != 0) soundPool.stop(soundStreamId);
        } catch (Exception ignored) {
        }

        // Play dice roll sound
        soundPool.play(soundIds[0], soundVolume, soundVolume, 1, 0, 1);

        // Set dice animation frames
        avatarImages[currentPlayerIndex].setImageResource(R.drawable.dicesprite3);
        if(canMove) {
            diceImage.setImageResource(R.drawable.dicesprite3);
        }
        // Compose zoom + rotate animation
        AnimationSet animationSet = new AnimationSet(true);

        // The translate animation is built but never added to the set; only the zoom and the
        // rotation run.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -0.01f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation.setDuration(animDuration);

        animationSet.addAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin));

        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(animDuration);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(rotateAnimation);

        // Start rotate animation
        avatarImages[currentPlayerIndex].startAnimation(animationSet);
        if(canMove) {
            diceImage.startAnimation(animationSet);
        }

        // Resume game flow after animation
        new Handler().postDelayed(new TurnStepRunnable(this,
                diceValue, playerId), animDuration);
    }

    /**
     * Starts coin movement animation for the current player.
     *
     * @param playerId id of the player whose coin should move
     */
    public final void startCoinMove(int playerId) {
        // Ignore old events
        if (playerId != activeTurnId) return;

        // Hide fixed position of coin to start animated move
        players.get(currentPlayerIndex).getView().setVisibility(View.GONE);

        // Remember current and target position
        coinPrevPos = players.get(currentPlayerIndex).getCoinLastPos();
        coinStepIndex = 0;
        // The target position is taken from baseDelay. AnimationStepRunnable advances from
        // coinPrevPos in steps, starting at coinStepIndex 0.
        coinTargetPos = baseDelay;

        // Begin step-by-step movement
        AnimationStepRunnable step = new AnimationStepRunnable(ActivityPointSpeedLudoBoard.this,
                playerId, 10);
        handler.post(step);
    }
    /**
     * Re-parents a player's coin from its current cell to the cell for the progress value sent by
     * the server, then relays out both cells. A player who has left is ignored entirely, so their
     * coin stays where it was.
     */
    public final void moveCoinToPosition(int playerId, int coinLast, int progress, int coinId) {

        // Ignore if player has left the game
        if (players.get(playerId).getLeft())
            return;

        // Stop highlights while coin moves
        players.get(playerId).stopHighlights();

        // Select correct coin for this player
        players.get(playerId).setCurrentPlayerCoin(coinId);

        // Apply the positions received from the server
        players.get(playerId).updateCoinPosFromServer(progress);
        players.get(playerId).updateCoinLast(coinLast);

        // Get the cell group view where player coin is currently placed
        View view = players.get(playerId).getView();
        FrameLayout groupView = (FrameLayout) view.getParent();

        // Calculate target position cell for destination
        LayeredBackgroundFrame targetGroup = (LayeredBackgroundFrame) board.indexedCells.get(players.get(playerId)
                .getMoveIndex(players.size() == 2 && playerId == 1 ? 2 : playerId, progress));

        // If coin is already in the target cell, only refresh the z-order of stacked coins
        if ((players.get(playerId).getView().getParent() instanceof LayeredBackgroundFrame) &&
                (targetGroup.index == ((LayeredBackgroundFrame) players.get(playerId).getView().getParent()).index)) {

            if (targetGroup.getChildCount() >= 3) {
                cachedViews.clear();
                for (int i = 0; i < targetGroup.getChildCount(); i++) {
                    // Only coins with a positive top margin are passed to ChangeZorder. In the
                    // layouts below, those are the coins placed on the lower row.
                    if (((FrameLayout.LayoutParams) targetGroup.getChildAt(i).getLayoutParams()).topMargin > 0)
                        players
                                .get((int) targetGroup.getChildAt(i).getTag(R.id.player_id))
                                .ChangeZorder((int) targetGroup.getChildAt(i).getTag(R.id.coin_no));
                }
            }

            return;
        }

        // A null parent means the coin is not attached to any cell, so there is no old cell to
        // clean up or relay out.
        if (groupView != null) {
            // Remove coin from old group
            groupView.removeView(players.get(playerId).getView());

            try {

                // children counts the non-zero entries of coinCounts, not the views in the cell.
                // The grid layout for more than four views branches on this count.
                int children = 0;

                // cachedViews is shared across calls and refilled by the three-or-four-coin
                // branch; clearing it first keeps stale views from being re-added.
                cachedViews.clear();

                if (groupView instanceof LayeredBackgroundFrame) {
                    refreshCell((LayeredBackgroundFrame) groupView);
                }

                // Handle overlap logic if more than one coin exists in same cell
                if (groupView.getChildCount() > 1) {

                    // Layout positions based on coin count
                    int left = groupView.getHeight();
                    int top = groupView.getHeight();
                    int coinleft = groupView.getHeight() / 2;
                    int cointop = groupView.getHeight();
                    if (groupView.getChildCount() == 2) {
                        coinleft = groupView.getHeight() / 2;
                        cointop = groupView.getHeight();
                    }

                    // tempPlayer holds each distinct img_player tag in the order it is first seen
                    // in the cell. The grid branches index into it to pick a slot per player, so
                    // with fewer distinct tags than children, get(n) throws and is caught below.
                    ArrayList<Integer> tempPlayer = new ArrayList<>();

                    // Count how many different players exist inside this cell
                    if (groupView instanceof LayeredBackgroundFrame) {
                        for (int coinCount : coinCounts) {
                            if (coinCount > 0) {
                                children++;
                            }
                        }
                        for (int i = 0; i < groupView.getChildCount(); i++) {
                            View tempFrame = groupView.getChildAt(i);
                            ImageView playerImage = tempFrame.findViewById(R.id.img_player);
                            if (tempPlayer.size() != 0) {
                                boolean isAdded = false;
                                for (Integer addedTag : tempPlayer) {
                                    if (addedTag.equals(playerImage.getTag())) {
                                        isAdded = true;
                                    }
                                }
                                if (!isAdded) {
                                    tempPlayer.add((Integer) playerImage.getTag());
                                }
                            } else {
                                tempPlayer.add((Integer) playerImage.getTag());
                            }
                        }
                    }

                    // id holds the first tag seen, which decides the left half; every coin with
                    // any other tag goes to the right half.
                    int id = 0;
                    for (int f = 0; f < groupView.getChildCount(); f++) {
                        View tempFrame = groupView.getChildAt(f);
                        ImageView playerImage = tempFrame.findViewById(R.id.img_player);

                        if (playerImage == null) continue;

                        // The frame width is half the cell height and the height is the full cell
                        // height, so two coins fit side by side.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(coinleft, left);
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params1.bottomMargin = 0;

                        // Adjust position for 2 coins in same cell
                        if (groupView.getChildCount() == 2) {
                            int tempRight = groupView.getHeight() / 2;
                            if (f == 0) {
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = 0;
                                params.leftMargin = 0;
                            } else if (f == 1) {
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = 0;
                                params.leftMargin = tempRight;
                            }
                        }
                        // Adjust position for more than 4 coins (grid-like)
                        else if (groupView.getChildCount() > 4) {

                            if (children == 2) {
                                int tempRight = groupView.getHeight() / 2;
                                if (id == 0) {
                                    id = (int) playerImage.getTag();
                                }
                                if ((int) playerImage.getTag() == id) {
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = 0;
                                } else {
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = tempRight;
                                }
                            } else if (children == 3) {

                                // Three players in a crowded cell: a triangle. The first and
                                // second players take the top row at -mini and margin + mini; the
                                // third player drops to the lower row by margin.
                                params = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);

                                params1 = new LinearLayout.LayoutParams(
                                        groupView.getHeight() - (int) (groupView.getHeight() * 0.30f),
                                        groupView.getHeight() - (int) (groupView.getHeight() * 0.30f));
                                params.gravity = Gravity.CENTER_VERTICAL;
                                params1.gravity = Gravity.CENTER_VERTICAL;

                                int margin = groupView.getHeight() / 3;
                                int mini = groupView.getHeight() / 8;
                                id = (int) playerImage.getTag();

                                if (tempPlayer.get(0).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = -mini;
                                } else if (tempPlayer.get(1).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = margin + mini;
                                } else if (tempPlayer.get(2).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin - mini;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = margin;
                                    params.leftMargin = -mini;
                                }
                            } else if (children == 4) {
                                // Four players: a 2x2 grid, using the same offsets as the
                                // three-player case plus a lower-right slot.
                                params = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                params1 = new LinearLayout.LayoutParams(
                                        groupView.getHeight() - (int) (groupView.getHeight() * 0.30f),
                                        groupView.getHeight() - (int) (groupView.getHeight() * 0.30f));
                                params.gravity = Gravity.CENTER_VERTICAL;
                                params1.gravity = Gravity.CENTER_VERTICAL;

                                int margin = groupView.getHeight() / 3;
                                int mini = groupView.getHeight() / 8;
                                id = (int) playerImage.getTag();

                                if (tempPlayer.get(0).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = -mini;
                                } else if (tempPlayer.get(1).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = margin + mini;
                                } else if (tempPlayer.get(2).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin - mini;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = margin;
                                    params.leftMargin = -mini;
                                } else if (tempPlayer.get(3).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin - mini;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = margin;
                                    params.leftMargin = margin + mini;
                                }
                            }
                        }
                        // Adjust position for 3–4 coins in same cell
                        else {
                            params = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                            params1 = new LinearLayout.LayoutParams(
                                    groupView.getHeight() - (int) (groupView.getHeight() * 0.30f),
                                    groupView.getHeight() - (int) (groupView.getHeight() * 0.30f));
                            params.gravity = Gravity.CENTER_VERTICAL;
                            params1.gravity = Gravity.CENTER_VERTICAL;

                            int margin = groupView.getHeight() / 3;
                            int mini = groupView.getHeight() / 8;
                            if (f == 0) {
                                params1.bottomMargin = coinBottomMargin;
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = 0;
                                params.leftMargin = -mini;
                                cachedViews.add(tempFrame);
                            } else if (f == 1) {
                                params1.bottomMargin = coinBottomMargin;
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = 0;
                                params.leftMargin = margin + mini;
                                cachedViews.add(tempFrame);
                            } else if (f == 2) {
                                params1.bottomMargin = coinBottomMargin - mini;
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = margin;
                                params.leftMargin = -mini;
                                cachedViews.add(tempFrame);
                            } else if (f == 3) {
                                params1.bottomMargin = coinBottomMargin - mini;
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = margin;
                                params.leftMargin = margin + mini;
                                cachedViews.add(tempFrame);
                            }
                        }
                        playerImage.setLayoutParams(params1);
                        tempFrame.setLayoutParams(params);

                    }

                    // Re-add 3–4 coins so the lower row is drawn on top
                    if (groupView.getChildCount() == 3 || groupView.getChildCount() == 4) {

                        groupView.removeAllViews();
                        for (int k = 0; k < cachedViews.size(); k++) {
                            if (k == 2 || k == 3)
                                ((View) cachedViews.get(k)).bringToFront();
                            groupView.addView(((View) cachedViews.get(k)));
                        }
                    }

                }
                // Only one coin in this cell (center position)
                else if (groupView.getChildCount() == 1) {
                    View tempFrame = groupView.getChildAt(0);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            AppHelper.fallbackSize, AppHelper.defaultSize);

                    ImageView playerImage = tempFrame.findViewById(R.id.img_player);
                    if (playerImage != null) {

                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params2.bottomMargin = coinBottomMargin;
                        params2.rightMargin = 0;
                        params2.topMargin = 0;
                        params2.leftMargin = 0;
                        playerImage.setLayoutParams(params2);
                        params.gravity = Gravity.CENTER;

                        tempFrame.setLayoutParams(params);
                    }
                }

            } catch (Exception e) {
                CrashReporter.getInstance().setCustomKey("Manage Coin", e.toString());
                CrashReporter.getInstance().recordException(e);
            }
        } else {
            // A coin with no cell parent is assumed to sit in a LinearLayout; any other parent
            // type makes this cast throw.
            ViewGroup parentLayout = (LinearLayout) players.get(playerId).getView().getParent();
            if (parentLayout != null) {
                parentLayout.removeView(players.get(playerId).getView());
            }
        }

        // Attach coin to target cell
        targetGroup.addView(players.get(playerId).getView());

        // The target cell is relaid out after the coin joins it, matching the relayout of the old
        // cell above.
        manageCoinsOnBoardGroup(targetGroup);

    }

    @Override
    public final void onBackPressed() {
        // Back first closes the rules panel. Otherwise the exit confirmation appears only when
        // exitDialogShown is set; in any other case, back does nothing.
        if (gameRulesView.getVisibility() == View.VISIBLE)
            gameRulesView.setVisibility(View.GONE);
        else if (exitDialogShown) {
            t7_2.n0(this,  new ExitConfirmListener(
                    this,19),
                    new PlayerSelectListener(this,17), backAllowed);
        }
    }

}
