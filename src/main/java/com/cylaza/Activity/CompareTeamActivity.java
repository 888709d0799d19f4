/*
 * An activity that reads a list of two leaderboard entries from its intent and shows their team
 * names side by side.
 */
package com.cylaza.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylaza.Model.LeaderBoardModel;

import java.util.ArrayList;

/**
 * Compares the two leaderboard teams handed over as "compareList" (with "sportsId"); the screen
 * names the two teams.
 */
public class CompareTeamActivity extends AppCompatActivity {

    public ArrayList compareList;
    public String sportsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compareList = (ArrayList) getIntent().getSerializableExtra("compareList");
        sportsId = getIntent().getStringExtra("sportsId");

        TextView title = new TextView(this);
        // Any count other than exactly two, or a missing extra, leaves the title empty. Teams A
        // and B show as "A vs B".
        if (compareList != null && compareList.size() == 2) {
            // The list is raw, so each element is cast to LeaderBoardModel as it is read.
            title.setText(((LeaderBoardModel) compareList.get(0)).getTempTeamName() + " vs " + ((LeaderBoardModel) compareList.get(1)).getTempTeamName());
        }
        setContentView(title);
    }
}
