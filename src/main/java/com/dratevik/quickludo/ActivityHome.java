package com.dratevik.quickludo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import app.adapters.BaseActivity;
import app.adapters.ClickActionHandler;
import app.adapters.DialogClickHandler;
import app.adapters.DispatchClickListener;
import app.adapters.PageChangeDispatcher;
import app.adapters.TabPagerAdapter;
import app.ui.AppHelper;
import app.ui.binding.WalkthroughBinding;
import app.work2.PlayerSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Home screen: five tabs in a pager driven by the bottom bar, with the first-run walkthrough
 * overlay on top.
 */
public class ActivityHome extends BaseActivity {

    /**
     * The live home screen; the walkthrough reset and the reminder dialogs reach it through here.
     */
    public static ActivityHome instance;

    public WalkthroughBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        app.state.AppState.contextMain = this;
        binding = (WalkthroughBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Page changes tick the matching bottom-bar item, and bottom-bar picks move the pager.
        binding.viewPager.addOnPageChangeListener(new PageChangeDispatcher(this, 0));
        binding.bottomNavigation.setOnItemSelectedListener(new PlayerSelectListener(this, 0));
        binding.walkthroughLayout.setOnClickListener(new ClickActionHandler(this, 0));
        refresh();
        // Coming back from the game history, which is opened from the profile tab.
        if (getIntent().getBooleanExtra("from_history", false)) {
            selectTab(4);
        }
    }

    /**
     * Rebuilds the tabs on the home page and shows the walkthrough again while its flag is clear.
     */
    public final void refresh() {
        binding.viewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), 0));
        selectTab(2);
        if (!AppHelper.getBooleanPref("isshowWalkThrough_home")) {
            binding.walkthroughLayout.setVisibility(View.VISIBLE);
            binding.infoFirstLayout.setVisibility(View.VISIBLE);
            binding.infoFirstPointer.setVisibility(View.VISIBLE);
            binding.infoSecondLayout.setVisibility(View.GONE);
        } else {
            binding.walkthroughLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The back arrow of the club and tournament tabs returns to the home tab.
     */
    public final void refreshDrawer() {
        selectTab(2);
    }

    /**
     * The profile tab's back arrow returns to the home tab.
     */
    public final void handleProfileMenuAction() {
        selectTab(2);
    }

    public final void selectTab(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Back on the home screen asks before leaving the app.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        View inflate = layoutInflater.inflate(R.layout.logout_dialog, null, false);
        Button button = (Button) inflate.findViewById(R.id.btn_confirm);
        Button button2 = (Button) inflate.findViewById(R.id.btn_cancel);
        // Confirm keeps the user here; cancel closes the sheet and the app.
        button.setOnClickListener(new DialogClickHandler(bottomSheetDialog, 0));
        button2.setOnClickListener(new DispatchClickListener(bottomSheetDialog, this, 0));
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.show();
    }
}
