package com.dratevik.quickludo.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiTypeAdapter;
import app.adapters.BaseActivity;
import app.callbacks.PayClickListener;
import app.callbacks.PaymentStatusObserver;
import app.ui.AppHelper;
import app.work2.PlayerSelectListener;
import app.ui.binding.AbstractRecyclerBinding;
import viewmodel.AppViewModel;
import viewmodel.HomeViewModel;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.UPIApplicationInfo;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

public class ActivityPay extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public MultiTypeAdapter appAdapter ;
    public AppViewModel viewModel;
    public HomeViewModel walletViewModel;
    public AbstractRecyclerBinding binding;
    public String paymentAmount;
    public String orderId;
    /**
     * Read from the "gstAmout" and "addMoneyWithoutGst" extras; either is null when its extra is
     * absent.
     */
    public String gstAmount,addMoneyWithoutGst;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 777 triggers the status check; orderId must already be set by then, or
        // null is passed to checkPaymentStatus.
        if (requestCode==777){
            viewModel.checkPaymentStatus(this,orderId).observe(this, new PaymentStatusObserver(this));
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = (AbstractRecyclerBinding) DataBindingUtil.setContentView(this,R.layout.activity_pay);

        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        walletViewModel = (HomeViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(HomeViewModel.class);

        // The amount comes from the "totalAmount" preference, not from an extra.
        binding.textView.setText("₹"+ AppHelper.getInstance().getStringPref("totalAmount"));
        gstAmount = getIntent().getStringExtra("gstAmout");
        addMoneyWithoutGst = getIntent().getStringExtra("addMoneyWithoutGst");


        binding.idImage.setOnClickListener(new PayClickListener(this,0));





        try {
            ArrayList<UPIApplicationInfo> installedAppList = new ArrayList<>();
            Uri uri = Uri.parse(String.format("%s://%s", "upi", "pay"));
            Intent lIntent = new Intent();
            lIntent.setData(uri);

            List<ResolveInfo> resolveInfoList = getApplication().getPackageManager()
                    .queryIntentActivities(lIntent, PackageManager.MATCH_DEFAULT_ONLY);

            if (resolveInfoList != null) {
                for (ResolveInfo resolveInfo : resolveInfoList) {
                    UPIApplicationInfo appInfo = new UPIApplicationInfo();
                    appInfo.setPackageName(resolveInfo.activityInfo.packageName);

                    // If the label lookup throws NameNotFoundException, the row is still added,
                    // with only its package name set.
                    try {
                        ApplicationInfo app = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
                        String title = getPackageManager().getApplicationLabel(app).toString();
                        appInfo.setApplicationNam(title);
                    } catch (PackageManager.NameNotFoundException e) {

                    }

                    installedAppList.add(appInfo);
                }

            }

            appAdapter = new MultiTypeAdapter(this, installedAppList, new PlayerSelectListener(this,15));
            binding.idRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.idRecyclerView.setAdapter(appAdapter);
            // With no UPI app found, the floating message is shown and the label and join button
            // are hidden.
            if (installedAppList.size()==0){
                binding.idFloatttext.setVisibility(View.VISIBLE);
                binding.txtAryName.setVisibility(View.GONE);
                binding.idJoinBtn.setVisibility(View.GONE);
            }
              // The join listener is attached even when the button was just hidden.
              binding.idJoinBtn.setOnClickListener(new PayClickListener(this,1));

        } catch (Exception e) {

        }

    }


}
