/*
 * Backs a four-page pager: page 0 is a CombinedPotsFragment, page 1 a TournamentPotsFragment, and
 * pages 2 and 3 are PotsFragment instances told apart only by the "fragmentCategory" argument,
 * "quick" or "classic". getItem builds a new fragment with a new Bundle on every call, and every
 * page title is the empty string.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.screens.CombinedPotsFragment;
import app.screens.PotsFragment;
import app.screens.TournamentPotsFragment;

public final class GamesPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public GamesPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        // Must stay in step with getItem, which has explicit cases for positions 0 to 3.
        return 4;
    }


    @Override
    public final CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle args;
        switch (position) {

            case 0:
                fragment = new CombinedPotsFragment();
                args = new Bundle();
                fragment.setArguments(args);
            break;

            case 1:
                fragment = new TournamentPotsFragment();
                args = new Bundle();
                fragment.setArguments(args);
            break;

            case 2:
                fragment = new PotsFragment();
                args = new Bundle();
                args.putSerializable(
                    "fragmentCategory", "quick");
                fragment.setArguments(args);
            break;

            case 3:
                fragment = new PotsFragment();
                args = new Bundle();
                args.putSerializable(
                    "fragmentCategory", "classic");
                fragment.setArguments(args);
            break;

            // Any position outside 0 to 3 falls back to the combined list; the pager only asks for
            // positions below getCount.
            default:
                fragment = new CombinedPotsFragment();
                args = new Bundle();
                fragment.setArguments(args);
            break;

        }
        return fragment;
    }

}
