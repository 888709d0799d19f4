/*
 * Turns each myTournaments response into list contents, empty-state views and tab choices for a
 * MyTournamentFragment. A successful response refills allTournaments through StatusMatchesFilter,
 * adds to ongoingTournaments and completedTournaments through RunningStatusFilter and
 * FinishedStatusFilter, and notifies the adapter. When allTournaments has entries, the parent
 * MyTournamentsFragment is asked to select a tab. That choice rests on the static
 * AppState.selectedTab, AppHelper.isLoggedIn and AcitivityHistory.needsRefresh flags and on the
 * fragment's currentTab.
 */
package app.screens;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityHistory;
import com.dratevik.quickludo.model.MyTournametsResponse;

import app.ui.AppHelper;
import app.state.AppState;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class TournamentsObserver implements Observer {

    public final MyTournamentFragment owner;

    public TournamentsObserver(MyTournamentFragment tournamentFragment) {
        owner = tournamentFragment;
    }

    @Override
    public final void onChanged(Object response) {
        MyTournametsResponse myTournametsResponse = (MyTournametsResponse) response;
        // A null or unsuccessful response leaves the lists and views untouched.
        if (myTournametsResponse != null && myTournametsResponse.isSuccess()) {
            final MyTournamentFragment fragment = owner;

            // Step 1: Refill the displayed list
            fragment.allTournaments.clear();
            // The adapter reads allTournaments itself, so the list is cleared and refilled rather
            // than replaced; the later notify then shows the new data.
            fragment.allTournaments.addAll(
                    myTournametsResponse.getData().stream()
                            .filter(new StatusMatchesFilter(this))
                            .collect(Collectors.toList())
            );

            // Step 2: Collect running tournaments
            final ArrayList<MyTournametsResponse.Data> ongoingTournaments = fragment.ongoingTournaments;
            List<MyTournametsResponse.Data> runningList = myTournametsResponse.getData()
                    .stream()
                    .filter(new RunningStatusFilter())
                    .collect(Collectors.toList());
            ongoingTournaments.addAll(runningList);
            // For "1" and "3" tabs the empty layout is hidden here as soon as the matching
            // category has entries, before the general check below.
            if (fragment.status.equalsIgnoreCase("1") && ongoingTournaments.size() > 0) {
                fragment.binding.layoutEmpty.setVisibility(View.GONE);
            }

            // Step 3: Collect finished tournaments
            final ArrayList<MyTournametsResponse.Data> completedTournaments = fragment.completedTournaments;
            List<MyTournametsResponse.Data> finishedList = myTournametsResponse.getData()
                    .stream()
                    .filter(new FinishedStatusFilter())
                    .collect(Collectors.toList());
            completedTournaments.addAll(finishedList);
            if (fragment.status.equalsIgnoreCase("3") && completedTournaments.size() > 0) {
                fragment.binding.layoutEmpty.setVisibility(View.GONE);
            }

            // Step 4: UI Update Based on Status
            fragment.tournamentAdapter.notifyDataSetChanged();

            // A non-empty list drives tab selection. With no entries, the else branch shows an
            // icon and text for status 1, 2 or 3 and leaves any other status as it was.
            if (fragment.allTournaments.size() > 0) {
                fragment.binding.layoutEmpty.setVisibility(View.GONE);

                // Each parent cast below requires this fragment to be a child of a
                // MyTournamentsFragment.
                final String currentStatus = fragment.status;
                // "1" and "2" tabs set AppHelper.isLoggedIn, which then stops "3" tabs from
                // choosing a tab; a "3" tab that runs while the flag is still false selects index
                // 3 - 1 = 2.
                if (currentStatus.equals("1") || currentStatus.equals("2")) {
                    AppHelper.isLoggedIn = true;

                    final ArrayList<MyTournametsResponse.Data> ongoingList = new ArrayList<>();
                    List<MyTournametsResponse.Data> filterRunning = myTournametsResponse.getData()
                            .stream()
                            .filter(new OngoingTournamentFilter())
                            .collect(Collectors.toList());
                    ongoingList.addAll(filterRunning);
                    // The value 10 is handled apart from the indexes 0 to 2 used below. Example:
                    // status "1" with no entry of status "2" schedules tab 1 and sets selectedTab
                    // to 1; with any status "2" entry, tab 0 is scheduled and selectedTab becomes
                    // 0.
                    if (AppState.selectedTab == 10) {
                        if (ongoingList.size() > 0) {
                            if (fragment.status.equalsIgnoreCase("2")) {
                                fragment.binding.layoutEmpty.setVisibility(View.GONE);
                            }
                            ((MyTournamentsFragment) fragment.getParentFragment()).scheduleTabSelect(0);
                            AppState.selectedTab = 0;
                        } else {
                            ((MyTournamentsFragment) fragment.getParentFragment()).scheduleTabSelect(fragment.status.equals("1") ? 1 : 0);
                            if (fragment.status.equalsIgnoreCase("1")) {
                                AppState.selectedTab = 1;
                            } else {
                                AppState.selectedTab = 0;
                            }
                        }
                    } else {
                        ((MyTournamentsFragment) fragment.getParentFragment()).scheduleTabSelect(AppState.selectedTab);
                    }

                    if (AcitivityHistory.needsRefresh) {
                        fragment.currentTab++;
                        ((MyTournamentsFragment) fragment.getParentFragment()).scheduleTabSelect(2);
                    }

                    // Example: currentTab 0 with needsRefresh true moves to 1, schedules tab 2 and
                    // keeps the flag true; the next response moves it to 2, schedules tab 2 again
                    // and clears the flag, so the jump then stops.
                    int currentTab = fragment.currentTab;
                    if (currentTab == 1 || currentTab == 3) {
                        AcitivityHistory.needsRefresh = true;
                    } else {
                        AcitivityHistory.needsRefresh = false;
                    }
                    // new Handler() binds to the calling thread's Looper, which is the main thread
                    // for LiveData callbacks, so TaskRunner kind 3 runs there about 500 ms later.
                    new Handler().postDelayed(new TaskRunner(this, 3), 500);
                } else {
                    if (!AppHelper.isLoggedIn) {
                        ((MyTournamentsFragment) fragment.getParentFragment()).scheduleTabSelect(Integer.parseInt(fragment.status) - 1);
                    }
                }
            } else {
                // Empty State Handling
                if (fragment.status.equalsIgnoreCase("1")) {
                    fragment.binding.layoutEmpty.setVisibility(View.VISIBLE);
                    fragment.binding.emptyIcon.setImageResource(R.drawable.upcoming_no_tour);
                    fragment.binding.emptyText.setText("No Upcoming Tournament");
                } else if (fragment.status.equalsIgnoreCase("2")) {
                    fragment.binding.layoutEmpty.setVisibility(View.VISIBLE);
                    fragment.binding.emptyIcon.setImageResource(R.drawable.ongoing_no_tour);
                    fragment.binding.emptyText.setText("No Ongoing Tournament");
                } else if (fragment.status.equalsIgnoreCase("3")) {
                    fragment.binding.layoutEmpty.setVisibility(View.VISIBLE);
                    fragment.binding.emptyIcon.setImageResource(R.drawable.completed_no_tour);
                    fragment.binding.emptyText.setText("No Tournament Played");
                }
            }
        }
    }
}
