/*
 * Holds the show flag of a score reply and declares the nested Bowler type for one bowling line.
 * All Bowler statistics arrive as strings bound by their JSON keys. Only playerInTeam and show are
 * booleans.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Fantasy data class ScoreModel (Gson fields as snake_case JSON keys).
 */
public class ScoreModel {

    /**
     * False when the key is absent, because Gson leaves a missing boolean at its default.
     */
    @SerializedName("show")
    private boolean show;

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /** One Bowler entry. */
    public static class Bowler {

        /**
         * Bound to the "corvc" key as it stands; it is text, like the other fields.
         */
        @SerializedName("corvc")
        private String corvc;
        @SerializedName("name")
        private String name;
        @SerializedName("maidens")
        private String maidens;
        /**
         * Overs are text, so a value such as "3.4" is kept as written and is never read as a
         * number here.
         */
        @SerializedName("overs")
        private String overs;
        @SerializedName("wickets")
        private String wickets;
        /**
         * The Java name differs from its "runs_conceded" key, so keep the annotation if the field
         * is renamed.
         */
        @SerializedName("runs_conceded")
        private String runsConceded;
        /**
         * Economy arrives as text; parse it, for example with CustomUtil.convertFloat, before any
         * arithmetic.
         */
        @SerializedName("econ")
        private String econ;
        /**
         * A real boolean; false when the reply omits "player_in_team".
         */
        @SerializedName("player_in_team")
        private boolean playerInTeam;

        public String getCorvc() {
            return corvc;
        }

        public void setCorvc(String corvc) {
            this.corvc = corvc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMaidens() {
            return maidens;
        }

        public void setMaidens(String maidens) {
            this.maidens = maidens;
        }

        public String getOvers() {
            return overs;
        }

        public void setOvers(String overs) {
            this.overs = overs;
        }

        public String getWickets() {
            return wickets;
        }

        public void setWickets(String wickets) {
            this.wickets = wickets;
        }

        public String getRunsConceded() {
            return runsConceded;
        }

        public void setRunsConceded(String runsConceded) {
            this.runsConceded = runsConceded;
        }

        public String getEcon() {
            return econ;
        }

        public void setEcon(String econ) {
            this.econ = econ;
        }

        public boolean isPlayerInTeam() {
            return playerInTeam;
        }

        public void setPlayerInTeam(boolean playerInTeam) {
            this.playerInTeam = playerInTeam;
        }
    }
}
