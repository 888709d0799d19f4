/*
 * Shows the how-to-play screen and binds its back icon, help row, contact row and container to
 * click handlers; HowtoPlayClickListener cases 0 to 2 and ClickHandler case 9 tell them apart.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dratevik.quickludo.R;

import app.ludo.tasks.ClickHandler;

import app.adapters.BaseActivity;

import app.callbacks.HowtoPlayClickListener;

import app.ui.binding.HelpTabBinding;

public class ActivityHowtoPlay extends BaseActivity{
    public HelpTabBinding binding;
    public static final int requestCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_howto_play);

        binding.imgBackHomeId.setOnClickListener(new HowtoPlayClickListener(this, 0));
        binding.relativeLayout2HelpTabId.setOnClickListener(new ClickHandler(this, 9));
        binding.contactUsHtpTouranament.setOnClickListener(new HowtoPlayClickListener(this, 1));
        binding.containerHelpTabId.setOnClickListener(new HowtoPlayClickListener(this, 2));

    }
}
