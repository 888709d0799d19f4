/*
 * Turns a successful tournament detail response into a PotData and stores it in the result
 * activity's potData field; a failed response leaves potData unchanged. The tournament id comes
 * from the activity rather than the response, and the winner count is the size of the response's
 * winner list.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivitySloResult;
import com.dratevik.quickludo.model.TournDetailResponse;
import com.dratevik.quickludo.model.TournamentListResponse;

public final class TournamentDetailObserver2 implements Observer {
    public final ActivitySloResult activity;

    public TournamentDetailObserver2(ActivitySloResult activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        handleResponse(activity, (TournDetailResponse) obj);
    }

    private void handleResponse(ActivitySloResult resultActivity, TournDetailResponse tournDetailResponse) {
        if (tournDetailResponse.isSuccess()) {
            // The pool prize is passed in two positions, and true and 6 are fixed values. The base
            // amount and the winner list must be non-null, or toString and size throw
            // NullPointerException.
            resultActivity.potData = new TournamentListResponse.PotData(
                    String.valueOf(resultActivity.tournId),
                    tournDetailResponse.getData().getStartTime(),
                    tournDetailResponse.getData().getEndTime(),
                    tournDetailResponse.getData().getBaseAmount().toString(),
                    tournDetailResponse.getData().getWinnerList().size(),
                    tournDetailResponse.getData().getMaxTries(),
                    tournDetailResponse.getData().getNoOfUsers(),
                    tournDetailResponse.getData().getJoinedUsers(),
                    tournDetailResponse.getData().getStatus(),
                    tournDetailResponse.getData().getDiscount(),
                    tournDetailResponse.getData().getBonus(),
                    tournDetailResponse.getData().getCompressed(),
                    true,
                    tournDetailResponse.getData().getJoinTries(),
                    tournDetailResponse.getData().getPoolPrize(),
                    tournDetailResponse.getData().getPoolPrize(),
                    6,
                    tournDetailResponse.getData().isIncremental(),
                    tournDetailResponse.getData().isAdmob());
        }
    }
}
