package com.dratevik.quickludo.model;

import k9.a;
import k9.c_2;

/**
 * Wrapper for the PAN request; read data only when success is true.
 */
public class PanCardResponse {
    @a
    @c_2("data")
    public PanCardData data;

    @a
    @c_2("errorType")
    public int errorType;

    @a
    @c_2("message")
    public String message;

    @a
    @c_2("success")
    public boolean success;


}
