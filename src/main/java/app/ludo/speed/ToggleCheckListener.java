/*
 * Handles a change in checked state in one of three ways, chosen by the mode given at
 * construction, and acts directly on the board activity's fields.
 */
package app.ludo.speed;

import android.widget.CompoundButton;

import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.ui.AppHelper;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   public final ActivitySpeedLudoBoard board;

   public ToggleCheckListener(ActivitySpeedLudoBoard board, int mode) {
      this.mode = mode;
      this.board = board;
   }

   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      ActivitySpeedLudoBoard board = this.board;
      switch (this.mode) {
         case 0:
            AppHelper.getInstance();
            AppHelper.saveBoolean("ludo_vibrate", isChecked);
            break;
         // The new volume depends only on the current volume, not on isChecked, so any volume
         // other than exactly 1.0 turns the sound on.
         case 1:
            // toggles the sound volume between on and off
            if (board.soundVolume == 1.0F) {
               board.isInBackground = true;
               board.soundVolume = 0.0F;
            } else {
               board.isInBackground = false;
               board.soundVolume = 1.0F;
            }
            break;
         default:
            board.chatDisabled = isChecked;
            // Visibility 8 is View.GONE. Unchecking only clears chatDisabled and leaves the
            // layout's visibility as it is.
            if (isChecked) {
               board.broadcastLayout.setVisibility(8);
            }
      }
   }
}
