/*
 * Wraps a code-validation reply: Gson fills the inherited fields and the list of CodeData, while
 * the message constructor builds a local failure reply that has no data.
 */
package com.dratevik.quickludo.game.ludo.model;

import com.dratevik.quickludo.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodeValidateResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private List<CodeData> data = null;

    String errorMsg="";


public CodeValidateResponse() {
        data=null;
    }

    public CodeValidateResponse(String msg ) {
        errorMsg=msg;
        data=null;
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
