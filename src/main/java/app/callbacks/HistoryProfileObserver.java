/*
 * Fills the history screen's statistics each time the profile LiveData delivers a response. On
 * success, the string counters in ProfileResponse.Data become whole-number win percentages for
 * two-player, overall, tournament and four-player games. Each percentage is skipped when its
 * games-played divisor is "0", and then totals, tournament figures and the favourite mode are
 * written. Error type 404 goes to SessionExpiryHandler; any other failure shows a toast and
 * finishes the activity. A null response changes nothing.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityHistory;
import com.dratevik.quickludo.model.ProfileResponse;

import app.compat.SessionExpiryHandler;
import app.ui.ToastHelper;

public final class HistoryProfileObserver implements Observer {
    public final AcitivityHistory activity;
    public HistoryProfileObserver(AcitivityHistory activity) {
        this.activity=activity;
    }

    @Override
    public final void onChanged(Object t) {
        ProfileResponse response = (ProfileResponse) t;
        if (response != null) {
            if (response.isSuccess()) {
                ProfileResponse.Data data = response.getData();

                // Each guard compares the text exactly with "0" before dividing. For example, 3
                // wins of 4 two-player games gives floor(0.75 * 100) = 75 on both the bar and the
                // label.
                if (!data.gethTwoPlayed().equals("0")) {
                    int percentageWon = (int) Math.floor((Float.parseFloat(data.gethTwoWin()) /
                                                          Float.parseFloat(
                                                              data.gethTwoPlayed())) * 100);
                    activity.binding.twoPlayerProgress.setProgress(percentageWon);
                    activity.binding.twoPlayerWinRate.setText(percentageWon + "%");
                }

                // The overall rate pools both modes and runs when either count is not "0". For
                // example, 3 of 4 two-player wins plus 1 of 4 four-player wins gives floor(4 / 8 *
                // 100) = 50.
                if (!data.gethTwoPlayed().equals("0") ||
                    !data.gethFourPlayed().equals("0")) {
                    int percentageWon = (int) Math.floor(
                        (Float.parseFloat(data.gethTwoWin()) +
                         Float.parseFloat(data.gethFourWin())) /
                        (Float.parseFloat(data.gethTwoPlayed()) +
                         Float.parseFloat(data.gethFourPlayed())) * 100);
                    activity.binding.overallWinRate.setText(percentageWon + "%");
                    activity.binding.overallWinRateSummary.setText(percentageWon + "%");
                }

                // The tournament rate divides gettWin by gettPlayed and is written to both the
                // detail label and the summary label.
                if (!data.gettPlayed().equals("0")) {
                    int percentageWon = (int) Math.floor((Float.parseFloat(data.gettWin()) /
                                                          Float.parseFloat(
                                                              data.gettPlayed())) * 100);
                    activity.binding.tournamentProgress.setProgress(percentageWon);
                    activity.binding.tournamentWinRate.setText(percentageWon + "%");
                    activity.binding.tournamentWinRateSummary.setText(percentageWon + "%");
                }

                if (!data.gethFourPlayed().equals("0")) {
                    // Four-player wins over four-player games, as the two-player rate above.
                    int expPercentage =
                    (int) Math.floor((Float.parseFloat(data.gethFourWin()) /
                                      Float.parseFloat(
                                          data.gethFourPlayed())) * 100);
                    activity.binding.fourPlayerRate.setText(expPercentage + "%");
                }

                // Totals use Integer.parseInt, which throws NumberFormatException on a counter
                // that is not a whole number, unlike the Float parsing above.
                activity.binding.totalPlayed.setText(
                    String.valueOf(
                        Integer.parseInt(data.gethTwoPlayed()) +
                        Integer.parseInt(data.gethFourPlayed())));
                activity.binding.totalWins.setText(String.valueOf(
                    Integer.parseInt(data.gethTwoWin()) +
                    Integer.parseInt(data.gethFourWin())));
                activity.binding.tournamentWins.setText("" + data.gettWin());
                activity.binding.tournamentsPlayed.setText("" + data.gettPlayed());
                // Cash amounts are shown as received, prefixed with the rupee sign.
                activity.binding.tournamentCashWon.setText("\u20b9" + data.gettCashWin());
                activity.binding.tournamentCashInvested.setText("\u20b9" + data.gettCashInvest());
                activity.binding.tournamentWinsSummary.setText("" + data.gettWin());

                // A tie goes to classic, since only a strictly greater quick count selects quick.
                if (response.getData().getQuickCount() >
                    response.getData().getClassicCount())
                    activity.binding.favoriteMode.setText(activity.getResources().getString(R.string.quick));
                else
                    activity.binding.favoriteMode.setText(activity.getResources().getString(R.string.classic));
            }
            else {
                if (response.getErrorType() == 404)
                    SessionExpiryHandler.onSessionExpired(
                        activity);
                else {
                    ToastHelper.showToast(activity, R.drawable.destructive__toast_icon
                        , "Error occured",
                        activity
                            .getResources()
                            .getColor(R.color.destructive_color));
                    activity.finish();
                }
            }
        }
	}
}
