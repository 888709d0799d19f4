/*
 * One notification as Gson parses it: text, title, createdDate, an int type, a nested details
 * object and a read flag.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationInfo {


    @Expose
    @SerializedName("details")
    public NotificationDetails details;

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("createdDate")
    public String createdDate;

    @Expose
    @SerializedName("type")
    public int type;

    /**
     * The JSON key "read" maps to this field, which is false when the key is absent.
     */
    @Expose
    @SerializedName("read")
    public boolean isNotificationRead;

}
