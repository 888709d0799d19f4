package com.dratevik.quickludo.game.PointLudo;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.ludo.boardhandlers.HideViewAnimationListener;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import com.google.android.gms.internal.measurement.o5_2;
import crash.CrashReporter;
import listeners.BoardEventListener;
import listeners.BoardListener;
import app.ludo.speed.LayeredBackgroundFrame;
import app.adapters.BaseActivity;
import app.ui.AppHelper;

import java.util.ArrayList;

public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardEventListener, BoardListener {

    public LudoBoardSpeed board;

    public TextView scoreText;

    public MatchStartData matchData;

    public Button actionButton;

    public RelativeLayout mainLayout;

    public int[] coinCounts;

    public final ArrayList<View> cachedViews;

    public String joinedId;

    public final int[] boardOffsets;

    public int coinBottomMargin;

    public final ArrayList<PlayerPointSpeed> players;

    public int currentPlayerIndex;

    public boolean gameStarted;

    public final ArrayList<TextView> playerViews;

    /**
     * Checks whether val is one of the current player's safeZones. This depends on
     * currentPlayerIndex being a valid index into players.
     */
    public final boolean isSafeZone(int val) {
        for (int i : players.get(currentPlayerIndex).safeZones) {
            if (i == val) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lays out the coin views stacked on one board cell so that coins sharing a cell stay visible.
     * Any exception is logged and reported rather than thrown, so the cell can be left half laid
     * out.
     */
    public final void manageCoinsOnBoard(FrameLayout layout) {
        try {
            // cachedViews is shared with manageCoinsOnBoardGroup and is rebuilt on every call. It
            // only holds children placed by the index-based fallback branch.
            cachedViews.clear();
            View view;
            // Plain FrameLayout cells skip the refresh and the player counting. For them,
            // totalActivePlayer stays 0, so they always use the spread-out layout.
            if (layout instanceof LayeredBackgroundFrame) {
                refreshCell((LayeredBackgroundFrame) layout);
            }
            // Shared layout for a cell holding several coins. Each coin gets half the cell width
            // (the height divided by 2) and the full height. For a 90 px cell that is 45 x 90, and
            // the second coin of a pair is shifted by 45.
            if (layout.getChildCount() > 1) {
                final int cellHeight = layout.getHeight();
                int cellWidth = layout.getHeight() / 2;
                int pos = 0;
                if (layout.getChildCount() == 2) {
                    cellWidth = layout.getHeight() / 2;
                    pos = layout.getHeight() / 2;
                }
                ArrayList<Integer> players_ids = new ArrayList<>();
                int totalActivePlayer = 0;
                if (layout instanceof LayeredBackgroundFrame) {
                    // count the players that still have coins in play
                    for (int coinCount : coinCounts) {
                        if (Integer.valueOf(coinCount) > 0) {
                            totalActivePlayer++;
                        }
                    }
                    // collect the distinct player tags on this cell
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        ImageView dice = (ImageView) layout.getChildAt(i).findViewById(R.id.img_player);
                        if (players_ids.size() == 0) {
                            players_ids.add((Integer) dice.getTag());
                        } else {
                            boolean isExist = false;
                            for (Integer playerId : players_ids) {
                                if (playerId.equals(dice.getTag())) {
                                    isExist = true;
                                }
                            }
                            if (!isExist) {
                                players_ids.add((Integer) dice.getTag());
                            }
                        }
                    }
                }

                // Spreading coins apart happens only when fewer than two players still have coins
                // in play. totalActivePlayer can only be 2, 3 or 4 beyond this point, but those
                // branches are inside this guard, so in this method they run only when
                // totalActivePlayer is 0 or 1.
                if (totalActivePlayer < 2) {
                    FrameLayout.LayoutParams relativeLayoutLayoutParams;
                    int playerTag = 0;
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        view = layout.getChildAt(i);
                        ImageView dice = (ImageView) view.findViewById(R.id.img_player);
                        if (dice != null) {
                            relativeLayoutLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            layoutParams.bottomMargin = 0;
                            if (layout.getChildCount() == 2) {
                                pos = layout.getHeight() / 2;
                                if (i == 0) {
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = 0;
                                } else if (i == 1) {
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = pos;
                                }
                            } else if (layout.getChildCount() > 4) {
                                // With more than four coins on one cell, coins are grouped by
                                // owner rather than given a slot each. With two players in play
                                // the cell is split in half. The first tag met in child order
                                // takes the left half and every other tag takes the right half, so
                                // for a 90 px cell the right-half coins start at leftMargin 45.
                                if (totalActivePlayer == 2) {
                                    pos = layout.getHeight() / 2;
                                    // coins with the first tag seen stay left, the others move to the right half
                                    if (playerTag == 0)
                                        playerTag = (int) dice.getTag();
                                    if (((int) dice.getTag()) == playerTag) {
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = 0;
                                    } else {
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = pos;
                                    }
                                }
                                if (totalActivePlayer == 3) {

                                    relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // The coin image is shrunk to 70% of the cell height,
                                    // truncated to an int. For a 90 px cell: 90 - (int)(27.0) = 63
                                    // px square.
                                    layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                            layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                                    relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                    // This makes a 2x2 grid. pos is a third of the height and pos2
                                    // an eighth. For a 90 px cell, pos = 30 and pos2 = 11, so the
                                    // left column sits at -11, the right column at 41, and the
                                    // lower row at topMargin 30. The lower row's image bottom
                                    // margin is reduced by 11.
                                    pos = layout.getHeight() / 3;
                                    int pos2 = layout.getHeight() / 8;
                                    playerTag = (int) dice.getTag();
                                    // The slot comes from the order in which each player's tag was
                                    // first seen among the children, not from the child index. All
                                    // coins of one player therefore stack in the same quadrant.
                                    // The get(1..3) calls need that many distinct tags on the
                                    // cell, and an IndexOutOfBoundsException here is caught by the
                                    // outer handler.
                                    if (players_ids.get(0).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = -pos2;
                                    } else if (players_ids.get(1).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                    } else if (players_ids.get(2).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin - pos2;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = pos;
                                        relativeLayoutLayoutParams.leftMargin = -pos2;
                                    }
                                } else if (totalActivePlayer == 4) {

                                    relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                            layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                                    relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                    pos = layout.getHeight() / 3;
                                    int pos2 = layout.getHeight() / 8;
                                    playerTag = (int) dice.getTag();
                                    if (players_ids.get(0).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = -pos2;
                                    } else if (players_ids.get(1).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                    } else if (players_ids.get(2).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin - pos2;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = pos;
                                        relativeLayoutLayoutParams.leftMargin = -pos2;
                                    } else if (players_ids.get(3).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin - pos2;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = pos;
                                        relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                    }

                                }

                            } else {

                                relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                        layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                                relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                pos = layout.getHeight() / 3;
                                int pos2 = layout.getHeight() / 8;
                                // Slots are assigned by child index. A fifth or later child gets
                                // neither a slot nor a cache entry, so it keeps default
                                // WRAP_CONTENT params at the cell origin.
                                if (i == 0) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                    cachedViews.add(view);
                                } else if (i == 1) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                    cachedViews.add(view);
                                } else if (i == 2) {
                                    layoutParams.bottomMargin = coinBottomMargin - pos2;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = pos;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                    cachedViews.add(view);
                                } else if (i == 3) {
                                    layoutParams.bottomMargin = coinBottomMargin - pos2;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = pos;
                                    relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                    cachedViews.add(view);
                                }


                            }
                            // The inner image gets its own size and bottom margin, and the coin's
                            // frame gets the cell offset. Both must be set for the grid positions
                            // to take effect.
                            dice.setLayoutParams(layoutParams);
                            view.setLayoutParams(relativeLayoutLayoutParams);

                        }
                    }
                }
                // With three or four coins, the views are removed and re-added in the order they
                // were cached (child index 0 to 3), so the coins placed in the lower row are drawn
                // after, and therefore over, the upper-row coins. This works only because the
                // fallback branch caches exactly the children with index 0 to 3.
                if (layout.getChildCount() == 3 || layout.getChildCount() == 4) {
                    layout.removeAllViews();
                    for (int i = 0; i < cachedViews.size(); i++) {
                        if (i == 2 || i == 3) {
                            cachedViews.get(i).bringToFront();
                        }
                        layout.addView(cachedViews.get(i));
                    }
                }
            } else {
                // A single coin fills the fallback-sized frame, centred, with only the image's
                // bottom margin applied.
                if (layout.getChildCount() == 1) {
                    view = layout.getChildAt(0);
                    FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(AppHelper.fallbackSize,
                            AppHelper.defaultSize);
                    ImageView dice = (ImageView) view.findViewById(R.id.img_player);
                    if (dice != null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.bottomMargin = coinBottomMargin;
                        layoutParams.rightMargin = 0;
                        layoutParams.topMargin = 0;
                        layoutParams.leftMargin = 0;
                        dice.setLayoutParams(layoutParams);
                        relativeLayoutLayoutParams.gravity = Gravity.CENTER;
                        view.setLayoutParams(relativeLayoutLayoutParams);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("manageCoinsOnBoard", e.toString());
            CrashReporter.getInstance().logMessage("Manage Coin", e.toString());
            CrashReporter.getInstance().recordException(e);
        }
    }

    /**
     * Same placement rules as manageCoinsOnBoard, but only for layered cells, and without the
     * under-two-active-players guard. Here the two-, three- and four-player groupings for more
     * than four coins are actually reachable.
     */
    public final void manageCoinsOnBoardGroup(LayeredBackgroundFrame layout) {
        // The cache is cleared outside the try, so it is emptied even if the layout work below
        // fails.
        cachedViews.clear();
        try {
            View v;
            refreshCell(layout);
            if (layout.getChildCount() > 1) {
                final int h = layout.getHeight();
                int w = layout.getHeight() / 2;
                int pos = 0;
                if (layout.getChildCount() == 2) {
                    w = layout.getHeight() / 2;
                    pos = layout.getHeight() / 2;
                }
                ArrayList<Integer> players_ids = new ArrayList<>();
                int totalActivePlayer = 0;
                // count the players that still have coins in play
                for (int coinCount : coinCounts) {
                    if (Integer.valueOf(coinCount) > 0) {
                        totalActivePlayer++;
                    }
                }
                // collect the distinct player tags on this cell
                for (int i = 0; i < layout.getChildCount(); i++) {
                    ImageView dice = (ImageView) layout.getChildAt(i).findViewById(R.id.img_player);

                    if (players_ids.size() == 0) {
                        players_ids.add((Integer) dice.getTag());
                    } else {
                        boolean isExist = false;
                        for (Integer playerId : players_ids) {
                            if (playerId.equals(dice.getTag())) {
                                isExist = true;
                            }
                        }
                        if (!isExist) {
                            players_ids.add((Integer) dice.getTag());
                        }
                    }
                }

                FrameLayout.LayoutParams relativeLayoutLayoutParams;
                int playerTag = 0;
                for (int i = 0; i < layout.getChildCount(); i++) {
                    v = layout.getChildAt(i);
                    ImageView dice = (ImageView) v.findViewById(R.id.img_player);
                    if (dice != null) {
                        relativeLayoutLayoutParams = new FrameLayout.LayoutParams(w, h);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.bottomMargin = 0;
                        if (layout.getChildCount() == 2) {
                            pos = layout.getHeight() / 2;
                            if (i == 0) {
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = 0;
                                relativeLayoutLayoutParams.leftMargin = 0;
                            } else if (i == 1) {
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = 0;
                                relativeLayoutLayoutParams.leftMargin = pos;
                            }
                        } else if (layout.getChildCount() > 4) {
                            // If exactly two players are in play, the first tag seen goes left and
                            // all others go right. For a 90 px cell the right-half coins get
                            // leftMargin 45.
                            if (totalActivePlayer == 2) {
                                pos = layout.getHeight() / 2;
                                // coins with the first tag seen stay left, the others move to the right half
                                if (playerTag == 0)
                                    playerTag = (int) dice.getTag();
                                if (((int) dice.getTag()) == playerTag) {
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = 0;
                                } else {
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = pos;
                                }
                            }
                            if (totalActivePlayer == 3) {

                                relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                        layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                                relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                pos = layout.getHeight() / 3;
                                int pos2 = layout.getHeight() / 8;
                                playerTag = (int) dice.getTag();
                                // Quadrant order follows the first-seen tag list built above. If
                                // there are fewer distinct tags on the cell than get(n) asks for,
                                // the resulting exception is caught below and the cell keeps the
                                // params set so far.
                                if (players_ids.get(0).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                } else if (players_ids.get(1).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                } else if (players_ids.get(2).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin - pos2;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = pos;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                }
                            } else if (totalActivePlayer == 4) {

                                relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                        layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                                relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                pos = layout.getHeight() / 3;
                                int pos2 = layout.getHeight() / 8;
                                playerTag = (int) dice.getTag();
                                if (players_ids.get(0).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                } else if (players_ids.get(1).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                } else if (players_ids.get(2).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin - pos2;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = pos;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                } else if (players_ids.get(3).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin - pos2;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = pos;
                                    relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                }

                            }

                        } else {

                            relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                    layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                            relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                            layoutParams.gravity = Gravity.CENTER_VERTICAL;
                            pos = layout.getHeight() / 3;
                            int pos2 = layout.getHeight() / 8;
                            if (i == 0) {
                                layoutParams.bottomMargin = coinBottomMargin;
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = 0;
                                relativeLayoutLayoutParams.leftMargin = -pos2;
                                cachedViews.add(v);
                            } else if (i == 1) {
                                layoutParams.bottomMargin = coinBottomMargin;
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = 0;
                                relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                cachedViews.add(v);
                            } else if (i == 2) {
                                layoutParams.bottomMargin = coinBottomMargin - pos2;
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = pos;
                                relativeLayoutLayoutParams.leftMargin = -pos2;
                                cachedViews.add(v);
                            } else if (i == 3) {
                                layoutParams.bottomMargin = coinBottomMargin - pos2;
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = pos;
                                relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                cachedViews.add(v);
                            }


                        }
                        dice.setLayoutParams(layoutParams);
                        v.setLayoutParams(relativeLayoutLayoutParams);

                    }
                }
                // The cached order puts the lower-row coins (index 2 and 3) last, so they draw on
                // top.
                if (layout.getChildCount() == 3 || layout.getChildCount() == 4) {
                    layout.removeAllViews();
                    for (int i = 0; i < cachedViews.size(); i++) {
                        if (i == 2 || i == 3) {
                            cachedViews.get(i).bringToFront();
                        }
                        layout.addView(cachedViews.get(i));
                    }
                }
            } else {
                if (layout.getChildCount() == 1) {
                    v = layout.getChildAt(0);
                    FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(AppHelper.fallbackSize,
                            AppHelper.defaultSize);
                    ImageView dice = (ImageView) v.findViewById(R.id.img_player);
                    if (dice != null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.bottomMargin = coinBottomMargin;
                        layoutParams.rightMargin = 0;
                        layoutParams.topMargin = 0;
                        layoutParams.leftMargin = 0;
                        dice.setLayoutParams(layoutParams);
                        relativeLayoutLayoutParams.gravity = Gravity.CENTER;
                        v.setLayoutParams(relativeLayoutLayoutParams);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Manage Coi", e.toString());
            CrashReporter.getInstance().logMessage("Manage Coin", e.toString());
            CrashReporter.getInstance().recordException(e);
        }
    }

    /**
     * Shows a rising, fading score label above the winner's player view. It returns early when no
     * view's tag matches the winner's user id, or when the rank without its sign is "0".
     */
    public final void showScorePopup(ArrayList<PlayerPointSpeed> userids, int winner, String rank, boolean isAddScore) {
        View my = null;
        // The match-dependent outer count only repeats the tag search. my ends as the last player
        // view whose tag equals the winner's id.
        for (int trn = 0; trn < o5_2.c(matchData); trn++) {
            for (int i = 0; i < playerViews.size(); i++) {
                if (playerViews.get(i).getTag().equals(userids.get(winner).getUserId())) {
                    my = playerViews.get(i);
                }
            }
        }
        if (my == null)
            return;

        // Only one sign is stripped, and only to test for zero. For example "+0" and "-0" both
        // become "0" and show nothing, while the label text keeps the original sign.
        String val = rank.contains("+") ? rank.replace("+", "") : (rank.contains("-") ? rank.replace("-", "") : rank);
        if (val.equals("0"))
            return;
        final TextView score = (TextView) getLayoutInflater().inflate(R.layout.ludo_speed_score, null, false);
        score.setElevation(10);
        // Green marks points gained and red marks points lost. The colour follows isAddScore, not
        // the sign in rank.
        if(isAddScore)
            score.setTextColor(getResources().getColor(R.color.text_green));
        else
            score.setTextColor(getResources().getColor(R.color.red));
        score.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        mainLayout.addView(score);

        int[] positions = new int[2];

        // Window coordinates are used as animation offsets. This assumes mainLayout's origin lines
        // up closely enough with the window origin.
        my.getLocationInWindow(positions);
        float width = positions[0] + 0;

        // Starts 1.8 cell heights above the player view and ends 250 px above it, at a fixed x.
        // With a 40 px cell and the view at y = 900, the label moves from y = 828 to y = 650.
        Animation translateAnimation = new TranslateAnimation(width, width, positions[1] - ((int) (board.cells[0][0].getHeight() * 1.8)), positions[1] - 250);

        // fillAfter keeps the end state visible until the listener hides the view, which avoids a
        // flash back to the start position.
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(1000);

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(1000);

        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        // The listener gets the score view so it can be hidden after the one-second set finishes.
        // Without it, every popup would stay in mainLayout.
        animationSet.setAnimationListener(new HideViewAnimationListener(this, score));
        score.setText(rank);
        score.setVisibility(View.VISIBLE);
        score.startAnimation(animationSet);
    }
}
