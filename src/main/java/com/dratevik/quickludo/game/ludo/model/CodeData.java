/*
 * Holds one entry of a code-validation reply, with each field bound by Gson to the JSON key named
 * in its annotation. CodeValidateResponse carries a list of these, and callers read the values
 * through the plain getters. Nothing here computes or checks a value. Every field is a boxed or
 * reference type, so a key the server leaves out reads back as null rather than 0 or false, and
 * callers must check for null before unboxing.
 */
package com.dratevik.quickludo.game.ludo.model;

import com.dratevik.quickludo.model.QuizWinnerList;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodeData   {


        /**
         * Kept as a String while id, catid and cohort_id are Integer; Gson reads a numeric JSON
         * value here as its text, so 42 becomes "42".
         */
        @Expose
        @SerializedName("user_id")
        private String userId;
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("catid")
        private Integer catid;
        @Expose
        @SerializedName("code")
        private Integer code;
        @Expose
        @SerializedName("no_of_users")
        private Integer noOfUsers;
        @Expose
        @SerializedName("maxusers")
        private Integer maxusers;
        /**
         * Declared as Object, so Gson accepts any JSON shape here: a number comes back as a
         * Double, a string as a String, an object as a Map and an array as a List, and readers
         * must test the runtime type before casting.
         */
        @Expose
        @SerializedName("time")
        private Object time;
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("winamount")
        private Integer winamount;
        @Expose
        @SerializedName("baseamount")
        private Integer baseamount;
        @Expose
        @SerializedName("timertype")
        private Integer timertype;
        /**
         * The key must hold a JSON boolean for parsing to succeed; the accessors drop the "is" and
         * are named getPrivate and setPrivate, while Gson still uses the key is_private.
         */
        @Expose
        @SerializedName("is_private")
        private Boolean isPrivate;
        @Expose
        @SerializedName("ismultiplewinner")
        private Integer ismultiplewinner;
        @Expose
        @SerializedName("noofwinners")
        private Integer noofwinners;
        @Expose
        @SerializedName("priority")
        private Integer priority;
        /**
         * Starts as null, not as an empty list; Gson replaces it only when deduct_json is present,
         * so an absent key leaves getDeductJson returning null.
         */
        @Expose
        @SerializedName("deduct_json")
        private List<Integer> deductJson = null;
        /**
         * Follows the same null-when-absent rule as deductJson; Gson parses each element as a
         * QuizWinnerList.
         */
        @Expose
        @SerializedName("winner_list")
        private List<QuizWinnerList> winnerList = null;
        /**
         * Untyped like time, so its runtime class depends on the JSON value sent.
         */
        @Expose
        @SerializedName("discount_json")
        private Object discountJson;
        @Expose
        @SerializedName("discounted_base_amt")
        private Integer discounted_base_amt;
        /**
         * Unlike the Integer fields, where a fractional value such as 2.5 makes Gson throw during
         * parsing, this field keeps the fraction.
         */
        @Expose
        @SerializedName("percentage_on_total")
        private Float percentageOnTotal;
        @Expose
        @SerializedName("isallpotdiscount")
        private Integer isallpotdiscount;
        @Expose
        @SerializedName("cohort_id")
        private Integer cohort_id;
        @Expose
        @SerializedName("order")
        private Integer order;
        @Expose
        @SerializedName("is_active")
        private Integer isActive;
        @Expose
        @SerializedName("isdeleted")
        private Integer isdeleted;
        /**
         * Dates stay as raw text and nothing here parses them, so any format the server sends
         * passes through unchanged.
         */
        @Expose
        @SerializedName("modified_date")
        private String modifiedDate;
        @Expose
        @SerializedName("created_date")
        private String createdDate;

        public Integer getBaseamount() {
            return baseamount;
        }

        public Integer getCatid() {
            return catid;
        }

        public Integer getCode() {
            return code;
        }

        public Integer getCohort_id() {
            return cohort_id;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        /**
         * Returns the stored list itself, so any change a caller makes to it shows up in this
         * object.
         */
        public List<Integer> getDeductJson() {
            return deductJson;
        }

        public Object getDiscountJson() {
            return discountJson;
        }

        public Integer getDiscounted_base_amt() {
            return discounted_base_amt;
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

        public Float getPercentageOnTotal() {
            return percentageOnTotal;
        }

        public Integer getPriority() {
            return priority;
        }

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

        /**
         * Shares the stored list with the caller in the same way as getDeductJson.
         */
        public List<QuizWinnerList> getWinnerList() {
            return winnerList;
        }

        /**
         * Each setter stores its argument as given, with no checks; passing null makes the
         * matching getter return null.
         */
        public void setBaseamount(Integer baseamount) {
            this.baseamount = baseamount;
        }

        public void setCatid(Integer catid) {
            this.catid = catid;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setCohort_id(Integer cohort_id) {
            this.cohort_id = cohort_id;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setDeductJson(List<Integer> deductJson) {
            this.deductJson = deductJson;
        }

        public void setDiscountJson(Object discountJson) {
            this.discountJson = discountJson;
        }

        public void setDiscounted_base_amt(Integer discounted_base_amt) {
            this.discounted_base_amt = discounted_base_amt;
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
