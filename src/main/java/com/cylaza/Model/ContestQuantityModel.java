/*
 * Carries one boolean, "selected", which Gson reads from JSON and which defaults to false when the
 * key is absent.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Fantasy data class ContestQuantityModel (Gson fields as snake_case JSON keys).
 */
public class ContestQuantityModel {

    @SerializedName("selected")
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
