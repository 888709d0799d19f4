package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * The annotations sit on getters only; the fields themselves carry none.
 */
public class Winning {

    int won;
    int type;
    String text;

    public Winning() {
    }

    @c_2("won")
    public int getWon() {
        return won;
    }

    @c_2("type")
    public int getType() {
        return type;
    }


    @c_2("text")
    public String getText() {
        return text;
    }

}
