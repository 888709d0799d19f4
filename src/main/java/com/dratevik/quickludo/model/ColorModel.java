/*
 * Plain holder of a colour choice: a name and an int code, each stored and read through its own
 * setter and getter with no checks.
 */
package com.dratevik.quickludo.model;

/**
 * A colour a player can pick in a tournament: its name and colour resource.
 */
public class ColorModel {
    private String colorName;
    private int colorCode;

    public int getColorCode() {
        return colorCode;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }
}
