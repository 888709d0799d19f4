/*
 * Immutable record of one board square: its track index, grid position and the background resource
 * LudoBoard draws it with, plus an owner id and a type value.
 */
package com.dratevik.quickludo.game.ludo;

import java.io.Serializable;

/**
 * One square of the board track: its track index, grid row and column, owner and background.
 */
public class GameField implements Serializable {
    private final int index;
    private final int x;
    private final int y;
    private final int type;
    private final int player_id;
    private final int myColor;

    public GameField(int index, int x, int y, int type, int player_id, int myColor) {
        this.index = index;
        this.x = x;
        this.y = y;
        this.type = type;
        this.player_id = player_id;
        this.myColor = myColor;
    }

    public int getIndex() {
        return index;
    }

    public int getMyColor() {
        return myColor;
    }

    public int getPlayer_id() {
        return player_id;
    }

    /**
     * LudoBoard uses x as the grid row and y as the column, and passes getMyColor to
     * LayeredBackgroundFrame where it otherwise passes a drawable id.
     */
    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
