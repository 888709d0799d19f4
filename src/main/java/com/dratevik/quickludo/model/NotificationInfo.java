package com.dratevik.quickludo.model;

import k9.a;
import k9.c_2;

public class NotificationInfo {


    @a
    @c_2("details")
    public NotificationDetails details;

    @a
    @c_2("text")
    public String text;

    @a
    @c_2("title")
    public String title;

    @a
    @c_2("createdDate")
    public String createdDate;

    @a
    @c_2("type")
    public int type;

    /**
     * JSON key is "read"; the field name differs, so keep the annotation when renaming.
     */
    @a
    @c_2("read")
    public boolean isNotificationRead;

}
