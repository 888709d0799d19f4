/*
 * Holds a grouped pot listing reply: a list of titled groups, each with its LudoPot list, plus
 * flags for private, pacchisi and online pots, a room id and an error type. Its only constructor
 * also lets code build an instance that carries just a local error message and no data.
 */
package com.dratevik.quickludo.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SLLPotData extends BaseResponse {

    @Expose
    @SerializedName("data")
    private List<Data> data = null;
    String errorMsg;
    @Expose
    @SerializedName("error_type")
    private int error_type;
    /**
     * The pot flags are boxed Booleans, so each is null when its key is absent, and unboxing one
     * straight into a boolean would throw.
     */
    @Expose
    @SerializedName("private_pots")
    private Boolean privatePots;
    @Expose
    @SerializedName("pacchisi_pots")
    private Boolean pacchisiPots;
    /**
     * RoomId carries no annotation on the field itself; Gson binds it by the field name, so the
     * key must be exactly RoomId.
     */
    String RoomId = "";
    @SerializedName("RoomId")
    public String getRoomId() {
        return RoomId;
    }

    @Expose
    @SerializedName("online_pots")
    private Boolean onlinePots;

    public SLLPotData(String errorHandler){
        this.errorMsg = errorHandler;
        this.data = null;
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

    public Boolean getOnlinePots() {
        return onlinePots;
    }

    public Boolean getPacchisiPots() {
        return pacchisiPots;
    }

    public Boolean getPrivatePots() {
        return privatePots;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setOnlinePots(Boolean onlinePots) {
        this.onlinePots = onlinePots;
    }

    public void setPacchisiPots(Boolean pacchisiPots) {
        this.pacchisiPots = pacchisiPots;
    }

    public void setPrivatePots(Boolean privatePots) {
        this.privatePots = privatePots;
    }

    public class Data {

        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("pots")
        private List<LudoPot> pots = null;

        public List<LudoPot> getPots() {
            return pots;
        }

        public String getTitle() {
            return title;
        }

        public void setPots(List<LudoPot> pots) {
            this.pots = pots;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
