/*
 * An activity that parses a match player's state from a JSON intent extra and shows its short name
 * and total points in a single TextView.
 */
package com.cylaza.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylaza.Model.MatchPlayerStateModel;
import com.google.gson.Gson;

/**
 * A player's points after a match: the "model" extra is the MatchPlayerStateModel as JSON, "type"
 * the kind of list it came from.
 */
public class AfterMatchPlayerStatesActivity extends AppCompatActivity {

    public int type;
    public MatchPlayerStateModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getIntent().getIntExtra("type", 0);
        // Gson returns null for a missing extra, which the check below turns into an empty title.
        model = new Gson().fromJson(getIntent().getStringExtra("model"), MatchPlayerStateModel.class);

        TextView title = new TextView(this);
        if (model != null) {
            title.setText(model.getPlayerSname() + "  " + model.getTotalPoint());
        }
        setContentView(title);
    }
}
