/*
 * Extends BaseResponse with a list of CodeData under "data" and a local errorMsg string that
 * starts empty and is set by the one-argument constructor.
 */
package com.dratevik.quickludo.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodeValidateResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private List<CodeData> data = null;
    String errorMsg="";

    public CodeValidateResponse() {
        super();
        this.data = null;
    }

    /**
     * Builds a reply with no data that carries the given text, read back through getErrorHandler;
     * the inherited BaseResponse fields stay null.
     */
    public CodeValidateResponse(String errorMsg) {
        super();
        this.errorMsg = errorMsg;
        this.data = null;
    }
    public List<CodeData> getData() {
        return data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public void setData(List<CodeData> data) {
        this.data = data;
    }

}
