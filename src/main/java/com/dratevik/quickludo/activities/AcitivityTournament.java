/*
 * Shows tournament pots in two RecyclerViews: listPrimary draws from firstItems and listSecondary
 * from displayItems. Each sort button re-sorts both lists in place with the same comparator and
 * then notifies both adapters. When started from a view-all screen, the rows come from the
 * launching intent. Otherwise they come from AppViewModel.fetch, which is observed by
 * TournamentListObserver. onCreate must set up the binding, adapters and handler before onResume
 * calls loadTournaments. A ticker is posted 2 seconds after creation, and the notification switch
 * is kept in step with the POST_NOTIFICATIONS permission and the "isNotificationOn" preference.
 */
package com.dratevik.quickludo.activities;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.TournFilterData;
import com.google.android.gms.internal.measurement.o5_2;

import app.adapters.BaseActivity;
import app.adapters.PageChangeDispatcher;

import app.adapter.SectionsPagerAdapter;
import app.adapter.TournamentPotAdapter;

import network.SocketRepository;

import app.callbacks.AppHelpers;
import app.callbacks.ListItemClickListener;
import app.callbacks.PotAmountAscComparator;
import app.callbacks.PotAmountDescComparator;
import app.callbacks.PotPrizeAscComparator;
import app.callbacks.PotPrizeDescComparator;
import app.callbacks.PotUsersAscComparator;
import app.callbacks.PotUsersDescComparator;
import app.callbacks.PotWinnersComparator;
import app.callbacks.StartTimeComparator;
import app.callbacks.WinnersComparator;
import app.callbacks.TournamentActionClickListener;
import app.callbacks.TournamentClickListener;
import app.callbacks.TournamentClickListener3;
import app.callbacks.TournamentListObserver;
import app.callbacks.TournamentPageTicker;
import app.callbacks.TournamentTutorialClickListener;

import app.binding.AdapterBinding;

import app.ui.binding.HomeBaseBinding;

import app.ui.AppHelper;
import app.ui.DialogController;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import network.AnimatorBuilder;

import androidx.core.content.ContextCompat;

import viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AcitivityTournament extends BaseActivity implements View.OnClickListener {

    /**
     * SocketRepository singleton obtained from the application in onCreate; its connection is
     * ended in onDestroy.
     */
    public SocketRepository billingClient;
    public HomeBaseBinding binding;
    /**
     * Static reference, overwritten with the most recently created instance in onCreate.
     */
    public static AcitivityTournament activeInstance;
    /**
     * firstListAdapter holds firstItems and secondListAdapter holds displayItems by reference, so
     * any in-place change to those lists needs a notifyDataSetChanged call to show up.
     */
    public TournamentPotAdapter firstListAdapter, secondListAdapter;

    public BottomSheetDialog contestHelper;

    public int filterIndex = 0;
    public int selectedTab;
    /**
     * The three id groups that matchesRoundGroup tests a list of ids against.
     */
    public final Integer[] roundOneIds = new Integer[]{1, 2, 3, 4, 5};
    public final Integer[] roundTwoIds = new Integer[]{7, 8, 9, 10, 11};
    public final Integer[] roundThreeIds = new Integer[]{13, 14, 15, 16, 17, 18};

    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList tempItems = new ArrayList();
    public final ArrayList sortedItems = new ArrayList();
    /**
     * Built in onCreate as 19 rows: a "Fees" header with 5 ranges, a "Winning" header with 5
     * ranges, and a "No of Participants" header with 6 ranges.
     */
    public final ArrayList filterItems = new ArrayList();

    /**
     * Both flags come from intent extras; isFromFilter is reset after its filter click has been
     * replayed once in loadTournaments.
     */
    public boolean isFromViewAll = false;
    public boolean isFromFilter = false;

    public final ArrayList firstItems = new ArrayList();
    /**
     * Replaced in onCreate by the serializable "arrayList" extra, which feeds the view-all path of
     * loadTournaments.
     */
    public ArrayList intentItems = new ArrayList();
    public final ArrayList displayItems = new ArrayList();
    public final ArrayList cachedItems = new ArrayList();
    /**
     * Unfiltered copy of the view-all rows; resetFilters restores displayItems from it.
     */
    public final ArrayList backupItems = new ArrayList();

    public AppViewModel tournamentViewModel;

    public Handler handler;
    /**
     * Posted on handler by scheduleRefresh; the integer 2 is passed through to
     * TournamentPageTicker unchanged.
     */
    public TournamentPageTicker refreshRunnable;

    /**
     * When true at onResume, the switch is turned on and the preference saved, then the flag is
     * cleared so this happens only once.
     */
    public boolean notificationPending = false;

    @Override
    public final void onBackPressed() {
        // super runs first, and the three walkthrough flags are saved after it.
        super.onBackPressed();
        // Mark the tournament walkthroughs as already shown
        AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_tourn", true);
        AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_details", true);
        AppHelper.getInstance().saveBoolean("isshowWalkThrough_viewstanding", true);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.descending_prize) {
            highlightSortButton(binding.ivSeven,binding.ivTertiary);
            Collections.sort(firstItems, new PotPrizeDescComparator());
            Collections.sort(displayItems, new PotPrizeDescComparator());
            secondListAdapter.notifyDataSetChanged();
            firstListAdapter.notifyDataSetChanged();
        } else if (id == R.id.ascending_prize) {
            highlightSortButton(binding.ivTertiary,binding.ivSeven);
            Collections.sort(firstItems, new PotPrizeAscComparator());
            Collections.sort(displayItems, new PotPrizeAscComparator());
            secondListAdapter.notifyDataSetChanged();
            firstListAdapter.notifyDataSetChanged();
        } else if (id == R.id.descending_fees) {
            highlightSortButton(binding.ivSix,binding.ivSecondary);
            Collections.sort(firstItems, new PotAmountDescComparator());
            Collections.sort(displayItems, new PotAmountDescComparator());
            secondListAdapter.notifyDataSetChanged();
            firstListAdapter.notifyDataSetChanged();
        } else if (id == R.id.ascending_fees) {
            highlightSortButton(binding.ivSecondary,binding.ivSix);
            Collections.sort(firstItems, new PotAmountAscComparator());
            Collections.sort(displayItems, new PotAmountAscComparator());
            secondListAdapter.notifyDataSetChanged();
            firstListAdapter.notifyDataSetChanged();
        } else if (id == R.id.descending_contestant) {
            highlightSortButton(binding.ivFive,binding.ivPrimary);
            Collections.sort(firstItems, new PotUsersDescComparator());
            Collections.sort(displayItems, new PotUsersDescComparator());
            secondListAdapter.notifyDataSetChanged();
            firstListAdapter.notifyDataSetChanged();
        } else if (id == R.id.ascending_contestant) {
            highlightSortButton(binding.ivPrimary,binding.ivFive);
            Collections.sort(firstItems, new PotUsersAscComparator());
            Collections.sort(displayItems, new PotUsersAscComparator());
            secondListAdapter.notifyDataSetChanged();
            firstListAdapter.notifyDataSetChanged();
        } else if (id == R.id.descending_winner) {
            highlightSortButton(binding.ivEight,binding.ivQuaternary);
            Collections.sort(firstItems, new PotWinnersComparator());
            Collections.sort(displayItems, new PotWinnersComparator());
            secondListAdapter.notifyDataSetChanged();
            firstListAdapter.notifyDataSetChanged();
        } else if (id == R.id.ascending_winner) {
            highlightSortButton(binding.ivQuaternary,binding.ivEight);
            Collections.sort(firstItems, new WinnersComparator());
            Collections.sort(displayItems, new WinnersComparator());
            secondListAdapter.notifyDataSetChanged();
            firstListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any of the view wiring below, since every listener is
        // attached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_acitivity_tournament);
        activeInstance = this;
        isFromViewAll = getIntent().getBooleanExtra("isFromViewAll", false);
        isFromFilter = getIntent().getBooleanExtra("isFromFilter", false);
        // Cast from the serializable extra; this list is only read on the view-all path.
        intentItems = (ArrayList) getIntent().getSerializableExtra("arrayList");

        // Header rows carry type "header", while option rows leave the type unset and only set a
        // name.
        TournFilterData section = new TournFilterData();
        section.setName("Fees");
        section.setType("header");

        filterItems.add(section);

        TournFilterData data = new TournFilterData();
        data.setName("₹0 - ₹50");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("₹51 - ₹100");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("₹101 - ₹500");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("₹501 - ₹1000");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("Above ₹1000");
        filterItems.add(data);


        section = new TournFilterData();
        section.setName("Winning");
        section.setType("header");
        filterItems.add(section);

        data = new TournFilterData();
        data.setName("₹1 - ₹100");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("₹101 - ₹1000");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("₹1001 - ₹10000");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("₹10001 - ₹1L");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("Above 1L");
        filterItems.add(data);


        section = new TournFilterData();
        section.setName("No of Participants");
        section.setType("header");
        filterItems.add(section);

        data = new TournFilterData();
        data.setName("2");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("3 - 10");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("11 - 50");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("51 - 100");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("101 - 1000");
        filterItems.add(data);
        data = new TournFilterData();
        data.setName("Above 1000");
        filterItems.add(data);


        // These eight sort buttons share onClick, which tells them apart by view id.
        binding.ivSeven.setOnClickListener(this);
        binding.ivSix.setOnClickListener(this);
        binding.ivFive.setOnClickListener(this);
        binding.ivEight.setOnClickListener(this);

        binding.ivTertiary.setOnClickListener(this);
        binding.ivSecondary.setOnClickListener(this);
        binding.ivPrimary.setOnClickListener(this);
        binding.ivQuaternary.setOnClickListener(this);

        // ViewModelProvider scoped to this activity returns the same AppViewModel across
        // configuration changes.
        tournamentViewModel = (AppViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        billingClient = SocketRepository.getInstance(getApplication());
        FragmentManager fragmentManager = getSupportFragmentManager();
        SectionsPagerAdapter pagerAdapter = new SectionsPagerAdapter(fragmentManager);
        binding.pager.setAdapter(pagerAdapter);
        // 0 is PackageManager.PERMISSION_GRANTED. Without the permission, the switch and the saved
        // preference are both forced off, so the stored state cannot say notifications are on.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            binding.switchToggle.setChecked(false);
            AppHelper.getInstance().saveBoolean("isNotificationOn", false);
        }

        // rootLayout is hidden when the check on the "qlBannerMultiplayerSeen" key returns true,
        // and shown otherwise.
        if (o5_2.u("qlBannerMultiplayerSeen")) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }



        binding.dividerView.setOnClickListener(new TournamentClickListener3(this,0));

        binding.dividerBottom.setOnClickListener(new TournamentClickListener3(this,1));

        binding.layoutFourth.setOnClickListener(new TournamentClickListener(0));
        binding.layoutSecond.setOnClickListener(new TournamentClickListener(1));
        binding.layoutFirst.setOnClickListener(new TournamentClickListener(2));
        binding.layoutFifth.setOnClickListener(new TournamentClickListener(3));
        binding.ivTen.setOnClickListener(new TournamentClickListener3(this, 2));


        binding.listSecondary.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 1));

        // The no-argument Handler binds to the looper of the calling thread, here the main thread
        // running onCreate.
        handler = new Handler();
        refreshRunnable = new TournamentPageTicker(this, 2);


        binding.ivEleven.setOnClickListener(new TournamentClickListener3(this,3));

        binding.layoutThird.setOnClickListener(new TournamentClickListener3(this,4));

        binding.ivNine.setOnClickListener(new TournamentActionClickListener(this, 0));

        binding.ivTwelve.setOnClickListener(new TournamentActionClickListener(this, 1));

        binding.pager.addOnPageChangeListener(new PageChangeDispatcher(this, 1));


        // Adapters are created over the final list fields, so later clear or addAll calls on those
        // same lists reach the adapters.
        firstListAdapter = new TournamentPotAdapter(this, firstItems);
        secondListAdapter = new TournamentPotAdapter(this, displayItems);

        AppHelpers.setupLinearLayout(binding.listPrimary);
        AppHelpers.setupLinearLayout(binding.listSecondary);

        binding.listPrimary.setAdapter(firstListAdapter);
        binding.listSecondary.setAdapter(secondListAdapter);

        binding.labelPrimary.setOnClickListener(new TournamentClickListener3(this,5));


        binding.refreshLayout.setOnRefreshListener(new AdapterBinding(this,3));

        // Posts the first tick 2000 ms after creation.
        scheduleRefresh();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4000 is handled. An empty grantResults array, as from a cancelled
        // request, counts as denied and turns the switch off.
        if (requestCode == 4000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppHelper.getInstance().saveBoolean("isNotificationOn", true);
                binding.switchToggle.setChecked(true);
            } else {
                AppHelper.getInstance().saveBoolean("isNotificationOn", false);
                binding.switchToggle.setChecked(false);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

         if (notificationPending) {
              binding.switchToggle.setChecked(true);
             AppHelper.getInstance().saveBoolean("isNotificationOn", true);
            notificationPending = false;
        }

        // Reloads on every resume with fromCache true and no loader, so the view-all path is also
        // re-run each time the screen returns.
        loadTournaments(false, true);
    }

    public final void refreshTab() {
        firstListAdapter.notifyDataSetChanged();
        secondListAdapter.notifyDataSetChanged();
    }

    /**
     * removeCallbacks before postDelayed keeps at most one pending tick. For example, two calls 1
     * s apart leave a single run 2 s after the second call. Exceptions are caught and only
     * printed.
     */
    public final void scheduleRefresh() {
        try {
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the filter selection and unchecks every filter row, then rebuilds displayItems from
     * backupItems.
     */
    public final void resetFilters() {
        selectedItems.clear();
        for (TournFilterData data : (ArrayList<TournFilterData>) filterItems) {
            data.setSelected(false);
        }

        displayItems.clear();
        displayItems.addAll(backupItems);
    }

    /**
     * Takes one of two paths. When opened from view-all and reading from cache, rows are copied
     * from intentItems into displayItems and backupItems. Otherwise the view model is asked to
     * fetch, and the result arrives asynchronously through TournamentListObserver.
     */
    public final void loadTournaments(boolean showLoader, boolean fromCache) {
        if (isFromViewAll && fromCache) {

            displayItems.clear();
            backupItems.clear();

            displayItems.addAll(intentItems);
            backupItems.addAll(intentItems);
            Collections.sort(firstItems, new StartTimeComparator());
            Collections.sort(displayItems, new StartTimeComparator());

            resetFilters();

            secondListAdapter.notifyDataSetChanged();

            if (isFromFilter) {
                isFromFilter = false;
                // Replays the click on the view whose id the launching screen passed as
                // "filterId", so the same sort is applied here.
                int id = getIntent().getIntExtra("filterId", 0);
                findViewById(id).performClick();
            }

            // The bottom layout is shown only when there is at least one row.
            if (displayItems.size() == 0) {
                binding.layoutBottom.setVisibility(View.GONE);
            } else {
                binding.layoutBottom.setVisibility(View.VISIBLE);
            }


        } else {
            // The LiveData is observed with this activity as lifecycle owner; showLoader is passed
            // on to the observer.
            tournamentViewModel.fetch(this, fromCache).observe(this, new TournamentListObserver(this, showLoader));
        }
    }

    // Helper method to check if all ids of the list belong to one of the roundIds groups
    public final boolean matchesRoundGroup(List<Integer> ids) {
        // Groups are tried in order. Within a group, ids are counted from the start, and the first
        // id not in the group breaks to the next group. The method returns true as soon as the
        // count equals ids.size(). For example, [7, 9] fails on group one at 7, then matches 7 and
        // 9 in group two and returns true. [1, 7] matches 1 then breaks in group one, breaks on 1
        // in groups two and three, and returns false. An empty list never enters the inner loop,
        // so it yields false.
        Integer[][] roundGroups = new Integer[][]{roundOneIds, roundTwoIds, roundThreeIds};
        for (Integer[] roundGroup : roundGroups) {
            int matchCount = 0;
            for (Integer id : ids) {
                if (Arrays.asList(roundGroup).contains(id)) {
                    matchCount++;
                    if (matchCount == ids.size()) {
                        return true;
                    }
                } else {
                    break; // Go on with the next group
                }
            }
        }
        return false;
    }

    /**
     * The first view gets the selected background and a white tint, and the second a black tint on
     * a transparent background. SRC_IN repaints the icon in the tint colour while keeping its
     * alpha.
     */
    public final void highlightSortButton(ImageView ivToPrimary, ImageView ivToSecond) {
        ivToPrimary.setBackgroundResource(R.drawable.background_tourn_flitere_selected);
        ivToPrimary.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        ivToSecond.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
        ivToSecond.setBackgroundColor(Color.TRANSPARENT);
    }

    public final void showEntryTip() {
        // Anchors the tip to the row at adapter position 0 of listPrimary, using its lnr_entry and
        // cons_main children.
        View parent = binding.listPrimary.getLayoutManager().findViewByPosition(0);
        View anchorView = parent.findViewById(R.id.lnr_entry);
        View consView = parent.findViewById(R.id.cons_main);
        DialogController dialogController = DialogController.create(this);
        dialogController.setLayout(R.layout.wt_tourn_last);
        View view = dialogController.layoutView;
        TextView secondText = view.findViewById(R.id.txt_second_info);
        LottieAnimationView v = view.findViewById(R.id.animationView);

        int[] location = new int[2];
        // Converts the anchor's screen Y to a value that excludes the status bar. For example, an
        // anchor at y=600 with a 72 px status bar places the animation at 528.
        anchorView.getLocationOnScreen(location);
        int posY = location[1];
        int statusBarHeight = AppHelper.getInstance().getStatusBarHeight(this);
        float resultY = posY - statusBarHeight;
        v.setY(resultY);
        // Html.fromHtml turns the font tag into a coloured span inside the TextView.
        secondText.setText(Html.fromHtml("Pay the entry fee and you can easily join a Tournament.  Here is a free <font color='#925AC4'>Tournament contest</font> for you. Let’s play this contest."));
        AnimatorBuilder animator = dialogController.setTarget(parent).build();
        // The click listener gets the dialog and the row's cons_main view, so it can act on both
        // after a tap.
        animator.setDialogClickListener(new ListItemClickListener(this,0,dialogController,consView));
        animator.showDialog();
    }

    public final void showPrizeTip() {
        // Targets the wt_prize view inside the first row of listPrimary. Two
        // TournamentTutorialClickListener instances with codes 4 and 3 handle the dialog and main
        // clicks.
        View view = binding.listPrimary.getLayoutManager().findViewByPosition(0);
        View anchorView = view.findViewById(R.id.wt_prize);
        DialogController dialogController = DialogController.create(this);
        dialogController.setLayout(R.layout.wt_tourn_first);
        View dialogView = dialogController.layoutView;

        TextView secondText = dialogView.findViewById(R.id.txt_second_info);
        secondText.setText(Html.fromHtml("All <font color='#925AC4'>Tournaments</font> consist of mega <font color='#925AC4'>Prize Pool</font> which is distributed among winners. Try to be the first in tournament <font color='#925AC4'>leaderboard</font> to win the grand prize."));
        AnimatorBuilder animator = dialogController.setTarget(anchorView).build();
        animator.setDialogClickListener(new TournamentTutorialClickListener(this, dialogController, 4));
        animator.setMainClickListener(new TournamentTutorialClickListener(this, dialogController, 3)).show();
    }
}
