/*
 * Lists the user's transactions. onCreate wires the filter buttons, the wallet-balance observer
 * and the adapter, then getData requests transactions for the current startDate, endDate,
 * transactionType and status and passes the reply to ResponseHandler. The filter fields start
 * empty. getData reads them at call time, so changing them and calling it again refetches with the
 * new values.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import androidx.lifecycle.ViewModelProvider;

import app.ludo.tasks.ClickHandler;

import app.adapters.BaseActivity;
import app.adapters.ResponseHandler;

import app.callbacks.AppHelpers;
import app.callbacks.FilterSheetClickListener;
import app.callbacks.WalletBalanceObserver;

import app.adapter.TransactionAdapter;

import app.ui.AppHelper;
import app.ui.binding.ResultListBase;

import app.network.callback.ApiCallback;
import repository.ApiRepository;

import viewmodel.AppViewModel;
import viewmodel.HomeViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ActivityTransactions extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd,", Locale.ENGLISH);
    public androidx.core.util.Pair dateRange = null;
    public String minAmount = "0";
    public String maxAmount = "0";
    public ResultListBase binding;
    public AppViewModel viewModel;
    public HomeViewModel walletViewModel;

    public String startDate = "";
    public String endDate = "";
    public String transactionType = "";
    public String status = "";
    public String email;
    public TransactionAdapter adapter;
    /**
     * The adapter is built over this same list instance, so changes to it show up in the list.
     */
    public final ArrayList transactions = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (AppViewModel) new ViewModelProvider(this).get(AppViewModel.class);
        walletViewModel = (HomeViewModel) new ViewModelProvider(this).get(HomeViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transactions);
        email = getIntent().getStringExtra("email");

        // Shows the saved "totalAmount" preference as a rupee amount until the wallet observer
        // gets fresh data.
        binding.txtEmpty.setText("₹" + AppHelper.getInstance().getStringPref("totalAmount"));
        binding.imgRight.setOnClickListener(new FilterSheetClickListener(this,0));
        binding.imgLeft.setOnClickListener(new FilterSheetClickListener(this,1));
        walletViewModel.getWalletData(this, true, false).observe(this, new WalletBalanceObserver(this));
        adapter = new TransactionAdapter(this, transactions,email);
        new ViewModelProvider(this).get(AppViewModel.class);
        AppHelpers.setupLinearLayout(binding.rcList);
        binding.rcList.setAdapter(adapter);
        getData();
        binding.btnAction.setOnClickListener(new ClickHandler(this,14));
    }



    /**
     * Shows the progress dialog, then enqueues the request. Each call makes a new LiveData and a
     * new ResponseHandler, so the reply to each call reaches its own observer.
     */
    public final void getData() {
        ApiRepository repository = viewModel.repository;
        AppHelper.getInstance().showProgressDialog(this);
        MutableLiveData liveData = new MutableLiveData();
        ((ApiInterface) repository.apiService).getTransactions(ApiRepository.token, ApiRepository.userId, startDate, endDate, transactionType, status).enqueue(new ApiCallback(repository, liveData, 0));
        liveData.observe(this, new ResponseHandler(this,15));
    }
}
