/*
 * Builds a screen whose wallet data is reloaded from the server on every resume. onCreate obtains
 * two view models and the shared ApiRepository, reads the profile and banner extras from the
 * launching intent, inflates the layout and binds each control to a listener that receives this
 * activity plus an integer selector. Those listeners and observers work through the public fields.
 * The static instance gives outside code the live screen until onDestroy clears it, and payment
 * status updates from the repository go to a ResponseHandler while this lifecycle allows.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapters.BaseActivity;
import app.adapters.ResponseHandler;
import app.callbacks.WalletClickListener;
import app.callbacks.WalletKycClickListener;
import app.callbacks.WalletResponseObserver;
import app.ludo.tasks.ClickHandler;
import app.ui.binding.StatsBindingBase;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ProfileResponse;
import com.dratevik.quickludo.model.WalletResponse;
import androidx.lifecycle.ViewModelProvider;

import repository.ApiRepository;

import viewmodel.AppViewModel;
import viewmodel.HomeViewModel;

public class ActivityWallet extends BaseActivity {

    public boolean refreshing = false;
    public boolean firstResume = true;
    public StatsBindingBase binding;
    public ApiRepository walletManager;
    public HomeViewModel walletViewModel;
    public ProfileResponse.Data profileData;
    public boolean fromBanner ;
    public int amountFromBanner;
    public WalletResponse wallet;
    public static ActivityWallet instance;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        walletViewModel = (HomeViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(HomeViewModel.class);
        AppViewModel appViewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        walletManager = ApiRepository.getInstance(getApplication());
        profileData = (ProfileResponse.Data) getIntent().getSerializableExtra("profile_data");


        // Static handle to the current screen, valid from here until onDestroy.
        instance = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);

        fromBanner = getIntent().getBooleanExtra("fromBanner",false);
        // Both banner extras fall back to false and 0 when the screen is opened without them.
        amountFromBanner = getIntent().getIntExtra("amount_from_banner",0);

        // The second argument selects which action WalletClickListener performs for that view; 0
        // to 4 are used here.
        binding.imgThree.setOnClickListener(new WalletClickListener(this, 0));
        binding.leftBtn.setOnClickListener(new WalletClickListener(this, 1));
        binding.headerLay.setOnClickListener(new WalletClickListener(this, 2));
        binding.rightBtn.setOnClickListener(new WalletClickListener(this, 3));
        binding.imgFour.setOnClickListener(new WalletClickListener(this, 4));

        binding.imgOne.setOnClickListener(new ClickHandler(this, 15));

       binding.imgTwo.setOnClickListener(new WalletKycClickListener(this));

        ((MutableLiveData) walletManager.paymentStatus).observe(this, new ResponseHandler(this, 16));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared so the static field does not keep a destroyed activity reachable.
        instance = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        firstResume = false;
        // Runs on every resume, including the first, so returning from another screen reloads the
        // wallet; firstResume is cleared before the fetch starts.
        walletViewModel.fetchWallet(this, true,false).observe(this, new WalletResponseObserver(this));
    }
}
