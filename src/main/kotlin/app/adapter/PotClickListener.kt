/*
 * Handles taps on a pot item in one of two ways, fixed at construction. Mode 0 forwards the tap to
 * a chip of the hosting AcitivityCombinedPot. Mode 1 shows a toast while AppHelper.isInitialized
 * is set, and otherwise builds a PotJoinDialog. The owning TournamentAdapter2 supplies the
 * activity for both paths.
 */
package app.adapter

import android.view.View
import app.ui.AppHelper
import app.ui.PotJoinDialog
import app.ui.ToastHelper
import com.dratevik.quickludo.R
import com.dratevik.quickludo.activities.AcitivityCombinedPot
import com.dratevik.quickludo.game.ludo.model.LudoPot

class PotClickListener: View.OnClickListener{
override fun onClick(view: View) {
		when(mode){
		    0->{
		        // Game mode 2 (quick) forwards the tap to the quick chip, any other mode to the classic chip;
		        // owner.activity must be an AcitivityCombinedPot.
		        if (ludoPot.gameMode == 2) {
                    (owner.activity as AcitivityCombinedPot).getBinding().btnQuick.performClick()
		        } else {
                    (owner.activity as AcitivityCombinedPot).getBinding().btnClassic.performClick()
		        }
		    }
            else ->{
				// While AppHelper.isInitialized is true, joining is refused with a toast;
				// PotDelayedTask mode 0 clears this flag.
				if (AppHelper.isInitialized) {
					ToastHelper.showToast(
						owner.activity,
						R.drawable.informational_toast_icon,
						"You have an upcoming match",
						owner.activity.resources.getColor(R.color.informative_color)
					)
				}
				else{
					// The quick flag comes from gameMode == 2 and the last flag from type == 2;
					// every other argument is fixed.
					PotJoinDialog(
						owner.activity,
						ludoPot,
						false,
						false,
						null,
						0,
                        0,
						ludoPot.gameMode == 2,
						false,
						  ludoPot.type == 2
					)
				}
            }
        }
}
    // Selects which click action this listener performs
    val mode: Int
    val ludoPot: LudoPot
    val owner: TournamentAdapter2

     /**
      * Argument order picks the mode: pot first gives mode 0, and owner first (the next
      * constructor) gives mode 1.
      */
     constructor(  ludoPot: LudoPot,  owner: TournamentAdapter2){
        this.mode = 0;
        this.ludoPot = ludoPot
        this.owner = owner
     }
     constructor(  owner: TournamentAdapter2,  ludoPot: LudoPot){
        this.mode = 1;
        this.owner = owner
        this.ludoPot = ludoPot
     }
}
