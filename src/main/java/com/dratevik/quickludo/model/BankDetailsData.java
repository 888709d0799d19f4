/*
 * Gson-filled bank record with account name, account number, IFSC string and an integer
 * bankVerified value, sent as the data payload of BankDetailsResponse.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetailsData {

    @SerializedName("accountName")
    @Expose
    public String accountName;
    @SerializedName("accountNumber")
    @Expose
    public String accountNumber;
    @SerializedName("bankVerified")
    @Expose
    public int bankVerified;
    @SerializedName("ifsc")
    @Expose
    public String ifsc;
}
