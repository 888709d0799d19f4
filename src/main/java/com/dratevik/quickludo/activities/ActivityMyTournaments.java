/*
 * Displays the my-tournaments layout through data binding; onCreate only inflates it, and the
 * binding is not kept or used afterwards.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.adapters.BaseActivity;

import app.ui.binding.EmptyBindingBase;

import com.dratevik.quickludo.R;

public class ActivityMyTournaments extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EmptyBindingBase binding = (EmptyBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_my_tournaments);

    }
}
