/*
 * Runs one queued board action for ActivityLudoBoard, chosen by actionCode. Codes 0 to 7 select a
 * coin (code modulo 4) for playerIndex, and code 20 calls scheduleStep. Every other code except 10
 * drops the task from pendingCallbacks and calls sendDiceRoll. Code 10 drives a coin walk: each
 * run reposts itself on uiHandler after animationDuration and animates one cell forward, until
 * animatedCoinPos reaches lapCount. The final run plays sounds, checks the landing cell against
 * safe zones and opposing coins, and starts a CountdownTask per captured coin. When nothing was
 * captured, it queues a follow-up task that rolls the dice after animDelay.
 */
package ludo.board.listeners;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.ViewPropertyAnimator;
import app.ludo.speed.LayeredBackgroundFrame;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.Player;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

import app.contest.AnimationHelper;

import java.util.ArrayList;

public final class BoardActionTask implements Runnable {

   /**
    * Selects the branch in run(); any value without its own case, including negatives, takes the
    * default path, which removes the task from pendingCallbacks and calls sendDiceRoll.
    */
   public final int actionCode;
   public final ActivityLudoBoard board;
   /**
    * For codes 0–7 it is the second argument of onCoinSelected; for code 10 it must equal
    * board.diceIndex or the walk stops; for the roll codes it is handed to sendDiceRoll.
    */
   public final int playerIndex;

   public BoardActionTask(ActivityLudoBoard board, int playerIndex, int actionCode) {
      this.actionCode = actionCode;
      this.board = board;
      this.playerIndex = playerIndex;
   }

   @Override
   public final void run() {
      int actionCode = this.actionCode;
      int playerIndex = this.playerIndex;
      ActivityLudoBoard board = this.board;
      switch (actionCode) {
         // Codes 0–3 and 4–7 map to the same four coin indices: 0 and 4 select coin 0, 1 and 5
         // select coin 1, and so on.
         case 0:
            board.onCoinSelected(0, playerIndex);
            break;
         case 1:
            board.onCoinSelected(1, playerIndex);
            break;
         case 2:
            board.onCoinSelected(2, playerIndex);
            break;
         case 3:
            board.onCoinSelected(3, playerIndex);
            break;
         case 4:
            board.onCoinSelected(0, playerIndex);
            break;
         case 5:
            board.onCoinSelected(1, playerIndex);
            break;
         case 6:
            board.onCoinSelected(2, playerIndex);
            break;
         case 7:
            board.onCoinSelected(3, playerIndex);
            break;
         // Codes 8, 13 and 14 call sendDiceRoll before removing the task from pendingCallbacks;
         // the other roll codes remove it first.
         case 8:
            board.sendDiceRoll(playerIndex);
            board.pendingCallbacks.remove(this);
            break;
         case 9:
            board.pendingCallbacks.remove(this);
            board.sendDiceRoll(playerIndex);
            break;
         case 10:
            // A run whose playerIndex no longer matches diceIndex removes any copies of itself
            // still queued on uiHandler and changes nothing else, which ends the walk.
            if (playerIndex != board.diceIndex.intValue()) {
               board.uiHandler.removeCallbacks(this);
            } else {
               int q1 = board.animatedCoinPos;
               int r1 = board.lapCount;
               int[] soundIds = board.soundIds;
               ArrayList players = board.players;
               // Reaching lapCount ends the walk: this branch does not repost the task, so the
               // loop stops here.
               if (q1 >= r1) {
                  board.isReady = true;
                  try {
                     // Both the running stream and the stream id kept in activePlayerIndex are
                     // stopped first; SoundPool errors are swallowed so the landing logic still
                     // runs.
                     board.soundPool.stop(board.currentStreamId);
                     board.soundPool.stop(board.activePlayerIndex);
                  } catch (Exception ignored) {
                  }

                  SoundPool pool = board.soundPool;
                  int soundId = soundIds[1];
                  float speed = board.animationSpeed;
                  // play returns a stream id, stored in activePlayerIndex so a later run can stop
                  // it. animationSpeed serves as both left and right volume, with priority 1, no
                  // loop and normal rate.
                  board.activePlayerIndex = pool.play(soundId, speed, speed, 1, 0, 1.0F);
                  ((Player) players.get(board.currentPlayerIndex)).getView().setVisibility(0);
                  board.showDice().setVisibility(4);
                  board.refreshCoinView(false);
                  // For a winning coin the running move stream is stopped before the
                  // ludo_small_win sound.
                  if (((Player) players.get(board.currentPlayerIndex)).isSingleCoinWinner()) {
                     try {
                        board.soundPool.stop(board.currentStreamId);
                     } catch (Exception ignored2) {
                     }

                     // That sound plays only when animationSpeed is exactly 1.0F;
                     // MediaPlayer.create may return null, in which case nothing plays.
                     if (board.animationSpeed == 1.0F) {
                        MediaPlayer player = MediaPlayer.create(board, R.raw.ludo_small_win);
                        if (player != null) {
                           player.start();
                        }
                     }
                  }

                  // One Handler and one single-element counter exist per coin slot A–D; each
                  // CountdownTask reposts itself on its slot's handler and decrements the shared
                  // array between runs.
                  Handler c1 = new Handler();
                  Handler c2 = new Handler();
                  Handler c3 = new Handler();
                  Handler c4 = new Handler();
                  int[] remA = new int[]{0};
                  int[] remB = new int[]{0};
                  int[] remC = new int[]{0};
                  int[] remD = new int[]{0};
                  // In a two-player game, player index 1 is mapped to seat 2 for getMoveIndex. For
                  // example, with two players and currentPlayerIndex 1 the call is
                  // getMoveIndex(2), while with four players index 1 stays 1. The same mapping is
                  // applied wherever a seat is passed below.
                  int moveTarget = ((Player) players.get(board.currentPlayerIndex)).getMoveIndex(players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex);

                  int[] safeZones = ((Player) players.get(board.currentPlayerIndex)).safeZones;
                  int safeLen = safeZones.length;
                  boolean isSafe = false;

                  // A landing cell found in safeZones skips the capture check entirely; the first
                  // match ends the scan.
                  for (int i = 0; i < safeLen; ++i) {
                     int safeCell = safeZones[i];
                     if (safeCell == moveTarget) {
                        isSafe = true;
                        break;
                     }
                  }

                  // rejoinDelay is the animDelay in milliseconds used for every follow-up post
                  // below.
                  ArrayList pending = board.pendingCallbacks;
                  String localUserId = board.localUserId;
                  int rejoinDelay = board.animDelay;
                  BoardActionTask task;
                  // On a safe landing, coinMoved is set and a follow-up is queued: code 11 when
                  // the turn belongs to localUserId, 12 otherwise. Both remove themselves and call
                  // sendDiceRoll with the diceIndex read here.
                  if (isSafe) {
                     board.coinMoved = true;
                     int diceValue = board.diceIndex;
                     if (board.currentTurnUserId.equals(localUserId)) {
                        task = new BoardActionTask(board, diceValue, 11);
                        // The task is added to pendingCallbacks before posting, and it stays
                        // listed even when the activity is finishing and the post is skipped.
                        pending.add(task);
                        if (!board.isFinishing()) {
                           board.handler.postDelayed(task, (long) rejoinDelay);
                        }
                     } else {
                        task = new BoardActionTask(board, diceValue, 12);
                        pending.add(task);
                        if (!board.isFinishing()) {
                           board.handler.postDelayed(task, (long) rejoinDelay);
                        }
                     }
                  } else {
                     // Set after the first capture of this move. Only that capture stops the
                     // stream and plays the cut sound, and its CountdownTask gets notifyFlag false
                     // while later ones get true.
                     boolean kicked = false;

                     // Opponents with an empty userId and the mover itself are skipped; each
                     // remaining player's four coins are tested separately, so one move can
                     // capture several coins.
                     for (int i = 0; i < players.size(); ++i) {
                        if (!((Player) players.get(i)).getUserId().isEmpty() && i != board.currentPlayerIndex) {
                           // A coin is captured when it is off base (position not 0), the mover's
                           // coin is not at 0, and both map to the same board cell through
                           // getMoveIndex with the two-player seat mapping.
                           if (((Player) players.get(i)).getCoinAPos() != 0 && ((Player) players.get(board.currentPlayerIndex)).getCoinPos() != 0 && ((Player) players.get(board.currentPlayerIndex)).getMoveIndex(players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex) == ((Player) players.get(i)).getMoveIndex(players.size() == 2 && i == 1 ? 2 : i, ((Player) players.get(i)).getCoinAPos())) {
                              // The old position seeds the countdown counter and is saved as the
                              // last position; then the coin is reset to 0 and its view set to
                              // GONE (8).
                              remA[0] = ((Player) players.get(i)).getCoinAPos();
                              ((Player) players.get(i)).setCoinALastPos(remA[0]);
                              ((Player) players.get(i)).setCoinAPos(0);
                              ((Player) players.get(i)).getCoinAView(0, false).setVisibility(8);
                              // animBackLayout is placed on the landing cell's centre at once
                              // (duration 0), offset by xOffset and yOffset in the same way as the
                              // moving coin.
                              LayeredBackgroundFrame landSq = (LayeredBackgroundFrame) board.board.cells.get(
                                 ((Player) players.get(board.currentPlayerIndex))
                                    .getMoveIndex(players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex)
                              );
                              board.showDice().clearAnimation();
                              board.showDice().setAnimation(null);
                              // showPieceImage receives the captured player's index i, not the
                              // mover's.
                              board.showPieceImage(i);
                              ViewPropertyAnimator anim = board.animBackLayout
                                 .animate()
                                 .x((float) board.getViewRect(landSq).exactCenterX() - board.xOffset);
                              AnimationHelper.animateToY((float) board.getViewRect(landSq).exactCenterY(), board.yOffset, anim, (long) 0);
                              if (!kicked) {
                                 try {
                                    board.soundPool.stop(board.currentStreamId);
                                 } catch (Exception ignored3) {
                                 }

                                 if (board.animationSpeed == 1.0F) {
                                    MediaPlayer player = MediaPlayer.create(board, R.raw.sl_cut);
                                    if (player != null) {
                                       player.start();
                                    }
                                 }
                              }

                              // CountdownTask with stepKind 0 walks coin A of player i back from
                              // remA[0] to 0, one step every 30 ms, on handler c1.
                              c1.post(new CountdownTask(board, remA, c1, i, kicked, 0));
                              kicked = true;
                           }

                           // The same capture test and reset is applied to coin B, which counts
                           // down on c2 with stepKind 1.
                           if (((Player) players.get(i)).getCoinBPos() != 0 && ((Player) players.get(board.currentPlayerIndex)).getCoinPos() != 0 && ((Player) players.get(board.currentPlayerIndex)).getMoveIndex(players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex) == ((Player) players.get(i)).getMoveIndex(players.size() == 2 && i == 1 ? 2 : i, ((Player) players.get(i)).getCoinBPos())) {
                              remB[0] = ((Player) players.get(i)).getCoinBPos();
                              ((Player) players.get(i)).setCoinBLastPos(remB[0]);
                              ((Player) players.get(i)).setCoinBPos(0);
                              ((Player) players.get(i)).getCoinBView(0, false).setVisibility(8);
                              LayeredBackgroundFrame landSq = (LayeredBackgroundFrame) board.board.cells.get(
                                 ((Player) players.get(board.currentPlayerIndex))
                                    .getMoveIndex(players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex)
                              );
                              board.showPieceImage(i);
                              ViewPropertyAnimator anim = board.animBackLayout
                                 .animate()
                                 .x((float) board.getViewRect(landSq).exactCenterX() - board.xOffset);
                              AnimationHelper.animateToY((float) board.getViewRect(landSq).exactCenterY(), board.yOffset, anim, (long) 0);
                              board.showDice().clearAnimation();
                              board.showDice().setAnimation(null);
                              if (!kicked) {
                                 try {
                                    board.soundPool.stop(board.currentStreamId);
                                 } catch (Exception ignored3) {
                                 }

                                 if (board.animationSpeed == 1.0F) {
                                    MediaPlayer player = MediaPlayer.create(board, R.raw.sl_cut);
                                    if (player != null) {
                                       player.start();
                                    }
                                 }
                              }

                              c2.post(new CountdownTask(board, remB, c2, i, kicked, 1));
                              kicked = true;
                           }

                           // Coin C is handled the same way and counts down on c3 with stepKind 2.
                           if (((Player) players.get(i)).getCoinCPos() != 0 && ((Player) players.get(board.currentPlayerIndex)).getCoinPos() != 0 && ((Player) players.get(board.currentPlayerIndex)).getMoveIndex(players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex) == ((Player) players.get(i)).getMoveIndex(players.size() == 2 && i == 1 ? 2 : i, ((Player) players.get(i)).getCoinCPos())) {
                              remC[0] = ((Player) players.get(i)).getCoinCPos();
                              ((Player) players.get(i)).setCoinCLastPos(remC[0]);
                              ((Player) players.get(i)).setCoinCPos(0);
                              ((Player) players.get(i)).getCoinCView(0, false).setVisibility(8);
                              LayeredBackgroundFrame landSq = (LayeredBackgroundFrame) board.board.cells.get(
                                 ((Player) players.get(board.currentPlayerIndex))
                                    .getMoveIndex(players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex)
                              );
                              board.showPieceImage(i);
                              ViewPropertyAnimator anim = board.animBackLayout
                                 .animate()
                                 .x((float) board.getViewRect(landSq).exactCenterX() - board.xOffset);
                              AnimationHelper.animateToY((float) board.getViewRect(landSq).exactCenterY(), board.yOffset, anim, (long) 0);
                              board.showDice().clearAnimation();
                              board.showDice().setAnimation(null);
                              if (!kicked) {
                                 try {
                                    board.soundPool.stop(board.currentStreamId);
                                 } catch (Exception ignored3) {
                                 }

                                 if (board.animationSpeed == 1.0F) {
                                    // Like the other slots this null-checks
                                    // MediaPlayer.create, so a null return is skipped here.
                                    MediaPlayer player = MediaPlayer.create(board, R.raw.sl_cut);
                                    if (player != null) {
                                       player.start();
                                    }
                                 }
                              }

                              c3.post(new CountdownTask(board, remC, c3, i, kicked, 2));
                              kicked = true;
                           }

                           // Coin D is handled the same way and counts down on c4 with stepKind 3.
                           if (((Player) players.get(i)).getCoinDPos() != 0 && ((Player) players.get(board.currentPlayerIndex)).getCoinPos() != 0 && ((Player) players.get(board.currentPlayerIndex)).getMoveIndex(players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex) == ((Player) players.get(i)).getMoveIndex(players.size() == 2 && i == 1 ? 2 : i, ((Player) players.get(i)).getCoinDPos())) {
                              remD[0] = ((Player) players.get(i)).getCoinDPos();
                              ((Player) players.get(i)).setCoinDLastPos(remD[0]);
                              ((Player) players.get(i)).setCoinDPos(0);
                              ((Player) players.get(i)).getCoinDView(0, false).setVisibility(8);
                              LayeredBackgroundFrame landSq = (LayeredBackgroundFrame) board.board.cells.get(
                                 ((Player) players.get(board.currentPlayerIndex))
                                    .getMoveIndex(players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex)
                              );
                              board.showPieceImage(i);
                              ViewPropertyAnimator anim = board.animBackLayout
                                 .animate()
                                 .x((float) board.getViewRect(landSq).exactCenterX() - board.xOffset);
                              AnimationHelper.animateToY((float) board.getViewRect(landSq).exactCenterY(), board.yOffset, anim, (long) 0);
                              board.showDice().clearAnimation();
                              board.showDice().setAnimation(null);
                              if (!kicked) {
                                 try {
                                    board.soundPool.stop(board.currentStreamId);
                                 } catch (Exception ignored3) {
                                 }

                                 if (board.animationSpeed == 1.0F) {
                                    MediaPlayer player = MediaPlayer.create(board, R.raw.sl_cut);
                                    if (player != null) {
                                       player.start();
                                    }
                                 }
                              }

                              c4.post(new CountdownTask(board, remD, c4, i, kicked, 3));
                              kicked = true;
                           }
                        }
                     }

                     // A follow-up roll (code 13 for the local user's turn, 14 otherwise) is
                     // queued only when nothing was captured; after a capture, this method posts
                     // no follow-up.
                     if (!kicked) {
                        board.coinMoved = true;
                        int diceValue = board.diceIndex;
                        if (board.currentTurnUserId.equals(localUserId)) {
                           task = new BoardActionTask(board, diceValue, 13);
                           pending.add(task);
                           if (!board.isFinishing()) {
                              board.handler.postDelayed(task, (long) rejoinDelay);
                           }
                        } else {
                           task = new BoardActionTask(board, diceValue, 14);
                           pending.add(task);
                           if (!board.isFinishing()) {
                              board.handler.postDelayed(task, (long) rejoinDelay);
                           }
                        }
                     }
                  }
               } else {
                  // While isReady is false the move sound is restarted on the step; the landing
                  // branch sets isReady true, but every run that passes the diceIndex check clears
                  // it again at the end.
                  if (!board.isReady) {
                     try {
                        board.soundPool.stop(board.currentStreamId);
                        board.soundPool.stop(board.activePlayerIndex);
                     } catch (Exception ignored2) {
                     }

                     SoundPool pool = board.soundPool;
                     int soundId = soundIds[1];
                     float speed = board.animationSpeed;
                     board.activePlayerIndex = pool.play(soundId, speed, speed, 1, 0, 1.0F);
                  }

                  Log.e("before count ", "" + board.savedCoinPos);
                  // The repost comes before the step itself, so the next run is already queued
                  // even if the code below throws; the loop ends only through the two checks
                  // above.
                  board.uiHandler.postDelayed(this, board.animationDuration);
                  int coinSq;
                  int lastSq;
                  // Position 99 wraps: it is reset to 0 and the increment makes it 1, so the
                  // sequence runs ..., 99, 1, 2.
                  if (board.savedCoinPos == 99) {
                     board.savedCoinPos = 0;
                  }

                  ++board.savedCoinPos;
                  ++board.animatedCoinPos;
                  // In debug mode, a coin that is not on its safe route jumps from 52 to 99.
                  if (ActivityLudoBoard.isDebugMode && !((Player) players.get(board.currentPlayerIndex)).isCurrentCoinSafeRoute() && board.savedCoinPos == 52) {
                     board.savedCoinPos = 99;
                  }

                  Log.e("after count ", "" + board.savedCoinPos);
                  coinSq = board.savedCoinPos;
                  // The previous cell is normally coinSq − 1, with two exceptions: after 99 it is
                  // 51, and for coinSq 1 it is 0, which is replaced by 99. For example,
                  // savedCoinPos 1 gives lastSq 99, and savedCoinPos 99 gives 51.
                  lastSq = coinSq - 1;
                  if (coinSq == 99) {
                     lastSq = 51;
                  }

                  if (lastSq == 0) {
                     lastSq = 99;
                  }

                  Log.e("lasCount ", "" + lastSq);
                  coinSq = board.savedCoinPos;
                  // Both cells are looked up with the two-player seat mapping and the step numbers
                  // coinSq and lastSq.
                  LayeredBackgroundFrame coinPoss = (LayeredBackgroundFrame) board.board.cells.get(
                     ((Player) players.get(board.currentPlayerIndex))
                        .getMoveIndex(players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex, coinSq)
                  );
                  LayeredBackgroundFrame lastPoss = (LayeredBackgroundFrame) board.board.cells.get(
                     ((Player) players.get(board.currentPlayerIndex))
                        .getMoveIndex(players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex, lastSq)
                  );
                  // The coin layout first jumps to the previous cell with duration 0, then
                  // animates to the new cell over animationDuration; the AnimationStartListener
                  // restarts the dice animation as that slide starts.
                  ViewPropertyAnimator midAnim = board.animateLayout
                     .animate()
                     .x((float) board.getViewRect(lastPoss).exactCenterX() - board.xOffset);
                  AnimationHelper.animateToY((float) board.getViewRect(lastPoss).exactCenterY(), board.yOffset, midAnim, (long) 0);
                  board.animateLayout
                     .animate()
                     .x((float) board.getViewRect(coinPoss).exactCenterX() - board.xOffset)
                     .y((float) board.getViewRect(coinPoss).exactCenterY() - board.yOffset)
                     .setDuration(board.animationDuration)
                     .setListener(new AnimationStartListener(board, 0))
                     .start();
                  // The dice view is made VISIBLE (0) on every step.
                  board.showDice().setVisibility(0);
               }

               // Both branches of a matching run reach this line, so isReady is cleared even after
               // the landing branch set it.
               board.isReady = false;
            }
            break;
         case 11:
            board.pendingCallbacks.remove(this);
            board.sendDiceRoll(playerIndex);
            break;
         case 12:
            board.pendingCallbacks.remove(this);
            board.sendDiceRoll(playerIndex);
            break;
         case 13:
            board.sendDiceRoll(playerIndex);
            board.pendingCallbacks.remove(this);
            break;
         case 14:
            board.sendDiceRoll(playerIndex);
            board.pendingCallbacks.remove(this);
            break;
         case 15:
            board.pendingCallbacks.remove(this);
            board.sendDiceRoll(playerIndex);
            break;
         case 16:
            board.pendingCallbacks.remove(this);
            board.sendDiceRoll(playerIndex);
            break;
         case 17:
            board.pendingCallbacks.remove(this);
            board.sendDiceRoll(playerIndex);
            break;
         case 18:
            board.pendingCallbacks.remove(this);
            board.sendDiceRoll(playerIndex);
            break;
         case 19:
            board.pendingCallbacks.remove(this);
            board.sendDiceRoll(playerIndex);
            break;
         case 20:
            board.pendingCallbacks.remove(this);
            // Code 20 is the only code that calls scheduleStep instead of sendDiceRoll.
            board.scheduleStep(playerIndex);
            break;
         case 21:
            board.pendingCallbacks.remove(this);
            board.sendDiceRoll(playerIndex);
            break;
         default:
            board.pendingCallbacks.remove(this);
            board.sendDiceRoll(playerIndex);
      }

   }
}
