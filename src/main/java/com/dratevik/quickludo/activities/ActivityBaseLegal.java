/*
 * Shows a menu of legal pages whose back icon and four rows are wired to cases 0 to 4 of one
 * listener; openWebView opens a chosen page in WebViewActivity.
 */
package com.dratevik.quickludo.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dratevik.quickludo.R;

import app.adapters.BaseActivity;

import app.callbacks.BaseLegalClickListener;

import app.ui.binding.LegalBase;

public class ActivityBaseLegal extends BaseActivity {
    public LegalBase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_legal);

        binding.imgBack.setOnClickListener(new BaseLegalClickListener(this, 0));
        binding.legalRel.setOnClickListener(new BaseLegalClickListener(this, 1));
        binding.privacyPolicyRel.setOnClickListener(new BaseLegalClickListener(this, 2));
        binding.responsibleGamingRel.setOnClickListener(new BaseLegalClickListener(this, 3));
        binding.termsCondRel.setOnClickListener(new BaseLegalClickListener(this, 4));

    }

    /**
     * Passes the url and title as extras, starts WebViewActivity, then replaces the default
     * transition so the new screen enters with slide_up and this one leaves with slide_down.
     */
    public static void openWebView(ActivityBaseLegal activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url_for_webview", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }
}
