package app.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.pager.PageChangeListener;
import app.screens.BannerFragment;

public final class SectionsPagerAdapter extends androidx.fragment.app.k1_2 implements PageChangeListener {

    public SectionsPagerAdapter(androidx.fragment.app.b1_2 fm) {
        super(fm);
    }

    @Override
    public final Fragment o(int ZERO_INDEX) {
        // The position argument and this value are not used; every page gets a fresh fragment with
        // empty arguments.
        int dummySectionNumber =  BannerFragment.ZERO_INDEX;
        Bundle args = new Bundle();
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int f() {
        // Always three pages.
        return 3;
    }

    @Override
    public final int g() {
        // Returns -2 for every item.
        return -2;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public final Parcelable l() {
        Bundle bundle = (Bundle) super.l();
        if (bundle != null) {
            // saved fragment states are discarded
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
