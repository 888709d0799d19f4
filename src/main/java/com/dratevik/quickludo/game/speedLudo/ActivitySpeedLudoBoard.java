package com.dratevik.quickludo.game.speedLudo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.YoYo;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.ChatData;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.PlayerSpeed;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.google.android.gms.internal.firebase_auth_api.t7_2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.adapter.AnimationCallback;
import app.adapters.BaseActivity;
import app.handler.DataHandler;
import app.listeners.DelayedLayoutListener;
import app.ludo.boardhandlers.HideViewAnimationListener;
import app.ludo.boardhandlers.SoundCountDownTimer;
import app.ludo.speed.AnimationEndListener;
import app.ludo.speed.BlinkTask;
import app.ludo.speed.BoardCountdownTimer;
import app.ludo.speed.CoinAClickListener;
import app.ludo.speed.CoinBClickListener;
import app.ludo.speed.CoinCClickListener;
import app.ludo.speed.CoinDClickListener;
import app.ludo.speed.DelayedUiTask;
import app.ludo.speed.GameCountdownTimer;
import app.ludo.speed.GameStepTask;
import app.ludo.speed.LayeredBackgroundFrame;
import app.ludo.speed.ToggleCheckListener;
import app.ludo.speed.TurnAnimationTask;
import app.ludo.speed.UserClickListener;
import app.ludo.speed.WalkThroughClickListener;
import app.ludo.speed.WarningToastClickListener;
import app.ludo.tasks.ApiResponseHandler;
import app.phonepe.BoardAction;
import app.screens.ChatClickListener;
import app.ui.AppHelper;
import app.ui.DialogController;
import app.ui.DismissibleBottomSheet;
import app.util.NetworkCallback;
import common.DiceView;
import ludo.board.listeners.ContestClickListener;
import network.AnimatorBuilder;

/**
 * Board screen for the speed Ludo mode with power-ups: started by both lobbies and by the match
 * start handler with the match data; the turn, coin, timer and chat steps run in the handlers of
 * app.ludo.speed, which read and call the members here.
 */
public class ActivitySpeedLudoBoard extends BaseActivity implements AnimationCallback {

    /**
     * Holds the key the chat socket of this match is looked up by (the joined id).
     */
    public static final class GameConfig {
        public String socketUrl;
    }

    public static ActivitySpeedLudoBoard instance;
    public static boolean killRoute;
    public static final GameConfig gameConfig = new GameConfig();

    public LudoBoardSpeed board;
    public DataHandler gameSocket;
    public DataHandler socketHandler;
    public MatchStartData matchData2;
    public String joinedId;
    public String tournamentId;
    public String chatMessage = "";
    public boolean isSoloMode;
    public boolean isTournament;
    public boolean chatDisabled;
    public int entryNo;
    public int selectedSelfColor;

    /**
     * One entry per seat, in board order; seat 0 is the local player.
     */
    public final ArrayList<PlayerSpeed> players = new ArrayList<>();
    public int currentPlayerIndex = 0;
    public Integer currentRollId = 0;
    public String currentUserId = "";
    public final String localUserId = AppHelper.getStringPref("userId");
    /**
     * The face the roll plays and sends: the server's (diceNo) or a picked power-up's.
     */
    public int diceValue;
    public int diceNo;
    public int customNo;
    public Integer lastMoves;
    public float balance;
    public float animationScale;

    public boolean canSelectCoins;
    public boolean isMyTurn;
    public boolean isFinished;
    public boolean gameFinished;
    public boolean isGameOver;
    public boolean isMatchStarted;
    public boolean isPaused;
    public boolean isResumed;
    public boolean isInBackground;
    public boolean isTutorial;
    public boolean isTutorialShown;
    public boolean exitPromptShown;
    public boolean lastMinuteShown;
    public boolean slowMode;
    public boolean flag;

    public int coinLastPos;
    public int coinRollPos;
    public int coinTargetPos;
    public Integer lastCoinPos = 0;
    /**
     * Points: per square moved, a capture, and the first and second coin home.
     */
    public Integer scoreMultiplier = 1, gotCapturedScore = 20, firstHomeScore = 50, secondHomeScore = 50;

    public final ArrayList<UserData.PowerUp> powerUps = new ArrayList<>();
    public int powerUpCount;
    public int powerUpIndex;
    public int[] pendingSteps = new int[0];
    public final ArrayList<ImageView> chatIcons = new ArrayList<>();
    public final ArrayList<View> trailViews = new ArrayList<>();

    public SoundPool soundPool;
    public final int[] soundIds = new int[11];
    public int soundStreamId;
    public int loopStreamId;
    public float soundVolume = 1.0f;

    public Handler handler;
    public Handler uiHandler;
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    /**
     * A move step lasts 200 ms; a turn lasts moveDelay ms; delayMillis is the pause before an
     * automatic send.
     */
    public int boardColumns = 200;
    public long moveDelay = 12000L;
    public int delayMillis = 1000;
    public String maxTime = "420000";
    public String matchDuration = "420000";
    public CountDownTimer turnTimer;
    public CountDownTimer matchTimer;
    public CountDownTimer startTimer;
    public CountDownTimer soundTimer;

    public int offsetX = 40;
    public int offsetY = 40;
    public final FrameLayout[][] cellGroups = new FrameLayout[4][4];
    public final LinearLayout[] coinViews = new LinearLayout[4];
    public final ImageView[] diceImages = new ImageView[4];
    public final ImageView[] actionButtons = new ImageView[4];
    public final ProgressBar[] playerProgressBars = new ProgressBar[4];
    public final ArrayList playerFrames = new ArrayList<>();
    public final ConstraintLayout[] boardPanels = new ConstraintLayout[4];
    public final ArrayList<TextView> playerViews = new ArrayList<>();
    /**
     * The containers the seats' name, dice and timer views go into, in seat order.
     */
    public final int[] playerPanelIds = new int[]{R.id.rl_player1, R.id.rl_player2, R.id.rl_player3, R.id.rl_player4};
    /**
     * Index n holds the face for a roll of n + 1.
     */
    public final int[] diceImages2 = new int[]{
            R.drawable.ludo_d1,
            R.drawable.ludo_d2,
            R.drawable.ludo_d3,
            R.drawable.ludo_d4,
            R.drawable.ludo_d5,
            R.drawable.ludo_d6
    };
    /**
     * The nine emoji animations (raw resources) of the chat, filled once the board is laid out;
     * cellIds is the same array.
     */
    public final int[] smileyResIds = new int[9];
    public final int[] cellIds = smileyResIds;
    public final ArrayList<String> chatMessages = new ArrayList<>();

    public RelativeLayout mainLayout;
    public RelativeLayout boardLayout;
    public RelativeLayout boardContainer;
    public RelativeLayout broadcastLayout;
    public RelativeLayout waitingLayout;
    public RelativeLayout emojiLayer;
    public LinearLayout counterLayout;
    public LinearLayout animateLayout;
    public LinearLayout powerUpLayout;
    public LinearLayout footerLayer;
    public LinearLayout myLives;
    public ImageView diceImage;
    public ImageView muteImage;
    public ImageView networkImage;
    public ImageView settingsImage;
    public ImageView darkBgImage;
    public ImageView lastMinuteIcon;
    public ImageView extraMoveIcon;
    public ImageView animateImage;
    public ImageView countdownImage;
    public View waitingView;
    public View countdownView;
    public LottieAnimationView arrowUpAnimation;
    public LottieAnimationView emojiAnimation;
    public ImageView soloDiceImage;
    public LottieAnimationView soloPointer;
    public AnimatorSet animatorSet;
    public DiceView frameView;
    public TextView countdownLayout;
    public TextView startingGameText;
    public TextView gameTimeText;
    public TextView chatMessageText;
    public TextView highScoreText;
    public TextView movesText;
    public TextView txtMoves;
    public TextView coinsPowerText;
    public TextView powerUpLeftText;
    public TextView txtPowerUpCount;
    public TextView txtPowerUpPrice;
    public ObjectAnimator animator;
    public Dialog dialog;
    public Dialog waitingDialog;
    public PopupWindow popupWindow;
    public DismissibleBottomSheet presenter;
    public DialogController boardView;
    public DialogController tutorialDialog;
    public YoYo.YoYoString gameController;
    public ConnectivityManager connectivityManager;
    public NetworkCallback networkCallback;

    public ActivitySpeedLudoBoard() {
    }

    @SuppressLint("ResourceType")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterFullScreen();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_ludo_board_speed);
        instance = ActivitySpeedLudoBoard.this;
        socketHandler = DataHandler.getInstance(ActivitySpeedLudoBoard.this);
        gameSocket = socketHandler;
        // the lobby dropped its game socket on leaving; the board connects a new one, as the lobby does
        socketHandler.reconnectSocket();

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new NetworkCallback(ActivitySpeedLudoBoard.this, 6);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);

        // The activity must be started with a "data" extra of type MatchStartData.
        matchData2 = (MatchStartData) getIntent().getSerializableExtra("data");
        // A turn time of 0 keeps the default turn length; any other value is taken as seconds.
        if (matchData2.getData().getGamePlayturnTime() != 0)
            moveDelay = matchData2.getData().getGamePlayturnTime() * 1000L;
        joinedId = getIntent().getStringExtra("Joined");
        gameConfig.socketUrl = joinedId;
        getIntent().getStringExtra("token");
        getIntent().getBooleanExtra("isChatEnabled", false);
        chatMessage = getIntent().getStringExtra("chatMsg");
        LudoPot ludoPot = (LudoPot) getIntent().getSerializableExtra("potdata");
        isTournament = getIntent().getBooleanExtra("isTournament", false);
        tournamentId = getIntent().getStringExtra("tournId");
        selectedSelfColor = getIntent().getIntExtra("selectedSelfColor", 0);
        isSoloMode = getIntent().getBooleanExtra("isSoloMode", false);
        entryNo = getIntent().getIntExtra("entryNo", 0);
        canSelectCoins = isSoloMode;

        board = findViewById(R.id.board);
        mainLayout = findViewById(R.id.main_layout);
        boardLayout = findViewById(R.id.rl_board);
        boardContainer = findViewById(R.id.rl_board_layout);
        broadcastLayout = findViewById(R.id.rl_broadcast);
        waitingLayout = findViewById(R.id.rl_waiting);
        emojiLayer = findViewById(R.id.lnr_anim);
        counterLayout = findViewById(R.id.rl_counter);
        animateLayout = findViewById(R.id.lnrimg_animate);
        animateImage = findViewById(R.id.img_animate);
        powerUpLayout = findViewById(R.id.lnr_powerup);
        footerLayer = findViewById(R.id.lnr_timer);
        myLives = findViewById(R.id.lnr_chance_player_solo);
        diceImage = findViewById(R.id.img_dice);
        muteImage = findViewById(R.id.img_mute);
        networkImage = findViewById(R.id.img_network);
        settingsImage = findViewById(R.id.img_settings_menu);
        darkBgImage = findViewById(R.id.img_dark_bg);
        lastMinuteIcon = findViewById(R.id.img_lastminute);
        extraMoveIcon = findViewById(R.id.img_extramove);
        countdownImage = findViewById(R.id.img_countdown);
        soloDiceImage = findViewById(R.id.img_wt_solo);
        soloPointer = findViewById(R.id.wt_anim);
        waitingView = findViewById(R.id.txt_waiting);
        countdownView = findViewById(R.id.txt_waiting_below);
        arrowUpAnimation = findViewById(R.id.img_arrow_up);
        emojiAnimation = findViewById(R.id.lottie_smiley);
        countdownLayout = findViewById(R.id.txt_counter);
        startingGameText = findViewById(R.id.txt_starting_game);
        gameTimeText = findViewById(R.id.txt_gametime);
        chatMessageText = findViewById(R.id.txt_broadcast_msg);
        highScoreText = findViewById(R.id.txt_high_score);
        movesText = findViewById(R.id.txt_moves);
        txtMoves = movesText;
        coinsPowerText = findViewById(R.id.txt_coins_power);
        powerUpLeftText = findViewById(R.id.txt_powerup_left);
        txtPowerUpCount = powerUpLeftText;
        txtPowerUpPrice = findViewById(R.id.txt_powerup_price);
        // The four seats' panels, highlight layouts, dice images and progress bars are filled in
        // seat order 0 to 3.
        playerFrames.add(findViewById(R.id.img_player1));
        playerFrames.add(findViewById(R.id.img_player2));
        playerFrames.add(findViewById(R.id.img_player3));
        playerFrames.add(findViewById(R.id.img_player4));
        coinViews[0] = findViewById(R.id.lnrimg_highlight1);
        coinViews[1] = findViewById(R.id.lnrimg_highlight2);
        coinViews[2] = findViewById(R.id.lnrimg_highlight3);
        coinViews[3] = findViewById(R.id.lnrimg_highlight4);
        diceImages[0] = findViewById(R.id.img_higlight1);
        diceImages[1] = findViewById(R.id.img_higlight2);
        diceImages[2] = findViewById(R.id.img_higlight3);
        diceImages[3] = findViewById(R.id.img_higlight4);
        // The turn ring around the dice is drawn in code and added to the dice frame.
        frameView = new DiceView(this);
        ((FrameLayout) findViewById(R.id.frm_dice_frame)).addView(frameView);
        chatIcons.add(findViewById(R.id.img_powerup1));
        chatIcons.add(findViewById(R.id.img_powerup2));
        chatIcons.add(findViewById(R.id.img_powerup3));
        chatIcons.add(findViewById(R.id.img_powerup4));

        handler = new Handler();
        uiHandler = new Handler();

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();
        // Playback code picks sounds by these indices (1 the step, 4 the start, 8 the timer).
        soundIds[0] = soundPool.load(ActivitySpeedLudoBoard.this, R.raw.sl_dice, 1);
        soundIds[1] = soundPool.load(ActivitySpeedLudoBoard.this, R.raw.ludo_jump, 1);
        soundIds[2] = soundPool.load(ActivitySpeedLudoBoard.this, R.raw.ludo_jump, 1);
        soundIds[3] = soundPool.load(ActivitySpeedLudoBoard.this, R.raw.ludo_small_win, 1);
        soundIds[4] = soundPool.load(ActivitySpeedLudoBoard.this, R.raw.game_start, 1);
        soundIds[5] = soundPool.load(ActivitySpeedLudoBoard.this, R.raw.sl_cut, 1);
        soundIds[6] = soundPool.load(ActivitySpeedLudoBoard.this, R.raw.sl_cut, 1);
        soundIds[7] = soundPool.load(ActivitySpeedLudoBoard.this, R.raw.ludo_win, 1);
        soundIds[8] = soundPool.load(ActivitySpeedLudoBoard.this, R.raw.sl_timer, 1);
        soundIds[9] = soundPool.load(ActivitySpeedLudoBoard.this, R.raw.change_player, 1);
        soundIds[10] = soundPool.load(ActivitySpeedLudoBoard.this, R.raw.stone_blast_noise, 1);

        // The settings popup holds the sound, vibration and chat switches and the exit button.
        View settingsView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_ludo_settings_menu, null, false);
        popupWindow = new PopupWindow(settingsView, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        // Vibration is switched on the first time a board opens; later the saved choice stays.
        if (!AppHelper.getBooleanPref("ludo_isseleced")) {
            AppHelper.saveBoolean("ludo_vibrate", true);
            AppHelper.saveBoolean("ludo_isseleced", true);
        }
        // The switch shows the saved choice before its listener is attached.
        ((android.widget.CompoundButton) settingsView.findViewById(R.id.switch_vibrate))
                .setChecked(AppHelper.getBooleanPref("ludo_vibrate"));
        ((android.widget.CompoundButton) settingsView.findViewById(R.id.switch_vibrate))
                .setOnCheckedChangeListener(new ToggleCheckListener(this, 0));
        ((android.widget.CompoundButton) settingsView.findViewById(R.id.switch_sound))
                .setOnCheckedChangeListener(new ToggleCheckListener(this, 1));
        ((android.widget.CompoundButton) settingsView.findViewById(R.id.switch_mute_chat))
                .setOnCheckedChangeListener(new ToggleCheckListener(this, 2));
        settingsView.findViewById(R.id.exit_text).setOnClickListener(new WalkThroughClickListener(this, 11));

        // seat order on the board, starting with the player's own colour
        int[] baseColors = new int[4];
        switch (selectedSelfColor) {
            case 300002:
                baseColors[0] = 300002;
                baseColors[1] = 300004;
                baseColors[2] = 300003;
                baseColors[3] = 300001;
                break;
            case 300003:
                baseColors[0] = 300003;
                baseColors[1] = 300001;
                baseColors[2] = 300002;
                baseColors[3] = 300004;
                break;
            case 300004:
                baseColors[0] = 300004;
                baseColors[1] = 300003;
                baseColors[2] = 300001;
                baseColors[3] = 300002;
                break;
            default:
                baseColors[0] = 300001;
                baseColors[1] = 300002;
                baseColors[2] = 300004;
                baseColors[3] = 300003;
                break;
        }
        board.setupPlayers(baseColors);

        muteImage.setOnClickListener(new WalkThroughClickListener(this, 1));
        powerUpLayout.setVisibility(View.GONE);
        settingsImage.setOnClickListener(new WalkThroughClickListener(this, 4));
        diceImage.setOnClickListener(new WalkThroughClickListener(this, 6));
        darkBgImage.setOnClickListener(new WalkThroughClickListener(this, 7));
        // The buttons that pick the next face (customNo) show only where the
        // "is_show_n_layout" preference is set.
        findViewById(R.id.number_layout).setVisibility(AppHelper.getBooleanPref("is_show_n_layout") ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn1).setOnClickListener(new WalkThroughClickListener(this, 8));
        findViewById(R.id.btn2).setOnClickListener(new WalkThroughClickListener(this, 9));
        findViewById(R.id.btn3).setOnClickListener(new WalkThroughClickListener(this, 10));
        findViewById(R.id.btn4).setOnClickListener(new WalkThroughClickListener(this, 12));
        findViewById(R.id.btn5).setOnClickListener(new WalkThroughClickListener(this, 20));
        findViewById(R.id.btn6).setOnClickListener(new WalkThroughClickListener(this, 0));
        for (int i = 0; i < chatIcons.size(); i++) {
            chatIcons.get(i).setOnClickListener(new ContestClickListener(i, 1, this));
        }
        if (isSoloMode) {
            highScoreText.setText(matchData2.getData().getTopUser().getTopUserPoints() + " ");
            myLives.setVisibility(View.VISIBLE);
        } else {
            myLives.setVisibility(View.GONE);
        }

        // The store banner shows only in solo mode with the banner switched on for the pot; a
        // missing "potdata" extra leaves it hidden.
        ImageView bannerImage = findViewById(R.id.imgBanner);
        try {
            if (isSoloMode && ludoPot.isPlaystoreBannerEnable()) {
                bannerImage.setVisibility(View.VISIBLE);
                bannerImage.setOnClickListener(new WalkThroughClickListener(this, 19));
                if (ludoPot.getPlaystoreBannerUrl() != null && !ludoPot.getPlaystoreBannerUrl().isEmpty()) {
                    Picasso.get().load(ludoPot.getPlaystoreBannerUrl()).into(bannerImage, null);
                }
            } else {
                bannerImage.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
            bannerImage.setVisibility(View.GONE);
        }

        // Work that depends on measured sizes waits until the board has been laid out.
        board.getViewTreeObserver().addOnGlobalLayoutListener(new DelayedLayoutListener(this, 6));
    }

    @Override
    public final void onBackPressed() {
        // Back opens the exit prompt once the match is under way; before that it does nothing.
        if (exitPromptShown) {
            t7_2.showExitSheet(this, new ApiResponseHandler(this, 16), new BoardAction(this, 20), isTournament);
        }
    }

    @Override
    public final void onDestroy() {
        // Queued steps are removed first so none run against a destroyed activity.
        for (Runnable action : pendingActions) {
            uiHandler.removeCallbacks(action);
            handler.removeCallbacks(action);
        }
        if (turnTimer != null) {
            turnTimer.cancel();
        }
        if (matchTimer != null) {
            matchTimer.cancel();
        }
        if (startTimer != null) {
            startTimer.cancel();
        }
        if (soundTimer != null) {
            soundTimer.cancel();
        }
        super.onDestroy();
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Sound is silent while paused; onResume brings it back unless the player muted it.
        soundVolume = 0.0f;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!isInBackground) {
            soundVolume = 1.0f;
        }
        enterFullScreen();
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            enterFullScreen();
        }
    }

    /**
     * Hides the system bars; run again whenever a dialog closes or focus comes back.
     */
    public final void enterFullScreen() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Shows the network icon for the current connection state.
     */
    public final void updateNetworkStatus() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                networkImage.setImageResource(R.drawable.ludo_wifi_network);
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkImage.setImageResource(R.drawable.ludo_mobile_network);
            }
        } else {
            networkImage.setImageResource(R.drawable.ludo_no_network);
        }
    }
    /**
     * A quick message or emoji picked in the chat sheet for seat playerIndex: an emoji view flies
     * from where it was picked to that seat's avatar and fades; a text shows over the avatar. Both
     * are sent as chat type 1101.
     */
    @Override
    public final void onAnimationUpdate(LottieAnimationView animationView, int playerIndex, String messageText) {
        // Seat 2 holds players index 1 in a two-player game.
        int index = (playerIndex == 2 && players.size() == 2) ? 1 : playerIndex;
        sendChatMessage(messageText, players.get(index).userId);
        View avatar = seatAvatar(playerIndex);
        if (animationView != null && animationView.getParent() != null && avatar != null) {
            int[] senderLocation = new int[2];
            animationView.getLocationOnScreen(senderLocation);
            int[] receiverLocation = new int[2];
            avatar.getLocationOnScreen(receiverLocation);
            Animator moveX = ObjectAnimator.ofFloat(animationView, "translationX", senderLocation[0], receiverLocation[0]);
            moveX.setInterpolator(new DecelerateInterpolator());
            Animator moveY = ObjectAnimator.ofFloat(animationView, "translationY", senderLocation[1],
                    (float) (receiverLocation[1] - avatar.getHeight() * 0.4));
            moveY.setInterpolator(new DecelerateInterpolator());
            animator = ObjectAnimator.ofFloat(animationView, "alpha", 1f, 0f);
            animator.setDuration(3000L);
            Animator scaleX = ObjectAnimator.ofFloat(animationView, "ScaleX", 1f, 0.5f);
            Animator scaleY = ObjectAnimator.ofFloat(animationView, "ScaleY", 1f, 0.5f);
            AnimatorSet moveAnimator = new AnimatorSet();
            moveAnimator.playTogether(moveX, moveY, scaleX, scaleY);
            moveAnimator.setDuration(1000L);
            // The fade in animator starts when the flight ends.
            moveAnimator.addListener(new AnimationEndListener(this, 2));
            ((ViewGroup) animationView.getParent()).removeView(animationView);
            mainLayout.addView(animationView);
            moveAnimator.start();
            if (presenter != null) {
                presenter.cancel();
            }
            return;
        }
        if (presenter != null) {
            presenter.dismiss();
        }
        chatMessageText.setText(messageText);
        chatMessageText.setVisibility(View.VISIBLE);
        if (avatar == null) {
            return;
        }
        int[] senderLocation = new int[2];
        avatar.getLocationOnScreen(senderLocation);
        chatMessageText.setX(senderLocation[0] - avatar.getWidth() / 2);
        chatMessageText.setY((float) (senderLocation[1] - avatar.getHeight() * 0.4));
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(chatMessageText, "alpha", 1f, 0f);
        fadeOut.setDuration(3000L);
        fadeOut.addListener(new AnimationEndListener(this, 0));
        fadeOut.start();
    }

    /**
     * Chat type 1101 to receiverId on the match's chat socket.
     */
    public final void sendChatMessage(String message, String receiverId) {
        JSONObject mainData = new JSONObject();
        JSONObject innerData = new JSONObject();
        try {
            mainData.put("type", 1101);
            innerData.put("reciever", receiverId);
            innerData.put("sender", AppHelper.getStringPref("userId"));
            innerData.put("msg", message);
            mainData.put("data", innerData);
            socketHandler.emitChatMessage(joinedId, mainData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void hideLoading() {
        soloDiceImage.setVisibility(View.GONE);
        soloPointer.setVisibility(View.GONE);
    }


    /**
     * Turns off every seat's dice button.
     */
    public final void disableButtons() {
        for (ImageView button : actionButtons) {
            if (button != null) {
                button.setEnabled(false);
            }
        }
        diceImage.setEnabled(false);
    }

    /**
     * The marker image that slides along the track while a coin moves.
     */
    public final ImageView getTokenView() {
        return animateImage;
    }

    /**
     * Shows the highlight dice of a seat and returns it.
     */
    public final ImageView showPlayerDice(int index) {
        diceImages[index].setVisibility(View.VISIBLE);
        return diceImages[index];
    }
    /**
     * The rectangle starts at the view's x and y and is half its width and height, so its centre
     * is a quarter of the view in from the corner.
     */
    public final Rect getBoundsOf(View view) {
        return new Rect(
                (int) view.getX(),
                (int) view.getY(),
                (int) view.getX() + view.getWidth() / 2,
                (int) view.getY() + view.getHeight() / 2
        );
    }


    /**
     * A coin at pos may move by the roll (diceValue): on the track it must not pass the
     * last cell, at home (0) it needs a six, and 99 (the kill-route marker) always may.
     */
    public final boolean canMoveBy(int pos) {
        if (pos == 99) {
            return true;
        }
        if (pos == 0) {
            return diceValue == 6;
        }
        return pos + diceValue <= PlayerSpeed.firstPlayerMoves.length;
    }


    /**
     * True when board cell index is one of the current seat's safe cells, where coins share a
     * cell and no points label is drawn.
     */
    public final boolean isPositionOccupied(int index) {
        for (int zone : players.get(currentPlayerIndex).safeZones) {
            if (zone == index) {
                return true;
            }
        }
        return false;
    }

    /**
     * Solo mode: a label with the points a coin of seat playerIndex stands on (its place pos) is
     * drawn over its cell for 2 s; nothing on a safe cell.
     */
    public final void showMoveScore(int playerIndex, int pos) {
        try {
            int seat = players.size() == 2 && currentPlayerIndex == 1 ? 2 : playerIndex;
            int cellIndex = players.get(playerIndex).getMoveIndex(seat, pos);
            if (isPositionOccupied(cellIndex)) {
                return;
            }
            TextView label = new TextView(this);
            label.setBackgroundResource(board.coinPointDrawables[playerIndex]);
            label.setText("" + pos);
            label.setTextSize(AppHelper.dpToPx(this, 4.0f));
            label.setTextColor(getResources().getColor(R.color.white));
            label.setGravity(Gravity.CENTER);
            View cell = (LayeredBackgroundFrame) board.indexedCells.get(cellIndex);
            boardLayout.addView(label);
            ViewGroup.LayoutParams params = label.getLayoutParams();
            params.height = cell.getHeight() - 5;
            params.width = cell.getWidth() - 5;
            label.setLayoutParams(params);
            label.animate().x(getBoundsOf(cell).exactCenterX() - 15.0f).y(getBoundsOf(cell).exactCenterY() - 5.0f).setDuration(0L).start();
            // The label fades over 2 s and is then taken off boardLayout.
            Animation fade = new android.view.animation.AlphaAnimation(1.0f, 0.0f);
            fade.setDuration(2000L);
            fade.setFillAfter(true);
            fade.setAnimationListener(new HideViewAnimationListener(this, label));
            label.startAnimation(fade);
        } catch (Exception ignored) {
        }
    }


    /**
     * Floating points label over a seat's panel: green for points won, red for points lost.
     */
    public final void showFloatingText(ArrayList<PlayerSpeed> userids, int seat, String text, boolean isAddScore) {
        showScorePopup(userids, seat, text, isAddScore);
    }

    public final void showScorePopup(ArrayList<PlayerSpeed> userids, int seat, String text, boolean isAddScore) {
        View my = null;
        // The score view whose tag is the player's id marks where the label rises from.
        for (TextView view : playerViews) {
            if (view.getTag().equals(userids.get(seat).getUserId())) {
                my = view;
            }
        }
        String val = text.replace("+", "").replace("-", "");
        if (my == null || val.equals("0")) {
            return;
        }
        final TextView score = (TextView) getLayoutInflater().inflate(R.layout.ludo_speed_score, null, false);
        score.setElevation(10);
        score.setTextColor(getResources().getColor(isAddScore ? R.color.text_green : R.color.red));
        score.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        boardLayout.addView(score);
        int[] positions = new int[2];
        my.getLocationInWindow(positions);
        Animation translateAnimation = new android.view.animation.TranslateAnimation(positions[0], positions[0], positions[1], positions[1] - 250);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(1000);
        Animation alphaAnimation = new android.view.animation.AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(1000);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        // The listener takes the label off boardLayout when the set ends.
        animationSet.setAnimationListener(new HideViewAnimationListener(this, score));
        score.setText(text);
        score.setVisibility(View.VISIBLE);
        score.startAnimation(animationSet);
    }

    /**
     * Type 501: this player is ready to start the match.
     */
    public final void sendReadyToStart() {
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            message.put("type", 501);
            data.put("joinedId", joinedId);
            message.put("data", data);
            gameSocket.sendDmcMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 801 for the roll index n: the turn is done. It is sent only for the current roll;
     * customNo (a tutorial or power-up face) goes with it.
     */
    public final void sendDiceResult(int n) {
        if (n != currentRollId.intValue()) {
            return;
        }
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            message.put("type", 801);
            data.put("userId", currentUserId);
            data.put("diceIndex", n);
            data.put("customNo", customNo);
            message.put("data", data);
            gameSocket.sendDmcMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The leave payload: the local user id and the joined id, sent on the resume channel.
     */
    public final void sendUserExit() {
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("userId", localUserId);
            data.put("joinedId", joinedId);
            message.put("data", data);
            socketHandler.emitResume(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Chat type 1102. A one-digit message is the index of an emoji animation, which flies from
     * the sender's avatar to the receiver's and fades; any other text shows over the sender's
     * avatar for 3 s. Nothing shows while chat is muted.
     */
    public final void showChatMessage(ChatData chatData) {
        if (chatData.getData().getMsg() == null || chatDisabled) {
            return;
        }
        int smileyIndex = chatData.getData().getMsg().length() == 1
                ? Character.digit(chatData.getData().getMsg().charAt(0), 10)
                : -1;
        if (smileyIndex >= 0 && smileyIndex < smileyResIds.length) {
            // A flight or fade still running is stopped so the new emoji starts fully visible.
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            if (animator != null) {
                animator.cancel();
                emojiAnimation.setAlpha(1.0F);
            }
            emojiAnimation.clearAnimation();
            emojiAnimation.setVisibility(View.VISIBLE);
            emojiAnimation.setAnimation(smileyResIds[smileyIndex]);
            emojiAnimation.playAnimation();
            View senderView = null;
            View receiverView = null;
            for (int i = 0; i < players.size(); i++) {
                int seat = (i == 1 && players.size() == 2) ? 2 : i;
                if (players.get(i).userId.equals(chatData.getData().getSender())) {
                    senderView = seatAvatar(seat);
                }
                if (players.get(i).userId.equals(chatData.getData().getReciever())) {
                    receiverView = seatAvatar(seat);
                }
            }
            if (senderView == null || receiverView == null) {
                return;
            }
            int[] senderLocation = new int[2];
            senderView.getLocationOnScreen(senderLocation);
            int[] receiverLocation = new int[2];
            receiverView.getLocationOnScreen(receiverLocation);
            Animator moveX = ObjectAnimator.ofFloat(emojiAnimation, "translationX", senderLocation[0], receiverLocation[0]);
            moveX.setInterpolator(new DecelerateInterpolator());
            Animator moveY = ObjectAnimator.ofFloat(emojiAnimation, "translationY", senderLocation[1] - senderView.getHeight(),
                    (float) (receiverLocation[1] - receiverView.getHeight() * 0.4));
            moveY.setInterpolator(new DecelerateInterpolator());
            // The fade is started by the flight's end listener (step 2) after 1000 ms.
            animator = ObjectAnimator.ofFloat(emojiAnimation, "alpha", 1f, 0f);
            animator.setDuration(3000L);
            animator.addListener(new AnimationEndListener(this, 1));
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(moveX, moveY);
            animatorSet.setDuration(1000L);
            animatorSet.addListener(new AnimationEndListener(this, 2));
            animatorSet.start();
        } else {
            chatMessageText.setText(chatData.getData().getMsg());
            chatMessageText.setVisibility(View.VISIBLE);
            View senderView = null;
            for (int i = 0; i < players.size(); i++) {
                if (players.get(i).userId.equals(chatData.getData().getSender())) {
                    senderView = seatAvatar((i == 1 && players.size() == 2) ? 2 : i);
                }
            }
            if (senderView == null) {
                return;
            }
            int[] senderLocation = new int[2];
            senderView.getLocationOnScreen(senderLocation);
            chatMessageText.setX(senderLocation[0]);
            chatMessageText.setY((float) (senderLocation[1] - senderView.getHeight() * 0.4));
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(chatMessageText, "alpha", 1f, 0f);
            fadeOut.setDuration(3000L);
            fadeOut.addListener(new AnimationEndListener(this, 3));
            fadeOut.start();
        }
    }

    /**
     * The avatar in a seat's name panel, or null when the seat is empty.
     */
    public final View seatAvatar(int seat) {
        ViewGroup panel = findViewById(playerPanelIds[seat]);
        if (panel == null || panel.getChildCount() == 0) {
            return null;
        }
        return panel.getChildAt(0).findViewById(R.id.image);
    }


    /**
     * Sizes the board parts from the height of one cell once the board is laid out, builds one
     * PlayerSpeed per seat of the match (an empty seat gets a placeholder), fills each seat's
     * panel (home frames, score, name, dice and timer) and reads the mode's timer and points.
     */
    public final void setupLayout() {
        int cellHeight = board.cells[0][0].getHeight();
        int innerCircleSize = cellHeight * 6;
        int coinBottomMargin = cellHeight / 2 - 10;
        // Both shared sizes are 1.3 cells; the moving marker and the home coins use them.
        AppHelper.defaultSize = (int) (cellHeight * 1.3);
        AppHelper.fallbackSize = (int) (cellHeight * 1.3);
        // The marker is drawn offsetX/offsetY up and left of a cell's centre: 40 percent of a cell.
        offsetX = (int) (0.4f * cellHeight);
        offsetY = (int) (0.4f * cellHeight);

        // Sizes are set on each view's own layout params, whatever its parent.
        for (ImageView imageView : diceImages) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.setMargins(0, 0, 0, coinBottomMargin);
            imageView.setLayoutParams(params);
        }
        for (LinearLayout coinView : coinViews) {
            ViewGroup.LayoutParams params = coinView.getLayoutParams();
            params.width = AppHelper.defaultSize;
            params.height = AppHelper.fallbackSize;
            coinView.setLayoutParams(params);
        }
        ViewGroup.LayoutParams markerParams = animateLayout.getLayoutParams();
        markerParams.width = AppHelper.defaultSize;
        markerParams.height = AppHelper.fallbackSize;
        animateLayout.setLayoutParams(markerParams);

        int size = matchData2.getData().getUsers().size();
        // Every seat adds exactly one entry, so players stays aligned with the match's user list.
        for (int index = 0; index < size; index++) {
            UserData userData = matchData2.getData().getUsers().get(index);
            if (!userData.getUserId().isEmpty())
                players.add(new PlayerSpeed(userData.getUserId(), userData.getUserName(),
                        userData.getUserImage(), this, index, cellHeight, new CoinAClickListener(this, index),
                        new CoinBClickListener(this, index), new CoinCClickListener(this, index),
                        new CoinDClickListener(this, index)));
            else
                players.add(new PlayerSpeed("", "", "", this, 0, 0, null, null, null, null));
        }

        for (int index = 0; index < size; index++) {
            UserData userData = matchData2.getData().getUsers().get(index);
            View playerView = getLayoutInflater().inflate(R.layout.layot_player_speed, null, false);
            ConstraintLayout linPlayer = playerView.findViewById(R.id.consPlayerContainer);
            LinearLayout background = playerView.findViewById(R.id.lnr_border);
            TextView scoreText = playerView.findViewById(R.id.txt_score_val);
            View mainLayoutBG = playerView.findViewById(R.id.viewBg);
            TextView colorText = playerView.findViewById(R.id.txt_mover);
            FrameLayout[] frames = new FrameLayout[]{
                    playerView.findViewById(R.id.imgPlayer1), playerView.findViewById(R.id.imgPlayer2),
                    playerView.findViewById(R.id.imgPlayer3), playerView.findViewById(R.id.imgPlayer4)};
            scoreText.setTag(userData.getUserId());
            playerViews.add(scoreText);
            // In a two-player match the second player takes the opposite corner, seat 2.
            int seat = size == 2 && index == 1 ? 2 : index;
            colorText.setTextColor(board.borderColors[seat]);
            scoreText.setTextColor(board.borderColors[seat]);
            mainLayoutBG.getBackground().getCurrent().setColorFilter(board.tintColors[seat], PorterDuff.Mode.SRC_ATOP);
            background.setBackgroundResource(board.boardBackgrounds[seat]);
            for (FrameLayout frame : frames)
                frame.setBackgroundResource(board.homeBackgrounds[seat]);
            if (isSoloMode) {
                colorText.setVisibility(View.GONE);
                if (index != 0)
                    mainLayoutBG.setVisibility(View.GONE);
            } else if (userData.getUserNo() == 1) {
                colorText.setText("First Mover");
            } else if (userData.getUserNo() == 2) {
                colorText.setText("Second Mover");
            } else if (userData.getUserNo() == 3) {
                colorText.setText("Third Mover");
            } else if (userData.getUserNo() == 4) {
                colorText.setText("Fourth Mover");
            }
            if (!userData.getUserId().isEmpty()) {
                PlayerSpeed player = players.get(index);
                View[] coins = new View[]{
                        player.getCoinAView(board.tokenDrawables[seat], false),
                        player.getCoinBView(board.tokenDrawables[seat], false),
                        player.getCoinCView(board.tokenDrawables[seat], false),
                        player.getCoinDView(board.tokenDrawables[seat], false)};
                for (int coin = 0; coin < 4; coin++) {
                    frames[coin].addView(coins[coin]);
                    FrameLayout.LayoutParams flParam = (FrameLayout.LayoutParams) coins[coin].getLayoutParams();
                    flParam.gravity = Gravity.CENTER;
                    coins[coin].setLayoutParams(flParam);
                    cellGroups[seat][coin] = frames[coin];
                }
                playerView.setLayoutParams(new LinearLayout.LayoutParams(innerCircleSize, innerCircleSize));
            }
            boardPanels[seat] = linPlayer;
            ((LinearLayout) playerFrames.get(seat)).addView(playerView);

            if (!userData.getUserId().isEmpty()) {
                View nameView = getLayoutInflater().inflate(index == 1 ? R.layout.player_name_view
                        : R.layout.player_name_view_rtl, null, false);
                TextView playerName = nameView.findViewById(R.id.txtplayername);
                ImageView playerImage = nameView.findViewById(R.id.image);
                ProgressBar progressBar = nameView.findViewById(R.id.sprogressbar);
                ImageView userDice = nameView.findViewById(R.id.user_dice);
                RelativeLayout chatLayout = nameView.findViewById(R.id.rl_chat);
                ImageView chatIcon = nameView.findViewById(R.id.img_chat);
                ImageView powerUpIcon = nameView.findViewById(R.id.rocket_power_up);
                // The local seat shows the power-up button; every other seat a chat button that
                // opens the chat sheet for that seat, or warns when the match has no chat.
                if (seat == 0) {
                    chatIcon.setVisibility(View.GONE);
                    powerUpIcon.setVisibility(View.VISIBLE);
                } else {
                    chatIcon.setVisibility(View.VISIBLE);
                    powerUpIcon.setVisibility(View.GONE);
                    if (matchData2.getData().isChat()) {
                        chatIcon.setOnClickListener(new ChatClickListener(seat, 3, this));
                    } else {
                        chatIcon.setOnClickListener(new WarningToastClickListener(this));
                    }
                }
                powerUpIcon.setOnClickListener(new WalkThroughClickListener(this, 3));
                if (isTournament) {
                    chatIcon.setColorFilter(Color.parseColor("#C6A9E0"), PorterDuff.Mode.SRC_ATOP);
                }
                if (userData.getUserId().equals(localUserId)) {
                    chatLayout.setVisibility(View.VISIBLE);
                }
                playerImage.setOnClickListener(new UserClickListener(this, index));
                nameView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                playerProgressBars[index] = progressBar;
                actionButtons[index] = userDice;
                playerName.setText(userData.getUserName());
                if (userData.getUserImage().isEmpty()) {
                    playerImage.setImageResource(R.drawable.avatar);
                } else {
                    RequestCreator imageRequest = Picasso.get().load(userData.getUserImage());
                    imageRequest.placeholder(getResources().getDrawable(R.drawable.avatar));
                    imageRequest.into(playerImage, null);
                }
                ((ViewGroup) findViewById(playerPanelIds[seat])).addView(nameView);
            }
        }
        // Seats without a player get an empty panel so the board corners stay drawn.
        for (int index = 0; index < playerFrames.size(); index++) {
            if (((LinearLayout) playerFrames.get(index)).getChildCount() == 0) {
                View playerView = getLayoutInflater().inflate(R.layout.layot_player_speed, null, false);
                ((LinearLayout) playerView.findViewById(R.id.lnr_border)).setBackgroundResource(board.boardBackgrounds[index]);
                boardPanels[index] = playerView.findViewById(R.id.consPlayerContainer);
                ((LinearLayout) playerFrames.get(index)).addView(playerView);
            }
        }

        actionButtons[currentPlayerIndex].setOnClickListener(new WalkThroughClickListener(this, 5));
        disableButtons();
        if (canSelectCoins) {
            diceImage.setImageResource(diceImages2[5]);
        }
        actionButtons[currentPlayerIndex].setImageResource(diceImages2[5]);
        updateScores(matchData2.getData().getUsers());

        maxTime = matchData2.getData().getSpeedModeMaxTime();
        matchDuration = maxTime;
        try {
            lastCoinPos = matchData2.getData().getSpeedModeScoreConfig().getOnCapture();
            gotCapturedScore = matchData2.getData().getSpeedModeScoreConfig().getGotCaptured();
            scoreMultiplier = matchData2.getData().getSpeedModeScoreConfig().getPerSquareMoved();
            firstHomeScore = matchData2.getData().getSpeedModeScoreConfig().getFirstCoinInHome();
            secondHomeScore = matchData2.getData().getSpeedModeScoreConfig().getSecondCoinInHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds to each seat's panel a chain of six cell-sized rows along axis ("x" across, any other
     * value down) and a hidden bubble anchored to one of them, as the other boards do.
     */
    public final void buildBoardLayouts(String axis) {
        int cellHeight = board.cells[0][0].getHeight();
        // Row the bubble anchors to, per seat, for "x" and for "y".
        int[][] anchors = new int[][]{{2, 4}, {1, 2}, {3, 1}, {4, 3}};
        for (int side = 0; side < boardPanels.length; side++) {
            if (boardPanels[side] == null) {
                continue;
            }
            LinearLayout[] rows = new LinearLayout[6];
            for (int r = 0; r < 6; r++) {
                LinearLayout row = new LinearLayout(this);
                row.setId(View.generateViewId());
                ConstraintLayout.LayoutParams params;
                if (axis.equals("x")) {
                    params = new ConstraintLayout.LayoutParams(cellHeight, side == 0 || side == 2 ? 10 : 0);
                    if (side == 0 || side == 3) params.topToTop = 0;
                    else params.bottomToBottom = 0;
                    if (r != 0) params.leftToRight = rows[r - 1].getId();
                } else {
                    params = new ConstraintLayout.LayoutParams(10, cellHeight);
                    if (side == 0 || side == 1) params.rightToRight = 0;
                    else params.leftToLeft = 0;
                    if (r != 0) params.topToBottom = rows[r - 1].getId();
                    else params.topToTop = 0;
                }
                row.setLayoutParams(params);
                rows[r] = row;
                boardPanels[side].addView(row);
            }
            LinearLayout bubble = new LinearLayout(this);
            ConstraintLayout.LayoutParams bubbleParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            bubble.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_curved_speedludo, null));
            bubble.setVisibility(View.GONE);
            if (axis.equals("x")) {
                LinearLayout anchor = rows[anchors[side][0]];
                bubble.setPadding(15, 8, 15, 8);
                bubble.setOrientation(LinearLayout.HORIZONTAL);
                if (side == 0 || side == 3) bubbleParams.topToBottom = anchor.getId();
                else bubbleParams.bottomToTop = anchor.getId();
                bubbleParams.leftToLeft = anchor.getId();
                bubbleParams.rightToRight = anchor.getId();
            } else {
                LinearLayout anchor = rows[anchors[side][1]];
                bubble.setPadding(8, 15, 8, 15);
                bubble.setOrientation(LinearLayout.VERTICAL);
                bubbleParams.topToTop = anchor.getId();
                bubbleParams.bottomToBottom = anchor.getId();
                if (side == 0 || side == 1) bubbleParams.rightToLeft = anchor.getId();
                else bubbleParams.leftToRight = anchor.getId();
            }
            bubble.setLayoutParams(bubbleParams);
            boardPanels[side].addView(bubble);
        }
    }

    /**
     * Applies a board snapshot from the server: the kill-route rule and every coin's place. Server
     * users are matched to seats by user id; coins 1 to 4 map to indices 0 to 3. On a kill route a
     * place of 0 with begin set is place 99.
     */
    public final void applyMatchData(MatchStartData data) {
        try {
            killRoute = data.getData().isKillRoute();
            for (int i = 0; i < players.size(); i++) {
                PlayerSpeed player = players.get(i);
                for (UserData user : data.getData().getUsers()) {
                    if (user.getUserId().isEmpty() || !user.getUserId().equals(player.userId)) {
                        continue;
                    }
                    for (int k = 0; k < user.getPosition().size(); k++) {
                        UserData.Positon position = user.getPosition().get(k);
                        int coin = position.getCoin() - 1;
                        int last;
                        switch (coin) {
                            case 0:
                                player.setCoinABegin(position.isBegin());
                                player.setCoinASafeRoute(position.isSafeRoute());
                                last = player.getCoinAPos();
                                break;
                            case 1:
                                player.setCoinBBegin(position.isBegin());
                                player.setCoinBSafeRoute(position.isSafeRoute());
                                last = player.getCoinBPos();
                                break;
                            case 2:
                                player.setCoinCBegin(position.isBegin());
                                player.setCoinCSafeRoute(position.isSafeRoute());
                                last = player.getCoinCPos();
                                break;
                            default:
                                player.setCoinDBegin(position.isBegin());
                                player.setCoinDSafeRoute(position.isSafeRoute());
                                last = player.getCoinDPos();
                                break;
                        }
                        if (killRoute && position.getPlace() == 0 && position.isBegin()) {
                            moveCoinToPosition(i, last, 99, coin);
                        } else if (position.getPlace() == 0) {
                            updateCoinFromServer(i, last, 0, coin);
                        } else {
                            moveCoinToPosition(i, last, position.getPlace(), coin);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ludo", "Check positions " + e);
        }
    }

    /**
     * A coin sent home by the server goes back to its seat's home frame.
     */
    public final void updateCoinFromServer(int playerIndex, int lastPos, int coinPos, int coinIndex) {
        PlayerSpeed player = players.get(playerIndex);
        if (player.getLeft()) {
            return;
        }
        player.setCurrentPlayerCoin(coinIndex);
        player.updateCoinPosFromServer(coinPos);
        player.updateCoinLast(lastPos);
        View coin = player.getView();
        FrameLayout source = (FrameLayout) coin.getParent();
        if (source != null) {
            source.removeView(coin);
            arrangeCoins(source);
        }
        int seat = players.size() == 2 && playerIndex == 1 ? 2 : playerIndex;
        cellGroups[seat][coinIndex].addView(coin);
        FrameLayout.LayoutParams coinParams = new FrameLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.fallbackSize);
        coinParams.gravity = Gravity.CENTER;
        coin.setLayoutParams(coinParams);
    }

    /**
     * Moves a coin to the track place the server reports; a coin already in that cell stays.
     */
    public final void moveCoinToPosition(int playerIndex, int lastPos, int place, int coinIndex) {
        PlayerSpeed player = players.get(playerIndex);
        if (player.getLeft()) {
            return;
        }
        player.stopHighlights();
        player.setCurrentPlayerCoin(coinIndex);
        player.updateCoinPosFromServer(place);
        player.updateCoinLast(lastPos);
        View coin = player.getView();
        int seat = players.size() == 2 && playerIndex == 1 ? 2 : playerIndex;
        LayeredBackgroundFrame target = (LayeredBackgroundFrame) board.indexedCells.get(player.getMoveIndex(seat, place));
        FrameLayout source = (FrameLayout) coin.getParent();
        if (source == target) {
            return;
        }
        if (source != null) {
            source.removeView(coin);
            arrangeCoins(source);
        }
        target.addView(coin);
        arrangeCoins(target);
    }

    /**
     * Lays out the coins that share a cell: one coin fills it, more share it in a 2 x 2 grid.
     */
    public final void arrangeCoins(FrameLayout cell) {
        int count = cell.getChildCount();
        int size = count > 1 ? cell.getHeight() / 2 : AppHelper.fallbackSize;
        for (int i = 0; i < count; i++) {
            View child = cell.getChildAt(i);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            if (count > 1) {
                params.leftMargin = (i % 2) * size;
                params.topMargin = ((i / 2) % 2) * size;
            } else {
                params.gravity = Gravity.CENTER;
            }
            child.setLayoutParams(params);
        }
    }

    /**
     * One step of a coin's walk (BlinkTask counts the cell down to 1): step 1 puts the coin on
     * its seat's entry cell; any other step slides the marker over cell pos of the track.
     */
    public final void moveCoin(int playerIndex, int coinIndex, int pos, boolean highlight) {
        PlayerSpeed player = players.get(playerIndex);
        int seat = players.size() == 2 && playerIndex == 1 ? 2 : playerIndex;
        if (pos == 1) {
            getTokenView().setVisibility(View.GONE);
            View coin;
            switch (coinIndex) {
                case 0:
                    coin = player.getCoinAView(board.tokenDrawables[seat], false);
                    break;
                case 1:
                    coin = player.getCoinBView(board.tokenDrawables[seat], false);
                    break;
                case 2:
                    coin = player.getCoinCView(board.tokenDrawables[seat], false);
                    break;
                default:
                    coin = player.getCoinDView(board.tokenDrawables[seat], false);
                    break;
            }
            ViewGroup parent = (ViewGroup) coin.getParent();
            if (parent != null) {
                parent.removeView(coin);
                if (parent instanceof FrameLayout) {
                    arrangeCoins((FrameLayout) parent);
                }
            }
            LayeredBackgroundFrame cell = (LayeredBackgroundFrame) board.indexedCells.get(player.getMoveIndex(seat, 1));
            cell.addView(coin);
            arrangeCoins(cell);
            coin.setVisibility(View.VISIBLE);
            return;
        }
        if (gameController != null) {
            gameController.stop();
        }
        getTokenView().setVisibility(View.VISIBLE);
        LayeredBackgroundFrame target = (LayeredBackgroundFrame) board.indexedCells.get(player.getMoveIndex(seat, pos));
        if (!highlight) {
            animateLayout.animate().x(getBoundsOf(target).exactCenterX() - offsetX)
                    .y(getBoundsOf(target).exactCenterY() - offsetY).setDuration(30L).start();
        }
    }

    /**
     * Decides what the current seat can do with the roll. False when no coin can move or the turn
     * is over. When exactly one coin can move it is moved after 500 ms (steps 0 to 3 for a coin on
     * the track, 4 to 7 for a coin leaving home); otherwise the local player's movable coins are
     * highlighted.
     */
    public final boolean highlightMovableCoins(int rollId) {
        if (isFinished) {
            return false;
        }
        PlayerSpeed player = players.get(currentPlayerIndex);
        int seat = players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex;
        int[] positions = new int[]{player.getCoinAPos(), player.getCoinBPos(), player.getCoinCPos(), player.getCoinDPos()};
        int movable = 0;
        int last = -1;
        for (int coin = 0; coin < 4; coin++) {
            if (canMoveBy(positions[coin])) {
                movable++;
                last = coin;
            }
        }
        if (movable == 0) {
            return false;
        }
        if (movable == 1) {
            new Handler().postDelayed(new GameStepTask(this, rollId, positions[last] == 0 ? last + 4 : last), 500);
            return true;
        }
        if (currentUserId.equals(localUserId)) {
            for (int coin = 0; coin < 4; coin++) {
                if (canMoveBy(positions[coin])) {
                    player.startHighlight(coin + 1, currentPlayerIndex, seat);
                }
            }
        }
        return true;
    }

    /**
     * The chosen coin of the current seat moves by the roll. Only the local player's choice moves
     * here and is sent (type 703, coins counted from 1); a remote move comes as type 704.
     */
    public final void onCoinSelected(int coinNo, int rollId) {
        if (rollId != currentRollId.intValue()) {
            return;
        }
        players.get(currentPlayerIndex).setCurrentPlayerCoin(coinNo);
        players.get(currentPlayerIndex).stopHighlights();
        if (!currentUserId.equals(localUserId)) {
            return;
        }
        // The local coins are locked so the same coin cannot be chosen twice; in solo mode the
        // other seats stay enabled.
        for (int i = 0; i < players.size(); i++) {
            if (!players.get(i).getUserId().isEmpty()) {
                boolean enabled = canSelectCoins && i != 0;
                players.get(i).getCoinAView(0, false).setEnabled(enabled);
                players.get(i).getCoinBView(0, false).setEnabled(enabled);
                players.get(i).getCoinCView(0, false).setEnabled(enabled);
                players.get(i).getCoinDView(0, false).setEnabled(enabled);
            }
        }
        startCoinMove();
        // While the turn is over (isFinished) the move is drawn but not sent.
        if (!isFinished) {
            JSONObject message = new JSONObject();
            JSONObject data = new JSONObject();
            try {
                message.put("type", 703);
                data.put("coin", coinNo + 1);
                data.put("diceIndex", currentRollId);
                message.put("data", data);
                gameSocket.sendDmcMessage(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Moves the current coin by the roll: a coin at home enters its first cell at once, any
     * other walks cell by cell (GameStepTask step 10) from its last place.
     */
    public final void startCoinMove() {
        slowMode = false;
        PlayerSpeed player = players.get(currentPlayerIndex);
        if (player.getCoinPos() == 0) {
            player.updateCoinPos(diceValue, currentPlayerIndex);
            player.updateCoinLast(0);
            // The coin leaves home: it is detached and re-seated, then the turn is handed on.
            updateCoinView(true);
            updateCoinView(false);
            soundPool.play(soundIds[2], soundVolume, soundVolume, 1, 0, 1.0f);
            slowMode = true;
            GameStepTask task = new GameStepTask(this, currentRollId, localUserId.equals(currentUserId) ? 8 : 9);
            pendingActions.add(task);
            if (!isFinishing()) {
                if (localUserId.equals(currentUserId) || matchData2.getData().getForceTurnComplete())
                    uiHandler.postDelayed(task, 1000L);
                else
                    uiHandler.postDelayed(task, 1600L);
            }
            return;
        }
        player.updateCoinLast(player.getCoinPos());
        player.updateCoinPos(diceValue, currentPlayerIndex);
        player.getView().setVisibility(View.GONE);
        coinLastPos = player.getCoinLastPos();
        coinTargetPos = 0;
        coinRollPos = diceValue;
        isPaused = false;
        handler.post(new GameStepTask(this, currentRollId, 10));
    }

    /**
     * Solo walkthrough, once: the pointer and the tip are put over the opponent's coin D; a coin
     * tap (hideLoading) takes them away.
     */
    public final void moveCoinToTarget() {
        soloDiceImage.setVisibility(View.VISIBLE);
        soloPointer.setVisibility(View.VISIBLE);
        // A two-player match draws player 1 in seat 2 while it is the current player.
        LayeredBackgroundFrame cell = (LayeredBackgroundFrame) board.indexedCells.get(players.get(1).getMoveIndex(
                players.size() == 2 && currentPlayerIndex == 1 ? 2 : 1, players.get(1).coinDPos));
        soloPointer.animate()
                .x(getBoundsOf(cell).exactCenterX() - 30)
                .y(getBoundsOf(cell).exactCenterY() - 70)
                .setDuration(0)
                .start();
    }


    /**
     * Type 704: the coin another seat moved (set by the caller) walks by that seat's roll.
     */
    public final void advanceTurn() {
        startCoinMove();
    }

    /**
     * Re-seats the current coin's view: with detach it is only taken off its cell; otherwise it
     * leaves its last cell and joins the cell of its new place, the move's points are shown, and a
     * coin reaching home (the last track cell) shows the first or second home bonus.
     */
    public final void updateCoinView(boolean detach) {
        try {
            PlayerSpeed player = players.get(currentPlayerIndex);
            int seat = players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex;
            player.stopHighlights();
            View coin = player.getView();
            FrameLayout parent = (FrameLayout) coin.getParent();
            if (parent != null) {
                parent.removeView(coin);
                if (!detach) {
                    arrangeCoins(parent);
                }
            }
            if (detach) {
                return;
            }
            if (player.getCoinPos() != 0) {
                LayeredBackgroundFrame cell = (LayeredBackgroundFrame) board.indexedCells.get(player.getMoveIndex(seat));
                cell.addView(coin);
                arrangeCoins(cell);
            }
            showScorePopup(players, currentPlayerIndex, "+" + diceValue * scoreMultiplier.intValue(), true);
            int last = PlayerSpeed.firstPlayerMoves.length;
            if (player.getCoinPos() == last) {
                int finished = 0;
                if (player.getCoinAPos() == last)
                    finished++;
                if (player.getCoinBPos() == last)
                    finished++;
                if (player.getCoinCPos() == last)
                    finished++;
                if (player.getCoinDPos() == last)
                    finished++;
                if (finished == 1)
                    new Handler().postDelayed(new DelayedUiTask(this, 0), 300);
                else if (finished > 1)
                    new Handler().postDelayed(new DelayedUiTask(this, 1), 300);
            }
        } catch (Exception e) {
            Log.e("ludo", "updateCoinView " + e);
        }
    }

    /**
     * After a coin lands (checkForOtherCoinsInPos). In solo mode coins of the same seat sharing a
     * track cell score a bonus. On a safe cell the turn ends; otherwise every other seat's coin on
     * that cell is captured: it walks back home (BlinkTask), the capture points are shown, and
     * without a capture the turn ends.
     */
    public final void processTurn() {
        PlayerSpeed mover = players.get(currentPlayerIndex);
        int moverSeat = players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex;
        int cellIndex = mover.getMoveIndex(moverSeat);
        boolean safe = false;
        for (int zone : mover.safeZones) {
            if (zone == cellIndex) {
                safe = true;
            }
        }
        if (canSelectCoins && !safe) {
            int sameCell = 0;
            if (mover.getCoinAPos() == mover.getCoinPos()) sameCell++;
            if (mover.getCoinBPos() == mover.getCoinPos()) sameCell++;
            if (mover.getCoinCPos() == mover.getCoinPos()) sameCell++;
            if (mover.getCoinDPos() == mover.getCoinPos()) sameCell++;
            new Handler().postDelayed(new GameStepTask(this, sameCell, 11), 300);
        }
        boolean hasCapture = false;
        if (!safe) {
            for (int enemyIdx = 0; enemyIdx < players.size(); enemyIdx++) {
                PlayerSpeed enemy = players.get(enemyIdx);
                if (enemy.getUserId().isEmpty() || enemyIdx == currentPlayerIndex || mover.getCoinPos() == 0) {
                    continue;
                }
                int enemySeat = players.size() == 2 && enemyIdx == 1 ? 2 : enemyIdx;
                int[] positions = new int[]{enemy.getCoinAPos(), enemy.getCoinBPos(), enemy.getCoinCPos(), enemy.getCoinDPos()};
                int captureTotal = 0;
                for (int coin = 0; coin < 4; coin++) {
                    if (positions[coin] == 0 || enemy.getMoveIndex(enemySeat, positions[coin]) != cellIndex) {
                        continue;
                    }
                    int[] captured = new int[]{positions[coin]};
                    gotCapturedScore = captured[0] - 1;
                    View coinView;
                    switch (coin) {
                        case 0:
                            enemy.setCoinALastPos(captured[0]);
                            enemy.setCoinAPos(1);
                            coinView = enemy.getCoinAView(0, false);
                            break;
                        case 1:
                            enemy.setCoinBLastPos(captured[0]);
                            enemy.setCoinBPos(1);
                            coinView = enemy.getCoinBView(0, false);
                            break;
                        case 2:
                            enemy.setCoinCLastPos(captured[0]);
                            enemy.setCoinCPos(1);
                            coinView = enemy.getCoinCView(0, false);
                            break;
                        default:
                            enemy.setCoinDLastPos(captured[0]);
                            enemy.setCoinDPos(1);
                            coinView = enemy.getCoinDView(0, false);
                            break;
                    }
                    coinView.setVisibility(View.GONE);
                    LayeredBackgroundFrame target = (LayeredBackgroundFrame) board.indexedCells.get(cellIndex);
                    getTokenView().clearAnimation();
                    getTokenView().setAnimation(null);
                    showPlayerDice(enemyIdx);
                    animateLayout.animate().x(getBoundsOf(target).exactCenterX() - offsetX)
                            .y(getBoundsOf(target).exactCenterY() - offsetY).setDuration(0L).start();
                    if (!hasCapture) {
                        try {
                            soundPool.stop(soundStreamId);
                        } catch (Exception ignored) {
                        }
                        if (soundVolume == 1.0f) {
                            MediaPlayer cutSound = MediaPlayer.create(this, R.raw.sl_cut);
                            if (cutSound != null) cutSound.start();
                        }
                    }
                    // The captured coin walks back one cell every 30 ms until it is home.
                    Handler walkBack = new Handler();
                    walkBack.post(new BlinkTask(this, captured, walkBack, enemyIdx, hasCapture, coin));
                    hasCapture = true;
                    captureTotal++;
                }
                if (captureTotal != 0) {
                    new Handler().postDelayed(new app.ludo.boardhandlers.BoardRunnable(this, captureTotal, enemyIdx, 2), 300);
                }
            }
        }
        if (!hasCapture) {
            slowMode = true;
            int rollId = currentRollId;
            GameStepTask task = new GameStepTask(this, rollId, localUserId.equals(currentUserId) ? 14 : 15);
            pendingActions.add(task);
            if (!isFinishing()) {
                if (localUserId.equals(currentUserId) || matchData2.getData().getForceTurnComplete())
                    uiHandler.postDelayed(task, 1000);
                else
                    uiHandler.postDelayed(task, 1600);
            }
        }
    }

    /**
     * Hands the turn on once the running move has ended: while a coin still walks (slowMode
     * unset) it looks again after 30 ms (step 19), then sends the result after 2.5 s (step 18).
     */
    public final void scheduleCoinMove(int rollId) {
        int delay = slowMode ? 2500 : 30;
        GameStepTask task = new GameStepTask(this, rollId, slowMode ? 18 : 19);
        pendingActions.add(task);
        if (!isFinishing()) {
            uiHandler.postDelayed(task, delay);
        }
    }


    /**
     * Plays the dice roll of roll index rollId showing face value; the result runs in
     * TurnAnimationTask when the spin ends.
     */
    public final void playDiceRoll(int rollId, int value) {
        if (rollId != currentRollId.intValue()) {
            return;
        }
        disableButtons();
        diceValue = value;
        try {
            if (soundStreamId != 0) {
                soundPool.stop(soundStreamId);
            }
        } catch (Exception ignored) {
        }
        soundPool.play(soundIds[0], soundVolume, soundVolume, 1, 0, 1.0f);
        ImageView button = actionButtons[currentPlayerIndex] != null ? actionButtons[currentPlayerIndex] : diceImage;
        button.setImageResource(R.drawable.dicesprite3);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin));
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(boardColumns);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(rotateAnimation);
        button.startAnimation(animationSet);
        if (canSelectCoins) {
            diceImage.startAnimation(animationSet);
        }
        new Handler().postDelayed(new TurnAnimationTask(this, value, rollId), boardColumns);
    }

    /**
     * Starts the turn of currentUserId: finds its seat, enables the local dice (diceClick), shows
     * the roll arrow, vibrates, and restarts the turn bar and warning-sound timers from
     * remainingMs; resumed shows the share of the turn already used.
     */
    public final void scheduleRefresh(long remainingMs, boolean diceClick, boolean resumed) {
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getUserId().equals(currentUserId)) {
                currentPlayerIndex = i;
            }
        }
        isMyTurn = currentUserId.equals(localUserId);
        if (isMyTurn) {
            actionButtons[currentPlayerIndex].setEnabled(diceClick);
            if (canSelectCoins) {
                diceImage.setEnabled(diceClick);
            }
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (AppHelper.getBooleanPref("ludo_vibrate")) {
                vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            if (canSelectCoins) {
                arrowUpAnimation.setVisibility(View.GONE);
            } else {
                int[] location = new int[2];
                actionButtons[currentPlayerIndex].getLocationOnScreen(location);
                arrowUpAnimation.setX(location[0]);
                arrowUpAnimation.setVisibility(diceClick ? View.VISIBLE : View.GONE);
            }
        } else {
            disableButtons();
            if (canSelectCoins) {
                diceImage.setEnabled(false);
            }
            arrowUpAnimation.setVisibility(View.GONE);
        }
        if (turnTimer != null) {
            turnTimer.cancel();
        }
        if (soundTimer != null) {
            soundTimer.cancel();
        }
        isFinished = false;
        for (ProgressBar bar : playerProgressBars) {
            if (bar != null) {
                // 1 then 0 makes the bar redraw even when it already shows 0.
                bar.setProgress(1);
                bar.setProgress(0);
            }
        }
        frameView.setProgress(0.0f);
        if (resumed) {
            playerProgressBars[currentPlayerIndex].setProgress((int) ((float) remainingMs / (float) moveDelay * 100.0f));
            frameView.setProgress((float) remainingMs / (float) moveDelay * 100.0f);
        }
        playerProgressBars[currentPlayerIndex].setProgressDrawable(getDrawable(R.drawable.background_progressbar_game));
        turnTimer = new BoardCountdownTimer(this, remainingMs, moveDelay, new boolean[]{false}).start();
        soundTimer = new SoundCountDownTimer(this, remainingMs, currentRollId, 1).start();
    }

    /**
     * Type 601: the next turn from matchData2 (who rolls, which roll, which face). A power-up the
     * local player picked sets the move; coins are locked until the roll, then the turn timers
     * start and the board snapshot is applied. Until matchData2 has come it looks again every
     * 30 ms.
     */
    public final void updateTurnState() {
        if (matchData2 == null) {
            new Handler().postDelayed(new DelayedUiTask(this, 4), 30);
            return;
        }
        diceNo = matchData2.getData().getDiceNo();
        diceValue = diceNo;
        if (flag && matchData2.getData().getTurn().equals(localUserId)) {
            try {
                diceValue = powerUps.get(powerUpIndex - 1).getNumber();
            } catch (Exception e) {
                diceValue = diceNo;
            }
        }
        currentRollId = matchData2.getData().getDiceIndex();
        currentUserId = matchData2.getData().getTurn();
        for (int i = 0; i < players.size(); i++) {
            if (!players.get(i).getUserId().isEmpty()) {
                boolean enabled = canSelectCoins && i != 0;
                players.get(i).getCoinAView(0, false).setEnabled(enabled);
                players.get(i).getCoinBView(0, false).setEnabled(enabled);
                players.get(i).getCoinCView(0, false).setEnabled(enabled);
                players.get(i).getCoinDView(0, false).setEnabled(enabled);
            }
        }
        isMyTurn = currentUserId.equals(localUserId);
        scheduleRefresh(moveDelay, true, false);
        applyMatchData(matchData2);
    }


    /**
     * The arrow over the local dice that asks for a roll.
     */
    public final void showTurnArrow() {
        if (localUserId.equals(currentUserId)) {
            arrowUpAnimation.setVisibility(View.VISIBLE);
            arrowUpAnimation.playAnimation();
        }
    }

    /**
     * Solo mode: the extra-move badge slides in and is hidden again after 3 s.
     */
    public final void showTurnAnimation() {
        extraMoveIcon.clearAnimation();
        extraMoveIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_right));
        extraMoveIcon.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new DelayedUiTask(this, 3), 3000L);
    }

    /**
     * First step of the walkthrough, on the local player's dice ("Click on the Dice"); step 13
     * goes on from it. Shown only until the walkthrough has been seen.
     */
    public final void showFirstMoverWalkThrough() {
        isTutorialShown = true;
        if (AppHelper.getBooleanPref("isshowWalkThrough_home_game")) {
            return;
        }
        if (boardView != null) {
            boardView.dismiss();
        }
        View firstDice = canSelectCoins ? diceImage : actionButtons[0];
        boardView = DialogController.create(this);
        tutorialDialog = boardView;
        boardView.setLayout(R.layout.wt_game_first);
        int[] location = new int[2];
        firstDice.getLocationOnScreen(location);
        View view = boardView.layoutView;
        TextView info = view.findViewById(R.id.txt_second_info);
        LottieAnimationView pointer = view.findViewById(R.id.animationView);
        info.setText(Html.fromHtml("You are the First Mover. <font color='#EE0000'>Click on the Dice</font> to roll it"));
        // The pointer sits over the dice, less the status bar the dialog content starts below.
        pointer.setY(location[1] - (AppHelper.getStatusBarHeight(this) + 90));
        pointer.setX(location[0] + 40);
        AnimatorBuilder builder = boardView.setTarget(firstDice).build();
        builder.setDialogClickListener(new WalkThroughClickListener(this, 13));
        builder.showDialog();
    }

    /**
     * When play starts the home frames of every seat are hidden; with reset the seat cards fade.
     * In solo mode only the local seat's score stays.
     */
    public final void refreshPlayerViews(boolean reset) {
        try {
            for (int i = 0; i < playerViews.size(); i++) {
                TextView view = playerViews.get(i);
                int seat = playerViews.size() == 2 && i == 1 ? 2 : i;
                if (isSoloMode && !view.getTag().equals(localUserId)) {
                    view.setVisibility(View.GONE);
                    continue;
                }
                view.setVisibility(View.VISIBLE);
                if (reset && !isSoloMode) {
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
                    animation.setDuration(500L);
                    ((View) playerFrames.get(seat)).startAnimation(animation);
                }
                for (int coin = 0; coin < 4; coin++) {
                    if (cellGroups[seat][coin] != null) {
                        cellGroups[seat][coin].setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each score view carries its user's id as tag, so scores are matched by id.
     */
    public final void updateScores(ArrayList<UserData> scores) {
        for (UserData score : scores) {
            for (TextView view : playerViews) {
                if (view.getTag().equals(score.getUserId())) {
                    view.setText(score.getScore());
                }
            }
        }
    }


    /**
     * Shows or hides the groups of the waiting screen.
     */
    public final void updateGroupVisibility(boolean show) {
        waitingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        counterLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Type 502: the countdown before the match starts (counter in ms) and who moves first.
     */
    public final void showStartCountdown(int counter) {
        startingGameText.setText("Game starts in");
        countdownLayout.setVisibility(View.VISIBLE);
        counterLayout.setVisibility(View.VISIBLE);
        if (startTimer != null) {
            startTimer.cancel();
        }
        startTimer = new GameCountdownTimer(this, counter, 1).start();
    }

    /**
     * The match clock from the server's end timer (ms); a running one is replaced.
     */
    public final void startCoinTimer(Long millis) {
        if (matchTimer != null) {
            matchTimer.cancel();
        }
        matchTimer = new GameCountdownTimer(this, millis, 0).start();
    }

    /**
     * The match clock; solo mode has none. A running clock is replaced.
     */
    public final void startTurnTimer(Long millis) {
        if (isSoloMode) {
            return;
        }
        startCoinTimer(millis);
    }


    /**
     * Draws the trail of cells a coin at track place pos would cross with the chosen power-up.
     */
    public final void addTrailsForCoins(int pos) {
        PlayerSpeed player = players.get(0);
        if (pos == 0 || pos + diceValue >= PlayerSpeed.firstPlayerMoves.length) {
            return;
        }
        for (int step = 1; step <= diceValue; step++) {
            LayeredBackgroundFrame cell = (LayeredBackgroundFrame) board.indexedCells.get(player.getMoveIndex(0, pos + step));
            View trail = new View(this);
            trail.setBackgroundResource(R.drawable.background_curved_selected_powerup);
            trail.setAlpha(0.5f);
            cell.addView(trail, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            trailViews.add(trail);
        }
    }
}
