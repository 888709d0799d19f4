/*
 * Hosts the game lobby screen: a tabbed pager of four game modes, eight sort buttons that each
 * open the tournament list, a pull-to-refresh area, a notification switch, and a list of filter
 * rows. onCreate must run first, because getBinding and getRepository throw until it assigns
 * binding and repository, and the view model must exist before observeTournaments is called.
 * Switching tabs is done by setting selectedTab and calling updateTab, which changes the header,
 * shows or hides the filter and sort bars, and moves the pager. The notification switch follows
 * the runtime permission result and the saved "isNotificationOn" flag. On destroy the shared
 * socket is torn down unless AppState.keepSocketAlive is set.
 */
package com.dratevik.quickludo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.TournFilterData;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.BaseActivity;
import app.adapters.SocketHolder;

import app.ui.binding.HomeBindingBase;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import network.SocketRepository;

import app.callbacks.CombinedPotClickListener;
import app.callbacks.TaggedObserver;
import app.callbacks.GamesPagerAdapter;

import app.state.AppState;
import app.ui.AppHelper;

import app.binding.AdapterBinding;

import dispatch.ActionRunnable;

import viewmodel.AppViewModel;

import java.util.ArrayList;

/**
 * The eight sort buttons share this activity as their click listener and are told apart in
 * onClick; every other button gets its own CombinedPotClickListener.
 */
public final class AcitivityCombinedPot extends BaseActivity implements View.OnClickListener {
    public static final int INITIAL_PAGE;
    /**
     * Read by updateTab, which throws if it is still null; onCreate sets it to ALL before the
     * first updateTab call.
     */
    public TabSelected selectedTab;
    /**
     * Read through getBinding, which throws an uninitialized-property exception until onCreate
     * assigns it.
     */
    public HomeBindingBase binding;
    public AppViewModel viewModel;
    public SocketRepository repository;
    /**
     * When true, onResume turns the switch on, saves the flag and clears this field, so the change
     * is applied once.
     */
    public boolean pendingNotificationEnable;
    /**
     * Only permission results that carry this code change the notification switch; results with
     * any other code just reach super.
     */
    public final int notificationRequestCode;
    /**
     * Filled once in onCreate with 19 rows: three headers (type "header") and 16 options, whose
     * type is left unset.
     */
    public final ArrayList filterList;

    static {
        INITIAL_PAGE = 0;
    }

    public AcitivityCombinedPot() {
        notificationRequestCode = 4000;
        filterList = new ArrayList<>();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AppHelper.getInstance().getClass();
        AppHelper.saveBoolean("isshowWalkThrough_home_game", true);
    }

    @Override
    public void onClick(View view) {
        // Fails at once with a Kotlin null-check exception if the view is null.
        Intrinsics.checkNotNullParameter(view, "view");
        // Each branch passes on the same id it matched, so the tournament screen receives the
        // pressed button's resource id; any other id is ignored.
        int id = view.getId();
        if (id == R.id.descending_prize) {
            openFilter(R.id.descending_prize);
        } else if (id == R.id.ascending_prize) {
            openFilter(R.id.ascending_prize);
        } else if (id == R.id.descending_fees) {
            openFilter(R.id.descending_fees);
        } else if (id == R.id.ascending_fees) {
            openFilter(R.id.ascending_fees);
        } else if (id == R.id.descending_contestant) {
            openFilter(R.id.descending_contestant);
        } else if (id == R.id.ascending_contestant) {
            openFilter(R.id.ascending_contestant);
        } else if (id == R.id.descending_winner) {
            openFilter(R.id.descending_winner);
        } else if (id == R.id.ascending_winner) {
            openFilter(R.id.ascending_winner);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast on the next statement fails with ClassCastException if this layout does not
        // produce a HomeBindingBase.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_acitivity_combined_pot);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        binding = (HomeBindingBase) contentBinding;
        SocketRepository instance = SocketRepository.getInstance(getApplication());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        repository = instance;
        // Removing listeners before registering them means a repository instance that already has
        // listeners does not end up with them attached twice.
        getRepository().removeListeners();
        getRepository().registerListeners();
        // Rows go in display order: headers sit at index 0 (Fees), 6 (Winning) and 12 (No of
        // Participants), and each is followed by its options, for example indices 13 to 18 for the
        // participant counts.
        TournFilterData data = new TournFilterData();
        data.setName("Fees");
        data.setType("header");
        ArrayList filterList = this.filterList;
        filterList.add(data);
        TournFilterData data1 = new TournFilterData();
        data1.setName("\u20b90 - \u20b950");
        filterList.add(data1);
        TournFilterData data2 = new TournFilterData();
        data2.setName("\u20b951 - \u20b9100");
        filterList.add(data2);
        TournFilterData data3 = new TournFilterData();
        data3.setName("\u20b9101 - \u20b9500");
        filterList.add(data3);
        TournFilterData data4 = new TournFilterData();
        data4.setName("\u20b9501 - \u20b91000");
        filterList.add(data4);
        TournFilterData data5 = new TournFilterData();
        data5.setName("Above \u20b91000");
        filterList.add(data5);
        TournFilterData data6 = new TournFilterData();
        data6.setName("Winning");
        data6.setType("header");
        filterList.add(data6);
        TournFilterData data7 = new TournFilterData();
        data7.setName("\u20b91 - \u20b9100");
        filterList.add(data7);
        TournFilterData data8 = new TournFilterData();
        data8.setName("\u20b9101 - \u20b91000");
        filterList.add(data8);
        TournFilterData data9 = new TournFilterData();
        data9.setName("\u20b91001 - \u20b910000");
        filterList.add(data9);
        TournFilterData data10 = new TournFilterData();
        data10.setName("\u20b910001 - \u20b91L");
        filterList.add(data10);
        TournFilterData data11 = new TournFilterData();
        data11.setName("Above 1L");
        filterList.add(data11);
        TournFilterData data12 = new TournFilterData();
        data12.setName("No of Participants");
        data12.setType("header");
        filterList.add(data12);
        TournFilterData data13 = new TournFilterData();
        data13.setName("2");
        filterList.add(data13);
        TournFilterData data14 = new TournFilterData();
        data14.setName("3 - 10");
        filterList.add(data14);
        TournFilterData data15 = new TournFilterData();
        data15.setName("11 - 50");
        filterList.add(data15);
        TournFilterData data16 = new TournFilterData();
        data16.setName("51 - 100");
        filterList.add(data16);
        TournFilterData data17 = new TournFilterData();
        data17.setName("101 - 1000");
        filterList.add(data17);
        TournFilterData data18 = new TournFilterData();
        data18.setName("Above 1000");
        filterList.add(data18);
        // Sort buttons are handled by onClick
        getBinding().descendingPrize.setOnClickListener(this);
        getBinding().descendingFees.setOnClickListener(this);
        getBinding().descendingContestant.setOnClickListener(this);
        getBinding().descendingWinner.setOnClickListener(this);
        getBinding().ascendingPrize.setOnClickListener(this);
        getBinding().ascendingFees.setOnClickListener(this);
        getBinding().ascendingContestant.setOnClickListener(this);
        getBinding().ascendingWinner.setOnClickListener(this);
        // The view model must be in place before observeTournaments runs, since it rejects a null
        // model.
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        getBinding().viewPager.setOffscreenPageLimit(4);
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is held;
        // otherwise the switch and the saved flag are both forced off, so the screen does not
        // start by showing notifications as on.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            getBinding().switchNotification.setChecked(false);
            AppHelper.getInstance().getClass();
            AppHelper.saveBoolean("isNotificationOn", false);
        }
        HomeBindingBase refreshBinding = getBinding();
        AdapterBinding refreshListener = new AdapterBinding(this, 2);
        // Pull-to-refresh is handled by the AdapterBinding created with tag 2.
        refreshBinding.swipeRefresh.setOnRefreshListener(refreshListener);
        TabSelected selected = TabSelected.ALL;
        Intrinsics.checkNotNullParameter(selected, "<set-?>");
        selectedTab = selected;
        // With ALL selected, this hides the filter and sort bars and shows pager page 0.
        updateTab();
        HomeBindingBase allBinding = getBinding();
        // Each button gets its own CombinedPotClickListener, and only the integer passed with this
        // activity differs (0 to 7), so that integer is what separates their actions.
        CombinedPotClickListener allListener = new CombinedPotClickListener(this, 4);
        allBinding.btnAll.setOnClickListener(allListener);
        HomeBindingBase tournamentBinding = getBinding();
        CombinedPotClickListener tournamentListener = new CombinedPotClickListener(this, 5);
        tournamentBinding.btnTournament.setOnClickListener(tournamentListener);
        HomeBindingBase quickBinding = getBinding();
        CombinedPotClickListener quickListener = new CombinedPotClickListener(this, 6);
        quickBinding.btnQuick.setOnClickListener(quickListener);
        HomeBindingBase classicBinding = getBinding();
        CombinedPotClickListener classicListener = new CombinedPotClickListener(this, 7);
        classicBinding.btnClassic.setOnClickListener(classicListener);
        HomeBindingBase historyBinding = getBinding();
        CombinedPotClickListener historyListener = new CombinedPotClickListener(this, 0);
        historyBinding.historyButton.setOnClickListener(historyListener);
        HomeBindingBase filterBarBinding = getBinding();
        CombinedPotClickListener filterBarListener = new CombinedPotClickListener(this, 1);
        filterBarBinding.filterBar.setOnClickListener(filterBarListener);
        HomeBindingBase filterButtonBinding = getBinding();
        CombinedPotClickListener filterButtonListener = new CombinedPotClickListener(this, 2);
        filterButtonBinding.filterButton.setOnClickListener(filterButtonListener);
        HomeBindingBase infoBinding = getBinding();
        CombinedPotClickListener infoListener = new CombinedPotClickListener(this, 3);
        infoBinding.infoButton.setOnClickListener(infoListener);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The pager adapter takes its fragments from the support fragment manager.
        GamesPagerAdapter pagerAdapter = new GamesPagerAdapter(supportFragmentManager);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // This second call on the same pager replaces the earlier value of 4, so 5 is the limit in
        // effect once onCreate finishes.
        getBinding().viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public final void onDestroy() {
        // sessionKey is read while the repository is still held, and the field keeps that object
        // after SocketRepository.instance is cleared, so removeListeners still runs on it.
        if (!AppState.keepSocketAlive) {
            SocketHolder.getInstance(getRepository().sessionKey).socket.disconnect();
            SocketRepository.instance = null;
            getRepository().removeListeners();
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == notificationRequestCode) {
            // An empty grantResults array, as when the request is cancelled, counts as a denial; 0
            // is PERMISSION_GRANTED.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                AppHelper.getInstance().getClass();
                AppHelper.saveBoolean("isNotificationOn", true);
                getBinding().switchNotification.setChecked(true);
            } else {
                AppHelper.getInstance().getClass();
                AppHelper.saveBoolean("isNotificationOn", false);
                getBinding().switchNotification.setChecked(false);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (pendingNotificationEnable) {
            getBinding().switchNotification.setChecked(true);
            AppHelper.getInstance().getClass();
            AppHelper.saveBoolean("isNotificationOn", true);
            pendingNotificationEnable = false;
        }
        // Posting with no delay queues the ActionRunnable on this thread's looper, so it runs
        // after onResume returns instead of inside it.
        new Handler().postDelayed(new ActionRunnable(this, 3), 0L);
    }

    /**
     * Lazy-init accessor that throws UninitializedPropertyAccessException when read before
     * onCreate assigns binding.
     */
    public final HomeBindingBase getBinding() {
        HomeBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Same guard for repository, which onCreate sets before its first getRepository call.
     */
    public final SocketRepository getRepository() {
        SocketRepository repository = this.repository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        return repository;
    }

    /**
     * checkNotNull throws if viewModel has not been assigned yet; the LiveData from getPots is
     * observed with this activity as lifecycle owner, so updates stop once it is destroyed.
     */
    public final void observeTournaments(boolean refresh) {
        AppViewModel model = viewModel;
        Intrinsics.checkNotNull(model);
        model.getPots(this, refresh).observe(this, new TaggedObserver(this, 0));
    }

    public final void openFilter(int filterId) {
        // The tournament screen is told it was opened from a filter and which sort button id was
        // used.
        Intent intent = new Intent(this, AcitivityTournament.class);
        intent.putExtra("isFromFilter", true);
        intent.putExtra("filterId", filterId);
        startActivity(intent);
    }

    // Shows the header and pager page for the selected tab
    public final void updateTab() {
        // Visibility 8 is GONE and 0 is VISIBLE. The pager index matches the enum order: ALL 0,
        // TOURNAMENT 1, QUICK 2, CLASSIC 3. ALL does not set the header background or trophy
        // image, so they keep what the previous tab set.
        TabSelected selected = selectedTab;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTab");
            throw null;
        }
        switch (selected) {
            case ALL:
                getBinding().filterBar.setVisibility(8);
                getBinding().sortBar.setVisibility(8);
                getBinding().contentLayout.setVisibility(0);
                getBinding().subtitleText.setText("2 or 4 players Ludo Game Modes");
                getBinding().titleText.setText("Ludo Universe");
                getBinding().viewPager.setCurrentItem(0);
                break;
            // Only the tournament tab shows the filter and sort bars, for example TOURNAMENT moves
            // to page 1 with both bars visible.
            case TOURNAMENT:
                getBinding().filterBar.setVisibility(0);
                getBinding().contentLayout.setVisibility(0);
                getBinding().sortBar.setVisibility(0);
                getBinding().headerBackground.setBackgroundResource(R.drawable.tourn_bg);
                getBinding().trophyImage.setBackgroundResource(R.drawable.trophies);
                getBinding().subtitleText.setText("Pots with online players");
                getBinding().titleText.setText("Tournament");
                getBinding().viewPager.setCurrentItem(1);
                break;
            case QUICK:
                getBinding().filterBar.setVisibility(8);
                getBinding().sortBar.setVisibility(8);
                getBinding().contentLayout.setVisibility(0);
                getBinding().headerBackground.setBackgroundResource(R.drawable.background_h2h);
                getBinding().trophyImage.setBackgroundResource(R.drawable.trophy_dice);
                getBinding().subtitleText.setText("2 or 4 players Ludo Game Modes");
                getBinding().titleText.setText("Multiplayer");
                getBinding().viewPager.setCurrentItem(2);
                break;
            case CLASSIC:
                getBinding().filterBar.setVisibility(8);
                getBinding().sortBar.setVisibility(8);
                getBinding().contentLayout.setVisibility(0);
                getBinding().headerBackground.setBackgroundResource(R.drawable.background_h2h);
                getBinding().trophyImage.setBackgroundResource(R.drawable.trophy_dice);
                getBinding().subtitleText.setText("2 or 4 players Ludo Game Modes");
                getBinding().titleText.setText("Multiplayer");
                getBinding().viewPager.setCurrentItem(3);
                break;
            // All four enum values have their own case, so this branch handles none of them.
            default:
                break;
        }
    }

    public enum TabSelected {
        ALL,
        TOURNAMENT,
        QUICK,
        CLASSIC;

        /**
         * Built once from values(); getEntries hands Kotlin callers this same list.
         */
        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
