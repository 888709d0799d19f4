/*
 * Holds one parsed server reply that can carry many unrelated values: wallet amounts as strings,
 * account and block flags, version and update data, feature switches and game-mode lists. Gson
 * fills it through the private no-arg constructor and binds each JSON key by the field's own name,
 * or by a @SerializedName placed on that field. Fields the JSON leaves out keep their
 * initialisers, so status and user_id start as empty strings and status_code starts at -1. Most
 * members are plain getters, and a few setters let callers overwrite a parsed value afterwards.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serializable, so a whole instance can go through Java serialization; every field type here
 * (strings, boxed values, primitives, ArrayList and int arrays) supports that.
 */
public class GeneralResponse implements Serializable {

    /**
     * Holds the text given to the String constructor; stays empty for other instances unless the
     * JSON carries an errorMsg key.
     */
    String errorMsg = "";
    /**
     * These boxed Booleans stay null when their key is absent, so unboxing one into a boolean
     * without a null check throws NullPointerException.
     */
    Boolean isCompulsoryUpdate;
    Boolean user_image;
    Boolean underMaintenance;
    String profile_image_name;
    String user_team_id;
    /**
     * Amounts are kept as the unparsed text the reply sends; turning them into numbers is up to
     * the caller.
     */
    String total_amount;
    String bonus_amount;
    String deposit_amount;
    String winning_amount;
    String squad_id;
    String pot_id;
    /**
     * Defaults to an empty string; userId further down is a separate field bound to the key
     * userId, so one reply can fill the two with different values.
     */
    String user_id = "";
    String version_name;
    /**
     * Integer rather than int, so an absent version_code reads as null, not 0.
     */
    Integer version_code;
    String errorType;
    boolean success;
    String path;
    /**
     * msg and message are separate fields filled from separate keys; setMessage changes only
     * message.
     */
    String msg;
    String message;
    /**
     * datetime, txn_date_time and cacheClearDate are plain strings; no date parsing happens in
     * this class.
     */
    String datetime;
    String claim_redeem_code;
    String token;
    /**
     * Starts at -1 so a reply without status_code can be told apart from one that sends 0.
     */
    int status_code = -1;
    String status = "";
    String balance;
    /**
     * Block flags keep whatever int the reply sends, and read 0 when the key is absent.
     */
    int is_email_block;
    int is_withdraw_block;
    int is_kyc_block;
    String display_email;
    String otp_verified;
    String joined_id;
    String error_code;
    String activation_link;
    boolean is_new_user;
    String email;
    String mobile_no;
    /**
     * Private, unlike the package-private fields around it, so outside code reaches it only
     * through getContestId and setContestId; the annotation names the same key as the field.
     */
    @SerializedName("contestId")
    private String contestId;
    String transactionId;
    String txn_date_time;
    boolean is_youtuber = false;
    String userId;
    boolean follow;
    /**
     * Has no initialiser, unlike whatsNewData, so it stays null when the key is absent.
     */
    ArrayList<String> cleavertab_disabled_events;

    String cacheClearDate;

    @SerializedName("cacheClearDate")
    public String getCacheClearDate() {
        return cacheClearDate;
    }

    public String getTxn_date_time() {
        return txn_date_time;
    }

    @Expose
    @SerializedName("usbDebugEnable")
    boolean usbDebugEnable;
    boolean deviceCheckAndroid;
    /**
     * Both int arrays stay null when their keys are absent, and their getters hand back the array
     * itself, so a change made by a caller shows up in this object.
     */
    int[] gameModesVisible;
    int[] gameModesBeta;
    boolean managerPointsEnabled;

    @SerializedName("getGameModesBeta")
    public int[] getGameModesBeta() {
        return gameModesBeta;
    }

    @SerializedName("gameModesVisible")
    public int[] getGameModesVisible() {
        return gameModesVisible;
    }

    public Integer getRummy_version_code() {
        return rummy_version_code;
    }

    public void setRummy_version_code(Integer rummy_version_code) {
        this.rummy_version_code = rummy_version_code;
    }

    /**
     * Boxed like version_code, so it is null when the reply omits it; setRummy_version_code can
     * store null as well.
     */
    Integer rummy_version_code;
    boolean quizEnabled;
    /**
     * Defaults to true, so an instance whose reply lacks quizHistoryEnable reports it as enabled.
     */
    boolean quizHistoryEnable = true;
    /**
     * With these empty-string defaults, getIp and getBannedStates return "" rather than null
     * unless the reply sends an explicit JSON null, which Gson writes over the default, or
     * setBannedStates is given null.
     */
    String ip = "";
    String bannedStates = "";

    @SerializedName("managerPointsEnabled")
    public boolean isManagerPointsEnabled() {
        return managerPointsEnabled;
    }

    @SerializedName("bannedStates")
    public String getBannedStates() {
        return bannedStates;
    }

    public void setBannedStates(String bannedStates) {
        this.bannedStates = bannedStates;
    }

    @SerializedName("quizEnabled")
    public boolean isQuizHistoryEnable() {
        return quizHistoryEnable;
    }

    @SerializedName("quizEnabled")
    public boolean isQuizEnabled() {
        return quizEnabled;
    }

    boolean enableReferralOnSpecialPot;
    boolean enableReferralOnPublicPot;
    String publicPotJoinText;
    String specialPotJoinText;
    /**
     * The field keeps the is prefix in both its name and its key, while the setter drops it:
     * setRazorpaySdkEnable writes isRazorpaySdkEnable. The Paytm, Facebook and Amazon flags below
     * follow the same pattern.
     */
    @Expose
    @SerializedName("isRazorpaySdkEnable")
    boolean isRazorpaySdkEnable;

    public boolean isRazorpaySdkEnable() {
        return isRazorpaySdkEnable;
    }

    public void setRazorpaySdkEnable(boolean razorpaySdkEnable) {
        isRazorpaySdkEnable = razorpaySdkEnable;
    }

    public boolean isUsbDebugEnable() {
        return usbDebugEnable;
    }

    public void setUsbDebugEnable(boolean usbDebugEnable) {
        this.usbDebugEnable = usbDebugEnable;
    }

    @SerializedName("deviceCheckAndroid")
    public boolean isDeviceCheckAndroid() {
        return deviceCheckAndroid;
    }

    @Expose
    @SerializedName("bridgescreenEnable")
    boolean bridgescreenEnable;

    public boolean isBridgescreenEnable() {
        return bridgescreenEnable;
    }

    public void setBridgescreenEnable(boolean bridgescreenEnable) {
        this.bridgescreenEnable = bridgescreenEnable;
    }

    @Expose
    @SerializedName("isPaytmWithdrawEnable")
    boolean isPaytmWithdrawEnable;

    public boolean isPaytmWithdrawEnable() {
        return isPaytmWithdrawEnable;
    }

    public void setPaytmWithdrawEnable(boolean paytmWithdrawEnable) {
        isPaytmWithdrawEnable = paytmWithdrawEnable;
    }

    @Expose
    @SerializedName("isFacebookLoginEnable")
    boolean isFacebookLoginEnable;

    public boolean isFacebookLoginEnable() {
        return isFacebookLoginEnable;
    }

    public void setFacebookLoginEnable(boolean facebookLoginEnable) {
        isFacebookLoginEnable = facebookLoginEnable;
    }

    boolean isRummyTournamentEnabled;

    public boolean isRummyTournamentEnabled() {
        return isRummyTournamentEnabled;
    }

    public void setRummyTournamentEnabled(boolean rummyTournamentEnabled) {
        isRummyTournamentEnabled = rummyTournamentEnabled;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }

    /**
     * Starts as an empty list, so getArrayList returns an empty list rather than null when the key
     * is absent; the same list object is returned, so a caller that adds to it changes this
     * response.
     */
    ArrayList<String> whatsNewData = new ArrayList<>();

    @SerializedName("activation_link")
    public String getActivation_link() {
        return activation_link;
    }

    @SerializedName("whatsNewData")
    public ArrayList<String> getArrayList() {
        return whatsNewData;
    }

    @SerializedName("balance")
    public String getBalance() {
        return balance;
    }

    /**
     * Returns 0 when the reply has no bannerRotationTimer key, taken from the field's initialiser.
     */
    @SerializedName("bannerRotationTimer")
    public int getBannerRotationTimer() {
        return bannerRotationTimer;
    }

    @SerializedName("base_amount")
    public String getBase_amount() {
        return base_amount;
    }

    @SerializedName("bonus_amount")
    public String getBonus_amount() {
        return bonus_amount;
    }

    @SerializedName("claim_redeem_code")
    public String getClaim_redeem_code() {
        return claim_redeem_code;
    }

    @SerializedName("cleavertab_disabled_events")
    public ArrayList<String> getCleavertab_disabled_events() {
        return cleavertab_disabled_events;
    }

    @SerializedName("isCompulsoryUpdate")
    public Boolean getCompulsoryUpdate() {
        return isCompulsoryUpdate;
    }

    @SerializedName("datetime")
    public String getDatetime() {
        return datetime;
    }

    @SerializedName("deposit_amount")
    public String getDeposit_amount() {
        return deposit_amount;
    }

    @SerializedName("display_email")
    public String getDisplay_email() {
        return display_email;
    }

    @SerializedName("email")
    public String getEmail() {
        return email;
    }

    @SerializedName("errorType")
    public String getErrorType() {
        return errorType;
    }

    @SerializedName("error_code")
    public String getError_code() {
        return error_code;
    }

    @SerializedName("ip")
    public String getIp() {
        return ip;
    }

    public int getIs_email_block() {
        return is_email_block;
    }

    @SerializedName("is_kyc_block")
    public int getIs_kyc_block() {
        return is_kyc_block;
    }

    @SerializedName("is_withdraw_block")
    public int getIs_withdraw_block() {
        return is_withdraw_block;
    }

    @SerializedName("joined_id")
    public String getJoined_id() {
        return joined_id;
    }

    @SerializedName("max_users")
    public String getMax_users() {
        return max_users;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("mobile_no")
    public String getMobile_no() {
        return mobile_no;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("no_of_users")
    public int getNo_of_users() {
        return no_of_users;
    }

    @SerializedName("onStartGameMode")
    public String getOnStartGameMode() {
        return onStartGameMode;
    }

    @SerializedName("order_id")
    public String getOrder_id() {
        return order_id;
    }

    @SerializedName("otp")
    public String getOtp() {
        return otp;
    }

    @SerializedName("otp_verified")
    public String getOtp_verified() {
        return otp_verified;
    }

    @SerializedName("path")
    public String getPath() {
        return path;
    }

    @SerializedName("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    @SerializedName("profile_image_name")
    public String getProfile_image_name() {
        return profile_image_name;
    }

    @SerializedName("publicPotJoinText")
    public String getPublicPotJoinText() {
        return publicPotJoinText;
    }

    @SerializedName("register_date")
    public String getRegister_date() {
        return register_date;
    }

    @SerializedName("seriesSpecificBonusHeading")
    public String getSeriesSpecificBonusHeading() {
        return seriesSpecificBonusHeading;
    }

    @SerializedName("seriesSpecificBonusInfo")
    public String getSeriesSpecificBonusInfo() {
        return seriesSpecificBonusInfo;
    }

    public String getSeriesSpecificBonusSubHeading() {
        return seriesSpecificBonusSubHeading;
    }

    @SerializedName("series_amount")
    public String getSeries_amount() {
        return series_amount;
    }

    @SerializedName("series_specific_bonus")
    public String getSeries_specific_bonus() {
        return series_specific_bonus;
    }

    @SerializedName("specialPotJoinText")
    public String getSpecialPotJoinText() {
        return specialPotJoinText;
    }

    @SerializedName("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @SerializedName("status_code")
    public int getStatus_code() {
        return status_code;
    }

    @SerializedName("token")
    public String getToken() {
        return token;
    }

    @SerializedName("total_amount")
    public String getTotal_amount() {
        return total_amount;
    }

    @SerializedName("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @SerializedName("underMaintenance")
    public Boolean getUnderMaintenance() {
        return underMaintenance;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    @SerializedName("user_image")
    public Boolean getUser_image() {
        return user_image;
    }

    @SerializedName("user_team_id")
    public String getUser_team_id() {
        return user_team_id;
    }

    @SerializedName("version_code")
    public Integer getVersion_code() {
        return version_code;
    }

    @SerializedName("version_name")
    public String getVersion_name() {
        return version_name;
    }

    @SerializedName("winning_amount")
    public String getWinning_amount() {
        return winning_amount;
    }

    @SerializedName("is_new_user")
    public boolean isIs_new_user() {
        return is_new_user;
    }

    @SerializedName("is_youtuber")
    public boolean isIs_youtuber() {
        return is_youtuber;
    }

    @SerializedName("enableReferralOnPublicPot")
    public boolean isEnableReferralOnPublicPot() {
        return enableReferralOnPublicPot;
    }

    @SerializedName("enableReferralOnSpecialPot")
    public boolean isEnableReferralOnSpecialPot() {
        return enableReferralOnSpecialPot;
    }

    @SerializedName("deviceCheckAndroid")
    public boolean isPaytmSdkEnable() {
        return isPaytmSdkEnable;
    }

    @SerializedName("follow")
    public boolean isFollow() {
        return follow;
    }

    @SerializedName("onStartQuizAfterGameMode")
    public boolean isOnStartQuizAfterGameMode() {
        return onStartQuizAfterGameMode;
    }

    @SerializedName("oxCamsEnable")
    public boolean isOxCamsEnable() {
        return oxCamsEnable;
    }

    boolean sendOcrErrorRequest;

    @SerializedName("sendOcrErrorRequest")
    public boolean isSendOcrErrorRequest() {
        return sendOcrErrorRequest;
    }

    boolean weeklyTaskEnabled;

    @SerializedName("weeklyTaskEnabled")
    public boolean isWeeklyTaskEnabled() {
        return weeklyTaskEnabled;
    }

    @SerializedName("enterUpiIdEnable")
    boolean enterUpiIdEnable;

    public boolean isEnterUpiIdEnable() {
        return enterUpiIdEnable;
    }

    public void setEnterUpiIdEnable(boolean enterUpiIdEnable) {
        this.enterUpiIdEnable = enterUpiIdEnable;
    }

    boolean isPaytmSdkEnable;
    /**
     * onStartQuizAfterGameMode is explicitly false, the same as the primitive default, so an
     * absent key leaves it off.
     */
    boolean onStartQuizAfterGameMode = false;
    boolean oxCamsEnable;
    /**
     * otp and order_id start empty, so getOtp and getOrder_id return "" when their keys are
     * absent.
     */
    String otp = "";

    public void setFantasyLeaderboardActive(boolean fantasyLeaderboardActive) {
        isFantasyLeaderboardActive = fantasyLeaderboardActive;
    }

    public boolean isFantasyLeaderboardActive() {
        return isFantasyLeaderboardActive;
    }

    boolean isFantasyLeaderboardActive;


    public void setGameLeaderboardActive(boolean gameLeaderboardActive) {
        isGameLeaderboardActive = gameLeaderboardActive;
    }

    public boolean isGameLeaderboardActive() {
        return isGameLeaderboardActive;
    }

    boolean isGameLeaderboardActive;

    public boolean isAmazonWithdrawEnable() {
        return isAmazonWithdrawEnable;
    }

    @Expose
    @SerializedName("isAmazonWithdrawEnable")
    boolean isAmazonWithdrawEnable;

    public void setAmazonWithdrawEnable(boolean amazonWithdrawEnable) {
        isAmazonWithdrawEnable = amazonWithdrawEnable;
    }

    public void setPaytmSdkEnable(boolean paytmSdkEnable) {
        isPaytmSdkEnable = paytmSdkEnable;
    }

    /**
     * These leaderboard switches default to false, and each one binds by its exact field name.
     */
    boolean monthlyLB;
    boolean carMonthlyLB;

    @SerializedName("carMonthlyLB")
    public boolean isCarMonthlyLB() {
        return carMonthlyLB;
    }

    @SerializedName("monthlyLB")
    public boolean isMonthlyLB() {
        return monthlyLB;
    }

    boolean weeklyLB;


    @SerializedName("carWeeklyLB")
    public boolean isCarWeeklyLB() {
        return carWeeklyLB;
    }

    boolean carWeeklyLB;

    /**
     * Null when absent, since unlike order_id it has no empty-string default.
     */
    String onStartGameMode;

    String order_id = "";

    int bannerRotationTimer = 0;

    public void setContestId(String contestId){
        this.contestId = contestId;
    }
    public String getContestId(){
        return contestId;
    }


    /**
     * Counts and limits mix types: base_amount and max_users are strings defaulting to "0", while
     * no_of_users is an int defaulting to 0, so callers must parse the two strings themselves.
     */
    String base_amount = "0";

    int no_of_users = 0;

    String max_users = "0";


    @SerializedName("seriesSpecificBonusEnable")
    public boolean isSeriesSpecificBonusEnable() {
        return seriesSpecificBonusEnable;
    }

    /**
     * The series bonus texts default to empty strings, so their getters return "" rather than null
     * when the keys are absent.
     */
    String seriesSpecificBonusHeading = "";
    String seriesSpecificBonusInfo = "";
    String series_specific_bonus = "";
    String series_amount = "";
    String register_date = "";
    String seriesSpecificBonusSubHeading = "";
    boolean seriesSpecificBonusEnable;
    boolean walkthrough_register;
    /**
     * Set from the key isForceFullyGameUpdate, or later through setForceFullyGameUpdate, which
     * overwrites the parsed value.
     */
    boolean isForceFullyGameUpdate;
    boolean isGetAllPotsNewMethodApply;

    @SerializedName("walkthrough_register")
    public boolean isWalkthrough_register() {
        return walkthrough_register;
    }

    public boolean isForceFullyGameUpdate() {
        return isForceFullyGameUpdate;
    }

    public void setForceFullyGameUpdate(boolean forceFullyGameUpdate) {
        isForceFullyGameUpdate = forceFullyGameUpdate;
    }

    public boolean isGetAllPotsNewMethodApply() {
        return isGetAllPotsNewMethodApply;
    }

    public void setGetAllPotsNewMethodApply(boolean getAllPotsNewMethodApply) {
        isGetAllPotsNewMethodApply = getAllPotsNewMethodApply;
    }

    boolean walkthrough_login;

    public void setTxn_date_time(String txn_date_time) {
        this.txn_date_time = txn_date_time;
    }

    @SerializedName("walkthrough_login")
    public boolean isWalkthrough_login() {
        return walkthrough_login;
    }


    @SerializedName("weeklyLB")
    public boolean isWeeklyLB() {
        return weeklyLB;
    }


    /**
     * No-arg constructor for deserialisation, so fields the response leaves out keep their
     * declared defaults.
     */
    private GeneralResponse() {
    }

    /**
     * Starts the instance from an error message; all other fields keep their declared defaults.
     */
    public GeneralResponse(String error) {
        // Only errorMsg is assigned here; the field initialisers have already run, so for example
        // status_code is -1 and whatsNewData is an empty list.
        this.errorMsg = error;
    }


    public void setIs_email_block(int is_email_block) {
        this.is_email_block = is_email_block;
    }

    @SerializedName("is_withdraw_block")
    public void setIs_withdraw_block(int is_withdraw_block) {
        this.is_withdraw_block = is_withdraw_block;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    boolean seamless_active;

    @SerializedName("seamless_active")
    public boolean isSeamless_active() {
        return seamless_active;
    }

    /**
     * Reads false when the reply has no success key, because that is the primitive default.
     */
    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
