package com.dratevik.quickludo.model;

import java.io.Serializable;

import k9.a;
import k9.c_2;

/**
 * Wrapper whose data field is null when absent.
 */
public class KycStatusResponse implements Serializable {
    @a
    @c_2("errorType")
    public int errorType;

    @a
    @c_2("success")
    public boolean success;

    @a
    @c_2("message")
    public String message;

    @a
    @c_2("data")
    public KycStatusData data;

}
