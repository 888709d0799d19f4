/*
 * An activity that keeps the league id from its intent and shows an empty TextView.
 */
package com.cylaza.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The custom variant of the full contest list (ConstantUtil.isCustomMore), for the league given by "league_id".
 */
public class CustomMoreContestListActivity extends AppCompatActivity {

    public String leagueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when the intent has no league_id extra.
        leagueId = getIntent().getStringExtra("league_id");

        TextView title = new TextView(this);
        setContentView(title);
    }
}
