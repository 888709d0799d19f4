package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * Keys are bound on the getters; the fields share the same names, so keep both in step.
 */
public class OtpData {
    String userId,token;
    boolean rnumber;
    boolean walkthroughTournament,walkthroughOnline;

    @c_2("userId")
    public String getUserId() {
        return userId;
    }

    @c_2("token")
    public String getToken() {
        return token;
    }

    @c_2("rnumber")
    public boolean getRnumber() {
        return rnumber;
    }

    @c_2("walkthroughOnline")
    public boolean isWalkthroughOnline() {
        return walkthroughOnline;
    }

    @c_2("walkthroughTournament")
    public boolean isWalkthroughTournament() {
        return walkthroughTournament;
    }
}
