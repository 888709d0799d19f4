/*
 * Holds the state of one player's four coins, A to D, on a Ludo board: each coin's route position,
 * its last position, its begin and safe-route flags, and the inflated view that draws it. A
 * position is a 1-based index into one of the static route tables in moves. Position 0 means the
 * coin has not entered, and 99 means the cell just before the route's first cell. The getMove*
 * methods turn a position into a board cell number, and LudoBoardSpeed.indexedCells maps that
 * number to a frame. Most per-coin calls act on currentPlayerCoin, which a coin view's click
 * handler sets before it notifies its listener. The highlight methods add ripple views and a
 * looping YoYo animation over coin cells, and stopHighlights removes all of them.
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

import app.contest.AnimationHelper;
import app.ludo.speed.LayeredBackgroundFrame;
import app.ui.AppHelper;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;
import java.util.Iterator;

import com.daimajia.androidanimations.library.YoYo;
import anim.AnimationOptions;

import com.skyfishjy.library.RippleBackground;

/**
 * The route tables and lookup arrays below are static, so every instance shares them and a change
 * to one changes every player's routes; the per-coin fields further down belong to one instance.
 */
public class PlayerPointSpeed {
    /**
     * 57 entries: 51 shared track cells (2 to 52), five home-lane cells (53 to 57) and the final
     * cell 73. Its length, 57, is the finishing position that isSingleCoinWinner, isWinner and
     * updateCoinPos use for every route.
     */
    public static int[] firstPlayerMoves = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57,73};
    /**
     * Track runs 15 to 52 and wraps to 1..13, then lane cells 58 to 62 and the final cell 74; the
     * length is also 57.
     */
    public static int[] secondPlayerMoves = {15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,58,59,60,61,62,74};
    /**
     * Track runs 28 to 52 and wraps to 1..26, then lane cells count down from 67 to 63, then the
     * final cell 75.
     */
    public static int[] thirdPlayerMoves = {28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26,67,66,65,64,63,75};
    /**
     * Track runs 41 to 52 and wraps to 1..39, then lane cells count down from 72 to 68, then the
     * final cell 76.
     */
    public static int[] forthfPlayerMoves = {41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39,72,71,70,69,68,76};
    /**
     * Each Round value is the cell directly before a route's first cell (1 before 2, 14 before 15,
     * 27 before 28, 40 before 41); moves_New collects them as the cell a position of 99 resolves
     * to.
     */
    static int player1Round = 1;
    static int player2Round = 14;
    static int player3Round = 27;
    static int player4Round = 40;
    /**
     * Each beforeHome value is the last track cell of a route before its lane; in every route it
     * sits at index 50, the 51st entry (52 in firstPlayerMoves, 39 in forthfPlayerMoves).
     */
    static int player1beforeHome = 52;
    static int player2beforeHome = 13;
    static int player3beforeHome = 26;
    static int player4beforeHome = 39;
    /**
     * Each value is the first lane cell of some route: 72 opens the fourth route's lane, 53 the
     * first's, 58 the second's and 67 the third's.
     */
    static int player1beforeHomeSpeed = 72;
    static int player2beforeHomeSpeed = 53;
    static int player3beforeHomeSpeed = 58;
    static int player4beforeHomeSpeed = 67;
    /**
     * Ordered fourth, first, second, third, so playerNo 0 selects forthfPlayerMoves and playerNo 1
     * selects firstPlayerMoves. moves_New, moves_before_home and arrow_before_home share that
     * index order, so element i of each describes the same route.
     */
    public static int[][] moves = new int[][]{forthfPlayerMoves, firstPlayerMoves, secondPlayerMoves, thirdPlayerMoves};
    /**
     * Example: moves_New[1] is 1 and moves[1][0] is 2, so a coin at 99 on route 1 sits one cell
     * behind position 1.
     */
    public static int[] moves_New = {player4Round, player1Round, player2Round, player3Round};
    /**
     * Example: moves_before_home[0] is 39, found at index 50 of moves[0]; updateCoinPos uses the
     * index of this cell to decide when a kill-route coin wraps.
     */
    public static int[] moves_before_home = {player4beforeHome, player1beforeHome, player2beforeHome, player3beforeHome};
    /**
     * Built from the player1..player4 speed fields, yet element i still holds the first lane cell
     * of moves[i]: 72 for moves[0], 53 for moves[1], 58 for moves[2] and 67 for moves[3].
     */
    public static int[] arrow_before_home = {player1beforeHomeSpeed, player2beforeHomeSpeed, player3beforeHomeSpeed, player4beforeHomeSpeed};
    public String userId;
    public String playerName;
    /**
     * 2, 15, 28 and 41 are the first cells of the four routes, and each is paired with a cell
     * eight further along (10, 23, 36, 49).
     */
    public int[] safeZones = {2, 10, 15, 23, 28, 36, 41, 49};

    int index;
    ImageView img_player;
    int diceNo;
    ViewGroup parent1, parent2, parent3, parent4;
    View viewA, viewB, viewC, viewD;
    Drawable viewADrawable, viewBDrawable, viewCDrawable, viewDDrawable;
    /**
     * Frames already highlighted by startHighlight; the contains check there stops a cell being
     * added twice until stopHighlights clears the list.
     */
    ArrayList<LayeredBackgroundFrame> flhighlihtList = new ArrayList<>();
    /**
     * Handles of the looping YoYo animations that startHighlight starts; stopHighlights stops each
     * one and then empties the list.
     */
    ArrayList<YoYo.YoYoString> highlightArray = new ArrayList<>();
    /**
     * Per-coin begin flags; updateCoinPosFromServer reads them to store a reported position of 0
     * as 99 when the board's killRoute is on.
     */
    boolean isCoinABegin = false;
    boolean isCoinBBegin = false;
    boolean isCoinCBegin = false;
    boolean isCoinDBegin = false;
    Boolean isLeft = false;
    Boolean isWinnerDeclared = false;
    /**
     * 0 = not entered, 1..57 = 1-based index into moves[playerNo], 99 = the moves_New cell. These
     * are public and set without any range check.
     */
    public int coinAPos = 0;
    public int coinBPos = 0;
    public int coinCPos = 0;
    public int coinDPos = 0;
    /**
     * Start at 1, so getMoveLastIndex resolves to the route's first cell before any updateCoinLast
     * call.
     */
    int coinALastPos = 1;
    int coinBLastPos = 1;
    int coinCLastPos = 1;
    int coinDLastPos = 1;
    /**
     * Default true. updateCoinPos wraps a coin around the track only when killRoute is on and this
     * flag is false, or when it is true but the coin sits at 99.
     */
    boolean coinASafeRoute = true;
    boolean coinBSafeRoute = true;
    boolean coinCSafeRoute = true;
    boolean coinDSafeRoute = true;
    /**
     * One ripple per coin and colour. Each startHighlight* call replaces the field with a new
     * view, and stopHighlights stops, detaches and nulls every non-null one.
     */
    RippleBackground ripple1b, ripple2b, ripple3b, ripple4b;
    RippleBackground ripple1r, ripple2r, ripple3r, ripple4r;
    RippleBackground ripple1g, ripple2g, ripple3g, ripple4g;
    RippleBackground ripple1y, ripple2y, ripple3y, ripple4y;
    /**
     * Cached ripple size, zero until the first highlight; it is read from cellLayouts[0][0] or
     * from a base cell, and track-cell ripples reuse it.
     */
    int rippleheight = 0, ripplewidth = 0;

    public boolean isCoinABegin() {
        return isCoinABegin;
    }

    public void setCoinABegin(boolean coinABegin) {
        isCoinABegin = coinABegin;
    }

    public boolean isCoinBBegin() {
        return isCoinBBegin;
    }

    public void setCoinBBegin(boolean coinBBegin) {
        isCoinBBegin = coinBBegin;
    }

    public boolean isCoinCBegin() {
        return isCoinCBegin;
    }

    public void setCoinCBegin(boolean coinCBegin) {
        isCoinCBegin = coinCBegin;
    }

    public boolean isCoinDBegin() {
        return isCoinDBegin;
    }

    public void setCoinDBegin(boolean coinDBegin) {
        isCoinDBegin = coinDBegin;
    }

    /**
     * Copied into each coin view as its R.id.player_id tag when the view is inflated.
     */
    private int playerNumber;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    String UserImage;
    Context context;

    /**
     * Each listener receives the coin index (0 for A up to 3 for D) through its playerNo
     * parameter, read back from currentPlayerCoin.
     */
    onClickedCoinAListner clicklistenerA;
    onClickedCoinBListner clicklistenerB;
    onClickedCoinCListner clicklistenerC;
    onClickedCoinDListner clicklistenerD;

    int viewHeight;

    /**
     * Only stores its arguments and inflates nothing. getCoinAView..getCoinDView must run before
     * clickCoin*, ChangeZorder or startHighlight*, which dereference viewA..viewD and throw
     * NullPointerException while they are null.
     */
    public PlayerPointSpeed(String playerId, String playerName, String userImage,
                     Context context, int playerNumber, int vheight,
                     onClickedCoinAListner listner1,
                     onClickedCoinBListner listner2,
                     onClickedCoinCListner listner3,
                     onClickedCoinDListner listner4) {
        this.userId = playerId;
        this.playerName = playerName;
        this.UserImage = userImage;
        this.context = context;
        this.playerNumber = playerNumber;

        this.clicklistenerA = listner1;
        this.clicklistenerB = listner2;
        this.clicklistenerC = listner3;
        this.clicklistenerD = listner4;
        viewHeight = vheight;
    }

    /**
     * Runs coin C's tap path through performClick, so currentPlayerCoin becomes 2 and
     * clicklistenerC is notified exactly as on a real tap.
     */
    public static void clickCoinC(PlayerPointSpeed p, View view) {
        p.performCoinCClick(view);
    }

    public static void clickCoinD(PlayerPointSpeed p, View view) {
        p.performCoinDClick(view);
    }

    public static void clickCoinA(PlayerPointSpeed p, View view) {
        p.performCoinAClick(view);
    }

    public static void clickCoinB(PlayerPointSpeed p, View view) {
        p.performCoinBClick(view);
    }


    /**
     * Selects which coin every "current" method acts on: 0..3 for A..D. Any other value makes
     * those methods return their fallbacks: -99, false, true or null.
     */
    private int currentPlayerCoin = 0;

    /**
     * Static wrappers around the instance accessors; the click handlers use them to write the coin
     * index and read it back.
     */
    public static int getCurrentPlayerCoin2(PlayerPointSpeed p) {
        return p.getCurrentPlayerCoin();
    }

    public static void setCurrentPlayerCoin2(PlayerPointSpeed p, int val) {
        p.setCurrentPlayerCoin(val);
    }

    /**
     * performClick calls the OnClickListener that getCoinAView installed, so the current coin is
     * set before the listener fires.
     */
    private void performCoinAClick(View view) {
        viewA.performClick();
    }

    private void performCoinBClick(View view) {
        viewB.performClick();
    }

    private void performCoinCClick(View view) {
        viewC.performClick();
    }

    private void performCoinDClick(View view) {
        viewD.performClick();
    }


    /**
     * bringToFront reorders the view inside its parent so this coin draws over others on the same
     * cell; an index outside 0..3 does nothing.
     */
    public void ChangeZorder(int coinindex) {
        switch (coinindex) {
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

    /**
     * Lazily inflates coin A's view and caches it in viewA. With reset set, any existing view is
     * retired first and a new one is built, so id is only applied when inflation happens.
     */
    public View getCoinAView(int id, boolean reset) {

        // The retired view is hidden, loses its listener and is disabled rather than removed from
        // its parent, so it can no longer take taps once viewA points to the new view.
        if (reset && viewA != null) {
            viewA.setVisibility(View.GONE);
            viewA.setOnClickListener(null);
            viewA.setEnabled(false);
            viewA.setClickable(false);
            viewA = null;

        }
        if (viewA == null) {
            // Inflated with a null root, so the layout's own root params are dropped and the
            // LinearLayout params set below apply instead.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewA = inflater.inflate(R.layout.ludo_layout_player, null, false);
            // img_player is a single field, so after several inflations it refers to the image of
            // whichever coin was inflated last.
            img_player = viewA.findViewById(R.id.img_player);
            viewA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The coin index is stored before the listener runs, so the listener and
                    // anything it calls see coin A as the current coin.
                    setCurrentPlayerCoin2(PlayerPointSpeed.this, 0);
                    if (clicklistenerA != null) {
                        clicklistenerA.onClick(getCurrentPlayerCoin2(PlayerPointSpeed.this));
                    }

                    Log.e("coinclickfirst", "clicklistenerA " + " " + getCurrentPlayerCoin2(PlayerPointSpeed.this));
                }
            });

            img_player.setImageResource(id);
            // The drawable resource id is kept as the image's tag, and the view carries its player
            // number and coin index (0) as keyed tags.
            img_player.setTag(id);
            viewA.setTag(R.id.player_id, playerNumber);
            viewA.setTag(R.id.coin_no, 0);

            // Size comes from AppHelper's fallbackSize and defaultSize, centred within a
            // LinearLayout parent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppHelper.fallbackSize,
                    AppHelper.defaultSize);
            params.gravity = Gravity.CENTER;
            viewA.setLayoutParams(params);
            // Coin A's enabled state is set from the board's isSoloMode only when the view is
            // inflated; later calls return the cached view without re-reading it.
            viewA.setEnabled(ActivityPointSpeedLudoBoard.instance.isSoloMode);


        }
        // Runs on every call, so any view animation still running on the coin is cancelled before
        // the view is returned.
        viewA.clearAnimation();

        return viewA;
    }

    /**
     * Same lazy inflate and reset steps as getCoinAView, storing coin index 1 in the tag and the
     * click handler.
     */
    public View getCoinBView(int id, boolean needPoistionReset) {

        if (needPoistionReset && viewB != null) {
            viewB.setVisibility(View.GONE);

            viewB.setOnClickListener(null);
            viewB.setEnabled(false);
            viewB.setClickable(false);
            viewB = null;
        }
        if (viewB == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewB = inflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewB.findViewById(R.id.img_player);
            viewB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrentPlayerCoin2(PlayerPointSpeed.this, 1);
                    if (clicklistenerB != null) {
                        clicklistenerB.onClick(getCurrentPlayerCoin2(PlayerPointSpeed.this));
                    }
                    Log.e("coinclickfirst", "clicklistenerB " + " " + getCurrentPlayerCoin2(PlayerPointSpeed.this));
                }
            });

            img_player.setImageResource(id);
            img_player.setTag(id);
            viewB.setTag(R.id.player_id, playerNumber);
            viewB.setTag(R.id.coin_no, 1);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppHelper.fallbackSize,
                    AppHelper.defaultSize);
            params.gravity = Gravity.CENTER;
            viewB.setLayoutParams(params);


        }
        viewB.clearAnimation();

        // This runs on every call, so fetching coin B also re-applies the board's isSoloMode flag.
        viewB.setEnabled(ActivityPointSpeedLudoBoard.instance.isSoloMode);
        return viewB;
    }

    /**
     * Begin flag of the current coin; false when currentPlayerCoin is outside 0..3.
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
        }
        return false;
    }

    /**
     * Same as getCoinAView for coin index 2, including setting the enabled state from isSoloMode
     * only at inflation time.
     */
    public View getCoinCView(int id, boolean reset) {

        if (reset && viewC != null) {
            viewC.setVisibility(View.GONE);

            viewC.setOnClickListener(null);
            viewC.setEnabled(false);
            viewC.setClickable(false);
            viewC = null;
        }

        if (viewC == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewC = inflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewC.findViewById(R.id.img_player);
            viewC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrentPlayerCoin2(PlayerPointSpeed.this, 2);
                    if (clicklistenerC != null) {
                        clicklistenerC.onClick(getCurrentPlayerCoin2(PlayerPointSpeed.this));
                    }
                    Log.e("coinclickfirst", "clicklistenerC " + " " + getCurrentPlayerCoin2(PlayerPointSpeed.this));
                }
            });

            img_player.setImageResource(id);
            img_player.setTag(id);
            viewC.setTag(R.id.player_id, playerNumber);
            viewC.setTag(R.id.coin_no, 2);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppHelper.fallbackSize,
                    AppHelper.defaultSize);
            params.gravity = Gravity.CENTER;
            viewC.setLayoutParams(params);
            viewC.setEnabled(ActivityPointSpeedLudoBoard.instance.isSoloMode);

        }
        viewC.clearAnimation();

        return viewC;
    }


    /**
     * Same as getCoinAView for coin index 3.
     */
    public View getCoinDView(int id, boolean reset) {

        if (reset && viewD != null) {
            viewD.setVisibility(View.GONE);

            viewD.setOnClickListener(null);
            viewD.setEnabled(false);
            viewD.setClickable(false);
            viewD = null;
        }
        if (viewD == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewD = inflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewD.findViewById(R.id.img_player);
            viewD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrentPlayerCoin2(PlayerPointSpeed.this, 3);
                    if (clicklistenerD != null) {
                        clicklistenerD.onClick(getCurrentPlayerCoin2(PlayerPointSpeed.this));
                    }
                    Log.e("coinclickfirst", "clicklistenerD " + " " + getCurrentPlayerCoin2(PlayerPointSpeed.this));
                }
            });

            img_player.setImageResource(id);
            img_player.setTag(id);
            viewD.setTag(R.id.player_id, playerNumber);
            viewD.setTag(R.id.coin_no, 3);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppHelper.fallbackSize,
                    AppHelper.defaultSize);
            params.gravity = Gravity.CENTER;
            viewD.setLayoutParams(params);

        }
        viewD.clearAnimation();

        // As with coin B, the isSoloMode flag is applied again on every call, not only when the
        // view is first inflated.
        viewD.setEnabled(ActivityPointSpeedLudoBoard.instance.isSoloMode);
        return viewD;
    }

    /**
     * Last position of the current coin, or -99 when currentPlayerCoin is outside 0..3.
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
        }
        return -99;
    }

    /**
     * Position of the current coin, or -99 when currentPlayerCoin is outside 0..3.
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
        }
        return -99;
    }

    /**
     * Cell number for a given coin, not the current one. 99 gives moves_New[playerNo]; otherwise
     * the position is used 1-based, for example playerNo 2 at position 40 gives moves[2][39] = 2.
     * There is no branch for 0, so the caller must ensure the coin has entered, or the index -1
     * throws.
     */
    public int getMoveIndexonCoin(int playerNo, int coinIndex) {
        switch (coinIndex) {
            case 0: {
                if (getCoinAPos() == 99)
                    return moves_New[playerNo];
                else
                    return moves[playerNo][getCoinAPos() - 1];
            }
            case 1: {
                if (getCoinBPos() == 99)
                    return moves_New[playerNo];
                else
                    return moves[playerNo][getCoinBPos() - 1];
            }
            case 2: {
                if (getCoinCPos() == 99)
                    return moves_New[playerNo];
                else
                    return moves[playerNo][getCoinCPos() - 1];

            }
            case 3: {
                if (getCoinDPos() == 99)
                    return moves_New[playerNo];
                else
                    return moves[playerNo][getCoinDPos() - 1];
            }
        }
        return -99;
    }

    /**
     * Cell number for the current coin. Unlike getMoveIndexonCoin, position 0 is handled and gives
     * the same cell as position 1: for playerNo 0, both give moves[0][0] = 41, and position 57
     * gives 76.
     */
    public int getMoveIndex(int playerNo) {
        switch (currentPlayerCoin) {
            case 0: {
                if (getCoinAPos() == 0)
                    return moves[playerNo][getCoinAPos()];
                else if (getCoinAPos() == 99)
                return moves_New[playerNo];
            else
                return moves[playerNo][getCoinAPos() - 1];
        }
        case 1: {
            if (getCoinBPos() == 0)
                return moves[playerNo][getCoinBPos()];
            else   if (getCoinBPos() == 99)
                return moves_New[playerNo];
            else
                return moves[playerNo][getCoinBPos() - 1];
        }
        case 2:
    {
        if (getCoinCPos() == 0)
            return moves[playerNo][getCoinCPos()];
        else   if (getCoinCPos() == 99)
            return moves_New[playerNo];
        else

            return moves[playerNo][getCoinCPos() - 1];

    }
        case 3:
    {if (getCoinDPos() == 0)
        return moves[playerNo][getCoinDPos()];
    else   if (getCoinDPos() == 99)
        return moves_New[playerNo];
    else

        return moves[playerNo][getCoinDPos() - 1];
    }
    }
        return -99;
}

    /**
     * Cell number for the current coin's last position; 99 maps to moves_New. Because last
     * positions start at 1, this stays in range until updateCoinLast stores 0 or a value above 57.
     */
    public int getMoveLastIndex(int playerNo) {

        switch (currentPlayerCoin) {
            case 0:
                if (getCoinALastPos() == 99)
                    return moves_New[playerNo];

                return moves[playerNo][getCoinALastPos() - 1];
            case 1:
                if (getCoinBLastPos() == 99)
                    return moves_New[playerNo];

                return moves[playerNo][getCoinBLastPos() - 1];
            case 2:
                if (getCoinCLastPos() == 99)
                    return moves_New[playerNo];

                return moves[playerNo][getCoinCLastPos() - 1];
            case 3:
                if (getCoinDLastPos() == 99)
                    return moves_New[playerNo];

                return moves[playerNo][getCoinDLastPos() - 1];
        }

        return -99;
    }

    /**
     * The rect keeps the view's top-left but only half its width and height, so exactCenterX lands
     * a quarter of the way in: x 100 and width 80 give a rect from 100 to 140 and a centre of 120.
     */
    public Rect getRect(View v) {
        return new Rect((int) v.getX(), (int) v.getY(),
                (int) v.getX() + (v.getWidth() / 2), (int) v.getY() + (v.getHeight() / 2)
        );
    }

    /**
     * Returns the current coin's view, or null for an index outside 0..3. The id of 0 only reaches
     * setImageResource if that coin's view was never inflated.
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
        }
        return null;
    }

    /**
     * Safe-route flag of the current coin; true when currentPlayerCoin is outside 0..3.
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
        }
        return true;
    }

    /**
     * True when the current coin is at position 57, the last entry of every route (cell 73 on
     * firstPlayerMoves).
     */
    public boolean isSingleCoinWinner() {
        return (getCoinPos() == firstPlayerMoves.length);
    }

    /**
     * All four coins must be at position 57; coins at 99 or on the lane do not count.
     */
    public boolean isWinner() {
        return ((getCoinAPos() == firstPlayerMoves.length && getCoinBPos() == firstPlayerMoves.length && getCoinCPos() == firstPlayerMoves.length && getCoinDPos() == firstPlayerMoves.length));
         }

    /**
     * playerNumber (1..4) picks the coin A..D and shadows the field of the same name. t is the row
     * passed on to startHighlightblue, and playernumber is the route index for moves.
     */
    public void startHighlight(int playerNumber, final int t, int playernumber) {

        LayeredBackgroundFrame flDestination;
        // The destination stays null for a coin still at 0, because getMoveIndexonCoin cannot
        // resolve position 0. It is also null for a playerNumber outside 1..4, which skips the
        // frame highlight.
        if (playerNumber == 1) {
            if (getCoinAPos() != 0)
                flDestination = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 0));
            else
                flDestination = null;
        } else if (playerNumber == 2) {
            if (getCoinBPos() != 0)
                flDestination = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 1));
            else
                flDestination = null;
        } else if (playerNumber == 3) {
            if (getCoinCPos() != 0)
                flDestination = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 2));
            else
                flDestination = null;
        } else if (playerNumber == 4) {
            if (getCoinDPos() != 0)
                flDestination = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 3));
            else
                flDestination = null;
        } else {
            flDestination = null;
        }

        // Only a cell that is not yet listed gets the piece animation, so two coins on one cell
        // share a single highlight until stopHighlights clears the list.
        if (flDestination != null && !flhighlihtList.contains(flDestination)) {

            flhighlihtList.add(flDestination);

            // Every child of the frame that o5_2.g returns for the list is set to alpha 0;
            // stopHighlights later sets every listed frame's children back to alpha 1.
            for (int i = 0; i < o5_2.g(flhighlihtList, 1).getChildCount(); i++) {
                o5_2.g(flhighlihtList, 1).getChildAt(i).setAlpha(0);
            }

            // Converts the 1-based coin number into the 0-based index used for coinLayouts and
            // updatePieceImage, so coin A uses index 0.
            int playerId = playerNumber - 1;


            LinearLayout layout = ActivityPointSpeedLudoBoard.instance.coinLayouts[playerId];
            // Clearing any running animation first keeps an earlier move from fighting the new x
            // and y targets.
            layout.clearAnimation();

            // The x target is the rect centre minus the board's offsetX; AnimationHelper then adds
            // the y target with offsetY and starts the animator with no delay.
            ViewPropertyAnimator animator = layout.animate()
                    .x(getRect(o5_2.g(flhighlihtList, 1)).exactCenterX() - ActivityPointSpeedLudoBoard.instance.offsetX);
            AnimationHelper.animateYAndStart(getRect(o5_2.g(flhighlihtList, 1)).exactCenterY(),
                    ActivityPointSpeedLudoBoard.instance.offsetY, animator, 0L);

            YoYo.AnimationComposer builder = YoYo.with(new AnimationOptions(2));
            builder.duration(600L);
            // YoYo treats -1 as repeat forever, so this runs until stopHighlights calls stop on
            // the handle kept in highlightArray.
            builder.repeat(-1);
            builder.pivotX(Float.MAX_VALUE);
            builder.pivotY(Float.MAX_VALUE);
            builder.interpolate(new AccelerateDecelerateInterpolator());
            YoYo.YoYoString a = builder.playOn(ActivityPointSpeedLudoBoard.instance.updatePieceImage(playerId));

            highlightArray.add(a);

            // The animated piece image is raised above its siblings and made visible;
            // stopHighlights hides every entry of playerImages again.
            ActivityPointSpeedLudoBoard.instance.updatePieceImage(playerId).bringToFront();
            ActivityPointSpeedLudoBoard.instance.updatePieceImage(playerId).setVisibility(View.VISIBLE);
        }

        // Any t from 0 to 3 adds a blue ripple for the coin, with t used as the base-cell row; any
        // other t adds no ripple.
        switch (t) {
            case 0:
                startHighlightblue(playerNumber, t, playernumber);
                break;
            case 1:
                startHighlightblue(playerNumber, t, playernumber);
                break;
            case 2:
                startHighlightblue(playerNumber, t, playernumber);
                break;
            case 3:
                startHighlightblue(playerNumber, t, playernumber);
                break;
        }
    }

    /**
     * num (1..4) picks the coin, row picks the cellLayouts row used for a coin still in base, and
     * playerno is the route index. Each call builds a new ripple, and the coin's view must already
     * be inflated because it is enabled and raised at the end.
     */
    public void startHighlightblue(int num, int row, int playerno) {
        // A first call that goes straight to a track cell still needs a size, so it falls back to
        // the size of cellLayouts[0][0].
        if (this.rippleheight == 0 || this.ripplewidth == 0) {
            View fl = ActivityPointSpeedLudoBoard.instance.cellLayouts[0][0];
            this.rippleheight = fl.getLayoutParams().height;
            this.ripplewidth = fl.getLayoutParams().width;
        }

        if (num == 1) {
            ripple1b = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinAPos() == 0) {
                // Base cells are addressed as cellLayouts[row][num - 1]; for example row 2 and
                // coin 3 use cellLayouts[2][2].
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;
                // The base cell's size also replaces the cached size, so later track-cell ripples
                // match the most recent base cell.
                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple1b.setLayoutParams(rlp);
                layout.addView(ripple1b);
                ripple1b.startRippleAnimation();
            } else {

                // For a coin on the board, the ripple goes into the cell frame for its current
                // position, centred and sized from the cache rather than filling the frame.
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 0));
                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple1b,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple1b.setLayoutParams(flp);
                ripple1b.startRippleAnimation();
                // Tapping a blue ripple on a track cell goes through PlayerPointSpeedClickListener
                // with the coin index; ripples in base cells get no listener.
                ripple1b.setOnClickListener(new PlayerPointSpeedClickListener(this, 0));
            }
            // The coin view is enabled even if isSoloMode left it disabled, and raised so it draws
            // above the ripple.
            viewA.setEnabled(true);
            viewA.bringToFront();
        } else if (num == 2) {
            ripple2b = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinBPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;

                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple2b.setLayoutParams(rlp);
                layout.addView(ripple2b);
                ripple2b.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 1));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple2b,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple2b.setLayoutParams(flp);
                ripple2b.startRippleAnimation();
                ripple2b.setOnClickListener(new PlayerPointSpeedClickListener(this, 1));
            }
            viewB.setEnabled(true);
            viewB.bringToFront();

        } else if (num == 3) {
            ripple3b = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinCPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;
                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple3b.setLayoutParams(rlp);
                layout.addView(ripple3b);
                ripple3b.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 2));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple3b,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple3b.setLayoutParams(flp);
                ripple3b.startRippleAnimation();
                ripple3b.setOnClickListener(new PlayerPointSpeedClickListener(this, 2));
            }
            viewC.setEnabled(true);
            viewC.bringToFront();
        } else if (num == 4) {
            ripple4b = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinDPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;

                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple4b.setLayoutParams(rlp);
                layout.addView(ripple4b);
                ripple4b.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 3));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple4b,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple4b.setLayoutParams(flp);
                ripple4b.startRippleAnimation();
                ripple4b.setOnClickListener(new PlayerPointSpeedClickListener(this, 3));
            }
            viewD.setEnabled(true);
            viewD.bringToFront();
        }

    }

    /**
     * Same placement and sizing as startHighlightblue but builds the green ripple fields, and no
     * click listener is set on track-cell ripples.
     */
    public void startHighlightgreen(int num, int row, int playerno) {


        if (this.rippleheight == 0 || this.ripplewidth == 0) {
            View fl = ActivityPointSpeedLudoBoard.instance.cellLayouts[0][0];
            this.rippleheight = fl.getLayoutParams().height;
            this.ripplewidth = fl.getLayoutParams().width;
        }

        if (num == 1) {
            ripple1g = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinAPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;
                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple1g.setLayoutParams(rlp);
                layout.addView(ripple1g);
                ripple1g.startRippleAnimation();
            } else {

                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 0));
                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple1g,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple1g.setLayoutParams(flp);
                ripple1g.startRippleAnimation();
            }
            viewA.setEnabled(true);
            viewA.bringToFront();
        } else if (num == 2) {
            ripple2g = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinBPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;

                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple2g.setLayoutParams(rlp);
                layout.addView(ripple2g);
                ripple2g.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 1));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple2g,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple2g.setLayoutParams(flp);
                ripple2g.startRippleAnimation();
            }
            viewB.setEnabled(true);
            viewB.bringToFront();

        } else if (num == 3) {
            ripple3g = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinCPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;
                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple3g.setLayoutParams(rlp);
                layout.addView(ripple3g);
                ripple3g.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 2));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple3g,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple3g.setLayoutParams(flp);
                ripple3g.startRippleAnimation();
            }
            viewC.setEnabled(true);
            viewC.bringToFront();
        } else if (num == 4) {
            ripple4g = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinDPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;

                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple4g.setLayoutParams(rlp);
                layout.addView(ripple4g);
                ripple4g.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 3));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple4g,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple4g.setLayoutParams(flp);
                ripple4g.startRippleAnimation();
            }
            viewD.setEnabled(true);
            viewD.bringToFront();
        }

    }

    /**
     * Same placement and sizing as startHighlightgreen, using the red ripple fields.
     */
    public void startHighlightred(int num, int row, int playernumber) {
        if (this.rippleheight == 0 || this.ripplewidth == 0) {
            View fl = ActivityPointSpeedLudoBoard.instance.cellLayouts[0][0];
            this.rippleheight = fl.getLayoutParams().height;
            this.ripplewidth = fl.getLayoutParams().width;
        }

        if (num == 1) {
            ripple1r = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinAPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;
                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple1r.setLayoutParams(rlp);
                layout.addView(ripple1r);
                ripple1r.startRippleAnimation();
            } else {

                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 0));
                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple1r,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple1r.setLayoutParams(flp);
                ripple1r.startRippleAnimation();
            }
            viewA.setEnabled(true);
            viewA.bringToFront();
        } else if (num == 2) {
            ripple2r = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinBPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;

                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple2r.setLayoutParams(rlp);
                layout.addView(ripple2r);
                ripple2r.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 1));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple2r,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple2r.setLayoutParams(flp);
                ripple2r.startRippleAnimation();
            }
            viewB.setEnabled(true);
            viewB.bringToFront();

        } else if (num == 3) {
            ripple3r = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinCPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;
                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple3r.setLayoutParams(rlp);
                layout.addView(ripple3r);
                ripple3r.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 2));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple3r,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple3r.setLayoutParams(flp);
                ripple3r.startRippleAnimation();
            }
            viewC.setEnabled(true);
            viewC.bringToFront();
        } else if (num == 4) {
            ripple4r = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinDPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;

                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple4r.setLayoutParams(rlp);
                layout.addView(ripple4r);
                ripple4r.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 3));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple4r,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple4r.setLayoutParams(flp);
                ripple4r.startRippleAnimation();
            }
            viewD.setEnabled(true);
            viewD.bringToFront();
        }
    }

    /**
     * Same placement and sizing as startHighlightgreen, using the yellow ripple fields.
     */
    public void startHighlightyellow(int num, int row, int playernumber) {
        if (this.rippleheight == 0 || this.ripplewidth == 0) {
            View fl = ActivityPointSpeedLudoBoard.instance.cellLayouts[0][0];
            this.rippleheight = fl.getLayoutParams().height;
            this.ripplewidth = fl.getLayoutParams().width;
        }

        if (num == 1) {
            ripple1y = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinAPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;
                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple1y.setLayoutParams(rlp);
                layout.addView(ripple1y);
                ripple1y.startRippleAnimation();
            } else {

                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 0));
                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple1y,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple1y.setLayoutParams(flp);
                ripple1y.startRippleAnimation();
            }
            viewA.setEnabled(true);
            viewA.bringToFront();
        } else if (num == 2) {
            ripple2y = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinBPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;

                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple2y.setLayoutParams(rlp);
                layout.addView(ripple2y);
                ripple2y.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 1));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple2y,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple2y.setLayoutParams(flp);
                ripple2y.startRippleAnimation();
            }
            viewB.setEnabled(true);
            viewB.bringToFront();

        } else if (num == 3) {
            ripple3y = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinCPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;
                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple3y.setLayoutParams(rlp);
                layout.addView(ripple3y);
                ripple3y.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 2));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple3y,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple3y.setLayoutParams(flp);
                ripple3y.startRippleAnimation();
            }
            viewC.setEnabled(true);
            viewC.bringToFront();
        } else if (num == 4) {
            ripple4y = new RippleBackground(ActivityPointSpeedLudoBoard.instance);
            if (getCoinDPos() == 0) {
                FrameLayout layout = ActivityPointSpeedLudoBoard.instance.cellLayouts[row][num - 1];
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.height = layout.getLayoutParams().height;
                rlp.width = layout.getLayoutParams().width;

                this.rippleheight = rlp.height;
                this.ripplewidth = rlp.width;
                ripple4y.setLayoutParams(rlp);
                layout.addView(ripple4y);
                ripple4y.startRippleAnimation();
            } else {
                LayeredBackgroundFrame d = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playernumber, 3));


                FrameLayout.LayoutParams flp = AnimationHelper.addToFrame(d, ripple4y,
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                flp.height = this.rippleheight;
                flp.width = this.ripplewidth;
                flp.gravity = Gravity.CENTER;
                ripple4y.setLayoutParams(flp);
                ripple4y.startRippleAnimation();
            }
            viewD.setEnabled(true);
            viewD.bringToFront();
        }

    }

    /**
     * Undoes every highlight effect: the frame alpha, the piece images, the YoYo loops and all
     * sixteen ripples. It is safe to call with nothing highlighted, because each step checks for
     * null or loops over empty collections.
     */
    public void stopHighlights() {

        Iterator<LayeredBackgroundFrame> iterator = flhighlihtList.iterator();
        while (iterator.hasNext()) {
            LayeredBackgroundFrame f = iterator.next();
            // Restores the alpha that startHighlight set to 0 and cancels any animation on each
            // child.
            for (int i = 0; i < f.getChildCount(); i++) {
                f.getChildAt(i).setAlpha(1f);
                f.getChildAt(i).clearAnimation();
            }
        }

        // Hides every piece image on the board, not only the ones this player raised.
        for(ImageView player_img: ActivityPointSpeedLudoBoard.instance.playerImages){
        player_img.setVisibility(View.GONE);
        }
        for(YoYo.YoYoString animationHandle: highlightArray){
            animationHandle.stop();
        }
        // Both lists are emptied after the loops, so the next startHighlight can highlight the
        // same cells again.
        highlightArray.clear();
        flhighlihtList.clear();
        // Blue ripples are the only ones given click listeners, so only they have a listener to
        // clear. The parent check covers a ripple that was never attached.
        if (this.ripple1b != null) {
            ripple1b.stopRippleAnimation();
            ripple1b.setOnClickListener(null);
            if (ripple1b.getParent() != null)
                ((ViewGroup) ripple1b.getParent()).removeView(this.ripple1b);
            this.ripple1b = null;
        }
        if (this.ripple2b != null) {
            ripple2b.stopRippleAnimation();
            ripple2b.setOnClickListener(null);
            if (ripple2b.getParent() != null)
                ((ViewGroup) ripple2b.getParent()).removeView(this.ripple2b);
            this.ripple2b = null;
        }
        if (this.ripple3b != null) {
            ripple3b.stopRippleAnimation();
            ripple3b.setOnClickListener(null);
            if (ripple3b.getParent() != null)
                ((ViewGroup) ripple3b.getParent()).removeView(this.ripple3b);
            this.ripple3b = null;
        }
        if (this.ripple4b != null) {
            ripple4b.stopRippleAnimation();
            ripple4b.setOnClickListener(null);
            if (ripple4b.getParent() != null)
                ((ViewGroup) ripple4b.getParent()).removeView(this.ripple4b);
            this.ripple4b = null;
        }

        // Red, green and yellow ripples never got a listener, so each is only stopped, detached
        // and nulled.
        if (this.ripple1r != null) {
            ripple1r.stopRippleAnimation();
            if (ripple1r.getParent() != null)
                ((ViewGroup) ripple1r.getParent()).removeView(this.ripple1r);
            this.ripple1r = null;
        }
        if (this.ripple2r != null) {
            ripple2r.stopRippleAnimation();
            if (ripple2r.getParent() != null)
                ((ViewGroup) ripple2r.getParent()).removeView(this.ripple2r);
            this.ripple2r = null;
        }
        if (this.ripple3r != null) {
            ripple3r.stopRippleAnimation();
            if (ripple3r.getParent() != null)
                ((ViewGroup) ripple3r.getParent()).removeView(this.ripple3r);
            this.ripple3r = null;
        }
        if (this.ripple4r != null) {
            ripple4r.stopRippleAnimation();
            if (ripple4r.getParent() != null)
                ((ViewGroup) ripple4r.getParent()).removeView(this.ripple4r);
            this.ripple4r = null;
        }

        if (this.ripple1g != null) {
            ripple1g.stopRippleAnimation();
            if (ripple1g.getParent() != null)
                ((ViewGroup) ripple1g.getParent()).removeView(this.ripple1g);
            this.ripple1g = null;
        }
        if (this.ripple2g != null) {
            ripple2g.stopRippleAnimation();
            if (ripple2g.getParent() != null)
                ((ViewGroup) ripple2g.getParent()).removeView(this.ripple2g);
            this.ripple2g = null;
        }
        if (this.ripple3g != null) {
            ripple3g.stopRippleAnimation();
            if (ripple3g.getParent() != null)
                ((ViewGroup) ripple3g.getParent()).removeView(this.ripple3g);
            this.ripple3g = null;
        }
        if (this.ripple4g != null) {
            ripple4g.stopRippleAnimation();
            if (ripple4g.getParent() != null)
                ((ViewGroup) ripple4g.getParent()).removeView(this.ripple4g);
            this.ripple4g = null;
        }


        if (this.ripple1y != null) {
            ripple1y.stopRippleAnimation();
            if (ripple1y.getParent() != null)
                ((ViewGroup) ripple1y.getParent()).removeView(this.ripple1y);
            this.ripple1y = null;
        }
        if (this.ripple2y != null) {
            ripple2y.stopRippleAnimation();
            if (ripple2y.getParent() != null)
                ((ViewGroup) ripple2y.getParent()).removeView(this.ripple2y);
            this.ripple2y = null;
        }
        if (this.ripple3y != null) {
            ripple3y.stopRippleAnimation();
            if (ripple3y.getParent() != null)
                ((ViewGroup) ripple3y.getParent()).removeView(this.ripple3y);
            this.ripple3y = null;
        }
        if (this.ripple4y != null) {
            ripple4y.stopRippleAnimation();
            if (ripple4y.getParent() != null)
                ((ViewGroup) ripple4y.getParent()).removeView(this.ripple4y);
            this.ripple4y = null;
        }
    }


    /**
     * Stores a last position for the current coin; nothing happens when currentPlayerCoin is
     * outside 0..3.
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
        }
    }

    /**
     * pos is the dice value and playerno the route index; the result becomes the current coin's
     * new position. A coin at 0 always moves to position 1, whatever the roll.
     */
    public void updateCoinPos(int pos, int playerno) {
        if (getCoinPos() == 0) {
            pos = 1;
        } else {
            // position 99 stands for the player's start cell (moves_New)
            if (ActivityPointSpeedLudoBoard.killRoute && (!isCurrentCoinSafeRoute() || ( isCurrentCoinSafeRoute() && getCoinPos() == 99))) {
                // The bound is the route index of the before-home cell plus 2. In every route that
                // cell sits at index 50, so if AppHelper.indexOf returns that index the bound is
                // 52. A move from 51 by 1 then lands on 99, the moves_New cell, instead of
                // entering the lane.
                if (getCoinPos() + pos == AppHelper.indexOf(PlayerPointSpeed.moves_before_home[playerno], PlayerPointSpeed.moves[playerno]) + 2) {
                    pos = 99;
                } else if (getCoinPos() + pos > AppHelper.indexOf(PlayerPointSpeed.moves_before_home[playerno], PlayerPointSpeed.moves[playerno]) + 1) {
                    Log.e("coinposcurr pos ", getCoinPos() + "");
                    if (getCoinPos() != 99) {
                        pos = (getCoinPos() + pos) % 52;
                    }
                    Log.e("updated pos ", pos + "");
                } else {

                    // Still short of the before-home cell, so the roll is simply added.
                    pos = getCoinPos() + pos;
                }
            } else {
                // On a safe route the roll is added with no wrap, so the coin can reach the lane
                // and the final cell.
                pos = getCoinPos() + pos;
            }
        }
        Log.e("positon set on pl", pos + "");
        // A result past 57 is dropped and the position is left unchanged; for example 55 plus 4
        // gives 59. The value 99 is let through explicitly.
        if (pos == 99 || pos <= firstPlayerMoves.length) {
            switch (currentPlayerCoin) {
                case 0:
                    setCoinAPos(pos);
                    break;
                case 1:
                    setCoinBPos(pos);
                    break;
                case 2:
                    setCoinCPos(pos);
                    break;
                case 3:
                    setCoinDPos(pos);
                    break;
            }
        }
    }

    /**
     * Writes a position reported from outside directly to the current coin, without range checks.
     * With killRoute on, a reported 0 for a coin whose begin flag is set is stored as 99, which
     * the getMove* methods resolve to moves_New.
     */
    public void updateCoinPosFromServer(int position) {


        switch (currentPlayerCoin) {
            case 0:
                if (ActivityPointSpeedLudoBoard.killRoute && position == 0 && isCoinABegin())
                    position = 99;
                setCoinAPos(position);
                break;
            case 1:
                if (ActivityPointSpeedLudoBoard.killRoute && position == 0 && isCoinBBegin())
                    position = 99;
                setCoinBPos(position);
                break;
            case 2:
                if (ActivityPointSpeedLudoBoard.killRoute && position == 0 && isCoinCBegin())
                    position = 99;
                setCoinCPos(position);
                break;
            case 3:

                if (ActivityPointSpeedLudoBoard.killRoute && position == 0 && isCoinDBegin())
                    position = 99;

                setCoinDPos(position);
                break;
        }


    }

    /**
     * Coin click callbacks; each receives the coin index that the view's click handler has just
     * stored in currentPlayerCoin.
     */
    public interface onClickedCoinAListner {
        void onClick(int playerNo);
    }

    public interface onClickedCoinBListner {
        void onClick(int playerNo);
    }

    public interface onClickedCoinCListner {
        void onClick(int playerNo);
    }

    public interface onClickedCoinDListner {
        void onClick(int playerNo);
    }

    /**
     * Resolves any given position: 99 gives moves_New[playerNo], and any other value is a 1-based
     * index into moves[playerNo]. A position of 0 or above 57, or a playerNo outside 0..3, throws
     * inside the try and returns -99.
     */
    public int getMoveIndex(int playerNo, int coin_last_pos) {
        try {
            if (coin_last_pos == 99) {
                Log.e("move index", moves_New[playerNo] + "");
                return moves_New[playerNo];
            } else {
                return moves[playerNo][coin_last_pos - 1];
            }
        } catch (Exception e) {
            return -99;
        }
    }

    public int getCoinALastPos() {
        return coinALastPos;
    }

    public void setCoinALastPos(int coinALastPos) {
        this.coinALastPos = coinALastPos;
    }

    public int getCoinAPos() {
        return coinAPos;
    }

    /**
     * No range check; any value is accepted, and the getMove* lookups only accept 99 or 1..57 (0
     * also works in getMoveIndex(int)).
     */
    public void setCoinAPos(int coinAPos) {
        this.coinAPos = coinAPos;
    }

    public int getCoinBLastPos() {
        return coinBLastPos;
    }

    public void setCoinBLastPos(int coinBLastPos) {
        this.coinBLastPos = coinBLastPos;
    }

    public int getCoinBPos() {
        return coinBPos;
    }

    public void setCoinBPos(int coinBPos) {
        this.coinBPos = coinBPos;
    }

    public int getCoinCLastPos() {
        return coinCLastPos;
    }

    public void setCoinCLastPos(int coinCLastPos) {
        this.coinCLastPos = coinCLastPos;
    }

    public int getCoinCPos() {
        return coinCPos;
    }

    public void setCoinCPos(int coinCPos) {
        this.coinCPos = coinCPos;
    }

    public int getCoinDLastPos() {
        return coinDLastPos;
    }

    public void setCoinDLastPos(int coinDLastPos) {
        this.coinDLastPos = coinDLastPos;
    }

    public int getCoinDPos() {
        return coinDPos;
    }

    public void setCoinDPos(int coinDPos) {
        this.coinDPos = coinDPos;
    }


    public int getCurrentPlayerCoin() {
        return currentPlayerCoin;
    }

    /**
     * No range check; a value outside 0..3 makes the current-coin getters fall back and the
     * updaters do nothing.
     */
    public void setCurrentPlayerCoin(int currentPlayerCoin) {
        this.currentPlayerCoin = currentPlayerCoin;
    }

    public int getDiceNo() {
        return diceNo;
    }

    /**
     * Only stored and returned; the shown methods read the roll from their pos argument instead.
     */
    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }


    /**
     * Boxed Boolean, so setLeft(null) is stored as-is and callers that unbox the result would then
     * throw.
     */
    public Boolean getLeft() {
        return isLeft;
    }

    public void setLeft(Boolean left) {
        isLeft = left;
    }

    /**
     * Boxed like isLeft; it starts as false and is only changed through setWinnerDeclared.
     */
    public Boolean getWinnerDeclared() {
        return isWinnerDeclared;
    }

    public void setWinnerDeclared(Boolean winnerDeclared) {
        isWinnerDeclared = winnerDeclared;
    }

    public boolean isCoinASafeRoute() {
        return coinASafeRoute;
    }

    /**
     * Read through isCurrentCoinSafeRoute when updateCoinPos decides whether coin A wraps.
     */
    public void setCoinASafeRoute(boolean coinASafeRoute) {
        this.coinASafeRoute = coinASafeRoute;
    }

    public boolean isCoinBSafeRoute() {
        return coinBSafeRoute;
    }

    public void setCoinBSafeRoute(boolean coinBSafeRoute) {
        this.coinBSafeRoute = coinBSafeRoute;
    }

    public boolean isCoinCSafeRoute() {
        return coinCSafeRoute;
    }

    public void setCoinCSafeRoute(boolean coinCSafeRoute) {
        this.coinCSafeRoute = coinCSafeRoute;
    }

    public boolean isCoinDSafeRoute() {
        return coinDSafeRoute;
    }

    public void setCoinDSafeRoute(boolean coinDSafeRoute) {
        this.coinDSafeRoute = coinDSafeRoute;
    }

}
