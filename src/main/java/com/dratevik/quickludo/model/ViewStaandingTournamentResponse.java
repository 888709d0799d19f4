/*
 * Holds a parsed tournament standings reply: the success flag, error code and message around one
 * Data object. Data gives the current user's rank, previous rank, tries and points, plus three
 * lists: pointsList of User rows, winnerList rows and color entries. Each User repeats the rank,
 * previous rank, amount, points and colour for one player in the list. The types expose getters
 * only, and Gson fills them from the annotated keys.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ViewStaandingTournamentResponse {
    @SerializedName("data")
    Data data;
    @SerializedName("errorType")
    int errorType;
    @SerializedName("message")
    String message;
    @SerializedName("success")
    boolean success;

    public Data getData() {
        return data;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public class Data implements Serializable {
        /**
         * Counters such as bestCount, usedTries and maxTries read as 0 when their keys are absent,
         * so a 0 can mean a real zero or a missing value.
         */
        @SerializedName("bestCount")
        int bestCount;
        @SerializedName("gameMode")
        int gameMode;
        @SerializedName("usedTries")
        int usedTries;
        @SerializedName("status")
        int status;
        @SerializedName("rank")
        int rank;
        @SerializedName("prevRank")
        int prevRank;

        @SerializedName("compressed")
        int compressed;

        @SerializedName("userImage")
        String userImage;

        @SerializedName("maxTries")
        int maxTries;
        /**
         * Amounts and points arrive as strings and must be parsed before comparing; compared as
         * text, "150" sorts before "90" because '1' comes before '9'.
         */
        @SerializedName("winningAmount")
        String winningAmount;
        @SerializedName("points")
        String points;

        /**
         * This and the other lists stay null when the reply omits them, so check for null before
         * iterating.
         */
        @SerializedName("pointsList")
        ArrayList<User> pointsList;

        @SerializedName("winnerList")
        ArrayList<WinnerList> winnerList;

        /**
         * Bound to the "color" key but returned by getColorList.
         */
        @SerializedName("color")
        ArrayList<MyTournametsResponse.Color> color;





        public int getBestCount() {
            return bestCount;
        }

        public int getGameMode() {
            return gameMode;
        }

        public int getUsedTries() {
            return usedTries;
        }

        public int getStatus() {
            return status;
        }

        public int getRank() {
            return rank;
        }

        public int getPrevRank() {
            return prevRank;
        }


        public String getWinningAmount() {
            return winningAmount;
        }

        public String getPoints() {
            return points;
        }

        public int getMaxTries() {
            return maxTries;
        }


        public ArrayList<User> getPointsList() {
            return pointsList;
        }

        public ArrayList<WinnerList> getWinnerList() {
            return winnerList;
        }

        public int getCompressed() {
            return compressed;
        }

        public String getUserImage() {
            return userImage;
        }

        public ArrayList<MyTournametsResponse.Color> getColorList() {
            return color;
        }
    }

    /**
     * One entry of pointsList; rank and prevRank read as 0 when absent, while amount and points
     * stay strings as in Data.
     */
    public class User implements Serializable {

        @SerializedName("id")
        String id;
        @SerializedName("userName")
        String userName;

        @SerializedName("userImage")
        String userImage;
        @SerializedName("rank")
        int rank;

        @SerializedName("prevRank")
        int prevRank;

        @SerializedName("winningAmount")
        String winningAmount;
        @SerializedName("points")
        String points;

        @SerializedName("color")
        ArrayList<MyTournametsResponse.Color> color;

        public String getId() {
            return id;
        }


        public String getUserName() {
            return userName;
        }

        public int getRank() {
            return rank;
        }

        public String getWinningAmount() {
            return winningAmount;
        }

        public ArrayList<MyTournametsResponse.Color> getColor() {
            return color;
        }

        public String getPoints() {
            return points;
        }

        public String getUserImage() {
            return userImage;
        }

        public int getPrevRank() {
            return prevRank;
        }

    }

    /**
     * Both rank fields are boxed and read as null when absent, so check them before unboxing; the
     * amount and percent stay raw strings.
     */
    public class WinnerList implements Serializable {
        @SerializedName("winner_rank1")
        Integer winner_rank1;
        @SerializedName("winner_rank2")
        Integer winner_rank2;
        @SerializedName("winning_amount")
        String winning_amount;
        @SerializedName("winning_percent")
        String winning_percent;


        public Integer getWinner_rank1() {
            return winner_rank1;
        }

        public Integer getWinner_rank2() {
            return winner_rank2;
        }

        public String getWinning_amount() {
            return winning_amount;
        }

        public String getWinning_percent() {
            return winning_percent;
        }
    }
}
