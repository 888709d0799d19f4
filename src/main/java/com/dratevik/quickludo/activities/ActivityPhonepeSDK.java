/*
 * Starts a payment through the PhonePe intent SDK. onCreate initialises the SDK in the release
 * environment, creates a payment order for the "amount" extra, and lets PaymentResultObserver2
 * handle the result. When an activity started with request code 777 returns, the status for
 * orderToken is queried and observed by PaymentStatusObserver3; orderToken is not set in this
 * class.
 */
package com.dratevik.quickludo.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import app.callbacks.PaymentResultObserver2;
import app.callbacks.PaymentStatusObserver3;
import app.adapters.BaseActivity;
import viewmodel.AppViewModel;
import viewmodel.HomeViewModel;

import com.dratevik.quickludo.R;
import androidx.lifecycle.ViewModelProvider;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.PhonePeInitException;
import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

public class ActivityPhonepeSDK extends BaseActivity {


    public String orderToken;
    public HomeViewModel walletViewModel;
    public AppViewModel viewModel;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==777){
            viewModel.checkPaymentStatus(this,orderToken).observe(this, new PaymentStatusObserver3(this));

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonepe_sdk);

        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        walletViewModel = (HomeViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(HomeViewModel.class);


        PhonePe.init(this,PhonePeEnvironment.RELEASE,"MERCHANT_ID_PLACEHOLDER","com.dratevik.quickludo");
        try {
            // A PhonePeInitException here is rethrown unchecked, so onCreate fails instead of
            // continuing without the SDK.
            PhonePe.getPackageSignature();

        } catch (PhonePeInitException e) {
            throw new RuntimeException(e);
        }

        String amount=getIntent().getStringExtra("amount");

        // Passes empty strings for the two middle arguments and null for both GST values, unlike
        // the web-view flow.
        viewModel.createPaymentOrder(this,amount,"","",null,null).observe(this, new PaymentResultObserver2(this));

    }
}
