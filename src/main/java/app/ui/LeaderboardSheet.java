/*
 * Bottom sheet that shows tournament standings in a two-page pager, with two clickable tabs above
 * it. On view creation it requests the standings from the activity-scoped AppViewModel, and
 * StandingsObserver then installs a LeaderboardPagerAdapter. TabClickListener and onRefresh move
 * the pager and call selectTab to highlight the matching tab. While the walkthrough preference is
 * false, a tooltip is prepared and handed to a delayed task, and cancelling the sheet dismisses
 * it. Instances rebuilt without an activity close themselves in onCreate.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import app.ludo.tasks.ApiResponseHandler;
import app.adapters.BaseActivity;
import tasks.DelayedDismissRunnable;
import app.adapters.PageChangeDispatcher;
import app.screens.RefreshCallback;
import androidx.core.content.ContextCompat;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.google.android.gms.internal.measurement.o5_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import viewmodel.AppViewModel;

public final class LeaderboardSheet extends BottomSheetDialogFragment implements RefreshCallback {
    /**
     * Used for the view model lookup, tab tinting and the lifecycle owner cast; it is null only in
     * the rebuilt instance.
     */
    public final Activity activity;
    public final String status;
    /**
     * When true, StandingsObserver opens page 0, the prize page; otherwise it opens page 1.
     */
    public final boolean showRequestsFirst;
    public final String tournId;
    public final TournamentListResponse.PotData potData;
    public final ApiResponseHandler walkthroughListener;
    public final AppViewModel viewModel;
    /**
     * Created only in onCreateView while the walkthrough has not been shown, so it may stay null.
     */
    public DialogController tooltip;
    public ViewPager viewPager;
    public TextView friendsTab;
    public TextView requestTab;

    public LeaderboardSheet(Activity activity, String tournId, String status, boolean showRequestsFirst, TournamentListResponse.PotData potData) {
        this.activity = activity;
        this.status = status;
        this.showRequestsFirst = showRequestsFirst;
        this.tournId = tournId;
        this.potData = potData;
        this.walkthroughListener = null;
        // The activity must be a BaseActivity. The model is scoped to that activity, so every
        // lookup from the same activity gets the same AppViewModel instance.
        this.viewModel = (AppViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) (BaseActivity) activity).get(AppViewModel.class);
    }

    /**
     * Android rebuilds a shown sheet through this constructor when its activity is recreated. The
     * standings it was opened for are not kept, so onCreate closes the rebuilt sheet.
     */
    public LeaderboardSheet() {
        this.activity = null;
        this.status = null;
        this.showRequestsFirst = false;
        this.tournId = null;
        this.potData = null;
        this.walkthroughListener = null;
        this.viewModel = null;
    }

    @Override
    public final void onRefresh() {
        // Returns to the prize page and highlights its tab; this is reached through the static
        // callback set by LeaderboardPagerAdapter.
        this.viewPager.setCurrentItem(0);
        selectTab(0);
    }

    /**
     * Index 0 highlights friendsTab and index 1 highlights requestTab; any other index changes
     * nothing.
     */
    public final void selectTab(int i) {
        if (i == 0) {
            this.friendsTab.setBackgroundResource(R.drawable.background_half_curved_grey);
            this.requestTab.setBackgroundResource(android.R.color.transparent);
        } else if (i == 1) {
            this.requestTab.setBackgroundResource(R.drawable.background_half_curved_grey);
            // mutate gives this view its own copy of the drawable, so the white tint does not
            // spread to other views using the same resource.
            Drawable background = this.requestTab.getBackground().mutate();
            background.setColorFilter(ContextCompat.getColor(this.activity, R.color.white), PorterDuff.Mode.SRC_ATOP);
            this.friendsTab.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // Cleanup runs only when o5_2.u returns false for the walkthrough key. The tooltip is null
        // if onCreateView never built it.
        if (!o5_2.u("isshowWalkThrough_viewstanding")) {
            DialogController tooltipHelper = this.tooltip;
            if (tooltipHelper != null) {
                tooltipHelper.dismiss();
            }
            ApiResponseHandler apiResponseHandler = this.walkthroughListener;
            if (apiResponseHandler != null) {
                apiResponseHandler.onDismissed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.AppBottomSheetDialogTheme);
        if (this.activity == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottomsheet_leaderboard, viewGroup, false);
        this.viewPager = (ViewPager) inflate.findViewById(R.id.childviewpager);
        this.friendsTab = (TextView) inflate.findViewById(R.id.txt_friends);
        this.requestTab = (TextView) inflate.findViewById(R.id.txt_request);
        AppViewModel appViewModel = this.viewModel;
        Activity activity2 = this.activity;
        // The observer is tied to the activity's lifecycle rather than the sheet's. It builds the
        // pager adapter when data arrives, so the pager stays empty until then.
        appViewModel.getStandings(activity2, this.tournId, "0").observe((LifecycleOwner) activity2, new StandingsObserver(this));
        this.viewPager.addOnPageChangeListener(new PageChangeDispatcher(this, 7));
        this.friendsTab.setOnClickListener(new TabClickListener(this,0));
        // friendsTab maps to page 0 and requestTab to page 1.
        this.requestTab.setOnClickListener(new TabClickListener(this,1));
        AppHelper.getInstance().getClass();
        // The tooltip is prepared only while this preference is false. The posted task gets the
        // sheet and its root view and runs 500 ms later, after this method has returned the view.
        if (!AppHelper.getBooleanPref("isshowWalkThrough_viewstanding")) {
            DialogController tooltipHelper = DialogController.create(getActivity());
            this.tooltip = tooltipHelper;
            tooltipHelper.setLayout(R.layout.wt_pot_first);
            ((TextView) this.tooltip.layoutView.findViewById(R.id.txt_second_info)).setText(Html.fromHtml("Leaderboard shows your Rank, Entry details and your score details."));
            new Handler().postDelayed(new DelayedDismissRunnable(18, this, inflate), 500);
        }
        return inflate;
    }
}
