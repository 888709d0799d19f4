/*
 * Payload of an OTP reply: userId and token strings plus three boolean flags (rnumber,
 * walkthroughTournament and walkthroughOnline), exposed through getters only. The annotations sit
 * on the getters with keys equal to the field names, so name-based binding of the fields matches
 * them, and a missing flag reads false.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class OtpData {
    String userId,token;
    boolean rnumber;
    boolean walkthroughTournament,walkthroughOnline;

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    @SerializedName("token")
    public String getToken() {
        return token;
    }

    @SerializedName("rnumber")
    public boolean getRnumber() {
        return rnumber;
    }

    @SerializedName("walkthroughOnline")
    public boolean isWalkthroughOnline() {
        return walkthroughOnline;
    }

    @SerializedName("walkthroughTournament")
    public boolean isWalkthroughTournament() {
        return walkthroughTournament;
    }
}
