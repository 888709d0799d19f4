/*
 * Wraps a pot-list response from JSON: data holds groups, each with a title, a type and its own
 * list of LudoPot, alongside an error_type code, a RoomId and a list of InfoUrl entries.
 * BaseResponse is the superclass. The only constructor takes an error message, clears data and
 * keeps the message in the unannotated errorMsg, which getErrorHandler returns. InfoUrl is
 * Parcelable, so it can be passed through Android Parcels.
 */
package com.dratevik.quickludo.game.ludo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratevik.quickludo.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LudoPotData extends BaseResponse
{

    /**
     * Starts at 0, and setError_type can overwrite it.
     */
    @Expose
    @SerializedName("error_type")
    private int error_type = 0;

    /**
     * Starts as an empty string rather than null when set through the constructor path.
     */
    @Expose
    @SerializedName("RoomId")
    String RoomId = "";

    @Expose
    @SerializedName("data")
    private List<Data> data;

    String errorMsg;

    /**
     * Sets data to null, so getData returns null on an object built this way until setData is
     * called.
     */
    public LudoPotData(String errorHandler)
    {
        this.data = null;
        this.errorMsg = errorHandler;
    }


    public List<Data> getData() {
        return data;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setError_type(int error_type) {
        this.error_type = error_type;
    }

    public int getError_type() {
        return error_type;
    }

    public String getErrorHandler() {
        return errorMsg;
    }




    /**
     * A non-static inner class, so each group is tied to an enclosing LudoPotData instance; its
     * pots list is null unless filled.
     */
    public class Data
    {

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("pots")
        private List<LudoPot> pots = null;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public List<LudoPot> getPots() {
            return pots;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setPots(List<LudoPot> pots) {
            this.pots = pots;
        }

    }

    @Expose
    @SerializedName("info_url")
    private List<InfoUrl> infoUrl;

    public List<InfoUrl> getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(List<InfoUrl> infoUrl) {
        this.infoUrl = infoUrl;
    }

    /**
     * Static, so it can be created and parcelled without a LudoPotData.
     */
    public static class InfoUrl implements Parcelable {

            /**
             * TYPE_IMAGE and TYPE_VIDEO are values to compare with type; SUB_TYPE_RULE is a value
             * for subtype.
             */
            public static final String TYPE_IMAGE = "image";
            public static final String TYPE_VIDEO = "video";

            public static final String SUB_TYPE_RULE = "rule";

            @Expose
            @SerializedName("url")
            private String url;
            @Expose
            @SerializedName("type")
            private String type;
            @Expose
            @SerializedName("subtype")
            private String subtype;
            @Expose
            @SerializedName("version")
            private Integer version;

            /**
             * Reads the fields in the same order that writeToParcel writes them (url, type,
             * subtype, version), and changing either side alone would misread the parcel.
             */
            public InfoUrl(Parcel in) {
                url = in.readString();
                type = in.readString();
                subtype = in.readString();
                // readValue keeps a null version as null across a round trip.
                version = (Integer) in.readValue(Integer.class.getClassLoader());
            }

            /**
             * Android uses this CREATOR to rebuild InfoUrl objects and arrays from a Parcel.
             */
            public static final Creator<InfoUrl> CREATOR = new Creator<InfoUrl>() {
                @Override
                public InfoUrl createFromParcel(Parcel in) {
                    return new InfoUrl(in);
                }

                @Override
                public InfoUrl[] newArray(int size) {
                    return new InfoUrl[size];
                }
            };

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setSubtype(String subtype) {
                this.subtype = subtype;
            }

            public String getSubtype() {
                return subtype;
            }

            public void setVersion(Integer version) {
                this.version = version;
            }

            public Integer getVersion() {
                return version;
            }

            @Override
            public int describeContents() {
                // 0 means the parcel carries no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(url);
                dest.writeString(type);
                dest.writeString(subtype);
                // Writes version boxed, so an InfoUrl whose version is null is written as null.
                dest.writeValue(version);
            }
        }








}
