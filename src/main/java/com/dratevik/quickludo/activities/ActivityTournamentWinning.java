/*
 * Shows a player's tournament result from the serialized "data" extra: their colours, a rank list
 * with their own row first, the entries left, and whether they may play again. It also requests
 * wallet data and the tournament details for the "tournId" extra; the details observer receives
 * this activity. A walkthrough runnable is posted 500 ms after setup.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.google.android.gms.internal.measurement.o5_2;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.BaseActivity;

import app.callbacks.AppHelpers;
import app.callbacks.ReferalFilter;
import app.callbacks.TournamentDetailObserver;
import app.callbacks.TournamentWalkthroughRunnable;
import app.callbacks.TournamentWinningClickListener;

import app.adapter.TournWinningAdapter;
import app.adapter.WinningColorAdapter;

import app.ui.AppHelper;
import app.ui.binding.DetailsBinding;

import viewmodel.AppViewModel;
import viewmodel.HomeViewModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class ActivityTournamentWinning extends BaseActivity {

    /**
     * Index at which the current user's row is inserted into the rank list.
     */
    public static final int DEFAULT_VALUE = 0;
    public DetailsBinding binding;
    public AppViewModel viewModel;
    public TournamentListResponse.PotData tournament;
    public final ArrayList<TournWinningResponse.Colors> colors = new ArrayList<>();
    public String tournamentId;
    public TournWinningAdapter rankAdapter;
    public TournWinningResponse winningResponse;
    public WinningColorAdapter colorAdapter;
    public TournWinningResponse.UserData currentUser;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tournament_winning);
        viewModel = (AppViewModel) new ViewModelProvider(this).get(AppViewModel.class);

        HomeViewModel walletViewModel = (HomeViewModel) new ViewModelProvider(this).get(HomeViewModel.class);
        walletViewModel.getWalletData(this, true, false);
        binding.firstButton.setOnClickListener(new TournamentWinningClickListener(this,0));
        binding.noteText.setOnClickListener(new TournamentWinningClickListener(this,1));
        winningResponse = (TournWinningResponse) getIntent().getSerializableExtra("data");
        tournamentId = getIntent().getStringExtra("tournId");

        viewModel.getTournamentDetail(this, tournamentId).observe(this, new TournamentDetailObserver(this));

        binding.secondButton.setOnClickListener(new TournamentWinningClickListener(this,2));


        colorAdapter = new WinningColorAdapter(this, colors);
        AppHelpers.setupLinearLayout(binding.firstList);
        binding.firstList.setAdapter(colorAdapter);

        binding.footerText.setText(winningResponse.getData().getMatchEndReason());
        ArrayList<TournWinningResponse.UserData> items = new ArrayList<>();
        items.addAll(winningResponse.getData().getUsers());
        // currentUser ends as the last user for whom o5_2.v("userId", id) is true. If none
        // matches, it stays null and the dereference below throws.
        for (TournWinningResponse.UserData item:items){
            if(o5_2.v("userId", item.getUserId())){
                currentUser = item;
            }

        }

        // The current user's row is inserted at the top after ReferalFilter(2) has removed its
        // matches.
        items.removeIf(new ReferalFilter(2));
        items.add(DEFAULT_VALUE,currentUser);


        // A null colour list leaves the colour adapter empty.
        if(currentUser.getColor() != null ){
            colors.addAll(currentUser.getColor());

            colorAdapter.notifyDataSetChanged();

        }


        rankAdapter = new TournWinningAdapter(this, items);
        AppHelpers.setupLinearLayout(binding.secondList);
        binding.secondList.setAdapter(rankAdapter);

        binding.titleText.setText("Current Rank: "+ currentUser.getRank());
        // With maxTries 4 and joinTries 1, this reads "You have 3/4 Entries left".
        binding.subtitleText.setText("You have "+ (currentUser.getMaxTries() - currentUser.getJoinTries()) +"/"+  currentUser.getMaxTries() + " Entries left");

        try {

            Date endTime = AppHelper.getInstance().dateFormat.parse(winningResponse.getData().getTournamentEndTime());

            // Playing again is disabled once all entries are used or the end time has passed. An
            // unparseable end time is rethrown unchecked.
            if (currentUser.getJoinTries() >= currentUser.getMaxTries() || new Date().after(endTime)) {
                binding.secondButton.setEnabled(false);
                binding.secondButton.setBackgroundResource(R.drawable.background_grey_curved);
            }


        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        binding.rootLayout.postDelayed(new TournamentWalkthroughRunnable(this,1), 500);



    }
}
