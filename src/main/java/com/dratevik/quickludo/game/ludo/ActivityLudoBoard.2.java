package com.dratevik.quickludo.game.ludo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.adapter.AnimationCallback;
import app.adapters.BaseActivity;
import com.dratevik.quickludo.game.LudoModel.Player;
import events.BoardEventListener;
import events.BoardListener;
import java.util.ArrayList;
import ui.BoardCell;
import app.callbacks.AppHelpers;

/**
 * Activity that hosts the Ludo board. It listens to board events, board changes and animation
 * callbacks, and keeps the per-cell counter layouts that show how many coins each player has on a
 * shared safe cell.
 */
public class ActivityLudoBoard extends BaseActivity implements BoardEventListener, BoardListener, AnimationCallback {
    public LudoBoard board;
    /**
     * Coin count per player slot on the cell being refreshed. It is rebuilt as a fresh 4-slot
     * array on each refresh, so slot i always belongs to the player at list position i.
     */
    public int[] captureCounts;
    /**
     * Counter-badge containers, addressed as [row][column]. refreshSafeCellCounters maps each
     * supported safe cell index to one fixed pair here.
     */
    public final LinearLayout[][] cellLayouts;
    public int screenHeight;
    public int screenWidth;
    /**
     * Players in seat order. The list position is the index used for captureCounts, for badge tags
     * and for the player_id tags on coin views.
     */
    public final ArrayList players;
    /**
     * Index into players of the player whose safe zones decide whether a cell gets counters.
     */
    public int currentPlayerIndex;

    /**
     * When the given cell is one of the current player's safe zones, counts the coins of every
     * player standing on it and shows one counter badge per player in the matching corner layout.
     */
    public final void refreshSafeCellCounters(BoardCell cell) {
        // Distinct player_id tags of the coin views already on the cell, in order of first
        // appearance. Badges are re-added in this order, so the counters line up with the coins as
        // they are drawn.
        ArrayList occupantIds = new ArrayList<>();
        int cellIndex = cell.getIndex();
        // Only the current player's safe zones are checked. A cell that is safe for another player
        // but not for this one is not refreshed here.
        int[] safeZones = ((Player) this.players.get(currentPlayerIndex)).safeZones;
        for (int safeZone : safeZones) {
            // The first matching zone does all the work and ends with a return. Duplicate entries
            // in safeZones therefore cannot make the cell refresh twice.
            if (safeZone == cellIndex) {
                // A new array on every refresh, so counts from an earlier cell never carry over.
                // It has exactly four slots, so a fifth player would overflow it. Only indices 0
                // to 3 are handled by the branches below.
                captureCounts = new int[4];
                int playerIdx = 0;
                ArrayList playerList;
                while (true) {
                    playerList = this.players;
                    int size = playerList.size();
                    // Default colour index for the two-player case. Later in the iteration it is
                    // replaced by playerIdx unless this is seat 1 of a two-player game.
                    int colorIdx = 2;
                    if (playerIdx >= size) {
                        break;
                    }
                    if (playerIdx != 0) {
                        if (playerIdx != 1) {
                            if (playerIdx != 2) {
                                if (playerIdx == 3) {
                                    // Each of the four coins is converted from the player's own
                                    // track position to a shared board index with getMoveIndex. It
                                    // is then compared with this cell. In a two-player game, seat
                                    // 1 uses colour/track index 2, so the two players start on
                                    // opposite sides of the board. For example, with 2 players,
                                    // playerIdx 1 passes 2. With 4 players, playerIdx 1 passes 1.
                                    if (((Player) playerList.get(playerIdx))
                                            .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx,
                                            ((Player) playerList.get(playerIdx)).getCoinAPos()) == cell.getIndex()) {
                                        captureCounts[3]++;
                                    }
                                    if (((Player) playerList.get(playerIdx))
                                            .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx,
                                            ((Player) playerList.get(playerIdx)).getCoinBPos()) == cell.getIndex()) {
                                        captureCounts[3]++;
                                    }
                                    if (((Player) playerList.get(playerIdx))
                                            .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx,
                                            ((Player) playerList.get(playerIdx)).getCoinCPos()) == cell.getIndex()) {
                                        captureCounts[3]++;
                                    }
                                    Player player = (Player) playerList.get(playerIdx);
                                    // Same two-player mapping as the ternaries above, written
                                    // through colorIdx. It must stay consistent with them, or coin
                                    // D would be measured on a different track than coins A to C.
                                    if (playerList.size() != 2 || playerIdx != 1) {
                                        colorIdx = playerIdx;
                                    }
                                    if (player.getMoveIndex(colorIdx, ((Player) playerList.get(playerIdx)).getCoinDPos()) == cell.getIndex()) {
                                        captureCounts[3]++;
                                    }
                                }
                            } else {
                                // Player 2 only ever uses its own index, because the two-player
                                // remap applies to seat 1 alone.
                                if (((Player) playerList.get(playerIdx))
                                        .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx,
                                        ((Player) playerList.get(playerIdx)).getCoinAPos()) == cell.getIndex()) {
                                    captureCounts[2]++;
                                }
                                if (((Player) playerList.get(playerIdx))
                                        .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx,
                                        ((Player) playerList.get(playerIdx)).getCoinBPos()) == cell.getIndex()) {
                                    captureCounts[2]++;
                                }
                                if (((Player) playerList.get(playerIdx))
                                        .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx,
                                        ((Player) playerList.get(playerIdx)).getCoinCPos()) == cell.getIndex()) {
                                    captureCounts[2]++;
                                }
                                if (((Player) playerList.get(playerIdx))
                                        .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx,
                                        ((Player) playerList.get(playerIdx)).getCoinDPos()) == cell.getIndex()) {
                                    captureCounts[2]++;
                                }
                            }
                        } else {
                            // For seat 1, getMoveIndex receives 2 in a two-player game and 1
                            // otherwise.
                            if (((Player) playerList.get(playerIdx))
                                    .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx,
                                    ((Player) playerList.get(playerIdx)).getCoinAPos()) == cell.getIndex()) {
                                captureCounts[1]++;
                            }
                            if (((Player) playerList.get(playerIdx))
                                    .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx,
                                    ((Player) playerList.get(playerIdx)).getCoinBPos()) == cell.getIndex()) {
                                captureCounts[1]++;
                            }
                            if (((Player) playerList.get(playerIdx))
                                    .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx,
                                    ((Player) playerList.get(playerIdx)).getCoinCPos()) == cell.getIndex()) {
                                captureCounts[1]++;
                            }
                            Player player = (Player) playerList.get(playerIdx);
                            if (playerList.size() != 2 || playerIdx != 1) {
                                colorIdx = playerIdx;
                            }
                            if (player.getMoveIndex(colorIdx, ((Player) playerList.get(playerIdx)).getCoinDPos()) == cell.getIndex()) {
                                captureCounts[1]++;
                            }
                        }
                    } else {
                        // Seat 0 never triggers the remap, so its moves are always resolved with
                        // index 0.
                        if (((Player) playerList.get(playerIdx))
                                .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx, ((Player) playerList.get(playerIdx)).getCoinAPos())
                                == cell.getIndex()) {
                            captureCounts[0]++;
                        }
                        if (((Player) playerList.get(playerIdx))
                                .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx, ((Player) playerList.get(playerIdx)).getCoinBPos())
                                == cell.getIndex()) {
                            captureCounts[0]++;
                        }
                        if (((Player) playerList.get(playerIdx))
                                .getMoveIndex(playerList.size() == 2 && playerIdx == 1 ? 2 : playerIdx, ((Player) playerList.get(playerIdx)).getCoinCPos())
                                == cell.getIndex()) {
                            captureCounts[0]++;
                        }
                        Player player = (Player) playerList.get(playerIdx);
                        if (playerList.size() != 2 || playerIdx != 1) {
                            colorIdx = playerIdx;
                        }
                        if (player.getMoveIndex(colorIdx, ((Player) playerList.get(playerIdx)).getCoinDPos()) == cell.getIndex()) {
                            captureCounts[0]++;
                        }
                    }
                    // Players beyond index 3 fall through all branches and add nothing.
                    playerIdx++;
                }
                int[] countsPerPlayer = captureCounts;
                // Number of players with at least one coin here, for example counts {2,0,1,0} give
                // 2. This decides whether badges are needed at all.
                int occupiedPlayers = 0;
                for (int count : countsPerPlayer) {
                    if (Integer.valueOf(count).intValue() > 0) {
                        occupiedPlayers++;
                    }
                }
                // Collects the distinct owners of the child views in display order. Each child is
                // expected to carry an Integer player_id tag. A child without one fails at the
                // cast or unboxing.
                for (int childIdx = 0; childIdx < cell.getChildCount(); childIdx++) {
                    View child = cell.getChildAt(childIdx);
                    ImageView playerImage = (ImageView) child.findViewById(com.dratevik.quickludo.R.id.img_player);
                    // The first child is always recorded. Later children are added only if their
                    // id is not already listed, so each owner appears once. For example, tags
                    // 2,0,2,1 give [2,0,1].
                    if (occupantIds.size() == 0) {
                        occupantIds.add(Integer.valueOf(((Integer) child.getTag(com.dratevik.quickludo.R.id.player_id))
                                .intValue()));
                    } else {
                        int alreadyListed = 0;
                        for (Integer id : (ArrayList<Integer>) occupantIds) {
                            if (id.equals(child.getTag(com.dratevik.quickludo.R.id.player_id))) {
                                alreadyListed = 1;
                            }
                        }
                        if (alreadyListed == 0) {
                            occupantIds.add(Integer.valueOf(((Integer) child.getTag(com.dratevik.quickludo.R.id.player_id))
                                    .intValue()));
                        }
                    }
                }
                LinearLayout.LayoutParams params;
                // Smaller badges (30x30 px) when the screen is less than twice as tall as it is
                // wide, and larger ones (40x40 px) otherwise. For example, 1080x1920 gives 2160 >
                // 1920, so the size is 30. The sizes are raw pixels, not dp.
                if (screenWidth * 2 > screenHeight) {
                    params = new LinearLayout.LayoutParams(30, 30);
                } else {
                    params = new LinearLayout.LayoutParams(40, 40);
                }
                // Each supported safe cell has its own counter container. The eight blocks below
                // are identical apart from the target cellLayouts entry: 2→[1][0], 10→[1][1],
                // 15→[2][1], 23→[2][0], 28→[3][0], 36→[3][1], 41→[0][1], 49→[0][0].
                int cellPosition = cell.getIndex();
                LinearLayout[][] cells = this.cellLayouts;
                if (cellPosition == 2) {
                    // The container is always cleared and set to GONE (8) first. This way, stale
                    // badges disappear when the cell drops to a single owner.
                    cells[1][0].removeAllViews();
                    cells[1][0].setVisibility(8);
                    // With one or zero players on the cell, no counters are shown.
                    if (occupiedPlayers <= 1) {
                        return;
                    }
                    int badgeIdx = 0;
                    while (true) {
                        int[] counts = captureCounts;
                        if (badgeIdx >= counts.length) {
                            break;
                        }
                        // One badge per player with coins here. Its text is the count, and it
                        // carries the player index as a plain view tag used by the reordering step
                        // below. The gravity value 17 is CENTER. The background uses the same
                        // two-player remap, so seat 1 takes colour 2's drawable.
                        if (counts[badgeIdx] != 0) {
                            TextView badge = new TextView(this);
                            AppHelpers.setNumberText(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.setTagTypefaceGravity(badgeIdx, badge, null, 1, 17);
                            badge.setPadding(1, 1, 1, 1);
                            badge.setLayoutParams(params);
                            badge.setBackground(getResources().getDrawable(board.playerDrawables[playerList.size() == 2 && badgeIdx == 1 ? 2 : badgeIdx]));
                            cells[1][0].addView(badge);
                        }
                        badgeIdx++;
                    }
                    ArrayList orderedBadges = new ArrayList<>();
                    // Builds a list indexed by player position. For each player it holds that
                    // player's badge, or an empty placeholder View when the player has none. This
                    // keeps orderedBadges.get(id) valid for every id in range. The search reads
                    // the plain tag set above, not the player_id tag used on coin views.
                    for (int playerId = 0; playerId < playerList.size(); playerId++) {
                        int childPos = 0;
                        int found;
                        while (true) {
                            if (childPos >= cells[1][0].getChildCount()) {
                                childPos = 0;
                                found = 0;
                                break;
                            }
                            if (((Integer) cells[1][0].getChildAt(childPos).getTag()).intValue() == playerId) {
                                found = 1;
                                break;
                            }
                            childPos++;
                        }
                        if (found != 0) {
                            orderedBadges.add(cells[1][0].getChildAt(childPos));
                        } else {
                            orderedBadges.add(new View(this));
                        }
                    }
                    // Views must be detached before being added again in the new order. Otherwise
                    // addView would reject a badge that still has a parent.
                    cells[1][0].removeAllViews();
                    // Re-adds badges following the order in which owners appear among the coin
                    // views. Only ids 0 to 3 are placed. An id whose player has no badge adds the
                    // empty placeholder View instead.
                    for (int pos = 0; pos < occupantIds.size(); pos++) {
                        if (((Integer) occupantIds.get(pos)).intValue() == 0) {
                            cells[1][0].addView((View) orderedBadges.get(0));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 1) {
                            cells[1][0].addView((View) orderedBadges.get(1));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 2) {
                            cells[1][0].addView((View) orderedBadges.get(2));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 3) {
                            cells[1][0].addView((View) orderedBadges.get(3));
                        }
                    }
                    // The list holds one entry per player, so this is true whenever the players
                    // list is not empty. The container becomes VISIBLE (0) even if only
                    // placeholders were added.
                    if (orderedBadges.size() > 0) {
                        cells[1][0].setVisibility(0);
                    }
                    return;
                }
                // Same steps as cell 2, targeting cellLayouts[1][1].
                if (cellPosition == 10) {
                    cells[1][1].removeAllViews();
                    cells[1][1].setVisibility(8);
                    if (occupiedPlayers <= 1) {
                        return;
                    }
                    int badgeIdx = 0;
                    while (true) {
                        int[] counts = captureCounts;
                        if (badgeIdx >= counts.length) {
                            break;
                        }
                        if (counts[badgeIdx] != 0) {
                            TextView badge = new TextView(this);
                            AppHelpers.setNumberText(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.setTagTypefaceGravity(badgeIdx, badge, null, 1, 17);
                            badge.setPadding(1, 1, 1, 1);
                            badge.setLayoutParams(params);
                            badge.setBackground(getResources().getDrawable(board.playerDrawables[playerList.size() == 2 && badgeIdx == 1 ? 2 : badgeIdx]));
                            cells[1][1].addView(badge);
                        }
                        badgeIdx++;
                    }
                    ArrayList orderedBadges = new ArrayList<>();
                    for (int playerId = 0; playerId < playerList.size(); playerId++) {
                        int childPos = 0;
                        int found;
                        while (true) {
                            if (childPos >= cells[1][1].getChildCount()) {
                                childPos = 0;
                                found = 0;
                                break;
                            }
                            if (((Integer) cells[1][1].getChildAt(childPos).getTag()).intValue() == playerId) {
                                found = 1;
                                break;
                            }
                            childPos++;
                        }
                        if (found != 0) {
                            orderedBadges.add(cells[1][1].getChildAt(childPos));
                        } else {
                            orderedBadges.add(new View(this));
                        }
                    }
                    cells[1][1].removeAllViews();
                    for (int pos = 0; pos < occupantIds.size(); pos++) {
                        if (((Integer) occupantIds.get(pos)).intValue() == 0) {
                            cells[1][1].addView((View) orderedBadges.get(0));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 1) {
                            cells[1][1].addView((View) orderedBadges.get(1));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 2) {
                            cells[1][1].addView((View) orderedBadges.get(2));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 3) {
                            cells[1][1].addView((View) orderedBadges.get(3));
                        }
                    }
                    if (orderedBadges.size() > 0) {
                        cells[1][1].setVisibility(0);
                    }
                    return;
                }
                // Same steps as cell 2, targeting cellLayouts[2][1].
                if (cellPosition == 15) {
                    cells[2][1].removeAllViews();
                    cells[2][1].setVisibility(8);
                    if (occupiedPlayers <= 1) {
                        return;
                    }
                    int badgeIdx = 0;
                    while (true) {
                        int[] counts = captureCounts;
                        if (badgeIdx >= counts.length) {
                            break;
                        }
                        if (counts[badgeIdx] != 0) {
                            TextView badge = new TextView(this);
                            AppHelpers.setNumberText(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.setTagTypefaceGravity(badgeIdx, badge, null, 1, 17);
                            badge.setPadding(1, 1, 1, 1);
                            badge.setLayoutParams(params);
                            badge.setBackground(getResources().getDrawable(board.playerDrawables[playerList.size() == 2 && badgeIdx == 1 ? 2 : badgeIdx]));
                            cells[2][1].addView(badge);
                        }
                        badgeIdx++;
                    }
                    ArrayList orderedBadges = new ArrayList<>();
                    for (int playerId = 0; playerId < playerList.size(); playerId++) {
                        int childPos = 0;
                        int found;
                        while (true) {
                            if (childPos >= cells[2][1].getChildCount()) {
                                childPos = 0;
                                found = 0;
                                break;
                            }
                            if (((Integer) cells[2][1].getChildAt(childPos).getTag()).intValue() == playerId) {
                                found = 1;
                                break;
                            }
                            childPos++;
                        }
                        if (found != 0) {
                            orderedBadges.add(cells[2][1].getChildAt(childPos));
                        } else {
                            orderedBadges.add(new View(this));
                        }
                    }
                    cells[2][1].removeAllViews();
                    for (int pos = 0; pos < occupantIds.size(); pos++) {
                        if (((Integer) occupantIds.get(pos)).intValue() == 0) {
                            cells[2][1].addView((View) orderedBadges.get(0));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 1) {
                            cells[2][1].addView((View) orderedBadges.get(1));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 2) {
                            cells[2][1].addView((View) orderedBadges.get(2));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 3) {
                            cells[2][1].addView((View) orderedBadges.get(3));
                        }
                    }
                    if (orderedBadges.size() > 0) {
                        cells[2][1].setVisibility(0);
                    }
                    return;
                }
                // Same steps as cell 2, targeting cellLayouts[2][0].
                if (cellPosition == 23) {
                    cells[2][0].removeAllViews();
                    cells[2][0].setVisibility(8);
                    if (occupiedPlayers <= 1) {
                        return;
                    }
                    int badgeIdx = 0;
                    while (true) {
                        int[] counts = captureCounts;
                        if (badgeIdx >= counts.length) {
                            break;
                        }
                        if (counts[badgeIdx] != 0) {
                            TextView badge = new TextView(this);
                            AppHelpers.setNumberText(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.setTagTypefaceGravity(badgeIdx, badge, null, 1, 17);
                            badge.setPadding(1, 1, 1, 1);
                            badge.setLayoutParams(params);
                            badge.setBackground(getResources().getDrawable(board.playerDrawables[playerList.size() == 2 && badgeIdx == 1 ? 2 : badgeIdx]));
                            cells[2][0].addView(badge);
                        }
                        badgeIdx++;
                    }
                    ArrayList orderedBadges = new ArrayList<>();
                    for (int playerId = 0; playerId < playerList.size(); playerId++) {
                        int childPos = 0;
                        int found;
                        while (true) {
                            if (childPos >= cells[2][0].getChildCount()) {
                                childPos = 0;
                                found = 0;
                                break;
                            }
                            if (((Integer) cells[2][0].getChildAt(childPos).getTag()).intValue() == playerId) {
                                found = 1;
                                break;
                            }
                            childPos++;
                        }
                        if (found != 0) {
                            orderedBadges.add(cells[2][0].getChildAt(childPos));
                        } else {
                            orderedBadges.add(new View(this));
                        }
                    }
                    cells[2][0].removeAllViews();
                    for (int pos = 0; pos < occupantIds.size(); pos++) {
                        if (((Integer) occupantIds.get(pos)).intValue() == 0) {
                            cells[2][0].addView((View) orderedBadges.get(0));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 1) {
                            cells[2][0].addView((View) orderedBadges.get(1));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 2) {
                            cells[2][0].addView((View) orderedBadges.get(2));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 3) {
                            cells[2][0].addView((View) orderedBadges.get(3));
                        }
                    }
                    if (orderedBadges.size() > 0) {
                        cells[2][0].setVisibility(0);
                    }
                    return;
                }
                // Same steps as cell 2, targeting cellLayouts[3][0].
                if (cellPosition == 28) {
                    cells[3][0].removeAllViews();
                    cells[3][0].setVisibility(8);
                    if (occupiedPlayers <= 1) {
                        return;
                    }
                    int badgeIdx = 0;
                    while (true) {
                        int[] counts = captureCounts;
                        if (badgeIdx >= counts.length) {
                            break;
                        }
                        if (counts[badgeIdx] != 0) {
                            TextView badge = new TextView(this);
                            AppHelpers.setNumberText(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.setTagTypefaceGravity(badgeIdx, badge, null, 1, 17);
                            badge.setPadding(1, 1, 1, 1);
                            badge.setLayoutParams(params);
                            badge.setBackground(getResources().getDrawable(board.playerDrawables[playerList.size() == 2 && badgeIdx == 1 ? 2 : badgeIdx]));
                            cells[3][0].addView(badge);
                        }
                        badgeIdx++;
                    }
                    ArrayList orderedBadges = new ArrayList<>();
                    for (int playerId = 0; playerId < playerList.size(); playerId++) {
                        int childPos = 0;
                        int found;
                        while (true) {
                            if (childPos >= cells[3][0].getChildCount()) {
                                found = 0;
                                childPos = 0;
                                break;
                            }
                            if (((Integer) cells[3][0].getChildAt(childPos).getTag()).intValue() == playerId) {
                                found = 1;
                                break;
                            }
                            childPos++;
                        }
                        if (found != 0) {
                            orderedBadges.add(cells[3][0].getChildAt(childPos));
                        } else {
                            orderedBadges.add(new View(this));
                        }
                    }
                    cells[3][0].removeAllViews();
                    for (int pos = 0; pos < occupantIds.size(); pos++) {
                        if (((Integer) occupantIds.get(pos)).intValue() == 0) {
                            cells[3][0].addView((View) orderedBadges.get(0));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 1) {
                            cells[3][0].addView((View) orderedBadges.get(1));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 2) {
                            cells[3][0].addView((View) orderedBadges.get(2));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 3) {
                            cells[3][0].addView((View) orderedBadges.get(3));
                        }
                    }
                    if (orderedBadges.size() > 0) {
                        cells[3][0].setVisibility(0);
                    }
                    return;
                }
                // Same steps as cell 2, targeting cellLayouts[3][1].
                if (cellPosition == 36) {
                    cells[3][1].removeAllViews();
                    cells[3][1].setVisibility(8);
                    if (occupiedPlayers <= 1) {
                        return;
                    }
                    int badgeIdx = 0;
                    while (true) {
                        int[] counts = captureCounts;
                        if (badgeIdx >= counts.length) {
                            break;
                        }
                        if (counts[badgeIdx] != 0) {
                            TextView badge = new TextView(this);
                            AppHelpers.setNumberText(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.setTagTypefaceGravity(badgeIdx, badge, null, 1, 17);
                            badge.setPadding(1, 1, 1, 1);
                            badge.setLayoutParams(params);
                            badge.setBackground(getResources().getDrawable(board.playerDrawables[playerList.size() == 2 && badgeIdx == 1 ? 2 : badgeIdx]));
                            cells[3][1].addView(badge);
                        }
                        badgeIdx++;
                    }
                    ArrayList orderedBadges = new ArrayList<>();
                    for (int playerId = 0; playerId < playerList.size(); playerId++) {
                        int childPos = 0;
                        int found;
                        while (true) {
                            if (childPos >= cells[3][1].getChildCount()) {
                                found = 0;
                                childPos = 0;
                                break;
                            }
                            if (((Integer) cells[3][1].getChildAt(childPos).getTag()).intValue() == playerId) {
                                found = 1;
                                break;
                            }
                            childPos++;
                        }
                        if (found != 0) {
                            orderedBadges.add(cells[3][1].getChildAt(childPos));
                        } else {
                            orderedBadges.add(new View(this));
                        }
                    }
                    cells[3][1].removeAllViews();
                    for (int pos = 0; pos < occupantIds.size(); pos++) {
                        if (((Integer) occupantIds.get(pos)).intValue() == 0) {
                            cells[3][1].addView((View) orderedBadges.get(0));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 1) {
                            cells[3][1].addView((View) orderedBadges.get(1));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 2) {
                            cells[3][1].addView((View) orderedBadges.get(2));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 3) {
                            cells[3][1].addView((View) orderedBadges.get(3));
                        }
                    }
                    if (orderedBadges.size() > 0) {
                        cells[3][1].setVisibility(0);
                    }
                    return;
                }
                // Same steps as cell 2, targeting cellLayouts[0][1].
                if (cellPosition == 41) {
                    cells[0][1].removeAllViews();
                    cells[0][1].setVisibility(8);
                    if (occupiedPlayers <= 1) {
                        return;
                    }
                    int badgeIdx = 0;
                    while (true) {
                        int[] counts = captureCounts;
                        if (badgeIdx >= counts.length) {
                            break;
                        }
                        if (counts[badgeIdx] != 0) {
                            TextView badge = new TextView(this);
                            AppHelpers.setNumberText(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.setTagTypefaceGravity(badgeIdx, badge, null, 1, 17);
                            badge.setPadding(1, 1, 1, 1);
                            badge.setLayoutParams(params);
                            badge.setBackground(getResources().getDrawable(board.playerDrawables[playerList.size() == 2 && badgeIdx == 1 ? 2 : badgeIdx]));
                            cells[0][1].addView(badge);
                        }
                        badgeIdx++;
                    }
                    ArrayList orderedBadges = new ArrayList<>();
                    for (int playerId = 0; playerId < playerList.size(); playerId++) {
                        int childPos = 0;
                        int found;
                        while (true) {
                            if (childPos >= cells[0][1].getChildCount()) {
                                childPos = 0;
                                found = 0;
                                break;
                            }
                            if (((Integer) cells[0][1].getChildAt(childPos).getTag()).intValue() == playerId) {
                                found = 1;
                                break;
                            }
                            childPos++;
                        }
                        if (found != 0) {
                            orderedBadges.add(cells[0][1].getChildAt(childPos));
                        } else {
                            orderedBadges.add(new View(this));
                        }
                    }
                    cells[0][1].removeAllViews();
                    for (int pos = 0; pos < occupantIds.size(); pos++) {
                        if (((Integer) occupantIds.get(pos)).intValue() == 0) {
                            cells[0][1].addView((View) orderedBadges.get(0));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 1) {
                            cells[0][1].addView((View) orderedBadges.get(1));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 2) {
                            cells[0][1].addView((View) orderedBadges.get(2));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 3) {
                            cells[0][1].addView((View) orderedBadges.get(3));
                        }
                    }
                    if (orderedBadges.size() > 0) {
                        cells[0][1].setVisibility(0);
                    }
                    return;
                }
                // Same steps as cell 2, targeting cellLayouts[0][0].
                if (cellPosition == 49) {
                    cells[0][0].removeAllViews();
                    cells[0][0].setVisibility(8);
                    if (occupiedPlayers <= 1) {
                        return;
                    }
                    int badgeIdx = 0;
                    while (true) {
                        int[] counts = captureCounts;
                        if (badgeIdx >= counts.length) {
                            break;
                        }
                        if (counts[badgeIdx] != 0) {
                            TextView badge = new TextView(this);
                            AppHelpers.setNumberText(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.setTagTypefaceGravity(badgeIdx, badge, null, 1, 17);
                            badge.setPadding(1, 1, 1, 1);
                            badge.setLayoutParams(params);
                            badge.setBackground(getResources().getDrawable(board.playerDrawables[playerList.size() == 2 && badgeIdx == 1 ? 2 : badgeIdx]));
                            cells[0][0].addView(badge);
                        }
                        badgeIdx++;
                    }
                    ArrayList orderedBadges = new ArrayList<>();
                    for (int playerId = 0; playerId < playerList.size(); playerId++) {
                        int childPos = 0;
                        int found;
                        while (true) {
                            if (childPos >= cells[0][0].getChildCount()) {
                                childPos = 0;
                                found = 0;
                                break;
                            }
                            if (((Integer) cells[0][0].getChildAt(childPos).getTag()).intValue() == playerId) {
                                found = 1;
                                break;
                            }
                            childPos++;
                        }
                        if (found != 0) {
                            orderedBadges.add(cells[0][0].getChildAt(childPos));
                        } else {
                            orderedBadges.add(new View(this));
                        }
                    }
                    cells[0][0].removeAllViews();
                    for (int pos = 0; pos < occupantIds.size(); pos++) {
                        if (((Integer) occupantIds.get(pos)).intValue() == 0) {
                            cells[0][0].addView((View) orderedBadges.get(0));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 1) {
                            cells[0][0].addView((View) orderedBadges.get(1));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 2) {
                            cells[0][0].addView((View) orderedBadges.get(2));
                        } else if (((Integer) occupantIds.get(pos)).intValue() == 3) {
                            cells[0][0].addView((View) orderedBadges.get(3));
                        }
                    }
                    if (orderedBadges.size() > 0) {
                        cells[0][0].setVisibility(0);
                    }
                    return;
                }
                // A safe zone with no counter container. The counts are computed but nothing on
                // screen changes.
                return;
            }
        }
    }
}
