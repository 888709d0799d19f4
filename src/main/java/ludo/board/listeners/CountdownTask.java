/*
 * Walks a captured coin back one step at a time. Each run calls board.moveCoin with the counter's
 * current value and then lowers the counter, reposting itself on its Handler every 30 ms until the
 * counter reaches 0. The counter is a one-element array shared with BoardActionTask, so its value
 * carries across runs. stepKind 0–2 pick coin slots 0–2 and any other value picks slot 3.
 * coinIndex receives the captured player's index.
 */
package ludo.board.listeners;

import android.os.Handler;

import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

public final class CountdownTask implements Runnable {

   public final int stepKind;
   public final ActivityLudoBoard board;
   public final int[] counter;
   public final Handler handler;
   public final int coinIndex;
   public final boolean notifyFlag;

   public CountdownTask(ActivityLudoBoard board, int[] counter, Handler handler, int coinIndex, boolean notifyFlag, int stepKind) {
      this.stepKind = stepKind;
      this.board = board;
      this.counter = counter;
      this.handler = handler;
      this.coinIndex = coinIndex;
      this.notifyFlag = notifyFlag;
   }

   @Override
   public final void run() {
      int stepKind = this.stepKind;
      int coinIndex = this.coinIndex;
      ActivityLudoBoard board = this.board;
      boolean notifyFlag = this.notifyFlag;
      Handler handler = this.handler;
      int[] counter = this.counter;
      int count;
      switch (stepKind) {
         case 0:
            // The repost check comes before moveCoin, so the run that sees 0 still moves to 0 and
            // then stops. For example, starting from 2 the coin moves at 2, 1 and 0, leaving the
            // counter at −1.
            if (counter[0] != 0) {
               handler.postDelayed(this, 30L);
            }

            board.moveCoin(coinIndex, 0, counter[0], notifyFlag);
            count = counter[0];
            // A counter of 99 steps back to 52 rather than 98.
            if (count == 99) {
               counter[0] = 52;
            } else {
               counter[0] = count - 1;
            }
            break;
         case 1:
            if (counter[0] != 0) {
               handler.postDelayed(this, 30L);
            }

            board.moveCoin(coinIndex, 1, counter[0], notifyFlag);
            count = counter[0];
            if (count == 99) {
               counter[0] = 52;
            } else {
               counter[0] = count - 1;
            }
            break;
         case 2:
            if (counter[0] != 0) {
               handler.postDelayed(this, 30L);
            }

            board.moveCoin(coinIndex, 2, counter[0], notifyFlag);
            count = counter[0];
            if (count == 99) {
               counter[0] = 52;
            } else {
               counter[0] = count - 1;
            }
            break;
         default:
            if (counter[0] != 0) {
               handler.postDelayed(this, 30L);
            }

            board.moveCoin(coinIndex, 3, counter[0], notifyFlag);
            count = counter[0];
            if (count == 99) {
               counter[0] = 52;
            } else {
               counter[0] = count - 1;
            }
      }

   }
}
