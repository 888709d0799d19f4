package com.dratevik.quickludo.model;

import k9.a;
import k9.c_2;

/**
 * PAN details; panVerified is an int flag that reads 0 when absent.
 */
public class PanCardData {

    @a
    @c_2("panVerified")
    public int panVerified;

    @a
    @c_2("panName")
    public String panName;

    @a
    @c_2("panNumber")
    public String panNumber;

}
