/*
 * Handles taps on a tournament item, with behaviour fixed by mode. Mode 0 gates entry behind
 * AppHelper.isInitialized and, for game mode 6, the contest status. Mode 1 shows a
 * LeaderboardSheet, and every other mode opens ActivityTournamentDetails. Each details launch
 * passes the tournament under the "tournData" extra through AppHelper.startActivityWithTransition,
 * and the owning TournamentAdapter2 supplies the activity.
 */
package app.adapter

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.AppHelper
import app.ui.LeaderboardSheet
import app.ui.ToastHelper
import com.dratevik.quickludo.R
import com.dratevik.quickludo.activities.ActivityTournamentDetails
import com.dratevik.quickludo.model.TournamentListResponse

class TournamentClickListener2: View.OnClickListener{
override fun onClick(view: View) {
	when(mode){
		0->{
			if (AppHelper.isInitialized) {
				ToastHelper.showToast(
					owner.activity,
					R.drawable.informational_toast_icon,
					 "You have an upcoming match",
					owner.activity.resources.getColor(R.color.informative_color)
				)
			} else {
				// Game mode 6 contests open details only when status is exactly 2; a null or any
				// other status shows the not-live toast, so status 1 gives the toast.
				if (tournament.gameMode == 6) {
					if (tournament.status != null && tournament.status == 2) {
                        val intent = Intent(owner.activity, ActivityTournamentDetails::class.java)
                        intent.putExtra("tournData", tournament)
                        AppHelper.startActivityWithTransition(owner.activity, intent)
					} else{
						ToastHelper.showToast(
                          owner.activity,
                          R.drawable.informational_toast_icon,
                          "Contest is not live yet",
                          owner.activity.resources.getColor(R.color.informative_color)
                        )
					}
				} else {
                    // Any game mode other than 6 opens details without checking status.
                    val intent = Intent(owner.activity, ActivityTournamentDetails::class.java)
                    intent.putExtra("tournData", tournament)
                    AppHelper.startActivityWithTransition(owner.activity, intent)
				}
			}
		}
		1->{
			val sheet  =
                    LeaderboardSheet(owner.activity,
                        "" + tournament.id,
                         tournament.status.toString(),
						true,
						tournament,
					)
                // The cast to reach the fragment manager requires owner.activity to be an
                // AppCompatActivity; the sheet is shown with an empty tag.
                sheet.show(
                    (owner.activity as AppCompatActivity).supportFragmentManager,
                    ""
                )
		}
		else ->{
			// Both paths open the tournament details screen
			if ((tournament.isJoined && tournament.status != null && tournament.status == 2) && (tournament.maxTries == null || tournament.joinTries != tournament.maxTries)) {
				// Taken when the tournament is joined and status is 2, and tries remain: maxTries
				// is null or joinTries differs from it.
				val intent = Intent(owner.activity, ActivityTournamentDetails::class.java)
                intent.putExtra("tournData", tournament)
                AppHelper.startActivityWithTransition(owner.activity, intent)
			} else {
				val intent = Intent(owner.activity, ActivityTournamentDetails::class.java)
                intent.putExtra("tournData", tournament)
                AppHelper.startActivityWithTransition(owner.activity, intent)
			}
		}
	}
}
    // Selects which click action this listener performs
    val mode: Int
     val owner: TournamentAdapter2

     val tournament: TournamentListResponse.PotData

     /**
      * This constructor always gives mode 2, the plain details path. The other constructor takes
      * the mode explicitly, and any value other than 0 or 1 behaves like 2.
      */
     constructor( tournament: TournamentListResponse.PotData,  owner: TournamentAdapter2) {
        this.mode = 2;
        this.owner = owner
        this.tournament = tournament
     }
     constructor( owner: TournamentAdapter2, tournament: TournamentListResponse.PotData, mode: Int) {
        this.mode = mode
        this.owner = owner
        this.tournament = tournament
     }
}
