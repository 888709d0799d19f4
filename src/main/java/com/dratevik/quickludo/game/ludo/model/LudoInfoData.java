/*
 * Holds a list of title, text and image entries parsed from a reply's data key, together with an
 * error_type number and a local error message. The only constructor takes that message, so there
 * is no no-argument constructor. Gson then creates instances without running any constructor or
 * field initializer, which leaves errorMsg null on parsed objects.
 */
package com.dratevik.quickludo.game.ludo.model;

import com.dratevik.quickludo.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LudoInfoData extends BaseResponse {
    String errorMsg;

    @Expose
    @SerializedName("data")
    private List<Data> data = null;
    @Expose
    @SerializedName("error_type")
    private int error_type=0;

    public LudoInfoData(String msg) {
        errorMsg=msg;
        data = null;
    }

    public List<Data> getData() {
        return data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public int getError_type() {
        return error_type;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setError_type(int error_type) {
        this.error_type = error_type;
    }

    /**
     * Non-static inner class, so code that builds one directly needs an enclosing instance, as in
     * outer.new Data().
     */
    public class Data {

        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("text")
        private String text;
        @Expose
        @SerializedName("image")
        private String image;

        public String getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
