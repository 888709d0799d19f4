package com.dratevik.quickludo.game.ludo;

import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.adapters.BaseActivity;
import app.adapter.AnimationCallback;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.Player;
import constraint.ConstraintParams;
import java.util.ArrayList;
import listeners.BoardEventListener;
import listeners.BoardListener;
import ludo.board.listeners.BoardActionTask;
import app.ui.AppHelper;

/**
 * Board activity: positions player tokens in cell containers, builds the per-corner cell rows and
 * bubbles, and picks the images for dice and status shown for the current player.
 */
public class ActivityLudoBoard extends BaseActivity implements BoardEventListener, BoardListener, AnimationCallback {

    public final ConstraintLayout[] pieceLayouts;
    public final LinearLayout[][] cellLayouts;
    public final FrameLayout[][] cellGroups;
    public final ImageView[] diceImages;
    public ImageView animateShadowImage;
    public ImageView animBackImage;
    public ImageView animateImage;

    public int coinMargin;
    public boolean coinMoved;
    public boolean isReady;
    public int currentPlayerIndex;
    public String sessionKey;
    public ImageView networkIcon;
    public final ImageView[] highlightImages;
    public int[] captureCounts;


    /**
     * Holds every BoardActionTask posted to the handler, so the tasks stay reachable after
     * posting.
     */
    public final ArrayList pendingCallbacks;
    public Handler handler;

    public final ArrayList players;
    public final ArrayList homeList;
    public final ArrayList corners;

    public LudoBoard board;


    /**
     * Posts the next step for the given index, with a 1500 ms delay when a coin has just moved and
     * 30 ms otherwise, so the move stays on screen before play goes on.
     */
    public final void scheduleStep(int index) {
        if (this.coinMoved) {
            BoardActionTask action = new BoardActionTask(this, index, 19);
            this.pendingCallbacks.add(action);
            // Nothing is posted while the activity is finishing, but the task is still added to
            // pendingCallbacks.
            if (!this.isFinishing()) {
                this.handler.postDelayed(action, (long)1500);
            }
        } else {
            BoardActionTask action2 = new BoardActionTask(this, index, 20);
            this.pendingCallbacks.add(action2);
            if (!this.isFinishing()) {
                this.handler.postDelayed(action2, (long)30);
            }
        }
    }

    /**
     * Moves one player's token into cellGroups[playerIndex][coinIndex] after first applying the
     * server's coin index, position and last position to the Player.
     */
    public final void moveCoin(int playerIndex, int lastPosition, int serverPosition, int coinIndex) {

        // A player who has left is ignored, so neither the model nor the views change for them.
        if (((Player)this.players.get(playerIndex)).getLeft()) {
            return;
        }

        // Any exception, such as an index outside players or cellGroups, ends the move silently,
        // possibly after the Player state has already been updated.
        try {

            ((Player)this.players.get(playerIndex)).setCurrentPlayerCoin(coinIndex);
            ((Player)this.players.get(playerIndex)).updateCoinPosFromServer(serverPosition);
            ((Player)this.players.get(playerIndex)).updateCoinLast(lastPosition);
            // A view can have only one parent, so the token must be detached before it is added to
            // the target cell.
            FrameLayout frameLayout = (FrameLayout) ((Player)this.players.get(playerIndex)).getView().getParent();
            if (frameLayout != null) {
                frameLayout.removeView(((Player)this.players.get(playerIndex)).getView());
                // The old cell is rearranged once this token is gone, so the tokens still left
                // there are laid out again.
                this.arrangeTokens(frameLayout);
            }
            ViewGroup viewGroup2 = this.cellGroups[playerIndex][coinIndex];
            View view = ((Player)this.players.get(playerIndex)).getView();
            view.bringToFront();
            viewGroup2.addView(view);
            View v1 = (ImageView) view.findViewById(R.id.img_player);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v1.getLayoutParams();
            // Only the bottom margin is kept, so the token image sits raised by coinMargin inside
            // its cell, and any margins left from an earlier layout are cleared.
            params.bottomMargin = this.coinMargin;
            params.topMargin = 0;
            params.leftMargin = 0;
            params.rightMargin = 0;
            v1.setLayoutParams(params);
            // Every token gets the same fixed square size, centred in the cell, whatever size it
            // had before.
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.fallbackSize);
            params1.gravity = Gravity.CENTER;
            view.setLayoutParams(params1);
        } catch (Exception e) {

        }
    }

    // Builds, for every corner, a row (x) or column (y) of six cells plus a hidden bubble next to one of them.
    public final void buildLayouts(String axis) {
        // Reused for every corner; it holds only the six cells of the corner being built, so the
        // bubble anchors below always refer to that corner.
        LinearLayout[] linearLayoutList = new LinearLayout[6];
        // Corner indices above 3 reach the default branch, which passes null layout params.
        for (int i = 0; i < this.corners.size(); i++) {
            for (int i3 = 0; i3 < 6; i3++) {
                ConstraintParams layoutParams;
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setId(View.generateViewId());
                if (i != 0) {
                    switch (i) {
                        case 3:
                            if (axis.equals("x")) {
                                // For the x axis each cell is one board cell high; from the second
                                // cell on, it is chained to the right of the cell before it.
                                layoutParams = new ConstraintParams(this.board.cells[0][0].getHeight(), 0);
                                layoutParams.topToTop = 0;
                                if (i3 != 0) {
                                    layoutParams.leftToRight = linearLayoutList[i3 - 1].getId();
                                }
                            } else {
                                // For the y axis the fixed size and the board-cell height swap
                                // places, and the cells are chained top to bottom, the first
                                // pinned to the parent's top.
                                layoutParams = new ConstraintParams(10, this.board.cells[0][0].getHeight());
                                layoutParams.leftToLeft = 0;
                                if (i3 != 0) {
                                    layoutParams.topToBottom = linearLayoutList[i3 - 1].getId();
                                } else {
                                    layoutParams.topToTop = 0;
                                }
                            }
                            break;
                        case 2:
                            if (axis.equals("x")) {
                                layoutParams = new ConstraintParams(this.board.cells[0][0].getHeight(), 10);
                                layoutParams.bottomToBottom = 0;
                                if (i3 != 0) {
                                    layoutParams.leftToRight = linearLayoutList[i3 - 1].getId();
                                }
                            } else {
                                layoutParams = new ConstraintParams(10, this.board.cells[0][0].getHeight());
                                layoutParams.leftToLeft = 0;
                                if (i3 != 0) {
                                    layoutParams.topToBottom = linearLayoutList[i3 - 1].getId();
                                } else {
                                    layoutParams.topToTop = 0;
                                }
                            }
                            break;
                        case 1:
                            if (axis.equals("x")) {
                                layoutParams = new ConstraintParams(this.board.cells[0][0].getHeight(), 0);
                                layoutParams.bottomToBottom = 0;
                                if (i3 != 0) {
                                    layoutParams.leftToRight = linearLayoutList[i3 - 1].getId();
                                }
                            } else {
                                layoutParams = new ConstraintParams(10, this.board.cells[0][0].getHeight());
                                layoutParams.rightToRight = 0;
                                if (i3 != 0) {
                                    layoutParams.topToBottom = linearLayoutList[i3 - 1].getId();
                                } else {
                                    layoutParams.topToTop = 0;
                                }
                            }
                            break;
                        default:
                            layoutParams = null;
                            break;
                    }
                } else if (axis.equals("x")) {
                    layoutParams = new ConstraintParams(this.board.cells[0][0].getHeight(), 10);
                    layoutParams.topToTop = 0;
                    if (i3 != 0) {
                        layoutParams.leftToRight = linearLayoutList[i3 - 1].getId();
                    }
                } else {
                    layoutParams = new ConstraintParams(10, this.board.cells[0][0].getHeight());
                    layoutParams.rightToRight = 0;
                    if (i3 != 0) {
                        layoutParams.topToBottom = linearLayoutList[i3 - 1].getId();
                    } else {
                        layoutParams.topToTop = 0;
                    }
                }
                linearLayout.setLayoutParams(layoutParams);
                linearLayoutList[i3] = linearLayout;
                this.pieceLayouts[i].addView(linearLayout);
            }
            // The hidden bubble for this corner, anchored to one of its six cells; it starts GONE
            // until it is shown.
            LinearLayout constraintLayout2 = new LinearLayout(this);
            ConstraintParams layoutParams = new ConstraintParams(-2, -2);
            constraintLayout2.setBackground(this.getResources().getDrawable(R.drawable.background_curved_ludo_blue));

            // For the x axis the bubble goes into cellLayouts[i][0], and for the y axis into
            // cellLayouts[i][1], so each corner keeps one bubble per axis.
            if (i != 0) {
                switch (i) {
                    case 3:
                        if (axis.equals("x")) {
                            constraintLayout2.setPadding(10, 5, 10, 5);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setOrientation(LinearLayout.HORIZONTAL);
                            // Corner 3 on x sits below cell 4, while corners 1 and 2 sit above
                            // cells 1 and 3.
                            layoutParams.topToBottom = linearLayoutList[4].getId();
                            layoutParams.leftToLeft = linearLayoutList[4].getId();
                            layoutParams.rightToRight = linearLayoutList[4].getId();
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][0] = constraintLayout2;
                        } else {
                            constraintLayout2.setPadding(5, 10, 5, 10);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setOrientation(LinearLayout.VERTICAL);
                            // Vertical bubbles are centred on one cell and placed beside it, on
                            // its right for corners 2 and 3 and on its left for corners 0 and 1.
                            layoutParams.bottomToBottom = linearLayoutList[3].getId();
                            layoutParams.topToTop = linearLayoutList[3].getId();
                            layoutParams.leftToRight = linearLayoutList[3].getId();
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][1] = constraintLayout2;
                        }
                        break;
                    case 2:
                        if (axis.equals("x")) {
                            constraintLayout2.setPadding(10, 5, 10, 5);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setOrientation(LinearLayout.HORIZONTAL);
                            layoutParams.bottomToTop = linearLayoutList[3].getId();
                            layoutParams.leftToLeft = linearLayoutList[3].getId();
                            layoutParams.rightToRight = linearLayoutList[3].getId();
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][0] = constraintLayout2;
                        } else {
                            constraintLayout2.setPadding(5, 10, 5, 10);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setOrientation(LinearLayout.VERTICAL);
                            layoutParams.bottomToBottom = linearLayoutList[1].getId();
                            layoutParams.topToTop = linearLayoutList[1].getId();
                            layoutParams.leftToRight = linearLayoutList[1].getId();
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][1] = constraintLayout2;
                        }
                        break;
                    case 1:
                        if (axis.equals("x")) {
                            constraintLayout2.setPadding(10, 5, 10, 5);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setOrientation(LinearLayout.HORIZONTAL);
                            layoutParams.bottomToTop = linearLayoutList[1].getId();
                            layoutParams.leftToLeft = linearLayoutList[1].getId();
                            layoutParams.rightToRight = linearLayoutList[1].getId();
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][0] = constraintLayout2;
                        } else {
                            constraintLayout2.setOrientation(LinearLayout.VERTICAL);
                            layoutParams.topToTop = linearLayoutList[2].getId();
                            layoutParams.bottomToBottom = linearLayoutList[2].getId();
                            layoutParams.rightToLeft = linearLayoutList[2].getId();
                            constraintLayout2.setPadding(5, 10, 5, 10);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][1] = constraintLayout2;
                        }
                        break;
                }
            } else if (axis.equals("x")) {
                // Corner 0 on x sits below cell 2.
                layoutParams.topToBottom = linearLayoutList[2].getId();
                layoutParams.leftToLeft = linearLayoutList[2].getId();
                layoutParams.rightToRight = linearLayoutList[2].getId();
                constraintLayout2.setLayoutParams(layoutParams);
                constraintLayout2.setOrientation(LinearLayout.HORIZONTAL);
                this.pieceLayouts[i].addView(constraintLayout2);
                constraintLayout2.setPadding(10, 5, 10, 5);
                constraintLayout2.setVisibility(View.GONE);
                this.cellLayouts[i][0] = constraintLayout2;
            } else {
                layoutParams.topToTop = linearLayoutList[4].getId();
                layoutParams.bottomToBottom = linearLayoutList[4].getId();
                layoutParams.rightToLeft = linearLayoutList[4].getId();
                constraintLayout2.setOrientation(LinearLayout.VERTICAL);
                constraintLayout2.setLayoutParams(layoutParams);
                constraintLayout2.setPadding(5, 10, 5, 10);
                constraintLayout2.setVisibility(View.GONE);
                this.pieceLayouts[i].addView(constraintLayout2);
                this.cellLayouts[i][1] = constraintLayout2;
            }
        }
    }

    /**
     * Array entries may be null, so only the dice that exist are disabled.
     */
    public final void disableButtons() {
        for (ImageView diceImage : this.diceImages) {
            if (diceImage != null) {
                diceImage.setEnabled(false);
            }
        }
    }

    /**
     * Returns animateImage set to the current player's piece image; any running animation is
     * cleared first.
     */
    public final ImageView showDice() {
        ImageView diceImage;
        this.animateImage.clearAnimation();

        // With exactly two players, player 1 maps to image slot 2; all other counts and indices
        // are used as they are.
        int index = currentPlayerIndex;
        // in a two-player game the second player uses the third colour
        if (this.players.size() == 2 && currentPlayerIndex == 1) {
            index = 2;
        }
        this.animateImage.setImageResource(this.board.playerImages[index]);
        this.animateImage.bringToFront();
        diceImage = this.animateImage;
        return diceImage;
    }

    /**
     * Same two-player remap as showDice, but for the given index rather than currentPlayerIndex.
     */
    public final ImageView showPieceImage(int index) {
        this.animBackImage.clearAnimation();
        this.animBackImage.bringToFront();
        int val = index;
        if (this.players.size() == 2 && index == 1) {
            val = 2;
        }

        this.animBackImage.setImageResource(this.board.playerImages[val]);
        return this.animBackImage;
    }

    /**
     * Returns the shadow image view set to the current player's shadow image, remapped the same
     * way in a two-player game.
     */
    public final ImageView showStatusIcon() {
        ImageView imageView;
        this.animateShadowImage.clearAnimation();
        int index = this.currentPlayerIndex;
        if (this.players.size() == 2 && this.currentPlayerIndex == 1) {
            index = 2;
        }
        this.animateShadowImage.setImageResource(this.board.playerShadowImages[index]);
        imageView = this.animateShadowImage;
        return imageView;
    }

    /**
     * The view comes from the given index, but its image follows currentPlayerIndex, remapped the
     * same way.
     */
    public final ImageView showPlayerImage(int index) {
        ImageView imageView = this.highlightImages[index];
        imageView.clearAnimation();
        int i = this.currentPlayerIndex;
        if (this.players.size() == 2 && this.currentPlayerIndex == 1) {
            i = 2;
        }
        imageView.setImageResource(this.board.playerImages[i]);
        return imageView;
    }

    /**
     * Shows the Wi-Fi or mobile icon when connected and the no-network icon when there is no
     * connection; any other connected type leaves the icon as it was.
     */
    public final void updateNetworkIcon() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                this.networkIcon.setImageResource(R.drawable.ludo_wifi_network);
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                this.networkIcon.setImageResource(R.drawable.ludo_mobile_network);
            }
        } else {
            this.networkIcon.setImageResource(R.drawable.ludo_no_network);
        }
    }

    /**
     * The rectangle starts at the view's top-left and covers only half its width and height. For
     * example, a view at (100, 40) that is 60×80 gives Rect(100, 40, 130, 80).
     */
    public final Rect getViewRect(View view) {
        return new Rect((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getWidth() / 2, (int) view.getY() + view.getHeight() / 2);
    }

}
