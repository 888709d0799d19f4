/*
 * Fills the tournament details screen when a detail response arrives. The response is stored on
 * the activity first. On success, the code sets up a two-column PrizeAdapter over the winner list,
 * records blockedColors, sets the rules text and calls updateTournamentStatus. It then writes the
 * entry, prize, fill, fee, status and winner labels, mostly from the activity's tournament object
 * rather than from the response. Those label writes share one try block, so the first exception,
 * e.g. a number that fails to parse, leaves every later label unchanged. A failure with error type
 * 404 goes to session-expiry handling.
 */
package app.callbacks;

import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.model.TournDetailResponse;

import app.adapter.PrizeAdapter;
import app.compat.SessionExpiryHandler;
import app.ui.AppHelper;
import app.ui.SpacingItemDecoration;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Objects;

public final class TournamentDetailsObserver implements Observer {
    public final ActivityTournamentDetails activity;

    public TournamentDetailsObserver(ActivityTournamentDetails activityTournamentDetails) {
        this.activity = activityTournamentDetails;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TournDetailResponse tournDetailResponse = (TournDetailResponse) obj;
        ActivityTournamentDetails activityTournamentDetails = this.activity;
        // Stored even when the response failed, so tournamentDetail always holds the most recent
        // response.
        activityTournamentDetails.tournamentDetail = tournDetailResponse;
        if (tournDetailResponse.isSuccess()) {
            ArrayList<TournDetailResponse.WinnerList> winnerList = tournDetailResponse.getData().getWinnerList();
            PrizeAdapter prizeAdapter = new PrizeAdapter();
            LayoutInflater.from(activityTournamentDetails);
            prizeAdapter.winners = winnerList;
            activityTournamentDetails.adapter = prizeAdapter;
            activityTournamentDetails.blockedColors = tournDetailResponse.getData().getUsedColor();
            // Two columns, so prize cards fill left to right, row by row.
            activityTournamentDetails.binding.prizeList.setLayoutManager(new GridLayoutManager(activityTournamentDetails, 2));
            activityTournamentDetails.binding.prizeList.setAdapter(activityTournamentDetails.adapter);
            activityTournamentDetails.binding.prizeList.addItemDecoration(new SpacingItemDecoration());
            // Only bestCount comes from the response; the figure of 4 games is fixed text.
            activityTournamentDetails.binding.rulesText.setText("You can play 4 games (entries) with different opponents. Out of which, the best score of " + tournDetailResponse.getData().getBestCount() + " games will be considered for your ranking.");
            // Called before the labels below, which read activity.tournament rather than this
            // response.
            activityTournamentDetails.updateTournamentStatus();
            // With no entries used, the box shows the maximum, e.g. "3"; otherwise it shows used
            // over max, e.g. "1/3".
            if (activityTournamentDetails.tournament.getJoinTries() == 0) {
                activityTournamentDetails.binding.entriesLabel.setText("Max Entries");
                activityTournamentDetails.binding.entriesValue.setText("" + activityTournamentDetails.tournament.getMaxTries());
            } else {
                activityTournamentDetails.binding.entriesLabel.setText("Entries Used");
                activityTournamentDetails.binding.entriesValue.setText(activityTournamentDetails.tournament.getJoinTries() + "/" + activityTournamentDetails.tournament.getMaxTries());
            }
            try {
                TextView textView = activityTournamentDetails.binding.poolPrizeText;
                AppHelper appHelper = AppHelper.getInstance();
                String poolPrize = activityTournamentDetails.tournament.getPoolPrize();
                appHelper.getClass();
                // formatAmount takes the prize as a string, and the rupee sign is added here in
                // front of its result.
                textView.setText("₹" + AppHelper.formatAmount(poolPrize));
                TextView textView2 = activityTournamentDetails.binding.firstPrizeText;
                AppHelper appHelper2 = AppHelper.getInstance();
                String firstPrize = activityTournamentDetails.tournament.getFirstPrize();
                appHelper2.getClass();
                textView2.setText("₹" + AppHelper.formatAmount(firstPrize));
                TextView textView3 = activityTournamentDetails.binding.filledText;
                StringBuilder sb = new StringBuilder();
                sb.append(activityTournamentDetails.tournament.getJoinedUsers());
                sb.append(" of ");
                sb.append(activityTournamentDetails.tournament.getNoOfUsers());
                sb.append(" filled");
                textView3.setText(sb.toString());
                // The zero guard prevents division by zero; e.g. 30 joined of 40 gives (30 / 40) *
                // 100 = 75, cast to int.
                if (activityTournamentDetails.tournament.getNoOfUsers().intValue() != 0) {
                    activityTournamentDetails.binding.filledProgress.setProgress((int) ((Float.parseFloat(activityTournamentDetails.tournament.getJoinedUsers().toString()) / Float.parseFloat(activityTournamentDetails.tournament.getNoOfUsers().toString())) * 100.0f));
                }
                // Equal to or over capacity counts as full, and this replaces the percentage set
                // above, which would exceed 100 when joined is larger.
                if (Objects.equals(activityTournamentDetails.tournament.getNoOfUsers(), activityTournamentDetails.tournament.getJoinedUsers()) || activityTournamentDetails.tournament.getJoinedUsers().intValue() > activityTournamentDetails.tournament.getNoOfUsers().intValue()) {
                    // Game mode 6 with isIncremental shows a fixed 90% bar and "Unlimited" instead
                    // of the full state.
                    if (activityTournamentDetails.tournament.getGameMode() == 6 && activityTournamentDetails.tournament.isIncremental()) {
                        activityTournamentDetails.binding.filledProgress.setProgress(90);
                        activityTournamentDetails.binding.filledText.setText(activityTournamentDetails.tournament.getJoinedUsers() + " / Unlimited");
                    } else {
                        activityTournamentDetails.binding.filledProgress.setProgress(100);
                        activityTournamentDetails.binding.filledText.setText("Full " + activityTournamentDetails.tournament.getJoinedUsers() + " of " + activityTournamentDetails.tournament.getNoOfUsers());
                        // The green tint is applied only in this full case.
                        activityTournamentDetails.binding.filledProgress.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(activityTournamentDetails, R.color.color_progress_green)));
                    }
                }
                TextView textView4 = activityTournamentDetails.binding.maxEntriesText;
                StringBuilder sb2 = new StringBuilder("Max ");
                sb2.append(activityTournamentDetails.tournament.getMaxTries());
                sb2.append(" Entries");
                textView4.setText(sb2.toString());
                // Game mode 6 with isAdmob shows a free entry and reveals the ad-entry views; any
                // other tournament shows the base fee and hides the ad-entry layout.
                if (activityTournamentDetails.tournament.getGameMode() == 6 && activityTournamentDetails.tournament.isAdmob()) {
                    activityTournamentDetails.binding.entryFeeText.setText("Entry fee ₹FREE*");
                    activityTournamentDetails.binding.freeEntryInfo.setVisibility(0);
                    activityTournamentDetails.binding.adEntryLayout.setVisibility(0);
                } else {
                    activityTournamentDetails.binding.entryFeeText.setText("Entry fee ₹" + activityTournamentDetails.tournament.getBaseAmount());
                    activityTournamentDetails.binding.adEntryLayout.setVisibility(8);
                }
                // Status 1 is labelled Upcoming, 2 is labelled Ongoing, and any other value is
                // labelled Completed.
                if (activityTournamentDetails.tournament.getStatus().intValue() == 1) {
                    activityTournamentDetails.binding.statusText.setText("Upcoming");
                    if (!activityTournamentDetails.tournament.isJoined()) {
                        // getDiscount must hold an integer string, since a parse failure jumps to
                        // the catch and skips all later labels. A positive discount shows the base
                        // amount struck through next to the discounted price.
                        if (Integer.parseInt(activityTournamentDetails.tournament.getDiscount()) > 0) {
                            activityTournamentDetails.binding.joinButton.setText(Html.fromHtml("Pay Fee <font color='#2C2C2C'><strike>₹" + activityTournamentDetails.tournament.getBaseAmount() + "</strike></font> <font color='#FFFFFFFF'>₹" + activityTournamentDetails.tournament.getDiscount() + "</font>"));
                        } else {
                            activityTournamentDetails.binding.joinButton.setText("Pay Fee ₹" + activityTournamentDetails.tournament.getBaseAmount());
                        }
                    } else {
                        // A player who has already joined sees Play Now instead of a fee.
                        activityTournamentDetails.binding.joinButton.setText("Play Now");
                    }
                } else if (activityTournamentDetails.tournament.getStatus().intValue() == 2) {
                    // A malformed end time throws here and skips the remaining labels.
                    AppHelper.getInstance().dateFormat.parse(activityTournamentDetails.tournament.getEndTime());
                    activityTournamentDetails.binding.statusText.setText("Ongoing");
                } else {
                    activityTournamentDetails.binding.statusText.setText("Completed");
                }
                // When all entries are used, the counter shows the last entry, e.g. 3 of 3;
                // otherwise it shows the next one, e.g. 1 used of 3 gives "2 of 3".
                if (activityTournamentDetails.tournament.getJoinTries() == activityTournamentDetails.tournament.getMaxTries().intValue()) {
                    activityTournamentDetails.binding.entryCountText.setText(activityTournamentDetails.tournament.getJoinTries() + " of " + activityTournamentDetails.tournament.getMaxTries());
                    TextView textView5 = activityTournamentDetails.binding.selectColourText;
                    StringBuilder sb3 = new StringBuilder("Select your colour for Entry ");
                    sb3.append(activityTournamentDetails.tournament.getJoinTries());
                    textView5.setText(sb3.toString());
                } else {
                    TextView textView6 = activityTournamentDetails.binding.entryCountText;
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(activityTournamentDetails.tournament.getJoinTries() + 1);
                    sb4.append(" of ");
                    sb4.append(activityTournamentDetails.tournament.getMaxTries());
                    textView6.setText(sb4.toString());
                    TextView textView7 = activityTournamentDetails.binding.selectColourText;
                    StringBuilder sb5 = new StringBuilder("Select your colour for Entry ");
                    sb5.append(activityTournamentDetails.tournament.getJoinTries() + 1);
                    textView7.setText(sb5.toString());
                }
                TextView textView8 = activityTournamentDetails.binding.winnersText;
                AppHelper appHelper3 = AppHelper.getInstance();
                // The winner count is passed to formatAmount as a string, so it is formatted like
                // the amounts above but without a rupee sign.
                String valueOf = String.valueOf(activityTournamentDetails.tournament.getNoOfWinners());
                appHelper3.getClass();
                textView8.setText(AppHelper.formatAmount(valueOf) + " Winners");
                // A compressed value of 1 shows the minimum-players notice with countToComplete;
                // any other value hides it.
                if (tournDetailResponse.getData().getCompressed() == 1) {
                    activityTournamentDetails.binding.minPlayersLayout.setVisibility(0);
                    activityTournamentDetails.binding.minPlayersText.setText("To declare winners, atleast " + tournDetailResponse.getData().getCountToComplete() + " players need to join.");
                } else {
                    activityTournamentDetails.binding.minPlayersLayout.setVisibility(8);
                }
            } catch (Exception unused) {
            }
        } else if (tournDetailResponse.getErrorType() == 404) {
            // Only a 404 failure acts; any other failure leaves the screen as it was, while
            // tournamentDetail still holds the failed response.
            SessionExpiryHandler.handleSessionExpired(activityTournamentDetails);
        }
    }
}
