/*
 * Top-level reply for the pot list. data holds groups (Data), each with a type, a title and a list
 * of LudoPot; alongside it sit error_type, info links (InfoUrl) and a RoomId. The String
 * constructor builds an error-only instance whose message is read back through getErrorHandler.
 * InfoUrl is Parcelable so Android can pass it between components, and its read and write steps
 * must list the fields in the same order.
 */
package com.dratevik.quickludo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LudoPotData extends BaseResponse {
    /**
     * Builds an instance that carries only an error message and sets data to null. getData() on
     * such an instance returns null, so callers must check before iterating.
     */
    public LudoPotData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }

    @Expose
    @SerializedName("data")
    private List<Data> data;

    /**
     * Starts at 0 and changes only through the response key or setError_type.
     */
    @Expose
    @SerializedName("error_type")
    private int error_type = 0;

    @Expose
    @SerializedName("info_url")
    private List<InfoUrl> infoUrl;

    public List<Data> getData() {
        return data;
    }

    String errorMsg;

    public String getErrorHandler() {
        return errorMsg;
    }

    public int getError_type() {
        return error_type;
    }

    public List<InfoUrl> getInfoUrl() {
        return infoUrl;
    }

    /**
     * Starts as an empty string. The JSON key is capitalised "RoomId", matching the field name.
     */
    @Expose
    @SerializedName("RoomId")
    String RoomId = "";

    public String getRoomId() {
        return RoomId;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setError_type(int error_type) {
        this.error_type = error_type;
    }

    public void setInfoUrl(List<InfoUrl> infoUrl) {
        this.infoUrl = infoUrl;
    }

    public static class InfoUrl implements Parcelable {
        public static final String TYPE_VIDEO = "video";
        public static final String SUB_TYPE_RULE = "rule";
        public static final String TYPE_IMAGE = "image";

        /**
         * Android looks up this static CREATOR to rebuild InfoUrl objects. createFromParcel hands
         * off to the Parcel constructor, and newArray only sizes an empty array.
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

        @Expose
        @SerializedName("url")
        private String url;
        @Expose
        @SerializedName("subtype")
        private String subtype;
        @Expose
        @SerializedName("version")
        private Integer version;
        @Expose
        @SerializedName("type")
        private String type;

        /**
         * Reads url, type, subtype and version in exactly the order writeToParcel writes them.
         * Reordering one side without the other shifts every later field into the wrong slot.
         */
        public InfoUrl(Parcel in) {
            url = in.readString();
            type = in.readString();
            subtype = in.readString();
            // readValue keeps a null version as null across a round trip.
            version = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * The write order url, type, subtype, version is the contract with InfoUrl(Parcel).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeString(type);
            dest.writeString(subtype);
            // Writes version boxed, so an InfoUrl whose version is null is written as null.
            dest.writeValue(version);
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getSubtype() {
            return subtype;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public Integer getVersion() {
            return version;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }
    }

    /**
     * One group of pots that share a type and a title. pots stays null when the key is missing.
     */
    public class Data {

        @Expose
        @SerializedName("type")
        private String type;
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

        public String getType() {
            return type;
        }

        public void setPots(List<LudoPot> pots) {
            this.pots = pots;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
