/*
 * Supplies one PotsFragment page per entry of items to a state-saving fragment pager, with the
 * page count taken from the list size and every title left empty.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.screens.PotsFragment;
import com.dratevik.quickludo.model.PotDataResponse;

import java.util.ArrayList;

/**
 * Each page is a new PotsFragment whose "fragmentCategory" argument is the lowercased category of
 * the item at that position.
 */
public final class ContestPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Raw list whose entries must be PotDataResponse.Data; the constructor leaves it null, so it
     * has to be assigned before the pager asks for the count.
     */
    public ArrayList items;

    public ContestPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }
    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentCategory", ((PotDataResponse.Data) this.items.get(position)).getCat().toLowerCase());
        Fragment fragment = new PotsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
