/*
 * Runs one of two deferred refreshes against a TournamentAdapter2's activity: mode 0 reloads pot
 * data through the view model and clears AppHelper.isInitialized, while any other mode calls
 * observeTournaments(false) on the AcitivityCombinedPot.
 */
package app.adapter

import app.ui.AppHelper
import com.dratevik.quickludo.activities.AcitivityCombinedPot

class PotDelayedTask: Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // viewModel must be set before this runs, or the !! throws.
                owner.viewModel!!.getPotData(owner.activity, false)
                AppHelper.isInitialized = false
            }
            else -> {
                (owner.activity as AcitivityCombinedPot).observeTournaments(false)
            }
        }
    }
    // Selects which task this runnable performs
    val mode: Int
    val owner : TournamentAdapter2

     constructor(owner: TournamentAdapter2, mode: Int){
        this.mode = mode;
        this.owner = owner
    }
}
