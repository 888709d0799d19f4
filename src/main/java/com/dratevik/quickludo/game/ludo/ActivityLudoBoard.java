/*
 * Runs one Ludo match screen: it sizes every view from one measured board cell, builds each seat's
 * panels and count bubbles, and keeps coins, dice, turn clocks and chat animations in step with
 * match state. applyMatchStart copies dice and turn data from a MatchStartData snapshot, starts
 * the turn and passes positions to applyMatchData, which sends coins home or onto the track. Cells
 * that gain or lose coins are re-laid out by routines sharing captureCounts and homeList. Local
 * choices leave as typed JSON through configManager. diceIndex acts as a turn token that makes
 * stale calls return early.
 */
package com.dratevik.quickludo.game.ludo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.Player;

import app.adapter.AnimationCallback;
import app.adapter.MultiTypeAdapter;
import adapters.TokenAdapter;
import app.ui.binding.ChatBoardBase;
import app.ui.binding.SettingsBindingBase;
import app.ludo.boardhandlers.CollapseRunnable;
import app.handler.DataHandler;
import listeners.BoardEventListener;
import listeners.BoardListener;
import board.SelectableAdapter;
import app.adapters.BaseActivity;
import app.ludo.tasks.LobbyHandler;
import app.ui.AppHelper;
import app.ui.DismissibleBottomSheet;
import app.util.NetworkCallback;
import app.listeners.DelayedLayoutListener;

import java.lang.reflect.Array;
import java.util.ArrayList;
import app.callbacks.AppHelpers;
import android.graphics.Rect;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import ludo.board.listeners.BoardActionTask;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.ViewPropertyAnimator;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.google.android.gms.internal.measurement.o5_2;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import app.screens.ChatClickListener;
import ludo.board.listeners.ContestClickListener;
import ludo.board.listeners.BoardActionClickListener;
import ludo.board.listeners.CoinAClickListener;
import ludo.board.listeners.CoinBClickListener;
import ludo.board.listeners.CoinCClickListener;
import ludo.board.listeners.CoinDClickListener;
import app.contest.AnimationHelper;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ludo.speed.LayeredBackgroundFrame;
import ludo.board.listeners.BoardTask;
import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import network.AnimatorBuilder;
import animators.ChainedAnimatorListener;
import board.ChatAnimatorListener;
import board.TurnTimer;
import com.dratevik.quickludo.game.LudoModel.ChatData;
import app.callbacks.UiCountdownTimer;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import com.dratevik.quickludo.game.LudoModel.PlayerSpeed;
import com.google.android.gms.internal.firebase_auth_api.t7_2;
import app.ludo.boardhandlers.BoardRunnable;
import app.version.CancelCallback;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import app.adapters.SocketConnection2;
import app.adapters.SocketEventListener;
import ludo.board.listeners.ResultDispatcher;
import io.socket.client.Socket;

/**
 * Activity that hosts the Ludo board. It listens to board events, board changes and animation
 * callbacks, and keeps the per-cell counter layouts that show how many coins each player has on a
 * shared safe cell.
 *
 * Board activity: positions player tokens in cell containers, builds the per-corner cell rows and
 * bubbles, and picks the images for dice and status shown for the current player.
 *
 * Board screen for a match. Layout is built once, from the measured height of one board cell, so
 * every size scales with the board.
 *
 * Board screen for a Ludo game: it animates dice rolls and coin moves, places coin views inside
 * board cells, and lays out coins that share a cell. The dice, move and back-press callbacks all
 * run on the UI thread.
 */
public class ActivityLudoBoard extends BaseActivity implements BoardEventListener, BoardListener, AnimationCallback {

    /**
     * Static, so it is shared by every instance: onCreate points it at the activity being created,
     * and the next onCreate of any instance replaces it.
     */
    public static ActivityLudoBoard activeInstance;
    /**
     * Static and shared across instances; applyMatchData copies the snapshot's isKillRoute flag
     * into it. While it is true, coin position 99 marks a coin standing on its begin cell:
     * applyMatchData places such coins with 99, refreshCoinView keeps a 99 coin on the board, and
     * highlightCoins counts 99 as movable.
     */
    public static boolean isDebugMode;
    public MatchStartData startData;
    public MatchStartData startDataBackup;
    public Button exitButton;
    public Button rematchButton;
    public Button homeButton;
    public Button shareButton;
    public Button confirmButton;
    public String playerId;
    public Button cancelButton;
    public YoYo.YoYoString animationHandle;
    public TextView timerText;
    public SoundPool soundPool;
    public int diceSoundId;
    public DataHandler dataHandler;
    public LinearLayout bottomPanel;
    public int currentTurnIndex;
    public CountDownTimer turnTimer;
    public ConnectivityManager connectivityManager;
    public int[] playerOrder;
    public ImageView diceImage;
    public NetworkCallback networkCallback;
    public MultiTypeAdapter multiTypeAdapter;
    public SelectableAdapter selectableAdapter;
    /**
     * Rolled value that the move and highlight code adds to coin positions, and compares with
     * diceFaceCount for the leave-home rule. applyMatchStart sets it from the server's dice
     * number, or from finishedList when isSoundOn is set on the local turn.
     */
    public int currentDiceValue;
    public RelativeLayout diceContainer;
    public LottieAnimationView animationFrame;
    public TextView notificationText;
    public RelativeLayout tutorialOverlay;
    public TextView statusText;
    public ImageView chatIcon;
    public LudoBoard ludoBoard;
    public ImageView settingsBtn;
    public int playerCount;
    public LinearLayout tutorialTextLayout;
    public TextView tutorialTitleText;
    public TextView tutorialDescText;
    public ImageView imgGameLudo;
    public TokenAdapter tokenAdapter;
    public TextView leaveBtn;
    public SettingsBindingBase settingsBinding;
    public LinearLayout powerupPanel;
    public LinearLayout shieldPanel;
    public LinearLayout slowdownPanel;
    public ImageView leftSpeakerAnimView;
    public ChatBoardBase chatBinding;
    public RelativeLayout boardLayout;
    public ImageView rightSpeakerAnimView;
    public TextView prizeText;
    public ImageView speakerControl;
    public LinearLayout spinnerPanel;
    public ImageView closeAbilityBtn;
    public LinearLayout skipPanel;
    public LinearLayout superpowerPanel;
    /**
     * Despite its name and raw type, this holds the four seat name-row containers rl_player1 to
     * rl_player4, added in seat order by onCreate. layoutBoard inflates one name view into each
     * used row, and the chat code reads that row's child 0 for its R.id.image avatar as the start
     * or end point of an animation.
     */
    public ArrayList chatMessages;
    public TextView entryFeeText;
    public LinearLayout miniGamesPanel;
    public TextView roomCodeText;
    public LinearLayout powerupDescPanel;
    public LinearLayoutManager layoutManager;
    public FrameLayout dicePanelContainer;
    public RelativeLayout tutorialActionLayout;
    public ImageView backIcon;
    public FrameLayout volumeButton;
    public ImageView soundIcon;
    public PopupWindow emojiPopup;
    public TextView powerupText;
    public PopupWindow chatPopup;
    public boolean isTutorialShown;
    public CardView cardView;
    public Handler turnHandler;
    public AnimatorSet animatorSet;
    public ImageView emojiIcon;
    public Handler animationHandler;
    public DismissibleBottomSheet bottomSheet;
    public ObjectAnimator objectAnimator;
    public LinearLayout miniGamesIcon;
    public BottomSheetDialog exitDialog;
    public TextView miniGamesText;
    public BottomSheetDialog resultDialog;
    public Integer missedMoves;
    public RelativeLayout tutorialHand;
    /**
     * Milliseconds for the sprite glides in layoutBoard's opening move; animDuration below is the
     * separate length of the dice spin.
     */
    public final int animationDuration;
    public int animationStep;
    public float touchX;
    /**
     * Length in milliseconds of the dice zoom and spin in triggerDiceAnimation, and also the delay
     * before its follow-up BoardRunnable, so the result arrives as the spin ends.
     */
    public final int animDuration;
    public float touchY;
    public final ArrayList movingTokens;
    public long turnDuration;
    public int[] playerScores;
    public final ArrayList tokens;
    /**
     * Home squares by player and coin: cellGroups[player][coin] is the FrameLayout a coin view
     * sits in while off the track. layoutBoard fills a row only for entries with a user id; the
     * other rows stay null. Rows use the player index, without the two-player seat remap.
     */
    public final FrameLayout[][] cellGroups;
    public boolean isFirstTurn;
    public int rollCount;
    public int moveCount;
    public String lastEvent;
    public final int[] diceHistory;
    /**
     * Collects each pulsing overlay that animateCellHighlight adds to boardLayout, so the overlays
     * remain reachable after they are created.
     */
    public final ArrayList<View> pathCells;
    public boolean isGameOver;
    /**
     * ConstraintLayout inside each corner panel, indexed by corner, into which buildLayouts adds
     * six cell views and one bubble. In a two-player match the second entry's container is stored
     * at index 2, and layoutBoard gives empty corners a bare panel so no slot stays null.
     */
    public final ConstraintLayout[] pieceLayouts;
    /**
     * Count bubbles built by buildLayouts: [corner][0] comes from the x-axis pass and [corner][1]
     * from the y-axis pass. refreshSafeCellCounters maps eight track cells onto these slots and
     * fills them with one badge per seat.
     */
    public final LinearLayout[][] cellLayouts;
    public boolean isPaused;
    /**
     * Coloured frame of each seat's corner panel; showWinner and updateLives lay full-size overlay
     * images over it, so its index must match the index used for players.
     */
    public final RelativeLayout[] playerFrames;
    public final ArrayList winners;
    public int numCaptures;
    public Integer selectedTokenIndex;
    public String sessionId;
    public int userTimeLeft;
    public int opponentTimeLeft;
    public int turnTimeLeft;
    public boolean timersPaused;
    public int userSlot;
    public int opponentSlot;
    public boolean isMuted;
    public boolean isChatOpen;
    public boolean chatEnabled;
    /**
     * Turn clock bar in each name view, indexed like players. startTurn zeroes every bar and then
     * sets only the current one; entries for empty seats stay null and the reset loop skips them.
     */
    public final ProgressBar[] progressBars;
    public final ImageView[] playerAvatars;
    public final ArrayList completedActions;
    /**
     * Compared with currentTurnUserId to decide whether this device acts on the turn: it enables
     * the dice, vibrates, shows the arrow, reports the chosen coin and posts the local-variant
     * BoardActionTask codes.
     */
    public final String localUserId;
    public int userScore;
    public int opponentScore;
    /**
     * Lives row from each seat's name view. updateLives recolours its children, and both the
     * winner overlay and the left-player overlay hide it with INVISIBLE, so it keeps its space in
     * the row.
     */
    public final LinearLayout[] chanceLayouts;
    public final LinearLayout[] playerInfoLayouts;
    public final ArrayList colorList;
    /**
     * One Player per matchData entry, in the same order, including placeholder Players with empty
     * ids for empty seats. Every seat index in this class indexes this list, and a two-player
     * match remaps index 1 to board seat 2 whenever it asks for cells, colours or images.
     */
    public final ArrayList<Player> players;
    public float diceScale;
    public int diceShakeRemaining;
    public int actionIndex;
    public int currentSpeakerIndex;
    public int numMissed;
    public boolean isDiceRolling;
    public final int[] diceDrawables;
    public final int diceFaceCount;
    public boolean canRoll;
    public final ArrayList pieceAnimQueue;
    /**
     * Dice image in each name view, indexed like players; null for seats without a user, which
     * disableButtons checks before use.
     */
    public final ImageView[] diceImages;
    public final int pieceSizeSmall;
    public final int pieceSizeMedium;
    public final int animDelay;
    public boolean isLowPowerMode;
    public int userCooldown;
    public int opponentCooldown;
    public boolean isReconnecting;
    public final ArrayList homePieces;
    public final ArrayList startCellOfPlayer;
    public final ArrayList path;
    public final ArrayList pieceCaptureQueue;
    public final ArrayList recentMoves;
    public final ArrayList pendingEvents;
    public final LinearLayout[] playerScoreLayouts;
    public final ImageView[] playerBadges;
    public final ArrayList emojiList;
    public final ArrayList chatList;
    public int unreadCount;
    public final int[] rewardValues;
    public final ArrayList animators;
    public boolean isTutorial;
    public String recEventType;
    public boolean isLeaving;

    /**
     * Board view found in onCreate. It supplies the track cells list, cellViews whose [0][0]
     * height sizes the whole screen, cellIds, and the per-seat drawable and colour arrays, all
     * indexed by board seat.
     */
    public LudoBoard board;
    /**
     * Coins of each seat on the last cell that refreshSafeCellCounters matched to a safe zone. A
     * new array is made only on such a match; for other cells it keeps the earlier counts, and it
     * is null until the first match. All three layout routines read it to count the seats sharing
     * a cell.
     */
    public int[] captureCounts;
    /**
     * Display size in pixels from onCreate. The test screenWidth * 2 > screenHeight picks the
     * smaller badges: 1080 by 1920 gives 2160 > 1920, so 30 px badges, while 1080 by 2400 gives 40
     * px ones.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Index into players of the seat on turn. startTurn recomputes it from currentTurnUserId, and
     * most move and highlight code reads it rather than taking a seat argument.
     */
    public int currentPlayerIndex;


    public ImageView animateShadowImage;
    public ImageView animBackImage;
    public ImageView animateImage;

    /**
     * Bottom margin of a coin image inside its view, set by layoutBoard to cellHeight / 2 - 15: 15
     * px for a 60 px cell, and negative for cells under 30 px.
     */
    public int coinMargin;
    /**
     * True once a coin view has been placed for the current move; onCoinSelected and
     * moveCurrentCoin clear it before moving. scheduleStep reads it to choose between its two task
     * codes and delays.
     */
    public boolean coinMoved;
    public boolean isCaptured;
    public boolean isReady;
    public String sessionKey;
    public ImageView networkIcon;
    public final ImageView[] highlightImages;


    /**
     * Each task posted through handler is recorded here so onDestroy can remove it. Tasks posted
     * on uiHandler or on a fresh Handler are not recorded, so onDestroy leaves those queued.
     */
    public final ArrayList<Runnable> pendingCallbacks;
    /**
     * Created in onCreate on the UI thread, so its tasks run on the main looper.
     */
    public Handler handler;
    /**
     * Scratch list shared by the token-layout routines and placeCoinInCell. Each clears it, adds
     * children in the three-or-four-coin case, and re-adds the children from it; its contents mean
     * nothing between calls.
     */
    public final ArrayList homeList;
    /**
     * Four corner LinearLayouts in seat order from onCreate. layoutBoard sizes them to six cells
     * and puts one panel in each, and buildLayouts loops over their count.
     */
    public final ArrayList corners;


  // ── model & engine ───────────────────────────────────────────────────────
  public MatchStartData matchData;

  public int stateCode;

  // ── board views ──────────────────────────────────────────────────────────
  public RelativeLayout boardContainer;
  public ImageView      avatarImage;
  public ImageView      boardBackground;
  public LinearLayout animateLayout;
  public LinearLayout animBackLayout;
  public LinearLayout animateShadowLayout;

  public int configCode;
  /**
   * From the isTournament extra; it tints each name view's chat icon and is passed to the exit
   * sheet on back press.
   */
  public boolean isTournament;
  /**
   * Images that layoutBoard wires to ContestClickListener with their position in this list, but
   * only while building the seat whose colour index is 0.
   */
  public final ArrayList<ImageView> actionQueue;

  // ── sizes derived from the cell height ───────────────────────────────────
  public int bottomGap;
  public int coinBottomMargin;
  /**
   * Height of one board cell in pixels, read from board.cellViews[0][0] in layoutBoard; every
   * other size on the screen is derived from it.
   */
  public int cellHeight;
  public int cellWidth;

  // ── dice / progress views ────────────────────────────────────────────────

  // ── chance layouts ───────────────────────────────────────────────────────
  public final LinearLayout[] comingDiceLayouts;

  /**
   * Frame highlight of each seat's panel; startTurn hides them all and pulses only the current
   * seat's, keeping the pulse handle in alertHelper.
   */
  public final ImageView[] highlightViews;

  // ── animation timing ─────────────────────────────────────────────────────
  public int xOffset;
  /**
   * Offsets subtracted from a cell's getViewRect centre when gliding sprites onto it: xOffset is
   * 40% and yOffset 55% of cellHeight, so 24 and 33 px for a 60 px cell.
   */
  public int yOffset;

  public final ArrayList      cells;
  /**
   * Highlight layouts 1 to 4 from onCreate; layoutBoard gives each one the single-coin size
   * pieceLp.
   */
  public final LinearLayout[] avatarLayouts;


	/**
	 * DataHandler instance from onCreate. Every outgoing game and chat JSON goes through it, and
	 * setupChatSocket reads its first field as the Context for the socket lookup.
	 */
	public DataHandler configManager;
	public BottomSheetDialog adapterRef;
	/**
	 * Stream id that triggerDiceAnimation stops before playing the dice sound; 0 skips the stop.
	 */
	public int currentStreamId;
	/**
	 * Chat recipient adapter: onUserSelected writes selectedIndex into it and refreshBoard reads
	 * its item count.
	 */
	public TokenAdapter adapter;
	/**
	 * Chat board binding whose chatMessageRecycler refreshBoard scrolls.
	 */
	public ChatBoardBase binding;
	/**
	 * Optional value sent with the next dice-roll message; sendDiceRoll clears it after sending,
	 * so it applies to one roll only.
	 */
	public Integer customNo;
	public int activePlayerIndex;
	public int turnIndex;
	/**
	 * Room id from the Joined extra. Join, leave and chat messages carry it, and setupChatSocket
	 * uses it to look up the socket.
	 */
	public String joinedId;
    public FrameLayout chatFrame;
    public ImageView chatButton;
    public LinearLayout bottomLayout;
    public RelativeLayout countLayout;
	/**
	 * Sound ids from soundPool.load, indexed by purpose: slot 0 is played by triggerDiceAnimation
	 * and slot 2 by afterDiceRoll.
	 */
	public final int[] soundIds;
	/**
	 * Turn token from the server. Dice, move and coin methods that receive an index compare it
	 * with this and return early on a mismatch, so delayed tasks from an older turn have no
	 * effect.
	 */
	public Integer diceIndex;
	/**
	 * User id whose turn it is; startTurn maps it to currentPlayerIndex and compares it with
	 * localUserId.
	 */
	public String currentTurnUserId;

  public BottomSheetDialog sheetDialog;

  public int[] diceValues;

  /**
   * Lottie view for incoming emoji chat; showChatMessage loads an animation from smileyResIds into
   * it and flies it between avatars.
   */
  public LottieAnimationView animationView;

  public TextView chatMessageText;

  public int currentPlayer;

  public TextView counterText;

  public TextView moveText;

  public RelativeLayout mainLayout;

  public TextView detailText;

  /**
   * Arrow that startTurn shows only on the local player's turn.
   */
  public ImageView arrowUpImage;

  /**
   * Bottom sheet that onAnimationUpdate closes: cancelled after an emoji is sent, dismissed after
   * text is sent.
   */
  public DismissibleBottomSheet stateHelper;

  /**
   * Fade-out animator of the last incoming emoji; showChatMessage cancels it and resets alpha to 1
   * before starting another, so a new emoji never starts half faded.
   */
  public ObjectAnimator moveAnimator;

  /**
   * Handle of the endless pulse on the current seat's highlight; startTurn stops it before
   * starting the next one, so only one pulse runs at a time.
   */
  public YoYo.YoYoString alertHelper;

  /**
   * Full turn length in milliseconds, set in onCreate. startTurn scales the clock bar by it: 15000
   * ms left of 30000 gives 50%.
   */
  public long turnTimeMillis;

  /**
   * Power-ups whose getNumber supplies the dice value in applyMatchStart, read at turnIndex - 1.
   */
  public final ArrayList<UserData.PowerUp> finishedList;

  /** Power-ups left; a nonzero count picks its charge from the end of diceValues. */
  public int soundStreamId;

  /** Bonus balance that power-up charges are taken from. */
  public float bonusAmount;

  /** Cash balance (deposit + winning + cashback) restored on reconnect. */
  public float cashBalance;

  public String tournId;

  public Dialog waitingDialog;

  public View waitingView;

  public TextView coinsPowerText;

  public PopupWindow exitPopup;

  /**
   * Replaced in onCreate by the chatMsg extra, which is null when that extra is missing.
   */
  public String chatMessage = "";

  /**
   * Cleared by startTurn at each turn. While true, highlightCoins returns false at once and
   * onCoinSelected skips the move message.
   */
  public boolean isFinished;

  /**
   * Nine Lottie raw ids filled by setupChatSocket; a one-digit chat message from 0 to 8 selects
   * one, and the digit 9 falls outside and is shown as text.
   */
  public final int[] smileyResIds;

  /**
   * While true, showChatMessage ignores every incoming chat.
   */
  public boolean isSpectating;
    public ImageView darkBackground;
    public TextView statusText2;
    public int lapCount;
    /**
     * Second main-thread Handler, used by startCoinMove for its step task; its tasks are not
     * tracked in pendingCallbacks.
     */
    public Handler uiHandler;
    public final ArrayList chatUsers;
    public final ArrayList eligibleUsers;
    public int animatedCoinPos;
    public int savedCoinPos;
    /**
     * Used as the volume of both channels in soundPool.play, whatever its name: onPause sets 0 so
     * later sounds are silent, and onResume sets 1 unless isHighlighted is set.
     */
    public float animationSpeed;
    /**
     * Chosen chat recipient as set by onUserSelected: 0 for none, otherwise one more than the
     * user's index in eligibleUsers.
     */
    public int selectedChatIndex;
    public boolean isLocked;
    /**
     * Gates onBackPressed: until it is true the back key does nothing.
     */
    public boolean isGameStarted;

    public SettingsBindingBase gameController;
    public LinearLayout leftPanel;


    public BoardRunnable displayRunnable;
    public int diceNo;
    public final ArrayList moveHistory;
    /**
     * Chooses the branch of moveCoin's final step (filler 0): true sends the coin view to its home
     * square, false puts it on step 1 of the seat's path.
     */
    public boolean coinAtStart;
    public final ArrayList boardItems;
    /**
     * When true on the local turn, applyMatchStart takes the dice value from finishedList instead
     * of the server.
     */
    public boolean isSoundOn;
    /**
     * When true, onResume leaves animationSpeed as it was, so sounds stay muted after a pause.
     */
    public boolean isHighlighted;
    public int sixCount;

    /**
     * Only sets defaults; views, sizes and match data are attached later by onCreate and
     * layoutBoard. Every array of length 4 is indexed by seat or corner.
     */
    public ActivityLudoBoard() {
        this.animationDuration = 300;
        animationStep = 0;
        touchX = 0.0F;
        animDuration = 400;
        touchY = 0.0F;
        movingTokens = new ArrayList<>();
        turnDuration = 30000L;
        playerScores = new int[4];
        tokens = new ArrayList<>();
        int[] homeCellDims = {4, 4};
        // Array.newInstance with {4, 4} yields a FrameLayout[4][4] whose slots stay null until
        // layoutBoard fills them.
        cellGroups = (FrameLayout[][]) Array.newInstance(FrameLayout.class, homeCellDims);
        isFirstTurn = true;
        rollCount = 0;
        moveCount = 0;
        lastEvent = "";
        diceHistory = new int[10];
        pathCells = new ArrayList<>();
        isGameOver = false;
        pieceLayouts = new ConstraintLayout[4];
        int[] homeRowDims = {4, 2};
        // A LinearLayout[4][2]: one x-axis and one y-axis bubble per corner, null until
        // buildLayouts runs.
        cellLayouts = (LinearLayout[][]) Array.newInstance(LinearLayout.class, homeRowDims);
        isPaused = false;
        playerFrames = new RelativeLayout[4];
        winners = new ArrayList<>();
        numCaptures = 0;
        // The value -99 marks that no dice index has come yet; it lies outside any real index.
        diceIndex = -99;
        currentTurnUserId = "";
        userTimeLeft = 40;
        opponentTimeLeft = 40;
        turnTimeLeft = 40;
        timersPaused = false;
        userSlot = 0;
        opponentSlot = 0;
        isMuted = false;
        isChatOpen = false;
        progressBars = new ProgressBar[4];
        playerAvatars = new ImageView[4];
        completedActions = new ArrayList<>();
        AppHelper.getInstance().getClass();
        // localUserId is read once, when the activity is built, and is final. A change to the
        // stored "userId" afterwards does not reach an instance that already exists.
        localUserId = AppHelper.getStringPref("userId");
        userScore = 0;
        opponentScore = 0;
        chanceLayouts = new LinearLayout[4];
        playerInfoLayouts = new LinearLayout[4];
        colorList = new ArrayList<>();
        players = new ArrayList<>();
        diceScale = 1.0F;
        diceShakeRemaining = 0;
        actionIndex = 0;
        currentSpeakerIndex = 0;
        numMissed = 0;
        isDiceRolling = false;
        diceDrawables = new int[]{R.drawable.ludo_d1, R.drawable.ludo_d2,
                R.drawable.ludo_d3, R.drawable.ludo_d4,
                R.drawable.ludo_d5, R.drawable.ludo_d6};
        // diceFaceCount has to match the length of diceDrawables, which holds six drawables. If a die
        // value from 1 to 6 maps to diceDrawables[value - 1], any value above six would fall past the
        // end of the array.
        diceFaceCount = 6;
        canRoll = true;
        pieceAnimQueue = new ArrayList<>();
        diceImages = new ImageView[4];
        pieceSizeSmall = 40;
        pieceSizeMedium = 55;
        animDelay = 200;
        isLowPowerMode = false;
        userCooldown = 45;
        opponentCooldown = 45;
        isReconnecting = false;
        homePieces = new ArrayList<>();
        startCellOfPlayer = new ArrayList<>();
        path = new ArrayList<>();
        pieceCaptureQueue = new ArrayList<>();
        recentMoves = new ArrayList<>();
        pendingEvents = new ArrayList<>();
        playerScoreLayouts = new LinearLayout[4];
        playerBadges = new ImageView[4];
        emojiList = new ArrayList<>();
        chatList = new ArrayList<>();
        unreadCount = 0;
        rewardValues = new int[9];
        animators = new ArrayList<>();
        isTutorial = false;
        recEventType = "";
        isLeaving = false;
        highlightImages = new ImageView[4];
        pendingCallbacks = new ArrayList<>();
        homeList = new ArrayList<>();
        corners = new ArrayList<>();
        actionQueue = new ArrayList<>();
        comingDiceLayouts = new LinearLayout[4];
        highlightViews = new ImageView[4];
        cells = new ArrayList<>();
        avatarLayouts = new LinearLayout[4];
        soundIds = new int[5];
        finishedList = new ArrayList<>();
        smileyResIds = new int[9];
        chatUsers = new ArrayList<>();
        eligibleUsers = new ArrayList<>();
        moveHistory = new ArrayList<>();
        boardItems = new ArrayList<>();
        chatMessages = new ArrayList<>();
        // No reference to the LobbyHandler is kept; only its constructor runs, with this activity
        // and code 7.
        new LobbyHandler(this, 7);
    }

    /**
     * Posts a CollapseRunnable with code 1 to the view's message queue, so it runs later on the UI
     * thread; an exception from posting is swallowed and nothing happens.
     */
    public static void slideUp(final View view) {
        try {
            view.post(new CollapseRunnable(view, 1));
        } catch (Exception e) {
        }
    }

    // Covers a winning player's frame with the winner badge, only once per player.
    public final void showWinner(int i) {
        ArrayList<Player> players = this.players;
        // The winner-declared flag makes repeat calls harmless: applyMatchData calls this for
        // every seat on every snapshot, and without the flag each call would stack another overlay
        // on the frame.
        if (players.get(i).isWinner() && !players.get(i).getWinnerDeclared()) {
            ImageView imageView = new ImageView(this);
            // -1 is MATCH_PARENT, so the overlay covers the whole frame, and elevation 50 keeps it
            // above the frame's other children.
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            imageView.setImageResource(R.drawable.ludo_winner_user);
            imageView.setBackgroundResource(R.color.colorTransparentDarkbg);
            imageView.setElevation(50F);
            imageView.setPadding(50, 50, 50, 50);
            this.playerFrames[i].addView(imageView);

            this.chanceLayouts[i].setVisibility(View.INVISIBLE);
            players.get(i).setWinnerDeclared(true);
        }
    }

    /**
     * When the given cell is one of the current player's safe zones, counts the coins of every
     * player standing on it and shows one counter badge per player in the matching corner layout.
     */
    public final void refreshSafeCellCounters(LayeredBackgroundFrame cell) {
        // Player ids of the coin views found in the cell, in first-seen order, one entry per seat.
        // The badges are added back in this order at the end, so they read like the coins in the
        // cell.
        ArrayList occupantIds = new ArrayList<>();
        int cellIndex = cell.getIndex();
        int[] safeZones = ((Player) this.players.get(currentPlayerIndex)).safeZones;
        // Only a cell in the current player's safe zones is counted; any other cell leaves
        // captureCounts and the bubbles untouched. Every path inside returns, so a repeated zone
        // entry is not handled twice.
        for (int safeZone : safeZones) {
            if (safeZone == cellIndex) {
                captureCounts = new int[4];
                int playerIdx = 0;
                ArrayList playerList;
                while (true) {
                    playerList = this.players;
                    int size = playerList.size();
                    // Reset to 2 for every seat. Coins A to C use the inline remap, and coin D
                    // uses colorIdx, which stays 2 only for seat 1 of a two-player game, so that
                    // seat asks getMoveIndex for board seat 2's path.
                    int colorIdx = 2;
                    if (playerIdx >= size) {
                        break;
                    }
                    // The four branches do the same work for seats 0 to 3: for coins A to D,
                    // getMoveIndex turns the coin's position into a board cell, and each match
                    // with this cell adds one to that seat's captureCounts entry. A fifth seat
                    // would be walked but never counted.
                    if (playerIdx != 0) {
                        if (playerIdx != 1) {
                            if (playerIdx != 2) {
                                if (playerIdx == 3) {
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
                                    if (playerList.size() != 2 || playerIdx != 1) {
                                        colorIdx = playerIdx;
                                    }
                                    if (player.getMoveIndex(colorIdx, ((Player) playerList.get(playerIdx)).getCoinDPos()) == cell.getIndex()) {
                                        captureCounts[3]++;
                                    }
                                }
                            } else {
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
                    playerIdx++;
                }
                // Counts seats with at least one coin here: counts {2, 0, 1, 0} give 2. A single
                // seat needs no badges.
                int[] countsPerPlayer = captureCounts;
                int occupiedPlayers = 0;
                for (int count : countsPerPlayer) {
                    if (Integer.valueOf(count).intValue() > 0) {
                        occupiedPlayers++;
                    }
                }
                // Every child must carry an Integer tag under R.id.player_id; a missing tag makes
                // the cast fail before any badge is drawn.
                for (int childIdx = 0; childIdx < cell.getChildCount(); childIdx++) {
                    View child = cell.getChildAt(childIdx);
                    ImageView playerImage = (ImageView) child.findViewById(com.dratevik.quickludo.R.id.img_player);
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
                // Same wide-screen test as layoutBoard's: 30 px badges when twice the width
                // exceeds the height, 40 px otherwise.
                if (screenWidth * 2 > screenHeight) {
                    params = new LinearLayout.LayoutParams(30, 30);
                } else {
                    params = new LinearLayout.LayoutParams(40, 40);
                }
                // Only eight cells have a bubble: 2 uses [1][0], 10 uses [1][1], 15 uses [2][1],
                // 23 uses [2][0], 28 uses [3][0], 36 uses [3][1], 41 uses [0][1] and 49 uses
                // [0][0].
                int cellPosition = cell.getIndex();
                LinearLayout[][] cells = this.cellLayouts;
                if (cellPosition == 2) {
                    // The bubble is cleared and hidden before the early return, so when a cell
                    // drops to one seat its old badges vanish.
                    cells[1][0].removeAllViews();
                    cells[1][0].setVisibility(8);
                    if (occupiedPlayers <= 1) {
                        return;
                    }
                    int badgeIdx = 0;
                    while (true) {
                        int[] counts = captureCounts;
                        if (badgeIdx >= counts.length) {
                            break;
                        }
                        // One badge per seat with coins here, showing its count; the background is
                        // that seat's board drawable, remapped to seat 2 for the second player of
                        // a two-player game.
                        if (counts[badgeIdx] != 0) {
                            TextView badge = new TextView(this);
                            AppHelpers.appendAndSize(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.styleText(badgeIdx, badge, null, 1, 17);
                            badge.setPadding(1, 1, 1, 1);
                            badge.setLayoutParams(params);
                            badge.setBackground(getResources().getDrawable(board.playerDrawables[playerList.size() == 2 && badgeIdx == 1 ? 2 : badgeIdx]));
                            cells[1][0].addView(badge);
                        }
                        badgeIdx++;
                    }
                    ArrayList orderedBadges = new ArrayList<>();
                    // Regroups the badges by seat, relying on each badge's plain tag being an
                    // Integer seat number. A seat without a badge gets an empty View, so
                    // orderedBadges holds exactly one entry per player and get(0) to get(3) stay
                    // in range for the players present.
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
                    // Badges are re-added in occupantIds order, so a cell whose first coin belongs
                    // to seat 2 shows seat 2's badge first. An occupant with no count adds its
                    // empty placeholder View.
                    cells[1][0].removeAllViews();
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
                    // orderedBadges holds one entry per player, so the bubble becomes visible
                    // whenever the match has any player.
                    if (orderedBadges.size() > 0) {
                        cells[1][0].setVisibility(0);
                    }
                    return;
                }
                // Cell 10: same steps with corner 1's y-axis bubble.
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
                            AppHelpers.appendAndSize(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.styleText(badgeIdx, badge, null, 1, 17);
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
                // Cell 15: same steps with corner 2's y-axis bubble.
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
                            AppHelpers.appendAndSize(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.styleText(badgeIdx, badge, null, 1, 17);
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
                // Cell 23: same steps with corner 2's x-axis bubble.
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
                            AppHelpers.appendAndSize(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.styleText(badgeIdx, badge, null, 1, 17);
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
                // Cell 28: same steps with corner 3's x-axis bubble.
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
                            AppHelpers.appendAndSize(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.styleText(badgeIdx, badge, null, 1, 17);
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
                // Cell 36: same steps with corner 3's y-axis bubble.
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
                            AppHelpers.appendAndSize(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.styleText(badgeIdx, badge, null, 1, 17);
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
                // Cell 41: same steps with corner 0's y-axis bubble.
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
                            AppHelpers.appendAndSize(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.styleText(badgeIdx, badge, null, 1, 17);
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
                // Cell 49: same steps with corner 0's x-axis bubble.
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
                            AppHelpers.appendAndSize(new StringBuilder(), captureCounts[badgeIdx], "", badge, 8.0F);
                            AppHelpers.styleText(badgeIdx, badge, null, 1, 17);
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
                // A safe cell without a bubble: the counts are updated but nothing is drawn.
                return;
            }
        }
    }


    /**
     * When a coin view has already been placed for this move, posts BoardActionTask code 19 after
     * 1500 ms; otherwise code 20 after 30 ms. Both carry the given index, and both are added to
     * pendingCallbacks before posting so onDestroy can remove them. A finishing activity still
     * records the task but posts nothing.
     */
    public final void scheduleStep(int index) {
        if (this.coinMoved) {
            BoardActionTask action = new BoardActionTask(this, index, 19);
            this.pendingCallbacks.add(action);
            if (!this.isFinishing()) {
                this.handler.postDelayed(action, (long)1500);
            }
        } else {
            BoardActionTask action2 = new BoardActionTask(this, index, 20);
            this.pendingCallbacks.add(action2);
            if (!this.isFinishing()) {
                this.handler.postDelayed(action2, (long)30);
            }
        }
    }

    /**
     * Returns one coin of a player to its home square. setCurrentPlayerCoin,
     * updateCoinPosFromServer and updateCoinLast run first; then the coin view leaves its present
     * parent, that cell is re-laid out, and the view goes into cellGroups[player][coin] with the
     * home-square layout. applyMatchData calls this when a snapshot gives a coin place 0.
     */
    public final void moveCoin(int playerIndex, int lastPosition, int serverPosition, int coinIndex) {

        // A player who left has had coin views detached and positions zeroed by updateLives;
        // moving them now would put coins back on screen.
        if (((Player)this.players.get(playerIndex)).getLeft()) {
            return;
        }

        // Any exception is swallowed and the steps already done stay done, so the Player model can
        // change while the view stays in its old parent.
        try {

            ((Player)this.players.get(playerIndex)).setCurrentPlayerCoin(coinIndex);
            ((Player)this.players.get(playerIndex)).updateCoinPosFromServer(serverPosition);
            ((Player)this.players.get(playerIndex)).updateCoinLast(lastPosition);
            // The view is detached first because a view may have only one parent and addView below
            // would throw otherwise; the cell it leaves is then re-laid out by arrangeTokens.
            FrameLayout frameLayout = (FrameLayout) ((Player)this.players.get(playerIndex)).getView().getParent();
            if (frameLayout != null) {
                frameLayout.removeView(((Player)this.players.get(playerIndex)).getView());
                this.arrangeTokens(frameLayout);
            }
            // Indexed by player index, not by the remapped board seat.
            ViewGroup viewGroup2 = this.cellGroups[playerIndex][coinIndex];
            View view = ((Player)this.players.get(playerIndex)).getView();
            view.bringToFront();
            viewGroup2.addView(view);
            View v1 = (ImageView) view.findViewById(R.id.img_player);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v1.getLayoutParams();
            // Same margins that layoutBoard gives coins in their home squares, so a returned coin
            // looks like one that never left.
            params.bottomMargin = this.coinMargin;
            params.topMargin = 0;
            params.leftMargin = 0;
            params.rightMargin = 0;
            v1.setLayoutParams(params);
            // fallbackSize is 1.3 cells from layoutBoard, 78 px for a 60 px cell, centred in the
            // square.
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.fallbackSize);
            params1.gravity = Gravity.CENTER;
            view.setLayoutParams(params1);
        } catch (Exception e) {

        }
    }

    // Builds, for every corner, a row (x) or column (y) of six cells plus a hidden bubble next to one of them.
    public final void buildLayouts(String axis) {
        // Reused for every corner; holds the six cells of the corner being built so each cell can
        // be chained to the one before it.
        LinearLayout[] linearLayoutList = new LinearLayout[6];
        for (int i = 0; i < this.corners.size(); i++) {
            for (int i3 = 0; i3 < 6; i3++) {
                ConstraintLayout.LayoutParams layoutParams;
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setId(View.generateViewId());
                // Placement per corner: in the x pass corners 0 and 3 pin their row to the parent
                // top and corners 1 and 2 to the bottom; in the y pass corners 0 and 1 pin their
                // column to the right and corners 2 and 3 to the left. Row heights of 0 or 10 px
                // vary by corner.
                if (i != 0) {
                    switch (i) {
                        case 3:
                            if (axis.equals("x")) {
                                // Constraint value 0 is ConstraintLayout's PARENT_ID, so topToTop
                                // = 0 pins to the parent. Cell 0 of a row gets no left constraint,
                                // while cell 0 of a column is pinned to the top.
                                layoutParams = new ConstraintLayout.LayoutParams(this.board.cellViews[0][0].getHeight(), 0);
                                layoutParams.topToTop = 0;
                                if (i3 != 0) {
                                    layoutParams.leftToRight = linearLayoutList[i3 - 1].getId();
                                }
                            } else {
                                layoutParams = new ConstraintLayout.LayoutParams(10, this.board.cellViews[0][0].getHeight());
                                layoutParams.leftToLeft = 0;
                                if (i3 != 0) {
                                    layoutParams.topToBottom = linearLayoutList[i3 - 1].getId();
                                } else {
                                    layoutParams.topToTop = 0;
                                }
                            }
                            break;
                        case 2:
                            if (axis.equals("x")) {
                                layoutParams = new ConstraintLayout.LayoutParams(this.board.cellViews[0][0].getHeight(), 10);
                                layoutParams.bottomToBottom = 0;
                                if (i3 != 0) {
                                    layoutParams.leftToRight = linearLayoutList[i3 - 1].getId();
                                }
                            } else {
                                layoutParams = new ConstraintLayout.LayoutParams(10, this.board.cellViews[0][0].getHeight());
                                layoutParams.leftToLeft = 0;
                                if (i3 != 0) {
                                    layoutParams.topToBottom = linearLayoutList[i3 - 1].getId();
                                } else {
                                    layoutParams.topToTop = 0;
                                }
                            }
                            break;
                        case 1:
                            if (axis.equals("x")) {
                                layoutParams = new ConstraintLayout.LayoutParams(this.board.cellViews[0][0].getHeight(), 0);
                                layoutParams.bottomToBottom = 0;
                                if (i3 != 0) {
                                    layoutParams.leftToRight = linearLayoutList[i3 - 1].getId();
                                }
                            } else {
                                layoutParams = new ConstraintLayout.LayoutParams(10, this.board.cellViews[0][0].getHeight());
                                layoutParams.rightToRight = 0;
                                if (i3 != 0) {
                                    layoutParams.topToBottom = linearLayoutList[i3 - 1].getId();
                                } else {
                                    layoutParams.topToTop = 0;
                                }
                            }
                            break;
                        // Reached only for a fifth corner, which onCreate never adds; null params
                        // would make setLayoutParams throw.
                        default:
                            layoutParams = null;
                            break;
                    }
                } else if (axis.equals("x")) {
                    layoutParams = new ConstraintLayout.LayoutParams(this.board.cellViews[0][0].getHeight(), 10);
                    layoutParams.topToTop = 0;
                    if (i3 != 0) {
                        layoutParams.leftToRight = linearLayoutList[i3 - 1].getId();
                    }
                } else {
                    layoutParams = new ConstraintLayout.LayoutParams(10, this.board.cellViews[0][0].getHeight());
                    layoutParams.rightToRight = 0;
                    if (i3 != 0) {
                        layoutParams.topToBottom = linearLayoutList[i3 - 1].getId();
                    } else {
                        layoutParams.topToTop = 0;
                    }
                }
                linearLayout.setLayoutParams(layoutParams);
                linearLayoutList[i3] = linearLayout;
                this.pieceLayouts[i].addView(linearLayout);
            }
            // One bubble per corner: wrap-content, blue curved background, and hidden until
            // refreshSafeCellCounters has badges for it.
            LinearLayout constraintLayout2 = new LinearLayout(this);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
            constraintLayout2.setBackground(this.getResources().getDrawable(R.drawable.background_curved_ludo_blue));

            // Anchor cell of the bubble, counting cells from 0: the x pass puts it below cell 2
            // (corner 0), above cell 1 (corner 1), above cell 3 (corner 2) or below cell 4 (corner
            // 3); the y pass puts it left of cell 4 (corner 0) or cell 2 (corner 1), and right of
            // cell 1 (corner 2) or cell 3 (corner 3).
            if (i != 0) {
                switch (i) {
                    case 3:
                        if (axis.equals("x")) {
                            constraintLayout2.setPadding(10, 5, 10, 5);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setOrientation(LinearLayout.HORIZONTAL);
                            layoutParams.topToBottom = linearLayoutList[4].getId();
                            layoutParams.leftToLeft = linearLayoutList[4].getId();
                            layoutParams.rightToRight = linearLayoutList[4].getId();
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][0] = constraintLayout2;
                        } else {
                            constraintLayout2.setPadding(5, 10, 5, 10);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setOrientation(LinearLayout.VERTICAL);
                            layoutParams.bottomToBottom = linearLayoutList[3].getId();
                            layoutParams.topToTop = linearLayoutList[3].getId();
                            layoutParams.leftToRight = linearLayoutList[3].getId();
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][1] = constraintLayout2;
                        }
                        break;
                    case 2:
                        if (axis.equals("x")) {
                            constraintLayout2.setPadding(10, 5, 10, 5);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setOrientation(LinearLayout.HORIZONTAL);
                            layoutParams.bottomToTop = linearLayoutList[3].getId();
                            layoutParams.leftToLeft = linearLayoutList[3].getId();
                            layoutParams.rightToRight = linearLayoutList[3].getId();
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][0] = constraintLayout2;
                        } else {
                            constraintLayout2.setPadding(5, 10, 5, 10);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setOrientation(LinearLayout.VERTICAL);
                            layoutParams.bottomToBottom = linearLayoutList[1].getId();
                            layoutParams.topToTop = linearLayoutList[1].getId();
                            layoutParams.leftToRight = linearLayoutList[1].getId();
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][1] = constraintLayout2;
                        }
                        break;
                    case 1:
                        if (axis.equals("x")) {
                            constraintLayout2.setPadding(10, 5, 10, 5);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setOrientation(LinearLayout.HORIZONTAL);
                            layoutParams.bottomToTop = linearLayoutList[1].getId();
                            layoutParams.leftToLeft = linearLayoutList[1].getId();
                            layoutParams.rightToRight = linearLayoutList[1].getId();
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][0] = constraintLayout2;
                        } else {
                            constraintLayout2.setOrientation(LinearLayout.VERTICAL);
                            layoutParams.topToTop = linearLayoutList[2].getId();
                            layoutParams.bottomToBottom = linearLayoutList[2].getId();
                            layoutParams.rightToLeft = linearLayoutList[2].getId();
                            constraintLayout2.setPadding(5, 10, 5, 10);
                            constraintLayout2.setVisibility(View.GONE);
                            constraintLayout2.setLayoutParams(layoutParams);
                            this.pieceLayouts[i].addView(constraintLayout2);
                            this.cellLayouts[i][1] = constraintLayout2;
                        }
                        break;
                }
            } else if (axis.equals("x")) {
                layoutParams.topToBottom = linearLayoutList[2].getId();
                layoutParams.leftToLeft = linearLayoutList[2].getId();
                layoutParams.rightToRight = linearLayoutList[2].getId();
                constraintLayout2.setLayoutParams(layoutParams);
                constraintLayout2.setOrientation(LinearLayout.HORIZONTAL);
                this.pieceLayouts[i].addView(constraintLayout2);
                constraintLayout2.setPadding(10, 5, 10, 5);
                constraintLayout2.setVisibility(View.GONE);
                this.cellLayouts[i][0] = constraintLayout2;
            } else {
                layoutParams.topToTop = linearLayoutList[4].getId();
                layoutParams.bottomToBottom = linearLayoutList[4].getId();
                layoutParams.rightToLeft = linearLayoutList[4].getId();
                constraintLayout2.setOrientation(LinearLayout.VERTICAL);
                constraintLayout2.setLayoutParams(layoutParams);
                constraintLayout2.setPadding(5, 10, 5, 10);
                constraintLayout2.setVisibility(View.GONE);
                this.pieceLayouts[i].addView(constraintLayout2);
                this.cellLayouts[i][1] = constraintLayout2;
            }
        }
    }

    /**
     * Entries for seats without a user were never set, hence the null check.
     */
    public final void disableButtons() {
        for (ImageView diceImage : this.diceImages) {
            if (diceImage != null) {
                diceImage.setEnabled(false);
            }
        }
    }

    /**
     * Returns the moving-coin sprite, animateImage, loaded with the current seat's coin image and
     * raised to the front; callers set its visibility.
     */
    public final ImageView showDice() {
        ImageView diceImage;
        // clearAnimation stops any animation still running on the sprite before it is reused.
        this.animateImage.clearAnimation();

        int index = currentPlayerIndex;
        // in a two-player game the second player uses the third colour
        if (this.players.size() == 2 && currentPlayerIndex == 1) {
            index = 2;
        }
        this.animateImage.setImageResource(this.board.playerImages[index]);
        this.animateImage.bringToFront();
        diceImage = this.animateImage;
        return diceImage;
    }

    /**
     * Same as showDice for animBackImage, but the seat comes from the argument rather than
     * currentPlayerIndex, and it is raised before the image changes.
     */
    public final ImageView showPieceImage(int index) {
        this.animBackImage.clearAnimation();
        this.animBackImage.bringToFront();
        int val = index;
        if (this.players.size() == 2 && index == 1) {
            val = 2;
        }

        this.animBackImage.setImageResource(this.board.playerImages[val]);
        return this.animBackImage;
    }

    /**
     * Shadow sprite for the current seat, using playerShadowImages; unlike the other two it is not
     * raised to the front.
     */
    public final ImageView showStatusIcon() {
        ImageView imageView;
        this.animateShadowImage.clearAnimation();
        int index = this.currentPlayerIndex;
        if (this.players.size() == 2 && this.currentPlayerIndex == 1) {
            index = 2;
        }
        this.animateShadowImage.setImageResource(this.board.playerShadowImages[index]);
        imageView = this.animateShadowImage;
        return imageView;
    }

    /**
     * The slot comes from index but the image from currentPlayerIndex, so any slot asked for shows
     * the current seat's coin.
     */
    public final ImageView showPlayerImage(int index) {
        ImageView imageView = this.highlightImages[index];
        imageView.clearAnimation();
        int i = this.currentPlayerIndex;
        if (this.players.size() == 2 && this.currentPlayerIndex == 1) {
            i = 2;
        }
        imageView.setImageResource(this.board.playerImages[i]);
        return imageView;
    }

    /**
     * Uses the older NetworkInfo API. Wi-Fi and mobile get their own icons and no connection the
     * no-network icon; a connected network of another type leaves the icon as it was.
     */
    public final void updateNetworkIcon() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                this.networkIcon.setImageResource(R.drawable.ludo_wifi_network);
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                this.networkIcon.setImageResource(R.drawable.ludo_mobile_network);
            }
        } else {
            this.networkIcon.setImageResource(R.drawable.ludo_no_network);
        }
    }

    /**
     * The Rect runs from the view's x and y to half its width and height, so exactCenterX gives x
     * + width / 4: a view at x 100 and 60 px wide yields right 130 and centre 115.
     */
    public final Rect getViewRect(View view) {
        return new Rect((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getWidth() / 2, (int) view.getY() + view.getHeight() / 2);
    }

  // -----------------------------------------------------------------------
  // Layout applied after measurement – sizes all sub-views from the cell size
  // -----------------------------------------------------------------------

  public final void layoutBoard() {
    // ── compute all sizes from the cell height ────────────────────────────
    cellHeight = board.cellViews[0][0].getHeight();
    // Must run after the board is laid out, since every size comes from the measured height of
    // board.cellViews[0][0]; a height of 0 makes every view zero-sized. It also appends the Player
    // list, so a second run would append a second set of Players.
    cellWidth = board.cellViews[0][0].getWidth();

    // Every size is a multiple of cellHeight. With a 60 px cell: avatar 180, board 900, header
    // 1008, corner 360, frame pull-up 39, bottomGap 20, coin 78, coinMargin 15, coinBottomMargin
    // 21 and animMargin 5.
    int avatarSize          = cellHeight * 3;
    int boardSize           = cellHeight * 15;
    int boardPadding   = (int) (cellHeight * 16.8);
    int loadingViewSize       = cellHeight * 6;
    int playerFramePadding   = (int) (cellHeight * 0.65);
    bottomGap  = cellHeight / 2 - 10;
    // These AppHelper fields are static, so any code reading them afterwards gets this board's
    // coin size; both are 1.3 cells.
    AppHelper.defaultSize = (int) (cellHeight * 1.3);
    AppHelper.fallbackSize = (int) (cellHeight * 1.3);
    coinMargin = cellHeight / 2 - 15;
    coinBottomMargin = cellHeight / 4 + 6;
    int animMargin = cellHeight / 4 - 10;

    // offsets for the animation layouts, as a percentage of the cell height
    this.xOffset = (int) (((float) this.pieceSizeSmall / 100.0f) * ((float) cellHeight));
    this.yOffset = (int) (((float) this.pieceSizeMedium / 100.0f) * ((float) cellHeight));

    // pieceLp, coinLp and animLp are each set on several views, so those views share one
    // LayoutParams object each.
    RelativeLayout.LayoutParams pieceLp = new RelativeLayout.LayoutParams(
        AppHelper.defaultSize, AppHelper.fallbackSize);

    LinearLayout.LayoutParams coinLp = new LinearLayout.LayoutParams(-1, -1);
    LinearLayout.LayoutParams animLp = new LinearLayout.LayoutParams(-1, -1);
    coinLp.bottomMargin = coinMargin;
    coinLp.rightMargin  = 0;
    coinLp.topMargin    = 0;
    coinLp.leftMargin   = 0;
    animLp.bottomMargin = animMargin;
    animLp.rightMargin  = animMargin;
    animLp.topMargin    = animMargin;
    animLp.leftMargin   = animMargin;

    this.animateImage.setLayoutParams(coinLp);
    this.animBackImage.setLayoutParams(coinLp);
    this.animateShadowImage.setLayoutParams(animLp);
    this.animateShadowLayout.setLayoutParams(pieceLp);
    for (ImageView v : this.highlightImages) v.setLayoutParams(coinLp);
    for (LinearLayout v : this.avatarLayouts) v.setLayoutParams(pieceLp);
    this.animateLayout.setLayoutParams(pieceLp);
    this.animBackLayout.setLayoutParams(pieceLp);
    // ── create Player objects ─────────────────────────────────────────────
    for (int i = 0; i < o5_2.c(matchData); i++) {
      // For i from 0 below o5_2.c(matchData), the entry from o5_2.f becomes the Player at the same
      // index, so player indices line up with matchData indices everywhere below. An entry with an
      // empty user id still gets a Player, with empty strings, index 0, size 0 and no coin
      // listeners, keeping the two lists the same length.
      UserData u = (UserData) o5_2.f(matchData, i);
      if (!u.getUserId().isEmpty()) {
        // A real user's Player gets its entry index, the cell height for coin sizing, and four
        // click listeners, one each for coins A to D.
        this.players.add(new Player(u.getUserId(), u.getUserName(), u.getUserImage(), this, i,
                board.cellViews[0][0].getHeight(),
                new CoinAClickListener(this),
                new CoinBClickListener(this),
                new CoinCClickListener(this),
                new CoinDClickListener(this)));
      } else {
        this.players.add(new Player("", "", "", this, 0, 0, null, null, null, null));
      }
    }

    // The board container is a square 15 cells wide, centred in its parent.
    RelativeLayout.LayoutParams boardLp = new RelativeLayout.LayoutParams(boardSize, boardSize);
    boardLp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    this.boardContainer.setLayoutParams(boardLp);

    // The background header is 16.8 cells tall, aligned to the board card's top and pulled up by
    // 0.65 of a cell through a negative top margin.
    RelativeLayout.LayoutParams headerLp = new RelativeLayout.LayoutParams(-1, boardPadding);
    headerLp.addRule(RelativeLayout.ALIGN_TOP,    R.id.crd_board);
    headerLp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
    headerLp.topMargin = -playerFramePadding;
    this.boardBackground.setLayoutParams(headerLp);

    RelativeLayout.LayoutParams bgLp = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
    bgLp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    this.avatarImage.setLayoutParams(bgLp);

    // Each corner becomes a square six cells wide, 360 px with 60 px cells, the same size later
    // given to each real user's panel.
    RelativeLayout.LayoutParams cornerLp0 = (RelativeLayout.LayoutParams) ((LinearLayout) this.corners.get(0)).getLayoutParams();
    cornerLp0.height = loadingViewSize;
    cornerLp0.width  = loadingViewSize;
    ((LinearLayout) this.corners.get(0)).setLayoutParams(cornerLp0);
    RelativeLayout.LayoutParams cornerLp1 = (RelativeLayout.LayoutParams) ((LinearLayout) this.corners.get(1)).getLayoutParams();
    cornerLp1.height = loadingViewSize;
    cornerLp1.width  = loadingViewSize;
    ((LinearLayout) this.corners.get(1)).setLayoutParams(cornerLp1);
    RelativeLayout.LayoutParams cornerLp2 = (RelativeLayout.LayoutParams) ((LinearLayout) this.corners.get(2)).getLayoutParams();
    cornerLp2.height = loadingViewSize;
    cornerLp2.width  = loadingViewSize;
    ((LinearLayout) this.corners.get(2)).setLayoutParams(cornerLp2);
    RelativeLayout.LayoutParams cornerLp3 = (RelativeLayout.LayoutParams) ((LinearLayout) this.corners.get(3)).getLayoutParams();
    cornerLp3.height = loadingViewSize;
    cornerLp3.width  = loadingViewSize;
    ((LinearLayout) this.corners.get(3)).setLayoutParams(cornerLp3);

    AppHelper.getInstance();
    int diceSize = AppHelper.dpToPx(this, 84.0f);
    AppHelper.getInstance();
    int clockSize = AppHelper.dpToPx(this, 76.0f);
    if (this.screenWidth * 2 > this.screenHeight) {
      AppHelper.getInstance();
      diceSize = AppHelper.dpToPx(this, 65.0f);
      AppHelper.getInstance();
      clockSize = AppHelper.dpToPx(this, 58.0f);
    }


    // ── build each player's board area ────────────────────────────────────
    for (int i = 0; i < o5_2.c(this.matchData); i++) {
      // Builds one corner panel per entry. highlightViews and playerFrames take the entry index i,
      // while colours use the remapped bgIdx below.
      View playerPanel = getLayoutInflater().inflate(R.layout.layot_player, null, false);
      RelativeLayout  colorLayout = (RelativeLayout) playerPanel.findViewById(R.id.lnr_player);
      LinearLayout    frameLayout = (LinearLayout) playerPanel.findViewById(R.id.lnr_border);
      CardView        cardView = (CardView) playerPanel.findViewById(R.id.crd_player);
      ImageView       frameHl = (ImageView) playerPanel.findViewById(R.id.frame_highlight);
      ConstraintLayout constraintLayout = (ConstraintLayout) playerPanel.findViewById(R.id.consPlayerContainer);
      this.highlightViews[i] = frameHl;
      this.playerFrames[i] = colorLayout;

      FrameLayout sq0 = (FrameLayout) playerPanel.findViewById(R.id.imgPlayer1);
      FrameLayout sq1 = (FrameLayout) playerPanel.findViewById(R.id.imgPlayer2);
      FrameLayout sq2 = (FrameLayout) playerPanel.findViewById(R.id.imgPlayer3);
      FrameLayout sq3 = (FrameLayout) playerPanel.findViewById(R.id.imgPlayer4);

      // with two players the second one takes the opposite corner's colours
      int bgIdx = i;
      if (this.players.size() == 2 && i == 1) bgIdx = 2;

      sq0.setBackgroundResource(board.e[bgIdx]);
      sq1.setBackgroundResource(board.e[bgIdx]);
      sq2.setBackgroundResource(board.e[bgIdx]);
      sq3.setBackgroundResource(board.e[bgIdx]);
      setPlayerBackground(bgIdx, cardView);
      frameLayout.setBackgroundResource(board.w[bgIdx]);

      // Only entries with a user id get coin views, cellGroups slots and a fixed panel size; an
      // empty seat keeps a bare coloured panel.
      if (!((UserData) o5_2.f(this.matchData, i)).getUserId().isEmpty()) {
        Player player = (Player) this.players.get(i);
        sq0.addView(player.getCoinAView(board.g[bgIdx], false));
        sq1.addView(player.getCoinBView(board.g[bgIdx], false));
        sq2.addView(player.getCoinCView(board.g[bgIdx], false));
        sq3.addView(player.getCoinDView(board.g[bgIdx], false));
        setPlayerBackground(bgIdx, cardView);

        // One LayoutParams object, taken from coin A, gets centred gravity and a 2 dp bottom
        // margin and is then set on all four coin views, so the four share it and a later change
        // would move them all.
        FrameLayout.LayoutParams coinFlp = (FrameLayout.LayoutParams) player.getCoinAView(board.g[bgIdx], false).getLayoutParams();
        coinFlp.gravity = Gravity.CENTER;
        AppHelper.getInstance();
        coinFlp.bottomMargin = AppHelper.dpToPx(this, 2.0f);

        View ivA = player.getCoinAView(board.g[bgIdx], false).findViewById(R.id.img_player);
        View ivB = player.getCoinBView(board.g[bgIdx], false).findViewById(R.id.img_player);
        View ivC = player.getCoinCView(board.g[bgIdx], false).findViewById(R.id.img_player);
        View ivD = player.getCoinDView(board.g[bgIdx], false).findViewById(R.id.img_player);

        LinearLayout.LayoutParams llA = (LinearLayout.LayoutParams) ivA.getLayoutParams();
        LinearLayout.LayoutParams llB = (LinearLayout.LayoutParams) ivB.getLayoutParams();
        LinearLayout.LayoutParams llC = (LinearLayout.LayoutParams) ivC.getLayoutParams();
        LinearLayout.LayoutParams llD = (LinearLayout.LayoutParams) ivD.getLayoutParams();

        llA.bottomMargin = coinMargin; llA.rightMargin = 0; llA.topMargin = 0; llA.leftMargin = 0;
        llB.bottomMargin = coinMargin; llB.rightMargin = 0; llB.topMargin = 0; llB.leftMargin = 0;
        llC.bottomMargin = coinMargin; llC.rightMargin = 0; llC.topMargin = 0; llC.leftMargin = 0;
        llD.bottomMargin = coinMargin; llD.rightMargin = 0; llD.topMargin = 0; llD.leftMargin = 0;

        FrameLayout.LayoutParams flLp = new FrameLayout.LayoutParams(cellWidth - 10, cellHeight - 10);
        flLp.bottomMargin = this.coinBottomMargin;
        flLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        ivA.setLayoutParams(llA);
        ivB.setLayoutParams(llB);
        ivC.setLayoutParams(llC);
        ivD.setLayoutParams(llD);
        player.getCoinAView(board.g[bgIdx], false).setLayoutParams(coinFlp);
        player.getCoinBView(board.g[bgIdx], false).setLayoutParams(coinFlp);
        player.getCoinCView(board.g[bgIdx], false).setLayoutParams(coinFlp);
        player.getCoinDView(board.g[bgIdx], false).setLayoutParams(coinFlp);

        this.cellGroups[i][0] = sq0;
        this.cellGroups[i][1] = sq1;
        this.cellGroups[i][2] = sq2;
        this.cellGroups[i][3] = sq3;
        // Panel size of six cells; panels for empty seats keep their inflated size.
        playerPanel.setLayoutParams(new LinearLayout.LayoutParams(loadingViewSize, loadingViewSize));
      }

      // In a two-player match entry 0 takes corner 0 and entry 1 the opposite corner 2, matching
      // the bgIdx remap; otherwise entry i takes corner i. The panel's ConstraintLayout is stored
      // under the corner index so buildLayouts finds it.
      if (o5_2.c(this.matchData) == 2) {
        if (i == 0) {
          ((LinearLayout) this.corners.get(i)).addView(playerPanel);
          this.pieceLayouts[i] = constraintLayout;
        } else if (i == 1) {
          this.pieceLayouts[2] = constraintLayout;
          ((LinearLayout) this.corners.get(2)).addView(playerPanel);
        }
      } else {
        this.pieceLayouts[i] = constraintLayout;
        ((LinearLayout) this.corners.get(i)).addView(playerPanel);
      }

      if (!((UserData) o5_2.f(this.matchData, i)).getUserId().isEmpty()) {
        // Entry 1 gets player_name_view and the other entries the _rtl variant.
        View nameView = (i == 1 || i == 4)
            ? getLayoutInflater().inflate(R.layout.player_name_view, null, false)
            : getLayoutInflater().inflate(R.layout.player_name_view_rtl, null, false);

        TextView   nameTv   = (TextView) nameView.findViewById(R.id.txtplayername);
        ImageView  userIv   = (ImageView) nameView.findViewById(R.id.image);
        ProgressBar clockPb = (ProgressBar) nameView.findViewById(R.id.sprogressbar);
        ImageView  diceIv   = (ImageView) nameView.findViewById(R.id.user_dice);
        LinearLayout chanceLay = (LinearLayout) nameView.findViewById(R.id.lnr_chance_player);
        RelativeLayout chatLay = (RelativeLayout) nameView.findViewById(R.id.rl_chat);
        ImageView  bonusIv  = (ImageView) nameView.findViewById(R.id.rocket_power_up);
        ImageView  chatIv   = (ImageView) nameView.findViewById(R.id.img_chat);
        // The seat with colour index 0 shows the bonus icon and wires each actionQueue image to a
        // ContestClickListener carrying its position; every other seat shows a chat icon whose
        // ChatClickListener carries the board seat.
        if (bgIdx == 0) {
          chatIv.setVisibility(View.GONE);
          bonusIv.setVisibility(View.VISIBLE);
          for (int q = 0; q < this.actionQueue.size(); q++) {
            ImageView actionIv = (ImageView) this.actionQueue.get(q);
            actionIv.setOnClickListener(new ContestClickListener(q, 0, this));
          }
        } else {
          chatIv.setVisibility(View.VISIBLE);
          bonusIv.setVisibility(View.GONE);
          chatIv.setOnClickListener(new ChatClickListener(bgIdx, 2, this));
        }
        bonusIv.setOnClickListener(new BoardActionClickListener(this, 5));
        LinearLayout diceRightLay = (LinearLayout) nameView.findViewById(R.id.lnr_coming_dice_right);
        LinearLayout diceLeftLay  = (LinearLayout) nameView.findViewById(R.id.lnr_coming_dice_left);

        if (this.isTournament) {
          chatIv.setColorFilter(Color.parseColor("#C6A9E0"), PorterDuff.Mode.SRC_ATOP);
        }
        this.chanceLayouts[i] = chanceLay;
        if (o5_2.v("userId", ((UserData) o5_2.f(this.matchData, i)).getUserId())) {
          chatLay.setVisibility(0);
        }
        LinearLayout[] linearLayoutArr = this.comingDiceLayouts;
        // Upcoming-dice row: entry 0, and entry 1 when there are more than two players, use the
        // right-hand row; the two-player second entry and entries 2 and 3 use the left. Rows are
        // stored by entry index, so showDiceValues reading index 0 gets entry 0's row.
        if (i == 0 || (this.players.size() != 2 && i == 1)) {
          linearLayoutArr[i] = diceRightLay;
        } else if ((this.players.size() == 2 && i == 1) || i == 2 || i == 3) {
          linearLayoutArr[i] = diceLeftLay;
        }
        userIv.setOnClickListener(new BoardActionClickListener(this, 6));
        nameView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        this.progressBars[i] = clockPb;
        this.diceImages[i] = diceIv;
        nameTv.setText(((UserData) o5_2.f(this.matchData, i)).getUserName());
        // An empty image URL shows the default avatar; otherwise Picasso loads the URL into the
        // avatar, with the same avatar as placeholder while loading.
        if (((UserData) o5_2.f(this.matchData, i)).getUserImage().isEmpty()) {
          userIv.setImageResource(R.drawable.avatar);
        } else {
          RequestCreator imgRequest = Picasso.get()
              .load(((UserData) o5_2.f(this.matchData, i)).getUserImage());
          imgRequest.placeholder(getResources().getDrawable(R.drawable.avatar));
          imgRequest.into(userIv, null);
        }
        // Name views follow the same corner mapping as the panels: the two-player entry 1 goes to
        // name row 2.
        if (o5_2.c(this.matchData) == 2) {
          if (i == 0) {
            ((LinearLayout) this.chatMessages.get(i)).addView(nameView);
          } else if (i == 1) {
            ((LinearLayout) this.chatMessages.get(2)).addView(nameView);
          }
        } else {
          ((LinearLayout) this.chatMessages.get(i)).addView(nameView);
        }
      }
    }
    // fill corners without a player with an empty panel
    for (int k = 0; k < this.corners.size(); k++) {
      // Any corner still without a panel, such as corners 1 and 3 in a two-player match, gets a
      // bare panel in its own corner colours, and its ConstraintLayout goes into pieceLayouts so
      // every corner has a container.
      if (((LinearLayout) this.corners.get(k)).getChildCount() == 0) {
        View emptyPanel = getLayoutInflater().inflate(R.layout.layot_player, null, false);
        RelativeLayout  emptyColor = (RelativeLayout) emptyPanel.findViewById(R.id.lnr_player);
        LinearLayout    emptyBorder = (LinearLayout) emptyPanel.findViewById(R.id.lnr_border);
        CardView        emptyCard = (CardView) emptyPanel.findViewById(R.id.crd_player);
        ConstraintLayout emptyConstraint = (ConstraintLayout) emptyPanel.findViewById(R.id.consPlayerContainer);
        View eSq0 = emptyPanel.findViewById(R.id.imgPlayer1);
        View eSq1 = emptyPanel.findViewById(R.id.imgPlayer2);
        View eSq2 = emptyPanel.findViewById(R.id.imgPlayer3);
        View eSq3 = emptyPanel.findViewById(R.id.imgPlayer4);
        setPlayerBackground(k, emptyCard);
        eSq0.setBackgroundResource(board.e[k]);
        eSq1.setBackgroundResource(board.e[k]);
        eSq2.setBackgroundResource(board.e[k]);
        eSq3.setBackgroundResource(board.e[k]);
        emptyBorder.setBackgroundResource(board.w[k]);
        this.pieceLayouts[k] = emptyConstraint;
        ((LinearLayout) this.corners.get(k)).addView(emptyPanel);
      }
    }
    // Opening state: every dice is disabled, then the current seat's dice shows face six
    // (diceDrawables[5]) with BoardActionClickListener code 7. Only the image and listener change
    // here; startTurn does the enabling.
    disableButtons();
    this.diceImages[this.currentPlayerIndex].setImageResource(this.diceDrawables[5]);
    this.diceImages[this.currentPlayerIndex].setOnClickListener(new BoardActionClickListener(this, 7));
    // Start and destination of the opening glide are steps 1 and 2 of the current player's path,
    // asked of getMoveIndex with seat 0.
    LayeredBackgroundFrame startCell = (LayeredBackgroundFrame) this.board.cells.get(((Player) this.players.get(this.currentPlayerIndex)).getMoveIndex(0, 1));
    LayeredBackgroundFrame destCell = (LayeredBackgroundFrame) this.board.cells.get(((Player) this.players.get(this.currentPlayerIndex)).getMoveIndex(0, 2));
    ViewPropertyAnimator animator = this.animateLayout.animate()
            .x(getViewRect(startCell).exactCenterX() - this.xOffset);
    AnimationHelper.animateToCenter(getViewRect(startCell).exactCenterY(), this.yOffset, animator, 0L);
    // Setting the sprite visible and then invisible at once loads its image through showDice and
    // leaves it hidden while its layout glides.
    showDice().setVisibility(View.VISIBLE);
    showDice().setVisibility(View.INVISIBLE);
    // The sprite layout glides from the start cell to the destination in animationDuration, 300
    // ms; the shadow layout below makes the same trip.
    this.animateLayout.animate()
            .x(getViewRect(destCell).exactCenterX() - this.xOffset)
            .y(getViewRect(destCell).exactCenterY() - this.yOffset)
            .setDuration(this.animationDuration).start();
    ViewPropertyAnimator animator2 = this.animateShadowLayout.animate()
            .x(getViewRect(startCell).exactCenterX() - this.xOffset);
    AnimationHelper.animateToCenter(getViewRect(startCell).exactCenterY(), this.yOffset, animator2, 0L);
    showStatusIcon().setVisibility(View.VISIBLE);
    showStatusIcon().setVisibility(View.INVISIBLE);
    ViewPropertyAnimator animator3 = this.animateShadowLayout.animate()
            .x(getViewRect(destCell).exactCenterX() - this.xOffset);
    AnimationHelper.animateToCenter(getViewRect(destCell).exactCenterY(), this.yOffset, animator3, (long) this.animationDuration);

  }

	// Sizes and positions the player tokens that share one cell of the board
	public final void arrangeTokens(FrameLayout layout) {
		// Any exception, such as a child without an Integer tag or a null captureCounts, is
		// swallowed and leaves the rest of the cell as it was.
		try {
			// Cleared first so that only this call's children are re-added at the end.
			this.homeList.clear();
			// Counters are refreshed before captureCounts is read below, so a safe cell is counted
			// with its present coins.
			if (layout instanceof LayeredBackgroundFrame) {
				this.refreshSafeCellCounters((LayeredBackgroundFrame) layout);
			}

			// With several coins, each child defaults to a slot half the cell height wide and the
			// full height tall: a 60 px cell gives 30 by 60 px slots.
			if (layout.getChildCount() > 1) {
				int height = layout.getHeight();
				layout.getHeight();
				int width = layout.getHeight() / 2;
				layout.getHeight();
				if (layout.getChildCount() == 2) {
					width = layout.getHeight() / 2;
					layout.getHeight();
				}

				// distinct player tags of the tokens in this cell
				ArrayList playerTags = new ArrayList();
				// A layout that is not a LayeredBackgroundFrame keeps activePlayers at 0 and an empty tag list.
				// With more than four tokens none of the player-count branches then match, and
				// every token keeps the plain half-width slot with no margins.
				int activePlayers;
				if (layout instanceof LayeredBackgroundFrame) {
					int[] counts = this.captureCounts;
					int length = counts.length;
					activePlayers = 0;
					for (int i = 0; i < length; i++) {
						if (Integer.valueOf(counts[i]).intValue() > 0) {
							activePlayers++;
						}
					}

					// playerTags collects the distinct img_player tags in child order; the three-
					// and four-seat layouts use this order to assign quarters.
					for (int i = 0; i < layout.getChildCount(); i++) {
						ImageView token = (ImageView) layout.getChildAt(i).findViewById(R.id.img_player);
						if (playerTags.size() == 0) {
							playerTags.add((Integer) token.getTag());
						} else {
							Iterator iterator = playerTags.iterator();
							boolean found = false;
							while (iterator.hasNext()) {
								if (((Integer) iterator.next()).equals(token.getTag())) {
									found = true;
								}
							}

							if (!found) {
								playerTags.add((Integer) token.getTag());
							}
						}
					}
				} else {
					activePlayers = 0;
				}

				// Tag of the seat that takes the left half in the five-or-more, two-seat case; it
				// is taken from the first token seen.
				int currentTag = 0;
				for (int i = 0; i < layout.getChildCount(); i++) {
					View child = layout.getChildAt(i);
					ImageView token = (ImageView) child.findViewById(R.id.img_player);
					if (token != null) {
						FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(width, height);
						LinearLayout.LayoutParams tokenParams = new LinearLayout.LayoutParams(-1, -1);
						tokenParams.bottomMargin = 0;
						// Two coins sit side by side: the first at the left edge, the second
						// shifted by half the height, 30 px in a 60 px cell.
						if (layout.getChildCount() == 2) {
							int half = layout.getHeight() / 2;
							if (i == 0) {
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = 0;
							} else if (i == 1) {
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = half;
							}
						} else if (layout.getChildCount() > 4) {
							// Five or more coins are grouped by seat rather than by child: two
							// seats split into left and right halves, three or four seats into
							// quarters.
							if (activePlayers == 2) {
								int half = layout.getHeight() / 2;
								if (currentTag == 0) {
									currentTag = (Integer) token.getTag();
								}

								if (((Integer) token.getTag()).intValue() == currentTag) {
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = 0;
								} else {
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = half;
								}
							} else if (activePlayers == 3) {
								// Three seats: each child wraps its content with an image 60% of
								// the cell height, and the first three seats in playerTags take
								// top-left, top-right and bottom-left. For a 60 px cell: image 36
								// px, third 20, eighth 7, so left margins -7 and 27, and a top
								// margin of 20 for the lower row. Gravity 16 is CENTER_VERTICAL.
								cellParams = new FrameLayout.LayoutParams(-2, -2);
								tokenParams = new LinearLayout.LayoutParams(layout.getHeight() - (int) (layout.getHeight() * 0.4F), layout.getHeight() - (int) (layout.getHeight() * 0.4F));
								cellParams.gravity = 16;
								tokenParams.gravity = 16;
								int third = layout.getHeight() / 3;
								int eighth = layout.getHeight() / 8;
								currentTag = (Integer) token.getTag();
								if (((Integer) playerTags.get(0)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(1)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = third + eighth;
								} else if (((Integer) playerTags.get(2)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = -eighth;
								}
							} else if (activePlayers == 4) {
								// Four seats: images 70% of the height, 42 px in a 60 px cell,
								// with the fourth seat in playerTags taking the bottom-right
								// quarter (top 20, left 27 in a 60 px cell).
								cellParams = new FrameLayout.LayoutParams(-2, -2);
								tokenParams = new LinearLayout.LayoutParams(layout.getHeight() - (int) (layout.getHeight() * 0.3F), layout.getHeight() - (int) (layout.getHeight() * 0.3F));
								cellParams.gravity = 16;
								tokenParams.gravity = 16;
								int third = layout.getHeight() / 3;
								int eighth = layout.getHeight() / 8;
								currentTag = (Integer) token.getTag();
								if (((Integer) playerTags.get(0)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(1)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = third + eighth;
								} else if (((Integer) playerTags.get(2)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(3)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = third + eighth;
								}
							}
						} else {
							// three or four tokens: one per quarter of the cell
							cellParams = new FrameLayout.LayoutParams(-2, -2);
							// Three or four coins go one per quarter by child order, each image
							// 70% of the height. Each placed child is also added to homeList for
							// the re-add step below.
							tokenParams = new LinearLayout.LayoutParams(layout.getHeight() - (int) (layout.getHeight() * 0.3F), layout.getHeight() - (int) (layout.getHeight() * 0.3F));
							cellParams.gravity = 16;
							tokenParams.gravity = 16;
							int third = layout.getHeight() / 3;
							int eighth = layout.getHeight() / 8;
							if (i == 0) {
								tokenParams.bottomMargin = this.bottomGap;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = -eighth;
								this.homeList.add(child);
							} else if (i == 1) {
								tokenParams.bottomMargin = this.bottomGap;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = third + eighth;
								this.homeList.add(child);
							} else if (i == 2) {
								tokenParams.bottomMargin = this.bottomGap - eighth;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = third;
								cellParams.leftMargin = -eighth;
								this.homeList.add(child);
							} else if (i == 3) {
								tokenParams.bottomMargin = this.bottomGap - eighth;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = third;
								cellParams.leftMargin = third + eighth;
								this.homeList.add(child);
							}
						}

						token.setLayoutParams(tokenParams);
						child.setLayoutParams(cellParams);
					}
				}

				// re-add so the lower row is drawn on top
				if (layout.getChildCount() == 3 || layout.getChildCount() == 4) {
					// removeAllViews followed by addView in homeList order rebuilds the drawing
					// order; homeList holds these children because the branch above filled it.
					layout.removeAllViews();

					for (int i = 0; i < this.homeList.size(); i++) {
						if (i == 2 || i == 3) {
							((View) this.homeList.get(i)).bringToFront();
						}

						layout.addView((View) this.homeList.get(i));
					}
				}
			} else if (layout.getChildCount() == 1) {
				// A lone coin takes the full coin size (fallbackSize by defaultSize, both 1.3
				// cells), centred with gravity 17 (CENTER) and lifted by bottomGap.
				View child = layout.getChildAt(0);
				FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
				ImageView token = (ImageView) child.findViewById(R.id.img_player);
				if (token != null) {
					LinearLayout.LayoutParams tokenParams = new LinearLayout.LayoutParams(-1, -1);
					tokenParams.bottomMargin = this.bottomGap;
					tokenParams.rightMargin = 0;
					tokenParams.topMargin = 0;
					tokenParams.leftMargin = 0;
					token.setLayoutParams(tokenParams);
					cellParams.gravity = 17;
					child.setLayoutParams(cellParams);
				}
			}
		} catch (Exception e) {
		}
	}

	// Sizes and positions the player tokens that share one board cell
	public final void arrangeBoardTokens(LayeredBackgroundFrame cell) {
		// Same rules as arrangeTokens for a track cell, with two differences: the counters are
		// always refreshed and read, as the argument is always a LayeredBackgroundFrame, and the
		// image sizes differ, so three seats get 70% images and the plain three-or-four-coin case
		// 60%.
		try {
			this.homeList.clear();
			// captureCounts is read right after this, and it is replaced only when this cell is a
			// safe zone; otherwise the previous counts are used.
			this.refreshSafeCellCounters(cell);
			if (cell.getChildCount() > 1) {
				int height = cell.getHeight();
				cell.getHeight();
				int width = cell.getHeight() / 2;
				cell.getHeight();
				if (cell.getChildCount() == 2) {
					width = cell.getHeight() / 2;
					cell.getHeight();
				}

				// distinct player tags of the tokens in this cell
				ArrayList playerTags = new ArrayList();
				// Seats with coins here according to captureCounts; a null array throws and the
				// catch leaves the cell unchanged.
				int[] counts = this.captureCounts;
				int length = counts.length;
				int activePlayers = 0;
				for (int i = 0; i < length; i++) {
					if (Integer.valueOf(counts[i]).intValue() > 0) {
						activePlayers++;
					}
				}

				for (int i = 0; i < cell.getChildCount(); i++) {
					ImageView token = (ImageView) cell.getChildAt(i).findViewById(R.id.img_player);
					if (playerTags.size() == 0) {
						playerTags.add((Integer) token.getTag());
					} else {
						Iterator iterator = playerTags.iterator();
						boolean found = false;
						while (iterator.hasNext()) {
							if (((Integer) iterator.next()).equals(token.getTag())) {
								found = true;
							}
						}

						if (!found) {
							playerTags.add((Integer) token.getTag());
						}
					}
				}

				int currentTag = 0;
				for (int i = 0; i < cell.getChildCount(); i++) {
					View child = cell.getChildAt(i);
					ImageView token = (ImageView) child.findViewById(R.id.img_player);
					if (token != null) {
						FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(width, height);
						LinearLayout.LayoutParams tokenParams = new LinearLayout.LayoutParams(-1, -1);
						tokenParams.bottomMargin = 0;
						if (cell.getChildCount() == 2) {
							int half = cell.getHeight() / 2;
							if (i == 0) {
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = 0;
							} else if (i == 1) {
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = half;
							}
						} else if (cell.getChildCount() > 4) {
							// Two seats among five or more coins: the first token's seat takes the
							// left half and the other seat the right half, shifted by half the
							// height.
							if (activePlayers == 2) {
								int half = cell.getHeight() / 2;
								if (currentTag == 0) {
									currentTag = (Integer) token.getTag();
								}

								if (((Integer) token.getTag()).intValue() == currentTag) {
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = 0;
								} else {
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = half;
								}
							} else if (activePlayers == 3) {
								cellParams = new FrameLayout.LayoutParams(-2, -2);
								// Three seats: 70% images, 42 px in a 60 px cell, placed top-left,
								// top-right and bottom-left in playerTags order.
								tokenParams = new LinearLayout.LayoutParams(cell.getHeight() - (int) (cell.getHeight() * 0.3F), cell.getHeight() - (int) (cell.getHeight() * 0.3F));
								cellParams.gravity = 16;
								tokenParams.gravity = 16;
								int third = cell.getHeight() / 3;
								int eighth = cell.getHeight() / 8;
								currentTag = (Integer) token.getTag();
								if (((Integer) playerTags.get(0)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(1)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = third + eighth;
								} else if (((Integer) playerTags.get(2)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = -eighth;
								}
							} else if (activePlayers == 4) {
								cellParams = new FrameLayout.LayoutParams(-2, -2);
								// Four seats: also 70% images, with the fourth seat at
								// bottom-right.
								tokenParams = new LinearLayout.LayoutParams(cell.getHeight() - (int) (cell.getHeight() * 0.3F), cell.getHeight() - (int) (cell.getHeight() * 0.3F));
								cellParams.gravity = 16;
								tokenParams.gravity = 16;
								int third = cell.getHeight() / 3;
								int eighth = cell.getHeight() / 8;
								currentTag = (Integer) token.getTag();
								if (((Integer) playerTags.get(0)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(1)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = third + eighth;
								} else if (((Integer) playerTags.get(2)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(3)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = third + eighth;
								}
							}
						} else {
							// three or four tokens: one per quarter of the cell
							cellParams = new FrameLayout.LayoutParams(-2, -2);
							// Plain three-or-four case: images 60% of the height, 36 px in a 60 px
							// cell, placed in quarters by child order.
							tokenParams = new LinearLayout.LayoutParams(cell.getHeight() - (int) (cell.getHeight() * 0.4F), cell.getHeight() - (int) (cell.getHeight() * 0.4F));
							cellParams.gravity = 16;
							tokenParams.gravity = 16;
							int third = cell.getHeight() / 3;
							int eighth = cell.getHeight() / 8;
							if (i == 0) {
								tokenParams.bottomMargin = this.bottomGap;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = -eighth;
								this.homeList.add(child);
							} else if (i == 1) {
								tokenParams.bottomMargin = this.bottomGap;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = third + eighth;
								this.homeList.add(child);
							} else if (i == 2) {
								tokenParams.bottomMargin = this.bottomGap - eighth;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = third;
								cellParams.leftMargin = -eighth;
								this.homeList.add(child);
							} else if (i == 3) {
								tokenParams.bottomMargin = this.bottomGap - eighth;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = third;
								cellParams.leftMargin = third + eighth;
								this.homeList.add(child);
							}
						}

						token.setLayoutParams(tokenParams);
						child.setLayoutParams(cellParams);
					}
				}

				// re-add so the lower row is drawn on top
				if (cell.getChildCount() == 3 || cell.getChildCount() == 4) {
					// The children are rebuilt from homeList so the quarters are drawn in
					// placement order.
					cell.removeAllViews();

					for (int i = 0; i < this.homeList.size(); i++) {
						if (i == 2 || i == 3) {
							((View) this.homeList.get(i)).bringToFront();
						}

						cell.addView((View) this.homeList.get(i));
					}
				}
			} else if (cell.getChildCount() == 1) {
				View child = cell.getChildAt(0);
				FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
				ImageView token = (ImageView) child.findViewById(R.id.img_player);
				if (token != null) {
					LinearLayout.LayoutParams tokenParams = new LinearLayout.LayoutParams(-1, -1);
					tokenParams.bottomMargin = this.bottomGap;
					tokenParams.rightMargin = 0;
					tokenParams.topMargin = 0;
					tokenParams.leftMargin = 0;
					token.setLayoutParams(tokenParams);
					cellParams.gravity = 17;
					child.setLayoutParams(cellParams);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * With items present, the update is posted to run after the list's pending layout work. With
	 * none, the list is scrolled directly to position 0.
	 */
	public final void refreshBoard() {
		try {
			if (this.adapter.getItemCount() > 0) {
				this.binding.chatMessageRecycler.post(new BoardTask(this, 1));
			} else {
				this.binding.chatMessageRecycler.scrollToPosition(this.adapter.getItemCount());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public final void sendChatMessage(String message, String receiverId) {
		// Sends {type: 1101, data: {reciever, sender, msg}} through emitChatMessage for room
		// joinedId; the key is spelled reciever, as incoming ChatData exposes getReciever. A
		// JSONException is printed and nothing is sent.
		JSONObject mainData = new JSONObject();
		JSONObject innerData = new JSONObject();
		try {
			mainData.put("type", 1101);
			innerData.put("reciever", receiverId);
			AppHelper.getInstance().getClass();
			// The sender is read from preferences on every call, not from the final localUserId
			// field.
			innerData.put("sender", AppHelper.getStringPref("userId"));
			innerData.put("msg", message);
			mainData.put("data", innerData);
			this.configManager.emitChatMessage(this.joinedId, mainData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public final void sendJoinRoom() {
		// Sends {type: 501, data: {joinedId}} through sendDmcMessage.
		JSONObject mainData = new JSONObject();
		JSONObject innerData = new JSONObject();
		try {
			mainData.put("type", 501);
			innerData.put("joinedId", this.joinedId);
			mainData.put("data", innerData);
			this.configManager.sendDmcMessage(mainData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public final void sendLeaveRoom() {
		// Sends {data: {userId, joinedId}}, with no type field, through emitResume; userId is
		// localUserId as read when the activity was built.
		JSONObject mainData = new JSONObject();
		JSONObject innerData = new JSONObject();
		try {
			innerData.put("userId", this.localUserId);
			innerData.put("joinedId", this.joinedId);
			mainData.put("data", innerData);
			this.configManager.emitResume(mainData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public final void sendDiceRoll(int index) {
		// Stale calls return at once: the index must equal diceIndex.
		if (index != this.diceIndex.intValue()) {
			return;
		}
		JSONObject mainData = new JSONObject();
		JSONObject innerData = new JSONObject();
		try {
			mainData.put("type", 801);
			innerData.put("userId", this.currentTurnUserId);
			innerData.put("diceIndex", index);
			// JSONObject.put with a null value removes the key, so when customNo is null the
			// message carries no customNo field.
			innerData.put("customNo", this.customNo);
			mainData.put("data", innerData);
			this.configManager.sendDmcMessage(mainData);
			// Cleared only after the send call; if building the JSON throws first, customNo stays
			// for the next roll.
			this.customNo = null;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

  /**
   * Applies a seat's timeout count (applyMatchData passes getTimeoutCnt): the first n children of
   * the lives row turn red and the rest green, so 2 on a three-child row gives red, red, green. At
   * 3 or more the seat counts as gone: its four coins are zeroed, hidden and detached, each track
   * cell they left is re-laid out, and a left-player overlay covers the frame.
   */
  public final void updateLives(int playerIndex, int livesRemaining) {

    // Winners and players already marked as left are skipped, so the overlay is added only once.
    if (!((Player) this.players.get(playerIndex)).getWinnerDeclared()
        && !((Player) this.players.get(playerIndex)).getLeft()) {
      LinearLayout chanceLayout = this.chanceLayouts[playerIndex];
      for (int i = 0; i < chanceLayout.getChildCount(); i++) {
        View child = chanceLayout.getChildAt(i);
        // A count of 0 colours every child green.
        if (livesRemaining != 0 && i <= livesRemaining - 1) {
          child
              .setBackground(
                  getResources()
                      .getDrawable(R.drawable.lives_red_speed_ludo));
        } else {
          child
              .setBackground(
                  getResources()
                      .getDrawable(R.drawable.lives_green_speed_ludo));
        }
      }

      ((Player) this.players.get(playerIndex)).getCoinAView(0, false).setVisibility(View.VISIBLE);
      ((Player) this.players.get(playerIndex)).getCoinBView(0, false).setVisibility(View.VISIBLE);
      ((Player) this.players.get(playerIndex)).getCoinCView(0, false).setVisibility(View.VISIBLE);
      ((Player) this.players.get(playerIndex)).getCoinDView(0, false).setVisibility(View.VISIBLE);

      if (livesRemaining >= 3) {
        ((Player) this.players.get(playerIndex)).getCoinAView(0, false).setEnabled(false);
        ((Player) this.players.get(playerIndex)).getCoinBView(0, false).setEnabled(false);
        ((Player) this.players.get(playerIndex)).getCoinCView(0, false).setEnabled(false);
        ((Player) this.players.get(playerIndex)).getCoinDView(0, false).setEnabled(false);
        ((Player) this.players.get(playerIndex)).setCoinAPos(0);
        ((Player) this.players.get(playerIndex)).setCoinBPos(0);
        ((Player) this.players.get(playerIndex)).setCoinCPos(0);
        ((Player) this.players.get(playerIndex)).setCoinDPos(0);

        ((Player) this.players.get(playerIndex)).setCoinALastPos(0);
        ((Player) this.players.get(playerIndex)).setCoinBLastPos(0);
        ((Player) this.players.get(playerIndex)).setCoinCLastPos(0);
        ((Player) this.players.get(playerIndex)).setCoinDLastPos(0);

        ((Player) this.players.get(playerIndex)).getCoinAView(0, false).setVisibility(View.GONE);
        ((Player) this.players.get(playerIndex)).getCoinBView(0, false).setVisibility(View.GONE);
        ((Player) this.players.get(playerIndex)).getCoinCView(0, false).setVisibility(View.GONE);
        ((Player) this.players.get(playerIndex)).getCoinDView(0, false).setVisibility(View.GONE);

        // Each coin is checked on its own because the four may sit in different parents; only
        // track cells are re-laid out, home squares are left as they are.
        if (((Player) this.players.get(playerIndex)).getCoinAView(0, false).getParent() != null) {
          ViewParent parent =
              ((Player) this.players.get(playerIndex)).getCoinAView(0, false).getParent();
          ((ViewGroup) parent).removeView(((Player) this.players.get(playerIndex)).getCoinAView(0, false));
          if (parent instanceof LayeredBackgroundFrame) {
            arrangeBoardTokens((LayeredBackgroundFrame) parent);
          }
        }
        if (((Player) this.players.get(playerIndex)).getCoinBView(0, false).getParent() != null) {
          ViewParent parent =
              ((Player) this.players.get(playerIndex)).getCoinBView(0, false).getParent();
          ((ViewGroup) parent).removeView(((Player) this.players.get(playerIndex)).getCoinBView(0, false));
          if (parent instanceof LayeredBackgroundFrame) {
            arrangeBoardTokens((LayeredBackgroundFrame) parent);
          }
        }
        if (((Player) this.players.get(playerIndex)).getCoinCView(0, false).getParent() != null) {
          ViewParent parent =
              ((Player) this.players.get(playerIndex)).getCoinCView(0, false).getParent();
          ((ViewGroup) parent).removeView(((Player) this.players.get(playerIndex)).getCoinCView(0, false));
          if (parent instanceof LayeredBackgroundFrame) {
            arrangeBoardTokens((LayeredBackgroundFrame) parent);
          }
        }
        if (((Player) this.players.get(playerIndex)).getCoinDView(0, false).getParent() != null) {
          ViewParent parent =
              ((Player) this.players.get(playerIndex)).getCoinDView(0, false).getParent();
          ((ViewGroup) parent).removeView(((Player) this.players.get(playerIndex)).getCoinDView(0, false));
          if (parent instanceof LayeredBackgroundFrame) {
            arrangeBoardTokens((LayeredBackgroundFrame) parent);
          }
        }

        if (!((Player) this.players.get(playerIndex)).getLeft()) {
          ImageView userLeftImageView = new ImageView(this);
          userLeftImageView.setLayoutParams(
              new RelativeLayout.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          userLeftImageView.setImageResource(R.drawable.ludo_user_left);
          userLeftImageView.setBackgroundResource(R.color.colorTransparentDarkbg);
          userLeftImageView.setElevation(50f);
          userLeftImageView.setPadding(50, 50, 50, 50);
          // After the overlay is added and the lives row hidden, setLeft(true) makes later calls
          // here, and moveCoin and placeCoinInCell, skip this player.
          playerFrames[playerIndex].addView(userLeftImageView);
          this.chanceLayouts[playerIndex].setVisibility(View.INVISIBLE);
          ((Player) this.players.get(playerIndex)).setLeft(true);
        }
      }
    }
  }

  /**
   * Shows upcoming dice faces in entry 0's upcoming-dice row: all children are hidden, then one is
   * shown per value in order until the row runs out. Each value must be 1 to 6 because it indexes
   * diceDrawables[value - 1]; for [3, 6] the first two children show faces three and six and the
   * rest stay hidden. An empty array hides the whole row.
   */
  public final void showDiceValues(int[] diceValues) {
    LinearLayout diceLayout = this.comingDiceLayouts[0];
    for (int i = 0; i < diceLayout.getChildCount(); i++) {
      diceLayout.getChildAt(i).setVisibility(View.GONE);
    }

    for (int i = 0; i < diceValues.length; i++) {
      if (i < diceLayout.getChildCount()) {
        ImageView img = (ImageView) diceLayout.getChildAt(i);
        diceLayout.getChildAt(i).setVisibility(View.VISIBLE);
        img.setImageResource(diceDrawables[diceValues[i] - 1]);
      } else break;
    }
  }

  /**
   * Hides the status and navigation bars in sticky immersive mode, sets the window fullscreen flag
   * and keeps the screen on. onCreate, onResume and onWindowFocusChanged each call it because the
   * system can bring the bars back; failures are only printed.
   */
  public final void setFullscreen() {
    try {
      int uiOptions =
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
              | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_FULLSCREEN;
      getWindow().getDecorView().setSystemUiVisibility(uiOptions);
      int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
      getWindow().setFlags(flags, flags);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets the card's drawable for board seat 0 to 3 and tints its current layer with that seat's
   * board.playerColors entry using SRC_ATOP. A seat outside 0 to 3 keeps the old background but
   * still indexes playerColors.
   */
  public final void setPlayerBackground(int playerIndex, CardView playerView) {

    switch (playerIndex) {
      case 0:
        playerView.setBackgroundResource(R.drawable.background_player1);
        break;
      case 1:
        playerView.setBackgroundResource(R.drawable.background_player2);
        break;
      case 2:
        playerView.setBackgroundResource(R.drawable.background_player3);
        break;
      case 3:
        playerView.setBackgroundResource(R.drawable.background_player4);
        break;
    }
    playerView.getBackground().getCurrent().setColorFilter(board.playerColors[playerIndex], PorterDuff.Mode.SRC_ATOP);

  }

  /**
   * Starts the turn of currentTurnUserId: finds its seat, enables the dice only for the local
   * player, vibrates and shows the arrow on a local turn, restarts TurnTimer with the current
   * diceIndex, resets every clock bar and pulses only the current seat's highlight. rollDice
   * decides whether the local dice is clickable; animate decides whether the bar starts from the
   * remaining share.
   */
  public final void startTurn(long timeoutMillis, boolean rollDice, boolean animate) {
    // If several players match, the last one wins; if none matches, currentPlayerIndex keeps its
    // old value.
    for (int i = 0; i < this.players.size(); i++) {
      if (((Player) this.players.get(i)).getUserId().equals(this.currentTurnUserId)) {
        this.currentPlayerIndex = i;
      }
    }
    if (this.currentTurnUserId.equals(localUserId)) {
      diceImages[this.currentPlayerIndex].setEnabled(rollDice);
    } else {
      this.disableButtons();
    }
    boolean isLocalTurn = this.currentTurnUserId.equals(localUserId);
    if (isLocalTurn) {
      // A 100 ms one-shot vibration on API 26 and later, the older call before that; it runs only
      // on the local turn and only when the o5_2.u check on ludo_vibrate passes.
      Vibrator vibratorService = (Vibrator) getSystemService(VIBRATOR_SERVICE);
      if (o5_2.u("ludo_vibrate")) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          vibratorService.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
          vibratorService.vibrate(100L);
        }
      }
      arrowUpImage.setVisibility(View.VISIBLE);
    } else {
      arrowUpImage.setVisibility(View.GONE);
    }
    // diceIndex is captured now and given to TurnTimer, so the timer carries the turn it was
    // started for.
    final int currentDice = this.diceIndex.intValue();

    // The previous timer is cancelled first so that only one turn clock runs.
    if (this.turnTimer != null) {
      this.turnTimer.cancel();
    }

    this.isFinished = false;

    // Every bar goes to 0, including other seats'; null entries for empty seats are skipped.
    for (ProgressBar progressBar : this.progressBars) {
      if (progressBar != null) {
        progressBar.setProgress(0);
      }
    }

    if (animate) {
      // The bar shows the remaining share of the full turn: 15000 ms left of 30000 gives 50, and
      // setProgress with true animates the change.
      this.progressBars[this.currentPlayerIndex].setProgress((int) ((float) timeoutMillis / this.turnTimeMillis * 100.0F), true);
    }

    this.progressBars[this.currentPlayerIndex].setProgressDrawable(getDrawable(R.drawable.background_progressbar_game));
    this.turnTimer = new TurnTimer(this, timeoutMillis, timeoutMillis, currentDice).start();

    // Only players.size() highlights are reset; with two players that is slots 0 and 1.
    for (int i = 0; i < this.players.size(); i++) {
      highlightViews[i].setVisibility(View.GONE);
      highlightViews[i].clearAnimation();
    }

    if (this.alertHelper != null) {
      this.alertHelper.stop();
    }

    ImageView highlightView = this.highlightViews[this.currentPlayerIndex];
    highlightView.setVisibility(View.VISIBLE);

    // The pulse lasts 900 ms and repeat(-1) makes it endless; the handle is kept so the next
    // startTurn can stop it.
    YoYo.AnimationComposer animatorBuilder = YoYo.with(Techniques.Pulse);
    animatorBuilder.duration(900L);
    animatorBuilder.repeat(-1);
    this.alertHelper = animatorBuilder.playOn(highlightView);

  }

  /**
   * Shows an incoming chat unless spectating: a one-digit message plays the matching emoji and
   * flies it from the sender's avatar to the receiver's, and any other message is placed as a
   * caption at the sender's avatar and faded out. "7" plays smileyResIds[7]; "hi", "9" and "a"
   * fall back to text.
   */
  public final void showChatMessage(ChatData chatData) {
    if (chatData.getData().getMsg() != null && !this.isSpectating) {
      // A single-character message is the index of an emoji animation
      int smileyIndex = chatData.getData().getMsg().length() == 1
          ? Character.digit(chatData.getData().getMsg().charAt(0), 10)
          : -1;
      if (smileyIndex >= 0 && smileyIndex < smileyResIds.length) {
        // An emoji still in flight is cancelled, and a fading one is cancelled and set back to
        // full alpha, so the new one starts clean.
        if (this.animatorSet != null) {
          this.animatorSet.cancel();
        }
        if (this.moveAnimator != null) {
          this.moveAnimator.cancel();
          this.animationView.setAlpha(1.0F);
        }
        this.animationView.clearAnimation();
        this.animationView.setVisibility(View.VISIBLE);
        this.animationView.setAnimation(smileyResIds[smileyIndex]);
        this.animationView.playAnimation();
        // Sender and receiver avatars are found by comparing user ids; chatMessages child 0 is the
        // name view layoutBoard added for that seat.
        View senderView = null;
        View receiverView = null;
        for (int i = 0; i < this.players.size(); i++) {
          // In a two-player game the second player sits in slot 2
          if (((Player) this.players.get(i)).userId.equals(chatData.getData().getSender())) {
            int index = (i == 1 && players.size() == 2) ? 2 : i;
            senderView = ((LinearLayout) chatMessages.get(index)).getChildAt(0).findViewById(R.id.image);
          }
          if (((Player) this.players.get(i)).userId.equals(chatData.getData().getReciever())) {
            int index = (i == 1 && players.size() == 2) ? 2 : i;
            receiverView = ((LinearLayout) chatMessages.get(index)).getChildAt(0).findViewById(R.id.image);
          }

        }
        // If either user is not on this board the flight is dropped, although the emoji was
        // already made visible and started above.
        if (senderView == null || receiverView == null) {
          return;
        }

        int[] senderLocation = new int[2];
        senderView.getLocationOnScreen(senderLocation);
        float senderX = (float) senderLocation[0];
        float senderY = (float) senderLocation[1];
        // The flight starts one avatar height above the sender and ends 40% of an avatar height
        // above the receiver, with screen coordinates used as translations.
        senderY -= senderView.getHeight();

        int[] receiverLocation = new int[2];
        receiverView.getLocationOnScreen(receiverLocation);
        float receiverX = (float) receiverLocation[0];
        float receiverY = (float) receiverLocation[1];
        receiverY -= receiverView.getHeight() * 0.4;
        Animator moveX = ObjectAnimator.ofFloat(this.animationView, "translationX", senderX, receiverX);

        moveX.setInterpolator(new DecelerateInterpolator());
        Animator moveY = ObjectAnimator.ofFloat(this.animationView, "translationY", senderY, (float) receiverY);
        moveY.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.animationView, "alpha", 1f, 0f);
        // The 3000 ms fade is stored in moveAnimator so a later emoji can cancel it; it is not
        // started in this method.
        this.moveAnimator = fadeOut;
        this.moveAnimator.setDuration(3000L);
        this.moveAnimator.addListener(new ChatAnimatorListener(this, 1));

        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(moveX, moveY);
        this.animatorSet.setDuration(1000L);
        this.animatorSet.addListener(new ChatAnimatorListener(this, 2));
        this.animatorSet.start();
      } else {
        chatMessageText.setText(chatData.getData().getMsg());
        chatMessageText.setVisibility(View.VISIBLE);
        View senderView = null;
        for (int i = 0; i < this.players.size(); i++) {
          if (((Player) this.players.get(i)).userId.equals(chatData.getData().getSender())) {

            int index = (i == 1 && players.size() == 2) ? 2 : i;
            senderView = ((LinearLayout) chatMessages.get(index)).getChildAt(0).findViewById(R.id.image);
          }
        }
        if (senderView == null) {
          return;
        }

        int[] senderLocation = new int[2];
        senderView.getLocationOnScreen(senderLocation);
        float senderX = (float) senderLocation[0];
        float senderY = (float) senderLocation[1];
        senderY -= (float) (senderView.getHeight() * 0.4);

        // The caption is placed at the sender's avatar, 40% of its height higher, then faded over
        // 3 s with ChatAnimatorListener code 3.
        chatMessageText.setX(senderX);
        chatMessageText.setY(senderY);

        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(chatMessageText, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(3000L);
        fadeOutAnimator.addListener(new ChatAnimatorListener(this, 3));
        fadeOutAnimator.start();
      }
    }

  }

  /**
   * Marks a reachable cell: adds to boardLayout a square overlay one pixel smaller than a cell, at
   * the cell's position, and cycles its background from transparent white to transparent brown
   * every 800 ms without end. The overlay is kept in pathCells.
   */
  public final void animateCellHighlight(LayeredBackgroundFrame cell) {
    ImageView highlightView = new ImageView(this);
    highlightView.setLayoutParams(new RelativeLayout.LayoutParams((board.cellViews[0][0].getHeight() - 1), (board.cellViews[0][0].getHeight() - 1)));
    boardLayout.addView(highlightView);
    highlightView.bringToFront();
    // The offsets use getViewRect's quarter-point: with a 60 px cell (xOffset 24, yOffset 33) the
    // overlay goes 14.4 px left and 13.8 px up of it, and duration 0 places it at once.
    highlightView.animate().x((float) (getViewRect(cell).exactCenterX() - (xOffset - xOffset * 0.4))
    ).y((float) (getViewRect(cell).exactCenterY() - (yOffset - xOffset * 0.8))).setDuration(0).start();
    // Raises the cell's LinearLayout children to the front within the cell.
    for (int i = 0; i < cell.getChildCount(); i++) {
      if (cell.getChildAt(i) instanceof LinearLayout) {
        cell.getChildAt(i).bringToFront();
      }
    }
    int colorFrom = getResources().getColor(R.color.transperantWhite);
    int colorTo = getResources().getColor(R.color.transperantbrown);
    ObjectAnimator colorAnimator = ObjectAnimator.ofInt(highlightView, "backgroundColor", colorFrom, colorTo);
    colorAnimator.setDuration(800);
    colorAnimator.setEvaluator(new ArgbEvaluator());
    // This INFINITE count replaces the count of 2 set on the line before.
    colorAnimator.setRepeatCount(2);
    colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
    colorAnimator.start();
    this.pathCells.add(highlightView);
  }

  /**
   * Sends the local player's chat to the seat at corner playerIndex and animates it. The corner is
   * mapped back to a player index for the message (corner 2 is player 1 in a two-player match),
   * while the receiver's name row is read by corner index. An emoji view still in a parent flies,
   * shrinking, from where it is to the receiver's avatar; otherwise the text appears there as a
   * caption.
   */
  @Override
  public final void onAnimationUpdate(LottieAnimationView animationView, int playerIndex, String messageText) {
    int index = (playerIndex == 2 && players.size() == 2) ? 1 : playerIndex;
    // Emoji path: the message is sent first, then the view is moved into mainLayout before
    // stateHelper is cancelled, so the flying view stays on screen after the sheet closes.
    if (animationView != null && animationView.getParent() != null) {
      sendChatMessage(messageText, ((Player) this.players.get(index)).userId);

      int[] senderLocation = new int[2];
      animationView.getLocationOnScreen(senderLocation);
      float senderX = (float) senderLocation[0];
      float senderY = (float) senderLocation[1];
      View senderView2 = ((LinearLayout) this.chatMessages.get(playerIndex)).getChildAt(0).findViewById(R.id.image);
      int[] receiverLocation = new int[2];
      senderView2.getLocationOnScreen(receiverLocation);
      float receiverX = (float) receiverLocation[0];
      float receiverY = (float) receiverLocation[1];
      receiverY -= senderView2.getHeight() * 0.4;

      Animator moveX = ObjectAnimator.ofFloat(animationView, "translationX", senderX, receiverX);

      moveX.setInterpolator(new DecelerateInterpolator());
      Animator moveY = ObjectAnimator.ofFloat(animationView, "translationY", senderY, receiverY);
      moveY.setInterpolator(new DecelerateInterpolator());
      ObjectAnimator fadeOut = ObjectAnimator.ofFloat(animationView, "alpha", 1f, 0f);
      fadeOut.setDuration(3000L);
      // Both scale animators shrink the view to half along X and Y during the 1 s flight;
      // ChainedAnimatorListener code 1 is given the 3 s fade.
      Animator heightAnimator = ObjectAnimator.ofFloat(animationView, "ScaleX", 1f, 0.5f);
      Animator widthAnimator = ObjectAnimator.ofFloat(animationView, "ScaleY", 1f, 0.5f);
      AnimatorSet moveAnimator = new AnimatorSet();
      moveAnimator.playTogether(moveX, moveY, heightAnimator, widthAnimator);
      moveAnimator.setDuration(1000L);
      moveAnimator.addListener(new ChainedAnimatorListener(1, this, fadeOut));
      ((ViewGroup) animationView.getParent()).removeView(animationView);
      this.mainLayout.addView(animationView);
      moveAnimator.start();
      stateHelper.cancel();
      return;
    }
    // Text path: the sheet is dismissed, the message sent, and the caption placed half an avatar
    // width left of the receiver's avatar and 40% of its height higher, fading over 3 s.
    this.stateHelper.dismiss();
    sendChatMessage(messageText, ((Player) this.players.get(index)).userId);
    chatMessageText.setText(messageText);
    chatMessageText.setVisibility(View.VISIBLE);
    View senderView = ((LinearLayout) this.chatMessages.get(playerIndex)).getChildAt(0).findViewById(R.id.image);
    if (senderView == null) {
      return;
    }

    int[] senderLocation = new int[2];
    senderView.getLocationOnScreen(senderLocation);
    float senderX = (float) senderLocation[0];
    float senderY = (float) senderLocation[1];
    senderY -= (float) (senderView.getHeight() * 0.4);

    chatMessageText.setX(senderX - senderView.getWidth() / 2);
    chatMessageText.setY(senderY);

    ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(chatMessageText, "alpha", 1f, 0f);
    fadeOutAnimator.setDuration(3000L);
    fadeOutAnimator.addListener(new ChatAnimatorListener(this, 0));
    fadeOutAnimator.start();
  }

  /**
   * Shows the pre-game header and starts UiCountdownTimer for the given milliseconds with code 3.
   * The first-mover text appears only when matchData has an entry, the o5_2.v check on userId
   * passes for entry 0 and that entry's userNo is 1; otherwise the fixed second-mover text is set.
   */
  public final void showGameStartInfo(int millisUntilFinished) {
    detailText.setText("Game starts in");
    counterText.setVisibility(View.VISIBLE);
    if (o5_2.c(this.matchData) > 0 && o5_2.v("userId", ((UserData) o5_2.f(this.matchData, 0)).getUserId()) && ((UserData) o5_2.f(this.matchData, 0)).getUserNo() == 1) {
      moveText.setText(getResources().getString(R.string.you_are_first_mover));
    } else {
      moveText.setText("You are second mover");
    }
    new UiCountdownTimer(this, millisUntilFinished, 3).start();
  }

    /**
     * Plays the dice roll for turn turnId: disables every dice, stops the previous stream, plays
     * the dice sound at animationSpeed volume, swaps the current dice to the sprite and runs
     * zoom-in plus one full turn for animDuration. BoardRunnable code 1 with the dice value is
     * posted for the same 400 ms, on a fresh Handler that pendingCallbacks does not track.
     */
    public final void triggerDiceAnimation(final int turnId, final int diceValue) {
        if (turnId != this.diceIndex.intValue()) {
            return;
        }
        this.disableButtons();
        try {
            if (this.currentStreamId != 0) {
                this.soundPool.stop(this.currentStreamId);
            }
        }
        catch (Exception ex) {}
        // soundPool allows one stream, so this replaces any sound still playing; after onPause the
        // volume is 0.
        this.soundPool.play(this.soundIds[0], this.animationSpeed, this.animationSpeed, 1, 0, 1.0f);

        this.diceImages[this.currentPlayerIndex].setImageResource(R.drawable.dicesprite3);
        final AnimationSet set = new AnimationSet(true);
        final Animation a = new TranslateAnimation(2, -0.01f, 2, 0.0f, 2, 0.0f, 2, 0.0f);
        a.setDuration(this.animDuration);
        set.addAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin));
        // Pivot type 1 is RELATIVE_TO_SELF, so 0.5 and 0.5 rotate the dice about its own centre.
        final RotateAnimation a2 = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        a2.setDuration(this.animDuration);
        a2.setInterpolator(new LinearInterpolator());
        set.addAnimation(a2);
        this.diceImages[this.currentPlayerIndex].startAnimation(set);
        new Handler().postDelayed(new BoardRunnable(this, diceValue, turnId, 1), this.animDuration);
    }

    /**
     * Starts the animated walk of the current coin for turn turnId. The coin's view is hidden
     * while the sprite travels, and its last position is saved in savedCoinPos for the step task.
     */
    public final void startCoinMove(final int turnId) {
        if (turnId != this.diceIndex.intValue()) {
            return;
        }
        ((Player) this.players.get(this.currentPlayerIndex)).getView().setVisibility(View.GONE);
        this.savedCoinPos = ((Player) this.players.get(this.currentPlayerIndex)).getCoinLastPos();
        this.animatedCoinPos = 0;
        // The move starts from the coin's last position with animatedCoinPos 0 and lapCount equal
        // to the rolled value. BoardActionTask then drives the steps on uiHandler.
        this.lapCount = this.currentDiceValue;
        BoardActionTask task = new BoardActionTask(this, turnId, 10);
        this.uiHandler.post(task);
    }

    /**
     * Highlights target cells of players.get(0) only, whoever is on turn: each coin on the track
     * whose target stays below PlayerSpeed.firstPlayerMoves.length gets animateCellHighlight on
     * getMoveIndex(0, position + steps). A coin at 10 with steps 4 marks step 14 of seat 0's path;
     * coins at home are skipped.
     */
    public final void highlightMoveTargets(final int steps) {
        final Player first = (Player) this.players.get(0);
        if (first.getCoinAPos() != 0 && first.getCoinAPos() + steps < PlayerSpeed.firstPlayerMoves.length) {
            this.animateCellHighlight((LayeredBackgroundFrame) this.board.cells.get(first.getMoveIndex(0, first.getCoinAPos() + steps)));
        }
        if (first.getCoinBPos() != 0 && first.getCoinBPos() + steps < PlayerSpeed.firstPlayerMoves.length) {
            this.animateCellHighlight((LayeredBackgroundFrame) this.board.cells.get(first.getMoveIndex(0, first.getCoinBPos() + steps)));
        }
        if (first.getCoinCPos() != 0 && first.getCoinCPos() + steps < PlayerSpeed.firstPlayerMoves.length) {
            this.animateCellHighlight((LayeredBackgroundFrame) this.board.cells.get(first.getMoveIndex(0, first.getCoinCPos() + steps)));
        }
        if (first.getCoinDPos() != 0 && first.getCoinDPos() + steps < PlayerSpeed.firstPlayerMoves.length) {
            this.animateCellHighlight((LayeredBackgroundFrame) this.board.cells.get(first.getMoveIndex(0, first.getCoinDPos() + steps)));
        }
    }

    /**
     * Puts one coin straight into the track cell for newPos, without a step animation: the Player
     * is updated, the view leaves its old parent, which is re-laid out inline, and it is added to
     * the new cell, which arrangeBoardTokens lays out. applyMatchData uses it for each coin with a
     * track place, and with 99 for a debug-mode coin on its begin cell.
     */
    public final void placeCoinInCell(int playerIndex, final int lastPos, final int newPos, final int coinNo) {
        final Player player = (Player) this.players.get(playerIndex);
        if (player.getLeft()) {
            return;
        }
        // Highlights are stopped before the coin changes, as in onCoinSelected.
        player.stopHighlights();
        player.setCurrentPlayerCoin(coinNo);
        player.updateCoinPosFromServer(newPos);
        player.updateCoinLast(lastPos);
        FrameLayout viewGroup = (FrameLayout) player.getView().getParent();
        // In a two-player game the second player uses seat 2
        final LayeredBackgroundFrame boardCell = (LayeredBackgroundFrame) this.board.cells.get(player.getMoveIndex(this.players.size() == 2 && playerIndex == 1 ? 2 : playerIndex, newPos));
        // Already in the target cell: nothing moves. With three or more coins there, each child
        // whose slot has a top margin, that is a lower-row quarter, gets ChangeZorder on its
        // owner's Player, using the player_id and coin_no tags.
        if (player.getView().getParent() instanceof LayeredBackgroundFrame && boardCell.index == ((LayeredBackgroundFrame) player.getView().getParent()).index) {
            if (boardCell.getChildCount() >= 3) {
                this.homeList.clear();
                for (int n = 0; n < boardCell.getChildCount(); ++n) {
                    final FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) boardCell.getChildAt(n).getLayoutParams();
                    if (layoutParams4.topMargin > 0) {
                        ((Player) this.players.get((Integer) boardCell.getChildAt(n).getTag(R.id.player_id))).ChangeZorder((Integer) boardCell.getChildAt(n).getTag(R.id.coin_no));
                    }
                }
            }
            return;
        }
        // Inline form of the arrangeTokens rules for the cell the coin left, with one difference
        // in sizes: here three seats get 70% images and four seats 60%. Exceptions are swallowed.
        if (viewGroup != null) {
            viewGroup.removeView(player.getView());
            try {
                this.homeList.clear();
                // Counters for the old cell are refreshed after the view is removed, so they no
                // longer include this coin.
                if (viewGroup instanceof LayeredBackgroundFrame) {
                    this.refreshSafeCellCounters((LayeredBackgroundFrame) viewGroup);
                }
                // Re-lay out the coins that stay in the previous cell
                if (viewGroup.getChildCount() > 1) {
                    final int height = viewGroup.getHeight();
                    viewGroup.getHeight();
                    int halfHeight = viewGroup.getHeight() / 2;
                    viewGroup.getHeight();
                    if (viewGroup.getChildCount() == 2) {
                        halfHeight = viewGroup.getHeight() / 2;
                        viewGroup.getHeight();
                    }
                    final ArrayList list = new ArrayList();
                    int occupiedCount;
                    if (viewGroup instanceof LayeredBackgroundFrame) {
                        final int[] counts = this.captureCounts;
                        occupiedCount = 0;
                        for (int j = 0; j < counts.length; ++j) {
                            if (counts[j] > 0) {
                                ++occupiedCount;
                            }
                        }
                        for (int k = 0; k < viewGroup.getChildCount(); ++k) {
                            final ImageView imageView = (ImageView) viewGroup.getChildAt(k).findViewById(R.id.img_player);
                            if (list.size() != 0) {
                                boolean found = false;
                                final Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    if (((Integer) iterator.next()).equals(imageView.getTag())) {
                                        found = true;
                                    }
                                }
                                if (!found) {
                                    list.add((Integer) imageView.getTag());
                                }
                            }
                            else {
                                list.add((Integer) imageView.getTag());
                            }
                        }
                    }
                    else {
                        occupiedCount = 0;
                    }
                    int firstTag = 0;
                    for (int l = 0; l < viewGroup.getChildCount(); ++l) {
                        final View child = viewGroup.getChildAt(l);
                        final ImageView imageView2 = (ImageView) child.findViewById(R.id.img_player);
                        if (imageView2 != null) {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(halfHeight, height);
                            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-1, -1);
                            imageParams.bottomMargin = 0;
                            if (viewGroup.getChildCount() == 2) {
                                final int half = viewGroup.getHeight() / 2;
                                if (l == 0) {
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = 0;
                                }
                                else if (l == 1) {
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = half;
                                }
                            }
                            else if (viewGroup.getChildCount() > 4) {
                                if (occupiedCount == 2) {
                                    final int half = viewGroup.getHeight() / 2;
                                    if (firstTag == 0) {
                                        firstTag = (Integer) imageView2.getTag();
                                    }
                                    if (((Integer) imageView2.getTag()).intValue() == firstTag) {
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = 0;
                                    }
                                    else {
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = half;
                                    }
                                }
                                else if (occupiedCount == 3) {
                                    layoutParams = new FrameLayout.LayoutParams(-2, -2);
                                    imageParams = new LinearLayout.LayoutParams(viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.3f), viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.3f));
                                    layoutParams.gravity = 16;
                                    imageParams.gravity = 16;
                                    final int third = viewGroup.getHeight() / 3;
                                    final int eighth = viewGroup.getHeight() / 8;
                                    firstTag = (Integer) imageView2.getTag();
                                    if (((Integer) list.get(0)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = -eighth;
                                    }
                                    else if (((Integer) list.get(1)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = third + eighth;
                                    }
                                    else if (((Integer) list.get(2)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap - eighth;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = third;
                                        layoutParams.leftMargin = -eighth;
                                    }
                                }
                                else if (occupiedCount == 4) {
                                    layoutParams = new FrameLayout.LayoutParams(-2, -2);
                                    imageParams = new LinearLayout.LayoutParams(viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.4f), viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.4f));
                                    layoutParams.gravity = 16;
                                    imageParams.gravity = 16;
                                    final int third = viewGroup.getHeight() / 3;
                                    final int eighth = viewGroup.getHeight() / 8;
                                    firstTag = (Integer) imageView2.getTag();
                                    if (((Integer) list.get(0)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = -eighth;
                                    }
                                    else if (((Integer) list.get(1)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = 0;
                                        layoutParams.leftMargin = third + eighth;
                                    }
                                    else if (((Integer) list.get(2)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap - eighth;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = third;
                                        layoutParams.leftMargin = -eighth;
                                    }
                                    else if (((Integer) list.get(3)).equals(firstTag)) {
                                        imageParams.bottomMargin = this.bottomGap - eighth;
                                        layoutParams.bottomMargin = 0;
                                        layoutParams.rightMargin = 0;
                                        layoutParams.topMargin = third;
                                        layoutParams.leftMargin = third + eighth;
                                    }
                                }
                            }
                            else {
                                layoutParams = new FrameLayout.LayoutParams(-2, -2);
                                imageParams = new LinearLayout.LayoutParams(viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.3f), viewGroup.getHeight() - (int) (viewGroup.getHeight() * 0.3f));
                                layoutParams.gravity = 16;
                                imageParams.gravity = 16;
                                final int m = viewGroup.getHeight() / 3;
                                final int n3 = viewGroup.getHeight() / 8;
                                if (l == 0) {
                                    imageParams.bottomMargin = this.bottomGap;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = -n3;
                                    this.homeList.add(child);
                                }
                                else if (l == 1) {
                                    imageParams.bottomMargin = this.bottomGap;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = m + n3;
                                    this.homeList.add(child);
                                }
                                else if (l == 2) {
                                    imageParams.bottomMargin = this.bottomGap - n3;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = m;
                                    layoutParams.leftMargin = -n3;
                                    this.homeList.add(child);
                                }
                                else if (l == 3) {
                                    imageParams.bottomMargin = this.bottomGap - n3;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = m;
                                    layoutParams.leftMargin = m + n3;
                                    this.homeList.add(child);
                                }
                            }
                            imageView2.setLayoutParams(imageParams);
                            child.setLayoutParams(layoutParams);
                        }
                    }
                    if (viewGroup.getChildCount() == 3 || viewGroup.getChildCount() == 4) {
                        viewGroup.removeAllViews();
                        for (int i = 0; i < this.homeList.size(); i++) {
                            if (i == 2 || i == 3) {
                                ((View) this.homeList.get(i)).bringToFront();
                            }
                            viewGroup.addView((View) this.homeList.get(i));
                        }
                    }
                }
                else if (viewGroup.getChildCount() == 1) {
                    final View child2 = viewGroup.getChildAt(0);
                    final FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
                    final ImageView imageView3 = (ImageView) child2.findViewById(R.id.img_player);
                    if (imageView3 != null) {
                        final LinearLayout.LayoutParams imageParams3 = new LinearLayout.LayoutParams(-1, -1);
                        imageParams3.bottomMargin = this.bottomGap;
                        imageParams3.rightMargin = 0;
                        imageParams3.topMargin = 0;
                        imageParams3.leftMargin = 0;
                        imageView3.setLayoutParams(imageParams3);
                        layoutParams3.gravity = 17;
                        child2.setLayoutParams(layoutParams3);
                    }
                }
            }
            catch (Exception ex) {}
        }
        else {
            final ViewGroup linearLayout = (LinearLayout) player.getView().getParent();
            if (linearLayout != null) {
                linearLayout.removeView(player.getView());
            }
        }
        // The view is added once its old parent has released it; a view that had no parent reaches
        // this line directly.
        boardCell.addView(player.getView());
        this.arrangeBoardTokens(boardCell);
    }

    /**
     * Moves the current coin's view from its last position to its current one. With b true it is
     * just detached from its parent. Otherwise a coin whose last position is at or past
     * Player.firstPlayerMoves.length is detached, unless it is a debug 99 off the safe route; any
     * other coin is removed from its last cell, which is re-laid out. It is then added at its
     * current cell when that position is not 0, or is the debug 99 off the safe route.
     */
    public final void refreshCoinView(final boolean b) {
        try {
            final Player player = (Player) this.players.get(this.currentPlayerIndex);
            player.stopHighlights();
            if (b) {
                ((FrameLayout) player.getView().getParent()).removeView(player.getView());
            }
            else if (player.getCoinLastPos() >= Player.firstPlayerMoves.length && (!isDebugMode || player.isCurrentCoinSafeRoute() || player.getCoinLastPos() != 99)) {
                ((FrameLayout) player.getView().getParent()).removeView(player.getView());
            }
            else {
                // The two-player seat 1 uses board seat 2's path for the cell lookup.
                final LayeredBackgroundFrame boardCell = (LayeredBackgroundFrame) this.board.cells.get(player.getMoveLastIndex((this.players.size() == 2 && this.currentPlayerIndex == 1) ? 2 : this.currentPlayerIndex));
                boardCell.removeView(player.getView());
                Log.e("updateCoinView", "last pos:" + player.getCoinLastPos());
                this.arrangeBoardTokens(boardCell);
            }
            if (player.getCoinPos() != 0 || (isDebugMode && !player.isCurrentCoinSafeRoute() && player.getCoinPos() == 99)) {
                final LayeredBackgroundFrame boardCell2 = (LayeredBackgroundFrame) this.board.cells.get(player.getMoveIndex((this.players.size() == 2 && this.currentPlayerIndex == 1) ? 2 : this.currentPlayerIndex));
                boardCell2.addView(player.getView());
                this.arrangeBoardTokens(boardCell2);
                Log.e("updateCoinView", "curr pos:" + player.getCoinPos());
            }
        }
        catch (Exception ex) {}
    }

    @Override
    public final void onChatItemClick(final int index) {
    }

    @Override
    public final void onUserSelected(final int index, final boolean toAll) {
        // An index of 0 clears the selection. Otherwise the user at that chatUsers index is found
        // in eligibleUsers, and the stored index is one more than the match. If no user matches,
        // the previous selectedChatIndex is kept.
        if (index != 0) {
            for (int i = 0; i < this.eligibleUsers.size(); ++i) {
                final UserData user = (UserData) this.eligibleUsers.get(i);
                if (user.getUserId().equals(((UserData) this.chatUsers.get(index)).getUserId())) {
                    this.selectedChatIndex = i + 1;
                    break;
                }
            }
        }
        else {
            this.selectedChatIndex = index;
        }
        // The adapter receives the new index and redraws every row, then refreshBoard scrolls the
        // list.
        this.adapter.selectedIndex = this.selectedChatIndex;
        this.adapter.notifyDataSetChanged();
        this.refreshBoard();
    }

    /**
     * super is not called, so back never finishes the activity here: before the game starts it
     * does nothing, and afterwards it opens the exit sheet with AnimatorBuilder code 18,
     * CancelCallback code 20 and the tournament flag.
     */
    @Override
    public final void onBackPressed() {
        if (this.isGameStarted) {
            t7_2.showExitSheet(this, new AnimatorBuilder(this, 18), new CancelCallback(this, 20), this.isTournament);
        }
    }


    /**
     * Sets up the screen in a fixed order: fullscreen and content, DataHandler and socket, display
     * size, network callback, intent extras, the board and its seats, views, handlers and sounds,
     * then a layout listener. The board must exist before setupPlayers, and corners and
     * chatMessages must hold their four entries before layoutBoard reads them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView, so the window starts without bars.
        setFullscreen();
        setContentView(R.layout.activity_ludo_board);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        configManager = DataHandler.getInstance(ActivityLudoBoard.this);
        // the lobby dropped its game socket on leaving; the board connects a new one, as the lobby does
        configManager.reconnectSocket();
        activeInstance = ActivityLudoBoard.this;
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new NetworkCallback(ActivityLudoBoard.this, 5);
        // Registered here and unregistered in onDestroy; NetworkCallback code 5 receives
        // default-network changes.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        // The activity must be started with a "data" extra of type MatchStartData.
        matchData = (MatchStartData) getIntent().getSerializableExtra("data");
        // A turn time of 0 in the match data keeps the default turn length; any other value is
        // taken as seconds.
        turnTimeMillis = turnDuration;
        // The seconds are multiplied as an int and then widened: 20 gives 20000 ms.
        if (matchData.getData().getGamePlayturnTime() != 0)
            turnTimeMillis = matchData.getData().getGamePlayturnTime() * 1000;
        joinedId = getIntent().getStringExtra("Joined");
        isTournament = getIntent().getBooleanExtra("isTournament", false);
        tournId = getIntent().getStringExtra("tournId");
        chatEnabled = getIntent().getBooleanExtra("isChatEnabled", false);
        chatMessage = getIntent().getStringExtra("chatMsg");

        board = findViewById(R.id.board);
        // seat order on the board, the other boards' default: the track cells exist only after this
        board.setupPlayers(new int[]{300001, 300002, 300004, 300003});
        mainLayout = findViewById(R.id.main_layout);
        boardLayout = findViewById(R.id.rl_board);
        boardContainer = findViewById(R.id.rl_board_layout);
        boardBackground = findViewById(R.id.img_board_mainbg);
        avatarImage = findViewById(R.id.img_middle);
        animateImage = findViewById(R.id.img_animate);
        animateShadowImage = findViewById(R.id.img_animate_shadow);
        animBackImage = findViewById(R.id.img_anim_back);
        animateLayout = findViewById(R.id.lnrimg_animate);
        animateShadowLayout = findViewById(R.id.lnrimg_animate_shadow);
        animBackLayout = findViewById(R.id.lnrimg_anim_back);
        networkIcon = findViewById(R.id.img_network);
        arrowUpImage = findViewById(R.id.img_arrow_up);
        waitingView = findViewById(R.id.txt_waiting);
        animationView = findViewById(R.id.lottie_smiley);
        chatMessageText = findViewById(R.id.txt_broadcast_msg);
        detailText = findViewById(R.id.txt_starting_game);
        counterText = findViewById(R.id.txt_counter);
        moveText = findViewById(R.id.txt_move);
        bottomLayout = findViewById(R.id.rl_counter);
        countLayout = findViewById(R.id.count_layout);
        chatFrame = findViewById(R.id.frame_chat);
        chatButton = findViewById(R.id.img_chat_bg);
        // the settings menu with its mute-chat row, which the start countdown shows or hides, as on the point board
        gameController = androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_ludo_settings_menu, null, false);
        // the power-up row, which the match start fills, as on the speed board
        powerupPanel = findViewById(R.id.lnr_powerup);
        coinsPowerText = findViewById(R.id.txt_coins_power);
        powerupText = findViewById(R.id.txt_powerup_left);
        // The four corners, highlight layouts and highlight images are filled in seat order 0 to 3.
        corners.add(findViewById(R.id.img_player1));
        corners.add(findViewById(R.id.img_player2));
        corners.add(findViewById(R.id.img_player3));
        corners.add(findViewById(R.id.img_player4));
        avatarLayouts[0] = findViewById(R.id.lnrimg_highlight1);
        avatarLayouts[1] = findViewById(R.id.lnrimg_highlight2);
        avatarLayouts[2] = findViewById(R.id.lnrimg_highlight3);
        avatarLayouts[3] = findViewById(R.id.lnrimg_highlight4);
        highlightImages[0] = findViewById(R.id.img_higlight1);
        highlightImages[1] = findViewById(R.id.img_higlight2);
        highlightImages[2] = findViewById(R.id.img_higlight3);
        highlightImages[3] = findViewById(R.id.img_higlight4);
        // each seat's name row (name, avatar, clock, dice), as on the point board
        chatMessages.add(findViewById(R.id.rl_player1));
        chatMessages.add(findViewById(R.id.rl_player2));
        chatMessages.add(findViewById(R.id.rl_player3));
        chatMessages.add(findViewById(R.id.rl_player4));

        // Both Handlers bind to the UI thread's looper, since onCreate runs there.
        handler = new Handler();
        uiHandler = new Handler();

        // The hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // With one stream, a new play stops whatever is playing, so dice and jump sounds never
        // overlap.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();
        // Index 0 is the dice sound; 1 and 2 load the same jump clip.
        soundIds[0] = soundPool.load(ActivityLudoBoard.this, R.raw.sl_dice, 1);
        soundIds[1] = soundPool.load(ActivityLudoBoard.this, R.raw.ludo_jump, 1);
        soundIds[2] = soundPool.load(ActivityLudoBoard.this, R.raw.ludo_jump, 1);
        // index 4 is the game-start sound the start countdown plays, as on the speed board
        soundIds[4] = soundPool.load(ActivityLudoBoard.this, R.raw.game_start, 1);

        // Work that depends on measured sizes waits until the board container has been laid out.
        boardContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(new DelayedLayoutListener(this, 5));
    }

    /**
     * Removes each tracked task from handler and cancels the turn timer so they do not touch views
     * after destruction; tasks on uiHandler and fresh Handlers stay queued. The network callback
     * is unregistered after super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        for (Runnable runnable : pendingCallbacks) {
            handler.removeCallbacks(runnable);
        }
        if (turnTimer != null) {
            turnTimer.cancel();
        }
        super.onDestroy();
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * Zero volume makes later soundPool plays silent while paused; a sound already playing is not
     * stopped.
     */
    @Override
    public final void onPause() {
        super.onPause();
        animationSpeed = 0.0f;
    }

    /**
     * Restores full volume unless isHighlighted is set, and re-applies fullscreen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!this.isHighlighted) {
            animationSpeed = 1.0f;
        }
        setFullscreen();
    }

    /**
     * Re-applies immersive mode whenever the window regains focus, for example after a dialog
     * closes.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            setFullscreen();
        }
    }

    /**
     * Steps of a coin's walk. With filler 0 it finishes the move: coinAtStart true puts the coin
     * into its home square with home styling, false puts it on step 1 of the seat's path; either
     * way coinMoved is set and a tracked BoardActionTask is posted after animDelay (200 ms), codes
     * 17 or 18, or 15 or 16, for local and remote turns. With filler above 0 it shows the piece
     * sprite and glides it to step filler unless z is true.
     */
    public final void moveCoin(int playerIndex, int coinIndex, int filler, boolean z) {
        if (filler == 0) {
            BoardActionTask task;
            if (this.coinAtStart) {
                showPieceImage(playerIndex).setVisibility(View.GONE);
                // The coin is taken off the current player's cell only when that player's coin is
                // on the track; getCoinXView with 0 and false fetches the existing view.
                if (players.get(currentPlayerIndex).getCoinPos() != 0) {
                    LayeredBackgroundFrame cell = (LayeredBackgroundFrame) this.board.cells.get(players.get(((currentPlayerIndex))).getMoveIndex(players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                    if (cell != null) {
                        cell.removeView(coinIndex == 0 ? players.get(playerIndex).getCoinAView(0, false) : coinIndex == 1 ? players.get(playerIndex).getCoinBView(0, false) : coinIndex == 2 ? players.get(playerIndex).getCoinCView(0, false) : coinIndex == 3 ? players.get(playerIndex).getCoinDView(0, false) : null);
                        arrangeBoardTokens(cell);
                    }
                }
                ViewGroup cellViewGroup = cellGroups[playerIndex][coinIndex];

                // The seat's cellIds entry and true ask for the home form of the coin view;
                // coinIndex must be 0 to 3.
                View view = coinIndex == 0 ? players.get(playerIndex).getCoinAView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], true) :
                        coinIndex == 1 ? players.get(playerIndex).getCoinBView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], true) :
                                coinIndex == 2 ? players.get(playerIndex).getCoinCView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], true) :
                                        coinIndex == 3 ? players.get(playerIndex).getCoinDView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], true) : null;
                view.bringToFront();
                cellViewGroup.addView(view);
                ImageView imligamatico = view.findViewById(com.dratevik.quickludo.R.id.img_player);

                LinearLayout.LayoutParams mlgimetic = (LinearLayout.LayoutParams) imligamatico.getLayoutParams();
                mlgimetic.bottomMargin = coinMargin;
                mlgimetic.topMargin = 0;
                mlgimetic.leftMargin = 0;
                mlgimetic.rightMargin = 0;
                imligamatico.setLayoutParams(mlgimetic);


                // Home coin: a defaultSize square, centred, with the same image margins
                // layoutBoard uses.
                FrameLayout.LayoutParams ilgamativo = new FrameLayout.LayoutParams(AppHelper.defaultSize, AppHelper.defaultSize);
                ilgamativo.gravity = Gravity.CENTER;
                view.setLayoutParams(ilgamativo);
                coinMoved = true;

                if (currentTurnUserId.equals(localUserId)) {
                    task = new BoardActionTask(this, diceIndex, 17);
                    pendingCallbacks.add(task);
                    if (!this.isFinishing()) {
                        handler.postDelayed(task, animDelay);
                    }
                } else {
                    task = new BoardActionTask(this, diceIndex, 18);
                    pendingCallbacks.add(task);
                    if (!this.isFinishing()) {
                        handler.postDelayed(task, animDelay);
                    }
                }
            } else {
                showPieceImage(playerIndex).setVisibility(View.GONE);
                // Here the coin is taken off its cell only when its position is not 1, since step
                // 1 is the cell it is put on below.
                if (players.get(currentPlayerIndex).getCoinPos() != 1) {
                    LayeredBackgroundFrame cell = (LayeredBackgroundFrame) this.board.cells.get(players.get(currentPlayerIndex).getMoveIndex(players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                    if (cell != null) {
                        cell.removeView(coinIndex == 0 ? players.get(playerIndex).getCoinAView(0, false) : coinIndex == 1 ? players.get(playerIndex).getCoinBView(0, false) : coinIndex == 2 ? players.get(playerIndex).getCoinCView(0, false) : coinIndex == 3 ? players.get(playerIndex).getCoinDView(0, false) : null);
                        arrangeBoardTokens(cell);
                    }
                }
                // Target is step 1 of the seat's path, with the two-player seat 1 remapped to 2.
                LayeredBackgroundFrame cell = (LayeredBackgroundFrame) this.board.cells.get(players.get(playerIndex).getMoveIndex(players.size() == 2 && playerIndex == 1 ? 2 : playerIndex, 1));
                View view = coinIndex == 0 ? players.get(playerIndex).getCoinAView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], false) :
                        coinIndex == 1 ? players.get(playerIndex).getCoinBView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], false) :
                                coinIndex == 2 ? players.get(playerIndex).getCoinCView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], false) :
                                        coinIndex == 3 ? players.get(playerIndex).getCoinDView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], false) : null;

                // Detached from any parent first, as a view may have only one parent.
                FrameLayout parent = (FrameLayout) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                cell.addView(view);

                arrangeBoardTokens(cell);
                view.setVisibility(View.VISIBLE);
                coinMoved = true;
                if (currentTurnUserId.equals(localUserId)) {
                    task = new BoardActionTask(this, diceIndex, 15);
                    pendingCallbacks.add(task);
                    if (!this.isFinishing()) {
                        handler.postDelayed(task, animDelay);
                    }

                } else {
                    task = new BoardActionTask(this, diceIndex, 16);
                    pendingCallbacks.add(task);
                    if (!this.isFinishing()) {
                        if (matchData.getData().getForceTurnComplete()) {
                            handler.postDelayed(task, animDelay);
                        } else {
                            handler.postDelayed(task, animDelay);
                        }
                    }
                }
            }
        } else {
            if (this.animationHandle != null) {
                this.animationHandle.stop();
            }
            showPieceImage(playerIndex).setVisibility(View.VISIBLE);

            // Cell for step filler on the current player's path, with the seat remapped from
            // playerIndex.
            LayeredBackgroundFrame cell = (LayeredBackgroundFrame) this.board.cells.get(players.get(currentPlayerIndex).getMoveIndex((players.size() == 2) && (playerIndex == 1) ? 2 : playerIndex, filler));

            showPieceImage(playerIndex);

            // With z false the sprite layout glides to the cell (x through animate, y through
            // AnimationHelper.animateY with 30 ms); with z true it stays where it is.
            if (!z) {
                ViewPropertyAnimator animator = this.animBackLayout.animate().x(getViewRect(cell).exactCenterX() - this.xOffset);
                AnimationHelper.animateY(getViewRect(cell).exactCenterY(), this.yOffset, animator, 30L);
            }
        }
    }


    /**
     * Finishes a coin leaving home for turn diceValueIndexRolled: refreshCoinView(true) detaches
     * the view and re-adds it at its new position, the jump sound plays, coinMoved is set, and
     * BoardActionTask code 8 (local) or 9 (remote) is posted after 200 ms and tracked for
     * onDestroy.
     */
    public final void afterDiceRoll(int diceValueIndexRolled) {
        if (diceValueIndexRolled != diceIndex) {
            return;
        }
        refreshCoinView(true);
        this.soundPool.play(this.soundIds[2], this.animationSpeed, this.animationSpeed, 1, 0, 1.0f);

        coinMoved = true;
        BoardActionTask task;
        if (localUserId.equals(currentTurnUserId)) {
            task = new BoardActionTask(this, diceValueIndexRolled, 8);
            pendingCallbacks.add(task);
            if (!this.isFinishing()) {
                handler.postDelayed(task, animDelay);
            }
        } else {
            task = new BoardActionTask(this, diceValueIndexRolled, 9);
            pendingCallbacks.add(task);
            if (!this.isFinishing()) {
                handler.postDelayed(task, animDelay);
            }
        }
    }


    /**
     * Redraws the cell before the seat's home entry, Player.arrow_before_home for the board seat:
     * its first background layer is kept and a second added, the safe-route drawable when all four
     * coins are on the safe route, otherwise the route drawable. The insets depend on the cell
     * index and differ between the two cases: for cell 13 the safe layer uses 15, 0, 15, 17 (left,
     * top, right, bottom) and the plain one 0, 15, 17, 15.
     */
    public final void updateArrowBackground(int playerIndex, Player player) {
        LayerDrawable layerDrawable;
        Drawable[] layers = new Drawable[2];
        // The cell's background must already be a LayerDrawable; its layer 0 is reused so only the
        // arrow layer changes.
        layers[0] = ((LayerDrawable) ((LayeredBackgroundFrame) this.board.cells.get(Player.arrow_before_home[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex])).getBackground()).getDrawable(0);

        if (player.isCoinASafeRoute() && player.isCoinBSafeRoute() && player.isCoinCSafeRoute() && player.isCoinDSafeRoute()) {

            layers[1] = getResources().getDrawable(this.board.safeRouteDrawables[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex]);
            layerDrawable = new LayerDrawable(layers);
            layerDrawable.setLayerInset(1, 8, 8, 8, 8);
            switch (Player.arrow_before_home[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex]) {
                case 13:
                    layerDrawable.setLayerInset(1, 15, 0, 15, 17);
                    break;
                case 26:
                    layerDrawable.setLayerInset(1, 17, 15, 0, 15);
                    break;
                case 39:
                    layerDrawable.setLayerInset(1, 15, 17, 15, 0);
                    break;
                case 52:
                    layerDrawable.setLayerInset(1, 0, 15, 17, 15);
                    break;
            }
        } else {

            layers[1] = getResources().getDrawable(this.board.routeDrawables[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex]);
            layerDrawable = new LayerDrawable(layers);
            layerDrawable.setLayerInset(1, 8, 8, 8, 8);

            switch (Player.arrow_before_home[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex]) {
                case 13:
                    layerDrawable.setLayerInset(1, 0, 15, 17, 15);
                    break;
                case 26:
                    layerDrawable.setLayerInset(1, 15, 0, 15, 17);
                    break;
                case 39:
                    layerDrawable.setLayerInset(1, 17, 15, 0, 15);
                    break;
                case 52:
                    layerDrawable.setLayerInset(1, 15, 17, 15, 0);
                    break;
            }

        }
        ((LayeredBackgroundFrame) this.board.cells.get(Player.arrow_before_home[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex])).setBackground(layerDrawable);

    }


    /**
     * Fills smileyResIds with the nine emoji animations, connects the room's socket if it is not
     * connected, and subscribes to ppm_chat_server through ResultDispatcher code 5. Socket.on adds
     * a listener on each call, so every call adds one more handler for the same event.
     */
    public final void setupChatSocket() {
        smileyResIds[0] = com.dratevik.quickludo.R.raw.gogles;
        smileyResIds[1] = com.dratevik.quickludo.R.raw.wink;
        smileyResIds[2] = com.dratevik.quickludo.R.raw.laugh;
        smileyResIds[3] = com.dratevik.quickludo.R.raw.smile;
        smileyResIds[4] = com.dratevik.quickludo.R.raw.love_eyes;
        smileyResIds[5] = com.dratevik.quickludo.R.raw.frustrated;
        smileyResIds[6] = com.dratevik.quickludo.R.raw.angry;
        smileyResIds[7] = com.dratevik.quickludo.R.raw.shocked;
        smileyResIds[8] = com.dratevik.quickludo.R.raw.crying;

        Socket socket = (Socket) SocketConnection2.getInstance((Context) this.configManager.first, joinedId).target;
        if (socket == null || !socket.connected()) {
            // Not connected yet: connect before listening for chat events
            socket = (Socket) SocketConnection2.getInstance((Context) this.configManager.first, joinedId).target;
            if (socket != null) {
                socket.connect();
            }
        }
        ResultDispatcher dispatcher = new ResultDispatcher(this, 5);
        ((Socket) SocketConnection2.getInstance((Context) this.configManager.first, joinedId).target).on("ppm_chat_server", new SocketEventListener(dispatcher, 9));
    }


    /**
     * Handles a coin choice for turn dicesvalue: stale turns are ignored; for any turn the coin
     * becomes current and highlights stop; on a local turn every coin is disabled, the coin moves
     * and the choice is reported. A home coin (position 0) gets its new position and last 0 and
     * finishes through afterDiceRoll; a track coin records its last position and starts the
     * animated walk.
     */
    public final void onCoinSelected(int coinNo, int dicesvalue) {
        if (dicesvalue != diceIndex) {
            return;
        }
        players.get(currentPlayerIndex).setCurrentPlayerCoin(coinNo);
        players.get(currentPlayerIndex).stopHighlights();

        if (!currentTurnUserId.equals(localUserId)) {
            return;
        }

        // Disabling every real player's coins blocks a second tap while the move runs.
        for (int i = 0; i < players.size(); i++) {
            if (!(((Player) players.get(i)).getUserId().isEmpty())) {
                players.get(i).getCoinAView(0, false).setEnabled(false);
                players.get(i).getCoinBView(0, false).setEnabled(false);
                players.get(i).getCoinCView(0, false).setEnabled(false);
                players.get(i).getCoinDView(0, false).setEnabled(false);
            }
        }

        coinMoved = false;


        if (players.get(currentPlayerIndex).getCoinPos() == 0) {
            players.get(currentPlayerIndex).updateCoinPos(currentDiceValue, currentPlayerIndex);
            players.get(currentPlayerIndex).updateCoinLast(0);
            afterDiceRoll(dicesvalue);
        } else {
            players.get(currentPlayerIndex).updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
            players.get(currentPlayerIndex).updateCoinPos(currentDiceValue, currentPlayerIndex);

            startCoinMove(dicesvalue);
        }


        if (!isFinished) {
            // Report the chosen coin and dice to the server
            JSONObject gamemovedataobj = new JSONObject();
            JSONObject gamemovedata = new JSONObject();

            try {
                gamemovedataobj.put("type", 703);
                // The message counts coins from 1: coinNo 2 is sent as coin 3, with the current
                // diceIndex and type 703.
                gamemovedata.put("coin", coinNo + 1);
                gamemovedata.put("diceIndex", diceIndex);
                gamemovedataobj.put("data", gamemovedata);
                configManager.sendDmcMessage(gamemovedataobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same move as onCoinSelected for the coin already set as current, using diceIndex, with no
     * stale check and no message to the server.
     */
    public final void moveCurrentCoin() {
        coinMoved = false;

        if (players.get(currentPlayerIndex).getCoinPos() == 0) {
            players.get(currentPlayerIndex).updateCoinPos(currentDiceValue, currentPlayerIndex);
            players.get(currentPlayerIndex).updateCoinLast(0);
            afterDiceRoll(diceIndex);
        } else {
            players.get(currentPlayerIndex).updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
            players.get(currentPlayerIndex).updateCoinPos(currentDiceValue, currentPlayerIndex);
            startCoinMove(diceIndex);
        }
    }


    /**
     * Applies a snapshot: picks the dice value, takes diceNo, diceIndex and the turn user from it,
     * disables every coin, sets isLocked on the local turn, starts the turn with the full length
     * and dice enabled but no bar animation, then places coins with applyMatchData.
     */
    public final void applyMatchStart() {
        if (matchData != null) {
            if (isSoundOn) {
                if (matchData.getData().getTurn().equals(localUserId)) {
                    try {
                        // Power-up dice: finishedList is read at turnIndex - 1, so turnIndex 2
                        // reads entry 1. A missing entry, including turnIndex 0, throws and falls
                        // back to the server's dice number.
                        currentDiceValue = finishedList.get((turnIndex - 1)).getNumber();
                        Log.e("power up", "" + currentDiceValue);

                    } catch (Exception e) {
                        currentDiceValue = matchData.getData().getDiceNo();
                    }
                } else {
                    currentDiceValue = matchData.getData().getDiceNo();

                }
            } else {
                currentDiceValue = matchData.getData().getDiceNo();
            }

            // diceNo and diceIndex are taken from the snapshot in every case.
            diceNo = matchData.getData().getDiceNo();
            if (diceIndex != -99) {
                diceIndex = matchData.getData().getDiceIndex();
            } else {
                diceIndex = matchData.getData().getDiceIndex();
            }

            if (currentTurnUserId.isEmpty()) {
                currentTurnUserId = matchData.getData().getTurn();
            }
            // The turn user is replaced by the snapshot's in every case.
            currentTurnUserId = matchData.getData().getTurn();

            isReady = true;
            for (int i = 0; i < players.size(); i++) {
                if (!(players.get(i).getUserId().isEmpty())) {
                    players.get(i).getCoinAView(0, false).setEnabled(false);
                    players.get(i).getCoinBView(0, false).setEnabled(false);
                    players.get(i).getCoinCView(0, false).setEnabled(false);
                    players.get(i).getCoinDView(0, false).setEnabled(false);
                }
            }


            if (currentTurnUserId.equals(localUserId)) {
                isLocked = true;
            } else {
                isLocked = false;
            }
            // Full turn length, local dice enabled, and no bar animation, so the bar restarts from
            // 0.
            startTurn(turnTimeMillis, true, false);
            applyMatchData(matchData);

        } else {
            // Match data not there yet: try again shortly
            new Handler().postDelayed(new BoardTask(this, 2), 30);
        }
    }

    /**
     * Works out the current player's options for the rolled value and returns whether a move
     * exists. When only one coin can move, or on a six only one home coin is left to choose, it
     * posts BoardActionTask codes 0 to 7 after 500 ms so the move happens without a tap; otherwise
     * it highlights each movable coin for the local player. It returns false when finished or when
     * every coin is home without a six.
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
            // Coin A alone: A is on the track and fits (position plus roll at most the path
            // length) or is the debug 99, and each other coin is home with a roll below six or, in
            // debug mode, on the track and overshooting. Outside debug mode this fires only when
            // the other three are home: A at 10, others 0, roll 4 posts code 0.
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
            // Same test with B as the only movable coin; posts code 1.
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
            // Same test with C as the only movable coin; posts code 2.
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
            // Same test with D as the only movable coin; posts code 3.
            new Handler().postDelayed(new BoardActionTask(this, index, 3), 500);
        } else {
            // All coins at home and no coin can leave
            if (players.get(currentPlayerIndex).coinAPos == 0 && players.get(currentPlayerIndex).coinBPos == 0 && players.get(currentPlayerIndex).coinCPos == 0 && players.get(currentPlayerIndex).coinDPos == 0) {
                // All four at home and no six: nothing can move, so false without highlighting.
                if (currentDiceValue != diceFaceCount) {
                    return false;
                }
            }

            // On a six, coins at home may leave, so they are offered too.
            if (currentDiceValue == diceFaceCount) {

                if (players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinBPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinCPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinAPos == 0
                        && players.get(currentPlayerIndex).coinBPos != 99
                        && players.get(currentPlayerIndex).coinDPos != 99
                        && players.get(currentPlayerIndex).coinCPos != 99
                ) {
                    // A is home while B, C and D all overshoot and none is at 99, so A is the only
                    // choice; code 4. Codes 5, 6 and 7 below do the same for B, C and D.
                    new Handler().postDelayed(new BoardActionTask(this, index, 4), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinCPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinBPos == 0
                        && players.get(currentPlayerIndex).coinAPos != 99
                        && players.get(currentPlayerIndex).coinCPos != 99
                        && players.get(currentPlayerIndex).coinDPos != 99) {
                    new Handler().postDelayed(new BoardActionTask(this, index, 5), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinBPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinCPos == 0
                        && players.get(currentPlayerIndex).coinAPos != 99
                        && players.get(currentPlayerIndex).coinBPos != 99
                        && players.get(currentPlayerIndex).coinDPos != 99) {
                    new Handler().postDelayed(new BoardActionTask(this, index, 6), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinCPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinBPos + currentDiceValue > Player.firstPlayerMoves.length
                        && players.get(currentPlayerIndex).coinDPos == 0
                        && players.get(currentPlayerIndex).coinAPos != 99
                        && players.get(currentPlayerIndex).coinBPos != 99
                        && players.get(currentPlayerIndex).coinCPos != 99
                ) {
                    new Handler().postDelayed(new BoardActionTask(this, index, 7), 500);
                } else {


                    // Otherwise each coin that fits or is at 99 is highlighted for the local
                    // player; a home coin passes this test like any other position.
                    if (players.get(currentPlayerIndex).coinAPos + currentDiceValue <= Player.firstPlayerMoves.length || players.get(currentPlayerIndex).coinAPos == 99) {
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

                    // D decides the result: if it cannot move, the isPossible gathered from A to C
                    // is returned; otherwise D is highlighted and true returned below.
                    if (players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos != 99) {
                        return isPossible;
                    }
                    if (currentTurnUserId.equals(localUserId))
                        players.get(currentPlayerIndex).startHighlight(4, currentPlayerIndex, (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex);
                }
            } else {


                // Below six only coins already on the track count, and a coin at 99 counts in any
                // mode here.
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


                if (players.get(currentPlayerIndex).coinCPos > 0 && (players.get(currentPlayerIndex).coinCPos + currentDiceValue <= Player.firstPlayerMoves.length || players.get(currentPlayerIndex).coinCPos == 99)) {
                    if (currentTurnUserId.equals(localUserId))
                        players.get(currentPlayerIndex).startHighlight(3, currentPlayerIndex, (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex);

                    isPossible = true;
                }


                // A home or overshooting D returns the isPossible gathered from the first three
                // coins.
                if (players.get(currentPlayerIndex).coinDPos <= 0 || players.get(currentPlayerIndex).coinDPos + currentDiceValue > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos != 99) {
                    return isPossible;
                }
                if (currentTurnUserId.equals(localUserId))
                    players.get(currentPlayerIndex).startHighlight(4, currentPlayerIndex, (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex);
            }
        }
        // Reached after an automatic move was posted or D was highlighted.
        return true;
    }

    /**
     * Brings the board in line with a snapshot: shows the next three dice, hides the sprite, sets
     * isDebugMode from isKillRoute, and for each Player finds the UserData with the same non-empty
     * id, applies its timeout count and places each listed coin, numbers 1 to 4 mapping to coins 0
     * to 3. Place 0 sends a coin home with moveCoin, except a begun coin in debug mode, which goes
     * on the track at 99; any other place uses placeCoinInCell.
     */
    public final void applyMatchData(MatchStartData data) {
        try {
            {
                // Each value from getNextThree must be 1 to 6 for showDiceValues.
                showDiceValues(data.getData().getNextThree());
                showDice().setVisibility(View.GONE);
                isDebugMode = data.getData().isKillRoute();


                for (int i = 0; i < players.size(); i++) {
                    Player player = players.get(i);

                    // Every user is scanned for every player, so four players make sixteen id
                    // comparisons per snapshot.
                    for (UserData userData : data.getData().getUsers()) {
                        if (!userData.getUserId().isEmpty()) {
                            if (userData.getUserId().equals(player.userId)) {
                                updateLives(i, userData.getTimeoutCnt());

                                //move Coin on the Board
                                for (int positionIndex = 0; positionIndex < userData.getPosition().size(); positionIndex++) {
                                    switch (userData.getPosition().get(positionIndex).getCoin()) {
                                        case 1 -> {
                                            player.setCoinABegin(userData.getPosition().get(positionIndex).isBegin());
                                            player.setCoinASafeRoute(userData.getPosition().get(positionIndex).isSafeRoute());
                                            if (isDebugMode && userData.getPosition().get(positionIndex).getPlace() == 0 && userData.getPosition().get(positionIndex).isBegin()) {
                                                placeCoinInCell(i, player.getCoinAPos(), 99, 0);
                                            } else if (isDebugMode && !userData.getPosition().get(positionIndex).isBegin() && userData.getPosition().get(positionIndex).getPlace() == 0) {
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
                                            } else if (!isDebugMode && userData.getPosition().get(positionIndex).getPlace() == 0) {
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
                                            } else if (!isDebugMode && userData.getPosition().get(positionIndex).getPlace() == 0) {
                                                moveCoin(i, player.getCoinDPos(), userData.getPosition().get(positionIndex).getPlace(), 3);
                                            } else {
                                                placeCoinInCell(i, player.getCoinDPos(), userData.getPosition().get(positionIndex).getPlace(), 3);
                                            }
                                        }
                                    }
                                }
                                // In debug mode the home-entry arrow is redrawn after the player's
                                // coin flags have been set.
                                if (isDebugMode) updateArrowBackground(i, player);
                            }
                        }
                    }
                    // showWinner runs for every player, matched or not.
                    showWinner(i);
                }
            }
        } catch (Exception e) {
            // Any exception stops the remaining players and coins of this snapshot; the
            // exception's string is built and discarded.
            e.toString();
        }
    }

}
