/*
 * Page of notifications: list holds NotificationInfo entries and count an int from the same reply.
 * Both are public fields filled by Gson.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {

    @Expose
    @SerializedName("list")
    public ArrayList<NotificationInfo> list;

    @Expose
    @SerializedName("count")
    public int count;

}
