/*
 * Mutable holder of one filter row: a label, a type string and a selected flag. The setters store
 * values unchecked, so this object alone holds the row's selection state.
 */
package com.dratevik.quickludo.model;

/**
 * One row of the pot/tournament filter sheet: a "header" row or a selectable range.
 */
public class TournFilterData {
    private String name;
    private String type;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
