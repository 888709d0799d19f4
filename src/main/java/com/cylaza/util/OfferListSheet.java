package com.cylaza.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.NewOfferModal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.adapter.FeatureOfferAdapter;
import app.adapters.ClickActionHandler;

/**
 * Bottom sheet listing a contest's team offers (FeatureOfferAdapter, offer rows).
 */
public class OfferListSheet extends BottomSheetDialogFragment {

    public Context mContext;
    public ArrayList<NewOfferModal> offerList;

    public OfferListSheet(Context context, ArrayList<NewOfferModal> offerList) {
        this.mContext = context;
        this.offerList = offerList;
    }

    /**
     * Android rebuilds a shown sheet through this constructor when its activity is recreated. The
     * offers it was opened with are not kept, so onCreate closes the rebuilt sheet.
     */
    public OfferListSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (offerList == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new FeatureOfferAdapter(mContext, offerList, 1));
        recyclerView.setOnClickListener(new ClickActionHandler(this, 22));
        return recyclerView;
    }

    /** Kind 22 of ClickActionHandler: a tap closes the sheet. */
    public static void handleClick(OfferListSheet sheet, View view) {
        sheet.dismiss();
    }
}
