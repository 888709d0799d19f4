/*
 * Gson-filled record for one entry in the data list of CodeValidateResponse, with snake_case and
 * lowercase JSON keys mapped onto camelCase fields. Every field has a boxed or reference type, so
 * a key missing from the JSON leaves null rather than 0 or false, and callers must check before
 * unboxing. Each getter and setter only returns or stores the reference, with no checks or copies.
 */
package com.dratevik.quickludo.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodeData {

    /**
     * Boxed Integer, so a missing "baseamount" stays null, while the int fields of the other
     * responses would default to 0.
     */
    @SerializedName("baseamount")
    @Expose
    private Integer baseamount;
    @SerializedName("catid")
    @Expose
    private Integer catid;
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Timestamps are kept as raw strings, and nothing here parses them or checks their format.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Stays null until Gson finds a "deduct_json" array; an empty JSON array gives an empty list,
     * not null.
     */
    @SerializedName("deduct_json")
    @Expose
    private List<Integer> deductJson = null;
    /**
     * Typed Object, so the JSON decides the runtime type under Gson's defaults: an object becomes
     * a Map, an array a List and a number a Double, so 5 arrives as 5.0.
     */
    @SerializedName("discount_json")
    @Expose
    private Object discountJson;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("is_active")
    @Expose
    private Integer isActive;
    @SerializedName("isallpotdiscount")
    @Expose
    private Integer isallpotdiscount;
    @SerializedName("isdeleted")
    @Expose
    private Integer isdeleted;
    @SerializedName("ismultiplewinner")
    @Expose
    private Integer ismultiplewinner;
    @SerializedName("maxusers")
    @Expose
    private Integer maxusers;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    @SerializedName("no_of_users")
    @Expose
    private Integer noOfUsers;
    @SerializedName("noofwinners")
    @Expose
    private Integer noofwinners;
    @SerializedName("order")
    @Expose
    private Integer order;
    /**
     * Float, so a value such as 12.5 keeps its fraction; it is null when the key is missing.
     */
    @SerializedName("percentage_on_total")
    @Expose
    private Float percentageOnTotal;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    /**
     * The Java field isPrivate maps to the JSON key "is_private", and its accessors are named
     * getPrivate and setPrivate.
     */
    @SerializedName("is_private")
    @Expose
    private Boolean isPrivate;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Also typed Object, with the same rule as discountJson: a numeric time arrives as a Double
     * and a quoted one as a String.
     */
    @SerializedName("time")
    @Expose
    private Object time;
    @SerializedName("timertype")
    @Expose
    private Integer timertype;
    /**
     * user_id is kept as a String, although the other identifiers in this record are Integer.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("winamount")
    @Expose
    private Integer winamount;
    /**
     * Elements are QuizWinnerList objects; the list stays null until the JSON supplies a
     * "winner_list" array.
     */
    @SerializedName("winner_list")
    @Expose
    private List<QuizWinnerList> winnerList = null;

    public Integer getBaseamount() {
        return baseamount;
    }

    public Integer getCatid() {
        return catid;
    }

    public Integer getCode() {
        return code;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * record.
     */
    public List<Integer> getDeductJson() {
        return deductJson;
    }

    /**
     * Callers must check the runtime type before casting, because the JSON shape decides it.
     */
    public Object getDiscountJson() {
        return discountJson;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Integer getIsallpotdiscount() {
        return isallpotdiscount;
    }

    public Integer getIsdeleted() {
        return isdeleted;
    }

    public Integer getIsmultiplewinner() {
        return ismultiplewinner;
    }

    public Integer getMaxusers() {
        return maxusers;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    public Integer getNoofwinners() {
        return noofwinners;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * May return null when the JSON omits the key, so unbox it only after a null check.
     */
    public Float getPercentageOnTotal() {
        return percentageOnTotal;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * May return null; unboxing it directly in an if statement throws NullPointerException.
     */
    public Boolean getPrivate() {
        return isPrivate;
    }

    public Integer getStatus() {
        return status;
    }

    public Object getTime() {
        return time;
    }

    public Integer getTimertype() {
        return timertype;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getWinamount() {
        return winamount;
    }
    public List<QuizWinnerList> getWinnerList() {
        return winnerList;
    }

    public void setBaseamount(Integer baseamount) {
        this.baseamount = baseamount;
    }

    public void setCatid(Integer catid) {
        this.catid = catid;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Stores the reference it is given, null included, without taking a copy.
     */
    public void setDeductJson(List<Integer> deductJson) {
        this.deductJson = deductJson;
    }

    public void setDiscountJson(Object discountJson) {
        this.discountJson = discountJson;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setIsallpotdiscount(Integer isallpotdiscount) {
        this.isallpotdiscount = isallpotdiscount;
    }

    public void setIsdeleted(Integer isdeleted) {
        this.isdeleted = isdeleted;
    }

    public void setIsmultiplewinner(Integer ismultiplewinner) {
        this.ismultiplewinner = ismultiplewinner;
    }

    public void setMaxusers(Integer maxusers) {
        this.maxusers = maxusers;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNoOfUsers(Integer noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    public void setNoofwinners(Integer noofwinners) {
        this.noofwinners = noofwinners;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPercentageOnTotal(Float percentageOnTotal) {
        this.percentageOnTotal = percentageOnTotal;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setPrivate(Boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTime(Object time) {
        // Accepts any object, so a caller can replace a Gson Double with a different type and
        // break readers that cast to Double.
        this.time = time;
    }

    public void setTimertype(Integer timertype) {
        this.timertype = timertype;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWinamount(Integer winamount) {
        this.winamount = winamount;
    }

    public void setWinnerList(List<QuizWinnerList> winnerList) {
        this.winnerList = winnerList;
    }

}
