/*
 * Converts a tournament detail response into the PotData that ActivityTournamentWinning keeps as
 * its tournament, the same type used for tournament list entries. A successful response replaces
 * activity.tournament, and a 404 error type ends the session. Any other failure leaves the stored
 * tournament unchanged.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityTournamentWinning;
import com.dratevik.quickludo.model.TournDetailResponse;
import com.dratevik.quickludo.model.TournamentListResponse;

import app.compat.SessionExpiryHandler;

public final class TournamentDetailObserver implements androidx.lifecycle.Observer {
   public final ActivityTournamentWinning activity;

   public TournamentDetailObserver(ActivityTournamentWinning activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      TournDetailResponse response = (TournDetailResponse)value;
      if(response.isSuccess()) {
         ActivityTournamentWinning activity = this.activity;
         // The tournament id comes from the activity rather than the response, the winner count
         // passed is the size of the winner list, and pool prize fills two arguments.
         TournamentListResponse.PotData potData = new TournamentListResponse.PotData(String.valueOf(activity.tournamentId), response.getData().getStartTime(), response.getData().getEndTime(), response.getData().getBaseAmount().toString(), response.getData().getWinnerList().size(), response.getData().getMaxTries(), response.getData().getNoOfUsers(), response.getData().getJoinedUsers(), response.getData().getStatus(), response.getData().getDiscount(), response.getData().getBonus(), response.getData().getCompressed(), true, response.getData().getJoinTries(), response.getData().getPoolPrize(), response.getData().getPoolPrize(), 5, false, response.getData().isAdmob());
         activity.tournament = potData;
      } else if(response.getErrorType() == 404) {
         SessionExpiryHandler.handleSessionExpired(this.activity);
      }

   }
}
