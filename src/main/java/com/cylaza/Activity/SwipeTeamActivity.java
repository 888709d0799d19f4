/*
 * Copies five string extras from the launching intent into public fields on creation and shows an
 * empty text view; nothing in this class changes the fields afterwards.
 */
package com.cylaza.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A joined team of a contest, opened from the contest leaderboard before the match starts, with
 * the team, contest and joined-team ids and the sport id of the row.
 */
public class SwipeTeamActivity extends AppCompatActivity {

    public String teamId;
    public String contestId;
    public String userJoinTeamId;
    public String joinedTempTeamId;
    public String sportId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each field is null when its extra is missing; getStringExtra also yields null when the
        // caller put the value under another type, such as an int.
        teamId = getIntent().getStringExtra("team_id");
        contestId = getIntent().getStringExtra("contest_id");
        userJoinTeamId = getIntent().getStringExtra("user_join_team_id");
        joinedTempTeamId = getIntent().getStringExtra("joined_temp_team_id");
        sportId = getIntent().getStringExtra("sport_id");

        TextView title = new TextView(this);
        setContentView(title);
    }
}
