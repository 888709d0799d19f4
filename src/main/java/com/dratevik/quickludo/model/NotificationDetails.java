package com.dratevik.quickludo.model;

import k9.a;
import k9.c_2;

/**
 * Holds only the id of the item a notification refers to.
 */
public class NotificationDetails {

    @a
    @c_2("id")
    public int id;
}
