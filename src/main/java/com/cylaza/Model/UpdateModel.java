/*
 * Carries two server switches as text under their JSON keys. Callers decide by comparing the
 * strings, because no boolean conversion happens here.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Fantasy data class UpdateModel (Gson fields as snake_case JSON keys).
 */
public class UpdateModel {

    /**
     * Null when the key is missing, so compare it with a null-tolerant helper such as
     * CustomUtil.stringEqualsIgnore.
     */
    @SerializedName("is_score_card_refresh")
    private String is_score_card_refresh;
    @SerializedName("is_enable_selc_per")
    private String is_enable_selc_per;

    public String getIs_score_card_refresh() {
        return is_score_card_refresh;
    }

    public void setIs_score_card_refresh(String is_score_card_refresh) {
        this.is_score_card_refresh = is_score_card_refresh;
    }

    public String getIs_enable_selc_per() {
        return is_enable_selc_per;
    }

    public void setIs_enable_selc_per(String is_enable_selc_per) {
        this.is_enable_selc_per = is_enable_selc_per;
    }
}
