/*
 * Shows a full tournament leaderboard with three tabs in a ViewPager. onCreate reads the
 * tournament details from intent extras, finds the pager and tab views by id, and requests
 * standings for the tournament id through the ViewModel, handing the result to a
 * StandingsObserver. onRefresh goes back to the first page and calls selectTab, which highlights
 * one of the three headers. The view fields are only assigned in onCreate, so selectTab and
 * onRefresh depend on it having run.
 */
package com.dratevik.quickludo.activities;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.TournamentListResponse;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.BaseActivity;
import app.adapters.PageChangeDispatcher;
import app.callbacks.LoadMoreNavClickListener;
import app.callbacks.LoadMoreTabClickListener;
import app.callbacks.StandingsObserver;
import androidx.core.content.ContextCompat;
import app.screens.RefreshCallback;
import viewmodel.AppViewModel;

public class ActivityLoadMore extends BaseActivity implements RefreshCallback {

    public int pageNumber;
    public String status;
    public String tournamentId;
    public TournamentListResponse.PotData tournamentData;

    public ViewPager viewPager;
    public TextView friendsTab;
    public TextView requestTab;
    public TextView standingsTab;

    public AppViewModel viewModel;

    @Override
    public final void onRefresh() {
        viewPager.setCurrentItem(0);
        selectTab(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard_full);

        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        // Falls back to 10 when the caller sets no "set_pg_no" extra.
        pageNumber = getIntent().getIntExtra("set_pg_no", 10);
        status = getIntent().getStringExtra("status");
        tournamentId = getIntent().getStringExtra("tourn_id");
        getIntent().getBooleanExtra("is_show_prize_distribution", false);
        // Null when the "tourn_data" extra is absent.
        tournamentData = (TournamentListResponse.PotData) getIntent().getSerializableExtra("tourn_data");

        viewPager = findViewById(R.id.childviewpager);
        friendsTab = findViewById(R.id.txt_friends);
        requestTab = findViewById(R.id.txt_request);
        standingsTab = findViewById(R.id.txt_my_standings);

        ImageView backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new LoadMoreNavClickListener(this, 0));

        // Standings are requested with a null first argument, the tournament id from the intent
        // and "0" as the last argument. If the "tourn_id" extra is missing, null is passed here.
        viewModel.getTournamentStandings(null, tournamentId, "0")
                .observe(this, new StandingsObserver(this));

        viewPager.addOnPageChangeListener(new PageChangeDispatcher(this, 4));

        friendsTab.setOnClickListener(new LoadMoreTabClickListener(this, 0));
        requestTab.setOnClickListener(new LoadMoreTabClickListener(this, 1));
        // The standings tab uses the navigation listener class, like the back button, not the tab
        // listener the other two headers use.
        standingsTab.setOnClickListener(new LoadMoreNavClickListener(this, 1));
    }

    /**
     * Positions 0 to 2 each set one header grey and clear the other two; anything else changes
     * nothing. Positions 1 and 2 also tint the new background white, but position 0 does not.
     */
    public final void selectTab(int position) {
        switch (position) {
            case 0:
                friendsTab.setBackgroundResource(R.drawable.background_half_curved_grey);
                requestTab.setBackgroundResource(android.R.color.transparent);
                standingsTab.setBackgroundResource(android.R.color.transparent);
                break;

            case 1: {
                requestTab.setBackgroundResource(R.drawable.background_half_curved_grey);
                requestTab.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
                friendsTab.setBackgroundResource(android.R.color.transparent);
                standingsTab.setBackgroundResource(android.R.color.transparent);
                break;
            }

            case 2: {
                standingsTab.setBackgroundResource(R.drawable.background_half_curved_grey);
                standingsTab.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
                friendsTab.setBackgroundResource(android.R.color.transparent);
                requestTab.setBackgroundResource(android.R.color.transparent);
                break;
            }
        }
    }
}
