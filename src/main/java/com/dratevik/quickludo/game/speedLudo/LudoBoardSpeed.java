/*
 * Builds a 15×15 board as a GridLayout of LayeredBackgroundFrame cells and styles it for up to
 * four player slots. The constructor pre-sizes the index lists, shuffles a player order and
 * records itself as the static instance. setupPlayers must then run before the first layout,
 * because onLayout reads the cells array it creates. setupPlayers fills per-slot resource arrays
 * from player ids and builds a GameFieldPositionSpeed from the square drawables. It then tags
 * track cells from that field list, indexes them by track index, and decorates the star and arrow
 * cells. onLayout sizes every cell once to a square fraction of the board.
 */
package com.dratevik.quickludo.game.speedLudo;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.core.content.res.ResourcesCompat;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.ludo.GameField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ludo.speed.LayeredBackgroundFrame;

public class LudoBoardSpeed extends GridLayout {
    /**
     * Holds boardSize * boardSize nulls after construction; nothing in this class writes to it
     * afterwards.
     */
    public final ArrayList cellSlots;

    /**
     * Set by the first onLayout so cell sizing runs only once.
     */
    public boolean laidOut;
    public final int boardSize;
    public LayeredBackgroundFrame[][] cells;
    public GameFieldPositionSpeed gameFieldPosition;
    /**
     * Last constructed board, returned by getInstance.
     */
    public static LudoBoardSpeed instance;
    public final Context context;
    /**
     * The values 0 to 3 in a random order, shuffled once per construction.
     */
    public final ArrayList playerOrder;
    /**
     * Slots 0 to 3 come from player ids; slots 4 and 5 are set to white in setupPlayers.
     */
    public final int[] colors = new int[6];
    /**
     * Arrow angle per slot, filled when the matching arrow cell is found.
     */
    public final float[] rotations = new float[6];
    public final LayeredBackgroundFrame[] starViews = new LayeredBackgroundFrame[4];
    public final LayeredBackgroundFrame[] arrowViews = new LayeredBackgroundFrame[4];

    public final int[] roundIcons = new int[4];
    public final int[] darkColors = new int[4];
    public final int[] tokenDrawables = new int[4];
    public final int[] shadowDrawables = new int[4];
    public final int[] backgroundDrawables = new int[4];
    public final int[] homeBackgrounds = new int[4];
    public final int[] coinPointDrawables = new int[4];
    public final int[] borderColors = new int[4];
    public final int[] tintColors = new int[4];
    public final int[] boardBackgrounds = new int[4];
    public final int[] noHomeArrows = new int[4];
    public final int[] arrowDrawables = new int[4];
    /**
     * Slots 0 to 3 are per player; slots 4 and 5 hold two shared squares, and the whole array is
     * handed to GameFieldPositionSpeed.
     */
    public final int[] squareDrawables = new int[6];
    public final int[] starDrawables = new int[4];

    /**
     * Maps a track index to its cell view, so lookups by index need no grid coordinates.
     */
    public final ArrayList<LayeredBackgroundFrame> indexedCells;

    public LudoBoardSpeed(Context context, AttributeSet sets) {
        super(context, sets);
        boardSize = 15;
        indexedCells = new ArrayList();
        cellSlots = new ArrayList();
        playerOrder = new ArrayList<>();

        this.context = context;

        laidOut = false;

        // Seeds both lists with 225 nulls so that setupPlayers can call set(index, view) at any
        // index below 225 without growing the list first.
        int i = 0;
        while (true) {
            if (i >= boardSize * boardSize) {
                setClipChildren(false);
                setClipToPadding(false);
                ArrayList arrayList = playerOrder;
                arrayList.clear();
                arrayList.add(0);
                arrayList.add(1);
                arrayList.add(2);
                arrayList.add(3);
                Collections.shuffle(arrayList);
                instance = this;
                return;
            }
            indexedCells.add(null);
            cellSlots.add(null);
            i = (i + 1);
        }
    }

    /**
     * Each position i in playerIds fills slot i of the resource arrays, so at most four ids fit
     * the four-slot arrays. An unrecognised id leaves that slot at its default of 0.
     */
    public final void setupPlayers(int[] playerIds) {
        setRowCount(boardSize);
        setColumnCount(boardSize);
        cells = new LayeredBackgroundFrame[boardSize][boardSize];

        int i = 0;
        while (i < playerIds.length) {
            int pid = playerIds[i];
            // Each of the four recognised ids selects one complete set of colors and drawables for
            // slot i.
            if (pid == 300001) {
                colors[i] = context.getResources().getColor(R.color.red);
                borderColors[i] = Color.parseColor("#750B0E");
                tintColors[i] = Color.parseColor("#F3767F");
                roundIcons[i] = R.drawable.roundplayer3;
                boardBackgrounds[i] = R.drawable.red_bg;
                starDrawables[i] = R.drawable.red_star;
                coinPointDrawables[i] = R.drawable.red_coin_point;
                backgroundDrawables[i] = R.drawable.background_transperant;
                darkColors[i] = context.getResources().getColor(R.color.reddark);
                homeBackgrounds[i] = R.drawable.white_home_bg;
                tokenDrawables[i] = R.drawable.tokenplayer3;
                shadowDrawables[i] = R.drawable.token_shadow_red;
                squareDrawables[i] = R.drawable.square3;
                noHomeArrows[i] = R.drawable.red_arrow_nohome;
                arrowDrawables[i] = R.drawable.ludo_red_arrow;
            } else if (pid == 300002) {
                colors[i] = context.getResources().getColor(R.color.green);
                borderColors[i] = Color.parseColor("#011206");
                tintColors[i] = Color.parseColor("#9C13AB3E");
                starDrawables[i] = R.drawable.green_star;
                coinPointDrawables[i] = R.drawable.green_coin_point;
                darkColors[i] = context.getResources().getColor(R.color.greendark);
                boardBackgrounds[i] = R.drawable.green_bg;
                tokenDrawables[i] = R.drawable.tokenplayer1;
                shadowDrawables[i] = R.drawable.token_shadow_green;
                backgroundDrawables[i] = R.drawable.background_transperant;
                roundIcons[i] = R.drawable.roundplayer1;
                squareDrawables[i] = R.drawable.square1;
                homeBackgrounds[i] = R.drawable.white_home_bg;
                noHomeArrows[i] = R.drawable.green_arrow__nohome;
                arrowDrawables[i] = R.drawable.ludo_green_arrow;
            } else if (pid == 300003) {
                borderColors[i] = Color.parseColor("#352D06");
                tintColors[i] = Color.parseColor("#95EFC608");
                starDrawables[i] = R.drawable.yellow_star;
                coinPointDrawables[i] = R.drawable.yellow_coin_point;
                colors[i] = context.getResources().getColor(R.color.yellow);
                roundIcons[i] = R.drawable.roundplayer2;
                homeBackgrounds[i] = R.drawable.white_home_bg;
                backgroundDrawables[i] = R.drawable.background_transperant;
                darkColors[i] = context.getResources().getColor(R.color.yellowdark);
                tokenDrawables[i] = R.drawable.tokenplayer2;
                shadowDrawables[i] = R.drawable.token_shadow_yellow;
                squareDrawables[i] = R.drawable.square2;
                boardBackgrounds[i] = R.drawable.yellow_bg;
                noHomeArrows[i] = R.drawable.green_arrow__nohome;
                arrowDrawables[i] = R.drawable.ludo_yellow_arrow;
            } else if (pid == 300004) {
                borderColors[i] = Color.parseColor("#05427A");
                tintColors[i] = Color.parseColor("#5895CF");
                starDrawables[i] = R.drawable.blue_star;
                coinPointDrawables[i] = R.drawable.blue_coin_point;
                colors[i] = context.getResources().getColor(R.color.blue);
                roundIcons[i] = R.drawable.roundplayer4;
                homeBackgrounds[i] = R.drawable.white_home_bg;
                backgroundDrawables[i] = R.drawable.background_transperant;
                darkColors[i] = context.getResources().getColor(R.color.bluedark);
                tokenDrawables[i] = R.drawable.tokenplayer4;
                shadowDrawables[i] = R.drawable.token_shadow_blue;
                squareDrawables[i] = R.drawable.square4;
                boardBackgrounds[i] = R.drawable.blue_bg;
                noHomeArrows[i] = R.drawable.ludo_blue_arrow;
                arrowDrawables[i] = R.drawable.ludo_blue_arrow;
            }
            i = i + 1;
        }
        // These two shared slots follow the player slots and are set whatever ids were passed.
        colors[4] = context.getResources().getColor(R.color.white);
        colors[5] = context.getResources().getColor(R.color.white);
        squareDrawables[4] = R.drawable.square;
        squareDrawables[5] = R.drawable.squaretransperant;
        // Built after squareDrawables is complete, because the field list takes its cell drawables
        // from this array.
        gameFieldPosition = new GameFieldPositionSpeed(squareDrawables);
        // Cells on the playing track are tagged "true", all others "false"
        int i2 = 0;
        while (i2 < boardSize) {
            int i3 = 0;
            while (i3 < boardSize) {
                // Every grid position first gets a plain square cell tagged "false". Track cells
                // later replace it, so no cells entry is left null.
                cells[i2][i3] = new LayeredBackgroundFrame(getContext(), R.drawable.square);
                cells[i2][i3].setTag("false");
                i3 = i3 + 1;
            }
            i2 = i2 + 1;
        }
        int i4 = 0;
        while (i4 < gameFieldPosition.getMyGamefield().size()) {
            int x = ((GameField) gameFieldPosition.getMyGamefield().get(i4)).getX();
            int y = ((GameField) gameFieldPosition.getMyGamefield().get(i4)).getY();
            int index = ((GameField) gameFieldPosition.getMyGamefield().get(i4)).getIndex();
            // getMyColor holds a drawable resource id here, since it is passed where the
            // constructor above takes R.drawable.square.
            int color = ((GameField) gameFieldPosition.getMyGamefield().get(i4)).getMyColor();
            ((GameField) gameFieldPosition.getMyGamefield().get(i4)).getPlayer_id();
            // GameField x is the row index and y the column index, matching the row-major order
            // used by addView below.
            cells[x][y] = new LayeredBackgroundFrame(getContext(), color);
            cells[x][y].setTag("true");
            cells[x][y].setIndex(index);
            i4 = i4 + 1;
        }
        int i5 = 0;
        while (i5 < boardSize) {
            int j = 0;
            while (j < boardSize) {
                // Only non-track cells are cleared to transparent, so only the track shows its
                // square drawables.
                if (!cells[i5][j].getTag().equals("true")) {
                    cells[i5][j].setBackgroundResource(android.R.color.transparent);
                }
                // Children are added row by row. With the column count set to 15, GridLayout fills
                // each row left to right, so child order matches cells[row][col].
                addView(cells[i5][j]);
                j=j + 1;
            }
            i5 = i5 + 1;
        }
        int i6 = 0;
        // Walks the children in grid order and picks out track cells by their stored index.
        while (i6 < getChildCount()) {
            LayeredBackgroundFrame view = (LayeredBackgroundFrame) getChildAt(i6);
            if (view.getTag().equals("true")) {
                // A track index of 225 or more would fall outside the pre-seeded list.
                indexedCells.set(view.getIndex(), view);
            }
            // Star and arrow indices are each 13 apart, and the arrow sits three steps after its
            // star. For example, index 36 is the slot 0 star and 39 is its arrow at 0°. 49 and 52
            // belong to slot 1 at 90°, 10 and 13 to slot 2 at 180°, and 23 and 26 to slot 3 at
            // 270°.
            switch (view.getIndex()) {
                case 10:
                    starViews[2] = view;
                    break;
                case 13:
                    arrowViews[2] = view;
                    rotations[2] = 180f;
                    break;
                case 23:
                    starViews[3] = view;
                    break;
                case 26:
                    arrowViews[3] = view;
                    rotations[3] = 270f;
                    break;
                case 36:
                    starViews[0] = view;
                    break;
                case 39:
                    arrowViews[0] = view;
                    rotations[0] = 0f;
                    break;
                case 49:
                    starViews[1] = view;
                    break;
                case 52:
                    arrowViews[1] = view;
                    rotations[1] = 90f;
                    break;
            }
            i6 = i6 + 1;
        }
        int i7 = 0;
        // Star cell k uses the star drawable of player slot k.
        while (i7 < starViews.length) {
            if (starViews[i7] != null) {
                starViews[i7].setBackground(ResourcesCompat.getDrawable(getResources(), starDrawables[i7], null));
            }
            i7 = i7 + 1;
        }
        int i8 = 0;
        while (i8 < arrowViews.length) {
            if (arrowViews[i8] != null) {
                List layers = new ArrayList();

                // Step 1: Base square background
                Drawable base = ResourcesCompat.getDrawable(getResources(), R.drawable.square, null);
                layers.add(base);

                // Step 2: Rotated arrow on top
                RotateDrawable rotatedArrow = new RotateDrawable();
                rotatedArrow.setDrawable(ResourcesCompat.getDrawable(getResources(), arrowDrawables[i8], null));
                // The from and to degrees are equal, so the arrow sits at this fixed angle
                // whatever level is set.
                float rotation = rotations[i8];
                rotatedArrow.setFromDegrees(rotation);
                rotatedArrow.setToDegrees(rotation);
                rotatedArrow.setLevel(1);
                layers.add(rotatedArrow);

                // Combine into LayerDrawable
                Drawable[] layersArray = new Drawable[layers.size()];
                for (int j = 0; j < layersArray.length; j++) {
                    layersArray[j] = (Drawable) layers.get(j);
                }
                LayerDrawable finalArrow = new LayerDrawable(layersArray);
                // Insets only the arrow layer (index 1) by 12 pixels on every side, so the base
                // square shows around it.
                finalArrow.setLayerInset(1, 12, 12, 12, 12);

                // Set final rotated arrow view
                arrowViews[i8].setBackground(finalArrow);
            }
            i8 = i8 + 1;
        }
    }

    /**
     * Cells are sized from this view's bounds on the first pass only. Calling setLayoutParams
     * requests another layout, and the laidOut flag keeps that pass from resizing again.
     */
    @Override
    public final void onLayout(boolean z, int left, int top, int right, int bottom) {
        int i = 0;
        super.onLayout(z, left, top, right, bottom);
        if (!laidOut) {
            while (i < boardSize) {
                int j = 0;
                while (j < boardSize) {
                    ViewGroup.LayoutParams layoutParams = cells[i][j].getLayoutParams();
                    Log.i("Device confid", "" + getResources().getConfiguration().orientation);
                    // Portrait divides the width and landscape divides the height, so cells stay
                    // square and use the shorter side. For example, a 1080-pixel width gives 1080
                    // / 15 = 72 px per cell. A 1000-pixel width gives 66 px, and the remaining 10
                    // px are dropped by integer division.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        int itemp = right - left;
                        layoutParams.width = (itemp / getColumnCount());
                        layoutParams.height = (itemp / getRowCount());
                    } else {
                        int itemp = bottom - top;
                        layoutParams.width = (itemp / getColumnCount());
                        layoutParams.height = (itemp / getRowCount());
                    }
                    cells[i][j].setLayoutParams(layoutParams);
                    j = j + 1;
                }
                i = i + 1;
            }
            // Later size changes after this point do not resize the cells.
            laidOut = true;
        }
    }

    /**
     * Returns null until a board has been constructed, and the most recent board once one has.
     */
    public static LudoBoardSpeed getInstance() {
        return instance;
    }
}
