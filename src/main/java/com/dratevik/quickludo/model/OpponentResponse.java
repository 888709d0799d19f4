/*
 * Holds a tournamentId, two players (user1 and user2, each with a userId and a name) and a waiting
 * int. The fields carry no annotations, so name-based parsers map keys to these exact field names,
 * and either user is null when its key is missing.
 */
package com.dratevik.quickludo.model;

public class OpponentResponse {
    String tournamentId;
    UserData user1;
    UserData user2;
    int waiting;

    public String getTournamentId() {
        return tournamentId;
    }

    public UserData getUser1() {
        return user1;
    }

    public UserData getUser2() {
        return user2;
    }

    public int getWaiting() {
        return waiting;
    }

    public class UserData
    {
        String userId;
        String name;

        public String getName() {
            return name;
        }

        public String getUserId() {
            return userId;
        }
    }
}
