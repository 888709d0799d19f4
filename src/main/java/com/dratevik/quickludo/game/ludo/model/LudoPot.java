/*
 * Models one pot entry as Gson maps it from JSON: each annotated field takes the key named in its
 * @SerializedName, and the class is Serializable so a whole pot, with its PotCodeData list, can go
 * through Java object serialization. Nearly every member is a plain accessor. getDiscountedAmount
 * and isBonusApplicable are the only methods that compute anything: the first reads the discount
 * and baseamount strings, the second the first deductJson entry. isSowHeader, active and
 * online_count carry no JSON annotation at all. The three long constructors fill a shared core of
 * fields plus a few extras each.
 */
package com.dratevik.quickludo.game.ludo.model;

import com.dratevik.quickludo.model.QuizWinnerList;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LudoPot implements Serializable {

    /**
     * Filled from "is_private" and read through getPrivate; setPrivate takes a boxed Boolean and
     * unboxes it into this primitive.
     */
    @Expose
    @SerializedName("is_private")
    private boolean isPrivate;

    /**
     * Filled from the JSON key "id"; the separate potId field below comes from "pot_id".
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Public and without accessors, so callers read and write it directly; it is unrelated to the
     * String online_count further down.
     */
    @Expose
    @SerializedName("online")
    public Integer online;

    @Expose
    @SerializedName("gameMode")
    private Integer gameMode;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Money values in this class (amount, winningAmount, baseamount, discount, bonus, winAmount,
     * platformFees) are kept as strings, and only discount is parsed, in getDiscountedAmount.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("winning_amount")
    private String winningAmount;

    @Expose
    @SerializedName("startTime")
    private String startTime;

    @Expose
    @SerializedName("total_score")
    private String totalScore;

    /**
     * A boxed Integer, so it stays null when the JSON has no "status" key.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("winner_list")
    private List<QuizWinnerList> winnerList;

    @Expose
    @SerializedName("type")
    private int type;

    /**
     * Exposed through isQlJoined and setQlJoined; qlJoinedId below is the matching id string.
     */
    @Expose
    @SerializedName("isQlJoined")
    private boolean isQlJoined;

    /**
     * Package-private with no setter; outside this package it is read only through
     * isPotCodeDiscountApplicable.
     */
    @Expose
    @SerializedName("isPotCodeDiscountApplicable")
    boolean isPotCodeDiscountApplicable;

    @Expose
    @SerializedName("joined_id")
    private String joinedId;

    @Expose
    @SerializedName("qlJoinedId")
    private String qlJoinedId;

    @Expose
    @SerializedName("platformFees")
    private String platformFees;

    @SerializedName("playstoreBannerUrl")
    String playstoreBannerUrl;

    @SerializedName("playstoreBannerEnable")
    boolean playstoreBannerEnable;

    /**
     * Null until set by JSON, a constructor or setDeductJson; isBonusApplicable looks only at its
     * first element.
     */
    @Expose
    @SerializedName("deduct_json")
    private List<Integer> deductJson = null;

    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON value has, such as a map,
     * a list, a number or a string, and callers must check the type before using it.
     */
    @Expose
    @SerializedName("discount_json")
    private Object discountJson;

    /**
     * Read from the key "baseAmount"; getDiscountedAmount falls back to this value whenever the
     * discount is missing or not positive.
     */
    @Expose
    @SerializedName("baseAmount")
    private String baseamount;

    /**
     * This boxed Integer is returned by getIsActive; isActive() returns the separate boolean field
     * active instead.
     */
    @Expose
    @SerializedName("is_active")
    private Integer isActive;

    @Expose
    @SerializedName("isdeleted")
    private Integer isdeleted;

    @Expose
    @SerializedName("isAllPotDiscount")
    private Integer isAllPotDiscount;

    /**
     * Boxed Float, so it can be null when absent.
     */
    @Expose
    @SerializedName("percentage_on_total")
    private Float percentageOnTotal;

    /**
     * Filled from "pot_id" and written by setPotId and the constructors.
     */
    @Expose
    @SerializedName("pot_id")
    private Integer potId;

    @Expose
    @SerializedName("no_of_users")
    private Integer noOfUsers;

    @Expose
    @SerializedName("catId")
    private Integer catId;

    @Expose
    @SerializedName("priority")
    private Integer priority;

    @Expose
    @SerializedName("order")
    private Integer order;

    @Expose
    @SerializedName("winAmount")
    private String winAmount;

    @Expose
    @SerializedName("maxUsers")
    private Integer maxUsers;

    @Expose
    @SerializedName("noOfWinners")
    private Integer noOfWinners;

    @Expose
    @SerializedName("isMultipleWinner")
    private Integer isMultipleWinner;

    /**
     * timerType and time arrive as an Integer and a String and are passed through without any
     * conversion.
     */
    @Expose
    @SerializedName("timerType")
    private Integer timerType;

    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("user_id")
    private String user_id;

    @Expose
    @SerializedName("code")
    private Integer code;

    @Expose
    @SerializedName("rank")
    private Integer rank;

    @Expose
    @SerializedName("sch_id")
    private Integer sch_id;

    /**
     * Parsed with Float.parseFloat in getDiscountedAmount, so it must hold a number whenever it is
     * not null.
     */
    @Expose
    @SerializedName("discount")
    private String discount;

    @Expose
    @SerializedName("bonus")
    private String bonus;

    /**
     * Unlike baseamount and discount, this amount is an Integer.
     */
    @Expose
    @SerializedName("discounted_base_amt")
    private Integer discounted_base_amt;

    @Expose
    @SerializedName("cohort_id")
    private Integer cohort_id;

    /**
     * Returns discount when it parses to a value above zero, otherwise baseamount. With discount
     * "25" and baseamount "40" the result is "25"; with discount "0" or null it is "40". The
     * result can be null when baseamount is null and no positive discount applies.
     */
    public String getDiscountedAmount(){
        if(null == discount)
            return baseamount;
        else{
            // A non-numeric discount makes parseFloat throw NumberFormatException, which this
            // method does not catch.
            if(Float.parseFloat(discount) > 0)
                return discount;
            else
                return baseamount;
        }
    }

    @Expose
    @SerializedName("generateUserId")
    private String generateUserId;

    public Integer getCohort_id() {
        return cohort_id;
    }

    public void setCohort_id(Integer cohort_id) {
        this.cohort_id = cohort_id;
    }

    public Integer getDiscounted_base_amt() {
        return discounted_base_amt;
    }

    public void setDiscounted_base_amt(Integer discounted_base_amt) {
        this.discounted_base_amt = discounted_base_amt;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getCode() {
        return code;
    }

    @Expose
    @SerializedName("created_date")
    private String createdDate;

    /**
     * Null unless JSON or setPotCodeData supplies a list; callers must check for null before
     * iterating.
     */
    @Expose
    @SerializedName("potCodeData")
    private List<PotCodeData> potCodeData = null;

    /**
     * Package-private, with a getter but no setter in this class.
     */
    @SerializedName("compressed")
    int compressed;

    @Expose
    @SerializedName("pot_bg_url")
    private String pot_bg_url;

    /**
     * Not annotated and false by default; it changes only through setSowHeader.
     */
    boolean isSowHeader = false;
    /**
     * Not annotated, defaults to false, and is read only by isActive().
     */
    boolean active = false;

    /**
     * A String with no JSON annotation, set through setOnline_count; it is separate from the
     * Integer online.
     */
    String online_count;


    public String getOnline_count() {
        return online_count;
    }

    public void setOnline_count(String online_count) {
        this.online_count = online_count;
    }

    public void setSowHeader(boolean sowHeader) {
        isSowHeader = sowHeader;
    }

    public boolean isSowHeader() {
        return isSowHeader;
    }

    public String getPot_bg_url() {
        return pot_bg_url;
    }

    public void setPot_bg_url(String pot_bg_url) {
        this.pot_bg_url = pot_bg_url;
    }

    public int getCompressed() {
        return compressed;
    }

    public void setSch_id(Integer sch_id) {
        this.sch_id = sch_id;
    }

    public Integer getSch_id() {
        return sch_id;
    }

    public void setPotCodeData(List<PotCodeData> potCodeData) {
        this.potCodeData = potCodeData;
    }

    public List<PotCodeData> getPotCodeData() {
        return potCodeData;
    }

    public void setIsdeleted(Integer isdeleted) {
        this.isdeleted = isdeleted;
    }

    public Integer getIsdeleted() {
        return isdeleted;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Integer getIsAllPotDiscount() {
        return isAllPotDiscount;
    }

    public void setIsAllPotDiscount(Integer isAllPotDiscount) {
        this.isAllPotDiscount = isAllPotDiscount;
    }

    public Integer getIsMultipleWinner() {
        return isMultipleWinner;
    }

    public void setIsMultipleWinner(Integer isMultipleWinner) {
        this.isMultipleWinner = isMultipleWinner;
    }

    public void setDeductJson(List<Integer> deductJson) {
        this.deductJson = deductJson;
    }

    public List<Integer> getDeductJson() {
        return deductJson;
    }

    public void setDiscountJson(Object discountJson) {
        this.discountJson = discountJson;
    }

    public Object getDiscountJson() {
        return discountJson;
    }

    public String getPlatformFees() {
        return platformFees;
    }

    public String getPlaystoreBannerUrl() {
        return playstoreBannerUrl;
    }

    public boolean isPlaystoreBannerEnable() {
        return playstoreBannerEnable;
    }

    public boolean isPotCodeDiscountApplicable() {
        return isPotCodeDiscountApplicable;
    }

    /**
     * Returns the boolean field active, not the Integer isActive that getIsActive returns, so the
     * two can disagree.
     */
    @SerializedName("active")
    public boolean isActive() {
        return active;
    }

    /**
     * True only when deductJson is non-null, non-empty and its first element is above zero. For
     * example, [5, 0] gives true, while [0, 3], an empty list or null give false, since later
     * entries are never checked.
     */
    public boolean isBonusApplicable(){
        if(null != deductJson && deductJson.size() > 0){
            // The element is turned into text and parsed back to an int; a null first element
            // becomes "null", and parseInt then throws NumberFormatException.
            if(Integer.parseInt(String.valueOf(deductJson.get(0))) > 0)
                return true;
            else
                return false;
        }else
            return false;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setPlaystoreBannerEnable(boolean playstoreBannerEnable) {
        this.playstoreBannerEnable = playstoreBannerEnable;
    }

    public void setNoOfUsers(Integer noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    public void setPlaystoreBannerUrl(String playstoreBannerUrl) {
        this.playstoreBannerUrl = playstoreBannerUrl;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getJoinedId() {
        return joinedId;
    }

    public boolean isQlJoined() {
        return isQlJoined;
    }

    public String getQlJoinedId() {
        return qlJoinedId;
    }



    public List<QuizWinnerList> getWinnerList()
    {
        return winnerList;
    }

    public Integer getGameMode()
    {
        return gameMode;
    }

    public void setWinnerList(List<QuizWinnerList> winnerList)
    {
        this.winnerList = winnerList;
    }

    public Integer getPotId()
    {
        return id;
    }

    public void setCode(Integer code)
    {
        this.code = code;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public Float getPercentageOnTotal()
    {
        return percentageOnTotal;
    }

    public void setPercentageOnTotal(Float percentageOnTotal)
    {
        this.percentageOnTotal = percentageOnTotal;
    }

    public Integer getTimerType()
    {
        return timerType;
    }

    public String getTime()
    {
        return time;
    }

    public Integer getNoOfUsers()
    {
        return noOfUsers;
    }

    public Integer getNoOfWinners()
    {
        return noOfWinners;
    }

    public Integer getMaxUsers()
    {
        return maxUsers;
    }

    public String getWinAmount()
    {
        return winAmount;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getCatId() {
        return catId;
    }

    public boolean getPrivate() {
        return isPrivate;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public void setTimerType(Integer timerType) {
        this.timerType = timerType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setNoOfWinners(Integer noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    public void setMaxUsers(Integer maxUsers) {
        this.maxUsers = maxUsers;
    }

    public void setPotId(Integer potId) {
        this.potId = potId;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException.
     */
    public void setPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getBaseamount()
    {
        return baseamount;
    }

    public void setBaseamount(String baseamount)
    {
        this.baseamount = baseamount;
    }

    public String getGenerateUserId() {
        return generateUserId;
    }

    public void setGenerateUserId(String generateUserId) {
        this.generateUserId = generateUserId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWinningAmount() {
        return winningAmount;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

    public void setJoinedId(String joinedId) {
        this.joinedId = joinedId;
    }

    public void setQlJoined(boolean qlJoined) {
        isQlJoined = qlJoined;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setGameMode(Integer gameMode) {
        this.gameMode = gameMode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Copies its 25 arguments into the matching fields. Fields it does not take, such as title,
     * amount, gameMode, sch_id and rank, keep their defaults of null, false or 0. A null isPrivate
     * throws NullPointerException when it is unboxed into the boolean field.
     */
    public LudoPot(Integer catId, Integer priority, Integer order, String winAmount, Integer maxUsers, Integer noOfWinners, Integer isMultipleWinner, Integer timerType, String time, List<Integer> deductJson, Object discountJson, String baseamount, Integer isAllPotDiscount, Integer isdeleted, Integer isActive, Float percentageOnTotal, List<QuizWinnerList> winnerList, Integer potId, Boolean isPrivate, Integer id, Integer noOfUsers, String user_id, Integer code, String bonus, String discount)
    {
        this.catId = catId;
        this.priority = priority;
        this.order = order;
        this.winAmount = winAmount;
        this.maxUsers = maxUsers;
        this.noOfWinners = noOfWinners;
        this.isMultipleWinner = isMultipleWinner;
        this.timerType = timerType;
        this.time = time;
        this.deductJson = deductJson;
        this.discountJson = discountJson;
        this.baseamount = baseamount;
        this.isAllPotDiscount = isAllPotDiscount;
        this.isdeleted = isdeleted;
        this.isActive = isActive;
        this.percentageOnTotal = percentageOnTotal;
        this.winnerList = winnerList;
        this.potId = potId;
        this.isPrivate = isPrivate;
        this.id = id;
        this.noOfUsers = noOfUsers;
        this.user_id = user_id;
        this.code = code;
        this.bonus = bonus;
        this.discount = discount;
    }

    /**
     * Same as the previous constructor, but also sets sch_id and rank, taken between code and
     * bonus.
     */
    public LudoPot(Integer catId, Integer priority, Integer order, String winAmount, Integer maxUsers, Integer noOfWinners, Integer isMultipleWinner, Integer timerType, String time, List<Integer> deductJson, Object discountJson, String baseamount, Integer isAllPotDiscount, Integer isdeleted, Integer isActive, Float percentageOnTotal, List<QuizWinnerList> winnerList, Integer potId, Boolean isPrivate, Integer id, Integer noOfUsers, String user_id, Integer code, Integer sch_id, Integer rank, String bonus, String discount)
    {
        this.catId = catId;
        this.priority = priority;
        this.order = order;
        this.winAmount = winAmount;
        this.maxUsers = maxUsers;
        this.noOfWinners = noOfWinners;
        this.isMultipleWinner = isMultipleWinner;
        this.timerType = timerType;
        this.time = time;
        this.deductJson = deductJson;
        this.discountJson = discountJson;
        this.baseamount = baseamount;
        this.isAllPotDiscount = isAllPotDiscount;
        this.isdeleted = isdeleted;
        this.isActive = isActive;
        this.percentageOnTotal = percentageOnTotal;
        this.winnerList = winnerList;
        this.potId = potId;
        this.isPrivate = isPrivate;
        this.id = id;
        this.noOfUsers = noOfUsers;
        this.user_id = user_id;
        this.code = code;
        this.sch_id = sch_id;
        this.rank = rank;
        this.bonus = bonus;
        this.discount = discount;
    }

    /**
     * Sets discounted_base_amt and cohort_id in place of sch_id and rank. The boolean flag is
     * never read, and without it this parameter list would have the same types as the previous
     * constructor's, so the two could not both be declared.
     */
    public LudoPot(Integer catId, Integer priority, Integer order, String winAmount, Integer maxUsers, Integer noOfWinners, Integer isMultipleWinner, Integer timerType, String time, List<Integer> deductJson, Object discountJson, String baseamount, Integer isAllPotDiscount, Integer isdeleted, Integer isActive, Float percentageOnTotal, List<QuizWinnerList> winnerList, Integer potId, Boolean isPrivate, Integer id, Integer noOfUsers, String user_id, Integer code, Integer discounted_base_amt, Integer cohort_id, boolean flag, String bonus, String discount)
    {
        this.catId = catId;
        this.priority = priority;
        this.order = order;
        this.winAmount = winAmount;
        this.maxUsers = maxUsers;
        this.noOfWinners = noOfWinners;
        this.isMultipleWinner = isMultipleWinner;
        this.timerType = timerType;
        this.time = time;
        this.deductJson = deductJson;
        this.discountJson = discountJson;
        this.baseamount = baseamount;
        this.isAllPotDiscount = isAllPotDiscount;
        this.isdeleted = isdeleted;
        this.isActive = isActive;
        this.percentageOnTotal = percentageOnTotal;
        this.winnerList = winnerList;
        this.potId = potId;
        this.isPrivate = isPrivate;
        this.id = id;
        this.noOfUsers = noOfUsers;
        this.user_id = user_id;
        this.code = code;
        this.discounted_base_amt = discounted_base_amt;
        this.cohort_id = cohort_id;
        this.bonus = bonus;
        this.discount = discount;
    }

    /**
     * Gson can call this constructor when building pots from JSON; every field then starts at its
     * declared default, with deductJson and potCodeData null.
     */
    public LudoPot(){}
}
