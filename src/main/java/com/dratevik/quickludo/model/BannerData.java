/*
 * Serializable banner entry filled by Gson, with id, type, start and end times kept as strings, an
 * image URL and a nested BannerExtraData that must also be Serializable for Java serialization to
 * succeed.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerData implements Serializable {

    /**
     * The Java field name differs from the JSON key, and the annotation maps "bannerImgUrl" onto
     * it.
     */
    @SerializedName("bannerImgUrl")
    @Expose
    public String banner_img_url;
    @SerializedName("endTime")
    @Expose
    public String endTime;
    @SerializedName("extraData")
    @Expose
    public BannerExtraData extraData;
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("startTime")
    @Expose
    public String startTime;
    @SerializedName("type")
    @Expose
    public int type;

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
