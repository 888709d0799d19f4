/*
 * Bottom sheet with a two-page pager, supplied by a TabPagerAdapter with a page count of 2, and
 * two tabs above it. onCreateView wires up the pager, a PageChangeDispatcher and one
 * TdsTabClickListener per tab. Clicking a tab moves the pager and calls selectTab to restyle both
 * tabs, and page 0 shows first.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.adapters.PageChangeDispatcher;
import app.adapters.TabPagerAdapter;

import com.dratevik.quickludo.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.core.content.ContextCompat;

public final class TdsKnowMoreSheet extends BottomSheetDialogFragment {
    /**
     * Not assigned in this class. selectTab(1) passes it to ContextCompat.getColor, so it must
     * hold a context before the second tab is chosen.
     */
    public Activity activity;
    public ViewPager viewPager;
    public TextView taxTab;
    public TextView faqTab;

    /**
     * Index 0 highlights taxTab, and index 1 highlights faqTab with a white tint; other indexes do
     * nothing.
     */
    public final void selectTab(int i) {
        if (i == 0) {
            this.taxTab.setBackgroundResource(R.drawable.background_half_curved_grey);
            this.faqTab.setBackgroundResource(android.R.color.transparent);
        } else if (i == 1) {
            this.faqTab.setBackgroundResource(R.drawable.background_half_curved_grey);
            // mutate keeps the tint off other views that share this drawable resource.
            Drawable background = this.faqTab.getBackground().mutate();
            background.setColorFilter(ContextCompat.getColor(this.activity, R.color.white), PorterDuff.Mode.SRC_ATOP);
            this.taxTab.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme argument sets the sheet's appearance.
        setStyle(0, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.tds_know_more_bottomsheet, viewGroup, false);
        this.viewPager = (ViewPager) inflate.findViewById(R.id.view_pager_bottom);
        this.taxTab = (TextView) inflate.findViewById(R.id.txt_new_tax_policy);
        this.faqTab = (TextView) inflate.findViewById(R.id.txt_faqs_new);
        this.viewPager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), 2));
        this.viewPager.setCurrentItem(0);
        this.viewPager.addOnPageChangeListener(new PageChangeDispatcher(this, 8));
        this.taxTab.setOnClickListener(new TdsTabClickListener(this,0));
        this.faqTab.setOnClickListener(new TdsTabClickListener(this,1));
        return inflate;
    }
}
