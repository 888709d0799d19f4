package com.dratevik.quickludo.model;

import java.util.ArrayList;

import k9.a;
import k9.c_2;

/**
 * One page of notifications plus a count that is sent separately from the list size.
 */
public class NotificationData {

    @a
    @c_2("list")
    public ArrayList<NotificationInfo> list;

    @a
    @c_2("count")
    public int count;

}
