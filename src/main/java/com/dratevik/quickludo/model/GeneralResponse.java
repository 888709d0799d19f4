package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import k9.a;
import k9.c_2;

/**
 * Response model shared by many calls, so most fields stay at their Java defaults when a call
 * leaves them out. Wrapper types (Boolean, Integer) stay null when absent, unlike primitives,
 * which read false or 0. Callers of those getters must check for null before unboxing.
 */
public class GeneralResponse implements Serializable {

    /**
     * Starts empty rather than null; only the String constructor sets it.
     */
    String errorMsg = "";
    Boolean isCompulsoryUpdate;
    Boolean user_image;
    Boolean underMaintenance;
    String profile_image_name;
    String user_team_id;
    String total_amount;
    String bonus_amount;
    String deposit_amount;
    String winning_amount;
    String squad_id;
    String pot_id;
    /**
     * Empty default, so getUser_id() returns "" rather than null when no id was set.
     */
    String user_id = "";
    String version_name;
    Integer version_code;
    String errorType;
    boolean success;
    String path;
    String msg;
    String message;
    String datetime;
    String claim_redeem_code;
    String token;
    /**
     * -1 is the default, so it can be told apart from any real status code, which would be zero or
     * positive.
     */
    int status_code = -1;
    /**
     * Empty default, so callers can compare getStatus() without a null check.
     */
    String status = "";
    String balance;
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
    @c_2("contestId")
    private String contestId;
    String transactionId;
    String txn_date_time;
    boolean is_youtuber = false;
    String userId;
    boolean follow;
    /**
     * Null unless set; getCleavertab_disabled_events() may return null, unlike whatsNewData.
     */
    ArrayList<String> cleavertab_disabled_events;

    String cacheClearDate;

    @c_2("cacheClearDate")
    public String getCacheClearDate() {
        return cacheClearDate;
    }

    public String getTxn_date_time() {
        return txn_date_time;
    }

    @a
    @c_2("usbDebugEnable")
    boolean usbDebugEnable;
    boolean deviceCheckAndroid;
    /**
     * Both arrays stay null when absent, not empty; check for null before iterating.
     */
    int[] gameModesVisible;
    int[] gameModesBeta;
    boolean managerPointsEnabled;

    @c_2("getGameModesBeta")
    public int[] getGameModesBeta() {
        return gameModesBeta;
    }

    @c_2("gameModesVisible")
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
     * Integer, so it is null when absent; unboxing it directly would throw.
     */
    Integer rummy_version_code;
    boolean quizEnabled;
    /**
     * Defaults to true, so this feature stays on unless it is explicitly set to false.
     */
    boolean quizHistoryEnable = true;
    /**
     * Empty defaults, so getIp() and getBannedStates() never return null unless a setter stores
     * null.
     */
    String ip = "";
    String bannedStates = "";

    @c_2("managerPointsEnabled")
    public boolean isManagerPointsEnabled() {
        return managerPointsEnabled;
    }

    @c_2("bannedStates")
    public String getBannedStates() {
        return bannedStates;
    }

    public void setBannedStates(String bannedStates) {
        this.bannedStates = bannedStates;
    }

    @c_2("quizEnabled")
    public boolean isQuizHistoryEnable() {
        return quizHistoryEnable;
    }

    @c_2("quizEnabled")
    public boolean isQuizEnabled() {
        return quizEnabled;
    }

    boolean enableReferralOnSpecialPot;
    boolean enableReferralOnPublicPot;
    String publicPotJoinText;
    String specialPotJoinText;
    @a
    @c_2("isRazorpaySdkEnable")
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

    @c_2("deviceCheckAndroid")
    public boolean isDeviceCheckAndroid() {
        return deviceCheckAndroid;
    }

    @a
    @c_2("bridgescreenEnable")
    boolean bridgescreenEnable;

    public boolean isBridgescreenEnable() {
        return bridgescreenEnable;
    }

    public void setBridgescreenEnable(boolean bridgescreenEnable) {
        this.bridgescreenEnable = bridgescreenEnable;
    }

    @a
    @c_2("isPaytmWithdrawEnable")
    boolean isPaytmWithdrawEnable;

    public boolean isPaytmWithdrawEnable() {
        return isPaytmWithdrawEnable;
    }

    public void setPaytmWithdrawEnable(boolean paytmWithdrawEnable) {
        isPaytmWithdrawEnable = paytmWithdrawEnable;
    }

    @a
    @c_2("isFacebookLoginEnable")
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

    @c_2("user_id")
    public String getUser_id() {
        return user_id;
    }

    /**
     * Starts as an empty list, so getArrayList() can be iterated without a null check.
     */
    ArrayList<String> whatsNewData = new ArrayList<>();

    @c_2("activation_link")
    public String getActivation_link() {
        return activation_link;
    }

    /**
     * Returns the live list rather than a copy; changes made by the caller show up in this object.
     */
    @c_2("whatsNewData")
    public ArrayList<String> getArrayList() {
        return whatsNewData;
    }

    @c_2("balance")
    public String getBalance() {
        return balance;
    }

    @c_2("bannerRotationTimer")
    public int getBannerRotationTimer() {
        return bannerRotationTimer;
    }

    @c_2("base_amount")
    public String getBase_amount() {
        return base_amount;
    }

    @c_2("bonus_amount")
    public String getBonus_amount() {
        return bonus_amount;
    }

    @c_2("claim_redeem_code")
    public String getClaim_redeem_code() {
        return claim_redeem_code;
    }

    @c_2("cleavertab_disabled_events")
    public ArrayList<String> getCleavertab_disabled_events() {
        return cleavertab_disabled_events;
    }

    /**
     * Boolean, not boolean: null means the value was not given, which differs from false.
     */
    @c_2("isCompulsoryUpdate")
    public Boolean getCompulsoryUpdate() {
        return isCompulsoryUpdate;
    }

    @c_2("datetime")
    public String getDatetime() {
        return datetime;
    }

    @c_2("deposit_amount")
    public String getDeposit_amount() {
        return deposit_amount;
    }

    @c_2("display_email")
    public String getDisplay_email() {
        return display_email;
    }

    @c_2("email")
    public String getEmail() {
        return email;
    }

    @c_2("errorType")
    public String getErrorType() {
        return errorType;
    }

    @c_2("error_code")
    public String getError_code() {
        return error_code;
    }

    @c_2("ip")
    public String getIp() {
        return ip;
    }

    public int getIs_email_block() {
        return is_email_block;
    }

    @c_2("is_kyc_block")
    public int getIs_kyc_block() {
        return is_kyc_block;
    }

    @c_2("is_withdraw_block")
    public int getIs_withdraw_block() {
        return is_withdraw_block;
    }

    @c_2("joined_id")
    public String getJoined_id() {
        return joined_id;
    }

    @c_2("max_users")
    public String getMax_users() {
        return max_users;
    }

    @c_2("message")
    public String getMessage() {
        return message;
    }

    @c_2("mobile_no")
    public String getMobile_no() {
        return mobile_no;
    }

    @c_2("msg")
    public String getMsg() {
        return msg;
    }

    @c_2("no_of_users")
    public int getNo_of_users() {
        return no_of_users;
    }

    @c_2("onStartGameMode")
    public String getOnStartGameMode() {
        return onStartGameMode;
    }

    @c_2("order_id")
    public String getOrder_id() {
        return order_id;
    }

    @c_2("otp")
    public String getOtp() {
        return otp;
    }

    @c_2("otp_verified")
    public String getOtp_verified() {
        return otp_verified;
    }

    @c_2("path")
    public String getPath() {
        return path;
    }

    @c_2("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    @c_2("profile_image_name")
    public String getProfile_image_name() {
        return profile_image_name;
    }

    @c_2("publicPotJoinText")
    public String getPublicPotJoinText() {
        return publicPotJoinText;
    }

    @c_2("register_date")
    public String getRegister_date() {
        return register_date;
    }

    @c_2("seriesSpecificBonusHeading")
    public String getSeriesSpecificBonusHeading() {
        return seriesSpecificBonusHeading;
    }

    @c_2("seriesSpecificBonusInfo")
    public String getSeriesSpecificBonusInfo() {
        return seriesSpecificBonusInfo;
    }

    public String getSeriesSpecificBonusSubHeading() {
        return seriesSpecificBonusSubHeading;
    }

    @c_2("series_amount")
    public String getSeries_amount() {
        return series_amount;
    }

    @c_2("series_specific_bonus")
    public String getSeries_specific_bonus() {
        return series_specific_bonus;
    }

    @c_2("specialPotJoinText")
    public String getSpecialPotJoinText() {
        return specialPotJoinText;
    }

    @c_2("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @c_2("status")
    public String getStatus() {
        return status;
    }

    @c_2("status_code")
    public int getStatus_code() {
        return status_code;
    }

    @c_2("token")
    public String getToken() {
        return token;
    }

    @c_2("total_amount")
    public String getTotal_amount() {
        return total_amount;
    }

    @c_2("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * May return null; an unboxing check such as if (getUnderMaintenance()) throws when it is
     * null.
     */
    @c_2("underMaintenance")
    public Boolean getUnderMaintenance() {
        return underMaintenance;
    }

    @c_2("userId")
    public String getUserId() {
        return userId;
    }

    @c_2("user_image")
    public Boolean getUser_image() {
        return user_image;
    }

    @c_2("user_team_id")
    public String getUser_team_id() {
        return user_team_id;
    }

    @c_2("version_code")
    public Integer getVersion_code() {
        return version_code;
    }

    @c_2("version_name")
    public String getVersion_name() {
        return version_name;
    }

    @c_2("winning_amount")
    public String getWinning_amount() {
        return winning_amount;
    }

    @c_2("is_new_user")
    public boolean isIs_new_user() {
        return is_new_user;
    }

    @c_2("is_youtuber")
    public boolean isIs_youtuber() {
        return is_youtuber;
    }

    @c_2("enableReferralOnPublicPot")
    public boolean isEnableReferralOnPublicPot() {
        return enableReferralOnPublicPot;
    }

    @c_2("enableReferralOnSpecialPot")
    public boolean isEnableReferralOnSpecialPot() {
        return enableReferralOnSpecialPot;
    }

    @c_2("deviceCheckAndroid")
    public boolean isPaytmSdkEnable() {
        return isPaytmSdkEnable;
    }

    @c_2("follow")
    public boolean isFollow() {
        return follow;
    }

    @c_2("onStartQuizAfterGameMode")
    public boolean isOnStartQuizAfterGameMode() {
        return onStartQuizAfterGameMode;
    }

    @c_2("oxCamsEnable")
    public boolean isOxCamsEnable() {
        return oxCamsEnable;
    }

    boolean sendOcrErrorRequest;

    @c_2("sendOcrErrorRequest")
    public boolean isSendOcrErrorRequest() {
        return sendOcrErrorRequest;
    }

    boolean weeklyTaskEnabled;

    @c_2("weeklyTaskEnabled")
    public boolean isWeeklyTaskEnabled() {
        return weeklyTaskEnabled;
    }

    @c_2("enterUpiIdEnable")
    boolean enterUpiIdEnable;

    public boolean isEnterUpiIdEnable() {
        return enterUpiIdEnable;
    }

    public void setEnterUpiIdEnable(boolean enterUpiIdEnable) {
        this.enterUpiIdEnable = enterUpiIdEnable;
    }

    boolean isPaytmSdkEnable;
    /**
     * Explicitly false, which matches the primitive default.
     */
    boolean onStartQuizAfterGameMode = false;
    boolean oxCamsEnable;
    /**
     * Empty default, so getOtp() returns "" when no OTP was set.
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

    @a
    @c_2("isAmazonWithdrawEnable")
    boolean isAmazonWithdrawEnable;

    public void setAmazonWithdrawEnable(boolean amazonWithdrawEnable) {
        isAmazonWithdrawEnable = amazonWithdrawEnable;
    }

    public void setPaytmSdkEnable(boolean paytmSdkEnable) {
        isPaytmSdkEnable = paytmSdkEnable;
    }

    boolean monthlyLB;
    boolean carMonthlyLB;

    @c_2("carMonthlyLB")
    public boolean isCarMonthlyLB() {
        return carMonthlyLB;
    }

    @c_2("monthlyLB")
    public boolean isMonthlyLB() {
        return monthlyLB;
    }

    boolean weeklyLB;


    @c_2("carWeeklyLB")
    public boolean isCarWeeklyLB() {
        return carWeeklyLB;
    }

    boolean carWeeklyLB;

    String onStartGameMode;

    /**
     * Empty default, so getOrder_id() is "" rather than null.
     */
    String order_id = "";

    /**
     * Zero when absent; callers using it as an interval should treat 0 as unset.
     */
    int bannerRotationTimer = 0;

    public void setContestId(String contestId){
        this.contestId = contestId;
    }
    public String getContestId(){
        return contestId;
    }


    /**
     * Kept as the string "0", not a number; parse it before doing arithmetic.
     */
    String base_amount = "0";

    int no_of_users = 0;

    /**
     * Also a string "0", while no_of_users is an int 0, so comparing the two needs a parse.
     */
    String max_users = "0";


    @c_2("seriesSpecificBonusEnable")
    public boolean isSeriesSpecificBonusEnable() {
        return seriesSpecificBonusEnable;
    }

    /**
     * All series-bonus texts default to "", so they can be shown without null checks.
     */
    String seriesSpecificBonusHeading = "";
    String seriesSpecificBonusInfo = "";
    String series_specific_bonus = "";
    String series_amount = "";
    String register_date = "";
    String seriesSpecificBonusSubHeading = "";
    boolean seriesSpecificBonusEnable;
    boolean walkthrough_register;
    boolean isForceFullyGameUpdate;
    boolean isGetAllPotsNewMethodApply;

    @c_2("walkthrough_register")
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

    @c_2("walkthrough_login")
    public boolean isWalkthrough_login() {
        return walkthrough_login;
    }


    @c_2("weeklyLB")
    public boolean isWeeklyLB() {
        return weeklyLB;
    }


    /**
     * Only constructor, so every instance starts from an error message; all other fields keep
     * their declared defaults.
     */
    public GeneralResponse(String error) {
        this.errorMsg = error;
    }


    public void setIs_email_block(int is_email_block) {
        this.is_email_block = is_email_block;
    }

    @c_2("is_withdraw_block")
    public void setIs_withdraw_block(int is_withdraw_block) {
        this.is_withdraw_block = is_withdraw_block;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    boolean seamless_active;

    @c_2("seamless_active")
    public boolean isSeamless_active() {
        return seamless_active;
    }

    @c_2("success")
    public boolean isSuccess() {
        return success;
    }
}
