package com.dratevik.quickludo.game.ludo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import animation.AnimationHandle;
import app.ui.binding.ChatBoardBase;
import app.ui.binding.SettingsBindingBase;
import boardhandlers.SlideUpTask;
import dialogs.BottomSheetDialog;
import app.handler.DataHandler;
import listeners.BoardEventListener;
import listeners.BoardListener;
import listeners.SelectableAdapter;
import app.adapters.BaseActivity;
import app.ludo.tasks.LobbyHandler;
import app.ui.AppHelper;
import app.ui.DismissibleBottomSheet;
import app.util.NetworkCallback;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class ActivityLudoBoard extends BaseActivity implements BoardEventListener, BoardListener, AnimationCallback {

    public static ActivityLudoBoard activeInstance;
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
    public AnimationHandle animationHandle;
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
    public final int moveAnimDuration;
    public int animationStep;
    public float touchX;
    public final int diceAnimDuration;
    public float touchY;
    public final ArrayList movingTokens;
    public long turnDuration;
    public int[] playerScores;
    public final ArrayList tokens;
    public final FrameLayout[][] homeCells;
    public boolean isFirstTurn;
    public int rollCount;
    public int moveCount;
    public String lastEvent;
    public final int[] diceHistory;
    public final ArrayList pathCells;
    public boolean isGameOver;
    public final ConstraintLayout[] playerHomes;
    public final LinearLayout[][] homeRows;
    public boolean isPaused;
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
    public final ProgressBar[] playerTimers;
    public final ImageView[] playerAvatars;
    public final ArrayList completedActions;
    public final String currentUserId;
    public int userScore;
    public int opponentScore;
    public final LinearLayout[] actionLayout;
    public final LinearLayout[] playerInfoLayouts;
    public final ArrayList colorList;
    public final ArrayList<Player> players;
    public float diceScale;
    public int diceShakeRemaining;
    public int actionIndex;
    public int currentSpeakerIndex;
    public int numMissed;
    public boolean isDiceRolling;
    public final int[] diceFaces;
    public final int diceSides;
    public boolean canRoll;
    public final ArrayList pieceAnimQueue;
    public final ImageView[] playerDiceImages;
    public final int tokenSize;
    public final int tokenSizeLarge;
    public final int tokenMoveDelay;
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

    public ActivityLudoBoard() {
        this.moveAnimDuration = 300;
        animationStep = 0;
        touchX = 0.0F;
        diceAnimDuration = 400;
        touchY = 0.0F;
        movingTokens = new ArrayList<>();
        // The turn length is in milliseconds, so 30000 is 30 seconds. The counters userTimeLeft,
        // opponentTimeLeft and turnTimeLeft start at 40 and keep their own separate scale.
        turnDuration = 30000L;
        playerScores = new int[4];
        tokens = new ArrayList<>();
        int[] homeCellDims = {4, 4};
        // This builds a 4 by 4 grid of home cells, which gives each of the four seats four cells
        // to index into.
        homeCells = (FrameLayout[][]) Array.newInstance(FrameLayout.class, homeCellDims);
        isFirstTurn = true;
        rollCount = 0;
        moveCount = 0;
        lastEvent = "";
        diceHistory = new int[10];
        pathCells = new ArrayList<>();
        isGameOver = false;
        playerHomes = new ConstraintLayout[4];
        int[] homeRowDims = {4, 2};
        // This builds a 4 by 2 grid of home rows, with two rows for each of the four seats.
        homeRows = (LinearLayout[][]) Array.newInstance(LinearLayout.class, homeRowDims);
        isPaused = false;
        playerFrames = new RelativeLayout[4];
        winners = new ArrayList<>();
        numCaptures = 0;
        // The value -99 marks that no token is selected. Code that checks for a selection must
        // treat it as empty, because it lies outside any real token index.
        selectedTokenIndex = -99;
        sessionId = "";
        userTimeLeft = 40;
        opponentTimeLeft = 40;
        turnTimeLeft = 40;
        timersPaused = false;
        userSlot = 0;
        opponentSlot = 0;
        isMuted = false;
        isChatOpen = false;
        playerTimers = new ProgressBar[4];
        playerAvatars = new ImageView[4];
        completedActions = new ArrayList<>();
        AppHelper.getInstance().getClass();
        // currentUserId is read once, when the activity is built, and is final. A change to the
        // stored "userId" afterwards does not reach an instance that already exists.
        currentUserId = AppHelper.getString("userId");
        userScore = 0;
        opponentScore = 0;
        actionLayout = new LinearLayout[4];
        playerInfoLayouts = new LinearLayout[4];
        colorList = new ArrayList<>();
        players = new ArrayList<>();
        diceScale = 1.0F;
        diceShakeRemaining = 0;
        actionIndex = 0;
        currentSpeakerIndex = 0;
        numMissed = 0;
        isDiceRolling = false;
        diceFaces = new int[]{R.drawable.ludo_d1, R.drawable.ludo_d2,
                R.drawable.ludo_d3, R.drawable.ludo_d4,
                R.drawable.ludo_d5, R.drawable.ludo_d6};
        // diceSides has to match the length of diceFaces, which holds six drawables. If a die
        // value from 1 to 6 maps to diceFaces[value - 1], any value above six would fall past the
        // end of the array.
        diceSides = 6;
        canRoll = true;
        pieceAnimQueue = new ArrayList<>();
        playerDiceImages = new ImageView[4];
        tokenSize = 40;
        tokenSizeLarge = 55;
        tokenMoveDelay = 200;
        isLowPowerMode = false;
        userCooldown = 45;
        opponentCooldown = 45;
        isReconnecting = false;
        homePieces = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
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
        // The LobbyHandler is created here and not stored in any field of this class.
        new LobbyHandler(this, 7);
    }

    /**
     * The posted task runs once the view is attached and laid out, so a slide measured from the
     * view's size does not start from zero. Any exception from post is swallowed, so a failed
     * slide leaves the view as it was and nothing else is done.
     */
    public static void slideUp(final View view) {
        try {
            view.post(new SlideUpTask(view, 1));
        } catch (Exception e) {
        }
    }

    // Covers a winning player's frame with the winner badge, only once per player.
    public final void showWinner(int i) {
        // Index i must be a valid position in players and also fall within 0..3. Otherwise either
        // the list or the per-seat arrays throws.
        ArrayList<Player> players = this.players;
        // The winnerDeclared flag guards against a second call. Without it, each call would stack
        // another overlay image onto the frame.
        if (players.get(i).isWinner() && !players.get(i).getWinnerDeclared()) {
            ImageView imageView = new ImageView(this);
            // The value -1 for both dimensions is MATCH_PARENT, so the overlay covers the whole
            // player frame.
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            imageView.setImageResource(R.drawable.ludo_winner_user);
            imageView.setBackgroundResource(R.color.colorTransparentDarkbg);
            // The high elevation draws the badge above the frame's other children, whatever order
            // they were added in.
            imageView.setElevation(50F);
            imageView.setPadding(50, 50, 50, 50);
            this.playerFrames[i].addView(imageView);

            // INVISIBLE hides the player's action row while keeping its space, so the frame layout
            // does not shift under the badge.
            this.actionLayout[i].setVisibility(View.INVISIBLE);
            // The flag is set only after the views change. If addView throws, the winner stays
            // undeclared and a later call tries again.
            players.get(i).setWinnerDeclared(true);
        }
    }

}
