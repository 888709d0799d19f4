/*
 * Payload holding the captcha string from the "data" field of CaptchaResponse.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptchaData {

    @SerializedName("captcha")
    @Expose
    public String captcha;

}
