package com.dratevik.quickludo.game.ludo;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import adapters.TokenAdapter;
import app.adapters.BaseActivity;
import app.adapter.AnimationCallback;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.Player;
import com.dratevik.quickludo.game.LudoModel.UserData;
import java.util.ArrayList;
import listeners.BoardEventListener;
import listeners.BoardListener;
import ludo.board.listeners.BoardActionTask;

public class ActivityLudoBoard extends BaseActivity implements BoardEventListener, BoardListener, AnimationCallback {

    public static boolean isDebugMode;
    public int[] diceValues;
    public TokenAdapter adapter;
    public TextView statusText2;
    public ImageView animateShadowImage;
    public RelativeLayout boardLayout;
    public final ArrayList finishedList;
    public int currentDiceValue;
    public String currentTurnUserId;
    public final String localUserId;
    public final ArrayList<Player> players;
    public int currentPlayerIndex;
    public final int diceFaceCount;
    public boolean isFinished;
    public int sixCount;

    /**
     * Decides what the current player can do with currentDiceValue. It returns false when no coin
     * can move, or when the match is already finished. When a single legal move is forced, it
     * queues that move. Otherwise it highlights the movable coins for the local user. A coin
     * position plus the dice value may not exceed Player.firstPlayerMoves.length. Position 0
     * leaves home only on a roll equal to diceFaceCount.
     */
    public final boolean highlightCoins(int index) {
        if (isFinished) return false;
        boolean isPossible = false;
        // Exactly one coin can move: move it automatically
        if ((players.get(currentPlayerIndex).coinAPos > 0
                && players.get(currentPlayerIndex).coinAPos + currentDiceValue <= Player.firstPlayerMoves.length
                || isDebugMode && players.get(currentPlayerIndex).coinAPos == 99)
                && (players.get(currentPlayerIndex).coinBPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinBPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinBPos > 0)
                && (players.get(currentPlayerIndex).coinCPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinCPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinCPos != 99 && players.get(currentPlayerIndex).coinCPos > 0)
                && (players.get(currentPlayerIndex).coinDPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinDPos != 99 && players.get(currentPlayerIndex).coinDPos > 0)) {
            // The last argument picks the forced action. 0 to 3 move coins A to D along the board,
            // and 4 to 7 bring coins A to D out of home. The 500 ms delay lets the dice result
            // show before the coin starts moving.
            new Handler().postDelayed(new BoardActionTask(this, index, 0), 500);
        } else if ((players.get(currentPlayerIndex).coinBPos > 0
                && players.get(currentPlayerIndex).coinBPos + currentDiceValue <= Player.firstPlayerMoves.length
                || isDebugMode && players.get(currentPlayerIndex).coinBPos == 99)
                && (players.get(currentPlayerIndex).coinAPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinAPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinAPos > 0)
                && (players.get(currentPlayerIndex).coinCPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinCPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinCPos != 99 && players.get(currentPlayerIndex).coinCPos > 0)
                && (players.get(currentPlayerIndex).coinDPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinDPos != 99 && players.get(currentPlayerIndex).coinDPos > 0)) {
            // Same test as the coin A branch with A and B swapped. Coin B is the only coin on the
            // board that fits, and every other coin is either home on a non-six roll or blocked.
            new Handler().postDelayed(new BoardActionTask(this, index, 1), 500);
        } else if ((players.get(currentPlayerIndex).coinCPos > 0
                && players.get(currentPlayerIndex).coinCPos + currentDiceValue <= Player.firstPlayerMoves.length
                || isDebugMode && players.get(currentPlayerIndex).coinCPos == 99)
                && (players.get(currentPlayerIndex).coinBPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinBPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinBPos > 0)
                && (players.get(currentPlayerIndex).coinAPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinAPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinAPos > 0)
                && (players.get(currentPlayerIndex).coinDPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinDPos != 99 && players.get(currentPlayerIndex).coinDPos > 0)) {
            // Same test with coin C as the only movable coin.
            new Handler().postDelayed(new BoardActionTask(this, index, 2), 500);
        } else if ((players.get(currentPlayerIndex).coinDPos > 0
                && players.get(currentPlayerIndex).coinDPos + currentDiceValue <= Player.firstPlayerMoves.length
                || isDebugMode && players.get(currentPlayerIndex).coinDPos == 99)
                && (players.get(currentPlayerIndex).coinBPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinBPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinBPos > 0)
                && (players.get(currentPlayerIndex).coinCPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinCPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinCPos != 99 && players.get(currentPlayerIndex).coinCPos > 0)
                && (players.get(currentPlayerIndex).coinAPos == 0 && currentDiceValue != diceFaceCount
                || players.get(currentPlayerIndex).coinAPos + currentDiceValue > Player.firstPlayerMoves.length && isDebugMode
                && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinAPos > 0)) {
            // Same test with coin D as the only movable coin. The order A, B, C, D only matters
            // when several branches could match, and then the earlier coin wins.
            new Handler().postDelayed(new BoardActionTask(this, index, 3), 500);
        } else {
            // All coins at home and no coin can leave
            if (players.get(currentPlayerIndex).coinAPos == 0 && players.get(currentPlayerIndex).coinBPos == 0 && players.get(currentPlayerIndex).coinCPos == 0 && players.get(currentPlayerIndex).coinDPos == 0) {
                // With every coin at position 0, only a roll of diceFaceCount can bring a coin
                // out. Any other value means no move at all.
                if (currentDiceValue != diceFaceCount) {
                    return false;
                }
            }

            // A roll of diceFaceCount lets home coins leave as well, so the highlight rules below
            // do not require a position above 0.
            if (currentDiceValue == diceFaceCount) {

                // Coin A is at home and B, C and D would all overshoot. Leaving home is then the
                // only move, so it is automated as action 4. For example, with diceFaceCount 6 and
                // a track of 57, a coin at 52 overshoots because 52 + 6 = 58.
                if (players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinBPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinCPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinAPos == 0
                        && players.get(currentPlayerIndex).coinBPos != 99
                        && players.get(currentPlayerIndex).coinDPos != 99
                        && players.get(currentPlayerIndex).coinCPos != 99
                ) {
                    // Action 4 leaves home with coin A. It is posted on a new Handler bound to the
                    // calling thread's looper, so this must run on a thread that has a looper.
                    new Handler().postDelayed(new BoardActionTask(this, index, 4), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinCPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinBPos == 0
                        && players.get(currentPlayerIndex).coinAPos != 99
                        && players.get(currentPlayerIndex).coinCPos != 99
                        && players.get(currentPlayerIndex).coinDPos != 99) {
                    // Action 5 leaves home with coin B, once A, C and D are all blocked.
                    new Handler().postDelayed(new BoardActionTask(this, index, 5), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinBPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinCPos == 0
                        && players.get(currentPlayerIndex).coinAPos != 99
                        && players.get(currentPlayerIndex).coinBPos != 99
                        && players.get(currentPlayerIndex).coinDPos != 99) {
                    // Action 6 leaves home with coin C.
                    new Handler().postDelayed(new BoardActionTask(this, index, 6), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinCPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinBPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinDPos == 0
                        && players.get(currentPlayerIndex).coinAPos != 99
                        && players.get(currentPlayerIndex).coinBPos != 99
                        && players.get(currentPlayerIndex).coinCPos != 99
                ) {
                    // Action 7 leaves home with coin D. If more than one coin is at home, none of
                    // these branches match and the player has to choose below.
                    new Handler().postDelayed(new BoardActionTask(this, index, 7), 500);
                } else {


                    // On a roll of diceFaceCount there is no position > 0 check, so coins at home
                    // (0) are highlighted too, since they may leave. The 99 position is always
                    // offered in this branch.
                    if (players.get(currentPlayerIndex).coinAPos + currentDiceValue <= Player.firstPlayerMoves.length || players.get(currentPlayerIndex).coinAPos == 99) {
                        // Only the device whose user holds the turn shows highlights. isPossible
                        // is still set for remote turns, so the caller gets the same answer on
                        // every device.
                        if (currentTurnUserId.equals(localUserId))
                            players.get(currentPlayerIndex).startHighlight(1, currentPlayerIndex, (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex);
                        isPossible = true;
                    }

                    if (players.get(currentPlayerIndex).coinBPos + currentDiceValue <= Player.firstPlayerMoves.length || players.get(currentPlayerIndex).coinBPos == 99) {
                        if (currentTurnUserId.equals(localUserId))
                            players.get(currentPlayerIndex).startHighlight(2, currentPlayerIndex, (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex);
                        isPossible = true;

                    }

                    if ((players.get(currentPlayerIndex).coinCPos + currentDiceValue <= Player.firstPlayerMoves.length || players.get(currentPlayerIndex).coinCPos == 99)) {
                        if (currentTurnUserId.equals(localUserId))
                            players.get(currentPlayerIndex).startHighlight(3, currentPlayerIndex, (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex);

                        isPossible = true;
                    }

                    // Coin D comes last and returns early, because its only job here is whether to
                    // highlight D. The results for A to C are kept in isPossible.
                    if (players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos != 99) {
                        return isPossible;
                    }
                    // Reaching this point means D can move, and the method then ends by returning
                    // true.
                    if (currentTurnUserId.equals(localUserId))
                        players.get(currentPlayerIndex).startHighlight(4, currentPlayerIndex, (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex);
                }
            } else {


                // On any roll other than diceFaceCount, home coins (position 0) cannot move, so
                // each coin must be on the board and must not overshoot.
                if ((players.get(currentPlayerIndex).coinAPos > 0 && players.get(currentPlayerIndex).coinAPos + currentDiceValue <= Player.firstPlayerMoves.length) || players.get(currentPlayerIndex).coinAPos == 99) {
                    if (currentTurnUserId.equals(localUserId))
                        players.get(currentPlayerIndex).startHighlight(1, currentPlayerIndex, (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex);

                    isPossible = true;
                }


                if ((players.get(currentPlayerIndex).coinBPos > 0 && players.get(currentPlayerIndex).coinBPos + currentDiceValue <= Player.firstPlayerMoves.length) || players.get(currentPlayerIndex).coinBPos == 99) {
                    if (currentTurnUserId.equals(localUserId))
                        players.get(currentPlayerIndex).startHighlight(2, currentPlayerIndex, (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex);

                    isPossible = true;
                }


                // The parentheses here differ from coins A and B. The position > 0 test also
                // covers the 99 case, which A and B accept even with the position check left out.
                if (players.get(currentPlayerIndex).coinCPos > 0 && (players.get(currentPlayerIndex).coinCPos + currentDiceValue <= Player.firstPlayerMoves.length || players.get(currentPlayerIndex).coinCPos == 99)) {
                    if (currentTurnUserId.equals(localUserId))
                        players.get(currentPlayerIndex).startHighlight(3, currentPlayerIndex, (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex);

                    isPossible = true;
                }


                // A coin D at home or blocked ends the method with whatever A to C gave. Otherwise
                // D is highlighted and the method returns true.
                if (players.get(currentPlayerIndex).coinDPos <= 0 || players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos != 99) {
                    return isPossible;
                }
                if (currentTurnUserId.equals(localUserId))
                    players.get(currentPlayerIndex).startHighlight(4, currentPlayerIndex, (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex);
            }
        }
        // Reached after a forced move was posted, or after coin D was highlighted.
        return true;
    }

    /**
     * Applies a server match snapshot to the board. It shows the upcoming dice and the debug flag,
     * then places every player's coins, timeouts and winner status. Any exception is caught here,
     * so a malformed snapshot leaves the board partly updated instead of crashing.
     */
    public final void setData(MatchStartData data) {
        try {
            {
                // The upcoming dice values are shown before the coins are placed, and the live
                // dice view is hidden until a roll.
                showNextDice(data.getData().getNextThree());
                showDice().setVisibility(View.GONE);
                // This static flag is shared by every board instance and changes how
                // highlightCoins treats position 99. It is set before the coins are placed because
                // the placement branches below depend on it.
                isDebugMode = data.getData().isKillRoute();


                // Index i is the local seat index. It is passed on to placement, timeout and
                // winner calls, so it must match the order of the players list rather than the
                // order of the server users.
                for (int i = 0; i < players.size(); i++) {
                    Player player = players.get(i);

                    for (UserData userData : data.getData().getUsers()) {
                        // Users with an empty id are skipped, so they never match a player and
                        // their coins are left untouched.
                        if (!userData.getUserId().isEmpty()) {
                            if (userData.getUserId().equals(player.userId)) {
                                // The timeout count is refreshed for every matched user, even if
                                // that user has no positions.
                                updateTimeoutCount(i, userData.getTimeoutCnt());

                                //move Coin on the Board
                                for (int positionIndex = 0; positionIndex < userData.getPosition().size(); positionIndex++) {
                                    // The coin numbers 1 to 4 map to coin slots 0 to 3 (A to D).
                                    // Any other number is ignored without notice.
                                    switch (userData.getPosition().get(positionIndex).getCoin()) {
                                        case 1 -> {
                                            // The begin and safe-route flags are stored before the
                                            // coin is placed, so placement and later moves see the
                                            // current state.
                                            player.setCoinABegin(userData.getPosition().get(positionIndex).isBegin());
                                            player.setCoinASafeRoute(userData.getPosition().get(positionIndex).isSafeRoute());
                                            // In debug mode, a coin with place 0 that is marked
                                            // begin is put in cell 99 instead of cell 0.
                                            if (isDebugMode && userData.getPosition().get(positionIndex).getPlace() == 0 && userData.getPosition().get(positionIndex).isBegin()) {
                                                placeCoinInCell(i, player.getCoinAPos(), 99, 0);
                                            } else if (isDebugMode && !userData.getPosition().get(positionIndex).isBegin() && userData.getPosition().get(positionIndex).getPlace() == 0) {
                                                // A place of 0 goes through moveCoin, and any other
                                                // place is set directly with placeCoinInCell. The
                                                // old position is passed so the coin can be taken
                                                // out of its current cell.
                                                moveCoin(i, player.getCoinAPos(), userData.getPosition().get(positionIndex).getPlace(), 0);
                                            } else if (!isDebugMode && userData.getPosition().get(positionIndex).getPlace() == 0) {
                                                moveCoin(i, player.getCoinAPos(), userData.getPosition().get(positionIndex).getPlace(), 0);
                                            } else {
                                                placeCoinInCell(i, player.getCoinAPos(), userData.getPosition().get(positionIndex).getPlace(), 0);
                                            }
                                        }
                                        case 2 -> {
                                            player.setCoinBBegin(userData.getPosition().get(positionIndex).isBegin());
                                            player.setCoinBSafeRoute(userData.getPosition().get(positionIndex).isSafeRoute());
                                            if (isDebugMode && userData.getPosition().get(positionIndex).getPlace() == 0 && userData.getPosition().get(positionIndex).isBegin()) {
                                                placeCoinInCell(i, player.getCoinBPos(), 99, 1);
                                            } else if (isDebugMode && !userData.getPosition().get(positionIndex).isBegin() && userData.getPosition().get(positionIndex).getPlace() == 0) {
                                                moveCoin(i, player.getCoinBPos(), userData.getPosition().get(positionIndex).getPlace(), 1);
                                            } else if (!isDebugMode && userData.getPosition().get(positionIndex).getPlace() == 0) {
                                                moveCoin(i, player.getCoinBPos(), userData.getPosition().get(positionIndex).getPlace(), 1);
                                            } else {
                                                placeCoinInCell(i, player.getCoinBPos(), userData.getPosition().get(positionIndex).getPlace(), 1);
                                            }
                                        }
                                        case 3 -> {
                                            player.setCoinCBegin(userData.getPosition().get(positionIndex).isBegin());
                                            player.setCoinCSafeRoute(userData.getPosition().get(positionIndex).isSafeRoute());
                                            if (isDebugMode && userData.getPosition().get(positionIndex).getPlace() == 0 && userData.getPosition().get(positionIndex).isBegin()) {
                                                placeCoinInCell(i, player.getCoinCPos(), 99, 2);
                                            } else if (isDebugMode && !userData.getPosition().get(positionIndex).isBegin() && userData.getPosition().get(positionIndex).getPlace() == 0) {
                                                moveCoin(i, player.getCoinCPos(), userData.getPosition().get(positionIndex).getPlace(), 2);
                                            } else if (!isDebugMode && !userData.getPosition().get(positionIndex).isBegin() && userData.getPosition().get(positionIndex).getPlace() == 0) {
                                                moveCoin(i, player.getCoinCPos(), userData.getPosition().get(positionIndex).getPlace(), 2);
                                            } else {
                                                placeCoinInCell(i, player.getCoinCPos(), userData.getPosition().get(positionIndex).getPlace(), 2);
                                            }
                                        }
                                        case 4 -> {
                                            player.setCoinDBegin(userData.getPosition().get(positionIndex).isBegin());
                                            player.setCoinDSafeRoute(userData.getPosition().get(positionIndex).isSafeRoute());
                                            if (isDebugMode && userData.getPosition().get(positionIndex).getPlace() == 0 && userData.getPosition().get(positionIndex).isBegin()) {
                                                placeCoinInCell(i, player.getCoinDPos(), 99, 3);
                                            } else if (isDebugMode && !userData.getPosition().get(positionIndex).isBegin() && userData.getPosition().get(positionIndex).getPlace() == 0) {
                                                moveCoin(i, player.getCoinDPos(), userData.getPosition().get(positionIndex).getPlace(), 3);
                                            } else if (!isDebugMode && !userData.getPosition().get(positionIndex).isBegin() && userData.getPosition().get(positionIndex).getPlace() == 0) {
                                                moveCoin(i, player.getCoinDPos(), userData.getPosition().get(positionIndex).getPlace(), 3);
                                            } else {
                                                placeCoinInCell(i, player.getCoinDPos(), userData.getPosition().get(positionIndex).getPlace(), 3);
                                            }
                                        }
                                    }
                                }
                                // Arrow backgrounds are refreshed only in debug mode, once all of
                                // this player's coins are placed.
                                if (isDebugMode) updateArrowBackground(i, player);
                            }
                        }
                    }
                    // The winner state is checked for every seat, matched or not, after its coins
                    // are updated.
                    showWinner(i);
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
