/*
 * Lists coupons from the repository's couponResponse LiveData and lets the user pick one. onCreate
 * observes that LiveData through handler case 8. selectCoupon expects coupons, couponResponse and
 * couponAdapter to be set by the time it runs. It marks the chosen entry, posts the updated
 * response back to the same LiveData and closes the screen.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.CouponResponse;
import com.dratevik.quickludo.model.Coupons;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.BaseActivity;
import app.ludo.tasks.ClickHandler;

import app.adapters.ContentAdapter;
import app.adapters.ResponseHandler;

import app.adapter.CouponListener;

import app.ui.binding.CouponsBindingBase;

import repository.ApiRepository;

import viewmodel.AppViewModel;

import java.util.ArrayList;

public class ActivityCoupons extends BaseActivity implements CouponListener{
    public ApiRepository couponViewModel;
    public CouponsBindingBase binding;
    public CouponResponse couponResponse;
    public ContentAdapter couponAdapter;
    /**
     * Working list of coupons that selectCoupon copies back into couponResponse.
     */
    public final ArrayList coupons = new ArrayList();
    public String amount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons);

        // Amount passed by the caller, logged under the "amounttt" tag.
        amount = getIntent().getStringExtra("amount");

        Log.d("amounttt", amount);

        AppViewModel kycViewModel = new ViewModelProvider(this).get(AppViewModel.class);

        couponViewModel = ApiRepository.getInstance(getApplication());

        ((MutableLiveData) couponViewModel.couponResponse).observe(this, new ResponseHandler(this, 8));
        binding.imgBack.setOnClickListener(new ClickHandler(this, 7));

    }

    /**
     * Selects by position: with four coupons, index 2 sets only item 2 to selected and the other
     * three to unselected; an index outside the list leaves every item unselected.
     */
    public final void selectCoupon(int index){
        for(int i=0; i<coupons.size(); i++){
            if (i == index)
                ((Coupons)coupons.get(i)).isSelected = true;
            else
                ((Coupons)coupons.get(i)).isSelected = false;
        }

        // Clearing and refilling keeps the same list object inside couponResponse, so the posted
        // response carries the new flags.
        couponResponse.data.coupons.clear();
        couponResponse.data.coupons.addAll(coupons);
        ((MutableLiveData) couponViewModel.couponResponse).postValue(couponResponse);

        // Notify the adapter that the selected coupon has changed
        couponAdapter.notifyDataSetChanged();
        finish();
    }

}
