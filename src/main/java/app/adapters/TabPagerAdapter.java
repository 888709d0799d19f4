/*
 * Creates the fragment for each pager position on request, with kind, fixed at construction,
 * choosing one of three page sets. getCount must agree with the positions getItem handles, since a
 * position outside them yields null. Each getItem call builds a new fragment, and
 * FragmentStatePagerAdapter decides when to ask for one.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.screens.ClubFragment;
import app.screens.FaqFragment;
import app.screens.HomeFragment;
import app.screens.MyTournamentFragment;
import app.screens.MyTournamentsFragment;
import app.screens.ProfileFragment;
import app.screens.ReferralFragment;
import app.screens.TaxPolicyFragment;

import app.state.AppState;

// Position->Fragment factory; kind picks the page set: 0 = home tabs, 1 = tournament status pages ("2", "1", "3"), other = TDS pages.
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final int kind;
    public final Object data;

    /**
     * Unlike PageChangeDispatcher, the int that selects the set comes last here.
     */
    public TabPagerAdapter(Object data, FragmentManager fm, int type) {
        super(fm);
        kind = type;
        this.data = data;
    }

    @Override
    public final int getCount() {
        switch (kind) {
            // Five home tabs and three status pages; any other kind gets the two TDS pages.
            case 0: return 5;
            case 1: return 3;
            default: return 2;
        }
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment fragment = null;
        switch (kind) {
            case 0: {
                switch (i) {
                    case 0: {
                        fragment = new ReferralFragment();
                        break;
                    }
                    case 1: {
                        Bundle args = new Bundle();
                        fragment = new ClubFragment();
                        fragment.setArguments(args);
                        break;
                    }
                    // HomeFragment sits at index 2, the middle of the five tabs, matching the home
                    // item PageChangeDispatcher checks for page 2.
                    case 2: {
                        Bundle args2 = new Bundle();
                        fragment = new HomeFragment();
                        fragment.setArguments(args2);
                        break;
                    }
                    case 3: {
                        // Building this page resets the shared AppState.selectedTab to 10, the
                        // same value PageChangeDispatcher kind 0 writes when page 3 is selected.
                        AppState.selectedTab = 10;
                        Bundle args3 = new Bundle();
                        fragment = new MyTournamentsFragment();
                        fragment.setArguments(args3);
                        break;
                    }
                    case 4: {
                        Bundle args4 = new Bundle();
                        fragment = new ProfileFragment();
                        fragment.setArguments(args4);
                        break;
                    }
                }
                break;
            }
            case 1: {
                // All status pages share one fragment class and differ only in the status
                // argument; a position outside 0 to 2 gets an empty bundle.
                fragment = new MyTournamentFragment();
                Bundle args5 = new Bundle();
                switch (i) {
                    case 1: {
                        args5.putString("status", "1");
                        break;
                    }
                    case 2: {
                        args5.putString("status", "3");
                        break;
                    }
                    // Position 0 is the last case, so the missing break changes nothing.
                    case 0: {
                        args5.putString("status", "2");
                    }
                }
                fragment.setArguments(args5);
                break;
            }
            default: {
                fragment = null;
                // Here position 0 is the tax policy page and 1 the FAQ page; any other position
                // returns null.
                switch (i) {
                    case 0: {
                        fragment = new TaxPolicyFragment();
                        fragment.setArguments(new Bundle());
                        break;
                    }
                    case 1: {
                        fragment = new FaqFragment();
                        fragment.setArguments(new Bundle());
                        // This bundle replaces the empty one set just above, so the FAQ page
                        // receives is_tds_faqs set to true.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_tds_faqs", true);
                        fragment.setArguments(bundle);
                    }
                }
            }
        }
        return fragment;
    }
}
