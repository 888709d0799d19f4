/*
 * Nested notification details holding only an integer id, which reads 0 when the key is missing.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationDetails {

    @Expose
    @SerializedName("id")
    public int id;
}
