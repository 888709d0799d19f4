/*
 * Handles three LiveData streams for CombinedPotsFragment, chosen by kind, and ignores null values
 * in every branch. The tournament list branch refills the fragment's solo lists and then starts
 * loading pot data, which it observes with a new kind 2 instance. The pot data branch splits
 * categories into the quick and classic lists, rebuilds combinedPots from them, and refreshes the
 * socket repository. The join branch records the joined id and flags the matching quick pot. Every
 * branch writes into the fragment's existing list objects and then calls notifyDataSetChanged on
 * its adapter.
 */
package app.screens;

import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.model.AadharOTPResponse;
import com.dratevik.quickludo.model.PotDataResponse;
import com.dratevik.quickludo.model.TournamentListResponse;

import app.compat.SessionExpiryHandler;
import sorting.SortComparator;
import app.ui.AppHelper;
import viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public final class DataObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final CombinedPotsFragment owner;

    public DataObserver(CombinedPotsFragment combinedPotsFragment, int kind) {
        this.kind = kind;
        this.owner = combinedPotsFragment;
    }

    // kind 0: tournament list, 1: join result, anything else: pot data
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        CombinedPotsFragment combinedPotsFragment = this.owner;
        switch (kind) {
            case 0: {
                TournamentListResponse tournamentListResponse = (TournamentListResponse) obj;
                int code = CombinedPotsFragment.requestCode;
                if (tournamentListResponse != null) {
                    // An errorType of 404 is treated as an expired session, and the method returns
                    // before any list is touched.
                    if (tournamentListResponse.errorType == 404) {
                        SessionExpiryHandler.handleSessionExpired(combinedPotsFragment.requireActivity());
                        return;
                    }
                    ArrayList soloItems = combinedPotsFragment.soloItems;
                    // Both lists are cleared first, so a repeated emission replaces their entries
                    // instead of appending duplicates.
                    soloItems.clear();
                    ArrayList soloItemsCopy = combinedPotsFragment.soloItemsCopy;
                    soloItemsCopy.clear();
                    // subList takes at most the first two solo entries, or fewer when the server
                    // returns fewer than two. With five entries, only entries 0 and 1 are kept.
                    soloItems.addAll(tournamentListResponse.getData().getSolo().subList(0, Math.min(2, tournamentListResponse.getData().getSolo().size())));
                    // The copy is filled before sorting, so it keeps the server order while
                    // soloItems is reordered below.
                    soloItemsCopy.addAll(tournamentListResponse.getData().getSolo().subList(0, Math.min(2, tournamentListResponse.getData().getSolo().size())));
                    // Sorting runs only with two entries, because zero or one entry has no order
                    // to change.
                    if (soloItems.size() > 1) {
                        SortComparator comparator = new SortComparator(combinedPotsFragment, 3);
                        if (soloItems.size() > 1) {
                            Collections.sort(soloItems, comparator);
                        }
                    }
                    AppViewModel appViewModel = combinedPotsFragment.commonViewModel;
                    // Pot data is requested only after a valid tournament list, and a new observer
                    // is attached on each such emission.
                    androidx.lifecycle.LiveData loadData = appViewModel.loadData(combinedPotsFragment.requireActivity(), true);
                    loadData.observe(combinedPotsFragment.getViewLifecycleOwner(), new DataObserver(combinedPotsFragment, 2));
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = combinedPotsFragment.adapter;
                    // At this point only the solo entries have changed; combinedPots is rebuilt
                    // later, when pot data arrives.
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 1: {
                AadharOTPResponse aadharOTPResponse = (AadharOTPResponse) obj;
                int code = CombinedPotsFragment.requestCode;
                // A failed result, or one without data, is ignored.
                if (aadharOTPResponse != null && aadharOTPResponse.success && aadharOTPResponse.data != null) {
                    String contestId = aadharOTPResponse.data.contestId;
                    // An empty or missing contestId returns before anything is saved.
                    if (contestId == null || contestId.length() == 0) {
                        return;
                    }
                    // Both writes happen before the search, so they remain in place even when no
                    // quick pot matches the contest.
                    AppHelper.isInitialized = true;
                    AppHelper.getInstance().getClass();
                    AppHelper.saveString("joinedID", aadharOTPResponse.data.joinedId);
                    Iterator iterator = combinedPotsFragment.quickPots.iterator();
                    while (iterator.hasNext()) {
                        LudoPot ludoPot = (LudoPot) iterator.next();
                        // The pot id is compared as text, ignoring case. For example, id 42
                        // matches contestId "42". Only the first match is flagged, and the adapter
                        // is notified only when a match is found.
                        if (kotlin.text.StringsKt.equals(String.valueOf(ludoPot.getId()), aadharOTPResponse.data.contestId, true)) {
                            ludoPot.setQlJoined(true);
                            androidx.recyclerview.widget.RecyclerView.Adapter adapter = combinedPotsFragment.adapter;
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                PotDataResponse potDataResponse = (PotDataResponse) obj;
                int code = CombinedPotsFragment.requestCode;
                if (potDataResponse != null) {
                    // The response list is copied with new ArrayList before iterating, and the
                    // fragment's list fields are read on each pass until the iterator is
                    // exhausted.
                    Iterator iterator = new ArrayList(potDataResponse.getData()).iterator();
                    ArrayList classicPots;
                    ArrayList quickPots;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        classicPots = combinedPotsFragment.classicPots;
                        quickPots = combinedPotsFragment.quickPots;
                        if (!hasNext) {
                            break;
                        }
                        PotDataResponse.Data data = (PotDataResponse.Data) iterator.next();
                        if (potDataResponse.getData() != null) {
                            String cat = data.getCat();
                            Locale locale = Locale.getDefault();
                            // Lowercasing with the default locale lets "Classic" and "CLASSIC"
                            // both match.
                            String lowerCase = cat.toLowerCase(locale);
                            // A classic category moves on to the next category, so categories
                            // listed after it are still read.
                            if (lowerCase.equals("classic")) {
                                classicPots.clear();
                                // Like the solo list, this keeps at most the first two pots.
                                classicPots.addAll(data.getPots().subList(0, Math.min(2, data.getPots().size())));
                                continue;
                            }
                            String cat2 = data.getCat();
                            Locale locale2 = Locale.getDefault();
                            String lowerCase2 = cat2.toLowerCase(locale2);
                            // The flag is reset to false and set back to true only if a kept quick
                            // pot has type 2 and is joined. For pots [type 1 joined, type 2
                            // joined], the flag becomes true at the second pot.
                            if (lowerCase2.equals("quick")) {
                                AppHelper.isInitialized = false;
                                quickPots.clear();
                                quickPots.addAll(data.getPots().subList(0, Math.min(2, data.getPots().size())));
                                Iterator potIterator = quickPots.iterator();
                                while (potIterator.hasNext()) {
                                    LudoPot ludoPot = (LudoPot) potIterator.next();
                                    if (ludoPot.getType() == 2 && ludoPot.isQlJoined()) {
                                        AppHelper.isInitialized = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    ArrayList combinedPots = combinedPotsFragment.combinedPots;
                    // A category list is cleared only when its category appears in the response,
                    // so a category missing from this response keeps its previous pots in the
                    // rebuilt list.
                    combinedPots.clear();
                    if (quickPots.size() > 0) {
                        ((LudoPot) quickPots.get(0)).setSowHeader(true);
                        combinedPots.addAll(quickPots);
                    }
                    if (classicPots.size() > 0) {
                        ((LudoPot) classicPots.get(0)).setSowHeader(true);
                        combinedPots.addAll(classicPots);
                    }
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = combinedPotsFragment.adapter;
                    adapter.notifyDataSetChanged();
                    // The hosting activity must be AcitivityCombinedPot for this cast to succeed.
                    AcitivityCombinedPot acitivityCombinedPot = (AcitivityCombinedPot) combinedPotsFragment.getActivity();
                    // The repository reconnects the socket when it is not connected.
                    acitivityCombinedPot.getRepository().refresh();
                    AcitivityCombinedPot acitivityCombinedPot3 = (AcitivityCombinedPot) combinedPotsFragment.getActivity();
                    acitivityCombinedPot3.getRepository();
                    return;
                }
                return;
            }
        }
    }
}
