package com.dratevik.quickludo.model;

import java.io.Serializable;

import k9.a;
import k9.c_2;

/**
 * Plain holder for a live contest entry, filled from JSON by field name; Serializable so it can
 * travel between components.
 */
public class LiveContestModel implements Serializable {



    @a
    @c_2("contestId")
    public int contestId;

    @a
    @c_2("joinedId")
    public String joinedId;

    @a
    @c_2("type")
    public int type;

    @a
    @c_2("count")
    public int count;


}
