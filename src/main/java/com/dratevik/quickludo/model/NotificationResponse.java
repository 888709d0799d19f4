package com.dratevik.quickludo.model;

import k9.a;
import k9.c_2;

/**
 * Wrapper for the notification call; read data only when success is true.
 */
public class NotificationResponse {
    @a
    @c_2("data")
    public NotificationData data;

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
