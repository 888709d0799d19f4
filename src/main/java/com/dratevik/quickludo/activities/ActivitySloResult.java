/*
 * Shows the user's tournament result from the winning response passed in the intent's "data" extra
 * and counts down to the tournament's end time. Every figure comes from the first user in that
 * response. Tournament details load separately through AppViewModel and reach
 * TournamentDetailObserver2. The three buttons share SloResultClickListener, told apart by codes
 * 0, 1 and 2. The countdown started in onCreate is cancelled in onDestroy.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.adapters.BaseActivity;
import app.ui.binding.ButtonsBindingBase;
import app.callbacks.LobbyCountdownTimer;
import app.callbacks.SloResultClickListener;
import app.callbacks.TournamentDetailObserver2;
import app.ui.AppHelper;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.dratevik.quickludo.model.TournamentListResponse;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.AppViewModel;
import viewmodel.HomeViewModel;

import java.text.ParseException;
import java.util.Calendar;

public class ActivitySloResult extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public AppViewModel viewModel;
    public ButtonsBindingBase binding;
    public String tournId;
    public LobbyCountdownTimer countDownTimer;
    public TournWinningResponse tournWinningResponse;
    public TournamentListResponse.PotData potData;
    public String endTime;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slo_result);
        
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        
        HomeViewModel mainViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        mainViewModel.initialize(this, true, false);
        
        tournId = getIntent().getStringExtra("tournId");
        
        binding.cancelButton.setOnClickListener(new SloResultClickListener(this, 0));
        binding.leaderboardText.setOnClickListener(new SloResultClickListener(this, 1));
        // This extra must be present with a non-empty user list, because every text set below
        // reads user 0 without a check.
        tournWinningResponse = (TournWinningResponse) getIntent().getSerializableExtra("data");
        tournId = getIntent().getStringExtra("tournId");
        // Details arrive asynchronously; the texts filled in below come only from the intent and
        // do not wait for them.
        viewModel.getTournamentDetails(this, tournId).observe(this, new TournamentDetailObserver2(this));
        binding.retryButton.setOnClickListener(new SloResultClickListener(this, 2));
        
        binding.reasonText.setText("Moves used: " + tournWinningResponse.getData().getUsers().get(0).getMoves() + " + "
                + tournWinningResponse.getData().getUsers().get(0).getExtraMoves() + "(Extra)");
        binding.rankText.setText(tournWinningResponse.getData().getUsers().get(0).getRank() + "");
        binding.scoreText.setText(tournWinningResponse.getData().getUsers().get(0).getPoints() + "");
        
        // Entries left is maxTries minus joinTries. For example, maxTries 3 and joinTries 1 show
        // "You have 2/3 Entries left".
        binding.entriesText.setText("You have " + (tournWinningResponse.getData().getUsers().get(0).getMaxTries() - tournWinningResponse.getData().getUsers().get(0).getJoinTries()) + "/" +
                tournWinningResponse.getData().getUsers().get(0).getMaxTries() + " Entries left");
        
        final String endTime = tournWinningResponse.getData().getTournamentEndTime();
        TextView txttimeRemaining = binding.timeText;
        Calendar endTimeCal = Calendar.getInstance();
        try {
            // The end time must match AppHelper's shared date format; any other string stops
            // onCreate with a RuntimeException.
            endTimeCal.setTime(AppHelper.getInstance().dateFormat.parse(endTime));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        
        // This is the number of milliseconds until the end. For example, an end at 10:30:00 read
        // at 10:29:00 gives 60000. It is negative once the end time has passed.
        long remainingTime = endTimeCal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        
        
        // The timer writes into timeText and is kept in a field so onDestroy can cancel it.
        countDownTimer = new LobbyCountdownTimer(this, remainingTime, txttimeRemaining, 1);
        countDownTimer.start();
        
        // No entries left: disable the retry button
        if (tournWinningResponse.getData().getUsers().get(0).getJoinTries() >= tournWinningResponse.getData().getUsers().get(0).getMaxTries()) {
            // The check is >=, so joinTries above maxTries also disables retry and greys the
            // button.
            binding.retryButton.setEnabled(false);
            binding.retryButton.setBackgroundResource(R.drawable.background_grey_curved);
        }
        
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that threw before the timer was created.
        if (countDownTimer != null)
            countDownTimer.cancel();
        
    }
    
    
}
