/*
 * A serializable rank and percentage pair for quiz winners, read by Gson and editable through
 * setters.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizWinnerList  implements Serializable{

    /**
     * percentage is a boxed Float, so it is null rather than 0 when the key is absent; rank stays
     * a string.
     */
    @Expose
    @SerializedName("percentage")
    private Float percentage;
    @Expose
    @SerializedName("rank")
    private String rank;

    public Float getPercentage() {
        return percentage;
    }

    public void setPercentage(Float percentage) {
        this.percentage = percentage;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

}
