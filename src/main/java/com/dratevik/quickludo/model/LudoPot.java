/*
 * Holds one pot as Gson reads it from JSON. Most fields are boxed, so a missing key leaves them
 * null rather than 0. Money-like values come as Strings (amount, winningAmount, totalScore) or as
 * Integers (baseamount, winAmount), so callers must parse or unbox each one to suit its type.
 * isBonusApplicable is the only logic, and it reads just the first entry of deductJson; every
 * other member is a plain accessor. The active flag has no @Expose and no setter, so only code in
 * this package can change it.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LudoPot implements Serializable {


    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("catId")
    private Integer catId;
    /**
     * id and pot_id are separate JSON keys and are kept apart; neither is derived from the other.
     */
    @Expose
    @SerializedName("pot_id")
    private Integer potId;
    @Expose
    @SerializedName("game_mode")
    private Integer gameMode;
    /**
     * amount and winning_amount arrive as text and are null when missing, so parse them before
     * doing arithmetic.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("winning_amount")
    private String winningAmount;


    @Expose
    @SerializedName("no_of_users")
    private Integer noOfUsers;

    /**
     * Boxed Float: null when the key is missing, and unboxing it to float then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("percentage_on_total")
    private Float percentageOnTotal;

    @Expose
    @SerializedName("total_score")
    private String totalScore;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("is_active")
    private Integer isActive;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("isdeleted")
    private Integer isdeleted;


    /**
     * The Java name is all lowercase while the JSON key is "baseAmount"; the accessors follow the
     * Java name (getBaseamount).
     */
    @Expose
    @SerializedName("baseAmount")
    private Integer baseamount;
    /**
     * Starts at 0, unlike the other Integer fields. If Gson builds the object through the implicit
     * no-arg constructor and the key is absent, getWinAmount() returns 0 rather than null. An
     * explicit JSON null still overwrites it with null.
     */
    @Expose
    @SerializedName("winAmount")
    private Integer winAmount = 0;
    @Expose
    @SerializedName("maxUsers")
    private Integer maxUsers;
    @Expose
    @SerializedName("isMultipleWinner")
    private Integer isMultipleWinner;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("joined_id")
    private String joinedId;

    @Expose
    @SerializedName("user_id")
    private String user_id;
    @Expose
    @SerializedName("generateUserId")
    private String generateUserId;

    @Expose
    @SerializedName("rank")
    private Integer rank;
    /**
     * A list of Integers. isBonusApplicable reads only index 0, so later entries never affect it.
     */
    @Expose
    @SerializedName("deduct_json")
    private List<Integer> deductJson = null;

    /**
     * Nested object mapped as a QuizWinnerList; it stays null when the key is missing.
     */
    @Expose
    @SerializedName("winner_list")
    private QuizWinnerList winnerList = null;
    /**
     * Declared as Object, so Gson fills it with its generic forms: a map for a JSON object, a list
     * for an array, a number, a string or a boolean. Callers must check the runtime type before
     * casting.
     */
    @Expose
    @SerializedName("discount_json")
    private Object discountJson;

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("priority")
    private Integer priority;

    @Expose
    @SerializedName("isAllPotDiscount")
    private Integer isAllPotDiscount;
    @Expose
    @SerializedName("sch_id")
    private Integer sch_id;


    @Expose
    @SerializedName("noOfWinners")
    private Integer noOfWinners;

    @Expose
    @SerializedName("timerType")
    private Integer timerType;


    @Expose
    @SerializedName("pot_bg_url")
    private String pot_bg_url;


    /**
     * Primitive boolean, so it is false when is_private is absent and can never be null.
     */
    @Expose
    @SerializedName("is_private")
    private boolean isPrivate;

    @Expose
    @SerializedName("order")
    private Integer order;


    boolean active = false;


    /**
     * Returns true only when deductJson is non-null, non-empty and its first element is above
     * zero. For example, [5, 0] gives true, while [0, 7], [] and null give false. The element goes
     * through String.valueOf and then parseInt, so a null first element becomes the text "null"
     * and throws NumberFormatException.
     */
    public boolean isBonusApplicable() {
        if (deductJson != null
                && deductJson.size() > 0
                && Integer.parseInt(String.valueOf(deductJson.get(0))) > 0)
            return true;
        return false;
    }


    /**
     * Takes a boxed Boolean and stores it in a primitive field, so passing null throws
     * NullPointerException on unboxing.
     */
    public void setPrivate(Boolean aBoolean) {
        isPrivate = aBoolean;
    }

    public String getAmount() {
        return amount;
    }

    public Integer getBaseamount() {
        return baseamount;
    }

    public Integer getCatId() {
        return catId;
    }

    public Integer getCode() {
        return code;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public List<Integer> getDeductJson() {
        return deductJson;
    }

    public Object getDiscountJson() {
        return discountJson;
    }

    public Integer getGameMode() {
        return gameMode;
    }

    public String getGenerateUserId() {
        return generateUserId;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the Integer from the is_active key, which may be null. It is separate from
     * isActive(), which returns the local active flag.
     */
    public Integer getIsActive() {
        return isActive;
    }

    public Integer getIsAllPotDiscount() {
        return isAllPotDiscount;
    }

    public Integer getIsMultipleWinner() {
        return isMultipleWinner;
    }

    public Integer getIsdeleted() {
        return isdeleted;
    }

    public String getJoinedId() {
        return joinedId;
    }

    public Integer getMaxUsers() {
        return maxUsers;
    }

    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public Integer getOrder() {
        return order;
    }

    public Float getPercentageOnTotal() {
        return percentageOnTotal;
    }

    public Integer getPotId() {
        return potId;
    }

    public String getPot_bg_url() {
        return pot_bg_url;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * Returns the primitive is_private value, false when the key was absent.
     */
    public boolean getPrivate() {
        return isPrivate;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getSch_id() {
        return sch_id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public Integer getTimerType() {
        return timerType;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Returns 0 when the key was missing and the object came through the no-arg constructor; see
     * the field initializer.
     */
    public Integer getWinAmount() {
        return winAmount;
    }

    public QuizWinnerList getWinnerList() {
        return winnerList;
    }

    public String getWinningAmount() {
        return winningAmount;
    }

    /**
     * Reads the package-level active field, not the server's is_active value, so it stays false
     * unless code in this package sets it.
     */
    @SerializedName("active")
    public boolean isActive() {
        return active;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBaseamount(Integer baseamount) {
        this.baseamount = baseamount;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Stores the list reference as given. isBonusApplicable reads whatever list is in place at the
     * moment it is called.
     */
    public void setDeductJson(List<Integer> deductJson) {
        this.deductJson = deductJson;
    }

    public void setDiscountJson(Object discountJson) {
        this.discountJson = discountJson;
    }

    public void setGameMode(Integer gameMode) {
        this.gameMode = gameMode;
    }

    public void setGenerateUserId(String generateUserId) {
        this.generateUserId = generateUserId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setIsAllPotDiscount(Integer isAllPotDiscount) {
        this.isAllPotDiscount = isAllPotDiscount;
    }

    public void setIsMultipleWinner(Integer isMultipleWinner) {
        this.isMultipleWinner = isMultipleWinner;
    }

    public void setIsdeleted(Integer isdeleted) {
        this.isdeleted = isdeleted;
    }

    public void setJoinedId(String joinedId) {
        this.joinedId = joinedId;
    }

    public void setMaxUsers(Integer maxUsers) {
        this.maxUsers = maxUsers;
    }

    public void setNoOfUsers(Integer noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    public void setNoOfWinners(Integer noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPercentageOnTotal(Float percentageOnTotal) {
        this.percentageOnTotal = percentageOnTotal;
    }

    public void setPotId(Integer potId) {
        this.potId = potId;
    }

    public void setPot_bg_url(String pot_bg_url) {
        this.pot_bg_url = pot_bg_url;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setSch_id(Integer sch_id) {
        this.sch_id = sch_id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimerType(Integer timerType) {
        this.timerType = timerType;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWinAmount(Integer winAmount) {
        this.winAmount = winAmount;
    }

    public void setWinnerList(QuizWinnerList winnerList) {
        this.winnerList = winnerList;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }
}
