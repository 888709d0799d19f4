/*
 * Home screen for choosing a game mode, with four custom tabs over a pager built from pot data,
 * plus a socket connection kept fresh. onCreate resets the socket listeners, starts loading pot
 * data into observer case 0, and wires refresh, header, banner, notification and rules actions.
 * populateTabs builds the pager and tabs only on its first non-null call, guarded by
 * tabsInitialized. On any non-null call with isOnResume set, it also asks the socket repository to
 * refresh. onBackPressed records that the walkthrough was seen and tears the socket down when
 * AppHelper reports it is not initialized.
 */
package com.dratevik.quickludo.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.PotDataResponse;
import com.google.android.material.tabs.TabLayout;

import app.adapters.BaseActivity;
import app.adapters.SocketHolder;

import app.callbacks.ContestPagerAdapter;
import app.callbacks.HeadPotClickListener;
import app.callbacks.HeadPotClickListener2;
import app.callbacks.PotDataObserver2;
import app.callbacks.TabSelectListener;
import app.callbacks.WalkthroughClickListener;

import app.ui.AppHelper;
import app.ui.DialogController;

import app.ui.binding.HomeContentBinding;

import network.AnimatorBuilder;

import app.binding.AdapterBinding;

import network.SocketRepository;

import viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class ActivityHeadPot extends BaseActivity {

    public static final int requestCode = 0;
    public HomeContentBinding binding;
    /**
     * Socket repository obtained in onCreate, refreshed from populateTabs and torn down on back
     * press.
     */
    public SocketRepository refreshHelper;
    public AppViewModel potViewModel;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Saved on every back press, before the teardown check.
        AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_game", true);

        // Teardown runs only when AppHelper is not initialized: the socket found by sessionKey is
        // disconnected first, then the repository instance is cleared and its listeners removed.
        if (!AppHelper.isInitialized) {
            SocketHolder.getInstance(refreshHelper.sessionKey).socket.disconnect();
            refreshHelper.instance = null;
            refreshHelper.removeListeners();
        }
    }
    /**
     * False until populateTabs first builds the pager; nothing resets it, so later data neither
     * rebuilds the tabs nor replaces the adapter's items.
     */
    public boolean tabsInitialized = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_head_pot);
        potViewModel = new androidx.lifecycle.ViewModelProvider(this).get(AppViewModel.class);

        refreshHelper = SocketRepository.getInstance(this.getApplication());
        // Removing before registering leaves a single set of listeners even when the activity is
        // created again.
        refreshHelper.removeListeners();
        refreshHelper.registerListeners();

        // The data returned by loadPotData is observed with this activity as lifecycle owner, by
        // observer case 0.
        potViewModel.loadPotData(this, true).observe(this, new PotDataObserver2(this, 0));

        binding.refreshLayout.setOnRefreshListener(new AdapterBinding(this, 7));

        binding.headerLeftIcon.setOnClickListener(new HeadPotClickListener(this, 0));
        binding.headerRow.setOnClickListener(new HeadPotClickListener2(this, 0));
        // The banner row stays hidden once qlBannerSoloSeen is stored as true.
        if (AppHelper.getInstance().getBooleanPref("qlBannerSoloSeen")){
            binding.headerRow.setVisibility(View.GONE);
        } else {
            binding.headerRow.setVisibility(View.VISIBLE);
        }
        binding.bannerCloseIcon.setOnClickListener(new HeadPotClickListener2(this, 1));
        binding.notificationIcon.setOnClickListener(new HeadPotClickListener2(this, 2));

        binding.headerRightIcon.setOnClickListener(new HeadPotClickListener(this, 1));
        binding.rulesText.setOnClickListener(new HeadPotClickListener2(this, 3));
    }


    public final void populateTabs(PotDataResponse potData, boolean isOnResume) {

        // Null data returns before any tab setup or refresh.
        if (potData == null)
            return;

        // The data is copied into a new list, which becomes the adapter's items.
        ArrayList pots = new ArrayList<>(potData.getData());

        if (tabsInitialized == false) {

            ContestPagerAdapter adapter = new ContestPagerAdapter(getSupportFragmentManager());
            adapter.items = pots;
            binding.viewPager.setAdapter(adapter);

            // Keeps up to five pages on each side of the current one alive, so switching modes
            // does not recreate their fragments.
            binding.viewPager.setOffscreenPageLimit(5);

            // Creates one tab per adapter page; the loop below calls setCustomView on tabs 0 to 3,
            // so the pot data must yield at least four pages.
            binding.tabLayout.setupWithViewPager(binding.viewPager);

            View view = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_tab_pot, null, false);

            // Tabs 0 to 3 become Quick, Classic, Private and Practice, each with its own icon,
            // title, subtitle and card colour; a fresh view is inflated on each pass because one
            // view can sit in only one tab.
            for (int i = 0; i < 4; i++) {

                view = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.layout_tab_pot, null, false);

                CardView cardView = (CardView) view.findViewById(R.id.tab_crd);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.tab_lnr);
                ImageView imageView = (ImageView) view.findViewById(R.id.tab_img);
                TextView txtTitle = (TextView) view.findViewById(R.id.txt_head);
                TextView txtDesc = (TextView) view.findViewById(R.id.txt_Desc);
                // setting custom layout to tab

                switch (i) {
                    case (0):
                        imageView.setImageResource(R.drawable.quick);
                        txtTitle.setText(getResources().getString(R.string.quick));
                        txtDesc.setText("7 min game");
                        cardView.setCardBackgroundColor(getColor(R.color.quick_color));
                        break;
                    case (1):
                        imageView.setImageResource(R.drawable.classic);
                        txtTitle.setText(getResources().getString(R.string.classic));
                        txtDesc.setText(getResources().getString(R.string.most_loved));
                        cardView.setCardBackgroundColor(getColor(R.color.classic_color));
                        break;
                    case (2):
                        imageView.setImageResource(R.drawable.private_img);
                        txtTitle.setText(getResources().getString(R.string.private_mode_display));
                        txtDesc.setText(getResources().getString(R.string.room_game));
                        cardView.setCardBackgroundColor(getColor(R.color.private_color));
                        break;
                    case (3):
                        imageView.setImageResource(R.drawable.practice);
                        txtTitle.setText(getResources().getString(R.string.practice));
                        txtDesc.setText(getResources().getString(R.string.skill_growth));
                        cardView.setCardBackgroundColor(getColor(R.color.practice_color));
                        break;
                }
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                tab.setCustomView(view);
            }

            binding.tabLayout.addOnTabSelectedListener(new TabSelectListener(this, 0));

            // The first tab's row gets the quick-mode curved border directly, because adding a
            // selection listener does not report the tab that is already selected.
            binding.viewPager.setCurrentItem(0);

            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
            Objects.requireNonNull(tab);
            LinearLayout lnr_left = tab.view.findViewById(R.id.tab_lnr);
            lnr_left.setBackgroundResource(R.drawable.background_quick_curved_border);

            // The pot walkthrough appears only while its flag is unset; the flag is saved right
            // after showing, so it is not shown again even if dismissed early.
            if (!AppHelper.getInstance().getBooleanPref("isshowWalkThrough_home_pot")) {
                DialogController dialogController = DialogController.create(this);
                dialogController.setLayout(R.layout.wt_pot_first);
                AnimatorBuilder animatorBuilder = dialogController.setTarget(binding.tabLayout).build();
                animatorBuilder.setDialogClickListener(new WalkthroughClickListener(this, dialogController, 1));
                animatorBuilder.showDialog();
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_pot", true);
            }
            // Prevent repeated initialization
            tabsInitialized = true;
        }

        // Refreshes only on calls marked as resume, and only when the socket repository exists.
        if (this.refreshHelper != null && isOnResume)
            this.refreshHelper.refresh();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
