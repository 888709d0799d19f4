package com.dratevik.quickludo.model;

import java.io.Serializable;

import k9.a;
import k9.c_2;

/**
 * Public fields that can be read directly. The verified and attempt values are Strings, so compare
 * them as text or parse them first.
 */
public class KycStatusData implements Serializable {
    @a
    @c_2("id")
    public int id;

    /**
     * Primitive boolean, so it reads false when absent.
     */
    @a
    @c_2("emailAccountVerified")
    public boolean emailAccountVerified;

    @a
    @c_2("bankReason")
    public String bankReason;

    @a
    @c_2("panVerified")
    public String panVerified;

    @a
    @c_2("aadharReason")
    public String aadharReason;
    @a
    @c_2("panReason")
    public String panReason;

    @a
    @c_2("referralCode")
    public String referralCode;
    @a
    @c_2("aadharAttempt")
    public String aadharAttempt;
    @a
    @c_2("overallCommissionCashback")
    public String overallCommissionCashback;

    public String getOverallCommissionCashback() {
        return overallCommissionCashback;
    }

    @a
    @c_2("bankVerified")
    public String bankVerified;

    @a
    @c_2("panName")
    public String panName;
    @a
    @c_2("bankAccountNumber")
    public String bankAccountNumber;

    @a
    @c_2("bankIfscCode")
    public String bankIfscCode;

    @a
    @c_2("panNumber")
    public String panNumber;
    @a
    @c_2("dob")
    public String dob;
    @a
    @c_2("panAttempt")
    public String panAttempt;

    @a
    @c_2("customerName")
    public String customerName;

    @a
    @c_2("aadharVerified")
    public String aadharVerified;
    @a
    @c_2("bankAttempt")
    public String bankAttempt;
    @a
    @c_2("aadharNumber")
    public String aadharNumber;
    @a
    @c_2("aadharName")
    public String aadharName;


}
