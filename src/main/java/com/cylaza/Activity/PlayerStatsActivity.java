/*
 * Rebuilds a PlayerModel with Gson from the JSON string in the "playerModel" extra, keeps the
 * league id beside it, and titles the screen with the player's name.
 */
package com.cylaza.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylaza.Model.PlayerModel;
import com.google.gson.Gson;

/**
 * Stats of one player of the stored match's league: "playerModel" is the PlayerModel as JSON,
 * "league_id" the league.
 */
public class PlayerStatsActivity extends AppCompatActivity {

    public String leagueId;
    public PlayerModel playerModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        leagueId = getIntent().getStringExtra("league_id");
        // Gson returns null for a null string, so a missing extra leaves playerModel null;
        // malformed JSON throws JsonSyntaxException instead.
        playerModel = new Gson().fromJson(getIntent().getStringExtra("playerModel"), PlayerModel.class);

        TextView title = new TextView(this);
        if (playerModel != null) {
            title.setText(playerModel.getPlayerName());
        }
        setContentView(title);
    }
}
