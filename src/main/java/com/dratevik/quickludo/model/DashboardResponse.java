/*
 * Gson reply whose Data payload holds three feature flags, upcoming and ongoing tournament time
 * slots, a grand tournament that reuses TournamentListResponse.PotData, and a list of Dashboard
 * cards with heading, description and highlight values. All fields are package-private and are
 * read through getters, which return the stored references. The three nested classes are
 * non-static inner classes, so each instance keeps a reference to an enclosing DashboardResponse.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DashboardResponse {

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

    /**
     * The trump, fantasy and aviator flags default to false when their keys are missing, while the
     * lists and grandTournament stay null, so callers must check them before use.
     */
    public class Data {
        @SerializedName("trump")
        boolean trump;

        @SerializedName("fantasy")
        boolean fantasy;

        @SerializedName("aviator")
        boolean aviator;

        /**
         * Elements use the TournaentData class declared below, whose name is spelled that way;
         * each element carries only an id and start and end times as strings.
         */
        @SerializedName("upcoming")
        ArrayList<TournaentData> upcoming;
        @SerializedName("ongoing")
        ArrayList<TournaentData> ongoing;
        @SerializedName("grandTournament")
        TournamentListResponse.PotData grandTournament;
        @SerializedName("dashboard")
        ArrayList<Dashboard> dashboard;

        public ArrayList<Dashboard> getDashboard() {
            return dashboard;
        }

        public boolean isFantasy() {
            return fantasy;
        }

        public boolean isAviator() {
            return aviator;
        }

        public boolean isTrump() {
            return trump;
        }

        public TournamentListResponse.PotData getGrandTournament() {
            return grandTournament;
        }

        public ArrayList<TournaentData> getOngoing() {
            return ongoing;
        }

        public ArrayList<TournaentData> getUpcoming() {
            return upcoming;
        }
    }

    /**
     * highlightWin and highlightPay are ints that default to 0 when missing; the boolean
     * highlightStatus is read through getHighlightStatus, with a get prefix rather than is.
     */
    public class Dashboard {
        @SerializedName("status")
        boolean status;
        @SerializedName("heading")
        String heading;
        @SerializedName("description")
        String description;

        @SerializedName("highlightStatus")
        boolean highlightStatus;

        @SerializedName("highlightWin")
        int highlightWin;

        @SerializedName("highlightPay")
        int highlightPay;

        public boolean isStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }

        public String getHeading() {
            return heading;
        }

        public int getHighlightPay() {
            return highlightPay;
        }

        public boolean getHighlightStatus() {
            return highlightStatus;
        }

        public int getHighlightWin() {
            return highlightWin;
        }
    }

    /**
     * Times stay as raw strings, and nothing here parses them or handles time zones.
     */
    public class TournaentData {
        @SerializedName("id")
        int id;
        @SerializedName("startTime")
        String startTime;
        @SerializedName("endTime")
        String endTime;

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
