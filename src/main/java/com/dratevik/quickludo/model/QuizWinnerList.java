package com.dratevik.quickludo.model;

import java.io.Serializable;

import k9.a;
import k9.c_2;

/**
 * One payout tier of a quiz. percentage is a boxed Float, so an absent key stays null rather than
 * becoming 0.
 */
public class QuizWinnerList  implements Serializable{

    @a
    @c_2("percentage")
    private Float percentage;
    @a
    @c_2("rank")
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
