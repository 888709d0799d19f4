/*
 * Hosts a payment page in a WebView. With "isFromSdk" set, the transaction id and URL come from
 * the intent and the URL is loaded at once. Otherwise createPaymentOrder is called with the
 * amount, GST and non-GST amounts, and PaymentResultObserver handles the result. A result bottom
 * sheet is built up front and kept in bottomSheet, but it is not shown here. Back presses check
 * the payment status whenever a transaction id is known.
 */
package com.dratevik.quickludo.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;

import app.callbacks.PaymentResultObserver;
import app.callbacks.PaymentStatusObserver2;
import app.callbacks.PaymentWebViewClient;
import app.adapters.BaseActivity;
import app.ui.binding.WebPageBinding;
import viewmodel.AppViewModel;
import viewmodel.HomeViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ActivityPaymentWebView extends BaseActivity {

    public AppViewModel viewModel;
    public BottomSheetDialog bottomSheet;
    public String amount;
    public HomeViewModel walletViewModel;
    public boolean isFromSdk;
    /**
     * Starts empty; onCreate sets it only on the SDK path.
     */
    public String transactionId = "";
    public String gstAmount;
    public String addMoneyWithoutGst;
    public WebPageBinding binding;

    @Override
    public final void onBackPressed() {
        // With a non-empty transaction id, the loading bar is shown and PaymentStatusObserver2
        // gets the status check instead of the activity finishing. An id that is null or empty
        // finishes the activity directly.
        if(transactionId!=null && !transactionId.isEmpty()){
            binding.loadingBar.setVisibility(View.VISIBLE);
            viewModel.checkPaymentStatus(this,transactionId).observe(this, new PaymentStatusObserver2(this));
        }else finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (WebPageBinding) DataBindingUtil.setContentView(this,R.layout.activity_payment_web_view);
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        walletViewModel = (HomeViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(HomeViewModel.class);
        amount = getIntent().getStringExtra("amount");
        isFromSdk = getIntent().getBooleanExtra("isFromSdk",false);
        gstAmount = getIntent().getStringExtra("gstAmout");
        addMoneyWithoutGst = getIntent().getStringExtra("addMoneyWithoutGst");


        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        bottomSheet = new BottomSheetDialog(this,R.style.AppBottomSheetDialogTheme);
        View view = layoutInflater.inflate(R.layout.payment_bottomsheet,null,false);
        // Unlike the lobby sheets, this one can be dismissed by the user.
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(view);

        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtDesc = view.findViewById(R.id.txt_desc);
        Button btnOk = view.findViewById(R.id.btn_ok);
        Button btnRetry = view.findViewById(R.id.btn_retry);
        LottieAnimationView animationView = view.findViewById(R.id.animationView);

        if(isFromSdk){

            transactionId = getIntent().getStringExtra("transactionId");
            String url = getIntent().getStringExtra("url");


            binding.webView.loadUrl(url);

        }else{
            // Passes the literal "intenet" and an empty string as the two middle arguments, along
            // with the extras read above.
            viewModel.createPaymentOrder(this,amount,"intenet","",gstAmount,addMoneyWithoutGst).observe(this, new PaymentResultObserver(this));

        }

        // JavaScript is enabled, and PaymentWebViewClient, which holds this activity, handles the
        // page's navigation events.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.setWebViewClient(new PaymentWebViewClient(this));
    }
}
