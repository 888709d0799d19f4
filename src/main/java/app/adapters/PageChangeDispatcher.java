/*
 * Turns ViewPager page selections into updates on the screen that owns the pager; scroll events
 * and scroll-state changes are ignored. kind, fixed at construction, picks the owner type that
 * target is cast to, and any kind above 7 is treated as a TdsKnowMoreSheet. The page index is
 * passed through as a tab index, so each owner's tabs must follow its pager's page order.
 */
package app.adapters;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.ActivityInvitedFriends;
import com.dratevik.quickludo.activities.ActivityKyc;
import com.dratevik.quickludo.activities.ActivityLoadMore;

import app.state.AppState;
import androidx.viewpager.widget.ViewPager;
import app.screens.HomeFragment;
import app.screens.MyTournamentsFragment;
import app.ui.LeaderboardSheet;
import app.ui.TdsKnowMoreSheet;

// Page-change listener: only page selection is handled, kind selects the screen it updates.
public final class PageChangeDispatcher implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final Object target;

    public PageChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onPageScrolled(int i, float v, int i2) {
    }

    @Override public final void onPageSelected(int i) {
        switch (kind) {
            case 0: {
                ActivityHome self = (ActivityHome) target;
                // The indexes follow the page order of TabPagerAdapter kind 0: referral, club,
                // home, my tournaments, profile. Index 2 checks the home item, and an index
                // outside 0 to 4 changes nothing.
                switch (i) {
                    case 0:
                        self.binding.bottomNavigation.getMenu().findItem(R.id.item0).setChecked(true);
                        break;
                    case 1:
                        self.binding.bottomNavigation.getMenu().findItem(R.id.item1).setChecked(true);
                        break;
                    case 2:
                        self.binding.bottomNavigation.getMenu().findItem(R.id.home).setChecked(true);
                        break;
                    case 3:
                        self.binding.bottomNavigation.getMenu().findItem(R.id.item3).setChecked(true);
                        // TabPagerAdapter writes the same value 10 when it creates this page.
                        AppState.selectedTab = 10;
                        break;
                    case 4:
                        self.binding.bottomNavigation.getMenu().findItem(R.id.item4).setChecked(true);
                        break;
                }
                break;
            }
            case 1: {
                AcitivityTournament self = (AcitivityTournament) target;
                // Kind 1 records the index first, so refreshTab runs with selectedTab already
                // holding the new page.
                self.selectedTab = i;
                self.refreshTab();
                break;
            }
            case 2: {
                ActivityInvitedFriends self = (ActivityInvitedFriends) target;
                self.selectTab(i);
                break;
            }
            case 3: {
                ActivityKyc self = (ActivityKyc) target;
                self.updatePhotoButtonStyle(i);
                break;
            }
            case 4: {
                ActivityLoadMore self = (ActivityLoadMore) target;
                self.viewPager.setCurrentItem(i);
                self.selectTab(i);
                break;
            }
            case 5: {
                HomeFragment self = (HomeFragment) target;
                // Kind 5 only remembers the page number; nothing is redrawn here.
                self.pageNumber = i;
                break;
            }
            case 6: {
                MyTournamentsFragment self = (MyTournamentsFragment) target;
                self.highlightTab(i);
                // Kind 6 writes the raw page index into the shared AppState.selectedTab, replacing
                // any 10 left there by the home pager.
                AppState.selectedTab = i;
                break;
            }
            case 7: {
                LeaderboardSheet self = (LeaderboardSheet) target;
                self.viewPager.setCurrentItem(i);
                self.selectTab(i);
                break;
            }
            // Kinds 4, 7 and the default share one pattern: the pager is set to the page it just
            // reported, then the tab strip is updated.
            default: {
                TdsKnowMoreSheet self = (TdsKnowMoreSheet) target;
                self.viewPager.setCurrentItem(i);
                self.selectTab(i);
                break;
            }
        }
    }

    @Override public final void onPageScrollStateChanged(int i) {
    }
}
