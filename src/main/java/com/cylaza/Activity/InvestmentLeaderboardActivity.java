/*
 * Shows the "title" extra as the screen's only view and keeps the last leaderboard type picked; u
 * is a static handler that takes the activity as self, stores the pick and hides the type list.
 */
package com.cylaza.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylaza.Model.InvestmentLBTypeModel;

/**
 * The investment leaderboard, titled by the "title" extra; a tap on a leaderboard type
 * (ClickDispatcher kind 3) reaches u.
 */
public class InvestmentLeaderboardActivity extends AppCompatActivity {

    /**
     * Null until u first runs; each later tap overwrites it.
     */
    public InvestmentLBTypeModel selectedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        setContentView(title);
    }

    /**
     * A leaderboard type was tapped in the type list (typeList): the type is kept and the list
     * closes.
     */
    public static void u(InvestmentLeaderboardActivity self, View typeList, InvestmentLBTypeModel type, View view) {
        self.selectedType = type;
        // GONE rather than INVISIBLE, so the list also stops taking layout space.
        typeList.setVisibility(View.GONE);
    }
}
