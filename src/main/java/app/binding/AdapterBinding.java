/*
 * Implements five listener interfaces so that one instance, built with a screen and a kind number,
 * can be passed wherever any of them is needed. Each callback casts target to the type its kind
 * requires. onRefresh handles kinds 2, 3, 7 and 11 by name and sends every other kind to
 * MyTournamentsFragment. onActivityResult handles 4 and 5 and sends the rest to the PAN upload
 * screen. onConfigureTab handles 17 and sends the rest to SportsLeagueFragment. onDismiss and
 * onTouch ignore kind. A kind passed to the wrong callback lands in that callback's default branch
 * and fails with ClassCastException.
 */
package app.binding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contest.HomeTabsFragment;
import app.contest.SportsLeagueFragment;
import app.screens.HomeFragment;
import app.screens.MyTournamentsFragment;

import com.cylaza.Model.SportsModel;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.ActivityAadharManualUpload;
import com.dratevik.quickludo.activities.ActivityBankManualUpload;
import com.dratevik.quickludo.activities.ActivityHeadPot;
import com.dratevik.quickludo.activities.ActivityPanManualUpload;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.callbacks.PotDataObserver2;

import java.util.List;

/**
 * Shared listener whose behaviour is selected by {@link #kind}; {@link #target} holds the screen it
 * works on. Kinds 2, 3, 7, 11 and 13 are pull-to-refresh listeners, 4, 5 and 9 receive a picked
 * image, 17 and 20 label sports tabs, 1 closes the chat popup or keeps a list's touches, and the
 * other kinds only carry their target (10 the offer screen, 19 and 21 a DataHandler, 0 the
 * leaderboard-category ApiResponseHandler).
 */
public final class AdapterBinding implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Uri>,
        TabLayoutMediator.TabConfigurationStrategy, PopupWindow.OnDismissListener, View.OnTouchListener {
    /**
     * Fixed at construction, so one instance always takes the same branch of each switch.
     */
    public final int kind;
    public final Object target;

    public AdapterBinding(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 2:
                // The tournaments observer stops the spinner when the list arrives.
                ((AcitivityCombinedPot) target).observeTournaments(false);
                return;
            case 3: {
                AcitivityTournament activity = (AcitivityTournament) target;
                // The spinner is hidden at once, before the reload, so it never waits on the
                // load's result.
                activity.binding.refreshLayout.setRefreshing(false);
                // A pull always asks the server, never the cached list.
                activity.loadTournaments(false, false);
                return;
            }
            case 7: {
                ActivityHeadPot activity = (ActivityHeadPot) target;
                activity.binding.refreshLayout.setRefreshing(false);
                // The returned data is observed with the activity as lifecycle owner, so
                // PotDataObserver2 stops receiving once the activity is destroyed.
                activity.potViewModel.loadPotData(activity, true).observe(activity, new PotDataObserver2(activity, 0));
                return;
            }
            case 11: {
                HomeFragment fragment = (HomeFragment) target;
                fragment.binding.refreshLayout.setRefreshing(false);
                // Banners and the shared view model data are both reloaded by one pull.
                fragment.loadBanners();
                fragment.sharedViewModel.loadData(fragment.getActivity(), false, false);
                return;
            }
            default: {
                MyTournamentsFragment fragment = (MyTournamentsFragment) target;
                fragment.binding.swipeRefresh.setRefreshing(false);
                // The second argument is true here, unlike the false passed by the home screen's
                // refresh.
                fragment.viewModel.refreshData(fragment.getContext(), true);
                return;
            }
        }
    }

    /**
     * A null Uri means the picker was closed without a choice; the previous image is kept. The
     * picked image goes to the screen's own gallery branch.
     */
    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        switch (kind) {
            case 4: {
                ActivityAadharManualUpload activity = (ActivityAadharManualUpload) target;
                // The Uri is wrapped in an Intent and passed through the screen's own
                // onActivityResult with its gallery request code, so it takes the same path as a
                // result from startActivityForResult.
                activity.onActivityResult(activity.galleryRequestCode, Activity.RESULT_OK, new Intent().setData(uri));
                return;
            }
            case 5: {
                ActivityBankManualUpload activity = (ActivityBankManualUpload) target;
                activity.onActivityResult(activity.galleryRequestCode, Activity.RESULT_OK, new Intent().setData(uri));
                return;
            }
            default: {
                ActivityPanManualUpload activity = (ActivityPanManualUpload) target;
                // The PAN screen's gallery code is REQUEST_PICK_IMAGE rather than
                // galleryRequestCode.
                activity.onActivityResult(activity.REQUEST_PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(uri));
                return;
            }
        }
    }

    /**
     * Labels tab i with the sport at the same index and its drawable, found by the sport's image
     * name (no icon when no drawable has that name).
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (kind) {
            case 17: {
                HomeTabsFragment fragment = (HomeTabsFragment) target;
                // sports is cast to a List here, and i must be a valid index into it or get
                // throws.
                SportsModel sport = (SportsModel) ((List) fragment.sports).get(i);
                tab.setText(sport.getSportName());
                // getIdentifier returns 0 when no drawable has that name, which is why 0 is
                // checked before setIcon.
                int icon = fragment.getResources().getIdentifier(sport.getSportImg(), "drawable", fragment.mContext.getPackageName());
                if (icon != 0) tab.setIcon(icon);
                return;
            }
            default: {
                SportsLeagueFragment fragment = (SportsLeagueFragment) target;
                SportsModel sport = (SportsModel) fragment.sports.get(i);
                tab.setText(sport.getSportName());
                int icon = fragment.getResources().getIdentifier(sport.getSportImg(), "drawable", fragment.mContext.getPackageName());
                if (icon != 0) tab.setIcon(icon);
                return;
            }
        }
    }

    /** The chat popup took the keyboard; closing it restores the board's full screen. */
    @Override
    public void onDismiss() {
        ((ActivityPointSpeedLudoBoard) target).enableFullScreen();
    }

    /**
     * Keeps the touches of a list nested in a scrolling page for the list itself; the event is not
     * consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Stops every ancestor from intercepting the rest of this gesture; a view with no parent
        // would throw NullPointerException here.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false lets the view's own touch handling and click listeners still run.
        return false;
    }
}
