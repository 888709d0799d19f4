/*
 * Supplies a ViewPager with a fixed three pages, each a new BannerFragment given an empty
 * arguments bundle. The class also implements the pager's page-change callbacks, all as empty
 * methods. It overrides item position and saved state so that pages are rebuilt instead of
 * restored.
 */
package app.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.screens.BannerFragment;

public final class SectionsPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int ZERO_INDEX) {
        int dummySectionNumber =  BannerFragment.ZERO_INDEX;
        Bundle args = new Bundle();
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so on each notifyDataSetChanged the pager treats every
        // page as removed and recreates it.
        return -2;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final Parcelable saveState() {
        // Only the "states" key is cleared, so any other entries the superclass wrote remain; a
        // null bundle is returned unchanged.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // saved fragment states are discarded
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
