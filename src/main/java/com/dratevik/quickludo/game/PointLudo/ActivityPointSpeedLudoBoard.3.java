package com.dratevik.quickludo.game.PointLudo;

import android.app.Dialog;
import android.graphics.Rect;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import app.adapters.BaseActivity;

import compat.DrawableLoader;

import constraint.ConstraintParams;

import java.util.ArrayList;
import app.ludo.boardhandlers.AnimationStepRunnable;
import gameplay.BoardAnimatorListener;

import listeners.BoardListener;
import listeners.BoardEventListener;

import reporting.CrashReporter;
import app.ui.AppHelper;

/**
 * Board screen for the point speed mode. It builds the per-side cell rows and dice panels, moves
 * coins to positions sent by the server, and swaps piece images for the player whose turn it is.
 */
public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardEventListener, BoardListener {

    /**
     * Runnables queued by postMove are kept here as well as posted to delayHandler, so they can
     * still be reached after posting.
     */
    public final ArrayList pendingActions;
    public final ArrayList players;

    public final ArrayList playerImageLayouts;
    public final ImageView[] playerImages;
    public final ImageView[] avatarImages;
    public final ConstraintLayout[] boardPanels;
    public final LinearLayout[][] diceLayouts;
    public final FrameLayout[][] cellLayouts;
    /**
     * Holds pixel coordinates from the coin view: index 0 is x and index 1 is y. animateSlidePanel
     * reads both.
     */
    public final int[] boardRows;
    public final int[] coinLocation = new int[2];
    public final ArrayList cachedViews;

    public int coinBottomMargin;
    public int turnCount;
    public int soundStreamId;
    public int currentPlayerIndex;

    public boolean fastAnimation;

    public Handler delayHandler;

    public ImageView altPieceImage;
    public ImageView animateImage;
    public ImageView animBackImage;
    public ImageView networkIcon;
    public ImageView diceImage2;
    public LinearLayout raisedLayout;
    public Dialog dialog;
    public Button actionButton;
    public LudoBoardSpeed board;
    public SoundPool soundPool;
    public LottieAnimationView lottieAnimation;

    public boolean matchStarted;


    /**
     * Queues one animation step for playerIndex. The step is always added to pendingActions, but
     * it is posted only while the activity is not finishing.
     */
    public final void postMove(int playerIndex) {
        // Fast mode waits longer before the step runs (2500 ms against 30 ms), and it passes 18
        // instead of 19 to the runnable.
        int delay = fastAnimation ? 2500 : 30;
        AnimationStepRunnable runnable = new AnimationStepRunnable(this, playerIndex, fastAnimation ? 18 : 19);
        pendingActions.add(runnable);
        if (!isFinishing()) {
            delayHandler.postDelayed(runnable, delay);
        }
    }


    /**
     * Slides raisedLayout in from the left, with a listener on the second animation.
     */
    public final void animateSlidePanel() {
        raisedLayout.setVisibility(View.VISIBLE);

        // A zero-duration animation first moves the panel off-screen at x = -400, so each slide
        // starts from the same place.
        raisedLayout.animate()
                .x(-400.0f)
                .y((float) (coinLocation[1] + 0.13 * coinLocation[1]))
                .setDuration(0L)
                .start();

        // Both x and y are derived from coinLocation. With coinLocation = {200, 1000}, the target
        // is x = 200 + 50 = 250 and y = 1000 + 130 = 1130.
        raisedLayout.animate()
                .x((float) (coinLocation[0] + 0.05 * coinLocation[1]))
                .y((float) (coinLocation[1] + 0.13 * coinLocation[1]))
                .setDuration(1000L)
                .setListener(new BoardAnimatorListener(this, 0))
                .start();
    }

    /**
     * Applies a coin move reported by the server. The coin view is moved into
     * cellLayouts[playerIndex][absPos]. Nothing happens if that player has already left.
     */
    public final void updateCoinFromServer(int playerIndex, int lastPos, int coinPos, int absPos) {
        if (((PlayerPointSpeed) players.get(playerIndex)).getLeft()) {
            return;
        }
        // Any failure here is logged and reported instead of thrown. This includes absPos falling
        // outside the cell row and the coin view lacking img_player. In that case the coin may be
        // left detached or only partly updated.
        try {
            ((PlayerPointSpeed) players.get(playerIndex)).setCurrentPlayerCoin(absPos);
            ((PlayerPointSpeed) players.get(playerIndex)).updateCoinPosFromServer(coinPos);
            ((PlayerPointSpeed) players.get(playerIndex)).updateCoinLast(lastPos);

            // A View can have only one parent, so the coin is taken out of its current cell before
            // it is added to the target cell. The parent is null on the first placement.
            FrameLayout source = (FrameLayout) ((PlayerPointSpeed) players.get(playerIndex))
                    .getView().getParent();
            if (source != null) {
                source.removeView(((PlayerPointSpeed) players.get(playerIndex)).getView());
                // The cell the coin just left is laid out again for the coins still in it.
                refreshCellLayout(source);
            }

            FrameLayout target = cellLayouts[playerIndex][absPos];
            View coinImage = ((PlayerPointSpeed) players.get(playerIndex)).getView();

            coinImage.bringToFront();
            target.addView(coinImage);

            // Only the bottom margin is kept, so the piece image sits at the same height in every
            // cell.
            ImageView playerImg = (ImageView) coinImage.findViewById(R.id.img_player);
            LinearLayout.LayoutParams imgParams =
                    (LinearLayout.LayoutParams) playerImg.getLayoutParams();
            imgParams.bottomMargin = coinBottomMargin;
            imgParams.topMargin = 0;
            imgParams.leftMargin = 0;
            imgParams.rightMargin = 0;
            playerImg.setLayoutParams(imgParams);

            // The coin's FrameLayout params are replaced after the add, centring it in the new
            // cell at the fallback size.
            FrameLayout.LayoutParams coinParams = new FrameLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.fallbackSize);
            coinParams.gravity = Gravity.CENTER;
            coinImage.setLayoutParams(coinParams);
        } catch (Exception ex) {
            CrashReporter.getInstance().log("Coin update from server", ex.toString());
            CrashReporter.getInstance().report(ex);
        }
    }





    /**
     * Builds the layouts for each side. Each side gets six chained rows and one dice panel, which
     * starts hidden. With chain "x", rows chain horizontally and the panel goes into
     * diceLayouts[side][0]. Otherwise rows chain vertically and the panel goes into
     * diceLayouts[side][1]. Sides 0 to 3 are handled. The number of sides comes from
     * playerImageLayouts, but boardPanels and diceLayouts must hold an entry for each one.
     */
    public final void buildBoardLayouts(String chain) {
        LinearLayout row = null;
        // Reused for every side. The row for r - 1 must be created before the row for r, because
        // each row is constrained to the ID of the one before it.
        LinearLayout[] rowLayouts = new LinearLayout[6];

        for (int side = 0; side < playerImageLayouts.size(); side++) {
            // Six cell rows per side, chained left to right for "x", top to bottom otherwise.
            for (int r = 0; r < 6; r++) {
                row = new LinearLayout(this);
                // The generated ID is needed so that later rows and the dice panel can constrain
                // to this row.
                row.setId(View.generateViewId());
                ConstraintParams params = null;

                switch (side) {
                    case 0:
                        if (chain.equals("x")) {
                            // Row sizes come from the current height of the first board cell. If
                            // this runs before that cell is laid out, the height is 0.
                            params = new ConstraintParams(board.boardCells[0][0].getHeight(), 10);
                            params.topToTop = 0;
                            if (r != 0) params.leftToRight = rowLayouts[r - 1].getId();
                        } else {
                            params = new ConstraintParams(10, board.boardCells[0][0].getHeight());
                            params.rightToRight = 0;
                            if (r != 0) params.topToBottom = rowLayouts[r - 1].getId();
                            else params.topToTop = 0;
                        }
                        break;

                    case 1:
                        if (chain.equals("x")) {
                            params = new ConstraintParams(board.boardCells[0][0].getHeight(), 0);
                            params.bottomToBottom = 0;
                            if (r != 0) params.leftToRight = rowLayouts[r - 1].getId();
                        } else {
                            params = new ConstraintParams(10, board.boardCells[0][0].getHeight());
                            params.rightToRight = 0;
                            if (r != 0) params.topToBottom = rowLayouts[r - 1].getId();
                            else params.topToTop = 0;
                        }
                        break;

                    case 2:
                        if (chain.equals("x")) {
                            params = new ConstraintParams(board.boardCells[0][0].getHeight(), 10);
                            params.bottomToBottom = 0;
                            if (r != 0) params.leftToRight = rowLayouts[r - 1].getId();
                        } else {
                            params = new ConstraintParams(10, board.boardCells[0][0].getHeight());
                            params.leftToLeft = 0;
                            if (r != 0) params.topToBottom = rowLayouts[r - 1].getId();
                            else params.topToTop = 0;
                        }
                        break;

                    case 3:
                        if (chain.equals("x")) {
                            params = new ConstraintParams(board.boardCells[0][0].getHeight(), 0);
                            params.topToTop = 0;
                            if (r != 0) params.leftToRight = rowLayouts[r - 1].getId();
                        } else {
                            params = new ConstraintParams(10, board.boardCells[0][0].getHeight());
                            params.leftToLeft = 0;
                            if (r != 0) params.topToBottom = rowLayouts[r - 1].getId();
                            else params.topToTop = 0;
                        }
                        break;
                }

                row.setLayoutParams(params);
                rowLayouts[r] = row;
                boardPanels[side].addView(row);
            }

            // The dice panel is created after all six rows because it anchors to one of them:
            // index 2 or 4 for side 0, 1 or 2 for side 1, 3 or 1 for side 2, and 4 or 3 for side
            // 3.
            row = new LinearLayout(this);
            ConstraintParams panelParams = new ConstraintParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);

            row.setBackground(
                    DrawableLoader.getDrawable(getResources(), R.drawable.bg_curved_speedludo, null));

            switch (side) {
                case 0:
                    if (chain.equals("x")) {
                        row.setPadding(15, 8, 15, 8);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        panelParams.topToBottom = rowLayouts[2].getId();
                        panelParams.leftToLeft = rowLayouts[2].getId();
                        panelParams.rightToRight = rowLayouts[2].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][0] = row;
                    } else {
                        panelParams.topToTop = rowLayouts[4].getId();
                        panelParams.bottomToBottom = rowLayouts[4].getId();
                        panelParams.rightToLeft = rowLayouts[4].getId();
                        row.setOrientation(LinearLayout.VERTICAL);
                        row.setPadding(8, 15, 8, 15);
                        row.setVisibility(View.GONE);
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][1] = row;
                    }
                    break;

                case 1:
                    if (chain.equals("x")) {
                        row.setPadding(15, 8, 15, 8);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        panelParams.bottomToTop = rowLayouts[1].getId();
                        panelParams.leftToLeft = rowLayouts[1].getId();
                        panelParams.rightToRight = rowLayouts[1].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][0] = row;
                    } else {
                        row.setOrientation(LinearLayout.VERTICAL);
                        panelParams.topToTop = rowLayouts[2].getId();
                        panelParams.bottomToBottom = rowLayouts[2].getId();
                        panelParams.rightToLeft = rowLayouts[2].getId();
                        row.setPadding(8, 15, 8, 15);
                        row.setVisibility(View.GONE);
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][1] = row;
                    }
                    break;

                case 2:
                    if (chain.equals("x")) {
                        row.setPadding(15, 8, 15, 8);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        panelParams.bottomToTop = rowLayouts[3].getId();
                        panelParams.leftToLeft = rowLayouts[3].getId();
                        panelParams.rightToRight = rowLayouts[3].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][0] = row;
                    } else {
                        row.setPadding(8, 15, 8, 15);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.VERTICAL);
                        panelParams.bottomToBottom = rowLayouts[1].getId();
                        panelParams.topToTop = rowLayouts[1].getId();
                        panelParams.leftToRight = rowLayouts[1].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][1] = row;
                    }
                    break;

                case 3:
                    if (chain.equals("x")) {
                        row.setPadding(15, 8, 15, 8);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        panelParams.topToBottom = rowLayouts[4].getId();
                        panelParams.leftToLeft = rowLayouts[4].getId();
                        panelParams.rightToRight = rowLayouts[4].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][0] = row;
                    } else {
                        row.setPadding(8, 15, 8, 15);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.VERTICAL);
                        panelParams.bottomToBottom = rowLayouts[3].getId();
                        panelParams.topToTop = rowLayouts[3].getId();
                        panelParams.leftToRight = rowLayouts[3].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][1] = row;
                    }
                    break;
            }
        }
    }


    /**
     * Disables every avatar ImageView. Null slots in the array are skipped.
     */
    public final void disableButtons() {
        int j = 0;
        for (int n = avatarImages.length; j < n; j++) {
            View btn = avatarImages[j];
            if (btn != null) {
                btn.setEnabled(false);
            }
        }
    }


    /**
     * Shows the current player's piece in animateImage. In a two-player game, player 1 uses piece
     * image 2, which places the two players on the second set of images. The three methods below
     * apply the same remapping.
     */
    public final ImageView showMainPieceImage() {
        animateImage.clearAnimation();
        int piece = currentPlayerIndex;
        if (players.size() == 2 && currentPlayerIndex == 1) {
            piece = 2;
        }
        animateImage.setImageResource(board.pieceImages[piece]);
        return animateImage;
    }


    public final ImageView showPieceImage(int playerIndex) {
        animBackImage.clearAnimation();
        if (players.size() == 2 && playerIndex == 1) {
            playerIndex = 2;
        }
        animBackImage.setImageResource(board.pieceImages[playerIndex]);
        return animBackImage;
    }


    public final ImageView showAltPieceImage() {
        altPieceImage.clearAnimation();
        int piece = currentPlayerIndex;
        if (players.size() == 2 && currentPlayerIndex == 1) {
            piece = 2;
        }
        altPieceImage.setImageResource(board.altPieceImages[piece]);
        return altPieceImage;
    }


    /**
     * The slot updated is playerImages[playerIndex], but the image shown is chosen by
     * currentPlayerIndex, not by playerIndex.
     */
    public final ImageView updatePieceImage(int playerIndex) {
        playerImages[playerIndex].clearAnimation();
        int piece = currentPlayerIndex;
        if (players.size() == 2 && currentPlayerIndex == 1) {
            piece = 2;
        }
        playerImages[playerIndex].setImageResource(board.pieceImages[piece]);
        return playerImages[playerIndex];
    }


    /**
     * Sets the network icon from the active connection. A connected network that is neither Wi-Fi
     * nor mobile leaves the icon unchanged.
     */
    public final void updateNetworkIcon() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();

        if (net != null && net.isConnected()) {
            if (net.getType() == ConnectivityManager.TYPE_WIFI) {
                networkIcon.setImageResource(R.drawable.ludo_wifi_network);
            } else if (net.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkIcon.setImageResource(R.drawable.ludo_mobile_network);
            }
        } else {
            networkIcon.setImageResource(R.drawable.ludo_no_network);
        }
    }

    /**
     * The rectangle starts at the view's x and y, but its width and height are half the view's.
     * For a 100 × 60 view at (10, 20), the result is (10, 20, 60, 50).
     */
    public final Rect getViewRect(View v) {
        return new Rect(
                (int) v.getX(),
                (int) v.getY(),
                (int) v.getX() + v.getWidth() / 2,
                (int) v.getY() + v.getHeight() / 2
        );
    }


    public final void hideOverlays() {
        diceImage2.setVisibility(View.GONE);
        lottieAnimation.setVisibility(View.GONE);
    }
}
