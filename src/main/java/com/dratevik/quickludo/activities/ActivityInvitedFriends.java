/*
 * Shows a two-tab screen of the user's referred friends. It inflates a data-bound layout and wires
 * the back button and both tab headers to one listener class, built with 0, 1 and 2. It then
 * starts an asynchronous referral-users request, whose result reaches the screen through a
 * LiveData observer. Page swipes go to a shared dispatcher, and selectTab repaints the two headers
 * so the chosen one gets the rounded grey background.
 */
package com.dratevik.quickludo.activities;

import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.BaseActivity;
import app.adapters.PageChangeDispatcher;
import app.ui.binding.ViewPagerBindingBase;
import app.callbacks.InvitedFriendsClickListener;
import app.callbacks.InvitedFriendsObserver;
import androidx.core.content.ContextCompat;
import app.network.callback.ApiCallback;
import repository.ApiRepository;
import app.ui.AppHelper;
import viewmodel.AppViewModel;

public class ActivityInvitedFriends extends BaseActivity {

    public static final int DEFAULT_TAB = 0;

    public ViewPagerBindingBase binding;
    public AppViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_invited_friends);
        // The ViewModel is scoped to this activity, so it survives configuration changes; its
        // repository supplies the service, token and user id used below.
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);

        binding.imgBack.setOnClickListener(new InvitedFriendsClickListener(this, 0));

        // Load the referred users and show them once they arrive
        ApiRepository repository = viewModel.repository;
        AppHelper.getInstance().showProgressDialog(this);
        // A fresh LiveData is made for this request and handed to the callback. Observing it right
        // after enqueue still catches the value, because enqueue only schedules the call.
        MutableLiveData referralUsers = new MutableLiveData();
        ((ApiInterface) repository.apiService)
                .getReferalUsers(ApiRepository.token, ApiRepository.userId)
                .enqueue(new ApiCallback(repository, referralUsers, 5));
        referralUsers.observe(this, new InvitedFriendsObserver(this));

        binding.txtTitle.setOnClickListener(new InvitedFriendsClickListener(this, 1));

        binding.txtMsg.setOnClickListener(new InvitedFriendsClickListener(this, 2));

        binding.vp.addOnPageChangeListener(new PageChangeDispatcher(this, 2));
    }

    /**
     * Only positions 0 and 1 change anything; any other position leaves both headers as they were.
     * The chosen header gets the grey drawable and the other is cleared to transparent.
     */
    public final void selectTab(int position) {
        switch (position) {
            case 0:
                binding.txtTitle.setBackgroundResource(R.drawable.background_half_curved_grey);
                binding.txtMsg.setBackgroundResource(android.R.color.transparent);
                break;

            case 1:
                binding.txtMsg.setBackgroundResource(R.drawable.background_half_curved_grey);
                // Position 1 tints its new background white with SRC_ATOP, which position 0 does
                // not do for the title header.
                binding.txtMsg.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
                binding.txtTitle.setBackgroundResource(android.R.color.transparent);
                break;
        }
    }
}
