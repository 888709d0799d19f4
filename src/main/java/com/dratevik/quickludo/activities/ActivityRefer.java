/*
 * Referral screen: onCreate binds the layout, subscribes ResponseHandler (code 14) to the referral
 * data from AppViewModel, and wires the clickable views. Each of them goes to a ReferClickListener
 * with a code from 0 to 6, except imageThree, which uses ClickActionHandler code 6. referralItems,
 * rewardItems and referralCode are public and are not filled in this class.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapters.BaseActivity;
import app.adapters.ClickActionHandler;
import app.adapters.ResponseHandler;
import app.callbacks.ReferClickListener;
import app.ui.binding.MediaGridBinding;
import viewmodel.AppViewModel;

import com.dratevik.quickludo.R;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

public class ActivityRefer extends BaseActivity {

    public static final int requestCode = 0;

    public MediaGridBinding binding;

    public AppViewModel viewModel;
    public final ArrayList referralItems = new ArrayList<>();
    public final ArrayList rewardItems = new ArrayList<>();
    public String referralCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);

        binding = (MediaGridBinding) DataBindingUtil.setContentView(this,R.layout.activity_refer);
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        // The observer is registered with this activity as owner, so ResponseHandler code 14
        // receives the referral data for as long as the screen is alive.
        viewModel.getReferralData().observe(this, new ResponseHandler(this,14));


        // Each ReferClickListener code, 0 to 6, stands for one view; renumbering would change
        // which action that view triggers.
        binding.imageOne.setOnClickListener(new ReferClickListener(this,0));
        binding.imageThree.setOnClickListener(new ClickActionHandler(this,6));
        binding.container.setOnClickListener(new ReferClickListener(this,1));
        binding.imageFour.setOnClickListener(new ReferClickListener(this,2));
        binding.imageTwo.setOnClickListener(new ReferClickListener(this,3));
        binding.imageFive.setOnClickListener(new ReferClickListener(this,4));

        binding.imageSeven.setOnClickListener(new ReferClickListener(this,5));
        binding.imageSix.setOnClickListener(new ReferClickListener(this,6));
    }
}
