/*
 * Hosts three pages in a ViewPager, with txtFriends, txtRequest and txtSearch acting as the labels
 * for pages 0, 1 and 2. onCreateView inflates the layout, attaches a TabPagerAdapter, and wires
 * the labels to TabClickListener. It also wires the back image, swipe-to-refresh and page changes
 * to other handlers. highlightTab gives the selected label the grey half-curved background and
 * clears the other two. The fragment-scoped view model is asked to refresh data on every resume.
 */
package app.screens;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dratevik.quickludo.R;

import app.adapters.PageChangeDispatcher;
import app.adapters.TabPagerAdapter;
import app.ludo.tasks.ClickHandler;
import app.ui.binding.FriendsBaseBinding;
import app.binding.AdapterBinding;
import tasks.DelayedPlayTask;
import viewmodel.AppViewModel;
import androidx.core.content.ContextCompat;

public class MyTournamentsFragment extends Fragment {
    public static final int defaultTab = 0;

    public FriendsBaseBinding binding;
    public AppViewModel viewModel;

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. The task is posted with the tab and runs after 200 ms.
     */
    public final void scheduleTabSelect(int tab) {
        new Handler().postDelayed(new DelayedPlayTask(tab, 2, this), 200L);
    }

    /**
     * Tabs 1 and 2 also tint their background white; tab 0 gets no tint. Any value other than 0, 1
     * or 2 changes nothing.
     */
    public final void highlightTab(int tab) {
        if (tab == 0) {
            this.binding.txtFriends.setBackgroundResource(R.drawable.background_half_curved_grey);
            this.binding.txtSearch.setBackgroundResource(android.R.color.transparent);
            this.binding.txtRequest.setBackgroundResource(android.R.color.transparent);
        } else {
            if (tab == 1) {
                this.binding.txtRequest.setBackgroundResource(R.drawable.background_half_curved_grey);
                // mutate() gives this view its own drawable state, so the colour filter does not
                // spread to other views that use the same resource.
                Drawable background = this.binding.txtRequest.getBackground().mutate();
                Context context = getContext();
                // getContext() is non-null only while the fragment is attached, and
                // ContextCompat.getColor needs it.
                background.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP);
                this.binding.txtFriends.setBackgroundResource(android.R.color.transparent);
                this.binding.txtSearch.setBackgroundResource(android.R.color.transparent);
                return;
            }
            if (tab == 2) {
                this.binding.txtSearch.setBackgroundResource(R.drawable.background_half_curved_grey);
                Drawable background2 = this.binding.txtSearch.getBackground().mutate();
                Context context2 = getContext();
                background2.setColorFilter(ContextCompat.getColor(context2, R.color.white), PorterDuff.Mode.SRC_ATOP);
                this.binding.txtFriends.setBackgroundResource(android.R.color.transparent);
                this.binding.txtRequest.setBackgroundResource(android.R.color.transparent);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing this fragment as the owner scopes the view model to the fragment, unlike the
        // activity scope that CombinedPotsFragment uses.
        this.viewModel = (AppViewModel) new androidx.lifecycle.ViewModelProvider(this).get(AppViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (FriendsBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_mytournaments, viewGroup, false);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, getChildFragmentManager(), 1);
        this.binding.viewPager.setAdapter(tabPagerAdapter);
        // A limit of 3 keeps up to three pages on each side of the current one alive, so with
        // three pages all of them stay created once visited.
        this.binding.viewPager.setOffscreenPageLimit(3);
        this.binding.txtFriends.setOnClickListener(new TabClickListener(this, 0));
        this.binding.txtRequest.setOnClickListener(new TabClickListener(this, 1));
        this.binding.txtSearch.setOnClickListener(new TabClickListener(this, 2));
        this.binding.imageBack.setOnClickListener(new ClickHandler(this, 22));
        this.binding.swipeRefresh.setOnRefreshListener(new AdapterBinding(this, 13));
        this.binding.viewPager.addOnPageChangeListener(new PageChangeDispatcher(this, 6));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after creation.
        this.viewModel.refreshData(getContext(), true);
    }
}
