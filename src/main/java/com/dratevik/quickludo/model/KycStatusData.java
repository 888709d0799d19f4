/*
 * Holds a parsed KYC status record: an account id, email verification, a referral code, commission
 * cashback, and bank, pan and aadhar details with their verification states, reasons and attempt
 * counts. Every field is public and marked @Expose, so callers read them directly, and they still
 * bind when Gson excludes fields without @Expose.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KycStatusData implements Serializable {
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("emailAccountVerified")
    public boolean emailAccountVerified;

    @Expose
    @SerializedName("bankReason")
    public String bankReason;

    /**
     * Verification states and attempt counts are strings here, unlike the ints in
     * KycResponse.Data; Gson also accepts a JSON number for a String field and stores its text.
     */
    @Expose
    @SerializedName("panVerified")
    public String panVerified;

    @Expose
    @SerializedName("aadharReason")
    public String aadharReason;
    @Expose
    @SerializedName("panReason")
    public String panReason;

    @Expose
    @SerializedName("referralCode")
    public String referralCode;
    @Expose
    @SerializedName("aadharAttempt")
    public String aadharAttempt;
    @Expose
    @SerializedName("overallCommissionCashback")
    public String overallCommissionCashback;

    /**
     * The only getter in this class; every other field is read directly.
     */
    public String getOverallCommissionCashback() {
        return overallCommissionCashback;
    }

    @Expose
    @SerializedName("bankVerified")
    public String bankVerified;

    @Expose
    @SerializedName("panName")
    public String panName;
    @Expose
    @SerializedName("bankAccountNumber")
    public String bankAccountNumber;

    @Expose
    @SerializedName("bankIfscCode")
    public String bankIfscCode;

    @Expose
    @SerializedName("panNumber")
    public String panNumber;
    @Expose
    @SerializedName("dob")
    public String dob;
    @Expose
    @SerializedName("panAttempt")
    public String panAttempt;

    @Expose
    @SerializedName("customerName")
    public String customerName;

    @Expose
    @SerializedName("aadharVerified")
    public String aadharVerified;
    @Expose
    @SerializedName("bankAttempt")
    public String bankAttempt;
    @Expose
    @SerializedName("aadharNumber")
    public String aadharNumber;
    @Expose
    @SerializedName("aadharName")
    public String aadharName;


}
