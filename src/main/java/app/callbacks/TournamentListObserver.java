/*
 * Rebuilds the lists of the tournament screen each time a new list response arrives. Quick pots
 * fill firstItems and cachedItems. Solo pots fill displayItems and backupItems, either straight
 * from the response or, when the screen came from view all, through SoloPotMatcher. The displayed
 * lists are then sorted by start time, filters reset and both adapters notified. Afterwards it may
 * reconnect the tournament socket, show the first tournament walkthrough and replay a pending
 * filter click.
 */
package app.callbacks;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.google.android.gms.internal.measurement.o5_2;

import app.adapters.SocketEventListener;
import app.adapters.SocketHolder;
import app.compat.SessionExpiryHandler;
import app.ui.DialogController;
import io.socket.client.Socket;
import network.SocketRepository;
import network.AnimatorBuilder;

import java.util.ArrayList;
import java.util.Collections;

public final class TournamentListObserver implements Observer {

    public final AcitivityTournament activity;
    public final boolean walkthroughDone;

    public TournamentListObserver(AcitivityTournament activity, boolean walkthroughDone) {
        this.activity = activity;
        this.walkthroughDone = walkthroughDone;
    }

    @Override
    public void onChanged(Object obj) {
        TournamentListResponse tournamentListResponse = (TournamentListResponse) obj;
        if (tournamentListResponse != null) {
            // An error type of 404 hands the activity to SessionExpiryHandler and leaves the
            // current lists as they are.
            if (tournamentListResponse.errorType == 404) {
                SessionExpiryHandler.handle(activity);
                return;
            }
            // All four lists are cleared first, so repeated emissions replace the data instead of
            // appending to it.
            activity.firstItems.clear();
            activity.cachedItems.clear();
            activity.displayItems.clear();
            activity.backupItems.clear();
            if (activity.isFromViewAll) {
                activity.intentItems.forEach(new SoloPotMatcher(this, tournamentListResponse));
                AcitivityTournament acitivityTournament = activity;
                // backupItems copies whatever displayItems holds after the forEach, so both start
                // with the same entries.
                acitivityTournament.backupItems.addAll(acitivityTournament.displayItems);
            } else {
                activity.displayItems.addAll(tournamentListResponse.getData().getSolo());
                activity.backupItems.addAll(tournamentListResponse.getData().getSolo());
            }
            activity.firstItems.addAll(tournamentListResponse.getData().getQuick());
            activity.cachedItems.addAll(tournamentListResponse.getData().getQuick());
            // Only firstItems and displayItems are sorted; cachedItems and backupItems keep the
            // response order.
            Collections.sort(activity.firstItems, new StartTimeComparator());

            Collections.sort(activity.displayItems, new StartTimeComparator());
            activity.resetFilters();
            activity.firstListAdapter.notifyDataSetChanged();
            activity.secondListAdapter.notifyDataSetChanged();
            // The bottom layout is shown only while at least one solo item is displayed.
            if (activity.displayItems.size() == 0) {
                activity.binding.layoutBottom.setVisibility(View.GONE);
            } else {
                activity.binding.layoutBottom.setVisibility(View.VISIBLE);
            }
            // Reconnect the socket for the first joined live pot that still has tries left
            for (TournamentListResponse.PotData potData : (ArrayList<TournamentListResponse.PotData>) activity.firstItems) {
                // A pot qualifies only with status 2, joined, and join tries not yet equal to max
                // tries. For example, a joined pot at status 2 with 1 of 3 tries passes, while 3
                // of 3 is skipped.
                if (potData.getStatus().intValue() != 2 || !potData.isJoined() || potData.getJoinTries() == potData.getMaxTries().intValue()) {
                    continue;
                }
                Socket socketClient = SocketHolder.getInstance(activity.billingClient.sessionKey).socket;
                if (socketClient == null || !socketClient.connected()) {
                    AcitivityTournament acitivityTournament2 = activity;
                    Socket socketClient2 = SocketHolder.getInstance(acitivityTournament2.billingClient.sessionKey).socket;
                    if (socketClient2 != null) {
                        socketClient2.connect();
                    }
                    SocketRepository socketSession = acitivityTournament2.billingClient;
                    SocketHolder.getInstance(socketSession.sessionKey).socket.on("serverTournament", new SocketEventListener(new OpponentResponseCallback(acitivityTournament2), 10));
                }
                // The loop stops at the first qualifying pot whether or not a reconnect was
                // needed, so at most one listener is added per response.
                break;
            }
            if (!this.walkthroughDone && !o5_2.u("isshowWalkThrough_home_tourn")) {
                AcitivityTournament acitivityTournament3 = activity;
                acitivityTournament3.getClass();
                DialogController b3 = DialogController.create(acitivityTournament3);
                b3.setLayout(R.layout.wt_tourn_first);
                ((TextView) b3.layoutView.findViewById(R.id.txt_second_info)).setText(Html.fromHtml("<font color='#925AC4'>Tournaments</font> can only be played in quick mode and have multiple contests with different Prizes and Entry fees."));
                AnimatorBuilder d2 = b3.setTarget(acitivityTournament3.binding.walkthroughAnchor).build();
                d2.setDialogClickListener(new TournamentTutorialClickListener(acitivityTournament3, b3, 0));
                d2.showDialog();
            }
            AcitivityTournament acitivityTournament32 = activity;
            // The flag is cleared before the click, so the filter id stored in the intent is
            // replayed on one response only.
            if (acitivityTournament32.isFromFilter) {
                acitivityTournament32.isFromFilter = false;
                acitivityTournament32.findViewById(acitivityTournament32.getIntent().getIntExtra("filterId", 0)).performClick();
            }
        }
    }
}
