/*
 * Shows the match history screen: it binds the layout, gets the shared AppViewModel, observes
 * getHistory with this activity as lifecycle owner, and wires the back and filter buttons.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dratevik.quickludo.R;
import androidx.lifecycle.ViewModelProvider;

import app.ludo.tasks.ClickHandler;

import app.adapters.ClickActionHandler;
import app.adapters.BaseActivity;

import app.ui.binding.ProgressDetailBinding;

import app.callbacks.HistoryProfileObserver;

import viewmodel.AppViewModel;

public class AcitivityHistory extends BaseActivity {
    /**
     * Static, so one value is shared by every instance of this screen.
     */
    public static boolean needsRefresh;
    public ProgressDetailBinding binding;
    public AppViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ProgressDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_acitivity_history);
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        binding.backButton.setOnClickListener(new ClickActionHandler(this, 2));
        // Updates are delivered only while this activity's lifecycle is active.
        viewModel.getHistory(this).observe(this, new HistoryProfileObserver(this));
        binding.filterButton.setOnClickListener(new ClickHandler(this, 5));
    }
}
