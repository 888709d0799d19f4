package com.dratevik.quickludo.game.PointLudo;

import android.os.Handler;
import app.adapters.BaseActivity;
import app.ludo.boardhandlers.AnimationStepRunnable;
import app.util.NetworkCallback;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import java.util.ArrayList;
import listeners.BoardEventListener;
import listeners.BoardListener;

/**
 * Board activity for the point-speed mode. It decides which coin of the current player may move
 * for the roll held in baseDelay, and either schedules an automatic move or highlights the
 * candidate coins.
 */
public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardEventListener, BoardListener {

    /**
     * Shared by all instances. When set, a coin whose position is 99 counts as movable, and a coin
     * that would overshoot the end no longer blocks the single-coin automatic moves below.
     */
    public static boolean exactFinishRule;

    /**
     * The roll that lets a coin at position 0 enter play. Every home-exit rule below compares
     * baseDelay against this value.
     */
    public final int startRollValue;
    
    public int currentPlayerIndex;
    /**
     * The current roll. Every reach check tests position + baseDelay against
     * PlayerPointSpeed.firstPlayerMoves.length.
     */
    public int baseDelay;

    
    public final ArrayList<PlayerPointSpeed> players;

    public NetworkCallback networkCallback;

    public String currentUserId;

    public final String localUserId;
    public boolean isCountdownPaused;

    
    /**
     * Returns true when the current player has at least one legal move. Returns false while the
     * countdown is paused or when nothing can move. The branches are ordered: cases 1–4 auto-move
     * a lone movable coin, case 5 reports no move, and the remaining cases either auto-exit a lone
     * home coin or highlight the choices. Reordering the branches changes which move fires when
     * several conditions hold at once.
     */
    public final boolean handleTokenMove(int position) {
        // While paused, no coin is checked, highlighted or scheduled.
        if (isCountdownPaused) return false;
        // Each coin is either at home (0), on the board and able to reach (pos + baseDelay <=
        // length), or at 99. For example, if length were 56, a roll of 6 is enough for a coin at
        // 50 but not for one at 51.
        boolean canMove = false;

        // حالت ۱: فقط مهره A می‌تواند حرکت کند و خودکار حرکت داده می‌شود
        if (
        		((players.get(currentPlayerIndex).coinAPos > 0
        				&& players.get(currentPlayerIndex).coinAPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length)
        						|| 
        						(exactFinishRule && 
        								players.get(currentPlayerIndex).coinAPos == 99)
        						)
                && ((players.get(currentPlayerIndex).coinBPos == 0 && baseDelay != startRollValue)
                || 
                	(players.get(currentPlayerIndex).coinBPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                		exactFinishRule && 
                		players.get(currentPlayerIndex).coinBPos != 99 &&
                		players.get(currentPlayerIndex).coinBPos > 0))
                
                && ((players.get(currentPlayerIndex).coinCPos == 0 && baseDelay != startRollValue)
                || 
                	(players.get(currentPlayerIndex).coinCPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                		exactFinishRule && 
                		players.get(currentPlayerIndex).coinCPos != 99 &&
                		players.get(currentPlayerIndex).coinCPos > 0 ))
                		
                && ((players.get(currentPlayerIndex).coinDPos == 0 && baseDelay != startRollValue)
                || 
                	(players.get(currentPlayerIndex).coinDPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                		exactFinishRule && 
                		players.get(currentPlayerIndex).coinDPos != 99 &&
                		players.get(currentPlayerIndex).coinDPos > 0))
                		
        		) {
            // The move is scheduled 500 ms later on a Handler for the current thread rather than
            // run inline. The third argument selects which coin (0–3) AnimationStepRunnable moves.
            canMove = true;
            Handler handler = new Handler();
            handler.postDelayed(new AnimationStepRunnable(ActivityPointSpeedLudoBoard.this, position, 0), 500);
        }
        // حالت ۲: فقط مهره B می‌تواند حرکت کند
        else if (
        		((players.get(currentPlayerIndex).coinBPos > 0 
        			&& players.get(currentPlayerIndex).coinBPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length
        		)
        		|| 
        		(exactFinishRule && 
        			players.get(currentPlayerIndex).coinBPos == 99)
                )
                && ((players.get(currentPlayerIndex).coinAPos == 0 && baseDelay != startRollValue)
                || 
                	(players.get(currentPlayerIndex).coinAPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                			exactFinishRule && 
                			players.get(currentPlayerIndex).coinAPos != 99 &&
                			players.get(currentPlayerIndex).coinAPos > 0)) 
                		
                && ((players.get(currentPlayerIndex).coinCPos == 0 && baseDelay != startRollValue)
                || 
                	(players.get(currentPlayerIndex).coinCPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                		exactFinishRule && 
                		players.get(currentPlayerIndex).coinCPos != 99 && 
                		players.get(currentPlayerIndex).coinCPos > 0)) 
                		
                && ((players.get(currentPlayerIndex).coinDPos == 0 && baseDelay != startRollValue)
                || 
                	(players.get(currentPlayerIndex).coinDPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                		exactFinishRule && 
                		players.get(currentPlayerIndex).coinDPos != 99 && 
                		players.get(currentPlayerIndex).coinDPos > 0)) 
                		
        		) {
            canMove = true;
            Handler handler = new Handler();
            handler.postDelayed(new AnimationStepRunnable(ActivityPointSpeedLudoBoard.this, position, 1), 500);
        }
        // حالت ۳: فقط مهره C می‌تواند حرکت کند
        else if (
        		((players.get(currentPlayerIndex).coinCPos > 0 
        				&& players.get(currentPlayerIndex).coinCPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length) 
        		|| 
        		( exactFinishRule && 
        				players.get(currentPlayerIndex).coinCPos == 99)) 
                
                && ((players.get(currentPlayerIndex).coinBPos == 0 && baseDelay != startRollValue) 
                ||
                (players.get(currentPlayerIndex).coinBPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                		exactFinishRule && 
                		players.get(currentPlayerIndex).coinBPos != 99 &&
                		players.get(currentPlayerIndex).coinBPos > 0))
                		
                && ((players.get(currentPlayerIndex).coinAPos == 0 && baseDelay != startRollValue) 
                ||
                	(players.get(currentPlayerIndex).coinAPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                		exactFinishRule && 
                		players.get(currentPlayerIndex).coinAPos != 99 &&
                		players.get(currentPlayerIndex).coinAPos > 0)) 
                		
                && ((players.get(currentPlayerIndex).coinDPos == 0 && baseDelay != startRollValue) 
                ||
                	(players.get(currentPlayerIndex).coinDPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                			exactFinishRule && 
                			players.get(currentPlayerIndex).coinDPos != 99 &&
                			players.get(currentPlayerIndex).coinDPos > 0))) {
            canMove = true;
            Handler handler = new Handler();
            handler.postDelayed(new AnimationStepRunnable(ActivityPointSpeedLudoBoard.this, position, 2), 500);
        }
        // حالت ۴: فقط مهره D می‌تواند حرکت کند
        else if (
        		((players.get(currentPlayerIndex).coinDPos > 0 
        				&& players.get(currentPlayerIndex).coinDPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length )
        		|| 
        		(exactFinishRule && 
        				players.get(currentPlayerIndex).coinDPos == 99) )
                		
                && ((players.get(currentPlayerIndex).coinBPos == 0 && baseDelay != startRollValue) 
                	|| 
                	(players.get(currentPlayerIndex).coinBPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                			exactFinishRule && 
                			players.get(currentPlayerIndex).coinBPos != 99 &&
                			players.get(currentPlayerIndex).coinBPos > 0)) 
                		
                && ((players.get(currentPlayerIndex).coinCPos == 0 && baseDelay != startRollValue) 
                	|| 
                	(players.get(currentPlayerIndex).coinCPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                			exactFinishRule && 
                			players.get(currentPlayerIndex).coinCPos != 99 &&
                			players.get(currentPlayerIndex).coinCPos > 0)) 
                		
                && ((players.get(currentPlayerIndex).coinAPos == 0 && baseDelay != startRollValue) 
                	|| 
                	(players.get(currentPlayerIndex).coinAPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length && 
                			exactFinishRule && 
                			players.get(currentPlayerIndex).coinAPos != 99 &&
                			players.get(currentPlayerIndex).coinAPos > 0))) {
            canMove = true;
            Handler handler = new Handler();
            handler.postDelayed(new AnimationStepRunnable(ActivityPointSpeedLudoBoard.this, position, 3), 500);
        }
        // حالت ۵: همه مهره‌ها در خانه‌اند و تاس شروع نیامده است؛ حرکتی ممکن نیست
        else if (players.get(currentPlayerIndex).coinAPos == 0
                && players.get(currentPlayerIndex).coinBPos == 0
                && players.get(currentPlayerIndex).coinCPos == 0
                && players.get(currentPlayerIndex).coinDPos == 0
                && baseDelay != startRollValue) {
            // No highlight or move is scheduled, so the caller sees false and can pass the turn.
            canMove = false;

        } else {
            // تاس شروع آمده: اگر فقط یک مهره‌ی در خانه بتواند حرکت کند، خودکار خارج می‌شود
            if (baseDelay == startRollValue) {
                // Only coin A is at home and the others can neither reach nor are at 99, so A is
                // brought out automatically (code 4). Codes 5–7 are the same rule for B, C and D.
                if (
                		players.get(currentPlayerIndex).coinDPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length
                		&&
                		players.get(currentPlayerIndex).coinBPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length 
                		&& 
                		players.get(currentPlayerIndex).coinCPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length 
                		&& 
                		players.get(currentPlayerIndex).coinAPos == 0
                		 && players.get(currentPlayerIndex).coinBPos != 99
                		 && players.get(currentPlayerIndex).coinDPos != 99
                		 && players.get(currentPlayerIndex).coinCPos != 99) {
					// canMove is set before posting, so the return value does not depend on when
					// the runnable executes.
					canMove = true;
					Handler handler = new Handler();
					handler.postDelayed(new AnimationStepRunnable(ActivityPointSpeedLudoBoard.this, position, 4), 500);
				} else if (players.get(currentPlayerIndex).coinAPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length
						&& players.get(currentPlayerIndex).coinCPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length
						&& players.get(currentPlayerIndex).coinDPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length
						&& players.get(currentPlayerIndex).coinBPos == 0
						 && players.get(currentPlayerIndex).coinAPos != 99
						 && players.get(currentPlayerIndex).coinCPos != 99
						 && players.get(currentPlayerIndex).coinDPos != 99) {
					canMove = true;
					Handler handler = new Handler();
					handler.postDelayed(new AnimationStepRunnable(ActivityPointSpeedLudoBoard.this, position, 5), 500);
				} else if (
						players.get(currentPlayerIndex).coinAPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length
						&& players.get(currentPlayerIndex).coinBPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length
						&& players.get(currentPlayerIndex).coinDPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length
						&& players.get(currentPlayerIndex).coinCPos == 0 
						&& players.get(currentPlayerIndex).coinAPos != 99
						&& players.get(currentPlayerIndex).coinBPos != 99
						&& players.get(currentPlayerIndex).coinDPos != 99
						) {
					canMove = true;
					Handler handler = new Handler();
					handler.postDelayed(new AnimationStepRunnable(ActivityPointSpeedLudoBoard.this, position,6), 500);
				} else if (
						players.get(currentPlayerIndex).coinAPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length
						&& players.get(currentPlayerIndex).coinBPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length
						&& players.get(currentPlayerIndex).coinCPos + baseDelay > PlayerPointSpeed.firstPlayerMoves.length
						&& players.get(currentPlayerIndex).coinDPos == 0 
						&& players.get(currentPlayerIndex).coinAPos != 99
						&& players.get(currentPlayerIndex).coinBPos != 99
						&& players.get(currentPlayerIndex).coinCPos != 99
						) {
					canMove = true;
					Handler handler = new Handler();
					handler.postDelayed(new AnimationStepRunnable(ActivityPointSpeedLudoBoard.this, position, 7), 500);
				} 

				else {

					// چند مهره می‌توانند حرکت کنند: مهره‌های قابل حرکت برجسته می‌شوند
					if (players.get(currentPlayerIndex).coinAPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length 
							|| players.get(currentPlayerIndex).coinAPos == 99 ) {
						canMove = true;
						// Only the device whose user holds the turn shows highlights. canMove is
						// still set for remote turns.
						if (currentUserId.equals(localUserId)) {
							// The first argument is the coin number, 1–4 for A–D. With two
							// players, index 1 is passed as slot 2 and every other index as
							// itself.
							players.get(currentPlayerIndex).startHighlight(1, currentPlayerIndex,
									players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
						}
					}
					// These checks are independent ifs, not else-ifs, so every qualifying coin is
					// highlighted in the same call.
					if (players.get(currentPlayerIndex).coinBPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length 
							|| players.get(currentPlayerIndex).coinBPos == 99) {
						canMove = true;
						if (currentUserId.equals(localUserId)) {
							players.get(currentPlayerIndex).startHighlight(2, currentPlayerIndex,
									players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
						}
					}
					if (players.get(currentPlayerIndex).coinCPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length
							|| players.get(currentPlayerIndex).coinCPos == 99) {

						canMove = true;
						if (currentUserId.equals(localUserId)) {
							players.get(currentPlayerIndex).startHighlight(3, currentPlayerIndex,
									players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
						}
					}
					if (players.get(currentPlayerIndex).coinDPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length
							|| players.get(currentPlayerIndex).coinDPos == 99) {
						canMove = true;
						if (currentUserId.equals(localUserId)) {
							players.get(currentPlayerIndex).startHighlight(4, currentPlayerIndex,
									players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
						}
					}
				}

			} else {
				// تاس شروع نیامده: فقط مهره‌های روی صفحه برجسته می‌شوند
				if ((players.get(currentPlayerIndex).coinAPos > 0 
						&& players.get(currentPlayerIndex).coinAPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length)
						|| players.get(currentPlayerIndex).coinAPos == 99) {
					canMove = true;
					if (currentUserId.equals(localUserId)) {
						players.get(currentPlayerIndex).startHighlight(1, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
					}
				}
				if ((players.get(currentPlayerIndex).coinBPos > 0 &&
						players.get(currentPlayerIndex).coinBPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length)
						 || players.get(currentPlayerIndex).coinBPos == 99) {
					canMove = true;
					if (currentUserId.equals(localUserId)) {
						players.get(currentPlayerIndex).startHighlight(2, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
					}
				}
				if ((players.get(currentPlayerIndex).coinCPos > 0 &&
						players.get(currentPlayerIndex).coinCPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length)
						 || players.get(currentPlayerIndex).coinCPos == 99) {
					canMove = true;
					if (currentUserId.equals(localUserId)) {
						players.get(currentPlayerIndex).startHighlight(3, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
					}
				}
				if ((players.get(currentPlayerIndex).coinDPos > 0 &&
						players.get(currentPlayerIndex).coinDPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length) 
						|| 
						players.get(currentPlayerIndex).coinDPos == 99) {
						
					canMove = true;
					if (currentUserId.equals(localUserId)) {
						players.get(currentPlayerIndex).startHighlight(4, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
					}
				}
			}
		}
		// True only if some branch scheduled a move or found a highlightable coin.
		return (canMove);
	}
	/**
	 * Reports whether a coin at the given position can advance by baseDelay without passing
	 * firstPlayerMoves.length. It does not look at home or 99 states, and it returns false while
	 * the countdown is paused.
	 */
	public final boolean canMoveToken(int position) {
		if (isCountdownPaused) return false;
		boolean isValid = false;
		// Landing exactly on length is allowed. For example, if length were 56, position 50 with a
		// roll of 6 is valid, while position 51 is not.
		if (
				position + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length
			)
		 {
			isValid = true;
		}


		return (isValid);
	}
}
