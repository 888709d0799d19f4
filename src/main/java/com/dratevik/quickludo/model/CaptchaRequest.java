/*
 * Request body carrying aadharNumber and captchaCode under the JSON names shown.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class CaptchaRequest {

    @SerializedName("aadharNumber")
    public String aadharNumber;

    @SerializedName("captchaCode")
    public String captchaCode;
}
