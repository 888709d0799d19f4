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

import board.BoardListener;
import board.BoardEventListener;
import board.SelectableAdapter;

import session.SessionManager;

import token.TokenAdapter;

import crash.CrashReporter;

import app.util.NetworkCallback;

import app.ui.DialogController;
import app.ui.AppHelper;
import ui.ScreenController;

import widget.BoardWidget;

public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardEventListener, BoardListener {

    public static boolean killRoute;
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
    public LinearLayout animLayout;
    public TextView raisedText;
    public LinearLayout raisedLayout;
    public LinearLayout countdownContainer;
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
    public FrameLayout boardContainer;
    public PopupWindow chatPopupWindow;
    public ImageView flagImage;
    public LinearLayoutManager layoutManager;
    public DialogController dialogController;
    public SessionManager sessionManager;
    public Integer currentTurn;
    public RelativeLayout chatLayout;
    public ImageView networkImage;
    public MatchStartData matchStartData;
    public ImageView lastMinuteImage;
    public RelativeLayout mainLayout;
    public LottieAnimationView lottieAnimation;
    public LudoPot ludoPot;
    public MatchStartData lastMatchStartData;
    public TextView entryText;
    public Button homeButton;
    public LinearLayout chanceLayout;
    public Button exitButton;
    public LinearLayout waitingLayout;
    public Button cancelButton;
    public LinearLayout exitLayout;
    public Button confirmButton;
    public LinearLayout broadcastLayout;
    public Button chatButton;
    public LinearLayout birdEntryLayout;
    public Button sendButton;
    public int remainingSeconds;
    public BoardWidget boardWidget;
    public TextView highScoreText;
    public CountDownTimer turnTimer;
    public RelativeLayout footerLayout;
    public TextView statusText;
    public CountDownTimer gameTimer;
    public TextView timerText;
    public CountDownTimer chanceTimer;
    public ScreenController screenController;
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

    /**
     * A turn lasts 12000 ms, which is 12 s.
     */
    public long turnDurationMillis = 12000L;
    public final int[] boardLocation = new int[2];
    public final int animDurationLong = 300;
    public final int animDurationShort = 200;
    /**
     * One entry per player slot. The arrays sized 4 are all indexed by the same 0 to 3 slot.
     */
    public int[] coinCounts = new int[4];
    public final LinearLayout[] coinLayouts = new LinearLayout[4];
    public final ImageView[] playerImages = new ImageView[4];
    public int moveCount = 0;
    public final ArrayList coinPaths = new ArrayList<>();
    /**
     * Indexed as [player slot][coin index], each running from 0 to 3.
     */
    public final FrameLayout[][] coinFrames = new FrameLayout[4][4];
    public boolean isSoundOn = true;
    public int rollCount = 0;
    public int sixCount = 0;
    public String matchId = "";
    public final int[] playerViewIds = new int[11];
    public final ConstraintLayout[] playerPanels = new ConstraintLayout[4];
    /**
     * Two dice layouts for each of the four player slots.
     */
    public final LinearLayout[][] diceLayouts = new LinearLayout[4][2];
    public boolean isGameStarted = false;
    public boolean isGameOver = false;
    public final RelativeLayout[] coinContainers = new RelativeLayout[4];
    /**
     * -99 is a value no real turn index can take, so the first turn seen always counts as a
     * change.
     */
    public Integer lastTurnIndex = -99;
    public String currentUserId = "";
    public int coinBottomMargin = 40;
    public boolean isTimerRunning = false;
    public final ProgressBar[] progressBars = new ProgressBar[4];
    public final ImageView[] avatarImages = new ImageView[4];
    public final ArrayList diceValues = new ArrayList<>();
    /**
     * Read once, when the activity object is constructed, from the stored "userId" preference.
     */
    public final String localUserId = AppHelper.getInstance().getStringPref("userId");
    public int boardWidth = 0;
    public int boardHeight = 0;
    public final LinearLayout[] chanceLayouts = new LinearLayout[4];
    public final LinearLayout[] comingDiceLayouts = new LinearLayout[4];
    public boolean isDimmed = false;
    public final ArrayList animatedCoins = new ArrayList<>();
    public final ArrayList players = new ArrayList<>();
    public float soundVolume = 1.0F;

    public int currentPlayerIndex = 0;
    public boolean isAnimating = false;

    public int coinStepIndex = 0;
    public int coinTargetPos = 0;
    public int coinCurrentPos = 0;

    /**
     * Index n holds the face for a roll of n + 1, so a roll value must be reduced by one before
     * lookup.
     */
    public final int[] diceDrawables = new int[]{
            com.dratevik.quickludo.R.drawable.ludo_d1,
            com.dratevik.quickludo.R.drawable.ludo_d2,
            com.dratevik.quickludo.R.drawable.ludo_d3,
            com.dratevik.quickludo.R.drawable.ludo_d4,
            com.dratevik.quickludo.R.drawable.ludo_d5,
            com.dratevik.quickludo.R.drawable.ludo_d6
    };
    public final int startRollValue = 6;
    public boolean fastAnimation = true;
    public final ArrayList diceViewGroups = new ArrayList<>();

    public final int pawnWidthPercent = 40;
    public final int pawnHeightPercent = 40;
    public boolean isMyTurnPending = false;
    public int offsetX = 40;
    public int offsetY = 40;

    public boolean isCountdownPaused = false;
    public final ArrayList chatMessages = new ArrayList<>();
    public final ArrayList chatMessages2 = new ArrayList<>();
    public final ArrayList firstPlayerChat = new ArrayList<>();
    public final ArrayList playerSlotsC = new ArrayList<>();
    public final ArrayList playerSlotsD = new ArrayList<>();

    public boolean isPrivateChat = true;

    public final ArrayList chatUsers = new ArrayList<>();
    public final ArrayList eligibleUsers = new ArrayList<>();
    public int selectedChatIndex = 0;

    public Integer pendingDiceValue = 0;

    public final ArrayList coinTagViews = new ArrayList<>();
    public String chatMessage = "";

    public final ArrayList playerViews = new ArrayList<>();

    public final ArrayList groupViews = new ArrayList<>();

    /**
     * Kept as a string holding milliseconds: "420000" is 420 s, or 7 minutes.
     */
    public String maxTime = "420000";

    public final ArrayList cardViews = new ArrayList<>();

    public boolean exitDialogShown = false;

    /**
     * Point values: 20 for a kill, 20 for being captured, 1 per square moved, and 50 for each of
     * the first and second coin to reach home.
     */
    public Integer killPoints = 20, gotCapturedPoints = 20, perSquarePoints = 1, firstCoinHomePoints = 50, secondCoinHomePoints = 50;

    public ActivityPointSpeedLudoBoard() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new LobbyHandler(this, 6);
    }

    /**
     * Slides the view up from one view-height below its resting place to translationY 0 over 300
     * ms. For example, a 200 px tall view starts 200 px lower and rises into place.
     */
    public static void slideUp(View view) {
        try {
            // Posted so the height is read after layout. Called before the first measure,
            // getHeight() would return 0 and the view would not move.
            view.post(() -> {
                float height = view.getHeight();
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", height, 0f);
                animator.setDuration(300);
                animator.start();
            });
        } catch (Exception ex) {
            CrashReporter.getInstance().log("slide up", ex.toString());
            CrashReporter.getInstance().recordException(ex);
        }
    }

    /**
     * Mirrors one server snapshot onto the board: the upcoming dice, each matched player's lives,
     * and every coin's begin, safe-route and place flags. Any exception is logged with the whole
     * snapshot serialised to JSON, so a failing payload never crashes the activity. Coins already
     * moved before the failure keep their new state.
     */
    public final void applyMatchData(MatchStartData matchData) {
        try {
            showDiceResults(matchData.getData().getNextThree());

            showMainPieceImage().setVisibility(View.GONE);
            killRoute = matchData.getData().isKillRoute();
            // Players are walked in board order, so i is the local slot used by updatePlayerLives,
            // the coin moves and showWinnerOverlay. It is not an index into the server's user
            // list.
            for (int i = 0; i < players.size(); i++) {
                PlayerPointSpeed allPlayers = (PlayerPointSpeed) players.get(i);
                for (UserData currentPlayer : matchData.getData().getUsers()) {
                    // Server users are matched to local players by user id. A user with an empty
                    // id is skipped, so it never matches a local player whose id is also empty.
                    if (!currentPlayer.getUserId().isEmpty() && currentPlayer.getUserId().equals(allPlayers.userId)) {
                        // Copies the slot index before the nested coin loop, so every call for
                        // this user uses the same player slot.
                        int i1 = i;
                        updatePlayerLives(i1, currentPlayer.getTimeoutCnt());
                        // Each position entry names its own coin, so the entries may come in any
                        // order. A coin with no entry keeps its previous state.
                        for (int k = 0; k < currentPlayer.getPosition().size(); k++) {
                            // Coin numbers 1-4 map to coin indices 0-3
                            switch (currentPlayer.getPosition().get(k).getCoin()) {
                                case 1:
                                    // Begin and safe-route flags are stored before the coin is
                                    // moved, so the move sees the current server state.
                                    allPlayers.setCoinABegin(currentPlayer.getPosition().get(k).isBegin());
                                    allPlayers.setCoinASafeRoute(currentPlayer.getPosition().get(k).isSafeRoute());
                                    // On a kill route, a place of 0 with begin set sends the coin
                                    // to 99 instead of 0 through moveCoinToPosition. A place of 0
                                    // without begin is handled as a server correction instead.
                                    if (killRoute && currentPlayer.getPosition().get(k).getPlace() == 0 && currentPlayer.getPosition().get(k).isBegin()) {
                                        // The trailing argument is the coin index, 0 for coin A,
                                        // matching the case number minus one.
                                        moveCoinToPosition(i1, allPlayers.getCoinAPos(), 99, 0);
                                    } else if (killRoute && !currentPlayer.getPosition().get(k).isBegin() && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinAPos(), currentPlayer.getPosition().get(k).getPlace(), 0);
                                    } else if (!killRoute && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinAPos(), currentPlayer.getPosition().get(k).getPlace(), 0);
                                    } else {
                                        moveCoinToPosition(i1, allPlayers.getCoinAPos(), currentPlayer.getPosition().get(k).getPlace(), 0);
                                    }
                                    break;
                                case 2:
                                    allPlayers.setCoinBBegin(currentPlayer.getPosition().get(k).isBegin());
                                    allPlayers.setCoinBSafeRoute(currentPlayer.getPosition().get(k).isSafeRoute());
                                    if (killRoute && currentPlayer.getPosition().get(k).getPlace() == 0 && currentPlayer.getPosition().get(k).isBegin()) {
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
                                        moveCoinToPosition(i1, allPlayers.getCoinCPos(), 99, 2);
                                    } else if (killRoute && !currentPlayer.getPosition().get(k).isBegin() && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinCPos(), currentPlayer.getPosition().get(k).getPlace(), 2);
                                    } else if (!killRoute && !currentPlayer.getPosition().get(k).isBegin() && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinCPos(), currentPlayer.getPosition().get(k).getPlace(), 2);
                                    } else {
                                        moveCoinToPosition(i1, allPlayers.getCoinCPos(), currentPlayer.getPosition().get(k).getPlace(), 2);
                                    }

                                    break;
                                case 4:
                                    allPlayers.setCoinDBegin(currentPlayer.getPosition().get(k).isBegin());
                                    allPlayers.setCoinDSafeRoute(currentPlayer.getPosition().get(k).isSafeRoute());
                                    if (killRoute && currentPlayer.getPosition().get(k).getPlace() == 0 && currentPlayer.getPosition().get(k).isBegin()) {
                                        moveCoinToPosition(i1, allPlayers.getCoinDPos(), 99, 3);
                                    } else if (killRoute && !currentPlayer.getPosition().get(k).isBegin() && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinDPos(), currentPlayer.getPosition().get(k).getPlace(), 3);
                                    } else if (!killRoute && !currentPlayer.getPosition().get(k).isBegin() && currentPlayer.getPosition().get(k).getPlace() == 0) {
                                        updateCoinFromServer(i1, allPlayers.getCoinDPos(), currentPlayer.getPosition().get(k).getPlace(), 3);
                                    } else {
                                        moveCoinToPosition(i1, allPlayers.getCoinDPos(), currentPlayer.getPosition().get(k).getPlace(), 3);
                                    }

                                    break;
                            }
                        }
                    }
                }
                // Runs once per local player, whether or not that player appeared in the snapshot.
                // The winner flag checked there is the one already held on the player object.
                showWinnerOverlay(i);
            }
        } catch (Exception e) {
            // Appends the full snapshot to the log so the failing payload can be replayed.
            CrashReporter.getInstance().log("Check positions", e + new Gson().toJson(matchData));
            CrashReporter.getInstance().recordException(e);
        }

    }

    /**
     * Covers a winning player's coin area with a full-size dimmed winner image and hides that
     * player's chance row. The winnerDeclared flag makes this run only once per player, so
     * repeated snapshots never stack extra overlays.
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
            // Elevation 50 lifts the overlay above the coins and other children of the container.
            winnerView.setElevation(50);
            // Padding around the winner image
            winnerView.setPadding(50, 50, 50, 50);

            // Added to this player's coin container only, so the other players' areas stay
            // visible.
            coinContainers[i1].addView(winnerView);

            chanceLayouts[i1].setVisibility(View.INVISIBLE);
            ((PlayerPointSpeed) players.get(i1)).setWinnerDeclared(true);

        }
    }

}
