/*
 * Tracks one seat's four coins in a race board game and drives that seat's coin views and
 * highlight effects. Each coin's progress is a slot number: 0 at home, 1 to 57 along a route table
 * chosen by seat index, and 99 for the cell just before slot 1. The getMoveIndex family turns a
 * slot into a board cell number, which is then looked up in LudoBoardSpeed.indexedCells. Most
 * per-coin calls act on currentPlayerCoin, which a coin view's click sets before its listener
 * runs, so a coin must be selected before updateCoinPos, getView or getMoveIndex. The
 * startHighlight methods add ripples, dimmed cells, moved coin views and looping dice animations
 * to shared board views, and stopHighlights removes them again; the static route tables and
 * ActivitySpeedLudoBoard.killRoute are shared by every instance.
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
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;

import com.daimajia.androidanimations.library.YoYo;


import app.ludo.speed.LayeredBackgroundFrame;

import com.skyfishjy.library.RippleBackground;

import app.ui.AppHelper;

import app.contest.AnimationHelper;

import anim.AnimationOptions;

public class PlayerSpeed {
    public String userId;
    public String playerName;
    ViewGroup parent3;
    ViewGroup parent4;
    String UserImage;
    int viewHeight;
    boolean isCoinABegin = false;
    boolean isCoinBBegin = false;
    boolean isCoinCBegin = false;
    boolean isCoinDBegin = false;
    Context context;
    /**
     * One callback per coin, each optional. A coin view's click first makes that coin current and
     * then passes its number (0 for A up to 3 for D) to the matching callback.
     */
    onClickedCoinAListner clicklistenerA;
    onClickedCoinBListner clicklistenerB;
    onClickedCoinCListner clicklistenerC;
    onClickedCoinDListner clicklistenerD;
    /**
     * Holds the image inside whichever coin view was inflated most recently, because each
     * getCoin*View inflation overwrites it.
     */
    ImageView img_player;
    int index;
    View viewA, viewB, viewC, viewD;
    Drawable viewADrawable, viewBDrawable, viewCDrawable, viewDDrawable;
    /**
     * Cached ripple size in pixels, taken from layout params. A value of 0 means it has not been
     * measured yet, and the highlight methods then read it from cellGroups[0][0].
     */
    int rippleheight = 0, ripplewidth = 0;
    ViewGroup parent1, parent2;

    private int playerNumber;

    /**
     * Route for seat index 1: a coin on slot s (1 to 57) stands on cell firstPlayerMoves[s - 1].
     * Slots 1 to 51 run over cells 2 to 52 of the shared 52-cell loop, slots 52 to 56 over
     * home-stretch cells 53 to 57, and slot 57 is cell 73. The other three tables have the same
     * shape: 51 loop cells, then five home-stretch cells (58 to 62, 67 down to 63, 72 down to 68),
     * then a final cell (74, 75, 76). Every table has 57 entries, and that length doubles as the
     * finishing slot.
     */
    public static int[] firstPlayerMoves = new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14
            , 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57,73};
    //second palyer
    public static int[] secondPlayerMoves = new int[]{15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1,
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 58, 59, 60, 61, 62,74};
    //third player
    public static int[] thirdPlayerMoves = new int[]{28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 67, 66, 65, 64, 63,75};
    //forth palyer
    public static int[] forthfPlayerMoves = new int[]{41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 72, 71, 70, 69, 68,76};


    /**
     * The playerNRound values are the cell just before each route's slot 1: 1 before 2, 14 before
     * 15, 27 before 28 and 40 before 41. The playerNbeforeHome values are each route's slot-51
     * cell, the last loop cell before its home stretch.
     */
    static int player1Round = 1, player2Round = 14, player3Round = 27, player4Round = 40,
            player1beforeHome = 52, player2beforeHome = 13, player3beforeHome = 26, player4beforeHome = 39,
            player1beforeHomeSpeed = 72, player2beforeHomeSpeed = 53, player3beforeHomeSpeed = 58, player4beforeHomeSpeed = 67;
    /**
     * Indexed by seat number, which is offset from the table names. Seat 0 uses forthfPlayerMoves,
     * seat 1 firstPlayerMoves, seat 2 secondPlayerMoves and seat 3 thirdPlayerMoves. moves_New,
     * moves_before_home and arrow_before_home use the same order, so index i selects one
     * consistent set.
     */
    public static int[][] moves = {forthfPlayerMoves, firstPlayerMoves, secondPlayerMoves, thirdPlayerMoves};

    /**
     * Cell drawn for a coin on slot 99, by seat index. For seat 1 this is cell 1, which sits just
     * before moves[1][0] = 2, so a roll of d from 99 lands on slot d in updateCoinPos.
     */
    public static int[] moves_New = {player4Round, player1Round, player2Round, player3Round};

    /**
     * Per seat index, the loop cell after which the route turns into its home stretch. In all four
     * tables this cell sits at array index 50. updateCoinPos looks up its slot to decide when a
     * killRoute move wraps around or lands on 99.
     */
    public static int[] moves_before_home = {player4beforeHome, player1beforeHome, player2beforeHome, player3beforeHome};

    /**
     * Per seat index. Each value is the first home-stretch cell of one of the route tables: 53,
     * 58, 67 or 72.
     */
    public static int[] arrow_before_home = {player4beforeHomeSpeed, player1beforeHomeSpeed, player2beforeHomeSpeed, player3beforeHomeSpeed};

    int diceNo;
    /**
     * Eight cell numbers. 2, 15, 28 and 41 are slot 1 of the four routes, and 10, 23, 36 and 49
     * each lie eight cells further along the loop.
     */
    public int[] safeZones = new int[]{2, 10, 15, 23, 28, 36, 41, 49};

    /**
     * Current slot per coin: 0 at home, 1 to 57 on this seat's route, or 99 on the cell before
     * slot 1. This class sets 99 only when ActivitySpeedLudoBoard.killRoute is on.
     */
    public int coinAPos = 0, coinBPos = 0, coinCPos = 0, coinDPos = 0;
    /**
     * Previous slot per coin, written through updateCoinLast and read by getCoinLastPos and
     * getMoveLastIndex. Starting at 1 keeps moves[p][lastPos - 1] inside the table before any move
     * is recorded.
     */
    int coinALastPos = 1, coinBLastPos = 1, coinCLastPos = 1, coinDLastPos = 1;
    /**
     * Read through isCurrentCoinSafeRoute. With killRoute on, a coin whose flag is false follows
     * the wrap-around rules in updateCoinPos instead of a plain addition.
     */
    boolean coinASafeRoute = true, coinBSafeRoute = true, coinCSafeRoute = true, coinDSafeRoute = true;

    Boolean isWinnerDeclared = false;

    Boolean isLeft = false;

    /**
     * Coin 0 to 3 that the single-coin methods act on. It is set by a coin view click, clickCoin*,
     * setCurrentCoinOf or setCurrentPlayerCoin. Values outside 0 to 3 make those methods return
     * their fallbacks: -99, false, true or null.
     */
    private int currentPlayerCoin = 0;

    /**
     * Board cells dimmed by startHighlight. The contains check there keeps a cell from being added
     * twice until stopHighlights restores and clears them.
     */
    ArrayList<LayeredBackgroundFrame> flhighlihtList = new ArrayList<>();
    /**
     * Handles of the looping dice animations, kept so that stopHighlights can stop each one.
     */
    ArrayList<YoYo.YoYoString> highlightArray = new ArrayList<>();

    /**
     * number becomes playerNumber, which is tagged onto each coin view as R.id.player_id;
     * viewHeight is only stored. No views are built here, because the getCoin*View methods inflate
     * them on first use.
     */
    public PlayerSpeed(String userId, String playerName, String image, Context context, int number
            , int viewHeight, onClickedCoinAListner listener1
            , onClickedCoinBListner listener2
            , onClickedCoinCListner listener3
            , onClickedCoinDListner listener4
    ) {
        this.userId = userId;
        this.playerName = playerName;
        this.UserImage = image;
        this.context = context;
        this.playerNumber = number;
        this.clicklistenerA = listener1;
        this.clicklistenerB = listener2;
        this.clicklistenerC = listener3;
        this.clicklistenerD = listener4;
        this.viewHeight = viewHeight;
    }

    /**
     * Fires coin A's own click listener, so the effect matches a tap: coin 0 becomes current and
     * clicklistenerA runs. This requires getCoinAView to have created the view first.
     */
    public static void clickCoinA(PlayerSpeed object, View view) {
        object.performClickA(view);
    }

    public static void clickCoinB(PlayerSpeed object, View view) {
        object.performClickB(view);
    }

    public static void clickCoinC(PlayerSpeed object, View view) {
        object.performClickC(view);
    }

    public static void clickCoinD(PlayerSpeed object, View view) {
        object.performClickD(view);
    }


    /**
     * Static forms of the currentPlayerCoin accessors, used by the click listeners inside the coin
     * views.
     */
    public static int getCurrentCoinOf(PlayerSpeed object) {
        return object.currentPlayerCoin;
    }

    public static void setCurrentCoinOf(PlayerSpeed object, int coin) {
        object.currentPlayerCoin = coin;
    }


    private void performClickA(View view) {
        viewA.performClick();
    }

    private void performClickB(View view) {
        viewB.performClick();
    }

    private void performClickC(View view) {
        viewC.performClick();
    }

    private void performClickD(View view) {
        viewD.performClick();
    }


    /**
     * Raises one coin view above its siblings, chosen by coin number 0 to 3. Any other number
     * leaves the drawing order unchanged.
     */
    public void ChangeZorder(int indx) {
        switch (indx) {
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
     * Returns coin A's view and inflates it when none exists. With get true, an existing view is
     * discarded so a fresh one is built with the new resource. With get false, an existing view is
     * reused and resource is ignored.
     */
    public View getCoinAView(int resource, boolean get) {
        if (get) {
            if (viewA != null) {
                // The old view is hidden, unhooked and disabled but stays in whatever parent holds
                // it. Clearing the field makes the block below inflate a replacement.
                viewA.setVisibility(View.GONE);
                viewA.setOnClickListener(null);
                viewA.setEnabled(false);
                viewA.setClickable(false);
                viewA = null;
            }
        }
        if (viewA == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the LinearLayout params set below are the ones the
            // view carries when the caller adds it.
            viewA = inflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewA.findViewById(R.id.img_player);
            viewA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Making coin 0 current before the callback ensures that getCoinPos,
                    // updateCoinPos and getView, when called from the callback, act on this coin.
                    setCurrentCoinOf(PlayerSpeed.this, 0);

                    // A missing listener is allowed; the coin still becomes current.
                    if (clicklistenerA != null) {
                        clicklistenerA.onClick(getCurrentCoinOf(PlayerSpeed.this));
                    }


                    Log.e("coinclickfirst", "clicklistenerA " + " " + getCurrentCoinOf(PlayerSpeed.this));
                }
            });

            img_player.setImageResource(resource);
            // The drawable id is kept as a tag on the image so it can be read back from the view.
            img_player.setTag(resource);

            // These tags let code that only holds the view work out which seat and coin it belongs
            // to.
            viewA.setTag(R.id.player_id, playerNumber);
            viewA.setTag(R.id.coin_no, 0);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
            params.gravity = Gravity.CENTER;
            viewA.setLayoutParams(params);

            // Clickable only if the board currently allows coin selection. This reads
            // ActivitySpeedLudoBoard.instance, so the board activity must exist before the first
            // inflation. For coin A the enabled state is set only when the view is created.
            viewA.setEnabled(ActivitySpeedLudoBoard.instance.canSelectCoins);
        }

        // Clears any view animation on every call, whether the view is new or reused.
        viewA.clearAnimation();

        return viewA;
    }


    /**
     * Same as getCoinAView but for coin 1, except that the enabled state is refreshed from
     * canSelectCoins on every call rather than only on inflation.
     */
    public View getCoinBView(int resource, boolean get) {
        if (get) {
            if (viewB != null) {
                viewB.setVisibility(View.GONE);
                viewB.setOnClickListener(null);
                viewB.setEnabled(false);
                viewB.setClickable(false);
                viewB = null;
            }
        }
        if (viewB == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewB = inflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewB.findViewById(R.id.img_player);
            viewB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrentCoinOf(PlayerSpeed.this, 1);

                    if (clicklistenerB != null) {
                        clicklistenerB.onClick(getCurrentCoinOf(PlayerSpeed.this));
                    }


                    Log.e("coinclickfirst", "clicklistenerB " + " " + getCurrentCoinOf(PlayerSpeed.this));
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
        viewB.setEnabled(ActivitySpeedLudoBoard.instance.canSelectCoins);

        return viewB;
    }

    /**
     * Begin flag of the current coin, or false when currentPlayerCoin is outside 0 to 3.
     * updateCoinPosFromServer uses the same flags to turn a 0 into 99.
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
     * Same as getCoinAView but for coin 2. As with coin A, the enabled state is set only when the
     * view is inflated.
     */
    public View getCoinCView(int resource, boolean get) {
        if (get) {
            if (viewC != null) {
                viewC.setVisibility(View.GONE);
                viewC.setOnClickListener(null);
                viewC.setEnabled(false);
                viewC.setClickable(false);
                viewC = null;
            }
        }
        if (viewC == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewC = inflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewC.findViewById(R.id.img_player);
            viewC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrentCoinOf(PlayerSpeed.this, 2);

                    if (clicklistenerC != null) {
                        clicklistenerC.onClick(getCurrentCoinOf(PlayerSpeed.this));
                    }


                    Log.e("coinclickfirst", "clicklistenerC " + " " + getCurrentCoinOf(PlayerSpeed.this));
                }
            });
            img_player.setImageResource(resource);

            img_player.setTag(resource);

            viewC.setTag(R.id.player_id, playerNumber);
            viewC.setTag(R.id.coin_no, 2);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
            params.gravity = Gravity.CENTER;
            viewC.setLayoutParams(params);


            viewC.setEnabled(ActivitySpeedLudoBoard.instance.canSelectCoins);
        }

        viewC.clearAnimation();

        return viewC;
    }


    /**
     * Same as getCoinBView but for coin 3, with the enabled state refreshed on every call.
     */
    public View getCoinDView(int resource, boolean get) {
        if (get) {
            if (viewD != null) {
                viewD.setVisibility(View.GONE);
                viewD.setOnClickListener(null);
                viewD.setEnabled(false);
                viewD.setClickable(false);
                viewD = null;
            }
        }
        if (viewD == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewD = inflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewD.findViewById(R.id.img_player);
            viewD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrentCoinOf(PlayerSpeed.this, 3);

                    if (clicklistenerD != null) {
                        clicklistenerD.onClick(getCurrentCoinOf(PlayerSpeed.this));
                    }


                    Log.e("coinclickfirst", "clicklistenerD " + " " + getCurrentCoinOf(PlayerSpeed.this));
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
        viewD.setEnabled(ActivitySpeedLudoBoard.instance.canSelectCoins);

        return viewD;
    }


    /**
     * Previous slot of the current coin. -99 marks a currentPlayerCoin outside 0 to 3, and
     * getCoinPos below uses the same marker.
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
     * Board cell of the current coin on seat playerNo's route. Slot 0 (home) reports the route's
     * first cell, slot 99 reports moves_New, and any other slot reports moves[playerNo][slot - 1].
     * For example, seat 2 on slot 3 gives secondPlayerMoves[2] = 17. playerNo must be 0 to 3, and
     * slots above 57 other than 99 fall outside the table.
     */
    public int getMoveIndex(int playerNo) {
        switch (currentPlayerCoin) {
            case 0:
                if (getCoinAPos() == 0) {
                    return moves[playerNo][getCoinAPos()];
                }
                if (getCoinAPos() == 99) {
                    return moves_New[playerNo];
                }
                return moves[playerNo][getCoinAPos() - 1];
            case 1:
                if (getCoinBPos() == 0) {
                    return moves[playerNo][getCoinBPos()];
                }
                if (getCoinBPos() == 99) {
                    return moves_New[playerNo];
                }
                return moves[playerNo][getCoinBPos() - 1];
            case 2:
                if (getCoinCPos() == 0) {
                    return moves[playerNo][getCoinCPos()];
                }
                if (getCoinCPos() == 99) {
                    return moves_New[playerNo];
                }
                return moves[playerNo][getCoinCPos() - 1];
            case 3:
                if (getCoinDPos() == 0) {
                    return moves[playerNo][getCoinDPos()];
                }
                if (getCoinDPos() == 99) {
                    return moves_New[playerNo];
                }

                return moves[playerNo][getCoinDPos() - 1];
        }

        return -99;
    }

    /**
     * Like getMoveIndex but for an explicit coin 0 to 3, and with no case for slot 0. Within this
     * class it is only called for coins whose slot is non-zero: startHighlight checks this first,
     * and the colour methods call it only in their not-at-home branch.
     */
    public int getMoveIndexonCoin(int playerNo, int index) {
        switch (index) {
            case 0:
                if (getCoinAPos() == 99) {
                    return moves_New[playerNo];
                }
                return moves[playerNo][getCoinAPos() - 1];
            case 1:
                if (getCoinBPos() == 99) {
                    return moves_New[playerNo];
                }
                return moves[playerNo][getCoinBPos() - 1];
            case 2:
                if (getCoinCPos() == 99) {
                    return moves_New[playerNo];
                }
                return moves[playerNo][getCoinCPos() - 1];
            case 3:
                if (getCoinDPos() == 99) {
                    return moves_New[playerNo];
                }
                return moves[playerNo][getCoinDPos() - 1];
        }

        return -99;
    }

    /**
     * Board cell of the current coin's previous slot. The initial last slot of 1 maps to the
     * route's first cell, for example cell 2 for seat 1.
     */
    public int getMoveLastIndex(int playerNo) {
        switch (currentPlayerCoin) {
            case 0:
                if (getCoinALastPos() == 99) {
                    return moves_New[playerNo];
                }
                return moves[playerNo][getCoinALastPos() - 1];
            case 1:
                if (getCoinBLastPos() == 99) {
                    return moves_New[playerNo];
                }
                return moves[playerNo][getCoinBLastPos() - 1];
            case 2:
                if (getCoinCLastPos() == 99) {
                    return moves_New[playerNo];
                }
                return moves[playerNo][getCoinCLastPos() - 1];
            case 3:
                if (getCoinDLastPos() == 99) {
                    return moves_New[playerNo];
                }
                return moves[playerNo][getCoinDLastPos() - 1];
        }

        return -99;
    }

    /**
     * Builds the rectangle from the view's top-left position and spans only half its width and
     * height, so exactCenterX/Y land a quarter of the way in. For example, x 100 and width 40 give
     * a right edge of 120 and a centre of 110.
     */
    public Rect getRect(View v) {
        return new Rect(
                (int) v.getX(),
                (int) v.getY(),
                (int) v.getX() + (v.getWidth() / 2),
                (int) v.getY() + (v.getHeight() / 2));
    }


    /**
     * Current coin's view, built with resource 0 if it does not exist yet. Returns null when
     * currentPlayerCoin is outside 0 to 3.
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
     * Safe-route flag of the current coin, or true when currentPlayerCoin is outside 0 to 3.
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
     * True when the current coin stands on slot 57, the last entry of every route table (cell 73
     * to 76).
     */
    public boolean isSingleCoinWinner() {
        return (
                getCoinPos() == firstPlayerMoves.length
        );
    }


    /**
     * True when all four coins are on slot 57. Every route table has 57 entries, so comparing
     * against firstPlayerMoves.length holds for every seat.
     */
    public boolean isWinner() {
        return (
                getCoinAPos() == firstPlayerMoves.length &&
                        getCoinBPos() == firstPlayerMoves.length &&
                        getCoinCPos() == firstPlayerMoves.length &&
                        getCoinDPos() == firstPlayerMoves.length

        );
    }
    //-------------------HighLightAnimation----------------------//

    public void startHighlight(int index, int playernumberlocal, int playerno) {
        // index runs 1 to 4 for coins A to D, unlike the 0-based coin numbers elsewhere;
        // playernumberlocal picks the cellGroups row used for home coins. A coin on the route has
        // its cell looked up from its slot. A coin at home leaves fl null, so it skips the cell
        // dimming, coin move and dice animation and only gets a ripple from the switch below.
        LayeredBackgroundFrame fl = null;
        if (index == 1) {
            if (getCoinAPos() != 0) {
                fl = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 0));
            }
        } else if (index == 2) {

            if (getCoinBPos() != 0) {
                fl = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 1));
            }
        } else if (index == 3) {

            if (getCoinCPos() != 0) {
                fl = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 2));
            }
        } else if (index == 4) {

            if (getCoinDPos() != 0) {
                fl = LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 3));

            }

        }
        // Because of the contains check, a cell shared by two highlighted coins is handled once.
        // Only the first coin on it has its view moved and its dice animated.
        if (fl != null && !flhighlihtList.contains(fl)) {
            flhighlihtList.add(fl);

            // Hides the children of the frame cast from o5_2.g(flhighlihtList, 1) by setting alpha
            // 0 rather than removing them, so stopHighlights can restore them with alpha 1.
            for (int i = 0; i < ((LayeredBackgroundFrame) o5_2.g(flhighlihtList, 1)).getChildCount(); i++) {
                ((LayeredBackgroundFrame) o5_2.g(flhighlihtList, 1)).getChildAt(i).setAlpha(0f);
            }

            // Coin view index - 1 is moved horizontally to the cell rectangle's centre minus
            // offsetX, and vertically through AnimationHelper.translateY with the centre and
            // offsetY. With getRect's half-size rectangle, that centre lies a quarter of the
            // cell's size in from its top-left.
            ActivitySpeedLudoBoard.instance.coinViews[index - 1].clearAnimation();
            ViewPropertyAnimator animator = ActivitySpeedLudoBoard.instance.coinViews[index - 1].animate()
                    .x((float) getRect((View) o5_2.g(flhighlihtList, 1)).exactCenterX() - ActivitySpeedLudoBoard.instance.offsetX);

            AnimationHelper.translateY(
                    (float) getRect((View) o5_2.g(flhighlihtList, 1)).exactCenterY(),
                    ActivitySpeedLudoBoard.instance.offsetY,
                    animator, 0L
            );

            // Loops this coin's dice view with AnimationOptions(2), 600 ms per cycle. Repeat -1 is
            // YoYo's infinite repeat, and Float.MAX_VALUE is YoYo's value for pivoting on the view
            // centre. The handle is stored in highlightArray because stopHighlights stops the loop
            // through it.
            YoYo.AnimationComposer builder = YoYo.with(new AnimationOptions(2));
            builder.duration(600L);
            builder.repeat(-1);
            builder.pivotX(Float.MAX_VALUE);
            builder.pivotY(Float.MAX_VALUE);
            builder.interpolate(new AccelerateDecelerateInterpolator());
            highlightArray.add(builder.playOn(ActivitySpeedLudoBoard.instance.showPlayerDice(index - 1)));

            // The dice view is raised and shown after its animation starts; stopHighlights hides
            // every dice image again.
            ActivitySpeedLudoBoard.instance.showPlayerDice(index - 1).bringToFront();
            ActivitySpeedLudoBoard.instance.showPlayerDice(index - 1).setVisibility(View.VISIBLE);


        }

        // Seat values 0 to 3 all use the blue ripple, which is the only variant whose board-cell
        // ripple gets a click listener. Any other value adds no ripple.
        switch (playernumberlocal) {
            case 0:
                startHighlightblue(index, playernumberlocal, playerno);
                break;
            case 1:
                startHighlightblue(index, playernumberlocal, playerno);
                break;
            case 2:
                startHighlightblue(index, playernumberlocal, playerno);
                break;
            case 3:
                startHighlightblue(index, playernumberlocal, playerno);
                break;
        }

    }

    /**
     * Blue ripple per coin. Each startHighlightblue call replaces the field with a new ripple, and
     * stopHighlights only removes the ripple the field still holds, so stopHighlights has to run
     * before the same coin is highlighted again.
     */
    RippleBackground ripple1b, ripple2b, ripple3b, ripple4b;

    /**
     * Adds a pulsing ripple for coin index (1 to 4), then enables that coin view and brings it to
     * the front. A home coin gets the ripple inside its home slot, sized to that slot. A coin on
     * the route gets it on its board cell at the cached size, centred, with a
     * PlayerSpeedClickListener built from this seat and coin number index - 1.
     */
    public void startHighlightblue(int index, int playernumberlocal, int playerno) {
        // Until some home-coin ripple has set a size, the cached size is read from the first home
        // slot's layout params.
        if (rippleheight == 0 || ripplewidth == 0) {
            FrameLayout cell00 = ActivitySpeedLudoBoard.instance.cellGroups[0][0];
            ViewGroup.LayoutParams params2 = cell00.getLayoutParams();
            rippleheight = params2.height;
            ripplewidth = params2.width;
        }
        if (index == 1) {
            ripple1b = new RippleBackground(ActivitySpeedLudoBoard.instance);

            if (getCoinAPos() == 0) {

                // Home coins have no board cell, so the ripple goes into the home slot at this
                // seat's row and coin's column.
                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                // Overwriting the cache here means later board-cell ripples for any coin use this
                // home slot's size.
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple1b.setLayoutParams(params);
                coinfl.addView(ripple1b);

                ripple1b.startRippleAnimation();

            } else {

                // addWithParams takes the board cell, the ripple and MATCH_PARENT sizes and
                // returns FrameLayout params. The fixed size and centre gravity set next keep the
                // ripple at home-slot size in the middle of the cell.
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 0)), ripple1b, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple1b.setLayoutParams(params);

                ripple1b.startRippleAnimation();

                // The coin number passed here is 0-based, one less than index.
                ripple1b.setOnClickListener(new PlayerSpeedClickListener(this, 0));
            }
            // Enabled even if canSelectCoins was false when the view was built, so a highlighted
            // coin accepts taps.
            viewA.setEnabled(true);
            viewA.bringToFront();
        } else if (index == 2) {

            ripple2b = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinBPos() == 0) {
                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple2b.setLayoutParams(params);
                coinfl.addView(ripple2b);
                ripple2b.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 1)), ripple2b, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple2b.setLayoutParams(params);

                ripple2b.startRippleAnimation();

                ripple2b.setOnClickListener(new PlayerSpeedClickListener(this, 1));
            }
            viewB.setEnabled(true);
            viewB.bringToFront();
        } else if (index == 3) {

            ripple3b = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinCPos() == 0) {
                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple3b.setLayoutParams(params);
                coinfl.addView(ripple3b);

                ripple3b.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 2)), ripple3b, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple3b.setLayoutParams(params);
                ripple3b.startRippleAnimation();
                ripple3b.setOnClickListener(new PlayerSpeedClickListener(this, 2));

            }
            viewC.setEnabled(true);
            viewC.bringToFront();
        } else if (index == 4) {

            ripple4b = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinDPos() == 0) {

                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple4b.setLayoutParams(params);
                coinfl.addView(ripple4b);

                ripple4b.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 3)), ripple4b, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple4b.setLayoutParams(params);
                ripple4b.startRippleAnimation();
                ripple4b.setOnClickListener(new PlayerSpeedClickListener(this, 3));
            }
            viewD.setEnabled(true);
            viewD.bringToFront();
        }

    }

    /**
     * Green ripples per coin, replaced on each call like the blue ones and removed by
     * stopHighlights.
     */
    RippleBackground ripple1g, ripple2g, ripple3g, ripple4g;

    /**
     * Same steps as startHighlightblue for coins 1 to 4, writing the ripple*g fields, except that
     * the board-cell ripple gets no click listener.
     */
    public void startHighlightgreen(int index, int playernumberlocal, int playerno) {
        if (rippleheight == 0 || ripplewidth == 0) {
            FrameLayout cell00 = ActivitySpeedLudoBoard.instance.cellGroups[0][0];
            ViewGroup.LayoutParams params2 = cell00.getLayoutParams();
            rippleheight = params2.height;
            ripplewidth = params2.width;
        }
        if (index == 1) {
            ripple1g = new RippleBackground(ActivitySpeedLudoBoard.instance);

            if (getCoinAPos() == 0) {

                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple1g.setLayoutParams(params);
                coinfl.addView(ripple1g);

                ripple1g.startRippleAnimation();

            } else {

                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 0)), ripple1g, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple1g.setLayoutParams(params);

                ripple1g.startRippleAnimation();
            }
            viewA.setEnabled(true);
            viewA.bringToFront();
        } else if (index == 2) {

            ripple2g = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinBPos() == 0) {
                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple2g.setLayoutParams(params);
                coinfl.addView(ripple2g);
                ripple2g.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 1)), ripple2g, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple2g.setLayoutParams(params);

                ripple2g.startRippleAnimation();

            }
            viewB.setEnabled(true);
            viewB.bringToFront();
        } else if (index == 3) {

            ripple3g = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinCPos() == 0) {
                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple3g.setLayoutParams(params);
                coinfl.addView(ripple3g);

                ripple3g.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 2)), ripple3g, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple3g.setLayoutParams(params);
                ripple3g.startRippleAnimation();

            }
            viewC.setEnabled(true);
            viewC.bringToFront();
        } else if (index == 4) {

            ripple4g = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinDPos() == 0) {

                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple4g.setLayoutParams(params);
                coinfl.addView(ripple4g);

                ripple4g.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 3)), ripple4g, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple4g.setLayoutParams(params);
                ripple4g.startRippleAnimation();
            }
            viewD.setEnabled(true);
            viewD.bringToFront();
        }
    }

    /**
     * Red ripples per coin, replaced on each call and removed by stopHighlights.
     */
    RippleBackground ripple1r, ripple2r, ripple3r, ripple4r;

    /**
     * Same steps as startHighlightblue, writing the ripple*r fields, with no click listener on the
     * board-cell ripple.
     */
    public void startHighlightred(int index, int playernumberlocal, int playerno) {

        if (rippleheight == 0 || ripplewidth == 0) {
            FrameLayout cell00 = ActivitySpeedLudoBoard.instance.cellGroups[0][0];
            ViewGroup.LayoutParams params2 = cell00.getLayoutParams();
            rippleheight = params2.height;
            ripplewidth = params2.width;
        }
        if (index == 1) {
            ripple1r = new RippleBackground(ActivitySpeedLudoBoard.instance);

            if (getCoinAPos() == 0) {

                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple1r.setLayoutParams(params);
                coinfl.addView(ripple1r);

                ripple1r.startRippleAnimation();

            } else {

                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 0)), ripple1r, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple1r.setLayoutParams(params);

                ripple1r.startRippleAnimation();
            }
            viewA.setEnabled(true);
            viewA.bringToFront();
        } else if (index == 2) {

            ripple2r = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinBPos() == 0) {
                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple2r.setLayoutParams(params);
                coinfl.addView(ripple2r);
                ripple2r.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 1)), ripple2r, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple2r.setLayoutParams(params);

                ripple2r.startRippleAnimation();

            }
            viewB.setEnabled(true);
            viewB.bringToFront();
        } else if (index == 3) {

            ripple3r = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinCPos() == 0) {
                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple3r.setLayoutParams(params);
                coinfl.addView(ripple3r);

                ripple3r.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 2)), ripple3r, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple3r.setLayoutParams(params);
                ripple3r.startRippleAnimation();

            }
            viewC.setEnabled(true);
            viewC.bringToFront();
        } else if (index == 4) {

            ripple4r = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinDPos() == 0) {

                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple4r.setLayoutParams(params);
                coinfl.addView(ripple4r);

                ripple4r.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 3)), ripple4r, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple4r.setLayoutParams(params);
                ripple4r.startRippleAnimation();
            }
            viewD.setEnabled(true);
            viewD.bringToFront();
        }
    }

    /**
     * Yellow ripples per coin, replaced on each call and removed by stopHighlights.
     */
    RippleBackground ripple1y, ripple2y, ripple3y, ripple4y;

    /**
     * Same steps as startHighlightblue, writing the ripple*y fields, with no click listener on the
     * board-cell ripple.
     */
    public void startHighlightyellow(int index, int playernumberlocal, int playerno) {

        if (rippleheight == 0 || ripplewidth == 0) {
            FrameLayout cell00 = ActivitySpeedLudoBoard.instance.cellGroups[0][0];
            ViewGroup.LayoutParams params2 = cell00.getLayoutParams();
            rippleheight = params2.height;
            ripplewidth = params2.width;
        }
        if (index == 1) {
            ripple1y = new RippleBackground(ActivitySpeedLudoBoard.instance);

            if (getCoinAPos() == 0) {

                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple1y.setLayoutParams(params);
                coinfl.addView(ripple1y);

                ripple1y.startRippleAnimation();

            } else {

                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 0)), ripple1y, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple1y.setLayoutParams(params);

                ripple1y.startRippleAnimation();
            }
            viewA.setEnabled(true);
            viewA.bringToFront();
        } else if (index == 2) {

            ripple2y = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinBPos() == 0) {
                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple2y.setLayoutParams(params);
                coinfl.addView(ripple2y);
                ripple2y.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 1)), ripple2y, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple2y.setLayoutParams(params);

                ripple2y.startRippleAnimation();

            }
            viewB.setEnabled(true);
            viewB.bringToFront();
        } else if (index == 3) {

            ripple3y = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinCPos() == 0) {
                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple3y.setLayoutParams(params);
                coinfl.addView(ripple3y);

                ripple3y.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 2)), ripple3y, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple3y.setLayoutParams(params);
                ripple3y.startRippleAnimation();

            }
            viewC.setEnabled(true);
            viewC.bringToFront();
        } else if (index == 4) {

            ripple4y = new RippleBackground(ActivitySpeedLudoBoard.instance);
            if (getCoinDPos() == 0) {

                FrameLayout coinfl = ActivitySpeedLudoBoard.instance.cellGroups[playernumberlocal][index - 1];

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = coinfl.getLayoutParams().height;
                params.width = coinfl.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple4y.setLayoutParams(params);
                coinfl.addView(ripple4y);

                ripple4y.startRippleAnimation();

            } else {
                FrameLayout.LayoutParams params = AnimationHelper.addWithParams(LudoBoardSpeed.getInstance().indexedCells.get(getMoveIndexonCoin(playerno, 3)), ripple4y, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple4y.setLayoutParams(params);
                ripple4y.startRippleAnimation();
            }
            viewD.setEnabled(true);
            viewD.bringToFront();
        }
    }



    /**
     * Undoes the startHighlight effects. It restores alpha 1 and clears animations on the children
     * of each dimmed cell, hides the dice images, stops the dice loops and empties both lists.
     * Then, for every ripple field, it stops the ripple, detaches it and nulls the field. Coin
     * views moved by startHighlight keep their new position and enabled state.
     */
    public void stopHighlights() {
        for (LayeredBackgroundFrame fl : flhighlihtList) {
            for (int i = 0; i < fl.getChildCount(); i++) {
                fl.getChildAt(i).setAlpha(1f);
                fl.getChildAt(i).clearAnimation();
            }
        }

        // Hides every dice image, not only those that were shown, so a call with no highlight
        // active changes nothing else.
        for (ImageView imageView : ActivitySpeedLudoBoard.instance.diceImages) {
            imageView.setVisibility(View.GONE);
        }
        for (YoYo.YoYoString an : highlightArray) {
            an.stop();
        }
        // The lists are cleared only after both loops have used them. Clearing flhighlihtList also
        // lets the next startHighlight add the same cells again.
        highlightArray.clear();
        flhighlihtList.clear();


        // Blue ripples also lose their click listener before being detached. getParent is checked
        // because a ripple may have no parent.
        if (ripple1b != null) {
            ripple1b.stopRippleAnimation();
            ripple1b.setOnClickListener(null);
            if (ripple1b.getParent() != null)
                ((ViewGroup) ripple1b.getParent()).removeView(ripple1b);
            ripple1b = null;
        }

        if (ripple2b != null) {
            ripple2b.stopRippleAnimation();
            ripple2b.setOnClickListener(null);
            if (ripple2b.getParent() != null)
                ((ViewGroup) ripple2b.getParent()).removeView(ripple2b);
            ripple2b = null;
        }

        if (ripple3b != null) {
            ripple3b.stopRippleAnimation();
            ripple3b.setOnClickListener(null);
            if (ripple3b.getParent() != null)
                ((ViewGroup) ripple3b.getParent()).removeView(ripple3b);
            ripple3b = null;
        }

        if (ripple4b != null) {
            ripple4b.stopRippleAnimation();
            ripple4b.setOnClickListener(null);
            if (ripple4b.getParent() != null)
                ((ViewGroup) ripple4b.getParent()).removeView(ripple4b);
            ripple4b = null;
        }

        // Red, green and yellow ripples carry no click listener, so they are only stopped,
        // detached and cleared.
        if (ripple1r != null) {
            ripple1r.stopRippleAnimation();
            if (ripple1r.getParent() != null)
                ((ViewGroup) ripple1r.getParent()).removeView(ripple1r);
            ripple1r = null;
        }

        if (ripple2r != null) {
            ripple2r.stopRippleAnimation();
            if (ripple2r.getParent() != null)
                ((ViewGroup) ripple2r.getParent()).removeView(ripple2r);
            ripple2r = null;
        }

        if (ripple3r != null) {
            ripple3r.stopRippleAnimation();
            if (ripple3r.getParent() != null)
                ((ViewGroup) ripple3r.getParent()).removeView(ripple3r);
            ripple3r = null;
        }

        if (ripple4r != null) {
            ripple4r.stopRippleAnimation();
            if (ripple4r.getParent() != null)
                ((ViewGroup) ripple4r.getParent()).removeView(ripple4r);
            ripple4r = null;
        }
        if (ripple1g != null) {
            ripple1g.stopRippleAnimation();
            if (ripple1g.getParent() != null)
                ((ViewGroup) ripple1g.getParent()).removeView(ripple1g);
            ripple1g = null;
        }

        if (ripple2g != null) {
            ripple2g.stopRippleAnimation();
            if (ripple2g.getParent() != null)
                ((ViewGroup) ripple2g.getParent()).removeView(ripple2g);
            ripple2g = null;
        }

        if (ripple3g != null) {
            ripple3g.stopRippleAnimation();
            if (ripple3g.getParent() != null)
                ((ViewGroup) ripple3g.getParent()).removeView(ripple3g);
            ripple3g = null;
        }

        if (ripple4g != null) {
            ripple4g.stopRippleAnimation();
            if (ripple4g.getParent() != null)
                ((ViewGroup) ripple4g.getParent()).removeView(ripple4g);
            ripple4g = null;
        }
        if (ripple1y != null) {
            ripple1y.stopRippleAnimation();
            if (ripple1y.getParent() != null)
                ((ViewGroup) ripple1y.getParent()).removeView(ripple1y);
            ripple1y = null;
        }

        if (ripple2y != null) {
            ripple2y.stopRippleAnimation();
            if (ripple2y.getParent() != null)
                ((ViewGroup) ripple2y.getParent()).removeView(ripple2y);
            ripple2y = null;
        }

        if (ripple3y != null) {
            ripple3y.stopRippleAnimation();
            if (ripple3y.getParent() != null)
                ((ViewGroup) ripple3y.getParent()).removeView(ripple3y);
            ripple3y = null;
        }

        if (ripple4y != null) {
            ripple4y.stopRippleAnimation();
            if (ripple4y.getParent() != null)
                ((ViewGroup) ripple4y.getParent()).removeView(ripple4y);
            ripple4y = null;
        }

    }


    //-----------------getters-------setters------------///

    public boolean isCoinABegin() {
        return isCoinABegin;
    }

    public boolean isCoinBBegin() {
        return isCoinBBegin;
    }

    public boolean isCoinCBegin() {
        return isCoinCBegin;
    }

    public boolean isCoinDBegin() {
        return isCoinDBegin;
    }

    public void setCoinABegin(boolean coinABegin) {
        isCoinABegin = coinABegin;
    }

    public void setCoinBBegin(boolean coinBBegin) {
        isCoinBBegin = coinBBegin;
    }

    public void setCoinCBegin(boolean coinCBegin) {
        isCoinCBegin = coinCBegin;
    }

    public void setCoinDBegin(boolean coinDBegin) {
        isCoinDBegin = coinDBegin;
    }


    /**
     * Stores newPos as the previous slot of the current coin. Nothing happens for a coin number
     * outside 0 to 3.
     */
    public void updateCoinLast(int newPos) {
        switch (currentPlayerCoin) {
            case 0:
                setCoinALastPos(newPos);
                break;
            case 1:
                setCoinBLastPos(newPos);
                break;
            case 2:
                setCoinCLastPos(newPos);
                break;
            case 3:
                setCoinDLastPos(newPos);
                break;
        }
    }

    /**
     * Moves the current coin by newPos, the roll, on seat i's route. From home (slot 0) any roll
     * places the coin on slot 1. With killRoute on, a coin without a safe route, or one standing
     * on 99, follows the wrap rules below. Every other move simply adds the roll.
     */
    public void updateCoinPos(int newPos, int i) {
        if (getCoinPos() == 0) {
            newPos = 1;
        } else if ((ActivitySpeedLudoBoard.killRoute && !isCurrentCoinSafeRoute()) || (ActivitySpeedLudoBoard.killRoute && isCurrentCoinSafeRoute() && getCoinPos() == 99)) {
            // Let k be the slot AppHelper.indexOf reports for seat i's pre-home cell. Landing
            // exactly on k + 2 gives 99, and going past k + 1 wraps with % 52. Taking k = 50 on
            // seat 1: slot 49 (cell 50) plus 3 is 52, so the coin goes to 99 (cell 1). Slot 50
            // (cell 51) plus 4 is 54, and 54 % 52 = 2, which is cell 3.
            if ((getCoinPos() + newPos) == AppHelper.indexOf(moves_before_home[i], moves[i]) + 2) {
                newPos = 99;
            } else if ((getCoinPos() + newPos) > AppHelper.indexOf(moves_before_home[i], moves[i]) + 1) {
                Log.e("coinposcurr pos ", getCoinPos() + "");
                // From 99 the sum always exceeds k + 1, and the roll itself becomes the new slot.
                // On seat 1, slot 99 with a roll of 3 becomes slot 3 (cell 4), three steps on from
                // cell 1.
                if (getCoinPos() != 99) {
                    newPos = (getCoinPos() + newPos) % 52;
                }
                Log.e("updated pos ", newPos + "");

            } else {
                newPos += getCoinPos();
            }
        } else {
            newPos += getCoinPos();
        }


        Log.e("positon set on pl", newPos + "");

        // A result above 57, other than 99, is dropped and the coin stays put. For example, slot
        // 55 plus 4 gives 59 and nothing is written. Exactly 57 is accepted and finishes the coin.
        if (newPos != 99 && newPos > firstPlayerMoves.length) {
            return;
        }
        switch (currentPlayerCoin) {
            case 0:
                setCoinAPos(newPos);
                break;
            case 1:
                setCoinBPos(newPos);
                break;
            case 2:
                setCoinCPos(newPos);
                break;
            case 3:
                setCoinDPos(newPos);
                break;
        }
    }


    /**
     * Writes newPos for the current coin without adding the roll or checking bounds. The one
     * exception: with killRoute on, a 0 for a coin whose begin flag is set becomes 99, so that
     * coin is drawn on the cell before slot 1 instead of at home.
     */
    public void updateCoinPosFromServer(int newPos) {
        switch (currentPlayerCoin) {
            case 0:
                setCoinAPos(ActivitySpeedLudoBoard.killRoute && newPos == 0 && isCoinABegin() ? 99 : newPos);
                break;
            case 1:
                setCoinBPos(ActivitySpeedLudoBoard.killRoute && newPos == 0 && isCoinBBegin() ? 99 : newPos);
                break;
            case 2:
                setCoinCPos(ActivitySpeedLudoBoard.killRoute && newPos == 0 && isCoinCBegin() ? 99 : newPos);
                break;
            case 3:
                setCoinDPos(ActivitySpeedLudoBoard.killRoute && newPos == 0 && isCoinDBegin() ? 99 : newPos);
                break;
        }
    }

    /**
     * Cell for an explicit slot on a seat's route: 99 maps to moves_New and any other slot to
     * moves[playerNumber][coinpos - 1]. Any exception is caught and -99 returned instead, for
     * example slot 0 (index -1), a slot above 57 or a seat outside 0 to 3.
     */
    public int getMoveIndex(int playerNumber, int coinpos) {
        try {
            if (coinpos == 99) {
                Log.e("move index", moves_New[playerNumber] + "");
                return moves_New[playerNumber];
            } else {
                return moves[playerNumber][coinpos - 1];
            }
        } catch (Exception e) {

        }
        return -99;
    }

    //-----------------getters-------setters------------///


    public int getCoinALastPos() {
        return coinALastPos;
    }

    public void setCoinALastPos(int coinALastPos) {
        this.coinALastPos = coinALastPos;
    }

    public int getCoinAPos() {
        return coinAPos;
    }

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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCurrentPlayerCoin() {
        return currentPlayerCoin;
    }

    /**
     * Same field as setCurrentCoinOf, with no range check; values outside 0 to 3 give the fallback
     * results described above.
     */
    public void setCurrentPlayerCoin(int currentPlayerCoin) {
        this.currentPlayerCoin = currentPlayerCoin;
    }


    public Boolean getLeft() {
        return isLeft;
    }

    public void setLeft(Boolean left) {
        isLeft = left;
    }

    public boolean isCoinASafeRoute() {
        return coinASafeRoute;
    }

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

    public int getDiceNo() {
        return diceNo;
    }

    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    /**
     * Affects only coin views inflated afterwards; existing views keep the player_id tag they were
     * given.
     */
    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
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

    public Boolean getWinnerDeclared() {
        return isWinnerDeclared;
    }

    public void setWinnerDeclared(Boolean winnerDeclared) {
        isWinnerDeclared = winnerDeclared;
    }


    /**
     * Callback for coin A's view. It receives 0, the coin number just made current. The B, C and D
     * variants receive 1, 2 and 3.
     */
    public interface onClickedCoinAListner {
        public void onClick(int coin);
    }

    public interface onClickedCoinBListner {
        public void onClick(int coin);
    }

    public interface onClickedCoinCListner {
        public void onClick(int coin);
    }

    public interface onClickedCoinDListner {
        public void onClick(int coin);
    }

}
