/*
 * An activity holding one full-screen frame into which MatchTabsFragment is placed on a first
 * start. It also keeps the players picked so far and closes itself from its confirm sheet's OK
 * button.
 */
package com.cylaza.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dratevik.quickludo.R;
import com.cylaza.Model.PlayerModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.contest.MatchTabsFragment;

/**
 * Team creation screen: MatchTabsFragment in cricket_select_frame, built with the "teamCreateType"
 * extra; the fragments it stacks there take their tags from fragmentTag.
 */
public class CricketSelectPlayerActivity extends AppCompatActivity {

    public ArrayList<PlayerModel> selectedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout container = new FrameLayout(this);
        // The id lets the fragment transaction below, and later ones, target this frame.
        container.setId(R.id.cricket_select_frame);
        setContentView(container);

        // Skipped after recreation, when the FragmentManager restores the fragment already in the
        // frame; replacing again would drop that restored one.
        if (savedInstanceState == null) {
            MatchTabsFragment fragment = new MatchTabsFragment();
            fragment.teamCreateType = getIntent().getIntExtra("teamCreateType", 0);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cricket_select_frame, fragment, fragmentTag(0))
                    .commit();
        }
    }

    /**
     * Keeps the players picked so far, handed on after every pick or drop.
     */
    public void updateSelectedList(ArrayList<PlayerModel> selectedPlayers) {
        // The list is kept by reference, not copied, so later changes by the caller show here.
        selectedList = selectedPlayers;
    }

    public String fragmentTag(int i) {
        // Example: 0 gives "CricketSelectPlayerActivity_0", the tag of the first fragment placed
        // above.
        return "CricketSelectPlayerActivity_" + i;
    }

    /**
     * A button of the screen's confirm sheet: the sheet closes, and its OK button also leaves the
     * screen.
     */
    public static void onDialogButtonClick(CricketSelectPlayerActivity self, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        if (view.getId() == R.id.btn_ok) {
            self.finish();
        }
    }
}
