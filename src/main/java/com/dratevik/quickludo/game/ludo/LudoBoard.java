/*
 * Builds a 15x15 ludo board as a GridLayout of LayeredBackgroundFrame cells. The constructor only
 * sizes the cell index list. setupPlayers must then be called with the player ids. It fills the
 * per-colour resource tables, creates a default cell for every grid position, swaps in track cells
 * from GameFieldPositionSpeed, adds all cells to the grid and indexes the track cells. onLayout
 * later sizes every cell to one fifteenth of the board side, once. The static instance points at
 * the last board constructed.
 */
package com.dratevik.quickludo.game.ludo;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.speedLudo.GameFieldPositionSpeed;

import java.util.ArrayList;

import app.ludo.speed.LayeredBackgroundFrame;

/**
 * A 15x15 GridLayout of LayeredBackgroundFrame cells that draws the classic ludo board, with the
 * per-colour resources the board screen reads; the last constructed board is exposed through the
 * static instance.
 */
public class LudoBoard extends GridLayout {
    /**
     * Overwritten by each constructor call, so it refers to the newest board.
     */
    public static LudoBoard instance;
    public final Context context;
    public final int boardSize;
    /**
     * Set once onLayout has sized the cells; later layout passes leave cell sizes alone.
     */
    public boolean laidOut;
    /**
     * Indexed [row][column]; null until setupPlayers runs.
     */
    public LayeredBackgroundFrame[][] cellViews;
    public GameFieldPositionSpeed gameFieldPosition;

    /**
     * Track cells by their track index, sized to 225 (boardSize squared) by the constructor.
     */
    public final ArrayList<LayeredBackgroundFrame> cells;

    /**
     * Per-colour resources, in the order of the player ids given to setupPlayers. playerColors and
     * squareDrawables have two more entries for the shared white and transparent squares.
     */
    public final int[] playerColors = new int[6];
    public final int[] squareDrawables = new int[6];
    public final int[] playerDrawables = new int[4];
    public final int[] playerImages = new int[4];
    public final int[] playerShadowImages = new int[4];
    public final int[] routeDrawables = new int[4];
    public final int[] safeRouteDrawables = new int[4];
    /** Coin images for coins put back on the board. */
    public final int[] cellIds = new int[4];
    /** Home square backgrounds. */
    public final int[] e = new int[4];
    /** Coin images for coins placed at home. */
    public final int[] g = new int[4];
    /** Home area backgrounds. */
    public final int[] w = new int[4];

    public LudoBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        boardSize = 15;
        cells = new ArrayList<>();
        this.context = context;
        laidOut = false;
        // Slots are pre-filled with null because ArrayList.set needs the index to exist already;
        // setupPlayers later sets track cells by index.
        for (int i = 0; i < boardSize * boardSize; i++) {
            cells.add(null);
        }
        // Children and their content may draw beyond their own bounds and into the padding.
        setClipChildren(false);
        setClipToPadding(false);
        instance = this;
    }

    /**
     * Only ids 300001 to 300004 fill a slot; any other id leaves that slot at zero.
     */
    public final void setupPlayers(int[] playerIds) {
        // Fixing rows and columns at 15 makes the GridLayout place children row by row in groups
        // of 15.
        setRowCount(boardSize);
        setColumnCount(boardSize);
        cellViews = new LayeredBackgroundFrame[boardSize][boardSize];

        // The slot follows the position in playerIds. With {300001, 300003}, slot 0 gets the red
        // set and slot 1 the yellow set, while slots 2 and 3 keep zero. A fifth matching id would
        // index past the four-entry arrays.
        for (int i = 0; i < playerIds.length; i++) {
            int pid = playerIds[i];
            if (pid == 300001) {
                playerColors[i] = context.getResources().getColor(R.color.red);
                playerDrawables[i] = R.drawable.roundplayer3;
                playerImages[i] = R.drawable.tokenplayer3;
                playerShadowImages[i] = R.drawable.token_shadow_red;
                cellIds[i] = R.drawable.tokenplayer3;
                g[i] = R.drawable.tokenplayer3;
                e[i] = R.drawable.red_coin_point;
                w[i] = R.drawable.red_bg;
                squareDrawables[i] = R.drawable.square3;
                routeDrawables[i] = R.drawable.ludo_red_arrow;
                safeRouteDrawables[i] = R.drawable.red_arrow_nohome;
            } else if (pid == 300002) {
                playerColors[i] = context.getResources().getColor(R.color.green);
                playerDrawables[i] = R.drawable.roundplayer1;
                playerImages[i] = R.drawable.tokenplayer1;
                playerShadowImages[i] = R.drawable.token_shadow_green;
                cellIds[i] = R.drawable.tokenplayer1;
                g[i] = R.drawable.tokenplayer1;
                e[i] = R.drawable.green_coin_point;
                w[i] = R.drawable.green_bg;
                squareDrawables[i] = R.drawable.square1;
                routeDrawables[i] = R.drawable.ludo_green_arrow;
                safeRouteDrawables[i] = R.drawable.green_arrow__nohome;
            } else if (pid == 300003) {
                playerColors[i] = context.getResources().getColor(R.color.yellow);
                playerDrawables[i] = R.drawable.roundplayer2;
                playerImages[i] = R.drawable.tokenplayer2;
                playerShadowImages[i] = R.drawable.token_shadow_yellow;
                cellIds[i] = R.drawable.tokenplayer2;
                g[i] = R.drawable.tokenplayer2;
                e[i] = R.drawable.yellow_coin_point;
                w[i] = R.drawable.yellow_bg;
                squareDrawables[i] = R.drawable.square2;
                routeDrawables[i] = R.drawable.ludo_yellow_arrow;
                safeRouteDrawables[i] = R.drawable.green_arrow__nohome;
            } else if (pid == 300004) {
                playerColors[i] = context.getResources().getColor(R.color.blue);
                playerDrawables[i] = R.drawable.roundplayer4;
                playerImages[i] = R.drawable.tokenplayer4;
                playerShadowImages[i] = R.drawable.token_shadow_blue;
                cellIds[i] = R.drawable.tokenplayer4;
                g[i] = R.drawable.tokenplayer4;
                e[i] = R.drawable.blue_coin_point;
                w[i] = R.drawable.blue_bg;
                squareDrawables[i] = R.drawable.square4;
                routeDrawables[i] = R.drawable.ludo_blue_arrow;
                safeRouteDrawables[i] = R.drawable.ludo_blue_arrow;
            }
        }
        // Slots 4 and 5 are written on every call, after the player slots, whatever playerIds
        // holds.
        playerColors[4] = context.getResources().getColor(R.color.white);
        playerColors[5] = context.getResources().getColor(R.color.white);
        squareDrawables[4] = R.drawable.square;
        squareDrawables[5] = R.drawable.squaretransperant;
        // Created only after all six squareDrawables slots are filled, since the array is handed
        // to it.
        gameFieldPosition = new GameFieldPositionSpeed(squareDrawables);

        // Cells on the playing track are tagged "true", all others "false".
        for (int i = 0; i < boardSize; i++) {
            for (int j = 0; j < boardSize; j++) {
                // Every position first gets a plain square tagged "false"; track squares replace
                // some of them below.
                cellViews[i][j] = new LayeredBackgroundFrame(getContext(), R.drawable.square);
                cellViews[i][j].setTag("false");
            }
        }
        for (int i = 0; i < gameFieldPosition.getMyGamefield().size(); i++) {
            GameField field = gameFieldPosition.getMyGamefield().get(i);
            int x = field.getX();
            int y = field.getY();
            // The later field wins if two fields share a position.
            cellViews[x][y] = new LayeredBackgroundFrame(getContext(), field.getMyColor());
            cellViews[x][y].setTag("true");
            cellViews[x][y].setIndex(field.getIndex());
        }
        for (int i = 0; i < boardSize; i++) {
            for (int j = 0; j < boardSize; j++) {
                // Non-track cells keep their view for layout but show a transparent background.
                if (!cellViews[i][j].getTag().equals("true")) {
                    cellViews[i][j].setBackgroundResource(android.R.color.transparent);
                }
                // Adding in row-major order puts cellViews[i][j] at row i, column j of the grid.
                addView(cellViews[i][j]);
            }
        }
        // Each track cell is stored in cells at its track index, which must lie below 225.
        for (int i = 0; i < getChildCount(); i++) {
            LayeredBackgroundFrame view = (LayeredBackgroundFrame) getChildAt(i);
            if (view.getTag().equals("true")) {
                cells.set(view.getIndex(), view);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cell sizes are fixed once, from the width in portrait and the height in landscape.
        if (!laidOut && cellViews != null) {
            // Portrait uses the width and landscape the height, and both cell dimensions derive
            // from that one side, so cells are square.
            int side = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? right - left : bottom - top;
            for (int i = 0; i < boardSize; i++) {
                for (int j = 0; j < boardSize; j++) {
                    ViewGroup.LayoutParams layoutParams = cellViews[i][j].getLayoutParams();
                    // Integer division: a 1080-pixel side gives 72-pixel cells, while 1000 gives
                    // 66 and leaves 10 pixels unused.
                    layoutParams.width = side / getColumnCount();
                    layoutParams.height = side / getRowCount();
                    cellViews[i][j].setLayoutParams(layoutParams);
                }
            }
            laidOut = true;
        }
    }

    /**
     * Returns the newest board, or null if none has been constructed.
     */
    public static LudoBoard getInstance() {
        return instance;
    }
}
