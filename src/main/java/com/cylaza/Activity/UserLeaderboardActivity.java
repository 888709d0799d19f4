/*
 * Keeps the "leaderboard_id" extra in leaderboardId and shows the "leaderboard_title" extra as the
 * screen's only view.
 */
package com.cylaza.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The users' leaderboard given by "leaderboard_id" (empty for the overall board), titled by
 * "leaderboard_title".
 */
public class UserLeaderboardActivity extends AppCompatActivity {

    public String leaderboardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null if the extra is absent; the value is stored as given, without checks.
        leaderboardId = getIntent().getStringExtra("leaderboard_id");

        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("leaderboard_title"));
        setContentView(title);
    }
}
