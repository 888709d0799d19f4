package com.dratevik.quickludo.game.PointLudo;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import com.google.gson.Gson;

import app.ludo.tasks.LobbyHandler;
import app.adapters.BaseActivity;

import java.util.ArrayList;

import app.adapter.MultiTypeAdapter;

import app.ui.binding.SettingsBindingBase;
import app.ui.binding.ChatBoardBase;

import board.SelectableAdapter;

import com.dratevik.quickludo.game.ludo.LudoBoard;


import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.util.NetworkCallback;

import app.ui.DialogController;
import app.ui.AppHelper;

import android.graphics.Typeface;
import android.view.Gravity;
import app.callbacks.AppHelpers;
import app.ludo.speed.LayeredBackgroundFrame;
import com.dratevik.quickludo.R;
import android.graphics.Rect;
import android.net.NetworkInfo;
import androidx.core.content.res.ResourcesCompat;
import app.ludo.boardhandlers.AnimationStepRunnable;
import app.ludo.boardhandlers.BoardAnimatorListener;
import listeners.BoardListener;
import listeners.BoardEventListener;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import com.google.android.gms.internal.measurement.o5_2;
import com.squareup.picasso.RequestCreator;
import app.ludo.boardhandlers.ButtonClickListener;
import app.ludo.boardhandlers.CoinAClickHandler;
import app.ludo.boardhandlers.CoinBClickHandler;
import app.ludo.boardhandlers.CoinCClickHandler;
import app.ludo.boardhandlers.CoinDClickHandler;
import app.ludo.boardhandlers.LocationCaptureListener;
import app.ludo.boardhandlers.UserIdCheckClickListener;
import app.contest.AnimationHelper;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import app.ludo.boardhandlers.HideViewAnimationListener;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import com.dratevik.quickludo.game.LudoModel.ChatMsg;
import org.json.JSONException;
import org.json.JSONObject;
import app.ludo.boardhandlers.BoardCountDownTimer;
import app.ludo.boardhandlers.ProgressCountDownTimer;
import app.ludo.boardhandlers.SoundCountDownTimer;
import app.ludo.boardhandlers.BoardActionRunnable;
import app.handler.DataHandler;
import tasks.DelayedDismissRunnable;
import com.daimajia.androidanimations.library.YoYo;
import adapters.TokenAdapter;
import android.text.Html;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import app.ludo.boardhandlers.ButtonClickListener;
import app.ludo.boardhandlers.TurnStepRunnable;
import com.google.android.gms.internal.firebase_auth_api.t7_2;
import app.phonepe.BoardAction;
import app.work2.PlayerSelectListener;
import network.AnimatorBuilder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.squareup.picasso.Picasso;
import app.ludo.boardhandlers.EditorActionListener;
import app.ludo.boardhandlers.CheckedChangeListener;
import app.ludo.boardhandlers.ChatButtonClickListener;
import handlers.ChatSelectionListener;
import app.ludo.boardhandlers.ButtonClickListener;
import app.ludo.boardhandlers.BoardClickListener;
import handlers.DelayedBoardTask;
import emoji.EmojiItem;
import common.DiceView;
import androidx.core.content.ContextCompat;
import app.listeners.DelayedLayoutListener;
import app.binding.AdapterBinding;
import java.util.Iterator;
import android.media.MediaPlayer;
import java.util.Objects;
import app.ludo.boardhandlers.RepeatCountdownRunnable;
import app.ludo.boardhandlers.BoardRunnable;

/**
 * Board screen for the point-based speed Ludo mode. It listens to board events and keeps per-cell
 * overlays in step with player coin positions.
 *
 * Board screen for the point speed mode. It builds the per-side cell rows and dice panels, moves
 * coins to positions sent by the server, and swaps piece images for the player whose turn it is.
 *
 * Board screen for the point-scoring speed Ludo mode. It builds outgoing socket messages, updates
 * each seat's lives, coins, dice and progress bars, and runs the turn timers.
 *
 * Board screen for the point-speed mode: plays dice and coin animations and lays out the coins
 * that share a board cell.
 *
 * Board activity for the point-speed mode. It decides which coin of the current player may move
 * for the roll held in baseDelay, and either schedules an automatic move or highlights the
 * candidate coins.
 */
public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardEventListener, BoardListener {

    /**
     * Static flag copied from each match snapshot in applyMatchData; when true, a coin reported at
     * place 0 with its begin flag set is re-placed with progress 99 instead of being sent back to
     * its home frame.
     */
    public static boolean killRoute;
    /**
     * Set in onCreate to the activity being created, so this static always points at the newest
     * board screen.
     */
    public static ActivityPointSpeedLudoBoard instance;

    public ImageView settingsMenuImage;
    public MultiTypeAdapter multiTypeAdapter;
    public View gameRulesView;
    public RelativeLayout headerLayout;
    public SelectableAdapter selectableAdapter;
    public ImageView entryPlayerImage;
    public ImageView boardBackgroundImage;
    public RelativeLayout overlayLayout;
    public ImageView animateImage;
    public LinearLayout counterLayout;
    public TextView gameTimeText;
    public TextView totalTimeText;
    public TokenAdapter tokenAdapter;
    public ChatBoardBase chatBoardBinding;
    public SoundPool soundPool;
    public SettingsBindingBase settingsBinding;
    public LottieAnimationView lottieAnimationView;
    public Dialog dialog;
    public ImageView diceImageOne;
    public TextView scoreText;
    public ImageView diceImageTwo;
    public int selectedPlayerIndex;
    public ImageView killMenuImage;
    public ArrayList opponents;
    public ImageView centerImage;
    public LinearLayout rightPanelLayout;
    public LudoBoardSpeed ludoBoard;
    public LinearLayout bottomPanelLayout;
    public RelativeLayout animLayout;
    public TextView raisedText;
    public LinearLayout raisedLayout;
    public TextView countdownContainer;
    public LinearLayout actionLayout;
    public Button passButton;
    public LinearLayout actionLayout2;
    public TextView chanceTimerText;
    public LinearLayout comingDiceLayout;
    public ImageView bannerImage;
    public TextView broadcastText;
    public ImageView muteImage;
    public Handler handler;
    public TextView birdEntryText;
    public PopupWindow popupWindow;
    public Handler delayHandler;
    public RelativeLayout boardContainer;
    public PopupWindow chatPopupWindow;
    public ImageView flagImage;
    public LinearLayoutManager layoutManager;
    public DialogController dialogController;
    public LudoBoard sessionManager;
    public Integer currentTurn;
    public RelativeLayout chatLayout;
    public ImageView networkImage;
    public MatchStartData matchData;
    public ImageView lastMinuteImage;
    public boolean lastMinuteShown;
    public RelativeLayout mainLayout;
    public LottieAnimationView lottieAnimation;
    public LudoPot ludoPot;
    public MatchStartData lastMatchStartData;
    public TextView entryText;
    public Button homeButton;
    public LinearLayout chanceLayout;
    public Button exitButton;
    public RelativeLayout waitingLayout;
    public Button cancelButton;
    public LinearLayout exitLayout;
    public Button confirmButton;
    public RelativeLayout broadcastLayout;
    public Button chatButton;
    public LinearLayout birdEntryLayout;
    public Button sendButton;
    public int remainingSeconds;
    public LudoBoard boardWidget;
    public TextView highScoreText;
    public CountDownTimer turnTimer;
    public RelativeLayout footerLayout;
    public TextView statusText;
    public CountDownTimer gameTimer;
    public TextView timerText;
    public CountDownTimer chanceTimer;
    public LudoBoard screenController;
    public ImageView darkBackgroundImage;
    public ImageView animBackImage;
    public String roomId;
    public RelativeLayout boardLayout;
    public RelativeLayout timerPanel;
    public LinearLayout resultLayout;
    public int playerCount;
    public TextView countdownTitle;
    public ConnectivityManager connectivityManager;
    public ImageView diceImage;
    public NetworkCallback networkCallback;
    public LinearLayout winningLayout;

    public long turnDurationMillis = 12000L;
    public final int[] boardLocation = new int[2];
    /**
     * Milliseconds used for the mover animation in layoutBoard and as the delay before the
     * follow-up runnables posted after a coin reaches 57 or after a capture.
     */
    public final int animationDuration = 300;
    /**
     * Milliseconds of the dice spin in playDiceRollAnimation; the same value is the delay before
     * TurnStepRunnable continues the turn.
     */
    public final int animDuration = 200;
    /**
     * Coins per seat on the cell last checked by refreshCell. Each safe-cell refresh replaces the
     * array, and the coin layout methods count its non-zero entries to learn how many colours
     * share a cell.
     */
    public int[] coinCounts = new int[4];
    /**
     * Highlight layouts for the four seats, found in onCreate; layoutBoard gives each of them the
     * same 1.3-cell square params object.
     */
    public final LinearLayout[] coinLayouts = new LinearLayout[4];
    /**
     * Highlight images inside coinLayouts; updatePieceImage puts the current player's token on one
     * of them.
     */
    public final ImageView[] playerImages = new ImageView[4];
    public int moveCount = 0;
    public final ArrayList coinPaths = new ArrayList<>();
    public final FrameLayout[][] coinFrames = new FrameLayout[4][4];
    public boolean isSoundOn = true;
    public int rollCount = 0;
    public int sixCount = 0;
    public String tournamentId = "";
    public final int[] playerViewIds = new int[11];
    public final ConstraintLayout[] playerPanels = new ConstraintLayout[4];
    /**
     * Two dice layouts for each of the four player slots.
     *
     * Badge containers indexed [row][col]. refreshCell reads [0..3][0..1], so the array must be at
     * least 4x2.
     */
    public final LinearLayout[][] diceLayouts = new LinearLayout[4][2];
    public boolean isGameStarted = false;
    public boolean isGameOver = false;
    /**
     * Per-seat container that receives the winner overlay or the left overlay; filled in
     * layoutBoard for each match entry.
     */
    public final RelativeLayout[] coinContainers = new RelativeLayout[4];
    /**
     * -99 marks that no dice index has come yet; it lies outside any real index.
     */
    public Integer activeTurnId = -99;
    /**
     * userId whose turn it is, taken from the match data; compared with localUserId to pick local
     * or remote timing and to decide whether input is allowed.
     */
    public String currentUserId = "";
    /**
     * Lift applied to coin images so they sit above the cell centre; layoutBoard recomputes it as
     * half a cell height minus 10.
     */
    public int coinBottomMargin = 40;
    public boolean isTimerRunning = false;
    /**
     * Per-seat turn progress bars; entries stay null for seats without a user, which startTurn
     * logs and skips.
     */
    public final ProgressBar[] progressBars = new ProgressBar[4];
    /**
     * Per-seat dice images (user_dice) from the name panels; only the local user's entry is
     * enabled, and only on their turn.
     */
    public final ImageView[] avatarImages = new ImageView[4];
    public final ArrayList diceValues = new ArrayList<>();
    /**
     * Read once from the userId preference when the activity object is constructed, before
     * onCreate runs.
     */
    public final String localUserId = AppHelper.getInstance().getStringPref("userId");
    /**
     * Set from the display height in onCreate, while boardHeight holds the display width;
     * refreshCell and layoutBoard compare boardHeight * 2 with this value.
     */
    public int boardWidth = 0;
    public int boardHeight = 0;
    /**
     * Per-seat rows of life markers that updatePlayerLives colours red or green.
     */
    public final LinearLayout[] chanceLayouts = new LinearLayout[4];
    /**
     * Per-seat rows of upcoming dice; showDiceResults fills only entry 0.
     */
    public final LinearLayout[] comingDiceLayouts = new LinearLayout[4];
    public boolean isDimmed = false;
    public final ArrayList animatedCoins = new ArrayList<>();
    /**
     * One player per match entry, in entry order, with placeholders for empty entries, so the list
     * index is the seat used by every per-seat array. The second of two players takes its colours,
     * tokens and path from slot 2.
     */
    public final ArrayList<PlayerPointSpeed> players = new ArrayList<>();
    /**
     * Volume passed to soundPool.play: 1.0 normally and 0 while paused. The capture sound in
     * advanceTurn plays only when this is exactly 1.0.
     */
    public float soundVolume = 1.0F;

    /**
     * Seat of currentUserId, set by startTurn; most coin methods act on this seat's current coin.
     */
    public int currentPlayerIndex = 0;
    public boolean isAnimating = false;

    /**
     * Step counter for the coin walk; startCoinMove resets it to 0 before the first step.
     */
    public int coinStepIndex = 0;
    /**
     * Number of cells the coin walk must cover; startCoinMove copies baseDelay into it.
     */
    public int coinTargetPos = 0;
    public int coinCurrentPos = 0;

    /**
     * Dice face images; face n is stored at index n - 1, so a value of 6 maps to index 5.
     */
    public final int[] diceDrawables = new int[]{
            com.dratevik.quickludo.R.drawable.ludo_d1,
            com.dratevik.quickludo.R.drawable.ludo_d2,
            com.dratevik.quickludo.R.drawable.ludo_d3,
            com.dratevik.quickludo.R.drawable.ludo_d4,
            com.dratevik.quickludo.R.drawable.ludo_d5,
            com.dratevik.quickludo.R.drawable.ludo_d6
    };
    /**
     * The roll that lets a coin leave home; handleTokenMove treats home coins as movable only on
     * this value.
     */
    public final int startRollValue = 6;
    /**
     * Chooses the 2500 ms delay and step code 18 in postMove when true, else 30 ms and code 19. It
     * is set true before follow-up steps are posted and false when a coin move begins.
     */
    public boolean fastAnimation = true;
    public final ArrayList<LinearLayout> diceViewGroups = new ArrayList<>();

    /**
     * Pawn size as a percentage of a cell; layoutBoard turns both values into pawnWidth and
     * pawnHeight in pixels.
     */
    public final int pawnWidthPercent = 40;
    public final int pawnHeightPercent = 40;
    /**
     * When true, onResume leaves the sound volume at 0 instead of restoring it.
     */
    public boolean isMyTurnPending = false;
    /**
     * Pixels subtracted from a cell centre when boardLayer is animated onto a cell in moveCoin and
     * advanceTurn.
     */
    public int offsetX = 40;
    public int offsetY = 40;

    /**
     * While true, handleTokenMove and canMoveToken refuse every move and onCoinSelected sends no
     * message; startTurn sets it back to false.
     */
    public boolean isCountdownPaused = false;
    /**
     * Quick chat phrases, filled in onCreate; onChatItemClick sends the phrase at the clicked
     * index, so their order matters.
     */
    public final ArrayList<String> chatMessages = new ArrayList<>();
    /**
     * Room chat thread shown by chatAdapter2; sendChatMessage appends each local room message
     * here.
     */
    public final ArrayList<ChatMsg> chatMessages2 = new ArrayList<>();
    /**
     * Private chat threads for eligible users 0, 1 and 2, kept in this and the next two lists and
     * filled by addChatMessage.
     */
    public final ArrayList<ChatMsg> firstPlayerChat = new ArrayList<>();
    public final ArrayList<ChatMsg> playerSlotsC = new ArrayList<>();
    public final ArrayList<ChatMsg> playerSlotsD = new ArrayList<>();

    /**
     * True when quick chat goes to the whole room; onUserSelected is what changes it.
     */
    public boolean chatToAll = true;

    /**
     * Chat picker entries: an All entry at index 0, then the match users that onCreate keeps;
     * filled only when the match has more than two entries.
     */
    public final ArrayList<UserData> chatUsers = new ArrayList<>();
    /**
     * Match users picked for private chat in onCreate, in match order; a position in this list
     * selects the private thread and, plus 1, the adapter selection.
     */
    public final ArrayList<UserData> eligibleUsers = new ArrayList<>();
    /**
     * Adapter selection: 0 for the room thread, eligible user position + 1 otherwise.
     */
    public int selectedChatIndex = 0;

    public Integer pendingDiceValue = 0;

    public final ArrayList coinTagViews = new ArrayList<>();
    public String chatMessage = "";

    /**
     * Score text per match entry, tagged with its userId so updateScores and showScorePopup can
     * find it.
     */
    public final ArrayList<TextView> playerViews = new ArrayList<>();

    /**
     * Score groups per match entry, tagged with the userId; refreshPlayerViews shows or hides
     * them.
     */
    public final ArrayList<Group> groupViews = new ArrayList<>();

    /**
     * Time limit string, replaced with the server value in layoutBoard.
     */
    public String maxTime = "420000";

    public final ArrayList<CardView> cardViews = new ArrayList<>();

    public boolean exitDialogShown = false;

    /**
     * Point values that layoutBoard replaces from the server config. perSquarePoints scales the
     * move popup, and advanceTurn overwrites gotCapturedPoints with the captured position minus 1.
     */
    public Integer killPoints = 20, gotCapturedPoints = 20, perSquarePoints = 1, firstCoinHomePoints = 50, secondCoinHomePoints = 50;


    /**
     * The board view from R.id.board; it supplies the cells, the index-to-cell map and the
     * per-seat drawable and colour tables.
     */
    public LudoBoardSpeed board;
    /**
     * Match join id from the intent, sent with chat, ready and leave messages.
     */
    public String joinedId;


    /**
     * Runnables posted on delayHandler; onDestroy walks this list and removes each one from the
     * handler.
     */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /**
     * The four seat containers img_player1 to img_player4, added in seat order in onCreate.
     */
    public final ArrayList<LinearLayout> playerImageLayouts = new ArrayList<>();
    /**
     * Per-seat ConstraintLayout panels from the player views; buildBoardLayouts adds its rows and
     * badge containers here.
     */
    public final ConstraintLayout[] boardPanels = new ConstraintLayout[4];
    /**
     * Home frames indexed [seat][coin]; layoutBoard sets them only for seats with a user, so other
     * seats keep null entries.
     */
    public final FrameLayout[][] cellLayouts = new FrameLayout[4][4];
    public final int[] boardRows = new int[2];
    /**
     * Screen location read by animateSlidePanel to place raisedLayout.
     */
    public final int[] coinLocation = new int[2];
    /**
     * Scratch list shared by manageCoinsOnBoard, manageCoinsOnBoardGroup and moveCoinToPosition;
     * each clears it before use, so no caller can rely on its contents across calls.
     */
    public final ArrayList<View> cachedViews = new ArrayList<>();
    public int turnCount;
    /**
     * Sound stream stopped before a dice sound and on the first capture of a turn; 0 means there
     * is nothing to stop.
     */
    public int soundStreamId;

    /**
     * Image showing the current player's shadow piece, set by showAltPieceImage.
     */
    public ImageView altPieceImage;
    public ImageView networkIcon;
    public ImageView diceImage2;
    public Button actionButton;

    public boolean matchStarted;

    public ImageView boardBackGroundImage;
    public ImageView exoKeys;
    public SoundPool mSoundPool;
    public LottieAnimationView animationView;
    public TextView messageTextView;
    public ImageView anim_back;
    public ImageView animation_player;
    public LinearLayout scoreLinearLayout;
    public LinearLayout moverLayout;
    public LinearLayout embKeys;
    public LinearLayout coinView;
    public LinearLayout lnr_coming_dice;
    public FrameLayout scoreFrameLayout;
    public YoYo.YoYoString animationHandle;
    public RelativeLayout relLayBoard;
    public CountDownTimer countDownTimer;
    public RelativeLayout relLayVisible;
    public final int[] viewLocation = new int[2];
    public final ArrayList itemList = new ArrayList<>();
    public int counter;
    /**
     * From the isSoloMode intent extra; it changes which dice and coins are enabled, which panels
     * show and whether the standalone lives bar mirrors seat 0.
     */
    public boolean isSoloMode;
    public boolean isTournament;
    public boolean statusFlag;
    /**
     * Pawn size in pixels from pawnWidthPercent and pawnHeightPercent; layoutBoard subtracts it
     * from a cell centre when placing moverLayout.
     */
    public int pawnWidth;
    public int pawnHeight;
    /**
     * Capture points from the server score config; stays null until layoutBoard reads the config.
     */
    public Integer onCapturePoints;


    public final int[] boardOffsets = new int[2];

    public boolean gameStarted;

    public ImageView extraMoveImage;
    public TokenAdapter chatAdapter2;
    public ChatBoardBase chatBinding;
    public int selectedUserIndex;
    public ImageView chatBackgroundImage;
    public PopupWindow chatPopup2;
    /**
     * Running YoYo animation handle; moveCoin stops it before a non-entry step.
     */
    public YoYo.YoYoString callback;
    /**
     * Roll id sent as customNo by sendDiceRoll and cleared to null after each send.
     */
    public Integer activeRollId;
    /**
     * Sender for every outgoing message on this screen; set in onCreate from
     * DataHandler.getInstance.
     */
    public DataHandler appHelper;
    /**
     * SoundCountDownTimer of the current turn; startTurn cancels and replaces it, onDestroy
     * cancels it.
     */
    public CountDownTimer moveTimer;
    /**
     * BoardCountDownTimer started by startTurnTimer; onDestroy cancels it.
     */
    public CountDownTimer chatTimer;
    /**
     * Dice frame view added to frm_dice_frame in onCreate; startTurn sets its progress.
     */
    public DiceView diceFrameView;
    public LinearLayout livesLayout;
    /**
     * Full turn length used to turn the remaining time into a percentage in startTurn.
     */
    public long roundDurationMs = 12000L;
    /**
     * The rolled value of the current turn, from the match data's dice number; used as the move
     * length and to score +baseDelay * perSquarePoints.
     */
    public int baseDelay;
    /**
     * Whether the current turn belongs to the local user, set in applyMatchStart.
     */
    public boolean isMyTurn;

    public FrameLayout coinHolder;
    /**
     * Current walkthrough dialog; showFirstMoverWalkThrough dismisses an earlier one before
     * creating the next.
     */
    public DialogController walkThroughHelper;

    public LinearLayout numberLayout;

    public TextView moveText;
    public final ArrayList userList = new ArrayList<>();
    public int secondStreamId;

    /**
     * Sound ids loaded in onCreate at indices 0 to 10.
     */
    public final int[] soundIds = new int[11];



    /**
     * Last path position of the coin that startCoinMove is about to walk.
     */
    public int coinPrevPos;
    public MultiTypeAdapter chatAdapter;
    public SelectableAdapter userAdapter;
    public ImageView rulesCancelImage;
    public SettingsBindingBase settingsMenuBinding;
    public ArrayList<EmojiItem> emojiItems;
    public LinearLayout boardLayer;
    public LinearLayout raiseLayout;
    public TextView movesText;
    public Handler gameHandler;
    public PopupWindow chatPopup;
    public Handler timerHandler;
    public LinearLayoutManager chatLayoutManager;
    public RelativeLayout countLayout;
    public TextView titleText;
    public Button button2;
    public Button button3;
    public LinearLayout entryTopLayout;
    public Button button4;
    public LinearLayout entryLayout;
    public Button button5;
    public LinearLayout clockBgLayout;
    public Button button6;
    public int entryNumber;
    public TextView colorText;
    public TextView entryTopText;
    public RelativeLayout boardRootLayout;
    public int selectedSelfColor;
    /**
     * Turn length in ms passed to startTurn; onCreate replaces it with the server turn time in
     * seconds times 1000 when that time is non-zero.
     */
    public long turnDelayMs = 12 * 1000;
    public String chatMsg;


    /**
     * When true, a coin at position 99 still counts as movable in handleTokenMove and is re-placed
     * by updateCoinView.
     */
    public static boolean exactFinishRule;
    /**
     * In solo mode, the path position the last captured coin had before it was reset.
     */
    public Integer lastMoveIndex;
    public Integer lastMoves;
    public boolean isTutorial;
    public boolean isTutorialShown;
    public View countdownView;
    public ImageView countdownImage;

    /**
     * The LobbyHandler is built with this activity and code 6; the reference is not kept in a
     * field, so only the effects of its constructor remain.
     */
    public ActivityPointSpeedLudoBoard() {
        new LobbyHandler(this, 6);
    }

    /**
     * Slides a view up into place: translationY goes from its full height to 0 over 300 ms. The
     * animation is posted so getHeight is read later on the view's queue; a view still unmeasured
     * would read 0 and not move. The try covers only the post call, so an exception thrown inside
     * the posted lambda is not caught here.
     */
    public static void slideUp(View view) {
        try {
            view.post(() -> {
                float height = view.getHeight();
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", height, 0f);
                animator.setDuration(300);
                animator.start();
            });
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().setCustomKey("slide up", ex.toString());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Copies a server snapshot onto the board: it shows the next three dice, stores killRoute and,
     * for each seat, finds the server user with the same non-empty userId, updates its lives and
     * re-places each reported coin. Coin numbers 1 to 4 select coin views 0 to 3. A place of 0
     * usually sends the coin home through updateCoinFromServer, but with killRoute on and the
     * begin flag set it is re-placed with progress 99. Any other place goes through
     * moveCoinToPosition, which re-parents the coin into its path cell without animation.
     */
    public final void applyMatchData(MatchStartData matchData) {
        try {
            // Only seat 0's upcoming-dice row is updated, so comingDiceLayouts[0] must already be
            // set by layoutBoard.
            showDiceResults(matchData.getData().getNextThree());

            // showMainPieceImage clears any animation and resets animateImage to the current
            // player's token before it is hidden here.
            showMainPieceImage().setVisibility(View.GONE);
            // Stored in the static field before the coin loop because every branch below reads it.
            killRoute = matchData.getData().isKillRoute();
            // The seat index i, not the position in the server list, is passed on as the player
            // index, since it indexes players, cellLayouts and chanceLayouts.
            for (int i = 0; i < players.size(); i++) {
                PlayerPointSpeed allPlayers = (PlayerPointSpeed) players.get(i);
                for (UserData currentPlayer : matchData.getData().getUsers()) {
                    // Server users with an empty userId are skipped so they never match a
                    // placeholder seat, whose userId is also empty.
                    if (!currentPlayer.getUserId().isEmpty() && currentPlayer.getUserId().equals(allPlayers.userId)) {
                        int i1 = i;
                        // The timeout count colours the lives row; at 3 or more, updatePlayerLives
                        // removes the seat's coins and marks it left, after which the coin calls
                        // below return early.
                        updatePlayerLives(i1, currentPlayer.getTimeoutCnt());
                        for (int k = 0; k < currentPlayer.getPosition().size(); k++) {
                            // Coin numbers 1-4 map to coin indices 0-3
                            switch (currentPlayer.getPosition().get(k).getCoin()) {
                                case 1:
                                    // The begin and safe-route flags from the server are stored on
                                    // the player before the coin is re-placed.
                                    allPlayers.setCoinABegin(currentPlayer.getPosition().get(k).isBegin());
                                    allPlayers.setCoinASafeRoute(currentPlayer.getPosition().get(k).isSafeRoute());
                                    // Example: with killRoute true, coin 1 reported at place 0
                                    // with begin true becomes moveCoinToPosition(i, coinAPos, 99,
                                    // 0), so progress 99 selects the target cell instead of the
                                    // home frame.
                                    if (killRoute && currentPlayer.getPosition().get(k).getPlace() == 0 && currentPlayer.getPosition().get(k).isBegin()) {
                                        moveCoinToPosition(i1, allPlayers.getCoinAPos(), 99, 0);
                                    } else if (killRoute && !currentPlayer.getPosition().get(k).isBegin() && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        // With killRoute on, place 0 without the begin flag sends
                                        // the coin back to home frame cellLayouts[i][0].
                                        updateCoinFromServer(i1, allPlayers.getCoinAPos(), currentPlayer.getPosition().get(k).getPlace(), 0);
                                    } else if (!killRoute && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        // Without killRoute every place of 0 returns the coin
                                        // home, whatever the begin flag says.
                                        updateCoinFromServer(i1, allPlayers.getCoinAPos(), currentPlayer.getPosition().get(k).getPlace(), 0);
                                    } else {
                                        // Any non-zero place is a path position;
                                        // moveCoinToPosition turns it into a board cell through
                                        // getMoveIndex.
                                        moveCoinToPosition(i1, allPlayers.getCoinAPos(), currentPlayer.getPosition().get(k).getPlace(), 0);
                                    }
                                    break;
                                case 2:
                                    allPlayers.setCoinBBegin(currentPlayer.getPosition().get(k).isBegin());
                                    allPlayers.setCoinBSafeRoute(currentPlayer.getPosition().get(k).isSafeRoute());
                                    if (killRoute && currentPlayer.getPosition().get(k).getPlace() == 0 && currentPlayer.getPosition().get(k).isBegin()) {
                                        // Coin 2 follows the same rules as coin 1, using coin
                                        // index and home frame 1.
                                        moveCoinToPosition(i1, allPlayers.getCoinBPos(), 99, 1);
                                    } else if (killRoute && !currentPlayer.getPosition().get(k).isBegin() && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinBPos(), currentPlayer.getPosition().get(k).getPlace(), 1);
                                    } else if (!killRoute && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinBPos(), currentPlayer.getPosition().get(k).getPlace(), 1);
                                    } else {
                                        moveCoinToPosition(i1, allPlayers.getCoinBPos(), currentPlayer.getPosition().get(k).getPlace(), 1);
                                    }

                                    break;
                                case 3:
                                    allPlayers.setCoinCBegin(currentPlayer.getPosition().get(k).isBegin());
                                    allPlayers.setCoinCSafeRoute(currentPlayer.getPosition().get(k).isSafeRoute());
                                    if (killRoute && currentPlayer.getPosition().get(k).getPlace() == 0 && currentPlayer.getPosition().get(k).isBegin()) {
                                        // Coin 3 follows the same rules, using coin index and home
                                        // frame 2.
                                        moveCoinToPosition(i1, allPlayers.getCoinCPos(), 99, 2);
                                    } else if (killRoute && !currentPlayer.getPosition().get(k).isBegin() && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinCPos(), currentPlayer.getPosition().get(k).getPlace(), 2);
                                    } else if (!killRoute && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinCPos(), currentPlayer.getPosition().get(k).getPlace(), 2);
                                    } else {
                                        moveCoinToPosition(i1, allPlayers.getCoinCPos(), currentPlayer.getPosition().get(k).getPlace(), 2);
                                    }

                                    break;
                                case 4:
                                    allPlayers.setCoinDBegin(currentPlayer.getPosition().get(k).isBegin());
                                    allPlayers.setCoinDSafeRoute(currentPlayer.getPosition().get(k).isSafeRoute());
                                    if (killRoute && currentPlayer.getPosition().get(k).getPlace() == 0 && currentPlayer.getPosition().get(k).isBegin()) {
                                        // Coin 4 follows the same rules, using coin index and home
                                        // frame 3.
                                        moveCoinToPosition(i1, allPlayers.getCoinDPos(), 99, 3);
                                    } else if (killRoute && !currentPlayer.getPosition().get(k).isBegin() && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinDPos(), currentPlayer.getPosition().get(k).getPlace(), 3);
                                    } else if (!killRoute && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinDPos(), currentPlayer.getPosition().get(k).getPlace(), 3);
                                    } else {
                                        moveCoinToPosition(i1, allPlayers.getCoinDPos(), currentPlayer.getPosition().get(k).getPlace(), 3);
                                    }

                                    break;
                            }
                        }
                    }
                }
                // Runs for every seat, matched or not, so a winner flag already set on the player
                // becomes an overlay on the next snapshot until it is declared.
                showWinnerOverlay(i);
            }
        } catch (Exception e) {
            // The key value joins the exception text with the whole match data serialized by Gson,
            // so the failing snapshot can be inspected in the report.
            FirebaseCrashlytics.getInstance().setCustomKey("Check positions", e + new Gson().toJson(matchData));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Adds a full-size winner overlay to the seat's coin container once; the winnerDeclared flag
     * set at the end stops later snapshots from stacking a second overlay.
     */
    public final void showWinnerOverlay(int i1) {
        if (((PlayerPointSpeed) players.get(i1)).isWinner() && !((PlayerPointSpeed) players.get(i1)).getWinnerDeclared()) {
            ImageView winnerView = new ImageView(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            winnerView.setLayoutParams(params);
            winnerView.setImageResource(com.dratevik.quickludo.R.drawable.ludo_winner_user);
            winnerView.setBackgroundResource(com.dratevik.quickludo.R.color.black_trnasperant);
            // Elevation 50 lifts the overlay above the other children of the container.
            winnerView.setElevation(50);
            // Padding around the winner image
            winnerView.setPadding(50, 50, 50, 50);

            // coinContainers[i1] is set only in layoutBoard's loop over match entries, so the seat
            // must have a match entry.
            coinContainers[i1].addView(winnerView);

            // The lives row is hidden at the same time the overlay is added.
            chanceLayouts[i1].setVisibility(View.INVISIBLE);
            ((PlayerPointSpeed) players.get(i1)).setWinnerDeclared(true);

        }
    }

    // Shows how many coins of each player share a safe cell, ordered like the coin images on it.
    public final void refreshCell(LayeredBackgroundFrame cell) {
        // Per-colour coin totals are collected first; arrangePlayerImg then lists the distinct
        // player_id tags of the cell's children in child order, and that order decides the badge
        // order.
        ArrayList<Integer> arrangePlayerImg = new ArrayList();
        // isSafeZone checks the current player's safeZones list; on any other cell nothing is
        // redrawn and coinCounts keeps what the last safe refresh stored.
        if(isSafeZone(cell.getIndex())){
            // A fresh array replaces coinCounts, which manageCoinsOnBoard, manageCoinsOnBoardGroup
            // and moveCoinToPosition read right after this call to count colours on the cell.
            coinCounts=new int[4];
            // Seat m is mapped to path owner 2 only when players.size() is 2 and m is 1, matching
            // the board's use of slot 2 for the second of two players. The switch handles m from 0
            // to 3, so seats beyond 3 are not counted.
            for(int m=0; m<players.size(); m++){
                switch (m){
                    case 0:
                        // Each of the four coin positions is turned into a board index and
                        // compared with the cell; example: seat 0 with coins A and C on cell 2
                        // gives coinCounts[0] = 2.
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinAPos())==cell.getIndex()){
                            coinCounts[0]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinBPos())==cell.getIndex()){
                            coinCounts[0]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinCPos())==cell.getIndex()){
                            coinCounts[0]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinDPos())==cell.getIndex()){
                            coinCounts[0]++;
                        }
                        break;
                    case 1:
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinAPos())==cell.getIndex()){
                            coinCounts[1]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinBPos())==cell.getIndex()){
                            coinCounts[1]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinCPos())==cell.getIndex()){
                            coinCounts[1]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinDPos())==cell.getIndex()){
                            coinCounts[1]++;
                        }
                        break;
                    case 2:
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinAPos())==cell.getIndex()){
                            coinCounts[2]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinBPos())==cell.getIndex()){
                            coinCounts[2]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinCPos())==cell.getIndex()){
                            coinCounts[2]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinDPos())==cell.getIndex()){
                            coinCounts[2]++;
                        }
                        break;
                    case 3:
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinAPos())==cell.getIndex()){
                            coinCounts[3]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinBPos())==cell.getIndex()){
                            coinCounts[3]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinCPos())==cell.getIndex()){
                            coinCounts[3]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinDPos())==cell.getIndex()){
                            coinCounts[3]++;
                        }
                        break;
                }
            }
            // k is the number of seats with at least one coin here; badges are drawn only when k
            // is above 1, so a cell held by one colour shows none.
            int k = 0;
            for (int val :coinCounts){
                if(val>0){
                    k++;
                }
            }
            // Each child must carry an Integer player_id tag; the unboxing cast throws on a null
            // tag, and the exception reaches the caller's catch.
            for (int i=0; i<cell.getChildCount(); i++){
                View child = cell.getChildAt(i);
                ImageView img = child.findViewById(R.id.img_player);
                // The first tag is added directly and later tags only if not yet listed, so the
                // list keeps first-seen order without duplicates.
                if (arrangePlayerImg.size()==0){
                    arrangePlayerImg.add(((Integer) child.getTag(R.id.player_id)).intValue());
                }else{
                    boolean b = false;
                    for(Integer ints:arrangePlayerImg){
                        if(ints.equals(child.getTag(R.id.player_id))){
                            b=true;
                        }
                    }
                    if(!b){
                        arrangePlayerImg.add(((Integer) child.getTag(R.id.player_id)).intValue());
                    }
                }
            }
            StringBuilder strBldr0 = new StringBuilder();
            LinearLayout.LayoutParams param ;

            // Badges are 30x30 px when boardHeight * 2 exceeds boardWidth, else 40x40. boardWidth
            // holds the display height and boardHeight the width, so a 1080x2340 portrait screen
            // gives 2160, below 2340, and uses 40.
            if((boardHeight*2)>boardWidth){
                param = new LinearLayout.LayoutParams(30, 30);
            }else{
                param = new LinearLayout.LayoutParams(40, 40);
            }
            // Each safe cell index has a fixed badge container: 2 uses diceLayouts[1][0], 10
            // [1][1], 15 [2][1], 23 [2][0], 28 [3][0], 36 [3][1], 41 [0][1] and 49 [0][0]. These
            // containers come from buildBoardLayouts, one column per call, and the eight branches
            // differ only in the container they use.
            if(cell.getIndex()==2){
                // The container is emptied and hidden first, so a cell that now holds one colour
                // loses the badges from an earlier refresh.
                diceLayouts[1][0].removeAllViews();
                diceLayouts[1][0].setVisibility(View.GONE);
                if (k>1){

                    // One badge per seat with coins on the cell, showing its count; example:
                    // coinCounts {2, 1, 0, 0} makes two badges reading 2 and 1.
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            // strBldr0 is replaced after each badge, so every badge text holds
                            // only its own count.
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            // roundIcons uses the same two-player mapping as the tokens, so seat 1
                            // of two gets the slot 2 icon.
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[1][0].addView(tv);
                        }
                    }
                    // The badges are then reordered: for each seat v the badge whose view tag
                    // equals v is taken, else an empty View fills the slot, so tempView always
                    // holds players.size() entries indexed by seat.
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[1][0].getChildCount(); j++){
                            // The cast expects an Integer tag on each badge; this method sets no
                            // tag on the badges itself.
                            if((Integer) diceLayouts[1][0].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[1][0].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    // Badges are re-added in arrangePlayerImg order so they line up with the order
                    // of the coin images in the cell; a seat with coins but no tagged badge
                    // contributes its empty placeholder View.
                    diceLayouts[1][0].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        // Tags must be below players.size(), since tempView holds exactly that
                        // many entries.
                        if(j==0){
                            diceLayouts[1][0].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[1][0].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[1][0].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[1][0].addView(tempView.get(3));
                        }
                    }
                    // tempView is non-empty whenever players is, so the container becomes visible
                    // once badges were built.
                    if(tempView.size()>0){
                        diceLayouts[1][0].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==10){
                // Cell 10 runs the same steps with container diceLayouts[1][1].
                diceLayouts[1][1].removeAllViews();
                diceLayouts[1][1].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[1][1].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[1][1].getChildCount(); j++){
                            if((Integer) diceLayouts[1][1].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[1][1].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[1][1].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[1][1].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[1][1].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[1][1].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[1][1].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[1][1].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==15){
                // Cell 15 runs the same steps with container diceLayouts[2][1].
                diceLayouts[2][1].removeAllViews();
                diceLayouts[2][1].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[2][1].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[2][1].getChildCount(); j++){
                            if((Integer) diceLayouts[2][1].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[2][1].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[2][1].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[2][1].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[2][1].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[2][1].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[2][1].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[2][1].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==23){
                // Cell 23 runs the same steps with container diceLayouts[2][0].
                diceLayouts[2][0].removeAllViews();
                diceLayouts[2][0].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[2][0].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[2][0].getChildCount(); j++){
                            if((Integer) diceLayouts[2][0].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[2][0].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[2][0].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[2][0].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[2][0].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[2][0].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[2][0].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[2][0].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==28){
                // Cell 28 runs the same steps with container diceLayouts[3][0].
                diceLayouts[3][0].removeAllViews();
                diceLayouts[3][0].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[3][0].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[3][0].getChildCount(); j++){
                            if((Integer) diceLayouts[3][0].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[3][0].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[3][0].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[3][0].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[3][0].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[3][0].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[3][0].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[3][0].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==36){
                // Cell 36 runs the same steps with container diceLayouts[3][1].
                diceLayouts[3][1].removeAllViews();
                diceLayouts[3][1].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[3][1].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[3][1].getChildCount(); j++){
                            if((Integer) diceLayouts[3][1].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[3][1].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[3][1].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[3][1].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[3][1].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[3][1].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[3][1].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[3][1].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==41){
                // Cell 41 runs the same steps with container diceLayouts[0][1].
                diceLayouts[0][1].removeAllViews();
                diceLayouts[0][1].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[0][1].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[0][1].getChildCount(); j++){
                            if((Integer) diceLayouts[0][1].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[0][1].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[0][1].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[0][1].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[0][1].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[0][1].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[0][1].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[0][1].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==49){
                // Cell 49 runs the same steps with container diceLayouts[0][0].
                diceLayouts[0][0].removeAllViews();
                diceLayouts[0][0].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[0][0].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[0][0].getChildCount(); j++){
                            if((Integer) diceLayouts[0][0].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[0][0].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[0][0].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[0][0].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[0][0].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[0][0].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[0][0].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[0][0].setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }


    /**
     * Schedules the next animation step for playerIndex: with fastAnimation on it waits 2500 ms
     * and uses step code 18, otherwise 30 ms and code 19. The runnable is added to pendingActions
     * before posting so onDestroy can remove it from delayHandler; while the activity is finishing
     * it is recorded but never posted.
     */
    public final void postMove(int playerIndex) {
        int delay = fastAnimation ? 2500 : 30;
        AnimationStepRunnable runnable = new AnimationStepRunnable(this, playerIndex, fastAnimation ? 18 : 19);
        pendingActions.add(runnable);
        if (!isFinishing()) {
            delayHandler.postDelayed(runnable, delay);
        }
    }


    /**
     * Shows raisedLayout and slides it in from the left: the first animation jumps it to x = -400
     * with zero duration, the second moves it over 1000 ms to x = coinLocation[0] + 0.05 *
     * coinLocation[1], keeping y = 1.13 * coinLocation[1]. Example: coinLocation (200, 1000) gives
     * y 1130 and a final x of 250. coinLocation must already hold a position, since this method
     * only reads it. BoardAnimatorListener with code 0 receives the end of the slide.
     */
    public final void animateSlidePanel() {
        raisedLayout.setVisibility(View.VISIBLE);

        raisedLayout.animate()
                .x(-400.0f)
                .y((float) (coinLocation[1] + 0.13 * coinLocation[1]))
                .setDuration(0L)
                .start();

        raisedLayout.animate()
                .x((float) (coinLocation[0] + 0.05 * coinLocation[1]))
                .y((float) (coinLocation[1] + 0.13 * coinLocation[1]))
                .setDuration(1000L)
                .setListener(new BoardAnimatorListener(this, 0))
                .start();
    }

    /**
     * Puts one coin back into its home frame to match the server. absPos serves as the coin index
     * 0 to 3, both for setCurrentPlayerCoin and for choosing cellLayouts[playerIndex][absPos];
     * coinPos and lastPos become the coin's current and last positions. Seats that have left are
     * ignored.
     */
    public final void updateCoinFromServer(int playerIndex, int lastPos, int coinPos, int absPos) {
        if (((PlayerPointSpeed) players.get(playerIndex)).getLeft()) {
            return;
        }
        // Exceptions are recorded to Crashlytics; steps already done before the exception are not
        // undone.
        try {
            ((PlayerPointSpeed) players.get(playerIndex)).setCurrentPlayerCoin(absPos);
            ((PlayerPointSpeed) players.get(playerIndex)).updateCoinPosFromServer(coinPos);
            ((PlayerPointSpeed) players.get(playerIndex)).updateCoinLast(lastPos);

            // The coin view's parent must be a FrameLayout (a board cell or a home frame); the old
            // parent is re-laid out after the coin leaves so the remaining coins spread back out.
            FrameLayout source = (FrameLayout) ((PlayerPointSpeed) players.get(playerIndex))
                    .getView().getParent();
            if (source != null) {
                source.removeView(((PlayerPointSpeed) players.get(playerIndex)).getView());
                manageCoinsOnBoard(source);
            }

            FrameLayout target = cellLayouts[playerIndex][absPos];
            View coinImage = ((PlayerPointSpeed) players.get(playerIndex)).getView();

            coinImage.bringToFront();
            target.addView(coinImage);

            // The image inside the coin gets only a bottom margin of coinBottomMargin, the same
            // lift a single coin gets on a board cell.
            ImageView playerImg = (ImageView) coinImage.findViewById(R.id.img_player);
            LinearLayout.LayoutParams imgParams =
                    (LinearLayout.LayoutParams) playerImg.getLayoutParams();
            imgParams.bottomMargin = coinBottomMargin;
            imgParams.topMargin = 0;
            imgParams.leftMargin = 0;
            imgParams.rightMargin = 0;
            playerImg.setLayoutParams(imgParams);

            // AppHelper.fallbackSize is 1.3 cell heights after layoutBoard, centred in the frame;
            // example: a 40 px cell gives a 52x52 coin.
            FrameLayout.LayoutParams coinParams = new FrameLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.fallbackSize);
            coinParams.gravity = Gravity.CENTER;
            coinImage.setLayoutParams(coinParams);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().setCustomKey("Coin update from server", ex.toString());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }





    /**
     * Adds six thin chained rows to each seat panel in boardPanels, then one hidden, rounded badge
     * container anchored to one of those rows. With chain "x" the rows run left to right and the
     * container goes to diceLayouts[side][0] as a horizontal row; with any other value they run
     * top to bottom and it goes to diceLayouts[side][1] as a vertical one. One call fills one
     * column of diceLayouts, so refreshCell needs one "x" call and one other call. boardPanels
     * must be filled and board.cells[0][0] measured beforehand.
     */
    public final void buildBoardLayouts(String chain) {
        LinearLayout row = null;
        // rowLayouts is reused for every side; the badge container of a side anchors to rows of
        // the side just built.
        LinearLayout[] rowLayouts = new LinearLayout[6];

        // The number of sides follows playerImageLayouts, which onCreate fills with four seat
        // containers.
        for (int side = 0; side < playerImageLayouts.size(); side++) {
            // Six cell rows per side, chained left to right for "x", top to bottom otherwise.
            for (int r = 0; r < 6; r++) {
                row = new LinearLayout(this);
                // Each row gets a generated id so the next row and the badge container can
                // reference it in constraints.
                row.setId(View.generateViewId());
                ConstraintLayout.LayoutParams params = null;

                switch (side) {
                    case 0:
                        if (chain.equals("x")) {
                            // Horizontal rows are one cell height wide and 10 px tall; 0 in
                            // topToTop and the like is ConstraintLayout's parent id, and the first
                            // row gets no left constraint.
                            params = new ConstraintLayout.LayoutParams(board.cells[0][0].getHeight(), 10);
                            params.topToTop = 0;
                            if (r != 0) params.leftToRight = rowLayouts[r - 1].getId();
                        } else {
                            // Vertical rows are 10 px wide and one cell height tall, pinned to the
                            // parent's right; the first row is pinned to the parent's top and each
                            // next one below the previous.
                            params = new ConstraintLayout.LayoutParams(10, board.cells[0][0].getHeight());
                            params.rightToRight = 0;
                            if (r != 0) params.topToBottom = rowLayouts[r - 1].getId();
                            else params.topToTop = 0;
                        }
                        break;

                    case 1:
                        if (chain.equals("x")) {
                            // Side 1 makes horizontal rows 0 px tall and pins them to the parent's
                            // bottom.
                            params = new ConstraintLayout.LayoutParams(board.cells[0][0].getHeight(), 0);
                            params.bottomToBottom = 0;
                            if (r != 0) params.leftToRight = rowLayouts[r - 1].getId();
                        } else {
                            params = new ConstraintLayout.LayoutParams(10, board.cells[0][0].getHeight());
                            params.rightToRight = 0;
                            if (r != 0) params.topToBottom = rowLayouts[r - 1].getId();
                            else params.topToTop = 0;
                        }
                        break;

                    case 2:
                        if (chain.equals("x")) {
                            params = new ConstraintLayout.LayoutParams(board.cells[0][0].getHeight(), 10);
                            params.bottomToBottom = 0;
                            if (r != 0) params.leftToRight = rowLayouts[r - 1].getId();
                        } else {
                            params = new ConstraintLayout.LayoutParams(10, board.cells[0][0].getHeight());
                            // Sides 2 and 3 pin vertical rows to the parent's left instead of its
                            // right.
                            params.leftToLeft = 0;
                            if (r != 0) params.topToBottom = rowLayouts[r - 1].getId();
                            else params.topToTop = 0;
                        }
                        break;

                    case 3:
                        if (chain.equals("x")) {
                            params = new ConstraintLayout.LayoutParams(board.cells[0][0].getHeight(), 0);
                            params.topToTop = 0;
                            if (r != 0) params.leftToRight = rowLayouts[r - 1].getId();
                        } else {
                            params = new ConstraintLayout.LayoutParams(10, board.cells[0][0].getHeight());
                            params.leftToLeft = 0;
                            if (r != 0) params.topToBottom = rowLayouts[r - 1].getId();
                            else params.topToTop = 0;
                        }
                        break;
                }

                row.setLayoutParams(params);
                rowLayouts[r] = row;
                boardPanels[side].addView(row);
            }

            // The badge container wraps its content, uses the rounded background and stays hidden
            // until refreshCell fills it.
            row = new LinearLayout(this);
            ConstraintLayout.LayoutParams panelParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);

            row.setBackground(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.bg_curved_speedludo, null));

            switch (side) {
                case 0:
                    if (chain.equals("x")) {
                        row.setPadding(15, 8, 15, 8);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        // Side 0 horizontal: the container sits below row 2 and is centred on it
                        // by matching its left and right edges.
                        panelParams.topToBottom = rowLayouts[2].getId();
                        panelParams.leftToLeft = rowLayouts[2].getId();
                        panelParams.rightToRight = rowLayouts[2].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][0] = row;
                    } else {
                        // Side 0 vertical: the container sits left of row 4 and is centred on it
                        // vertically.
                        panelParams.topToTop = rowLayouts[4].getId();
                        panelParams.bottomToBottom = rowLayouts[4].getId();
                        panelParams.rightToLeft = rowLayouts[4].getId();
                        row.setOrientation(LinearLayout.VERTICAL);
                        row.setPadding(8, 15, 8, 15);
                        row.setVisibility(View.GONE);
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][1] = row;
                    }
                    break;

                case 1:
                    if (chain.equals("x")) {
                        row.setPadding(15, 8, 15, 8);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        // Side 1 horizontal: the container sits above row 1.
                        panelParams.bottomToTop = rowLayouts[1].getId();
                        panelParams.leftToLeft = rowLayouts[1].getId();
                        panelParams.rightToRight = rowLayouts[1].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][0] = row;
                    } else {
                        row.setOrientation(LinearLayout.VERTICAL);
                        // Side 1 vertical: the container sits left of row 2.
                        panelParams.topToTop = rowLayouts[2].getId();
                        panelParams.bottomToBottom = rowLayouts[2].getId();
                        panelParams.rightToLeft = rowLayouts[2].getId();
                        row.setPadding(8, 15, 8, 15);
                        row.setVisibility(View.GONE);
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][1] = row;
                    }
                    break;

                case 2:
                    if (chain.equals("x")) {
                        row.setPadding(15, 8, 15, 8);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        // Side 2 horizontal: the container sits above row 3.
                        panelParams.bottomToTop = rowLayouts[3].getId();
                        panelParams.leftToLeft = rowLayouts[3].getId();
                        panelParams.rightToRight = rowLayouts[3].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][0] = row;
                    } else {
                        row.setPadding(8, 15, 8, 15);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.VERTICAL);
                        // Side 2 vertical: the container sits right of row 1.
                        panelParams.bottomToBottom = rowLayouts[1].getId();
                        panelParams.topToTop = rowLayouts[1].getId();
                        panelParams.leftToRight = rowLayouts[1].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][1] = row;
                    }
                    break;

                case 3:
                    if (chain.equals("x")) {
                        row.setPadding(15, 8, 15, 8);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        // Side 3 horizontal: the container sits below row 4.
                        panelParams.topToBottom = rowLayouts[4].getId();
                        panelParams.leftToLeft = rowLayouts[4].getId();
                        panelParams.rightToRight = rowLayouts[4].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][0] = row;
                    } else {
                        row.setPadding(8, 15, 8, 15);
                        row.setVisibility(View.GONE);
                        row.setOrientation(LinearLayout.VERTICAL);
                        // Side 3 vertical: the container sits right of row 3.
                        panelParams.bottomToBottom = rowLayouts[3].getId();
                        panelParams.topToTop = rowLayouts[3].getId();
                        panelParams.leftToRight = rowLayouts[3].getId();
                        row.setLayoutParams(panelParams);
                        boardPanels[side].addView(row);
                        diceLayouts[side][1] = row;
                    }
                    break;
            }
        }
    }


    /**
     * Disables every seat's dice image held in avatarImages; entries for seats without a user stay
     * null and are skipped. startTurn re-enables only the current seat's image, and only on the
     * local user's turn.
     */
    public final void disableButtons() {
        int j = 0;
        for (int n = avatarImages.length; j < n; j++) {
            View btn = avatarImages[j];
            if (btn != null) {
                btn.setEnabled(false);
            }
        }
    }


    /**
     * Returns animateImage showing the current player's token so callers can chain setVisibility;
     * clearing the animation first stops any running one. With two players, seat 1 uses drawable
     * slot 2.
     */
    public final ImageView showMainPieceImage() {
        animateImage.clearAnimation();
        int piece = currentPlayerIndex;
        if (players.size() == 2 && currentPlayerIndex == 1) {
            piece = 2;
        }
        animateImage.setImageResource(board.tokenDrawables[piece]);
        return animateImage;
    }


    /**
     * Works like showMainPieceImage on animBackImage, but the token comes from the given seat
     * instead of currentPlayerIndex; the parameter itself is remapped to 2 for the second of two
     * players.
     */
    public final ImageView showPieceImage(int playerIndex) {
        animBackImage.clearAnimation();
        if (players.size() == 2 && playerIndex == 1) {
            playerIndex = 2;
        }
        animBackImage.setImageResource(board.tokenDrawables[playerIndex]);
        return animBackImage;
    }


    /**
     * Puts the current player's shadow drawable on altPieceImage, with the same two-player
     * mapping.
     */
    public final ImageView showAltPieceImage() {
        altPieceImage.clearAnimation();
        int piece = currentPlayerIndex;
        if (players.size() == 2 && currentPlayerIndex == 1) {
            piece = 2;
        }
        altPieceImage.setImageResource(board.shadowDrawables[piece]);
        return altPieceImage;
    }


    /**
     * playerIndex only selects which highlight image in playerImages changes; the drawable is
     * always the current player's token.
     */
    public final ImageView updatePieceImage(int playerIndex) {
        playerImages[playerIndex].clearAnimation();
        int piece = currentPlayerIndex;
        if (players.size() == 2 && currentPlayerIndex == 1) {
            piece = 2;
        }
        playerImages[playerIndex].setImageResource(board.tokenDrawables[piece]);
        return playerImages[playerIndex];
    }


    /**
     * Picks the icon from the active network: Wi-Fi or mobile when connected, the no-network icon
     * when there is none or it is not connected. A connected network of any other type leaves the
     * icon as it was.
     */
    public final void updateNetworkIcon() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();

        if (net != null && net.isConnected()) {
            if (net.getType() == ConnectivityManager.TYPE_WIFI) {
                networkIcon.setImageResource(R.drawable.ludo_wifi_network);
            } else if (net.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkIcon.setImageResource(R.drawable.ludo_mobile_network);
            }
        } else {
            networkIcon.setImageResource(R.drawable.ludo_no_network);
        }
    }

    /**
     * Builds a rectangle from the view's x and y to half its width and height further on, so
     * exactCenterX() lands a quarter of the width in from the left edge. Example: x 100 and width
     * 80 give right 140 and centre x 120. getX and getY include translation and are relative to
     * the parent.
     */
    public final Rect getViewRect(View v) {
        return new Rect(
                (int) v.getX(),
                (int) v.getY(),
                (int) v.getX() + v.getWidth() / 2,
                (int) v.getY() + v.getHeight() / 2
        );
    }


    /**
     * Hides the solo walkthrough image and the Lottie pointer that placeLottieOverCoin shows.
     */
    public final void hideOverlays() {
        diceImage2.setVisibility(View.GONE);
        lottieAnimation.setVisibility(View.GONE);
    }

    /**
     * Sizes the board from h, the height of board.cells[0][0], so it must run after the board is
     * measured. Example h = 40: boardSize 120, container 600, background 672, animateHeight 26,
     * inner circle 240, coinBottomMargin 10, verticalAxis 7, AppHelper default and fallback sizes
     * 52, pawn 16. It then appends one PlayerPointSpeed per match entry to players, so a second
     * call would add a second set, builds each seat's view, home frames and name panel, and sets
     * the dice, mover animation, scores, time limit and point values.
     */
    public final void layoutBoard() {
        int boardSize, boardContainerHeight, boardBackgroundHeight, animateHeight, verticalAxis, innerCircleSize;
        boardSize = board.cells[0][0].getHeight() * 3;
        boardContainerHeight = board.cells[0][0].getHeight() * 15;
        boardBackgroundHeight = (int) ((board.cells[0][0].getHeight()) * 16.8);
        animateHeight = (int) ((board.cells[0][0].getHeight()) * 0.65);
        innerCircleSize = board.cells[0][0].getHeight() * 6;
        coinBottomMargin = board.cells[0][0].getHeight() / 2 - 10;
        verticalAxis = board.cells[0][0].getHeight() / 4 - 3;

        // These AppHelper statics are read by updateCoinFromServer and by the coin layout methods
        // for a single coin's size.
        AppHelper.defaultSize = (int) (board.cells[0][0].getHeight() * 1.3);
        AppHelper.fallbackSize = (int) (board.cells[0][0].getHeight() * 1.3);

        pawnWidth = (int) ((float) pawnWidthPercent / 100 * board.cells[0][0].getHeight());
        pawnHeight = (int) ((float) pawnHeightPercent / 100 * board.cells[0][0].getHeight());

        RelativeLayout.LayoutParams animIconParams = new RelativeLayout.LayoutParams(AppHelper.defaultSize,
                AppHelper.fallbackSize);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams coinParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // layoutParams lifts content by coinBottomMargin and is shared by animationView, the
        // highlight images and anim_back; coinParams insets animation_player by verticalAxis on
        // every side.
        layoutParams.setMargins(0, 0, 0, coinBottomMargin);
        coinParams.setMargins(verticalAxis, verticalAxis, verticalAxis, verticalAxis);

        animationView.setLayoutParams(layoutParams);
        for (ImageView imageView : playerImages)
            imageView.setLayoutParams(layoutParams);
        // animIconParams is one object shared by every highlight layout and the mover layouts, so
        // all get the same 1.3-cell square.
        for (LinearLayout coinPlayerLayout : coinLayouts)
            coinPlayerLayout.setLayoutParams(animIconParams);
        animation_player.setLayoutParams(coinParams);
        anim_back.setLayoutParams(layoutParams);
        moverLayout.setLayoutParams(animIconParams);
        coinView.setLayoutParams(animIconParams);
        embKeys.setLayoutParams(animIconParams);

        int cellHeight = board.cells[0][0].getHeight();

        // An entry with an empty userId still gets a placeholder PlayerPointSpeed with no click
        // handlers, so indices in players stay equal to match entry indices.
        for (int index = 0; index < o5_2.c(matchData); index++) {
            UserData userData = (UserData) o5_2.f(matchData, index);
            if (!userData.getUserId().isEmpty())
                players.add(
                        new PlayerPointSpeed(userData.getUserId(), userData.getUserName(),
                                userData.getUserImage(), this, index, cellHeight, new CoinAClickHandler(this, index),
                                new CoinBClickHandler(this, index), new CoinCClickHandler(this, index),
                                new CoinDClickHandler(this, index)));
            else
                players.add(
                        new PlayerPointSpeed("", "", "", this, 0, 0, null, null, null, null));
        }
        // The visible board area is a square of 15 cell heights centred in its parent.
        RelativeLayout.LayoutParams boardRelParams = new RelativeLayout.LayoutParams(boardContainerHeight,
                boardContainerHeight);
        boardRelParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        relLayVisible.setLayoutParams(boardRelParams);
        RelativeLayout.LayoutParams layoutParamsBoard = (RelativeLayout.LayoutParams) relLayBoard.getLayoutParams();

        // relLayBoard is as tall as the board background plus 103 dp above and 103 dp below.
        layoutParamsBoard.height = AppHelper.getInstance().dpToPx(ActivityPointSpeedLudoBoard.this, 103.0F) * 2
                + boardBackgroundHeight;

        relLayBoard.setLayoutParams(layoutParamsBoard);

        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                boardBackgroundHeight);
        // The background is aligned to rl_board's top and pulled up by animateHeight, so it starts
        // 0.65 of a cell above the board.
        bgParams.addRule(RelativeLayout.ALIGN_TOP, R.id.rl_board);
        bgParams.topMargin = -animateHeight;

        boardBackGroundImage.setLayoutParams(bgParams);

        // exoKeys becomes a centred square of three cells.
        RelativeLayout.LayoutParams exoParams = new RelativeLayout.LayoutParams(boardSize, boardSize);
        exoParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        exoKeys.setLayoutParams(exoParams);

        // Each of the four seat containers becomes a square of six cells; the four blocks differ
        // only in the index.
        RelativeLayout.LayoutParams l1Params = (RelativeLayout.LayoutParams) playerImageLayouts.get(0).getLayoutParams();
        l1Params.height = innerCircleSize;
        l1Params.width = innerCircleSize;
        playerImageLayouts.get(0).setLayoutParams(l1Params);

        RelativeLayout.LayoutParams l2Params = (RelativeLayout.LayoutParams) playerImageLayouts.get(1).getLayoutParams();
        l2Params.height = innerCircleSize;
        l2Params.width = innerCircleSize;
        playerImageLayouts.get(1).setLayoutParams(l2Params);

        RelativeLayout.LayoutParams l3Params = (RelativeLayout.LayoutParams) playerImageLayouts.get(2).getLayoutParams();
        l3Params.height = innerCircleSize;
        l3Params.width = innerCircleSize;
        playerImageLayouts.get(2).setLayoutParams(l3Params);

        RelativeLayout.LayoutParams l4Params = (RelativeLayout.LayoutParams) playerImageLayouts.get(3).getLayoutParams();
        l4Params.height = innerCircleSize;
        l4Params.width = innerCircleSize;
        playerImageLayouts.get(3).setLayoutParams(l4Params);

        AppHelper.getInstance().dpToPx(ActivityPointSpeedLudoBoard.this, 84.0F);
        AppHelper.getInstance().dpToPx(ActivityPointSpeedLudoBoard.this, 76.0F);

        if (boardHeight * 2 > boardWidth) {
            AppHelper.getInstance().dpToPx(ActivityPointSpeedLudoBoard.this, 62.0F);
            AppHelper.getInstance().dpToPx(ActivityPointSpeedLudoBoard.this, 55.0F);
        }

        // The second pass over match entries builds each seat's view; it reads players, so the
        // first loop must finish first.
        for (int index = 0; index < o5_2.c(matchData); index++) {

            LayoutInflater inflater = getLayoutInflater();
            View playerView = inflater.inflate(R.layout.layot_player_speed, null, false);

            RelativeLayout linContainer = playerView.findViewById(R.id.lnr_player);
            LinearLayout background = playerView.findViewById(R.id.lnr_border);
            CardView linBorder = playerView.findViewById(R.id.crd_player);
            ImageView flCenterIconCrd = playerView.findViewById(R.id.frame_highlight);
            ConstraintLayout linPlayer = playerView.findViewById(R.id.consPlayerContainer);
            TextView textView = playerView.findViewById(R.id.txt_score_val);
            View mainLayoutBG = playerView.findViewById(R.id.viewBg);
            TextView colorText = playerView.findViewById(R.id.txt_mover);

            // Only seat 0's mover label gets the LocationCaptureListener.
            if (index == 0)
                colorText.getViewTreeObserver().addOnGlobalLayoutListener(new LocationCaptureListener(this, colorText));

            Group scoreGroup = playerView.findViewById(R.id.score_group);

            // The score text, score group and card are tagged with the userId; updateScores,
            // refreshPlayerViews and showScorePopup find a seat's views by this tag, and empty
            // seats get an empty tag.
            textView.setTag(((UserData) o5_2.f(matchData, index)).getUserId());
            scoreGroup.setTag(((UserData) o5_2.f(matchData, index)).getUserId());
            linBorder.setTag(((UserData) o5_2.f(matchData, index)).getUserId());

            // playerViews, groupViews and cardViews are appended in match entry order, so index i
            // in each refers to entry i.
            playerViews.add(textView);
            groupViews.add(scoreGroup);
            cardViews.add(linBorder);

            coinContainers[index] = linContainer;

            FrameLayout framePlayer1 = playerView.findViewById(R.id.imgPlayer1);
            FrameLayout framePlayer2 = playerView.findViewById(R.id.imgPlayer2);
            FrameLayout framePlayer3 = playerView.findViewById(R.id.imgPlayer3);
            FrameLayout framePlayer4 = playerView.findViewById(R.id.imgPlayer4);

            // In a two-player match the second player uses the third colour slot
            int matchPlayerID = index;

            if (players.size() == 2 && index == 1)
                matchPlayerID = 2;

            // Border colour, tint and home frame backgrounds all come from the mapped colour slot
            // matchPlayerID.
            colorText.setTextColor(board.borderColors[matchPlayerID]);
            textView.setTextColor(board.borderColors[matchPlayerID]);
            // The colour filter is applied to the current state of the background drawable only.
            mainLayoutBG.getBackground().getCurrent().setColorFilter(board.tintColors[matchPlayerID], PorterDuff.Mode.SRC_ATOP);

            framePlayer1.setBackgroundResource(board.homeBackgrounds[matchPlayerID]);
            framePlayer2.setBackgroundResource(board.homeBackgrounds[matchPlayerID]);
            framePlayer3.setBackgroundResource(board.homeBackgrounds[matchPlayerID]);
            framePlayer4.setBackgroundResource(board.homeBackgrounds[matchPlayerID]);

            setPlayerBackground(matchPlayerID, linBorder);

            background.setBackgroundResource(board.boardBackgrounds[matchPlayerID]);

            // In solo mode the mover label is hidden on every seat and the background panel on
            // every seat except 0.
            if (isSoloMode) {
                colorText.setVisibility(View.GONE);
                if (index != 0)
                    mainLayoutBG.setVisibility(View.GONE);
            }

            if (!isSoloMode) {
                // userNo 1 to 4 picks the label text; any other value leaves the inflated text.
                int userNo = ((UserData) o5_2.f(matchData, index)).getUserNo();
                if (userNo == 1)
                    colorText.setText("First Mover");
                else if (userNo == 2)
                    colorText.setText("Second Mover");
                else if (userNo == 3)
                    colorText.setText("Third Mover");
                else if (userNo == 4)
                    colorText.setText("Fourth Mover");
            }

            scoreGroup.setVisibility(View.GONE);

            if (!((UserData) o5_2.f(matchData, index)).getUserId().isEmpty()) {
                // The four coin views go into home frames 1 to 4 with the mapped token; the same
                // getters are called again below to centre each coin and give its image a bottom
                // margin of coinBottomMargin.
                framePlayer1.addView(players.get(index).getCoinAView(board.tokenDrawables[matchPlayerID], false));
                framePlayer2.addView(players.get(index).getCoinBView(board.tokenDrawables[matchPlayerID], false));
                framePlayer3.addView(players.get(index).getCoinCView(board.tokenDrawables[matchPlayerID], false));
                framePlayer4.addView(players.get(index).getCoinDView(board.tokenDrawables[matchPlayerID], false));

                setPlayerBackground(matchPlayerID, linBorder);

                // flParam is taken from coin A's layout params and then assigned to all four coin
                // views, so they share one params object.
                FrameLayout.LayoutParams flParam = (FrameLayout.LayoutParams) players.get(index).getCoinAView(board.tokenDrawables[matchPlayerID], false).getLayoutParams();
                flParam.gravity = Gravity.CENTER;

                ImageView pawn1View = players.get(index).getCoinAView(board.tokenDrawables[matchPlayerID], false).findViewById(R.id.img_player);
                ImageView pawn2View = players.get(index).getCoinBView(board.tokenDrawables[matchPlayerID], false).findViewById(R.id.img_player);
                ImageView pawn3View = players.get(index).getCoinCView(board.tokenDrawables[matchPlayerID], false).findViewById(R.id.img_player);
                ImageView pawn4View = players.get(index).getCoinDView(board.tokenDrawables[matchPlayerID], false).findViewById(R.id.img_player);

                LinearLayout.LayoutParams pawn1Params = (LinearLayout.LayoutParams) pawn1View.getLayoutParams();
                LinearLayout.LayoutParams pawn2Params = (LinearLayout.LayoutParams) pawn2View.getLayoutParams();
                LinearLayout.LayoutParams pawn3Params = (LinearLayout.LayoutParams) pawn3View.getLayoutParams();
                LinearLayout.LayoutParams pawn4Params = (LinearLayout.LayoutParams) pawn4View.getLayoutParams();

                pawn1Params.setMargins(0, 0, 0, coinBottomMargin);
                pawn2Params.setMargins(0, 0, 0, coinBottomMargin);
                pawn3Params.setMargins(0, 0, 0, coinBottomMargin);
                pawn4Params.setMargins(0, 0, 0, coinBottomMargin);

                pawn1View.setLayoutParams(pawn1Params);
                pawn2View.setLayoutParams(pawn2Params);
                pawn3View.setLayoutParams(pawn3Params);
                pawn4View.setLayoutParams(pawn4Params);

                players.get(index).getCoinAView(board.tokenDrawables[matchPlayerID], false).setLayoutParams(flParam);
                players.get(index).getCoinBView(board.tokenDrawables[matchPlayerID], false).setLayoutParams(flParam);
                players.get(index).getCoinCView(board.tokenDrawables[matchPlayerID], false).setLayoutParams(flParam);
                players.get(index).getCoinDView(board.tokenDrawables[matchPlayerID], false).setLayoutParams(flParam);

                // cellLayouts[index][c] becomes coin c's home frame, read by updateCoinFromServer
                // and refreshPlayerViews; seats without a user keep null entries.
                cellLayouts[index][0] = framePlayer1;
                cellLayouts[index][1] = framePlayer2;
                cellLayouts[index][2] = framePlayer3;
                cellLayouts[index][3] = framePlayer4;

                // The player view is sized to the inner circle only for seats with a user.
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(innerCircleSize, innerCircleSize);
                playerView.setLayoutParams(lparams);
            }

            // With two entries the second goes into seat container 2, the opposite corner, and
            // into boardPanels[2]; otherwise entry i goes into container i.
            if (o5_2.c(matchData) == 2) {
                if (index == 0) {
                    playerImageLayouts.get(index).addView(playerView);
                    boardPanels[index] = linPlayer;
                } else if (index == 1) {
                    boardPanels[2] = linPlayer;
                    playerImageLayouts.get(2).addView(playerView);
                }
            } else {
                boardPanels[index] = linPlayer;
                playerImageLayouts.get(index).addView(playerView);
            }

            if (!((UserData) o5_2.f(matchData, index)).getUserId().isEmpty()) {
                View imgView;

                // Entries 1 and 4 use the player_name_view layout; all others use the rtl variant.
                if (index == 1 || index == 4)
                    imgView = getLayoutInflater().inflate(R.layout.player_name_view,
                            null, false);
                else
                    imgView = getLayoutInflater().inflate(R.layout.player_name_view_rtl,
                            null, false);

                TextView textViewPlayerName = imgView.findViewById(R.id.txtplayername);
                ImageView imageViewPlayerImage = imgView.findViewById(R.id.image);
                ProgressBar progressBar = imgView.findViewById(R.id.sprogressbar);
                LinearLayout lnrChancePlayer = imgView.findViewById(R.id.lnr_chance_player);
                ImageView imgDice = imgView.findViewById(R.id.user_dice);
                ImageView imgChat = imgView.findViewById(R.id.img_chat);
                RelativeLayout lllay = imgView.findViewById(R.id.rl_chat);
                LinearLayout lnr_coming_dice_right = imgView.findViewById(R.id.lnr_coming_dice_right);
                LinearLayout lnr_coming_dice_left = imgView.findViewById(R.id.lnr_coming_dice_left);

                if (isTournament)
                    imgChat.setColorFilter(Color.parseColor("#C6A9E0"), PorterDuff.Mode.SRC_ATOP);

                // The lives row, progress bar and dice image are stored by entry index; startTurn,
                // updatePlayerLives and disableButtons read them by that index.
                chanceLayouts[index] = lnrChancePlayer;
                if (o5_2.v("userId",
                        ((UserData) o5_2.f(matchData, index)).getUserId())) {
                    lllay.setVisibility(View.GONE);
                }
                // The dice indicator goes on the right for seat 0, and for seat 1 when more than
                // two players are present. The two-player second seat and seats 2 and 3 use the
                // left one. Any other index leaves comingDiceLayouts unset.
                if (index == 0 || (players.size() != 2 && index == 1)) {
                    comingDiceLayouts[index] = lnr_coming_dice_right;
                } else if ((players.size() == 2 && index == 1) || index == 2 || index == 3) {
                    comingDiceLayouts[index] = lnr_coming_dice_left;
                }
                // Tapping the avatar passes the entry index to UserIdCheckClickListener.
                imageViewPlayerImage.setOnClickListener(new UserIdCheckClickListener(this, index));
                imgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                progressBars[index] = progressBar;
                avatarImages[index] = imgDice;
                textViewPlayerName.setText(((UserData) o5_2.f(matchData, index)).getUserName());
                // An empty image URL shows the default avatar; otherwise Picasso loads the URL
                // with the avatar as placeholder.
                if (((UserData) o5_2.f(matchData, index)).getUserImage().isEmpty())
                    imageViewPlayerImage.setImageResource(R.drawable.avatar);
                else {
                    RequestCreator imageRequest = Picasso.get().load(((UserData) o5_2.f(matchData, index))
                            .getUserImage());
                    imageRequest.placeholder(getResources().getDrawable(R.drawable.avatar));
                    imageRequest.into(imageViewPlayerImage, null);
                }
                // Name panels follow the same two-player mapping as the seat views: entry 1 goes
                // into diceViewGroups[2].
                if (o5_2.c(matchData) == 2) {
                    if (index == 0) {
                        diceViewGroups.get(index).addView(imgView);
                    } else if (index == 1) {
                        diceViewGroups.get(2).addView(imgView);
                    }

                } else
                    diceViewGroups.get(index).addView(imgView);
            }
        }

        // Seats left empty still get a placeholder player view
        for (int index = 0; index < playerImageLayouts.size(); index++) {

            if (playerImageLayouts.get(index).getChildCount() == 0) {
                LayoutInflater inflater = getLayoutInflater();
                View playerView = inflater.inflate(R.layout.layot_player_speed, null, false);

                RelativeLayout linContainer = playerView.findViewById(R.id.lnr_player);
                LinearLayout background = playerView.findViewById(R.id.lnr_border);
                CardView linBorder = playerView.findViewById(R.id.crd_player);
                ConstraintLayout linPlayer = playerView.findViewById(R.id.consPlayerContainer);
                FrameLayout framePlayer1 = playerView.findViewById(R.id.imgPlayer1);
                FrameLayout framePlayer2 = playerView.findViewById(R.id.imgPlayer2);
                FrameLayout framePlayer3 = playerView.findViewById(R.id.imgPlayer3);
                FrameLayout framePlayer4 = playerView.findViewById(R.id.imgPlayer4);

                // Placeholder seats take colours straight from their container index, since no
                // entry is mapped to them.
                setPlayerBackground(index, linBorder);

                framePlayer1.setBackgroundResource(board.homeBackgrounds[index]);
                framePlayer2.setBackgroundResource(board.homeBackgrounds[index]);
                framePlayer3.setBackgroundResource(board.homeBackgrounds[index]);
                framePlayer4.setBackgroundResource(board.homeBackgrounds[index]);
                background.setBackgroundResource(board.boardBackgrounds[index]);

                // boardPanels is filled here too, so buildBoardLayouts finds a panel for all four
                // sides.
                boardPanels[index] = linPlayer;
                playerImageLayouts.get(index).addView(playerView);
            }
        }

        // This runs after all seats are built, so currentPlayerIndex must point to a seat that has
        // an avatarImages entry. A placeholder seat leaves that entry null.
        avatarImages[currentPlayerIndex].setOnClickListener(new ButtonClickListener(this, 4));
        // Tapping the central dice image runs ButtonClickListener code 5, while the seat dice uses
        // code 4.
        diceImage.setOnClickListener(new ButtonClickListener(this, 5));

        // Every seat dice starts disabled; startTurn enables the local user's dice on their turn.
        disableButtons();

        // In solo mode the central dice also starts disabled and shows face 6.
        if (isSoloMode) {
            diceImage.setEnabled(false);
            diceImage.setImageResource(diceDrawables[5]);
        }

        // The current seat's dice shows face 6, which is diceDrawables index 5.
        avatarImages[currentPlayerIndex].setImageResource(diceDrawables[5]);

        updateScores(matchData.getData().getUsers());

        // The mover layout is placed at the cell of path step 1 and then animated to step 2, both
        // taken from seat 0's path through getMoveIndex(0, ...).
        LayeredBackgroundFrame previousCell = (LayeredBackgroundFrame) board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(0, 1));
        LayeredBackgroundFrame currentCell = (LayeredBackgroundFrame) board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(0, 2));

        // x is the cell's getViewRect centre minus pawnWidth; AnimationHelper.animateToY handles y
        // with zero duration.
        ViewPropertyAnimator localViewPropertyAnimator = moverLayout.animate().x(getViewRect(previousCell).exactCenterX() - pawnWidth);
        AnimationHelper.animateToY(getViewRect(previousCell).exactCenterY(), pawnHeight, localViewPropertyAnimator, 0L);
        // Each piece image is made visible and then invisible at once, so the visible result is
        // that its drawable becomes the current player's token and it ends hidden.
        showMainPieceImage().setVisibility(View.VISIBLE);
        showMainPieceImage().setVisibility(View.INVISIBLE);
        moverLayout.animate()
                .x(getViewRect(currentCell).exactCenterX() - pawnWidth)
                .y(getViewRect(currentCell).exactCenterY() - pawnHeight)
                .setDuration(animationDuration)
                .start();
        showAltPieceImage().setVisibility(View.VISIBLE);
        showAltPieceImage().setVisibility(View.INVISIBLE);

        // The time limit is kept as the string the server sent.
        maxTime = matchData.getData().getSpeedModeMaxTime();

        // The five point values come from the server's score config; if a getter throws, the
        // values not yet assigned keep their field defaults (20, 20, 1, 50, 50, and null for
        // onCapturePoints).
        try {
            onCapturePoints = matchData.getData().getSpeedModeScoreConfig().getOnCapture();
            gotCapturedPoints = matchData.getData().getSpeedModeScoreConfig().getGotCaptured();
            perSquarePoints = matchData.getData().getSpeedModeScoreConfig().getPerSquareMoved();
            firstCoinHomePoints = matchData.getData().getSpeedModeScoreConfig().getFirstCoinInHome();
            secondCoinHomePoints = matchData.getData().getSpeedModeScoreConfig().getSecondCoinInHome();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Solo mode shows the score, high score and action layouts and hides the per-seat name
        // panels; multiplayer hides the solo layouts.
        if (isSoloMode) {
            scoreLinearLayout.setVisibility(View.VISIBLE);
            scoreFrameLayout.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            lnr_coming_dice.setVisibility(View.INVISIBLE);
            for (View view : diceViewGroups)
                view.setVisibility(View.GONE);
        } else {
            scoreLinearLayout.setVisibility(View.GONE);
            scoreFrameLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True when val appears in the current player's safeZones, whichever seat the tested coin
     * belongs to.
     */
    public final boolean isSafeZone(int val) {
        for (int i : players.get(currentPlayerIndex).safeZones) {
            if (i == val) {
                return true;
            }
        }
        return false;
    }

    /**
     * Re-lays out the coins in one frame after a coin was added or removed. Board cells first go
     * through refreshCell, and the colours on the cell are counted from coinCounts. Coins are
     * positioned only while fewer than two colours count: one coin is centred at 1.3 cells, two
     * sit side by side at half width, three or four form a 2x2 grid, more keep half-width frames.
     * Home frames are not LayeredBackgroundFrame, count zero colours and always take these
     * layouts.
     */
    public final void manageCoinsOnBoard(FrameLayout layout) {
        try {
            // cachedViews is shared with manageCoinsOnBoardGroup and moveCoinToPosition, so it is
            // cleared before use here.
            cachedViews.clear();
            View view;
            if (layout instanceof LayeredBackgroundFrame) {
                refreshCell((LayeredBackgroundFrame) layout);
            }
            if (layout.getChildCount() > 1) {
                final int cellHeight = layout.getHeight();
                // The default frame for a crowded cell is half the cell height wide and the full
                // height tall.
                int cellWidth = layout.getHeight() / 2;
                int pos = 0;
                if (layout.getChildCount() == 2) {
                    cellWidth = layout.getHeight() / 2;
                    pos = layout.getHeight() / 2;
                }
                ArrayList<Integer> players_ids = new ArrayList<>();
                int totalActivePlayer = 0;
                // Colours are counted from coinCounts as refreshCell left it; on a cell that is
                // not safe, refreshCell does not rebuild the array.
                if (layout instanceof LayeredBackgroundFrame) {
                    // count the players that still have coins in play
                    for (int coinCount : coinCounts) {
                        if (Integer.valueOf(coinCount) > 0) {
                            totalActivePlayer++;
                        }
                    }
                    // collect the distinct player tags on this cell
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        // players_ids collects distinct image tags in child order; each child must
                        // contain an img_player view.
                        ImageView dice = (ImageView) layout.getChildAt(i).findViewById(R.id.img_player);
                        if (players_ids.size() == 0) {
                            players_ids.add((Integer) dice.getTag());
                        } else {
                            boolean isExist = false;
                            for (Integer playerId : players_ids) {
                                if (playerId.equals(dice.getTag())) {
                                    isExist = true;
                                }
                            }
                            if (!isExist) {
                                players_ids.add((Integer) dice.getTag());
                            }
                        }
                    }
                }

                if (totalActivePlayer < 2) {
                    FrameLayout.LayoutParams relativeLayoutLayoutParams;
                    int playerTag = 0;
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        view = layout.getChildAt(i);
                        ImageView dice = (ImageView) view.findViewById(R.id.img_player);
                        if (dice != null) {
                            // Two coins: each frame is h/2 wide and h tall, the second moved right
                            // by h/2. Example h = 40: frames 20x40 at left 0 and left 20.
                            relativeLayoutLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            layoutParams.bottomMargin = 0;
                            if (layout.getChildCount() == 2) {
                                pos = layout.getHeight() / 2;
                                if (i == 0) {
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = 0;
                                } else if (i == 1) {
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = pos;
                                }
                            } else if (layout.getChildCount() > 4) {
                                if (totalActivePlayer == 2) {
                                    pos = layout.getHeight() / 2;
                                    // coins with the first tag seen stay left, the others move to the right half
                                    if (playerTag == 0)
                                        playerTag = (int) dice.getTag();
                                    if (((int) dice.getTag()) == playerTag) {
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = 0;
                                    } else {
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = pos;
                                    }
                                }
                                // With three or four colours each colour takes a grid corner by
                                // its position in players_ids, not by child index.
                                if (totalActivePlayer == 3) {

                                    relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                            layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                                    relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                    pos = layout.getHeight() / 3;
                                    int pos2 = layout.getHeight() / 8;
                                    playerTag = (int) dice.getTag();
                                    if (players_ids.get(0).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = -pos2;
                                    } else if (players_ids.get(1).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                    } else if (players_ids.get(2).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin - pos2;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = pos;
                                        relativeLayoutLayoutParams.leftMargin = -pos2;
                                    }
                                } else if (totalActivePlayer == 4) {

                                    relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                            layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                                    relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                    pos = layout.getHeight() / 3;
                                    int pos2 = layout.getHeight() / 8;
                                    playerTag = (int) dice.getTag();
                                    if (players_ids.get(0).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = -pos2;
                                    } else if (players_ids.get(1).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = 0;
                                        relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                    } else if (players_ids.get(2).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin - pos2;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = pos;
                                        relativeLayoutLayoutParams.leftMargin = -pos2;
                                    } else if (players_ids.get(3).equals(playerTag)) {
                                        layoutParams.bottomMargin = coinBottomMargin - pos2;
                                        relativeLayoutLayoutParams.bottomMargin = 0;
                                        relativeLayoutLayoutParams.rightMargin = 0;
                                        relativeLayoutLayoutParams.topMargin = pos;
                                        relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                    }

                                }

                            } else {

                                // Three or four coins form a 2x2 grid of images sized h -
                                // (int)(0.3h). Example h = 40: image 28, pos 13, pos2 5, so the
                                // top row sits at left -5 and 18 and the bottom row 13 px lower,
                                // with an image margin of coinBottomMargin - 5.
                                relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                        layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                                relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                pos = layout.getHeight() / 3;
                                int pos2 = layout.getHeight() / 8;
                                if (i == 0) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                    // Each placed view is cached so the grid can be re-added in a
                                    // fixed order.
                                    cachedViews.add(view);
                                } else if (i == 1) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                    cachedViews.add(view);
                                } else if (i == 2) {
                                    layoutParams.bottomMargin = coinBottomMargin - pos2;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = pos;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                    cachedViews.add(view);
                                } else if (i == 3) {
                                    layoutParams.bottomMargin = coinBottomMargin - pos2;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = pos;
                                    relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                    cachedViews.add(view);
                                }


                            }
                            dice.setLayoutParams(layoutParams);
                            view.setLayoutParams(relativeLayoutLayoutParams);

                        }
                    }
                }
                // Re-adding happens only when every child was cached; views 2 and 3, the lower
                // grid row, are added last and also brought to front.
                if ((layout.getChildCount() == 3 || layout.getChildCount() == 4) && cachedViews.size() == layout.getChildCount()) {
                    layout.removeAllViews();
                    for (int i = 0; i < cachedViews.size(); i++) {
                        if (i == 2 || i == 3) {
                            cachedViews.get(i).bringToFront();
                        }
                        layout.addView(cachedViews.get(i));
                    }
                }
            } else {
                // A single coin gets a fallbackSize by defaultSize frame centred in the cell, with
                // its image lifted by coinBottomMargin.
                if (layout.getChildCount() == 1) {
                    view = layout.getChildAt(0);
                    FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(AppHelper.fallbackSize,
                            AppHelper.defaultSize);
                    ImageView dice = (ImageView) view.findViewById(R.id.img_player);
                    if (dice != null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.bottomMargin = coinBottomMargin;
                        layoutParams.rightMargin = 0;
                        layoutParams.topMargin = 0;
                        layoutParams.leftMargin = 0;
                        dice.setLayoutParams(layoutParams);
                        relativeLayoutLayoutParams.gravity = Gravity.CENTER;
                        view.setLayoutParams(relativeLayoutLayoutParams);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are logged and reported; the cell may then be left partly laid out.
            Log.e("manageCoinsOnBoard", e.toString());
            FirebaseCrashlytics.getInstance().setCustomKey("Manage Coin", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Board-cell version of manageCoinsOnBoard: it always calls refreshCell and applies the
     * crowded layouts whatever the number of colours. With more than four coins, two colours split
     * into left and right halves and three or four colours each take a grid corner in first-seen
     * tag order. Example with three colours on a 40 px cell: the first colour at left -5, the
     * second at 18, the third at left -5 and top 13.
     */
    public final void manageCoinsOnBoardGroup(LayeredBackgroundFrame layout) {
        // Cleared outside the try, before refreshCell, because the reorder step below adds every
        // cached view back to the cell.
        cachedViews.clear();
        try {
            View v;
            refreshCell(layout);
            if (layout.getChildCount() > 1) {
                final int h = layout.getHeight();
                int w = layout.getHeight() / 2;
                int pos = 0;
                if (layout.getChildCount() == 2) {
                    w = layout.getHeight() / 2;
                    pos = layout.getHeight() / 2;
                }
                ArrayList<Integer> players_ids = new ArrayList<>();
                int totalActivePlayer = 0;
                // count the players that still have coins in play
                for (int coinCount : coinCounts) {
                    if (Integer.valueOf(coinCount) > 0) {
                        totalActivePlayer++;
                    }
                }
                // collect the distinct player tags on this cell
                for (int i = 0; i < layout.getChildCount(); i++) {
                    // Every child is expected to contain img_player with an Integer tag.
                    ImageView dice = (ImageView) layout.getChildAt(i).findViewById(R.id.img_player);

                    if (players_ids.size() == 0) {
                        players_ids.add((Integer) dice.getTag());
                    } else {
                        boolean isExist = false;
                        for (Integer playerId : players_ids) {
                            if (playerId.equals(dice.getTag())) {
                                isExist = true;
                            }
                        }
                        if (!isExist) {
                            players_ids.add((Integer) dice.getTag());
                        }
                    }
                }

                FrameLayout.LayoutParams relativeLayoutLayoutParams;
                int playerTag = 0;
                for (int i = 0; i < layout.getChildCount(); i++) {
                    v = layout.getChildAt(i);
                    ImageView dice = (ImageView) v.findViewById(R.id.img_player);
                    if (dice != null) {
                        // Two coins split the cell into two h/2-wide frames, the second shifted
                        // right by h/2.
                        relativeLayoutLayoutParams = new FrameLayout.LayoutParams(w, h);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.bottomMargin = 0;
                        if (layout.getChildCount() == 2) {
                            pos = layout.getHeight() / 2;
                            if (i == 0) {
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = 0;
                                relativeLayoutLayoutParams.leftMargin = 0;
                            } else if (i == 1) {
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = 0;
                                relativeLayoutLayoutParams.leftMargin = pos;
                            }
                        } else if (layout.getChildCount() > 4) {
                            // Two colours among five or more coins: coins with the first tag
                            // stored in playerTag stay left, the rest take the right half.
                            if (totalActivePlayer == 2) {
                                pos = layout.getHeight() / 2;
                                // coins with the first tag seen stay left, the others move to the right half
                                if (playerTag == 0)
                                    playerTag = (int) dice.getTag();
                                if (((int) dice.getTag()) == playerTag) {
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = 0;
                                } else {
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = pos;
                                }
                            }
                            // Three colours share the grid: first, second and third tag in
                            // players_ids take top-left, top-right and bottom-left.
                            if (totalActivePlayer == 3) {

                                relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                        layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                                relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                pos = layout.getHeight() / 3;
                                int pos2 = layout.getHeight() / 8;
                                playerTag = (int) dice.getTag();
                                if (players_ids.get(0).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                } else if (players_ids.get(1).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                } else if (players_ids.get(2).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin - pos2;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = pos;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                }
                            } else if (totalActivePlayer == 4) {

                                relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                        layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                                relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                pos = layout.getHeight() / 3;
                                int pos2 = layout.getHeight() / 8;
                                playerTag = (int) dice.getTag();
                                if (players_ids.get(0).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                } else if (players_ids.get(1).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = 0;
                                    relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                } else if (players_ids.get(2).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin - pos2;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = pos;
                                    relativeLayoutLayoutParams.leftMargin = -pos2;
                                } else if (players_ids.get(3).equals(playerTag)) {
                                    layoutParams.bottomMargin = coinBottomMargin - pos2;
                                    relativeLayoutLayoutParams.bottomMargin = 0;
                                    relativeLayoutLayoutParams.rightMargin = 0;
                                    relativeLayoutLayoutParams.topMargin = pos;
                                    relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                }

                            }

                        } else {

                            // Three or four coins take fixed corners by child index and are cached
                            // for the reorder below.
                            relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams = new LinearLayout.LayoutParams(layout.getHeight() - ((int) (layout.getHeight() * 0.3f)),
                                    layout.getHeight() - ((int) (layout.getHeight() * 0.3f)));
                            relativeLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                            layoutParams.gravity = Gravity.CENTER_VERTICAL;
                            pos = layout.getHeight() / 3;
                            int pos2 = layout.getHeight() / 8;
                            if (i == 0) {
                                layoutParams.bottomMargin = coinBottomMargin;
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = 0;
                                relativeLayoutLayoutParams.leftMargin = -pos2;
                                cachedViews.add(v);
                            } else if (i == 1) {
                                layoutParams.bottomMargin = coinBottomMargin;
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = 0;
                                relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                cachedViews.add(v);
                            } else if (i == 2) {
                                layoutParams.bottomMargin = coinBottomMargin - pos2;
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = pos;
                                relativeLayoutLayoutParams.leftMargin = -pos2;
                                cachedViews.add(v);
                            } else if (i == 3) {
                                layoutParams.bottomMargin = coinBottomMargin - pos2;
                                relativeLayoutLayoutParams.bottomMargin = 0;
                                relativeLayoutLayoutParams.rightMargin = 0;
                                relativeLayoutLayoutParams.topMargin = pos;
                                relativeLayoutLayoutParams.leftMargin = pos + pos2;
                                cachedViews.add(v);
                            }


                        }
                        dice.setLayoutParams(layoutParams);
                        v.setLayoutParams(relativeLayoutLayoutParams);

                    }
                }
                // Every child is removed and only cachedViews are added back, so each child must
                // have an img_player view to return to the cell.
                if (layout.getChildCount() == 3 || layout.getChildCount() == 4) {
                    layout.removeAllViews();
                    for (int i = 0; i < cachedViews.size(); i++) {
                        if (i == 2 || i == 3) {
                            cachedViews.get(i).bringToFront();
                        }
                        layout.addView(cachedViews.get(i));
                    }
                }
            } else {
                if (layout.getChildCount() == 1) {
                    v = layout.getChildAt(0);
                    // A single coin returns to the centred 1.3-cell frame with its image lifted by
                    // coinBottomMargin.
                    FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(AppHelper.fallbackSize,
                            AppHelper.defaultSize);
                    ImageView dice = (ImageView) v.findViewById(R.id.img_player);
                    if (dice != null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.bottomMargin = coinBottomMargin;
                        layoutParams.rightMargin = 0;
                        layoutParams.topMargin = 0;
                        layoutParams.leftMargin = 0;
                        dice.setLayoutParams(layoutParams);
                        relativeLayoutLayoutParams.gravity = Gravity.CENTER;
                        v.setLayoutParams(relativeLayoutLayoutParams);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are logged and sent to Crashlytics under the Manage Coin key.
            Log.e("Manage Coi", e.toString());
            FirebaseCrashlytics.getInstance().setCustomKey("Manage Coin", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Floats a score change above a seat's score text. The seat is the playerViews entry tagged
     * with the userId of userids.get(winner); without a match nothing is shown. rank is displayed
     * as given, but with its sign removed it is compared with "0", so "+0" and "-0" show nothing
     * while "+4" shows.
     */
    public final void showScorePopup(ArrayList<PlayerPointSpeed> userids, int winner, String rank, boolean isAddScore) {
        View my = null;
        for (int trn = 0; trn < o5_2.c(matchData); trn++) {
            for (int i = 0; i < playerViews.size(); i++) {
                if (playerViews.get(i).getTag().equals(userids.get(winner).getUserId())) {
                    my = playerViews.get(i);
                }
            }
        }
        if (my == null)
            return;

        String val = rank.contains("+") ? rank.replace("+", "") : (rank.contains("-") ? rank.replace("-", "") : rank);
        if (val.equals("0"))
            return;
        // The popup is added to mainLayout, green for additions and red otherwise.
        final TextView score = (TextView) getLayoutInflater().inflate(R.layout.ludo_speed_score, null, false);
        score.setElevation(10);
        if(isAddScore)
            score.setTextColor(getResources().getColor(R.color.text_green));
        else
            score.setTextColor(getResources().getColor(R.color.red));
        score.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        mainLayout.addView(score);

        int[] positions = new int[2];

        my.getLocationInWindow(positions);
        float width = positions[0] + 0;

        // TranslateAnimation deltas are pixels from the popup's own layout spot, the top-left of
        // mainLayout, so the window coordinates of the score text are used directly. It rises from
        // 1.8 cells above the text to 250 px above it; example: a 40 px cell and text at y 900
        // move it from 828 to 650.
        Animation translateAnimation = new TranslateAnimation(width, width, positions[1] - ((int) (board.cells[0][0].getHeight() * 1.8)), positions[1] - 250);

        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(1000);

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(1000);

        // Translate and fade run together for 1000 ms; HideViewAnimationListener receives the end
        // of the set.
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setAnimationListener(new HideViewAnimationListener(this, score));
        score.setText(rank);
        score.setVisibility(View.VISIBLE);
        score.startAnimation(animationSet);
    }

    /**
     * With items, the scroll is posted to the message list as BoardActionRunnable code 5, so it
     * runs after the adapter change just notified; with no items it scrolls to position 0.
     */
    public final void scrollChatToEnd() {
        try {
            if (chatAdapter2.getItemCount() > 0) {
                chatBinding.chatMessageRecycler.post(new BoardActionRunnable(this, 5));
            } else {
                chatBinding.chatMessageRecycler.scrollToPosition(chatAdapter2.getItemCount());
            }
        } catch (Exception e2) {
            e2.printStackTrace();

        }
    }

    /**
     * Sends a type 1103 message whose data holds the sender's userId and team_name, the joinedId,
     * the text under msg and the recipient's userId under reciepient. It goes out through
     * appHelper.emitChatMessage and is then stored locally by addChatMessage(team_name, recipient,
     * text), which files it in that recipient's thread. The JSON field names form the outgoing
     * message, so they stay spelled as they are.
     */
    public final void sendPrivateChat(String str, String str2) {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put("type", 1103);
            AppHelper.getInstance();
            jSONObject2.put("userId", AppHelper.getStringPref("userId"));
            jSONObject2.put("joinedId", joinedId);
            AppHelper.getInstance();
            jSONObject2.put("sender", AppHelper.getStringPref("team_name"));
            jSONObject2.put("msg", str);
            jSONObject2.put("reciepient", str2);
            jSONObject.put("data", jSONObject2);
            appHelper.emitChatMessage(joinedId, jSONObject);
            AppHelper.getInstance();
            addChatMessage(AppHelper.getStringPref("team_name"), str2, str);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a type 1101 room message with the text under message, then appends it to chatMessages2
     * with the local userId so the room thread shows it at once and scrolls to the end.
     */
    public final void sendChatMessage(String str) {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put("type", 1101);
            AppHelper.getInstance();
            jSONObject2.put("userId", AppHelper.getStringPref("userId"));
            jSONObject2.put("joinedId", joinedId);
            AppHelper.getInstance();
            jSONObject2.put("sender", AppHelper.getStringPref("team_name"));
            jSONObject2.put("message", str);
            jSONObject.put("data", jSONObject2);
            appHelper.emitChatMessage(joinedId, jSONObject);
            ArrayList arrayList = chatMessages2;
            AppHelper.getInstance();
            String sender = AppHelper.getStringPref("team_name");
            AppHelper.getInstance();
            arrayList.add(new ChatMsg(sender, str, AppHelper.getStringPref("userId")));
            chatAdapter2.notifyDataSetChanged();
            scrollChatToEnd();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a type 501 message carrying only joinedId, through sendDmcMessage rather than the chat
     * channel.
     */
    public final void sendReadyToStart() {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put("type", 501);
            jSONObject2.put("joinedId", joinedId);
            jSONObject.put("data", jSONObject2);
            appHelper.sendDmcMessage(jSONObject);
            Log.e("READY_TO_START ", "joinedId  " + this.baseDelay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a message with only data (localUserId and joinedId), without a type field, and passes
     * it to appHelper.emitResume.
     */
    public final void sendPlayerLeave() {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put("userId", this.localUserId);
            jSONObject2.put("joinedId", this.joinedId);
            jSONObject.put("data", jSONObject2);
            appHelper.emitResume(jSONObject);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Sends a type 801 roll message with the turn's userId, diceIndex n and customNo activeRollId.
     * n must equal activeTurnId, so a tap from an earlier turn is dropped.
     */
    public final void sendDiceRoll(int n) {
        if (n != this.activeTurnId.intValue()) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put("type", 801);
            jSONObject2.put("userId", this.currentUserId);
            jSONObject2.put("diceIndex", n);
            jSONObject2.put("customNo", this.activeRollId);
            jSONObject.put("data", jSONObject2);
            appHelper.sendDmcMessage(jSONObject);
            // activeRollId is cleared after sending; org.json drops a key whose value is null, so
            // a second send before it is set again carries no customNo.
            this.activeRollId = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows i2 used lives in red and the rest in green, then handles the third timeout. Example i2
     * = 2 with three markers: red, red, green; i2 = 0 leaves all green. Seats that won or left are
     * skipped.
     */
    public final void updatePlayerLives(int n, int i2) {
        if (players.get(n).getWinnerDeclared() || players.get(n).getLeft()) {
            return;
        }
        LinearLayout linearLayout = chanceLayouts[n];
        for (int j2 = 0; j2 < linearLayout.getChildCount(); j2++) {
            // Child j turns red when j < i2.
            if (i2 != 0 && j2 <= i2 - 1) {
                linearLayout.getChildAt(j2).setBackground(getResources().getDrawable(R.drawable.lives_red_speed_ludo));
            } else {
                linearLayout.getChildAt(j2).setBackground(getResources().getDrawable(R.drawable.lives_green_speed_ludo));
            }
        }
        // When isSoloMode is true, the standalone lives bar mirrors seat 0 as well.
        if (isSoloMode && n == 0) {
            for (int j3 = 0; j3 < livesLayout.getChildCount(); j3++) {
                if (i2 != 0 && j3 <= i2 - 1) {
                    livesLayout.getChildAt(j3).setBackground(getResources().getDrawable(R.drawable.lives_red_speed_ludo));
                } else {
                    livesLayout.getChildAt(j3).setBackground(getResources().getDrawable(R.drawable.lives_green_speed_ludo));
                }
            }
        }
        // Every call makes the four coin views visible again before the timeout check.
        players.get(n).getCoinAView(0, false).setVisibility(View.VISIBLE);
        players.get(n).getCoinBView(0, false).setVisibility(View.VISIBLE);
        players.get(n).getCoinCView(0, false).setVisibility(View.VISIBLE);
        players.get(n).getCoinDView(0, false).setVisibility(View.VISIBLE);
        // At three or more timeouts the coins are reset: enabled only in solo mode, positions and
        // last positions set to 0, hidden and detached from their parents.
        if (i2 >= 3) {
            players.get(n).getCoinAView(0, false).setEnabled(isSoloMode);
            players.get(n).getCoinBView(0, false).setEnabled(isSoloMode);
            players.get(n).getCoinCView(0, false).setEnabled(isSoloMode);
            players.get(n).getCoinDView(0, false).setEnabled(isSoloMode);
            players.get(n).setCoinAPos(0);
            players.get(n).setCoinBPos(0);
            players.get(n).setCoinCPos(0);
            players.get(n).setCoinDPos(0);
            players.get(n).setCoinALastPos(0);
            players.get(n).setCoinBLastPos(0);
            players.get(n).setCoinCLastPos(0);
            players.get(n).setCoinDLastPos(0);
            players.get(n).getCoinAView(0, false).setVisibility(View.GONE);
            players.get(n).getCoinBView(0, false).setVisibility(View.GONE);
            players.get(n).getCoinCView(0, false).setVisibility(View.GONE);
            players.get(n).getCoinDView(0, false).setVisibility(View.GONE);
            // When a coin leaves a board cell, that cell is re-laid out so the remaining coins
            // fill it; home frames are not re-laid out here.
            if (players.get(n).getCoinAView(0, false).getParent() != null) {
                ViewParent parent = players.get(n).getCoinAView(0, false).getParent();
                ((ViewGroup) parent).removeView(players.get(n).getCoinAView(0, false));
                if (parent instanceof LayeredBackgroundFrame) {
                    manageCoinsOnBoardGroup((LayeredBackgroundFrame) parent);
                }
            }
            if (players.get(n).getCoinBView(0, false).getParent() != null) {
                ViewParent parent = players.get(n).getCoinBView(0, false).getParent();
                ((ViewGroup) parent).removeView(players.get(n).getCoinBView(0, false));
                if (parent instanceof LayeredBackgroundFrame) {
                    manageCoinsOnBoardGroup((LayeredBackgroundFrame) parent);
                }
            }
            if (players.get(n).getCoinCView(0, false).getParent() != null) {
                ViewParent parent = players.get(n).getCoinCView(0, false).getParent();
                ((ViewGroup) parent).removeView(players.get(n).getCoinCView(0, false));
                if (parent instanceof LayeredBackgroundFrame) {
                    manageCoinsOnBoardGroup((LayeredBackgroundFrame) parent);
                }
            }
            if (players.get(n).getCoinDView(0, false).getParent() != null) {
                ViewParent parent = players.get(n).getCoinDView(0, false).getParent();
                ((ViewGroup) parent).removeView(players.get(n).getCoinDView(0, false));
                if (parent instanceof LayeredBackgroundFrame) {
                    manageCoinsOnBoardGroup((LayeredBackgroundFrame) parent);
                }
            }
            // The left overlay is added once, as in showWinnerOverlay; setLeft(true) also makes
            // later updateCoinFromServer and moveCoinToPosition calls for this seat return early.
            if (!players.get(n).getLeft()) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                imageView.setImageResource(R.drawable.ludo_user_left);
                imageView.setBackgroundResource(R.color.colorTransparentDarkbg);
                imageView.setElevation(50);
                imageView.setPadding(50, 50, 50, 50);
                coinContainers[n].addView(imageView);
                chanceLayouts[n].setVisibility(View.INVISIBLE);
                players.get(n).setLeft(true);
            }
        }
    }



    /**
     * Shows upcoming dice in seat 0's row: all children are hidden, then child i shows face n[i].
     * Values must lie from 1 to 6, since face v is diceDrawables[v - 1]; values beyond the child
     * count are ignored. Example {3, 6, 1}: faces 3, 6 and 1 on the first three children.
     */
    public final void showDiceResults(int[] n) {
        LinearLayout linearLayout = comingDiceLayouts[0];
        for (int i2 = 0; i2 < linearLayout.getChildCount(); i2++) {
            linearLayout.getChildAt(i2).setVisibility(View.GONE);
        }
        for (int i3 = 0; i3 < n.length; i3++) {
            if (i3 < linearLayout.getChildCount()) {
                ImageView dice = (ImageView) linearLayout.getChildAt(i3);
                linearLayout.getChildAt(i3).setVisibility(View.VISIBLE);
                int pos = n[i3] - 1;
                dice.setImageResource(diceDrawables[pos]);
            }
        }
    }

    /**
     * Reapplied from onResume and on focus gain because the immersive flags can be cleared while
     * the system bars are shown.
     */
    public final void enableFullScreen() {
        try {
            // 5894 is the standard immersive sticky set of system UI flags: hide navigation,
            // fullscreen and the layout-stable flags.
            getWindow().getDecorView().setSystemUiVisibility(5894);
            // The fullscreen window flag hides the status bar and FLAG_KEEP_SCREEN_ON keeps the
            // display on during the match.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Picks background_player1 to 4 for slot n from 0 to 3 and tints the current state with
     * board.colors[n]. Any other n keeps the card's background and still indexes board.colors.
     */
    public final void setPlayerBackground(int n, CardView cardView) {
        if (n == 0) {
            cardView.setBackgroundResource(R.drawable.background_player1);
        } else if (n == 1) {
            cardView.setBackgroundResource(R.drawable.background_player2);
        } else if (n == 2) {
            cardView.setBackgroundResource(R.drawable.background_player3);
        } else if (n == 3) {
            cardView.setBackgroundResource(R.drawable.background_player4);
        }
        cardView.getBackground().getCurrent().setColorFilter(board.colors[n], PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Starts a turn for currentUserId: it finds the seat, enables or disables the dice, vibrates
     * and points the arrow for the local user, and restarts both turn timers and the progress
     * bars. remainingMs is the timer length and, when bl2 is true, also the amount shown as
     * already remaining.
     */
    public final void startTurn(long remainingMs, boolean bl, boolean bl2) {
        int i2 = 0;
        // The last seat whose userId matches becomes currentPlayerIndex; with no match the
        // previous value stays.
        while (i2 < players.size()) {
            if (players.get(i2).getUserId().equals(this.currentUserId)) {
                this.currentPlayerIndex = i2;
            }
            ++i2;
        }
        // Only the local user's seat dice is set to bl; on other users' turns every dice is
        // disabled.
        if (this.currentUserId.equals(this.localUserId)) {
            avatarImages[currentPlayerIndex].setEnabled(bl);
            if (isSoloMode) {
                diceImage.setEnabled(bl);
            }
        } else {
            disableButtons();
            if (isSoloMode) {
                diceImage.setEnabled(false);
            }
        }
        if (this.currentUserId.equals(this.localUserId)) {
            // A 100 ms vibration runs when o5_2.u("ludo_vibrate") is true; API 26 and above use
            // VibrationEffect, older versions the plain duration call.
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (o5_2.u("ludo_vibrate")) {
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(100L);
                }
            }
            // In multiplayer the arrow's x follows the dice inside the first name panel,
            // diceViewGroups[0].
            int[] iArr = new int[2];
            if (isSoloMode) {
                animationView.setVisibility(View.GONE);
            } else {
                ((LinearLayout) diceViewGroups.get(0)).getChildAt(0).findViewById(R.id.user_dice).getLocationOnScreen(iArr);
                animationView.setX(iArr[0]);
            }
            if (!isSoloMode) {
                animationView.setVisibility(View.VISIBLE);
            }
        } else {
            animationView.setVisibility(View.GONE);
        }
        // The turn id is captured before the timers start and handed to SoundCountDownTimer.
        int n = activeTurnId;
        // Both earlier timers are cancelled, so only one pair runs at a time.
        CountDownTimer t = this.turnTimer;
        if (t != null) {
            t.cancel();
        }
        t = this.moveTimer;
        if (t != null) {
            t.cancel();
        }
        this.isCountdownPaused = false;
        final ProgressBar[] bars = this.progressBars;
        // Each bar is set to 1 and then 0; null entries belong to seats without a user and are
        // only logged.
        for (ProgressBar progressBar : bars) {
            if (progressBar != null) {
                progressBar.setProgress(1);
                progressBar.setProgress(0);
                continue;
            }
            Log.e("prg", "prg is null" + bars.length);
        }
        this.diceFrameView.setProgress(0.0f);
        // Resuming mid-turn: progress is remainingMs / roundDurationMs * 100, example 6000 of
        // 12000 ms gives 50.
        if (bl2) {
            bars[this.currentPlayerIndex].setProgress((int) ((float) remainingMs / (float) this.roundDurationMs * 100.0f));
            this.diceFrameView.setProgress((float) remainingMs / (float) this.roundDurationMs * 100.0f);
        }
        bars[this.currentPlayerIndex].setProgressDrawable(getDrawable(R.drawable.background_progressbar_game));
        final boolean[] flags = new boolean[]{false};
        // ProgressCountDownTimer gets remainingMs as both its total and its interval; flags is a
        // one-element array passed by reference.
        this.turnTimer = new ProgressCountDownTimer(this, remainingMs, remainingMs, flags).start();
        this.moveTimer = new SoundCountDownTimer(this, remainingMs, n, 0).start();
    }

    /**
     * Shows the number n2 on a tile over the cell at path step n2, unless that cell is safe;
     * DelayedDismissRunnable code 15 removes the tile after 2 s. The owner seat for getMoveIndex
     * is 2 when there are two players and currentPlayerIndex is 1, otherwise playerIndex.
     * Exceptions are dropped silently.
     */
    public final void animateMoveToken(int playerIndex, Integer n2) {
        try {
            int n3 = playerIndex;
            if (isSafeZone(players.get(playerIndex).getMoveIndex(players.size() == 2 && this.currentPlayerIndex == 1 ? 2 : n3, n2.intValue()))) {
                return;
            }
            TextView textView = new TextView(this);
            // coinPointDrawables is indexed by playerIndex without the two-player mapping.
            textView.setBackgroundResource(board.coinPointDrawables[n3]);
            textView.setText("" + n2);
            AppHelper.getInstance();
            textView.setTextSize(AppHelper.dpToPx(this, 4.0f));
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setGravity(Gravity.CENTER);
            View constraintLayout = (LayeredBackgroundFrame) board.indexedCells.get(players.get(n3).getMoveIndex(players.size() == 2 && this.currentPlayerIndex == 1 ? 2 : n3, n2.intValue()));
            animLayout.addView(textView);
            ViewGroup.LayoutParams layoutParams2 = textView.getLayoutParams();
            // The tile is 5 px smaller than the cell and placed at getViewRect's centre minus 15
            // px in x and 5 px in y.
            layoutParams2.height = constraintLayout.getHeight() - 5;
            layoutParams2.width = constraintLayout.getWidth() - 5;
            textView.setLayoutParams(layoutParams2);
            textView.animate().x(getViewRect(constraintLayout).exactCenterX() - 15.0f).y(getViewRect(constraintLayout).exactCenterY() - 5.0f).setDuration(0L).start();
            new Handler().postDelayed(new DelayedDismissRunnable(15, this, textView), 2000L);

        } catch (Exception e2) {
        }
    }

    /**
     * Slides extraMoveImage in from the right and posts BoardActionRunnable code 4 after 3 s on a
     * new Handler, outside pendingActions.
     */
    public final void showTurnAnimation() {
        extraMoveImage.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        extraMoveImage.startAnimation(animation);
        extraMoveImage.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new BoardActionRunnable(this, 4), 3000L);
    }

    /**
     * This does nothing when isSoloMode is true. Otherwise any running chat timer is replaced, so
     * only one runs at a time.
     */
    public final void startTurnTimer(Long millis) {
        // The new BoardCountDownTimer with code 0 is kept in chatTimer, so onDestroy can cancel
        // it.
        try {
            if (this.isSoloMode) {
                return;
            }
            if (this.chatTimer != null) {
                this.chatTimer.cancel();
            }
            this.chatTimer = new BoardCountDownTimer(this, millis, 0).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends quick phrase n from chatMessages to the room, or privately to
     * chatUsers[selectedUserIndex] when chatToAll is false. chatUsers is filled only for matches
     * with more than two entries, and onUserSelected is where chatToAll changes.
     */
    @Override
    public final void onChatItemClick(int n) {
        if (chatToAll) {
            sendChatMessage(this.chatMessages.get(n));
        } else {
            sendPrivateChat(this.chatMessages.get(n), this.chatUsers.get(this.selectedUserIndex).getUserId());
        }
    }

    /**
     * Each player group is matched to its user by view tag. With isSoloMode, only the local user's
     * group stays visible. Each matched group hides its four cell layouts, and z adds a 500 ms
     * fade on the card.
     */
    public final void refreshPlayerViews(boolean z) {
        // The groupViews index i3 also indexes cellLayouts and cardViews, since layoutBoard filled
        // all of them in match entry order.
        try {
            for (int i2 = 0; i2 < matchData.getData().getUsers().size(); i2++) {
                for (int i3 = 0; i3 < groupViews.size(); i3++) {
                    if (groupViews.get(i3).getTag().equals(matchData.getData().getUsers().get(i2).getUserId())) {
                        if (isSoloMode) {
                            Object tag = groupViews.get(i3).getTag();
                            AppHelper.getInstance();
                            // Solo mode compares the tag with the stored userId preference rather
                            // than localUserId.
                            if (tag.equals(AppHelper.getStringPref("userId"))) {
                                groupViews.get(i3).setVisibility(View.VISIBLE);
                                cellLayouts[i3][0].setVisibility(View.INVISIBLE);
                                cellLayouts[i3][1].setVisibility(View.INVISIBLE);
                                cellLayouts[i3][2].setVisibility(View.INVISIBLE);
                                cellLayouts[i3][3].setVisibility(View.INVISIBLE);
                            } else {
                                groupViews.get(i3).setVisibility(View.GONE);
                            }
                        } else {
                            groupViews.get(i3).setVisibility(View.VISIBLE);
                            if (z) {
                                Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
                                animation.setDuration(500L);
                                cardViews.get(i3).startAnimation(animation);
                            }
                            cellLayouts[i3][0].setVisibility(View.INVISIBLE);
                            cellLayouts[i3][1].setVisibility(View.INVISIBLE);
                            cellLayouts[i3][2].setVisibility(View.INVISIBLE);
                            cellLayouts[i3][3].setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the picker choice: index 0 is the All entry, so selectedChatIndex becomes 0; for
     * another index the chosen user is found in eligibleUsers and selectedChatIndex becomes its
     * position plus 1. Example: chatUsers [All, B, C] and eligibleUsers [B, C] with index 2 gives
     * 2. A user absent from eligibleUsers keeps the previous selection. The adapter's
     * selectedIndex is updated and the list scrolled to the end.
     */
    @Override
    public final void onUserSelected(int index, boolean toAll) {
        this.selectedUserIndex = index;
        if (index != 0) {
            for (int i3 = 0; i3 < this.eligibleUsers.size(); i3++) {
                if (this.eligibleUsers.get(i3).getUserId().equals(this.chatUsers.get(index).getUserId())) {
                    this.selectedChatIndex = i3 + 1;
                    break;
                }
            }
        } else {
            this.selectedChatIndex = index;
        }
        this.chatToAll = toAll;
        TokenAdapter quickChatAdapter = this.chatAdapter2;
        quickChatAdapter.selectedIndex = this.selectedChatIndex;
        quickChatAdapter.notifyDataSetChanged();
        scrollChatToEnd();
    }

    /**
     * Shows the walkthrough image and places the Lottie pointer over the cell of seat 1's coin D,
     * at getViewRect's centre minus 30 px in x and 70 px in y. At least two players are needed.
     * The owner seat for getMoveIndex is 2 when there are two players and currentPlayerIndex is 1,
     * otherwise 1.
     */
    public final void placeLottieOverCoin() {

        diceImage2.setVisibility(View.VISIBLE);
        lottieAnimation.setVisibility(View.VISIBLE);
        LayeredBackgroundFrame group = (LayeredBackgroundFrame) board.indexedCells.get(players.get(1).getMoveIndex
                (players.size() == 2 && currentPlayerIndex==1 ? 2 : 1, players.get(1).coinDPos));


        int btnLoc[] = new int[2];
        group.getLocationOnScreen(btnLoc);

        lottieAnimation.animate()
                .x(getViewRect(group).exactCenterX()-30)
                .y(getViewRect(group).exactCenterY()-70)
                .setDuration(0)
                .start();


    }

    /**
     * Shows the first-mover walkthrough while o5_2.u("isshowWalkThrough_home_game") is false: any
     * earlier dialog is dismissed, a new one targets seat 0's dice, and its Lottie hint is placed
     * 40 px right of the dice and 90 px plus the status bar height above it. ButtonClickListener
     * code 13 handles the dialog click.
     */
    public final void showFirstMoverWalkThrough() {

        if (!o5_2.u("isshowWalkThrough_home_game")) {
            if (walkThroughHelper != null)
                walkThroughHelper.dismiss();

            View firstPlayerImage=avatarImages[0];

            walkThroughHelper = DialogController.create(this);

            walkThroughHelper.setLayout(R.layout.wt_game_first);

            int[] btnLoc = new int[2];

            firstPlayerImage.getLocationOnScreen(btnLoc);

            View view=walkThroughHelper.layoutView;
            TextView td = view.findViewById(R.id.txt_second_info);
            final LottieAnimationView del = view.findViewById(R.id.animationView);


            td.setText(Html.fromHtml("You are the First Mover. " + "<font color='#EE0000'>" + "Click on the Dice" + "</font>" +
                    " to roll it"));


            del.setY(btnLoc[1] - (AppHelper.getInstance().getStatusBarHeight(this) + 90));
            del.setX(btnLoc[0] + 40);

            AnimatorBuilder animatorBuilder = walkThroughHelper.setTarget(firstPlayerImage).build();
            animatorBuilder.setDialogClickListener(new ButtonClickListener(this,13));
            animatorBuilder.showDialog();
        }
    }

    /**
     * Shows the pre-game countdown and the mover text, then starts BoardCountDownTimer code 1 for
     * time ms; this timer is not kept in a field, unlike chatTimer. isUserFirstMover is set when a
     * match entry passes the o5_2.v check on its userId and has userNo 1; otherwise the
     * second-mover text shows, and solo mode hides the text.
     */
    public final void startCountdown(int time) {

        countdownTitle.setText("Game starts in");

        countdownContainer.setVisibility(View.VISIBLE);
        boolean isUserFirstMover=false;

        for(int i=0;i<o5_2.c(matchData);i++)
        {
            if(o5_2.v( "userId", ((UserData)o5_2.f(matchData,i)).getUserId())&&
                    ((UserData)o5_2.f(matchData,i)).getUserNo()==1)
            {
                isUserFirstMover=true;
                break;
            }
        }

        if (isSoloMode) {
            moveText.setVisibility(View.GONE);
        }
        else if(isUserFirstMover)
            moveText.setText(getResources().getString(R.string.you_are_first_mover));
        else moveText.setText("You are second mover");

        new BoardCountDownTimer(ActivityPointSpeedLudoBoard.this,time,1).start();
    }

    /**
     * Plays a simple dice roll animation (zoom + rotate) for a specific player.
     *
     * @param playerId id of the player who rolls the dice
     * @param diceValue actual dice value for this roll
     */
    public final void playDiceRollAnimation(int playerId, int diceValue) {
        // Ignore old / duplicate events
        if (playerId != activeTurnId) return;

        // Disable UI elements while roll animation is active
        avatarImages[currentPlayerIndex].setEnabled(false);
        // In solo mode the central dice follows the seat dice: disabled, swapped to the sprite and
        // animated.
        if(isSoloMode) {
            diceImage.setEnabled(false);
        }

        // Stop previous roll sound if still playing
        try {
            // A soundStreamId of 0 means there is no earlier stream to stop.
            if (soundStreamId != 0) soundPool.stop(soundStreamId);
        } catch (Exception ignored) {
        }

        // Play dice roll sound
        soundPool.play(soundIds[0], soundVolume, soundVolume, 1, 0, 1);

        // Set dice animation frames
        avatarImages[currentPlayerIndex].setImageResource(R.drawable.dicesprite3);
        if(isSoloMode) {
            diceImage.setImageResource(R.drawable.dicesprite3);
        }
        // Compose zoom + rotate animation
        AnimationSet animationSet = new AnimationSet(true);

        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -0.01f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation.setDuration(animDuration);

        // The set combines the zoomin resource with a 200 ms linear full turn around the image
        // centre.
        animationSet.addAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin));

        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(animDuration);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(rotateAnimation);

        // Start rotate animation
        avatarImages[currentPlayerIndex].startAnimation(animationSet);
        if(isSoloMode) {
            diceImage.startAnimation(animationSet);
        }

        // Resume game flow after animation
        new Handler().postDelayed(new TurnStepRunnable(this,
                diceValue, playerId), animDuration);
    }

    /**
     * Starts coin movement animation for the current player.
     *
     * @param playerId id of the player whose coin should move
     */
    public final void startCoinMove(int playerId) {
        // Ignore old events
        if (playerId != activeTurnId) return;

        // Hide fixed position of coin to start animated move
        players.get(currentPlayerIndex).getView().setVisibility(View.GONE);

        // Remember current and target position
        coinPrevPos = players.get(currentPlayerIndex).getCoinLastPos();
        // The walk state is reset before the first step is posted: the step counter to 0 and the
        // target to baseDelay cells.
        coinStepIndex = 0;
        coinTargetPos = baseDelay;

        // Begin step-by-step movement
        AnimationStepRunnable step = new AnimationStepRunnable(ActivityPointSpeedLudoBoard.this,
                playerId, 10);
        // The first step uses code 10 and goes on handler, not delayHandler, so it is not recorded
        // in pendingActions.
        handler.post(step);
    }

    /**
     * Re-parents one coin to the cell of path position progress without animation, to match server
     * state. coinId selects the coin from 0 to 3, coinLast is stored as its last position, and the
     * owner seat for getMoveIndex is 2 for the second of two players. If the coin already sits in
     * that cell only the z-order is refreshed; otherwise it leaves its old parent, that cell is
     * re-laid out inline, and the coin is added to the target and laid out by
     * manageCoinsOnBoardGroup.
     */
    public final void moveCoinToPosition(int playerId, int coinLast, int progress, int coinId) {

        // Ignore if player has left the game
        if (players.get(playerId).getLeft())
            return;

        // Stop highlights while coin moves
        players.get(playerId).stopHighlights();

        // Select correct coin for this player
        players.get(playerId).setCurrentPlayerCoin(coinId);

        // Apply the positions received from the server
        players.get(playerId).updateCoinPosFromServer(progress);
        players.get(playerId).updateCoinLast(coinLast);

        // Get the cell group view where player coin is currently placed
        View view = players.get(playerId).getView();
        // The coin's parent must be a FrameLayout or null.
        FrameLayout groupView = (FrameLayout) view.getParent();

        // Calculate target position cell for destination
        LayeredBackgroundFrame targetGroup = (LayeredBackgroundFrame) board.indexedCells.get(players.get(playerId)
                .getMoveIndex(players.size() == 2 && playerId == 1 ? 2 : playerId, progress));

        // If coin is already in the target cell, only refresh the z-order of stacked coins
        if ((players.get(playerId).getView().getParent() instanceof LayeredBackgroundFrame) &&
                (targetGroup.index == ((LayeredBackgroundFrame) players.get(playerId).getView().getParent()).index)) {

            // With three or more coins, each coin whose frame has a positive top margin, the lower
            // grid row, is passed to ChangeZorder on its owner, using the player_id and coin_no
            // tags of the view.
            if (targetGroup.getChildCount() >= 3) {
                cachedViews.clear();
                for (int i = 0; i < targetGroup.getChildCount(); i++) {
                    if (((FrameLayout.LayoutParams) targetGroup.getChildAt(i).getLayoutParams()).topMargin > 0)
                        players
                                .get((int) targetGroup.getChildAt(i).getTag(R.id.player_id))
                                .ChangeZorder((int) targetGroup.getChildAt(i).getTag(R.id.coin_no));
                }
            }

            return;
        }

        if (groupView != null) {
            // Remove coin from old group
            groupView.removeView(players.get(playerId).getView());

            try {

                // children counts colours from coinCounts, which refreshCell has just rebuilt when
                // the old cell is safe.
                int children = 0;

                cachedViews.clear();

                if (groupView instanceof LayeredBackgroundFrame) {
                    refreshCell((LayeredBackgroundFrame) groupView);
                }

                // Handle overlap logic if more than one coin exists in same cell
                if (groupView.getChildCount() > 1) {

                    // Layout positions based on coin count
                    int left = groupView.getHeight();
                    // left is the full height and coinleft half of it, so a two-coin cell gets two
                    // h/2 by h frames.
                    int top = groupView.getHeight();
                    int coinleft = groupView.getHeight() / 2;
                    int cointop = groupView.getHeight();
                    if (groupView.getChildCount() == 2) {
                        coinleft = groupView.getHeight() / 2;
                        cointop = groupView.getHeight();
                    }

                    ArrayList<Integer> tempPlayer = new ArrayList<>();

                    // Count how many different players exist inside this cell
                    if (groupView instanceof LayeredBackgroundFrame) {
                        for (int coinCount : coinCounts) {
                            if (coinCount > 0) {
                                children++;
                            }
                        }
                        for (int i = 0; i < groupView.getChildCount(); i++) {
                            View tempFrame = groupView.getChildAt(i);
                            ImageView playerImage = tempFrame.findViewById(R.id.img_player);
                            if (tempPlayer.size() != 0) {
                                boolean isAdded = false;
                                for (Integer addedTag : tempPlayer) {
                                    if (addedTag.equals(playerImage.getTag())) {
                                        isAdded = true;
                                    }
                                }
                                if (!isAdded) {
                                    tempPlayer.add((Integer) playerImage.getTag());
                                }
                            } else {
                                tempPlayer.add((Integer) playerImage.getTag());
                            }
                        }
                    }

                    int id = 0;
                    for (int f = 0; f < groupView.getChildCount(); f++) {
                        View tempFrame = groupView.getChildAt(f);
                        ImageView playerImage = tempFrame.findViewById(R.id.img_player);

                        if (playerImage == null) continue;

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(coinleft, left);
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params1.bottomMargin = 0;

                        // Adjust position for 2 coins in same cell
                        if (groupView.getChildCount() == 2) {
                            int tempRight = groupView.getHeight() / 2;
                            if (f == 0) {
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = 0;
                                params.leftMargin = 0;
                            } else if (f == 1) {
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = 0;
                                params.leftMargin = tempRight;
                            }
                        }
                        // Adjust position for more than 4 coins (grid-like)
                        else if (groupView.getChildCount() > 4) {

                            // Same half-split and corner rules as manageCoinsOnBoardGroup, keyed
                            // by tag order in tempPlayer.
                            if (children == 2) {
                                int tempRight = groupView.getHeight() / 2;
                                if (id == 0) {
                                    id = (int) playerImage.getTag();
                                }
                                if ((int) playerImage.getTag() == id) {
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = 0;
                                } else {
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = tempRight;
                                }
                            } else if (children == 3) {

                                params = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);

                                params1 = new LinearLayout.LayoutParams(
                                        groupView.getHeight() - (int) (groupView.getHeight() * 0.30f),
                                        groupView.getHeight() - (int) (groupView.getHeight() * 0.30f));
                                params.gravity = Gravity.CENTER_VERTICAL;
                                params1.gravity = Gravity.CENTER_VERTICAL;

                                // margin is h/3 and mini h/8; example h = 40 gives 13 and 5.
                                int margin = groupView.getHeight() / 3;
                                int mini = groupView.getHeight() / 8;
                                id = (int) playerImage.getTag();

                                if (tempPlayer.get(0).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = -mini;
                                } else if (tempPlayer.get(1).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = margin + mini;
                                } else if (tempPlayer.get(2).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin - mini;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = margin;
                                    params.leftMargin = -mini;
                                }
                            } else if (children == 4) {
                                params = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                params1 = new LinearLayout.LayoutParams(
                                        groupView.getHeight() - (int) (groupView.getHeight() * 0.30f),
                                        groupView.getHeight() - (int) (groupView.getHeight() * 0.30f));
                                params.gravity = Gravity.CENTER_VERTICAL;
                                params1.gravity = Gravity.CENTER_VERTICAL;

                                int margin = groupView.getHeight() / 3;
                                int mini = groupView.getHeight() / 8;
                                id = (int) playerImage.getTag();

                                if (tempPlayer.get(0).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = -mini;
                                } else if (tempPlayer.get(1).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = 0;
                                    params.leftMargin = margin + mini;
                                } else if (tempPlayer.get(2).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin - mini;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = margin;
                                    params.leftMargin = -mini;
                                } else if (tempPlayer.get(3).equals(id)) {
                                    params1.bottomMargin = coinBottomMargin - mini;
                                    params.bottomMargin = 0;
                                    params.rightMargin = 0;
                                    params.topMargin = margin;
                                    params.leftMargin = margin + mini;
                                }
                            }
                        }
                        // Adjust position for 3–4 coins in same cell
                        else {
                            params = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                            params1 = new LinearLayout.LayoutParams(
                                    groupView.getHeight() - (int) (groupView.getHeight() * 0.30f),
                                    groupView.getHeight() - (int) (groupView.getHeight() * 0.30f));
                            params.gravity = Gravity.CENTER_VERTICAL;
                            params1.gravity = Gravity.CENTER_VERTICAL;

                            int margin = groupView.getHeight() / 3;
                            int mini = groupView.getHeight() / 8;
                            if (f == 0) {
                                params1.bottomMargin = coinBottomMargin;
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = 0;
                                params.leftMargin = -mini;
                                cachedViews.add(tempFrame);
                            } else if (f == 1) {
                                params1.bottomMargin = coinBottomMargin;
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = 0;
                                params.leftMargin = margin + mini;
                                cachedViews.add(tempFrame);
                            } else if (f == 2) {
                                params1.bottomMargin = coinBottomMargin - mini;
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = margin;
                                params.leftMargin = -mini;
                                cachedViews.add(tempFrame);
                            } else if (f == 3) {
                                params1.bottomMargin = coinBottomMargin - mini;
                                params.bottomMargin = 0;
                                params.rightMargin = 0;
                                params.topMargin = margin;
                                params.leftMargin = margin + mini;
                                cachedViews.add(tempFrame);
                            }
                        }
                        playerImage.setLayoutParams(params1);
                        tempFrame.setLayoutParams(params);

                    }

                    // Re-add 3–4 coins so the lower row is drawn on top
                    if (groupView.getChildCount() == 3 || groupView.getChildCount() == 4) {

                        // Only views cached in the grid branch are added back after
                        // removeAllViews.
                        groupView.removeAllViews();
                        for (int k = 0; k < cachedViews.size(); k++) {
                            if (k == 2 || k == 3)
                                ((View) cachedViews.get(k)).bringToFront();
                            groupView.addView(((View) cachedViews.get(k)));
                        }
                    }

                }
                // Only one coin in this cell (center position)
                else if (groupView.getChildCount() == 1) {
                    View tempFrame = groupView.getChildAt(0);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            AppHelper.fallbackSize, AppHelper.defaultSize);

                    ImageView playerImage = tempFrame.findViewById(R.id.img_player);
                    if (playerImage != null) {

                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params2.bottomMargin = coinBottomMargin;
                        params2.rightMargin = 0;
                        params2.topMargin = 0;
                        params2.leftMargin = 0;
                        playerImage.setLayoutParams(params2);
                        params.gravity = Gravity.CENTER;

                        tempFrame.setLayoutParams(params);
                    }
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().setCustomKey("Manage Coin", e.toString());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            ViewGroup parentLayout = (LinearLayout) players.get(playerId).getView().getParent();
            if (parentLayout != null) {
                parentLayout.removeView(players.get(playerId).getView());
            }
        }

        // Attach coin to target cell
        targetGroup.addView(players.get(playerId).getView());

        // The target cell is re-laid out after the coin joins, so every coin in it, including the
        // new one, gets its slot.
        manageCoinsOnBoardGroup(targetGroup);

    }

    /**
     * Back closes the rules view when it is showing; otherwise, when exitDialogShown is true, it
     * opens the exit sheet with BoardAction code 19 and PlayerSelectListener code 17. In any other
     * case nothing happens, since super.onBackPressed is not called.
     */
    @Override
    public final void onBackPressed() {
        if (gameRulesView.getVisibility() == View.VISIBLE)
            gameRulesView.setVisibility(View.GONE);
        else if (exitDialogShown) {
            t7_2.showExitSheet(this,  new BoardAction(
                    this,19),
                    new PlayerSelectListener(this,17), isTournament);
        }
    }

    /**
     * Sets up the screen before the board is measured: reads the intent, binds views, builds the
     * chat and settings popups, loads sounds, applies tournament or quick-mode styling, orders the
     * seat colours and registers listeners. Seat and coin views are not built here; layoutBoard
     * builds them from the measured cell height.
     */
    @SuppressLint("ResourceType")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_ludo_board_speed);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // appHelper carries every outgoing message from this screen.
        appHelper = DataHandler.getInstance(ActivityPointSpeedLudoBoard.this);
        // The static instance now points at this activity.
        instance = ActivityPointSpeedLudoBoard.this;

        // boardWidth gets the display height and boardHeight the width; refreshCell and
        // layoutBoard compare boardHeight * 2 with boardWidth using exactly this assignment.
        boardWidth = dm.heightPixels;
        boardHeight = dm.widthPixels;

        // When o5_2.u("ludo_isseleced") is false both flags are saved as true, which turns
        // vibration on; switch3 reads ludo_vibrate below.
        if (!o5_2.u("ludo_isseleced")) {
            AppHelper.getInstance().saveBoolean("ludo_vibrate", true);
            AppHelper.getInstance().saveBoolean("ludo_isseleced", true);
        }
        // If a tournament screen is still alive, its socket connection is ended before this board
        // starts. Both the instance and its client are null-checked first.
        if (AcitivityTournament.activeInstance != null) {
            if (AcitivityTournament.activeInstance.billingClient != null)
                AcitivityTournament.activeInstance.billingClient.endConnection();
        }


        // The default network callback registered here is unregistered in onDestroy.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new NetworkCallback(ActivityPointSpeedLudoBoard.this, 4);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        // The intent must carry the "data" extra, since its turn time is read immediately.
        matchData = (MatchStartData) getIntent().getSerializableExtra("data");
        // A non-zero turn time in seconds replaces the 12 s default; example 15 gives 15000 ms.
        if (matchData.getData().getGamePlayturnTime() != 0)
            turnDelayMs = matchData.getData().getGamePlayturnTime() * 1000;
        ludoPot = (LudoPot) getIntent().getSerializableExtra("potdata");
        // joinedId is sent with chat, ready and leave messages.
        joinedId = getIntent().getStringExtra("Joined");
        getIntent().getStringExtra("token");
        getIntent().getBooleanExtra("isChatEnabled", false);
        chatMessage = getIntent().getStringExtra("chatMsg");
        selectedSelfColor = getIntent().getIntExtra("selectedSelfColor", 0);
        isTournament = getIntent().getBooleanExtra("isTournament", false);
        entryNumber = getIntent().getIntExtra("entryNo", 0);
        tournamentId = getIntent().getStringExtra("tournId");
        // The "isSoloMode" extra decides whether the high score, the
        // lives row and the store banner are shown.
        isSoloMode = getIntent().getBooleanExtra("isSoloMode", false);

        // board is the LudoBoardSpeed view whose cells, indexedCells and drawable tables nearly
        // every method uses.
        board = null;
        board = findViewById(R.id.board);
        animLayout = findViewById(R.id.lnr_anim);

        darkBackgroundImage = findViewById(R.id.img_dark_bg);
        muteImage = findViewById(R.id.img_mute);
        scoreText = findViewById(R.id.txt_win_aount);
        centerImage = findViewById(R.id.img_middle);
        animateImage = findViewById(R.id.img_animate);
        altPieceImage = findViewById(R.id.img_animate_shadow);
        moverLayout = findViewById(R.id.lnrimg_animate);
        rightPanelLayout = findViewById(R.id.lnrimg_animate_shadow);
        bottomPanelLayout = findViewById(R.id.lnr_timer);
        boardLayer = findViewById(R.id.lnrimg_anim_back);
        animBackImage = findViewById(R.id.img_anim_back);
        networkIcon = findViewById(R.id.img_network);
        animationView = findViewById(R.id.img_arrow_up);
        settingsMenuImage = findViewById(R.id.img_settings_menu);
        countdownTitle = findViewById(R.id.txt_starting_game);
        chatBackgroundImage = findViewById(R.id.img_chat_bg);
        numberLayout = findViewById(R.id.number_layout);
        gameTimeText = findViewById(R.id.txt_gametime);
        lastMinuteImage = findViewById(R.id.img_lastminute);
        extraMoveImage = findViewById(R.id.img_extramove);
        waitingLayout = findViewById(R.id.rl_waiting);
        mainLayout = findViewById(R.id.main_layout);
        counterLayout = findViewById(R.id.rl_counter);
        LinearLayout informationLayout = findViewById(R.id.lin_firsttime_info);
        countdownContainer = findViewById(R.id.txt_counter);
        moveText = findViewById(R.id.txt_move);
        actionButton = findViewById(R.id.btn1);
        button2 = findViewById(R.id.btn2);
        button3 = findViewById(R.id.btn3);
        button4 = findViewById(R.id.btn4);
        button5 = findViewById(R.id.btn5);
        button6 = findViewById(R.id.btn6);
        // The four seat containers are added in order 1 to 4, so the list index equals the seat.
        playerImageLayouts.add(findViewById(R.id.img_player1));
        playerImageLayouts.add(findViewById(R.id.img_player2));
        playerImageLayouts.add(findViewById(R.id.img_player3));
        playerImageLayouts.add(findViewById(R.id.img_player4));
        coinLayouts[0] = findViewById(R.id.lnrimg_highlight1);
        coinLayouts[1] = findViewById(R.id.lnrimg_highlight2);
        coinLayouts[2] = findViewById(R.id.lnrimg_highlight3);
        coinLayouts[3] = findViewById(R.id.lnrimg_highlight4);
        playerImages[0] = findViewById(R.id.img_higlight1);
        playerImages[1] = findViewById(R.id.img_higlight2);
        playerImages[2] = findViewById(R.id.img_higlight3);
        playerImages[3] = findViewById(R.id.img_higlight4);
        // diceViewGroups holds the four name-panel containers in the same seat order.
        diceViewGroups.add(findViewById(R.id.rl_player1));
        diceViewGroups.add(findViewById(R.id.rl_player2));
        diceViewGroups.add(findViewById(R.id.rl_player3));
        diceViewGroups.add(findViewById(R.id.rl_player4));
        broadcastLayout = findViewById(R.id.rl_broadcast);
        TextView broadcastPlayerName = findViewById(R.id.txt_playername);
        TextView broadcastMessage = findViewById(R.id.txt_broadcast_msg);
        ImageView broadcastImage = findViewById(R.id.img_emoji);
        boardContainer = findViewById(R.id.rl_board_layout);
        FrameLayout frameChat = findViewById(R.id.frame_chat);
        countLayout = findViewById(R.id.count_layout);
        TextView txtCount = findViewById(R.id.txt_count);
        diceImage2 = findViewById(R.id.img_wt_solo);
        bannerImage = findViewById(R.id.imgBanner);
        lottieAnimation = findViewById(R.id.wt_anim);
        passButton = findViewById(R.id.btnPass);
        raisedLayout = findViewById(R.id.lnr_raised);
        raiseLayout = findViewById(R.id.btn_raise);
        raisedText = findViewById(R.id.txt_raised);
        resultLayout = findViewById(R.id.lnr_moves);
        actionLayout = findViewById(R.id.lnr_high_score);
        movesText = findViewById(R.id.txt_moves);
        highScoreText = findViewById(R.id.txt_high_score);
        coinHolder = findViewById(R.id.frm_dice_frame);
        diceImage = findViewById(R.id.img_dice);
        TextView waitingText = findViewById(R.id.txt_waiting);
        TextView waitingTextBelow = findViewById(R.id.txt_waiting_below);
        countdownView = waitingTextBelow;
        countdownImage = findViewById(R.id.img_countdown);
        titleText = findViewById(R.id.txt_title);
        TextView txt_win_aount = findViewById(R.id.pointsAnimationTextView);
        gameRulesView = findViewById(R.id.game_rules_layout);
        RecyclerView rulesRecyclerView = gameRulesView.findViewById(R.id.recycler_ludo_info);
        rulesCancelImage = gameRulesView.findViewById(R.id.img_cancel);
        actionLayout2 = findViewById(R.id.timer_bg);
        entryLayout = findViewById(R.id.lnr_entry);
        clockBgLayout = findViewById(R.id.clock_bg);
        entryText = findViewById(R.id.txt_entry);
        colorText = findViewById(R.id.txt_color);
        livesLayout = findViewById(R.id.lnr_chance_player_solo);
        colorText = findViewById(R.id.txt_color);
        winningLayout = findViewById(R.id.lnr_winning);
        entryTopLayout = findViewById(R.id.lnr_entry_top);
        entryTopText = findViewById(R.id.txt_entry_top);


        // The DiceView shows turn progress; startTurn sets it.
        diceFrameView = new DiceView(this);
        coinHolder.addView(diceFrameView);
        // number_layout visibility follows the is_show_n_layout preference.
        if (AppHelper.getInstance().getBooleanPref("is_show_n_layout")) {
            numberLayout.setVisibility(View.VISIBLE);
        } else {
            numberLayout.setVisibility(View.GONE);
        }

        AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fade_in);
        AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fade_out);


        LayoutInflater inflater1 = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the chat popup layout
        chatBinding = DataBindingUtil.inflate(inflater1, R.layout.ludo_chat_popup, null, false);

        chatLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Stacking from the end keeps the newest chat messages in view.
        chatLayoutManager.setStackFromEnd(true);
        chatBinding.chatMessageRecycler.setLayoutManager(chatLayoutManager);

        // The four quick phrases are added in this order; onChatItemClick sends the phrase at the
        // clicked index.
        chatAdapter = new MultiTypeAdapter(getApplicationContext(), chatMessages, new ChatSelectionListener(ActivityPointSpeedLudoBoard.this));
        chatMessages.add("All the best");
        chatMessages.add("Well played");
        chatMessages.add("You can do it");
        chatMessages.add("You play like a pro");
        chatAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager =new LinearLayoutManager(getApplicationContext());
        chatBinding.playerNameRecycler.setLayoutManager(layoutManager);
        chatBinding.playerNameRecycler.setAdapter(chatAdapter);


        // Six emoji entries in a three-column grid; the same list is handed to TokenAdapter below.
        chatBinding.emojiGrid.setLayoutManager(new GridLayoutManager(this, 3));
        emojiItems = new ArrayList<>();
        emojiItems.add(new EmojiItem(R.drawable.group290, "group290"));
        emojiItems.add(new EmojiItem(R.drawable.group294, "group294"));
        emojiItems.add(new EmojiItem(R.drawable.group271, "group271"));
        emojiItems.add(new EmojiItem(R.drawable.group265, "group265"));
        emojiItems.add(new EmojiItem(R.drawable.group280, "group280"));
        emojiItems.add(new EmojiItem(R.drawable.group285, "group285"));


        // the player picker is only shown when more than two players are in the match
        if (o5_2.c(matchData) > 2) {
            chatUsers.clear();
            // The All entry at index 0 makes picker index 0 mean the whole room.
            chatUsers.add(0, new UserData("0", "All"));
            for (int i = 0; i < o5_2.c(matchData); i++) {
                if (!o5_2.v("userId",
                        ((UserData) o5_2.f(matchData, i)).getUserId())) {
                    chatUsers.add(((UserData) o5_2.f(matchData, i)));
                }
            }
            // eligibleUsers takes match entries by index up to chatUsers.size() - 1, keeping
            // non-empty ones that meet the same o5_2.v condition as chatUsers; addChatMessage and
            // onUserSelected rely on its order.
            for (int i = 0; i < chatUsers.size(); i++) {

                if (!((UserData) o5_2.f(matchData, i)).getUserId().equals("")) {
                    if (!o5_2.v("userId",
                            ((UserData) o5_2.f(matchData, i)).getUserId())) {
                        eligibleUsers.add(((UserData) o5_2.f(matchData, i)));
                    }
                }
            }

            userAdapter = new SelectableAdapter(this.getApplicationContext(), chatUsers, new ChatSelectionListener(ActivityPointSpeedLudoBoard.this));
            chatBinding.emojiRecycler.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            chatBinding.emojiRecycler.setAdapter(userAdapter);
        } else {
            chatBinding.emojiRecycler.setVisibility(View.GONE);
        }
        chatBinding.linearLeftLayout.setOnClickListener(new ButtonClickListener(this, 10));
        chatBinding.messageInput.setOnEditorActionListener(new EditorActionListener(this, 0));
        // Creating the PopupWindow
        chatPopup = new PopupWindow(chatBinding.getRoot(), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // The chat popup is focusable so the message input can take the keyboard; the background
        // drawable lets outside touches dismiss a PopupWindow on older platform versions.
        chatPopup.setOutsideTouchable(true);
        chatPopup.setTouchable(true);
        chatPopup.setFocusable(true);
        chatPopup.setBackgroundDrawable(new BitmapDrawable());
        chatPopup.setElevation(5.0f);
        // AdapterBinding code 1 runs when the chat popup is dismissed.
        chatPopup.setOnDismissListener(new AdapterBinding(this, 1));


        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the settings menu layout
        settingsMenuBinding = DataBindingUtil.inflate(inflater, R.layout.layout_ludo_settings_menu, null, false);

        // Creating the PopupWindow
        chatPopup2 = new PopupWindow(settingsMenuBinding.getRoot(), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // The settings popup is not focusable, so it does not take key focus from the board.
        chatPopup2.setOutsideTouchable(true);
        chatPopup2.setTouchable(true);
        chatPopup2.setBackgroundDrawable(new BitmapDrawable());
        chatPopup2.setFocusable(false);
        chatPopup2.setElevation(5.0f);


        if (isTournament) {
            settingsMenuBinding.btnSave.setBackgroundResource(R.drawable.background_tourn_pay_button);
            settingsMenuBinding.switch2.setTrackResource(R.drawable.track_reminder);
            settingsMenuBinding.switch1.setTrackResource(R.drawable.track_reminder);
            settingsMenuBinding.switch3.setTrackResource(R.drawable.track_reminder);
        }
        // switch3 shows the saved vibration setting before its listener is attached, so this
        // setChecked triggers no listener.
        settingsMenuBinding.switch3.setChecked(AppHelper.getInstance().getBooleanPref("ludo_vibrate"));

        settingsMenuBinding.switch3.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        settingsMenuBinding.switch2.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        settingsMenuBinding.btnSave.setOnClickListener(new ButtonClickListener(this, 12));
        settingsMenuBinding.switch1.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

        // TokenAdapter gets the room thread, the three private threads that addChatMessage fills,
        // the starting selection and the emoji list.
        chatAdapter2 = new TokenAdapter(getApplicationContext(), chatMessages2,
                firstPlayerChat, playerSlotsC, playerSlotsD, selectedChatIndex, emojiItems);

        chatBinding.chatMessageRecycler.setAdapter(chatAdapter2);


        gameHandler = new Handler();
        timerHandler = new Handler();
        delayHandler = new Handler();
        handler = new Handler();
        Handler handler2 = new Handler();

        // Volume keys control the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // With one stream, a new play stops the sound that is still playing.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();
        // soundIds slots: 0 dice, 1 and 2 jump, 3 small win, 4 game start, 5 and 6 cut, 7 win, 8
        // timer, 9 change player, 10 stone blast; playDiceRollAnimation plays slot 0 and
        // onDiceRolled slot 2.
        soundIds[0] = soundPool.load(ActivityPointSpeedLudoBoard.this, R.raw.sl_dice, 1);
        soundIds[1] = soundPool.load(ActivityPointSpeedLudoBoard.this, R.raw.ludo_jump, 1);
        soundIds[2] = soundPool.load(ActivityPointSpeedLudoBoard.this, R.raw.ludo_jump, 1);
        soundIds[3] = soundPool.load(ActivityPointSpeedLudoBoard.this, R.raw.ludo_small_win, 1);
        soundIds[4] = soundPool.load(ActivityPointSpeedLudoBoard.this, R.raw.game_start, 1);
        soundIds[5] = soundPool.load(ActivityPointSpeedLudoBoard.this, R.raw.sl_cut, 1);
        soundIds[6] = soundPool.load(ActivityPointSpeedLudoBoard.this, R.raw.sl_cut, 1);
        soundIds[7] = soundPool.load(ActivityPointSpeedLudoBoard.this, R.raw.ludo_win, 1);
        soundIds[8] = soundPool.load(ActivityPointSpeedLudoBoard.this, R.raw.sl_timer, 1);

        soundIds[9] = soundPool.load(ActivityPointSpeedLudoBoard.this, R.raw.change_player, 1);
        soundIds[10] = soundPool.load(ActivityPointSpeedLudoBoard.this, R.raw.stone_blast_noise, 1);


        boardRootLayout = findViewById(R.id.rl_board);
        boardBackgroundImage = findViewById(R.id.img_board_mainbg);

        // Tournament mode restyles the screen and shows the entry number; selectedSelfColor codes
        // 300001 to 300004 label the colour Red, Green, Yellow and Blue.
        if (isTournament) {
            mainLayout.setBackgroundResource(R.drawable.lobby_tourn_bg);
            counterLayout.setBackgroundResource(R.drawable.tourn_waiting_bg);

            actionLayout2.setBackgroundResource(R.drawable.background_tourn_lobby_transperant);
            clockBgLayout.setBackgroundResource(R.drawable.clock_bg_tourn);




            titleText.setText("Tournament");
            boardBackgroundImage.setBackgroundResource(R.drawable.tournament_frame_bg);

            entryLayout.setVisibility(View.VISIBLE);
            entryText.setText("Entry -" + entryNumber);
            entryTopText.setText("" + entryNumber);

            entryTopLayout.setVisibility(View.VISIBLE);
            winningLayout.setVisibility(View.GONE);
            muteImage.setColorFilter(ContextCompat.getColor(this, R.color.tourn_icon), android.graphics.PorterDuff.Mode.SRC_ATOP);
            networkIcon.setColorFilter(ContextCompat.getColor(this, R.color.tourn_icon), android.graphics.PorterDuff.Mode.SRC_ATOP);
            settingsMenuImage.setColorFilter(ContextCompat.getColor(this, R.color.tourn_icon), android.graphics.PorterDuff.Mode.SRC_ATOP);

            countdownContainer.setTextColor(Color.parseColor("#A64DF6"));

            switch (selectedSelfColor) {
                case 300001:
                    colorText.setText("Red");
                    colorText.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(this, R.color.red), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    break;
                case 300002:
                    colorText.setText("Green");
                    colorText.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(this, R.color.green), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    break;
                case 300003:
                    colorText.setText("Yellow");
                    colorText.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(this, R.color.yellow), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    break;
                case 300004:
                    colorText.setText("Blue");
                    colorText.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(this, R.color.blue), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    break;

                default:
                    break;
            }
        } else {
            // Quick mode shows the winning row and hides the entry rows.
            entryTopLayout.setVisibility(View.GONE);
            winningLayout.setVisibility(View.VISIBLE);
            countdownContainer.setTextColor(Color.parseColor("#F13900"));
            counterLayout.setBackgroundResource(R.drawable.lobby_bg);
            muteImage.setColorFilter(Color.parseColor("#FA6969"), android.graphics.PorterDuff.Mode.SRC_ATOP);
            networkIcon.setColorFilter(Color.parseColor("#FA6969"), android.graphics.PorterDuff.Mode.SRC_ATOP);
            settingsMenuImage.setColorFilter(Color.parseColor("#FA6969"), android.graphics.PorterDuff.Mode.SRC_ATOP);
            mainLayout.setBackgroundResource(R.drawable.ludo_bg_head);
            actionLayout2.setBackgroundResource(R.drawable.background_lobby_transperant);
            titleText.setText("Quick Mode");
            boardBackgroundImage.setBackgroundResource(R.drawable.board_frame_h2h);
            clockBgLayout.setBackgroundResource(R.drawable.clock_bg);
            entryLayout.setVisibility(View.GONE);
        }
        // seat order on the board, starting with the player's own colour
        int[] baseColors = new int[4];

        // The seat colour order starts from the chosen colour; example 300002 gives 300002,
        // 300004, 300003, 300001. Zero uses the 300001 order, and any other value leaves all four
        // entries 0 and the centre image unchanged.
        if (selectedSelfColor != 0) {


            switch (selectedSelfColor) {
                case 300001:
                    baseColors[0] = 300001;
                    baseColors[1] = 300002;
                    baseColors[2] = 300004;
                    baseColors[3] = 300003;
                    centerImage.setBackgroundResource(R.drawable.home_red_ql);
                    break;
                case 300002:
                    baseColors[0] = 300002;
                    baseColors[1] = 300004;
                    baseColors[2] = 300003;
                    baseColors[3] = 300001;
                    centerImage.setBackgroundResource(R.drawable.home_green);
                    break;
                case 300003:
                    baseColors[0] = 300003;
                    baseColors[1] = 300001;
                    baseColors[2] = 300002;
                    baseColors[3] = 300004;
                    centerImage.setBackgroundResource(R.drawable.home_yellow);
                    break;
                case 300004:
                    baseColors[0] = 300004;
                    baseColors[1] = 300003;
                    baseColors[2] = 300001;
                    baseColors[3] = 300002;
                    centerImage.setBackgroundResource(R.drawable.home_blue);
                    break;

                default:
                    break;
            }
        } else {
            baseColors[0] = 300001;
            baseColors[1] = 300002;
            baseColors[2] = 300004;
            baseColors[3] = 300003;
            centerImage.setBackgroundResource(R.drawable.home_red_ql);
        }

        // board.setupPlayers receives the seat colour order before any seat is built.
        board.setupPlayers(baseColors);
        // scoreText shows getFirst() formatted by formatAmount.
        scoreText.setText(AppHelper.getInstance().formatAmount(matchData.getData().getFirst()));


        // Solo mode shows the top user's points and the standalone lives row that
        // updatePlayerLives mirrors for seat 0.
        if (isSoloMode) {
            highScoreText.setText(matchData.getData().getTopUser().getTopUserPoints() + " ");
            livesLayout.setVisibility(View.VISIBLE);
        } else {
            livesLayout.setVisibility(View.GONE);
        }


        settingsMenuImage.setOnClickListener(new ButtonClickListener(this, 3));
        chatBackgroundImage.setOnClickListener(new ChatButtonClickListener(this));
        darkBackgroundImage.setOnClickListener(new ButtonClickListener(this, 6));
        raiseLayout.setOnClickListener(new BoardClickListener(this, 0));
        passButton.setOnClickListener(new BoardClickListener(this, 1));


        // DelayedLayoutListener code 4 listens to the board's global layout, which fires after the
        // board has been laid out.
        board.getViewTreeObserver()
                .addOnGlobalLayoutListener(new DelayedLayoutListener(this, 4));

        // Buttons btn1 to btn6 and the mute and rules-cancel images each get their own
        // ButtonClickListener code.
        actionButton.setOnClickListener(new ButtonClickListener(this, 7));
        button2.setOnClickListener(new ButtonClickListener(this, 8));
        button3.setOnClickListener(new ButtonClickListener(this, 9));
        button4.setOnClickListener(new ButtonClickListener(this, 11));
        button5.setOnClickListener(new ButtonClickListener(this, 20));
        // Each ButtonClickListener code picks a separate action, so a code must not be reused for a
        // different button.
        button6.setOnClickListener(new ButtonClickListener(this, 0));
        muteImage.setOnClickListener(new ButtonClickListener(this, 1));
        rulesCancelImage.setOnClickListener(new ButtonClickListener(this, 2));

        // DelayedBoardTask code 0 runs 6 s after creation on a new Handler, outside
        // pendingActions.
        new Handler().postDelayed(new DelayedBoardTask(this, 0), 6000);

        // The store banner shows only in solo mode when ludoPot enables it, and Picasso loads the
        // URL when one is given; exceptions, such as a null ludoPot, are ignored.
        try {
            if (isSoloMode) {
                if (ludoPot.isPlaystoreBannerEnable()) {
                    bannerImage.setVisibility(View.VISIBLE);
                    bannerImage.setOnClickListener(new ButtonClickListener(ActivityPointSpeedLudoBoard.this, 19));
                    if (ludoPot.getPlaystoreBannerUrl() != null && !ludoPot.getPlaystoreBannerUrl().isEmpty()) {
                        Picasso.get().load(ludoPot.getPlaystoreBannerUrl()).into(bannerImage, null);
                    }
                } else {
                    bannerImage.setVisibility(View.GONE);
                }
            } else
                bannerImage.setVisibility(View.GONE);

        } catch (Exception ignored) {
        }

    }

    /**
     * Removes every runnable recorded in pendingActions from delayHandler and cancels the three
     * stored timers before calling super; the network callback registered in onCreate is
     * unregistered last. Runnables posted on other handlers are not covered by this loop.
     */
    @Override public final void onDestroy() {
    Iterator<Runnable> iterator = this.pendingActions.iterator();
    Runnable action;

        while (iterator.hasNext()){
        action = iterator.next();
        delayHandler.removeCallbacks(action);
    }
        if (this.turnTimer != null) {
            turnTimer.cancel();
        }
        if (this.moveTimer != null) {
            moveTimer.cancel();
        }
        if (this.chatTimer != null) {
            chatTimer.cancel();
        }
        super.onDestroy();
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * Muting soundVolume silences later soundPool.play calls and skips the capture sound, which
     * advanceTurn plays only at volume 1.0.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.soundVolume = 0.0F;
    }

    /**
     * Volume returns to 1.0 unless isMyTurnPending is set; full screen is reapplied on every
     * resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!this.isMyTurnPending) {
            this.soundVolume = 1.0F;
        }

        this.enableFullScreen();
    }

    /**
     * Full screen is reapplied whenever the window regains focus, for example after a dialog or
     * popup closes.
     */
    @Override public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            this.enableFullScreen();
        }
    }

    /**
     * Moves the current coin's view from its last cell to its current cell, shows the points popup
     * and checks for coins at position 57. With b true the view is only detached from its parent.
     * Otherwise, if its last position lies on the path (below firstPlayerMoves.length), or is 99
     * under exactFinishRule off the safe route, it is removed from that path cell, which is
     * re-laid out; else it is detached from whatever parent holds it.
     */
    public final void updateCoinView(boolean b) {
    LayeredBackgroundFrame group;
        try {
            players.get(currentPlayerIndex).stopHighlights();

            if (b) {
                ((FrameLayout) players.get(currentPlayerIndex).getView().getParent()).removeView(players.get(currentPlayerIndex).getView());
            } else if (players.get(currentPlayerIndex).getCoinLastPos() < PlayerPointSpeed.firstPlayerMoves.length || (exactFinishRule && !players.get(currentPlayerIndex).isCurrentCoinSafeRoute() && players.get(currentPlayerIndex).getCoinLastPos() == 99)) {

                group = (LayeredBackgroundFrame) board.indexedCells.get(
                        players.get(currentPlayerIndex).getMoveLastIndex((
                                players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));
                group.removeView(players.get(currentPlayerIndex).getView());
                manageCoinsOnBoardGroup(group);
            } else {
                ((FrameLayout) players.get(currentPlayerIndex).getView().getParent()).removeView(players.get(currentPlayerIndex).getView());
            }

            // The coin joins its current cell when its position is not 0, or is 99 under
            // exactFinishRule off the safe route; a coin at 0 stays detached.
            if (players.get(currentPlayerIndex).getCoinPos() != 0 || (exactFinishRule && (!players.get(currentPlayerIndex).isCurrentCoinSafeRoute() && players.get(currentPlayerIndex).getCoinPos() == 99))) {

                group = (LayeredBackgroundFrame) board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex((
                        players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));
                group.addView(players.get(currentPlayerIndex).getView());
                manageCoinsOnBoardGroup(group);
            }

            // Points shown are baseDelay * perSquarePoints; example: a roll of 4 at 1 point per
            // square shows +4.
            showScorePopup(players, currentPlayerIndex, "+" + baseDelay * perSquarePoints.intValue(), true);

            // When the current coin reaches 57 the coins at 57 are counted: one posts
            // BoardActionRunnable code 1 and two or more code 2, after animationDuration.
            if (players.get(currentPlayerIndex).getCoinPos() == 57) {
                int finished = 0;
                if (players.get(currentPlayerIndex).getCoinAPos() == 57)
                    finished++;
                if (players.get(currentPlayerIndex).getCoinBPos() == 57)
                    finished++;
                if (players.get(currentPlayerIndex).getCoinCPos() == 57)
                    finished++;
                if (players.get(currentPlayerIndex).getCoinDPos() == 57)
                    finished++;

                if (finished == 1)
                    new Handler().postDelayed(new BoardActionRunnable(this, 1), animationDuration);
                else if (finished > 1)
                    new Handler().postDelayed(new BoardActionRunnable(this, 2), animationDuration);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("updateCoinView", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Writes each score into the score text tagged with the same userId. scores is read by match
     * entry index, so it needs at least as many entries as the loop bound o5_2.c(matchData).
     */
    public final void updateScores(ArrayList<UserData> scores) {
        int j;
        for (int i = 0; i < o5_2.c(this.matchData); ++i) {
            j = 0;
            while (j < this.playerViews.size()) {
                if (this.playerViews.get(j).getTag().equals(scores.get(i).getUserId())) {
                    this.playerViews.get(j).setText(scores.get(i).getScore());
                }
                j++;
            }
        }
    }

    // Step 1 places the coin on its entry cell; other steps slide the board layer toward the target cell
    public final void moveCoin(int playerId, int coinId, int cellIndex, boolean hasMovedIcon) {

        // Step 1 hides the back piece image, takes coin coinId out of the current player's present
        // cell unless the current coin already sits at position 1, and puts it on the entry cell,
        // path position 1.
        if(cellIndex == 1) {
            showPieceImage(playerId).setVisibility(View.GONE);
            if (players.get(currentPlayerIndex).getCoinPos() != 1) {
                // The old cell comes from the current player's current coin, while the removed
                // view is coin coinId of playerId.
                LayeredBackgroundFrame currentCellGroup = (LayeredBackgroundFrame) board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(
                        (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));
                if (currentCellGroup != null) {
                    View image = null;
                    switch (coinId) {
                        case 0:
                            image = players.get(playerId).getCoinAView(0, false);
                            break;
                        case 1:
                            image = players.get(playerId).getCoinBView(0, false);
                            break;
                        case 2:
                            image = players.get(playerId).getCoinCView(0, false);
                            break;
                        case 3:
                            image = players.get(playerId).getCoinDView(0, false);
                            break;
                    }
                    currentCellGroup.removeView(image);
                    manageCoinsOnBoardGroup(currentCellGroup);
                }
            }

            // The entry cell is step 1 of playerId's path, with the two-player seat mapping.
            LayeredBackgroundFrame cellGroup = (LayeredBackgroundFrame) board.indexedCells.get(players.get(playerId).getMoveIndex((players.size() == 2 && playerId == 1) ? 2 : playerId, 1));

            View image = null;
            switch (coinId) {
                case 0:
                    image = players.get(playerId).getCoinAView(board.tokenDrawables[(players.size() == 2 && playerId == 1) ? 2 : playerId], false);
                    break;
                case 1:
                    image = players.get(playerId).getCoinBView(board.tokenDrawables[(players.size() == 2 && playerId == 1) ? 2 : playerId], false);
                    break;
                case 2:
                    image = players.get(playerId).getCoinCView(board.tokenDrawables[(players.size() == 2 && playerId == 1) ? 2 : playerId], false);
                    break;
                case 3:
                    image = players.get(playerId).getCoinDView(board.tokenDrawables[(players.size() == 2 && playerId == 1) ? 2 : playerId], false);
                    break;
            }
            // The view is detached from any parent first, since a view can have only one parent.
            ViewGroup imageParent = (FrameLayout) image.getParent();
            if (imageParent != null) imageParent.removeView(image);

            cellGroup.addView(image);
            manageCoinsOnBoardGroup(cellGroup);

            image.setVisibility(View.VISIBLE);

            // Step 16 follows for the local user after 1 s; step 17 for others after 1 s with
            // forceTurnComplete and 1.6 s without. Both are recorded in pendingActions.
            fastAnimation = true;
            int finalCellIndex = activeTurnId;

            if (currentUserId.equals(localUserId)) {
                AnimationStepRunnable task = new AnimationStepRunnable(this, finalCellIndex, 16);
                pendingActions.add(task);
                if (!isFinishing()) delayHandler.postDelayed(task, 1000);

            } else {
                AnimationStepRunnable task = new AnimationStepRunnable(this, finalCellIndex, 17);
                pendingActions.add(task);
                if (!isFinishing()) {
                    if (matchData.getData().getForceTurnComplete())
                        delayHandler.postDelayed(task, 1000);
                    else {
                        delayHandler.postDelayed(task, 1600);
                    }

                }
            }
            return;
        }

        // move to target cell
        if (callback != null) callback.stop();
        // Other steps stop the YoYo animation in callback and show the back piece at the target
        // cell.
        showPieceImage(playerId).setVisibility(View.VISIBLE);
        // The target cell uses currentPlayerIndex's path but playerId's seat mapping.
        LayeredBackgroundFrame targetCellGroup = (LayeredBackgroundFrame) board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex((players.size() == 2 && playerId == 1) ? 2 : playerId, cellIndex));

        showPieceImage(playerId);
        // When hasMovedIcon is false, boardLayer moves to the cell centre minus offsetX and
        // offsetY, with the y part animated over 30 ms by AnimationHelper.animateY.
        if (!hasMovedIcon) {
            ViewPropertyAnimator animator = boardLayer.animate().x(getViewRect(targetCellGroup).exactCenterX() - offsetX);
            AnimationHelper.animateY(getViewRect(targetCellGroup).exactCenterY(), offsetY, animator, 30L);
        }
    }

    /**
     * Files a private message in the thread of the eligible user whose userId equals senderId:
     * position 0 goes to firstPlayerChat, 1 to playerSlotsC and 2 to playerSlotsD. An unknown id,
     * or a position above 2, stores nothing. sendPrivateChat passes the local team name, the
     * recipient id and the text, so the stored ChatMsg holds the team name, the text and the local
     * userId.
     */
    public final void addChatMessage(String message, String senderId, String details) {
        int index = 0;
        while (true) {
            if (index >= this.eligibleUsers.size()) {
                return;
            }
            if (this.eligibleUsers.get(index).getUserId().equals(senderId)) {
                break;
            }
            ++index;
        }

        switch(index) {
            case 0:
                this.firstPlayerChat.add(new ChatMsg(message, details, AppHelper.getInstance().getStringPref("userId")));
                this.chatAdapter2.notifyDataSetChanged();
                scrollChatToEnd();
                break;
            case 1:
                this.playerSlotsC.add(new ChatMsg(message, details, AppHelper.getInstance().getStringPref("userId")));
                this.chatAdapter2.notifyDataSetChanged();
                scrollChatToEnd();
                break;
            case 2:
                this.playerSlotsD.add(new ChatMsg(message, details, AppHelper.getInstance().getStringPref("userId")));
                this.chatAdapter2.notifyDataSetChanged();
                scrollChatToEnd();
        }

    }

    /**
     * Called here when the chosen coin was at position 0. With index equal to activeTurnId the
     * coin view is detached by updateCoinView(true), the jump sound in slot 2 plays, and the next
     * step is posted: code 8 after 1 s for the local user, code 9 for others after 1 s with
     * forceTurnComplete and 1.6 s without.
     */
    public final void onDiceRolled(int index) {

        if(index != activeTurnId.intValue()) return;
        updateCoinView(true);

        this.soundPool.play(this.soundIds[2], this.soundVolume, this.soundVolume, 1, 0, 1.0F);
        this.fastAnimation = true;
        Runnable task;
        if (this.localUserId.equals(this.currentUserId)) {
            task = new AnimationStepRunnable(this, index, 8);
            pendingActions.add(task);
            if (!this.isFinishing()) this.delayHandler.postDelayed(task, 1000L);
        } else {
            task = new AnimationStepRunnable(this, index, 9);
            pendingActions.add(task);
            if (!this.isFinishing()) {
                if (matchData.getData().getForceTurnComplete()) {
                    this.delayHandler.postDelayed(task, 1000L);
                } else {
                    this.delayHandler.postDelayed(task, 1600L);
                }
            }
        }


    }

    // utility: when a coin is chosen
    public final void onCoinSelected(int chosenId, int coinId) {

        // coinId is the turn id; a choice made in an earlier turn is dropped.
        if(coinId!=activeTurnId.intValue())
            return;
        // set current coin and stop highlights
        players.get(currentPlayerIndex).setCurrentPlayerCoin(chosenId);
        // chosenId is the coin index 0 to 3; for any user the chosen coin becomes current and
        // highlights stop, and everything after this runs only for the local user.
        players.get(currentPlayerIndex).stopHighlights();

        // lock the local player's coin views; the others follow isSoloMode

        if (this.currentUserId.equals(localUserId)) {
            int playerIndex = 0;
            while (playerIndex < players.size()) {
                if (!players.get(playerIndex).getUserId().isEmpty()) {
                    if (isSoloMode) {
                        // Slot 0's coins are disabled so the same coin cannot be chosen twice.
                        // Other slots stay enabled only while isSoloMode is true.
                        players.get(playerIndex).getCoinAView(0, false).setEnabled(playerIndex != 0);
                        players.get(playerIndex).getCoinBView(0, false).setEnabled(playerIndex != 0);
                        players.get(playerIndex).getCoinCView(0, false).setEnabled(playerIndex != 0);
                        players.get(playerIndex).getCoinDView(0, false).setEnabled(playerIndex != 0);
                    } else {
                        players.get(playerIndex).getCoinAView(0, false).setEnabled(false);
                        players.get(playerIndex).getCoinBView(0, false).setEnabled(false);
                        players.get(playerIndex).getCoinCView(0, false).setEnabled(false);
                        players.get(playerIndex).getCoinDView(0, false).setEnabled(false);
                    }
                }
                playerIndex++;
            }
            // A coin at 0 gets its new position and last position 0 and onDiceRolled places it; a
            // coin on the path stores its current position as last and walks through
            // startCoinMove.
            this.fastAnimation = false;
            if(players.get(currentPlayerIndex).getCoinPos() == 0) {
                players.get(currentPlayerIndex).updateCoinPos( baseDelay, currentPlayerIndex);
                players.get(currentPlayerIndex).updateCoinLast(0);
                onDiceRolled(coinId);
            }
            else {
                players.get(currentPlayerIndex).updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
                players.get(currentPlayerIndex).updateCoinPos(baseDelay, currentPlayerIndex);
                startCoinMove(coinId);
            }


            // The choice is sent only while the countdown is not paused, as a type 703 message
            // with coin chosenId + 1 (1 to 4, the numbering applyMatchData reads) and diceIndex
            // activeTurnId.
            if (!this.isCountdownPaused) {
                JSONObject message = new JSONObject();
                JSONObject messageData = new JSONObject();

                try {
                    message.put("type", 703);
                    messageData.put("coin", chosenId + 1);
                    messageData.put("diceIndex", activeTurnId);
                    message.put("data", messageData);
                    this.appHelper.sendDmcMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
    }

    // Moves the current coin by the rolled value
    public final void moveCurrentCoin() {

        // Same move as onCoinSelected's local branch, for the coin already current, with no turn
        // check and no message sent.
        this.fastAnimation = false;

        if(players.get(currentPlayerIndex).getCoinPos() == 0) {
            players.get(currentPlayerIndex).updateCoinPos( baseDelay, currentPlayerIndex);
            players.get(currentPlayerIndex).updateCoinLast(0);
            onDiceRolled(activeTurnId);
        }
        else {
            players.get(currentPlayerIndex).updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
            players.get(currentPlayerIndex).updateCoinPos(baseDelay  ,currentPlayerIndex);
            startCoinMove(activeTurnId);
        }


    }

    /**
     * Resolves where the current coin landed. On a safe cell it posts step 12 (local) or 13
     * (remote). Otherwise each coin of every other seated player on the same board index is
     * captured: its position becomes its last position, it is reset to 1 and hidden, and a
     * RepeatCountdownRunnable takes over its return; BoardRunnable then receives the count caught
     * per seat. With no capture step 14 or 15 is posted. In solo mode a step 11 with a count of
     * own coins is posted first.
     */
    public final void advanceTurn() {
        // In a two-player game the second player sits in seat 2 of the board.
        if (isSoloMode) {
            // Solo mode compares the landing index with each own coin's raw position and counts
            // equal ones; example: two coins whose positions equal the index pass 2 to step 11.
            int opponentAdjustedIdx = players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);

            if (!isSafeZone(opponentAdjustedIdx)) {
                int doubleUnlockCount = 0;

                if (Objects.equals(players.get(currentPlayerIndex).getCoinAPos(), opponentAdjustedIdx)) {
                    doubleUnlockCount++;
                }
                if (Objects.equals(players.get(currentPlayerIndex).getCoinBPos(), opponentAdjustedIdx)) {
                    doubleUnlockCount++;
                }
                if (Objects.equals(players.get(currentPlayerIndex).getCoinCPos(), opponentAdjustedIdx)) {
                    doubleUnlockCount++;
                }
                if (Objects.equals(players.get(currentPlayerIndex).getCoinDPos(), opponentAdjustedIdx)) {
                    doubleUnlockCount++;
                }
                AnimationStepRunnable secondDoubleAction = new AnimationStepRunnable(this, doubleUnlockCount, 11);
                new Handler().postDelayed(secondDoubleAction, animationDuration);
            }
        }
        // Each coin letter has its own Handler and one-element array, so each
        // RepeatCountdownRunnable holds a reference to the position its own coin had.
        Handler checkSelfCapA = new Handler();
        Handler checkSelfCapB = new Handler();
        Handler checkSelfCapC = new Handler();
        Handler checkSelfCapD = new Handler();

        int[] capturedAIdx = {0};
        int[] capturedBIdx = {0};
        int[] capturedCIdx = {0};
        int[] capturedDIdx = {0};
        // Landing on a safe cell captures nothing.
        if (isSafeZone(players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex))) {
            fastAnimation = true;
            int turnIdx = activeTurnId;
            // Local turns wait 1 s; remote turns wait 1 s with forceTurnComplete and 1.6 s
            // without. Both runnables are recorded in pendingActions.
            if (currentUserId.equals(localUserId)) {
                AnimationStepRunnable localTurnAction = new AnimationStepRunnable(this, turnIdx, 12);
                pendingActions.add(localTurnAction);
                if (!isFinishing())
                    delayHandler.postDelayed(localTurnAction, 1000);
            } else {
                AnimationStepRunnable remoteTurnAction = new AnimationStepRunnable(this, turnIdx, 13);
                pendingActions.add(remoteTurnAction);
                if (!isFinishing()) {
                    if (matchData.getData().getForceTurnComplete())
                        delayHandler.postDelayed(remoteTurnAction, 1000);
                    else
                        delayHandler.postDelayed(remoteTurnAction, 1600);
                }
            }
        } else {
            boolean hasCapture = false;
            for (int enemyIdx = 0; enemyIdx < players.size(); enemyIdx++) {
                // Only seated opponents are checked, and a coin pair only when neither the enemy
                // coin nor the current coin is at 0.
                if (!players.get(enemyIdx).getUserId().isEmpty() && enemyIdx != currentPlayerIndex) {
                    int captureTotal = 0;
                    if (!Objects.equals(players.get(enemyIdx).getCoinAPos(), 0) && !Objects.equals(players.get(currentPlayerIndex).getCoinPos(), 0)) {
                        int adjustedIdxA = players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                        // Each coin is turned into a board index with its own seat mapping, so
                        // coins on different paths meeting on one cell compare equal.
                        int adjustedEnemyAIdx = players.get(enemyIdx).getMoveIndex(Objects.equals(players.size(), 2) && enemyIdx == 1 ? 2 : enemyIdx, players.get(enemyIdx).getCoinAPos());
                        if (Objects.equals(adjustedIdxA, adjustedEnemyAIdx)) {
                            // Capture: gotCapturedPoints becomes the captured position minus 1,
                            // example position 20 gives 19, and in solo mode lastMoveIndex keeps
                            // the position. The enemy coin's last position becomes the old one and
                            // its position becomes 1.
                            capturedAIdx[0] = players.get(enemyIdx).getCoinAPos();
                            gotCapturedPoints = capturedAIdx[0] - 1;
                            if (isSoloMode)
                                lastMoveIndex = capturedAIdx[0];
                            players.get(enemyIdx).setCoinALastPos(capturedAIdx[0]);
                            players.get(enemyIdx).setCoinAPos(1);
                            players.get(enemyIdx).getCoinAView(0, false).setVisibility(View.GONE);
                            ViewPropertyAnimator captureAnim;
                            LayeredBackgroundFrame targetCell = board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                            showMainPieceImage().clearAnimation();
                            showMainPieceImage().setAnimation(null);
                            showPieceImage(enemyIdx);

                            // boardLayer, now showing the enemy's piece, is placed at the capture
                            // cell with zero duration.
                            captureAnim = boardLayer.animate().x(getViewRect(targetCell).exactCenterX() - offsetX);
                            AnimationHelper.animateY(getViewRect(targetCell).exactCenterY(), offsetY, captureAnim, 0);
                            // Only the first capture of the turn stops the current stream and
                            // plays the cut sound; MediaPlayer.create returns null when it fails,
                            // which is checked before start.
                            if (!hasCapture) {
                                try {
                                    soundPool.stop(soundStreamId);
                                } catch (Exception e2) {

                                }
                                if (soundVolume == 1.0f) {
                                    MediaPlayer cutSound = MediaPlayer.create(this, R.raw.sl_cut);
                                    if (cutSound != null) cutSound.start();
                                }
                            }
                            // hasCapture is passed before it becomes true, so only the first
                            // capture's runnable of the turn receives false.
                            RepeatCountdownRunnable secondCaptureA = new RepeatCountdownRunnable(this, capturedAIdx, checkSelfCapA, enemyIdx, hasCapture, 0);
                            checkSelfCapA.post(secondCaptureA);
                            hasCapture = true;
                            captureTotal++;

                        }
                    }
                    // Coins B, C and D repeat the same capture steps, each with its own handler
                    // and array.
                    if (!Objects.equals(players.get(enemyIdx).getCoinBPos(), 0) && !Objects.equals(players.get(currentPlayerIndex).getCoinPos(), 0)) {
                        int adjustedIdxB = players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                        int adjustedEnemyBIdx = players.get(enemyIdx).getMoveIndex(Objects.equals(players.size(), 2) && enemyIdx == 1 ? 2 : enemyIdx, players.get(enemyIdx).getCoinBPos());
                        if (Objects.equals(adjustedIdxB, adjustedEnemyBIdx)) {
                            capturedBIdx[0] = players.get(enemyIdx).getCoinBPos();
                            gotCapturedPoints = capturedBIdx[0] - 1;
                            if (isSoloMode)
                                lastMoveIndex = capturedBIdx[0];
                            players.get(enemyIdx).setCoinBLastPos(capturedBIdx[0]);
                            players.get(enemyIdx).setCoinBPos(1);
                            players.get(enemyIdx).getCoinBView(0, false).setVisibility(View.GONE);
                            LayeredBackgroundFrame targetCell = board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                            showPieceImage(enemyIdx);
                            ViewPropertyAnimator moveAnim = boardLayer.animate().x(getViewRect(targetCell).exactCenterX() - offsetX);
                            AnimationHelper.animateY(getViewRect(targetCell).exactCenterY(), offsetY, moveAnim, 0);
                            showMainPieceImage().clearAnimation();
                            showMainPieceImage().setAnimation(null);
                            if (!hasCapture) {
                                try {
                                    soundPool.stop(soundStreamId);
                                } catch (Exception e2) {

                                }
                                if (soundVolume == 1.0f) {
                                    MediaPlayer cutSound = MediaPlayer.create(this, R.raw.sl_cut);
                                    if (cutSound != null) cutSound.start();
                                }
                            }

                            checkSelfCapB.post(new RepeatCountdownRunnable(this, capturedBIdx, checkSelfCapB, enemyIdx, hasCapture, 1));
                            captureTotal++;
                            hasCapture = true;

                        }
                    }
                    if (!Objects.equals(players.get(enemyIdx).getCoinCPos(), 0) && !Objects.equals(players.get(currentPlayerIndex).getCoinPos(), 0)) {
                        int adjustedIdxC = players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                        int adjustedEnemyCIdx = players.get(enemyIdx).getMoveIndex(Objects.equals(players.size(), 2) && enemyIdx == 1 ? 2 : enemyIdx, players.get(enemyIdx).getCoinCPos());
                        if (Objects.equals(adjustedIdxC, adjustedEnemyCIdx)) {
                            capturedCIdx[0] = players.get(enemyIdx).getCoinCPos();
                            gotCapturedPoints = capturedCIdx[0] - 1;
                            if (isSoloMode)
                                lastMoveIndex = capturedCIdx[0];
                            players.get(enemyIdx).setCoinCLastPos(capturedCIdx[0]);
                            players.get(enemyIdx).setCoinCPos(1);
                            players.get(enemyIdx).getCoinCView(0, false).setVisibility(View.GONE);
                            LayeredBackgroundFrame targetCell = board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                            showPieceImage(enemyIdx);
                            ViewPropertyAnimator moveAnim = boardLayer.animate().x(getViewRect(targetCell).exactCenterX() - offsetX);
                            AnimationHelper.animateY(getViewRect(targetCell).exactCenterY(), offsetY, moveAnim, 0);
                            showMainPieceImage().clearAnimation();
                            showMainPieceImage().setAnimation(null);
                            if (!hasCapture) {
                                try {
                                    soundPool.stop(soundStreamId);
                                } catch (Exception e2) {

                                }
                                if (soundVolume == 1.0f) {
                                    MediaPlayer cutSound = MediaPlayer.create(this, R.raw.sl_cut);
                                    if (cutSound != null) cutSound.start();
                                }
                            }
                            checkSelfCapC.post(new RepeatCountdownRunnable(this, capturedCIdx, checkSelfCapC, enemyIdx, hasCapture, 2));
                            captureTotal++;
                            hasCapture = true;

                        }
                    }
                    if (!Objects.equals(players.get(enemyIdx).getCoinDPos(), 0) && !Objects.equals(players.get(currentPlayerIndex).getCoinPos(), 0)) {
                        int adjustedIdxD = players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                        int adjustedEnemyDIdx = players.get(enemyIdx).getMoveIndex(Objects.equals(players.size(), 2) && enemyIdx == 1 ? 2 : enemyIdx, players.get(enemyIdx).getCoinDPos());
                        if (Objects.equals(adjustedIdxD, adjustedEnemyDIdx)) {
                            capturedDIdx[0] = players.get(enemyIdx).getCoinDPos();
                            gotCapturedPoints = capturedDIdx[0] - 1;
                            if (isSoloMode)
                                lastMoveIndex = capturedDIdx[0];
                            players.get(enemyIdx).setCoinDLastPos(capturedDIdx[0]);
                            players.get(enemyIdx).setCoinDPos(1);
                            players.get(enemyIdx).getCoinDView(0, false).setVisibility(View.GONE);
                            LayeredBackgroundFrame targetCell = board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                            showPieceImage(enemyIdx);
                            ViewPropertyAnimator moveAnim = boardLayer.animate().x(getViewRect(targetCell).exactCenterX() - offsetX);
                            AnimationHelper.animateY(getViewRect(targetCell).exactCenterY(), offsetY, moveAnim, 0);
                            showMainPieceImage().clearAnimation();
                            showMainPieceImage().setAnimation(null);
                            if (!hasCapture) {
                                try {
                                    soundPool.stop(soundStreamId);
                                } catch (Exception e2) {

                                }
                                if (soundVolume == 1.0f) {
                                    MediaPlayer cutSound = MediaPlayer.create(this, R.raw.sl_cut);
                                    if (cutSound != null) cutSound.start();
                                }
                            }
                            checkSelfCapD.post(new RepeatCountdownRunnable(this, capturedDIdx, checkSelfCapD, enemyIdx, hasCapture, 3));
                            captureTotal++;
                            hasCapture = true;

                        }
                    }
                    // BoardRunnable with code 0 is posted after animationDuration for each seat
                    // that lost at least one coin, carrying the number lost.
                    if (captureTotal != 0) {
                        BoardRunnable secondAction2 = new BoardRunnable(this, captureTotal, enemyIdx, 0);
                        new Handler().postDelayed(secondAction2, animationDuration);
                    }
                }
            }
            // With no capture, fastAnimation is set and step 14 (local) or 15 (remote) is posted
            // with the same delays as on a safe cell.
            if (!hasCapture) {
                fastAnimation = true;
                int turnIdx2 = activeTurnId;
                if (currentUserId.equals(localUserId)) {
                    AnimationStepRunnable localTurnAction2 = new AnimationStepRunnable(this, turnIdx2, 14);
                    pendingActions.add(localTurnAction2);
                    if (!isFinishing())
                        delayHandler.postDelayed(localTurnAction2, 1000);
                } else {
                    AnimationStepRunnable remoteTurnAction2 = new AnimationStepRunnable(this, turnIdx2, 15);
                    pendingActions.add(remoteTurnAction2);
                    if (!isFinishing()) {
                        if (matchData.getData().getForceTurnComplete())
                            delayHandler.postDelayed(remoteTurnAction2, 1000);
                        else
                            delayHandler.postDelayed(remoteTurnAction2, 1600);
                    }
                }
            }
        }
    }

    /**
     * Starts a turn from matchData: baseDelay gets the dice number, activeTurnId the dice index
     * and currentUserId the turn owner. Coin clicks are enabled only in solo mode and never on
     * seat 0, the turn timers restart at turnDelayMs, and applyMatchData re-places every coin.
     */
    public final void applyMatchStart() {
        if (matchData != null) {
            baseDelay = matchData.getData().getDiceNo();
            if (activeTurnId != -99) {
                activeTurnId = matchData.getData().getDiceIndex();
            } else {
                activeTurnId = matchData.getData().getDiceIndex();
            }
            if (currentUserId.isEmpty())
                matchData.getData().getTurn();
            currentUserId = matchData.getData().getTurn();
            matchStarted = true;
            // Only seated players' coins are changed. With isSoloMode, every coin except seat 0's is
            // enabled. Without it, all coins are disabled.
            for (int playerIdx = 0; playerIdx < players.size(); playerIdx++) {
                if (!players.get(playerIdx).getUserId().isEmpty()) {
                    if (isSoloMode) {
                        players.get(playerIdx).getCoinAView(0, false).setEnabled(playerIdx != 0);
                        players.get(playerIdx).getCoinBView(0, false).setEnabled(playerIdx != 0);
                        players.get(playerIdx).getCoinCView(0, false).setEnabled(playerIdx != 0);
                        players.get(playerIdx).getCoinDView(0, false).setEnabled(playerIdx != 0);
                    } else {
                        players.get(playerIdx).getCoinAView(0, false).setEnabled(false);
                        players.get(playerIdx).getCoinBView(0, false).setEnabled(false);
                        players.get(playerIdx).getCoinCView(0, false).setEnabled(false);
                        players.get(playerIdx).getCoinDView(0, false).setEnabled(false);
                    }
                }
            }
            isMyTurn = currentUserId.equals(localUserId);
            // startTurn runs before applyMatchData, so currentPlayerIndex already names the turn
            // owner's seat when the piece images are reset.
            startTurn(turnDelayMs, true, false);
            applyMatchData(matchData);
        } else {
            // Match data not received yet; try again shortly.
            new Handler().postDelayed(new BoardActionRunnable(this, 6), 30);
        }
    }

    
    /**
     * Decides how the current player can use roll baseDelay, with L =
     * PlayerPointSpeed.firstPlayerMoves.length. When exactly one coin can move it schedules an
     * automatic move through AnimationStepRunnable codes 0 to 7 after 500 ms; when several can, it
     * highlights them for the local user; it returns whether any move exists. A coin can move when
     * it is on the path with pos + roll <= L, when it sits at 99 under exactFinishRule, or from
     * home on startRollValue. position is only forwarded to the runnables.
     */
    public final boolean handleTokenMove(int position) {
        // A paused countdown allows no move at all.
        if (isCountdownPaused) return false;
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
            // Example: roll 3 with A at 10 and B, C and D at home gives coin A's automatic move,
            // code 0. Every other coin must be stuck: at home without the start roll, or on the
            // path past L under exactFinishRule and not at 99.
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
            // Coin B is the only coin that can move, under the same rules as coin A; code 1.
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
            // Coin C is the only coin that can move; code 2.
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
            // Coin D is the only coin that can move; code 3.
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
            // All four coins at home without the start roll: no move exists, so the caller
            // receives false.
            canMove = false;

        } else {
            // تاس شروع آمده: اگر فقط یک مهره‌ی در خانه بتواند حرکت کند، خودکار خارج می‌شود
            if (baseDelay == startRollValue) {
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
					// With the start roll, if coin A is home and B, C and D would each pass L with
					// none at 99, A is the only coin that can move; code 4. Example: B, C and D
					// each within 5 cells of L.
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
					// Same single-coin check for coin B at home; code 5.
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
					// Same single-coin check for coin C at home; code 6.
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
					// Same single-coin check for coin D at home; code 7.
					canMove = true;
					Handler handler = new Handler();
					handler.postDelayed(new AnimationStepRunnable(ActivityPointSpeedLudoBoard.this, position, 7), 500);
				} 

				else {

					// چند مهره می‌توانند حرکت کنند: مهره‌های قابل حرکت برجسته می‌شوند
					if (players.get(currentPlayerIndex).coinAPos + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length 
							|| players.get(currentPlayerIndex).coinAPos == 99 ) {
						// Otherwise each coin that fits, home coins included since 0 + roll <= L,
						// or that sits at 99, is highlighted for the local user; startHighlight
						// gets the coin number 1 to 4, the seat and the mapped seat.
						canMove = true;
						if (currentUserId.equals(localUserId)) {
							players.get(currentPlayerIndex).startHighlight(1, currentPlayerIndex,
									players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
						}
					}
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
					// Without the start roll only coins already on the path that fit, or at 99,
					// are highlighted; remote turns get no highlight but canMove still becomes
					// true.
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
		return (canMove);
	}

	/**
	 * True when position + baseDelay stays within L = PlayerPointSpeed.firstPlayerMoves.length,
	 * and false while the countdown is paused. Example: position L - 5 with a roll of 5 reaches L
	 * and is allowed, while a roll of 6 passes L and is refused.
	 */
	public final boolean canMoveToken(int position) {
		if (isCountdownPaused) return false;
		boolean isValid = false;
		if (
				position + baseDelay <= PlayerPointSpeed.firstPlayerMoves.length
			)
		 {
			isValid = true;
		}


		return (isValid);
	}

}
