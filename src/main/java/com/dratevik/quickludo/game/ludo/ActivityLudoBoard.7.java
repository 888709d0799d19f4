package com.dratevik.quickludo.game.ludo;

import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.Player;
import com.dratevik.quickludo.game.LudoModel.PlayerSpeed;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.google.android.gms.internal.firebase_auth_api.t7_2;
import app.adapters.BaseActivity;
import java.util.ArrayList;
import java.util.Iterator;
import app.adapter.AnimationCallback;

import app.ui.binding.SettingsBindingBase;
import app.ludo.boardhandlers.BoardRunnable;

import listeners.BoardListener;
import listeners.BoardEventListener;

import adapters.TokenAdapter;

import app.ui.AppHelper;
import cells.ActionRunnable;
import cells.BoardCell;
import animation.AnimatorBuilder;
import dialog.CancelCallback;

/**
 * Board screen for a Ludo game: it animates dice rolls and coin moves, places coin views inside
 * board cells, and lays out coins that share a cell. The dice, move and back-press callbacks all
 * run on the UI thread.
 */
public class ActivityLudoBoard extends BaseActivity implements BoardEventListener, BoardListener, AnimationCallback {
    public static boolean isDebugMode;
    public ImageView darkBackground;
    public TextView statusText2;
    public int lapCount;
    public Handler uiHandler;
    public final LinearLayout[][] cellLayouts;
    public int[] captureCounts;
    public final int animDuration;
    public final ArrayList players;
    public final int[] soundIds;
    public final ImageView[] diceImages;
    public final ArrayList eventQueue;
    public final ArrayList filteredUsers;
    public final ArrayList homeList;
    public Integer diceIndex;
    public int animatedCoinPos;
    public int stepIndex;
    public int remainingSteps;
    public int currentStreamId;
    public float animationSpeed;
    public int currentDiceValue;
    public int bottomGap;
    public int historyIndex;
    public boolean highlightEnabled;
    public boolean isLocked;
    public boolean isGameStarted;

    public SettingsBindingBase gameController;
    public LinearLayout leftPanel;

    public TokenAdapter adapter;

    public LudoBoard board;
    public SoundPool soundPool;
    public int currentPlayerIndex;

    public final void triggerDiceAnimation(final int turnId, final int diceValue) {
        // Rolls for a turn other than the current diceIndex are stale and are dropped. This keeps
        // a late callback from animating the wrong turn.
        if (turnId != this.diceIndex.intValue()) {
            return;
        }
        this.disableButtons();
        try {
            // The previous dice sound is stopped so two roll sounds never overlap. A failure here
            // is ignored so the roll animation still runs.
            if (this.currentStreamId != 0) {
                this.soundPool.stop(this.currentStreamId);
            }
        }
        catch (Exception ex) {}
        // animationSpeed is passed as both the left and right volume.
        this.soundPool.play(this.soundIds[0], this.animationSpeed, this.animationSpeed, 1, 0, 1.0f);

        this.diceImages[this.currentPlayerIndex].setImageResource(R.drawable.dicesprite3);
        final AnimationSet set = new AnimationSet(true);
        final Animation a = new TranslateAnimation(2, -0.01f, 2, 0.0f, 2, 0.0f, 2, 0.0f);
        a.setDuration(this.animDuration);
        set.addAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin));
        final RotateAnimation a2 = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        a2.setDuration(this.animDuration);
        a2.setInterpolator(new LinearInterpolator());
        set.addAnimation(a2);
        this.diceImages[this.currentPlayerIndex].startAnimation(set);
        // The roll result is handled only after the spin has run for animDuration, so the result
        // face replaces the spinning sprite at the end of the animation.
        new Handler().postDelayed(new BoardRunnable(this, diceValue, turnId, 1), this.animDuration);
    }

    public final void startCoinMove(final int turnId) {
        // The same stale-turn guard as the dice roll: only the turn matching diceIndex may start a
        // move.
        if (turnId != this.diceIndex.intValue()) {
            return;
        }
        ((Player) this.players.get(this.currentPlayerIndex)).getView().setVisibility(View.GONE);
        this.animatedCoinPos = ((Player) this.players.get(this.currentPlayerIndex)).getCoinLastPos();
        this.stepIndex = 0;
        // The move starts from the coin's last position with stepIndex 0 and remainingSteps equal
        // to the rolled value. ActionRunnable then drives the steps on uiHandler.
        this.remainingSteps = this.currentDiceValue;
        ActionRunnable task = new ActionRunnable(this, turnId, 10);
        this.uiHandler.post(task);
    }

    /**
     * Only player 0's coins are highlighted. A coin is skipped when its position is 0 or when the
     * move would run past the end of firstPlayerMoves.
     */
    public final void highlightMoveTargets(final int steps) {
        final Player first = (Player) this.players.get(0);
        // For example, a coin at 50 with a roll of 6 is highlighted only if firstPlayerMoves has
        // more than 56 entries.
        if (first.getCoinAPos() != 0 && first.getCoinAPos() + steps < PlayerSpeed.firstPlayerMoves.length) {
            this.highlightCell((BoardCell) this.board.cells.get(first.getMoveIndex(0, first.getCoinAPos() + steps)));
        }
        if (first.getCoinBPos() != 0 && first.getCoinBPos() + steps < PlayerSpeed.firstPlayerMoves.length) {
            this.highlightCell((BoardCell) this.board.cells.get(first.getMoveIndex(0, first.getCoinBPos() + steps)));
        }
        if (first.getCoinCPos() != 0 && first.getCoinCPos() + steps < PlayerSpeed.firstPlayerMoves.length) {
            this.highlightCell((BoardCell) this.board.cells.get(first.getMoveIndex(0, first.getCoinCPos() + steps)));
        }
        if (first.getCoinDPos() != 0 && first.getCoinDPos() + steps < PlayerSpeed.firstPlayerMoves.length) {
            this.highlightCell((BoardCell) this.board.cells.get(first.getMoveIndex(0, first.getCoinDPos() + steps)));
        }
    }

    /**
     * Moves one coin of playerIndex to newPos and re-lays out both the cell it leaves and the cell
     * it enters. Players that have left are ignored.
     */
    public final void placeCoinInCell(int playerIndex, final int lastPos, final int newPos, final int coinNo) {
        final Player player = (Player) this.players.get(playerIndex);
        if (player.getLeft()) {
            return;
        }
        player.stopHighlights();
        player.setCurrentPlayerCoin(coinNo);
        // The coin state is updated before any view changes, so getMoveIndex below resolves the
        // new position.
        player.updateCoinPosFromServer(newPos);
        player.updateCoinLast(lastPos);
        FrameLayout viewGroup = (FrameLayout) player.getView().getParent();
        // In a two-player game the second player uses seat 2
        final BoardCell boardCell = (BoardCell) this.board.cells.get(player.getMoveIndex(this.players.size() == 2 && playerIndex == 1 ? 2 : playerIndex, newPos));
        // The coin's parent is already the target cell, so the coin is not moved again. With three
        // or more children, only the z-order of offset coins (topMargin above zero) is refreshed,
        // and then the method returns.
        if (player.getView().getParent() instanceof BoardCell && boardCell.cellIndex == ((BoardCell) player.getView().getParent()).cellIndex) {
            if (boardCell.getChildCount() >= 3) {
                this.homeList.clear();
                for (int n = 0; n < boardCell.getChildCount(); ++n) {
                    final FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) boardCell.getChildAt(n).getLayoutParams();
                    if (layoutParams4.topMargin > 0) {
                        ((Player) this.players.get((Integer) boardCell.getChildAt(n).getTag(R.id.player_id))).ChangeZorder((Integer) boardCell.getChildAt(n).getTag(R.id.coin_no));
                    }
                }
            }
            return;
        }
        // A FrameLayout parent is the cell being left. The coins that remain in it are arranged
        // again after this coin's view is removed.
        if (viewGroup != null) {
            viewGroup.removeView(player.getView());
            try {
                this.homeList.clear();
                if (viewGroup instanceof BoardCell) {
                    this.refreshStacks((BoardCell) viewGroup);
                }
                // Re-lay out the coins that stay in the previous cell
                if (viewGroup.getChildCount() > 1) {
                    final int height = viewGroup.getHeight();
                    viewGroup.getHeight();
                    int halfHeight = viewGroup.getHeight() / 2;
                    viewGroup.getHeight();
                    if (viewGroup.getChildCount() == 2) {
                        halfHeight = viewGroup.getHeight() / 2;
                        viewGroup.getHeight();
                    }
                    final ArrayList list = new ArrayList();
                    int occupiedCount;
                    if (viewGroup instanceof BoardCell) {
                        final int[] counts = this.captureCounts;
                        occupiedCount = 0;
                        // occupiedCount counts the entries of captureCounts that are above zero.
                        // It decides which shared-cell layout is used when more than four coins
                        // remain.
                        for (int j = 0; j < counts.length; ++j) {
                            if (counts[j] > 0) {
                                ++occupiedCount;
                            }
                        }
                        // list collects each distinct img_player tag once, in child order. A tag's
                        // index in list picks its slot in the grid below.
                        for (int k = 0; k < viewGroup.getChildCount(); ++k) {
                            final ImageView imageView = (ImageView) viewGroup.getChildAt(k).findViewById(R.id.img_player);
                            if (list.size() != 0) {
                                boolean found = false;
                                final Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    if (((Integer) iterator.next()).equals(imageView.getTag())) {
                                        found = true;
                                    }
                                }
                                if (!found) {
                                    list.add((Integer) imageView.getTag());
                                }
                            }
                            else {
                                list.add((Integer) imageView.getTag());
                            }
                        }
                    }
                    else {
                        occupiedCount = 0;
                    }
                    int firstTag = 0;
                    for (int l = 0; l < viewGroup.getChildCount(); ++l) {
                        final View child = viewGroup.getChildAt(l);
                        final ImageView imageView2 = (ImageView) child.findViewById(R.id.img_player);
                        if (imageView2 != null) {
                            // Each coin is half the cell's height wide. For a 90 px cell, two
                            // coins are 45 px wide and the second is shifted 45 px to the right.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(halfHeight, height);
                            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-1, -1);
                            imageParams.bottomMargin = 0;
                            if (viewGroup.getChildCount() == 2) {
                                final int half = viewGroup.getHeight() / 2;
                                if (l == 0) {
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = 0;
                                }
                                else if (l == 1) {
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = half;
                                }
                            }
                            else if (viewGroup.getChildCount() > 4) {
                                if (occupiedCount == 2) {
                                    final int half = viewGroup.getHeight() / 2;
                                    if (firstTag == 0) {
                                        firstTag = (Integer) imageView2.getTag();
                                    }
                                    if (((Integer) imageView2.getTag()).intValue() == firstTag) {
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = 0;
                                    }
                                    else {
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = half;
                                    }
                                }
                                else if (occupiedCount == 3) {
                                    layoutParams = new FrameLayout.LayoutParams(-2, -2);
                                    imageParams = new LinearLayout.LayoutParams(viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.3f), viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.3f));
                                    // Gravity 16 is Gravity.CENTER_VERTICAL.
                                    layoutParams.gravity = 16;
                                    imageParams.gravity = 16;
                                    final int third = viewGroup.getHeight() / 3;
                                    final int eighth = viewGroup.getHeight() / 8;
                                    firstTag = (Integer) imageView2.getTag();
                                    if (((Integer) list.get(0)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = -eighth;
                                    }
                                    else if (((Integer) list.get(1)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = third + eighth;
                                    }
                                    else if (((Integer) list.get(2)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap - eighth;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = third;
                                        layoutParams.leftMargin = -eighth;
                                    }
                                }
                                else if (occupiedCount == 4) {
                                    layoutParams = new FrameLayout.LayoutParams(-2, -2);
                                    imageParams = new LinearLayout.LayoutParams(viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.4f), viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.4f));
                                    layoutParams.gravity = 16;
                                    imageParams.gravity = 16;
                                    final int third = viewGroup.getHeight() / 3;
                                    final int eighth = viewGroup.getHeight() / 8;
                                    firstTag = (Integer) imageView2.getTag();
                                    if (((Integer) list.get(0)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = -eighth;
                                    }
                                    else if (((Integer) list.get(1)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = third + eighth;
                                    }
                                    else if (((Integer) list.get(2)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap - eighth;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = third;
                                        layoutParams.leftMargin = -eighth;
                                    }
                                    else if (((Integer) list.get(3)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap - eighth;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = third;
                                        layoutParams.leftMargin = third + eighth;
                                    }
                                }
                            }
                            else {
                                layoutParams = new FrameLayout.LayoutParams(-2, -2);
                                imageParams = new LinearLayout.LayoutParams(viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.3f), viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.3f));
                                layoutParams.gravity = 16;
                                imageParams.gravity = 16;
                                final int m = viewGroup.getHeight() / 3;
                                final int n3 = viewGroup.getHeight() / 8;
                                if (l == 0) {
                                    imageParams.bottomMargin = this.bottomGap;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = -n3;
                                    this.homeList.add(child);
                                }
                                else if (l == 1) {
                                    imageParams.bottomMargin = this.bottomGap;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = m + n3;
                                    this.homeList.add(child);
                                }
                                else if (l == 2) {
                                    imageParams.bottomMargin = this.bottomGap - n3;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = m;
                                    layoutParams.leftMargin = -n3;
                                    this.homeList.add(child);
                                }
                                else if (l == 3) {
                                    imageParams.bottomMargin = this.bottomGap - n3;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = m;
                                    layoutParams.leftMargin = m + n3;
                                    this.homeList.add(child);
                                }
                            }
                            imageView2.setLayoutParams(imageParams);
                            child.setLayoutParams(layoutParams);
                        }
                    }
                    // The cell is refilled from homeList in grid order, so later-added coins (the
                    // lower row) are drawn above the earlier ones.
                    if (viewGroup.getChildCount() == 3 || viewGroup.getChildCount() == 4) {
                        viewGroup.removeAllViews();
                        for (int i = 0; i < this.homeList.size(); i++) {
                            if (i == 2 || i == 3) {
                                ((View) this.homeList.get(i)).bringToFront();
                            }
                            viewGroup.addView((View) this.homeList.get(i));
                        }
                    }
                }
                else if (viewGroup.getChildCount() == 1) {
                    final View child2 = viewGroup.getChildAt(0);
                    final FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
                    final ImageView imageView3 = (ImageView) child2.findViewById(R.id.img_player);
                    if (imageView3 != null) {
                        final LinearLayout.LayoutParams imageParams3 = new LinearLayout.LayoutParams(-1, -1);
                        imageParams3.bottomMargin = this.bottomGap;
                        imageParams3.rightMargin = 0;
                        imageParams3.topMargin = 0;
                        imageParams3.leftMargin = 0;
                        imageView3.setLayoutParams(imageParams3);
                        layoutParams3.gravity = 17;
                        child2.setLayoutParams(layoutParams3);
                    }
                }
            }
            catch (Exception ex) {}
        }
        else {
            // When the FrameLayout cast finds no parent, the coin is taken to sit in a
            // LinearLayout, such as its home area, and is detached from it.
            final ViewGroup linearLayout = (LinearLayout) player.getView().getParent();
            if (linearLayout != null) {
                linearLayout.removeView(player.getView());
            }
        }
        // The coin joins the target cell last, so arrangeBoardTokens sees the final set of coins
        // in that cell.
        boardCell.addView(player.getView());
        this.arrangeBoardTokens(boardCell);
    }

    /**
     * When b is true, the current coin is detached outright. Otherwise it leaves its last cell
     * and, if still on the board, joins the cell for its current position.
     */
    public final void refreshCoinView(final boolean b) {
        try {
            final Player player = (Player) this.players.get(this.currentPlayerIndex);
            player.stopHighlights();
            if (b) {
                ((FrameLayout) player.getView().getParent()).removeView(player.getView());
            }
            else if (player.getCoinLastPos() >= Player.firstPlayerMoves.length && (!isDebugMode || player.isCurrentCoinSafeRoute() || player.getCoinLastPos() != 99)) {
                ((FrameLayout) player.getView().getParent()).removeView(player.getView());
            }
            else {
                // In a two-player game, player index 1 uses seat 2 for cell lookup.
                final BoardCell boardCell = (BoardCell) this.board.cells.get(player.getMoveLastIndex((this.players.size() == 2 && this.currentPlayerIndex == 1) ? 2 : this.currentPlayerIndex));
                boardCell.removeView(player.getView());
                Log.e("updateCoinView", "last pos:" + player.getCoinLastPos());
                this.arrangeBoardTokens(boardCell);
            }
            // Position 0 means the coin is not on the board, so it is not added to any cell,
            // except for the debug case of 99.
            if (player.getCoinPos() != 0 || (isDebugMode && !player.isCurrentCoinSafeRoute() && player.getCoinPos() == 99)) {
                final BoardCell boardCell2 = (BoardCell) this.board.cells.get(player.getMoveIndex((this.players.size() == 2 && this.currentPlayerIndex == 1) ? 2 : this.currentPlayerIndex));
                boardCell2.addView(player.getView());
                this.arrangeBoardTokens(boardCell2);
                Log.e("updateCoinView", "curr pos:" + player.getCoinPos());
            }
        }
        catch (Exception ex) {}
    }

    @Override
    public final void onPlayerTurnChanged(final int index) {
    }

    @Override
    public final void onUserSelected(final int historyIndex, final boolean b) {
        // An index of 0 clears the selection. Otherwise the user at that eventQueue index is found
        // in filteredUsers, and the stored index is one more than the match. If no user matches,
        // the previous historyIndex is kept.
        if (historyIndex != 0) {
            for (int i = 0; i < this.filteredUsers.size(); ++i) {
                final UserData user = (UserData) this.filteredUsers.get(i);
                if (user.getUserId().equals(((UserData) this.eventQueue.get(historyIndex)).getUserId())) {
                    this.historyIndex = i + 1;
                    break;
                }
            }
        }
        else {
            this.historyIndex = historyIndex;
        }
        // The adapter gets the offset index, and the board is redrawn for it.
        this.adapter.selectedIndex = this.historyIndex;
        this.adapter.notifyDataSetChanged();
        this.refreshBoard();
    }

    @Override
    public final void onBackPressed() {
        // Back presses are ignored until the game has started. After that they open the exit
        // prompt instead of closing the screen directly.
        if (this.isGameStarted) {
            t7_2.n0(this, new AnimatorBuilder(this, 18), new CancelCallback(this, 20), this.highlightEnabled);
        }
    }
}
