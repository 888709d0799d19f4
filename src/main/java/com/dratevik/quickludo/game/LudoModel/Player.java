/*
 * Tracks one Ludo player's four coins: their route positions, previous positions, start and route
 * flags, and the inflated views that draw them. Static per-seat route tables turn a position into
 * a cell key for LudoBoard's cells. The currentPlayerCoin selector decides which coin the
 * dispatching getters, updateCoinPos and updateCoinPosFromServer read and write. It is set by
 * setCurrentPlayerCoin, setPlayerCoin, or by tapping a coin view. startHighlight marks selectable
 * coins with ripples and a repeating animation through ActivityLudoBoard.activeInstance, and
 * stopHighlights undoes it. The coin views must exist, created by the getCoinXView methods, before
 * highlighting, z-order or click calls.
 */
package com.dratevik.quickludo.game.LudoModel;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.ludo.LudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;

import com.daimajia.androidanimations.library.YoYo;
import anim.AnimationOptions;
import app.contest.AnimationHelper;
import app.ludo.speed.LayeredBackgroundFrame;
import app.ui.AppHelper;
import com.skyfishjy.library.RippleBackground;

public class Player {

    /**
     * Each route table holds 57 cell keys. A coin position p in 1..57 reads entry p-1, so position
     * 57, the table length, is the final entry that isSingleCoinWinner and isWinner test for.
     */
    public static int[] firstPlayerMoves = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 73};
    public static int[] secondPlayerMoves = {15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 58, 59, 60, 61, 62, 74};
    public static int[] thirdPlayerMoves = {28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 67, 66, 65, 64, 63, 75};
    public static int[] forthfPlayerMoves = {41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 72, 71, 70, 69, 68, 76};
    /**
     * The seat index selects the table, and moves[0] is forthfPlayerMoves while moves[1] is
     * firstPlayerMoves, so table names are offset by one from the index the lookup methods take.
     * These arrays are static and shared by every Player, so writing into them changes the routes
     * of all players.
     */
    public static int[][] moves = {forthfPlayerMoves, firstPlayerMoves, secondPlayerMoves, thirdPlayerMoves};
    /**
     * Indexed by the same seat index as moves. A coin position of 99 maps here instead of into a
     * route table, e.g. seat 0 at position 99 gives 40.
     */
    public static int[] moves_New = {40, 1, 14, 27};
    /**
     * Per-seat cell key that updateCoinPos looks up in moves[index] through AppHelper.indexOf, to
     * find the point where its kill-route rules switch to 99 or wrap.
     */
    public static int[] moves_before_home = {39, 52, 13, 26};
    public static int[] arrow_before_home = {39, 52, 13, 26};


    static int player1Round = 1;
    static int player2Round = 14;
    static int player3Round = 27;
    static int player4Round = 40;
    static int player1beforeHome = 52;
    static int player2beforeHome = 13;
    static int player3beforeHome = 26;
    static int player4beforeHome = 39;
    /**
     * Per-coin flags read by updateCoinPosFromServer: in kill-route mode a server position of 0
     * for a flagged coin is stored as 99.
     */
    boolean isCoinABegin = false;
    boolean isCoinBBegin = false;
    boolean isCoinCBegin = false;
    boolean isCoinDBegin = false;
    public int[] safeZones = {2, 10, 15, 23, 28, 36, 41, 49};
    /**
     * Board cells whose children startHighlight faded to alpha 0. stopHighlights restores them and
     * clears the list, and the contains check keeps a cell from being added twice.
     */
    ArrayList<LayeredBackgroundFrame> flhighlihtList = new ArrayList<>();
    /**
     * Handles of the repeating YoYo animations started by startHighlight, kept so stopHighlights
     * can stop them.
     */
    ArrayList<YoYo.YoYoString> highlightArray = new ArrayList<>();
    Boolean isLeft = false;
    /**
     * Ripple size in pixels, zero until startHighlight first copies it from cellGroups[0][0] or
     * from a yard layout. Board-cell ripples reuse whatever value was stored last.
     */
    int rippleheight = 0;
    int ripplewidth = 0;
    onClickedCoinAListner clicklistenerA;
    onClickedCoinBListner clicklistenerB;
    onClickedCoinCListner clicklistenerC;
    onClickedCoinDListner clicklistenerD;
    /**
     * Lazily inflated coin views, null until the matching getCoinXView call. startHighlight,
     * ChangeZorder and the click helpers dereference them without a null check.
     */
    View viewA,viewB,viewC,viewD;
    /**
     * Shared by all four coin views: each inflation overwrites it, so it refers to the image of
     * the most recently inflated coin.
     */
    ImageView img_player;
    ViewGroup parent1;
    ViewGroup parent2;
    ViewGroup parent3;
    ViewGroup parent4;
    /**
     * Current ripple per coin, numbered 1..4 like the coin argument of startHighlight. Only the
     * newest ripple per coin is kept, so stopHighlights must run before the same coin is
     * highlighted again, or the older ripple stays attached with no reference left to remove it.
     */
    RippleBackground ripple1, ripple2, ripple3, ripple4;
    /**
     * Step counts along the seat's route table rather than cell keys; getMoveIndex and its
     * variants convert them to cell keys.
     */
    public int coinAPos = 0;
    public int coinBPos = 0;
    public int coinCPos = 0;
    public int coinDPos = 0;
    /**
     * Previous position per coin. It starts at 1, so getMoveLastIndex reads the first table entry
     * before updateCoinLast records any move.
     */
    int coinALastPos = 1;
    int coinBLastPos = 1;
    int coinCLastPos = 1;
    int coinDLastPos = 1;
    /**
     * Per-coin route flags. With ActivitySpeedLudoBoard.killRoute set, updateCoinPos applies its
     * 99 and wrap rules only to coins whose flag is false, or whose flag is true while they sit at
     * 99.
     */
    boolean coinASafeRoute = true;
    boolean coinBSafeRoute = true;
    boolean coinCSafeRoute = true;
    boolean coinDSafeRoute = true;
    Drawable viewADrawable,viewBDrawable,viewCDrawable,viewDDrawable;
    public String userId;
    public String playerName;
    int index;

    int diceNo;
    String UserImage;
    Context context;
    Boolean isWinnerDeclared = false;
    private int playerNumber;
    /**
     * Selects which coin, 0..3, the dispatching getters and updaters act on. Values outside that
     * range make them fall back to -99, null, false or true.
     */
    private int currentPlayerCoin = 0;
    int viewHeight;



    /**
     * Only stores its arguments; no view is built here. The context is kept for later inflation,
     * and the listeners are called from the coin views' click handlers.
     */
    public Player(String id, String playerName, String Image, Context context, int playerNumber, int height,
                  onClickedCoinAListner clicklistenerA,onClickedCoinBListner clicklistenerB,
                  onClickedCoinCListner clicklistenerC,onClickedCoinDListner clicklistenerD) {
        this.userId = id;
        this.playerName = playerName;
        this.UserImage = Image;
        this.context = context;

        this.playerNumber = playerNumber;

        this.clicklistenerA = clicklistenerA;
        this.clicklistenerB = clicklistenerB;
        this.clicklistenerC = clicklistenerC;
        this.clicklistenerD = clicklistenerD;

        this.viewHeight =height;


    }

    /**
     * Looks up the cell key for an explicit seat index and position: 99 goes to moves_New,
     * anything else to entry pos-1. For example index 1 with pos 3 returns firstPlayerMoves[2] =
     * 4. Position 0, a position above 57 or a seat outside 0..3 throws inside the try and yields
     * -99 instead.
     */
    public int getMoveIndex(int index, int pos) {
        try {
            // The 99 test must come first because 99-1 is past the end of every 57-entry table.
            if (pos == 99)
            {
                Log.e("move index",""+moves_New[index]);
                return moves_New[index];
            }
           else
                return moves[index][pos - 1];
        } catch (Exception e) {
            return -99;
        }


    }

    public int getCoinALastPos() {
        return coinALastPos;
    }

    public int getCoinAPos() {
        return coinAPos;
    }

    public int getCoinBLastPos() {
        return coinBLastPos;
    }

    public int getCoinBPos() {
        return coinBPos;
    }

    public int getCoinCLastPos() {
        return coinCLastPos;
    }

    public int getCoinCPos() {
        return coinCPos;
    }

    public int getCoinDLastPos() {
        return coinDLastPos;
    }

    public int getCoinDPos() {
        return coinDPos;
    }

    public int getCurrentPlayerCoin() {
        return currentPlayerCoin;
    }

    public Boolean getLeft() {
        return isLeft;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public String getUserId() {
        return userId;
    }

    public Boolean getWinnerDeclared() {
        return isWinnerDeclared;
    }

    public boolean isCoinABegin() {
        return isCoinABegin;
    }

    public boolean isCoinASafeRoute() {
        return coinASafeRoute;
    }

    public boolean isCoinBBegin() {
        return isCoinBBegin;
    }

    public boolean isCoinBSafeRoute() {
        return coinBSafeRoute;
    }

    public boolean isCoinCBegin() {
        return isCoinCBegin;
    }

    public boolean isCoinCSafeRoute() {
        return coinCSafeRoute;
    }

    public boolean isCoinDBegin() {
        return isCoinDBegin;
    }

    public boolean isCoinDSafeRoute() {
        return coinDSafeRoute;
    }

    public void setCoinABegin(boolean coinABegin) {
        isCoinABegin = coinABegin;
    }

    public void setCoinALastPos(int coinALastPos) {
        this.coinALastPos = coinALastPos;
    }

    public void setCoinAPos(int coinAPos) {
        this.coinAPos = coinAPos;
    }

    public void setCoinASafeRoute(boolean coinASafeRoute) {
        this.coinASafeRoute = coinASafeRoute;
    }

    public void setCoinBBegin(boolean coinBBegin) {
        isCoinBBegin = coinBBegin;
    }

    public void setCoinBLastPos(int coinBLastPos) {
        this.coinBLastPos = coinBLastPos;
    }

    public void setCoinBPos(int coinBPos) {
        this.coinBPos = coinBPos;
    }

    public void setCoinBSafeRoute(boolean coinBSafeRoute) {
        this.coinBSafeRoute = coinBSafeRoute;
    }

    public void setCoinCBegin(boolean coinCBegin) {
        isCoinCBegin = coinCBegin;
    }

    public void setCoinCLastPos(int coinCLastPos) {
        this.coinCLastPos = coinCLastPos;
    }

    public void setCoinCPos(int coinCPos) {
        this.coinCPos = coinCPos;
    }

    public void setCoinCSafeRoute(boolean coinCSafeRoute) {
        this.coinCSafeRoute = coinCSafeRoute;
    }

    public void setCoinDBegin(boolean coinDBegin) {
        isCoinDBegin = coinDBegin;
    }

    public void setCoinDLastPos(int coinDLastPos) {
        this.coinDLastPos = coinDLastPos;
    }

    public void setCoinDPos(int coinDPos) {
        this.coinDPos = coinDPos;
    }

    public void setCoinDSafeRoute(boolean coinDSafeRoute) {
        this.coinDSafeRoute = coinDSafeRoute;
    }

    /**
     * Returns the current coin's view through the getCoinXView methods with resource 0 and no
     * update, so an existing view is reused unchanged. A view first inflated here gets resource 0
     * and so no image. For coins B and D this call also disables the view, because those getters
     * disable on every call. Returns null for a selector outside 0..3.
     */
    public View getView() {
        switch (currentPlayerCoin) {
            case 0:
                return getCoinAView(0, false);
            case 1:
                return getCoinBView(0, false);
            case 2:
                return getCoinCView(0, false);
            case 3:
                return getCoinDView(0, false);
            default:
                break;
        }
        return null;
    }

    /**
     * Previous position of the current coin, or -99 when the selector is outside 0..3.
     */
    public int getCoinLastPos() {
        switch (currentPlayerCoin) {
            case 0:
                return getCoinALastPos();
            case 1:
                return getCoinBLastPos();
            case 2:
                return getCoinCLastPos();
            case 3:
                return getCoinDLastPos();
            default:
                break;
        }

        return -99;
    }

    /**
     * Position of the current coin, or -99 when the selector is out of range; updateCoinPos and
     * isSingleCoinWinner build on it.
     */
    public int getCoinPos() {
        switch (currentPlayerCoin) {
            case 0:
                return getCoinAPos();
            case 1:
                return getCoinBPos();
            case 2:
                return getCoinCPos();
            case 3:
                return getCoinDPos();
            default:
                break;
        }

        return -99;
    }

    /**
     * Cell key of the current coin on the given seat's route. Unlike getMoveIndexonCoin it accepts
     * position 0 and reads the first entry, the same result as position 1: for index 2 both give
     * 15. There is no try/catch here, so a position above 57 throws ArrayIndexOutOfBoundsException
     * rather than returning -99.
     */
    public int getMoveIndex(int index) {
        switch (currentPlayerCoin) {
            case 0:
                if (getCoinAPos() == 0)
                    return moves[index][getCoinAPos()];
                else if (getCoinAPos() == 99)
                {
                    return moves_New[index];
                }

                else
                    return moves[index][getCoinAPos() - 1];
            case 1:
                if (getCoinBPos() == 0)
                    return moves[index][getCoinBPos()];
                else if (getCoinBPos() == 99)
                {
                    return moves_New[index];
                }

                else
                    return moves[index][getCoinBPos() - 1];
            case 2:
                if (getCoinCPos() == 0)
                    return moves[index][getCoinCPos()];
                else if (getCoinCPos() == 99)
                {
                    return moves_New[index];
                }
                else
                    return moves[index][getCoinCPos() - 1];
            case 3:
                if (getCoinDPos() == 0)
                    return moves[index][getCoinDPos()];
                else if (getCoinDPos() == 99)
                {
                    return moves_New[index];
                }

                else
                    return moves[index][getCoinDPos() - 1];
            default:
                break;
        }

        return -99;
    }

    /**
     * Same lookup for an explicit 0-based coin. Position 0 is not special-cased and would read
     * entry -1 and throw, so callers check for 0 first, as startHighlight does.
     */
    public int getMoveIndexonCoin(int index,int coin) {
        switch (coin) {
            case 0:
                if (getCoinAPos() == 99)
                {
                    return moves_New[index];
                }
                else
                    return moves[index][getCoinAPos() - 1];
            case 1:
                if (getCoinBPos() == 99)
                {
                    return moves_New[index];
                }
                else
                    return moves[index][getCoinBPos() - 1];

            case 2:
                if (getCoinCPos() == 99)
                {
                    return moves_New[index];
                }
                else
                    return moves[index][getCoinCPos() - 1];

            case 3:
                if (getCoinDPos() == 99)
                {
                    return moves_New[index];
                }

                else
                    return moves[index][getCoinDPos() - 1];

            default:
                break;
        }

        return -99;
    }

    /**
     * Cell key of the current coin's previous position, with the same 99 rule as the other
     * lookups. With the default last position 1 and index 3 it returns thirdPlayerMoves[0] = 28.
     */
    public int getMoveLastIndex(int index) {
        switch (currentPlayerCoin) {
            case 0:
                if (getCoinALastPos() == 99)
                {
                    return moves_New[index];
                }
                else
                    return moves[index][getCoinALastPos() - 1];
            case 1:
                if (getCoinBLastPos() == 99)
                {
                    return moves_New[index];
                }
                else
                    return moves[index][getCoinBLastPos() - 1];
            case 2:
                if (getCoinCLastPos() == 99)
                {
                    return moves_New[index];
                }
                else
                    return moves[index][getCoinCLastPos() - 1];
            case 3:
                if (getCoinDLastPos() == 99)
                {
                    return moves_New[index];
                }
                else
                    return moves[index][getCoinDLastPos() - 1];
            default:
                break;
        }

        return -99;
    }

    public static int getPlayerCoin(Player player) {
        return player.currentPlayerCoin;
    }

    /**
     * Marks one coin as selectable. Here coin is 1-based (1..4), while getMoveIndexonCoin and
     * PlayerClickListener receive coin-1. toCellId picks the yard group used for a coin at
     * position 0, and index is the seat index for route lookups.
     */
    public void startHighlight(int coin, int toCellId, int index) {

        LayeredBackgroundFrame cell = null;
        // Only a coin already on the route has a board cell to fade. A coin at position 0 leaves
        // cell null and skips the fade and the avatar animation.
        if (coin == 1) {
            if (getCoinAPos() != 0) {
                cell = (LayeredBackgroundFrame) LudoBoard.getInstance().cells.get(getMoveIndexonCoin(index,0));
            }
        } else if (coin == 2) {
            if (getCoinBPos() != 0)
            {
                cell = (LayeredBackgroundFrame) LudoBoard.getInstance().cells.get(getMoveIndexonCoin(index,1));
            }

        } else if (coin == 3) {
            if (getCoinCPos() != 0) {
                cell = (LayeredBackgroundFrame) LudoBoard.getInstance().cells.get(getMoveIndexonCoin(index,2));
            }
        } else if (coin == 4) {
            if (getCoinDPos() != 0)
            {
                cell = (LayeredBackgroundFrame) LudoBoard.getInstance().cells.get(getMoveIndexonCoin(index,3));

            }

        }

        // The contains check stops a second call for the same cell from repeating the fade and the
        // avatar animation. The ripple further down is still created on every call.
        if (cell != null && !flhighlihtList.contains(cell)) {
            flhighlihtList.add(cell);

            // Hides every child of the cell just added, the last element of flhighlihtList;
            // stopHighlights sets their alpha back to 1.
            for (int i = 0; i < ((LayeredBackgroundFrame) o5_2.g(flhighlihtList, 1)).getChildCount(); i++) {
                ((LayeredBackgroundFrame) o5_2.g(flhighlihtList, 1)).getChildAt(i).setAlpha(0);
            }

            // Clears any running animation on this coin slot's avatar layout before moving it over
            // the cell.
            ActivityLudoBoard.activeInstance.avatarLayouts[coin-1].clearAnimation();

            // Target x is the centre of getRect minus the activity's xOffset. getRect spans only
            // half the view's width and height, so this centre lies a quarter of the width from
            // the left edge, e.g. a cell at x 100 with width 80 gives 120.
            ViewPropertyAnimator property = ActivityLudoBoard.activeInstance.avatarLayouts[coin-1].animate().x(getRect((View) o5_2.g(flhighlihtList, 1)).exactCenterX() - ActivityLudoBoard.activeInstance.xOffset);
           AnimationHelper.animateY(getRect((View) o5_2.g(flhighlihtList, 1)).exactCenterY(), ActivityLudoBoard.activeInstance.yOffset, property, 0L);

            // A 600 ms animation repeated with count -1, which YoYo treats as infinite. It runs
            // until stopHighlights stops the handle saved in highlightArray.
            YoYo.AnimationComposer builder = YoYo.with(new AnimationOptions(2));
            builder.duration(600L);
            builder.repeat(-1);
            builder.pivotX(Float.MAX_VALUE);
            builder.pivotY(Float.MAX_VALUE);
            builder.interpolate(new AccelerateDecelerateInterpolator());
            // The animation plays on the view showPlayerImage returns for the 0-based slot.
            highlightArray.add(builder.playOn(ActivityLudoBoard.activeInstance.showPlayerImage(coin-1)));

            ActivityLudoBoard.activeInstance.showPlayerImage(coin-1).bringToFront();
            ActivityLudoBoard.activeInstance.showPlayerImage(coin-1).setVisibility(View.VISIBLE);

        }


        // Takes the ripple size once from the first yard cell group when none is stored yet, so
        // board-cell ripples have a size even if no yard ripple was made before.
        if (rippleheight == 0 || ripplewidth == 0) {

            View parent = ActivityLudoBoard.activeInstance.cellGroups[0][0];
            ViewGroup.LayoutParams param = parent.getLayoutParams();
            rippleheight = param.height;
            ripplewidth = param.width;
        }

        if (coin == 1) {
            ripple1 = new RippleBackground(ActivityLudoBoard.activeInstance);
            // A coin at position 0 gets its ripple in the yard layout
            // cellGroups[toCellId][coin-1], sized to that layout, and that size becomes the stored
            // ripple size. No click listener is set on this ripple, so taps reach the coin view.
            if (getCoinAPos() == 0) {
                FrameLayout layout = ActivityLudoBoard.activeInstance.cellGroups[toCellId][coin-1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = layout.getLayoutParams().height;
                params.width = layout.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple1.setLayoutParams(params);
                layout.addView(ripple1);
                ripple1.startRippleAnimation();

            } else {
                // A coin on the route gets its ripple inside its board cell, centred and sized
                // from the stored ripple size. The ripple forwards taps through
                // PlayerClickListener with the 0-based coin number.
                LayeredBackgroundFrame target = (LayeredBackgroundFrame) LudoBoard.getInstance().cells.get(getMoveIndexonCoin(index,0));
                target.addView(ripple1);

                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                ripple1.setLayoutParams(params);

                ripple1.setOnClickListener(new PlayerClickListener(0, this));
                ripple1.startRippleAnimation();

            }


            // Inflated coin views start disabled, so enabling here makes the highlighted coin
            // tappable, and bringToFront raises it within its parent. viewA must already exist
            // from getCoinAView.
            viewA.setEnabled(true);

            viewA.bringToFront();


        } else if (coin == 2) {
            // Same steps as for coin 1, using ripple2, viewB and 0-based coin 1.
            ripple2 = new RippleBackground(ActivityLudoBoard.activeInstance);
            if (getCoinBPos() == 0) {
                FrameLayout layout = ActivityLudoBoard.activeInstance.cellGroups[toCellId][coin-1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = layout.getLayoutParams().height;
                params.width = layout.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple2.setLayoutParams(params);
                layout.addView(ripple2);
                ripple2.startRippleAnimation();
            } else {
                LayeredBackgroundFrame target = (LayeredBackgroundFrame) LudoBoard.getInstance().cells.get(getMoveIndexonCoin(index,1));
                target.addView(ripple2);

                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                ripple2.setLayoutParams(params);
                ripple2.setOnClickListener(new PlayerClickListener(1, this));
                ripple2.startRippleAnimation();
            }

            viewB.setEnabled(true);
            viewB.bringToFront();


        } else if (coin == 3) {
            // Same steps as for coin 1, using ripple3, viewC and 0-based coin 2.
            ripple3 = new RippleBackground(ActivityLudoBoard.activeInstance);
            if (getCoinCPos() == 0) {
                FrameLayout layout = ActivityLudoBoard.activeInstance.cellGroups[toCellId][coin-1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = layout.getLayoutParams().height;
                params.width = layout.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple3.setLayoutParams(params);
                layout.addView(ripple3);
                ripple3.startRippleAnimation();
            } else {
                LayeredBackgroundFrame target = (LayeredBackgroundFrame) LudoBoard.getInstance().cells.get(getMoveIndexonCoin(index,2));
                target.addView(ripple3);
                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                ripple3.setLayoutParams(params);
                ripple3.setOnClickListener(new PlayerClickListener(2, this));
                ripple3.startRippleAnimation();
            }
            viewC.setEnabled(true);
            viewC.bringToFront();

        } else if (coin == 4) {
            // Same steps as for coin 1, using ripple4, viewD and 0-based coin 3.
            ripple4 = new RippleBackground(ActivityLudoBoard.activeInstance);
            if (getCoinDPos() == 0) {
                FrameLayout layout = ActivityLudoBoard.activeInstance.cellGroups[toCellId][coin-1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = layout.getLayoutParams().height;
                params.width = layout.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple4.setLayoutParams(params);
                layout.addView(ripple4);
                ripple4.startRippleAnimation();
            } else {
                LayeredBackgroundFrame target = (LayeredBackgroundFrame) LudoBoard.getInstance().cells.get(getMoveIndexonCoin(index,3));
                target.addView(ripple4);
                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                ripple4.setLayoutParams(params);
                ripple4.setOnClickListener(new PlayerClickListener(3, this));
                ripple4.startRippleAnimation();
            }
            viewD.setEnabled(true);
            viewD.bringToFront();

        }
    }


    /**
     * Undoes the effects of startHighlight for this player: restores faded cell children, hides
     * the activity's highlight images, stops the YoYo animations and detaches each ripple. The
     * lists are cleared only after their contents are processed, and ripples that are already null
     * are skipped.
     */
    public void stopHighlights() {
        for (LayeredBackgroundFrame cell : flhighlihtList) {
            for (int i = 0; i < cell.getChildCount(); i++) {

                cell.getChildAt(i).setAlpha(1);
                cell.getChildAt(i).clearAnimation();
            }
        }
        // The activity's highlightImages are hidden whatever coins were highlighted.
        for (ImageView v : ActivityLudoBoard.activeInstance.highlightImages) {
            v.setVisibility(View.GONE);
        }
        for (YoYo.YoYoString aminTimer : highlightArray) {

            aminTimer.stop();
        }
        highlightArray.clear();
        flhighlihtList.clear();

        // The listener is removed and the ripple detached from whichever parent holds it, yard
        // layout or board cell, before the field is nulled, so the next startHighlight builds a
        // fresh ripple.
        if (ripple1 != null) {
            ripple1.stopRippleAnimation();

            ripple1.setOnClickListener(null);
            if (ripple1.getParent() != null) {
                ((ViewGroup) ripple1.getParent()).removeView(ripple1);
            }
            ripple1 = null;
        }


        if (ripple2 != null) {
            ripple2.stopRippleAnimation();

            ripple2.setOnClickListener(null);
            if (ripple2.getParent() != null) {
                ((ViewGroup) ripple2.getParent()).removeView(ripple2);
            }
            ripple2 = null;
        }

        if (ripple3 != null) {
            ripple3.stopRippleAnimation();

            ripple3.setOnClickListener(null);
            if (ripple3.getParent() != null) {
                ((ViewGroup) ripple3.getParent()).removeView(ripple3);
            }
            ripple3 = null;
        }

        if (ripple4 != null) {
            ripple4.stopRippleAnimation();

            ripple4.setOnClickListener(null);
            if (ripple4.getParent() != null) {
                ((ViewGroup) ripple4.getParent()).removeView(ripple4);
            }
            ripple4 = null;
        }



    }

    /**
     * Stores index as the current coin's previous position. It is a route position, read back
     * through getMoveLastIndex.
     */
    public void updateCoinLast(int index) {
        switch (currentPlayerCoin) {
            case 0:
                setCoinALastPos(index);
                break;
            case 1:
                setCoinBLastPos(index);
                break;
            case 2:
                setCoinCLastPos(index);
                break;
            case 3:
                setCoinDLastPos(index);
                break;
            default:
                break;
        }
    }

    /**
     * Advances the current coin by id steps on the given seat's route. The result is stored only
     * if it is 99 or at most 57, so a roll that overshoots the last entry leaves the coin where it
     * is: position 55 with id 3 gives 58 and is dropped, while 54 with 3 gives 57, the final
     * entry.
     */
    public void updateCoinPos(int id, int index) {

        int index2 = 0;

        // A coin at 0 moves to position 1 whatever id is.
        if (getCoinPos() == 0) {
            index2 = 1;
        }
        else {

            // Kill-route rules apply when the coin's route flag is false, or when it is true and
            // the coin sits at 99; every other case just adds id.
            if((ActivitySpeedLudoBoard.killRoute&&!isCurrentCoinSafeRoute()) || (ActivitySpeedLudoBoard.killRoute&&isCurrentCoinSafeRoute()&&getCoinPos()==99)) {
                // With k as AppHelper.indexOf's result for moves_before_home[index] in
                // moves[index], landing exactly on k+2 turns the position into 99, and going past
                // k+1 otherwise wraps modulo 52. If k were 50, the offset of 52 in
                // firstPlayerMoves, then 50+2 gives 99 and 50+3 gives 53 % 52 = 1.
                if (getCoinPos() + id == AppHelper.indexOf(moves_before_home[index],moves[index]) + 2) {
                    index2 = 99;
                } else if (getCoinPos() + id > AppHelper.indexOf(moves_before_home[index],moves[index]) + 1) {
                    Log.e("coinposcurr pos ",""+getCoinPos());
                    // From 99 the new position is just id, because 99+id lies above k+1 for any k
                    // inside a 57-entry table.
                    if(getCoinPos()!=99)
                        index2 = (getCoinPos() + id) % 52;
                    else
                        index2 = id;
                    Log.e("updated pos ",""+index2);
                } else {
                    index2 = getCoinPos() + id;
                }

            }

            else {
                index2 = getCoinPos() + id;
            }
        }

         Log.e("positon set on pl",""+index2);

        // Values below 52 produced by the wrap pass this check, and so does 99; only sums above 57
        // are dropped.
        if (index2 == 99 || firstPlayerMoves.length >= index2) {
            switch (currentPlayerCoin) {
                case 0:
                    setCoinAPos(index2);
                    break;
                case 1:
                    setCoinBPos(index2);
                    break;
                case 2:
                    setCoinCPos(index2);
                    break;
                case 3:
                    setCoinDPos(index2);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Sets the current coin's position from a server value. In kill-route mode, a 0 for a coin
     * whose Begin flag is set is stored as 99. Any other value is stored as given, with no range
     * check.
     */
    public void updateCoinPosFromServer(int pos) {
        switch (currentPlayerCoin) {
            case 0:
                setCoinAPos(ActivitySpeedLudoBoard.killRoute&&pos==0&&isCoinABegin()?99:pos);
                break;
            case 1:
                setCoinBPos(ActivitySpeedLudoBoard.killRoute&&pos==0&&isCoinBBegin()?99:pos);
                break;
            case 2:
                setCoinCPos(ActivitySpeedLudoBoard.killRoute&&pos==0&&isCoinCBegin()?99:pos);
                break;
            case 3:
                setCoinDPos(ActivitySpeedLudoBoard.killRoute&&pos==0&&isCoinDBegin()?99:pos);
                break;
            default:
                break;
        }
    }

    /**
     * Only stored and returned; the lookup methods take the seat index as an argument instead of
     * reading this field.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Spans from the view's x and y to half its width and height further, not its full bounds: a
     * view at (100, 40) sized 80×60 gives (100, 40, 140, 70).
     */
    public Rect getRect(View mCurrentView) {
        return new Rect(
                (int) mCurrentView.getX(),
                (int) mCurrentView.getY(),
                mCurrentView.getWidth() / 2 + (int) mCurrentView.getX(),
                mCurrentView.getHeight() / 2 + (int) mCurrentView.getY());
    }

    public void setCurrentPlayerCoin(int currentPlayerCoin) {
        this.currentPlayerCoin = currentPlayerCoin;
    }

    public void setLeft(Boolean left) {
        isLeft = left;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWinnerDeclared(Boolean winnerDeclared) {
        isWinnerDeclared = winnerDeclared;
    }

    /**
     * True when the current coin's position equals 57, the length of a route table, i.e. its final
     * entry.
     */
    public boolean isSingleCoinWinner() {
        return getCoinPos() == firstPlayerMoves.length;
    }

    /**
     * All four coins must be at 57; a coin at 99 or at any lower position keeps this false.
     */
    public boolean isWinner() {
        return getCoinAPos() == firstPlayerMoves.length && getCoinBPos() == firstPlayerMoves.length && getCoinCPos() == firstPlayerMoves.length && (getCoinDPos() == (firstPlayerMoves.length));
    }

    /**
     * Returns coin A's view, inflating it on first use or after isUpdate dropped the previous one.
     * isUpdate hides, unbinds and disables the old view before dropping it, but leaves it in its
     * parent. resource is applied only to a newly inflated view and is ignored otherwise.
     */
    public View getCoinAView(int resource, boolean isUpdate) {


        if (isUpdate && viewA!=null) {
            viewA.setVisibility(View.GONE);
            viewA.setOnClickListener(null);
            viewA.setEnabled(false);
            viewA.setClickable(false);
            viewA = null;

        }

        if (viewA == null)
        {
            // Inflated without a root, so layout params are set explicitly below with AppHelper's
            // sizes.
            viewA = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ludo_layout_player, null, false);
            img_player = (ImageView) viewA.findViewById(R.id.img_player);
            // A tap makes coin 0 the current coin before calling the listener, so the listener
            // receives 0 and any getter it calls acts on this coin.
            viewA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    setPlayerCoin(0, Player.this);
                    if(clicklistenerA!=null)
                        clicklistenerA.onClick(getPlayerCoin(Player.this));
                    Log.e("coinclickfirst", "clicklistenerA  " + getPlayerCoin(Player.this));
                }
            });

            img_player.setImageResource(resource);
            img_player.setTag(resource);
            // Tags let code that holds only the view recover the seat number and the coin number.
            viewA.setTag(R.id.player_id, playerNumber);
            viewA.setTag(R.id.coin_no, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
            params.gravity = Gravity.CENTER;
            viewA.setLayoutParams(params);
            // A and C are disabled only when created, so later calls keep whatever enabled state
            // startHighlight left.
            viewA.setEnabled(false);
        }
        viewA.clearAnimation();
        return viewA;
    }


    /**
     * Same as getCoinAView for coin 1, except that the view is disabled on every call, not only on
     * creation. A later getView or getCoinBView call therefore turns off the tapping that
     * startHighlight enabled.
     */
    public View getCoinBView(int resource, boolean isUpdate) {


        if (isUpdate && viewB!=null) {
            viewB.setVisibility(View.GONE);
            viewB.setOnClickListener(null);
            viewB.setEnabled(false);
            viewB.setClickable(false);
            viewB = null;

        }
        if (viewB == null) {
            viewB = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ludo_layout_player, null, false);
            img_player = (ImageView) viewB.findViewById(R.id.img_player);
            viewB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPlayerCoin(1, Player.this);
                    if(clicklistenerB!=null)
                        clicklistenerB.onClick(getPlayerCoin(Player.this));
                    Log.e("coinclickfirst", "clicklistenerB  " + getPlayerCoin(Player.this));
                }
            });


            img_player.setImageResource(resource);
            img_player.setTag(resource);
            viewB.setTag(R.id.player_id, playerNumber);
            viewB.setTag(R.id.coin_no, 1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
            params.gravity = Gravity.CENTER;
            viewB.setLayoutParams(params);
        }

        viewB.clearAnimation();
        viewB.setEnabled(false);

        return viewB;
    }


    /**
     * Begin flag of the current coin, or false when the selector is outside 0..3.
     */
    public boolean getCoinBegin() {
        switch (currentPlayerCoin) {
            case 0:
                return isCoinABegin();
            case 1:
                return isCoinBBegin();
            case 2:
                return isCoinCBegin();
            case 3:
                return isCoinDBegin();
            default:
                break;
        }

        return false;


    }


    /**
     * Same as getCoinAView for coin 2, including disabling only on creation.
     */
    public View getCoinCView(int resource, boolean isUpdate) {

        if (isUpdate && viewC!=null) {
            viewC.setVisibility(View.GONE);
            viewC.setOnClickListener(null);
            viewC.setEnabled(false);
            viewC.setClickable(false);
            viewC = null;

        }

        if (viewC == null) {
            viewC = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ludo_layout_player, null, false);
            img_player = (ImageView) viewC.findViewById(R.id.img_player);
            viewC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    setPlayerCoin(2, Player.this);
                    if(clicklistenerC!=null)
                        clicklistenerC.onClick(getPlayerCoin(Player.this));
                    Log.e("coinclickfirst", "clicklistenerC  " + getPlayerCoin(Player.this));
                }
            });

            img_player.setImageResource(resource);
            img_player.setTag(resource);
            viewC.setTag(R.id.player_id, playerNumber);
            viewC.setTag(R.id.coin_no, 2);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
            params.gravity = Gravity.CENTER;
            viewC.setLayoutParams(params);
            viewC.setEnabled(false);
        }
        viewC.clearAnimation();
        return viewC;
    }

    /**
     * Same as getCoinBView for coin 3: the view is disabled on every call.
     */
    public View getCoinDView( int resource, boolean isUpdate) {
        if (isUpdate && viewD!=null) {
            viewD.setVisibility(View.GONE);
            viewD.setOnClickListener(null);
            viewD.setEnabled(false);
            viewD.setClickable(false);
            viewD = null;

        }

        if (viewD == null) {
            viewD = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ludo_layout_player, null, false);
            img_player = (ImageView) viewD.findViewById(R.id.img_player);
            viewD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPlayerCoin(3, Player.this);
                    if(clicklistenerD!=null)
                        clicklistenerD.onClick(getPlayerCoin(Player.this));
                    Log.e("coinclickfirst", "clicklistenerD  " + getPlayerCoin(Player.this));
                }
            });

            img_player.setImageResource(resource);
            img_player.setTag(resource);
            viewD.setTag(R.id.player_id, playerNumber);
            viewD.setTag(R.id.coin_no, 3);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
            params.gravity = Gravity.CENTER;
            viewD.setLayoutParams(params);
        }
        viewD.clearAnimation();
        viewD.setEnabled(false);
        return viewD;
    }


    /**
     * Route flag of the current coin. An out-of-range selector yields true, which in updateCoinPos
     * skips the kill-route rules unless the position is 99.
     */
    public boolean isCurrentCoinSafeRoute() {
        switch (currentPlayerCoin) {
            case 0:
                return isCoinASafeRoute();
            case 1:
                return isCoinBSafeRoute();
            case 2:
                return isCoinCSafeRoute();
            case 3:
                return isCoinDSafeRoute();
            default:
                break;
        }

        return true;
    }


    /**
     * Raises the view of a 0-based coin within its parent. Other values do nothing, and the chosen
     * view must already exist.
     */
    public void ChangeZorder(int index) {

        switch (index){
            case 0:
                viewA.bringToFront();
                break;
            case 1:
                viewB.bringToFront();
                break;
            case 2:
                viewC.bringToFront();
                break;
            case 3:
                viewD.bringToFront();
                break;
        }


    }

    public int getDiceNo() {
        return diceNo;
    }

    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }

    /**
     * Listeners receive the 0-based coin number that was tapped, read from currentPlayerCoin after
     * the view's click handler has set it.
     */
    public interface onClickedCoinAListner {
        void onClick(int id);
    }

    public interface onClickedCoinBListner {
        void onClick(int id);
    }

    public interface onClickedCoinCListner {
        void onClick(int id);
    }

    public interface onClickedCoinDListner {
        void onClick(int id);
    }


    /**
     * Same effect as setCurrentPlayerCoin in static form; the coin views' click handlers use it so
     * the listener sees the tapped coin.
     */
    public static void setPlayerCoin(int coin, Player player) {
        player.currentPlayerCoin = coin;
    }

    /**
     * Static wrappers that fire the coin view's own click handler, so a programmatic tap selects
     * the coin and notifies its listener just like a user tap. The view argument is not used.
     */
    public static void clickCoinA(Player player, View view)
    {
        player.performClickA(view);
    }

    public static void clickCoinB(Player player, View view)
    {
        player.performClickB(view);
    }

    public static void clickCoinC(Player player, View view)
    {
        player.performClickC(view);
    }

    public static void clickCoinD(Player player, View view)
    {
        player.performClickD(view);
    }


    /**
     * performClick runs the OnClickListener set in getCoinAView, so viewA must have been inflated.
     */
    private void performClickA(View v) {
        viewA.performClick();
    }

    private void performClickB(View v) {
        viewB.performClick();
    }

    private void performClickC(View v) {
        viewC.performClick();
    }

    private void performClickD(View v) {
        viewD.performClick();
    }



}
