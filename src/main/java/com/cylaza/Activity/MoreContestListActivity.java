/*
 * Reads the league id from the launching intent into leagueId and shows an empty text view as its
 * content.
 */
package com.cylaza.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * All contests of the league given by "league_id" ("0" for every league), opened from a contest section's "view all".
 */
public class MoreContestListActivity extends AppCompatActivity {

    public String leagueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when the intent carries no "league_id" extra.
        leagueId = getIntent().getStringExtra("league_id");

        TextView title = new TextView(this);
        setContentView(title);
    }
}
