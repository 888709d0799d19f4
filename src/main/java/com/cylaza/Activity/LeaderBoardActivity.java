/*
 * Builds its FrameLayout in code rather than from a layout file and gives it the container id, so
 * the fragment transaction below can place the fragment by that id.
 */
package com.cylaza.Activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dratevik.quickludo.R;

import app.contest.LeaderBoardFragment;

/**
 * A contest's leaderboard: LeaderBoardFragment in home_fragment_container; team sheets open on its
 * fragment manager.
 */
public class LeaderBoardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.home_fragment_container);
        setContentView(container);

        // Runs only on first creation; after recreation the fragment manager restores the earlier
        // fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_fragment_container, new LeaderBoardFragment())
                    .commit();
        }
    }
}
