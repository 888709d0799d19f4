/*
 * Runs a speed-ludo turn timer that ticks every 10 ms. On each tick it shows the remaining time on
 * the active player's progress bar and on the board frame, and when time runs out it ends the
 * turn. It reads and writes the board activity's public fields directly. The warnedFlags array is
 * shared with the caller, so its first element tells the caller whether the red warning has
 * already been applied.
 */
package app.ludo.speed;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.ProgressBar;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.PlayerSpeed;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import tasks.DelayedPlayTask;

public final class BoardCountdownTimer extends CountDownTimer {
   public final ActivitySpeedLudoBoard board;
   public final long totalMillis;
   public final boolean[] warnedFlags;

   public BoardCountdownTimer(ActivitySpeedLudoBoard board, long millisInFuture, long totalMillis, boolean[] warnedFlags) {
      super(millisInFuture, 10L);
      this.board = board;
      this.totalMillis = totalMillis;
      this.warnedFlags = warnedFlags;
   }

   public void onFinish() {
      ActivitySpeedLudoBoard soundBoard = this.board;

      try {
         soundBoard.soundPool.stop(soundBoard.soundStreamId);
      } catch (Exception e) {
         // stopping the sound is best effort
      }

      ActivitySpeedLudoBoard board = this.board;
      board.isFinished = true;

      for(int i = 0; i < board.players.size(); ++i) {
         // Seats with an empty user id are skipped. When coins can be selected, each seat other
         // than index 0 has its four coins enabled and seat 0 has them disabled; otherwise all
         // four coins are disabled.
         if (!((PlayerSpeed)board.players.get(i)).getUserId().isEmpty()) {
            if (board.canSelectCoins) {
               ((PlayerSpeed)board.players.get(i)).getCoinAView(0, false).setEnabled(i != 0);
               ((PlayerSpeed)board.players.get(i)).getCoinBView(0, false).setEnabled(i != 0);
               ((PlayerSpeed)board.players.get(i)).getCoinCView(0, false).setEnabled(i != 0);
               ((PlayerSpeed)board.players.get(i)).getCoinDView(0, false).setEnabled(i != 0);
            } else {
               ((PlayerSpeed)board.players.get(i)).getCoinAView(0, false).setEnabled(false);
               ((PlayerSpeed)board.players.get(i)).getCoinBView(0, false).setEnabled(false);
               ((PlayerSpeed)board.players.get(i)).getCoinCView(0, false).setEnabled(false);
               ((PlayerSpeed)board.players.get(i)).getCoinDView(0, false).setEnabled(false);
            }

            ((PlayerSpeed)board.players.get(i)).stopHighlights();
         }
      }

      int rollId = board.currentRollId;
      String turnUserId = board.currentUserId;
      // If it is the local player's turn, or the match data has the force-complete flag set, the
      // coin move for this roll is scheduled right away. Any other turn waits 5000 ms and then
      // runs a DelayedPlayTask with the same roll id.
      if (turnUserId.equals(board.localUserId)) {
         board.scheduleCoinMove(rollId);
      } else {
         if (board.matchData2.getData().getForceTurnComplete()) {
            board.scheduleCoinMove(rollId);
         } else {
            (new Handler()).postDelayed(new DelayedPlayTask(rollId, 5, this), 5000L);
         }
      }
   }

   public void onTick(long millisUntilFinished) {
      ActivitySpeedLudoBoard board = this.board;
      ProgressBar[] bars = board.playerProgressBars;
      int count = bars.length;

      for(int i = 0; i < count; ++i) {
         ProgressBar bar = bars[i];
         // Each non-null bar other than the active player's is reset to 0. currentPlayerIndex must
         // be a valid index into playerProgressBars.
         if (bar != null && board.playerProgressBars[board.currentPlayerIndex] != bar) {
            bar.setProgress(1);
            bar.setProgress(0);
         }
      }

      board.frameView.setProgress(0.0F);
      // The bar shows the remaining share as a percent, cut down to an int: 7000 ms left out of
      // 20000 gives 35. The frame on the next line gets the same value as an unrounded float.
      board.playerProgressBars[board.currentPlayerIndex].setProgress((int)((float)millisUntilFinished / (float)this.totalMillis * 100.0F), true);
      board.frameView.setProgress((float)millisUntilFinished / (float)this.totalMillis * 100.0F);
      // once 35% or less of the time is left, the active bar turns red (only once)
      if ((float)millisUntilFinished / (float)this.totalMillis * 100.0F <= 35.0F && !this.warnedFlags[0]) {
         board.playerProgressBars[board.currentPlayerIndex].setProgressDrawable(board.getDrawable(R.drawable.background_progressbar_game_red));
         this.warnedFlags[0] = true;
      }

   }
}
