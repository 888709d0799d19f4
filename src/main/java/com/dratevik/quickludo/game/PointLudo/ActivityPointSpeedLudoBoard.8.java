package com.dratevik.quickludo.game.PointLudo;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import com.google.android.gms.internal.measurement.o5_2;
import com.squareup.picasso.Picasso;
import app.adapters.BaseActivity;

import java.util.ArrayList;

import app.adapter.MultiTypeAdapter;

import app.ui.binding.SettingsBindingBase;
import app.ui.binding.ChatBoardBase;

import handlers.EditorActionHandler;
import handlers.SwitchChangeHandler;
import handlers.ChatIconClickListener;
import handlers.ChatSelectionListener;
import handlers.BoardClickHandler;
import handlers.BetClickHandler;
import handlers.DelayedBoardTask;

import chat.BoardEventListener;
import chat.BoardListener;
import chat.SelectableAdapter;

import emoji.EmojiItem;
import emoji.TokenAdapter;

import app.util.NetworkCallback;
import app.ui.AppHelper;
import common.DiceView;
import compat.ColorResolver;
import app.handler.DataHandler;
import app.listeners.DelayedLayoutListener;
import listeners.PopupDismissListener;

@SuppressLint("ResourceType")
public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardEventListener, BoardListener {

    public static ActivityPointSpeedLudoBoard instance;

    public ImageView extraMoveImage;
    public MultiTypeAdapter chatAdapter;
    public View gameRulesView;
    public RelativeLayout waitingLayout;
    public SelectableAdapter userAdapter;
    public ImageView rulesCancelImage;
    public ImageView boardBackgroundImage;
    public RelativeLayout broadcastLayout;
    public ImageView centerImage;
    public LinearLayout counterLayout;
    public TextView countdownContainer;
    public TextView moveText;
    public TokenAdapter chatAdapter2;
    public ChatBoardBase chatBinding;
    public SoundPool soundPool;
    public SettingsBindingBase settingsMenuBinding;
    public LottieAnimationView animationView;
    public ImageView animateImage;
    public TextView countdownTitle;
    public ImageView animBackImage;
    public ImageView muteImage;
    public ArrayList<EmojiItem> emojiItems;
    public ImageView altPieceImage;
    public LinearLayout resultLayout;
    public LudoBoardSpeed board;
    public LinearLayout moverLayout;
    public LinearLayout raisedLayout;
    public TextView scoreText;
    public LinearLayout boardLayer;
    public LinearLayout raiseLayout;
    public LinearLayout rightPanelLayout;
    public Button passButton;
    public LinearLayout bottomPanelLayout;
    public TextView raisedText;
    public LinearLayout actionLayout;
    public ImageView darkBackgroundImage;
    public TextView movesText;
    public ImageView chatBackgroundImage;
    public Handler gameHandler;
    public TextView highScoreText;
    public PopupWindow chatPopup;
    public Handler timerHandler;
    public FrameLayout coinHolder;
    public PopupWindow chatPopup2;
    public ImageView diceImage;
    public LinearLayoutManager chatLayoutManager;
    public RelativeLayout countLayout;
    public ImageView diceImage2;
    public ImageView bannerImage;
    public RelativeLayout animLayout;
    public LottieAnimationView lottieAnimation;
    public LudoPot ludoPot;
    public MatchStartData matchData;
    public TextView titleText;
    public Button actionButton;
    public LinearLayout actionLayout2;
    public Button button2;
    public LinearLayout winningLayout;
    public Button button3;
    public LinearLayout entryTopLayout;
    public Button button4;
    public LinearLayout entryLayout;
    public Button button5;
    public LinearLayout clockBgLayout;
    public Button button6;
    public int entryNumber;
    public DataHandler appHelper;
    public TextView entryText;
    public RelativeLayout boardContainer;
    public TextView colorText;
    public TextView entryTopText;
    public DiceView diceFrameView;
    public ImageView networkIcon;
    public ImageView settingsMenuImage;
    public String matchId;
    public RelativeLayout boardRootLayout;
    public RelativeLayout mainLayout;
    public LinearLayout numberLayout;
    public int selectedSelfColor;
    public TextView gameTimeText;
    public ConnectivityManager connectivityManager;
    public ImageView lastMinuteImage;
    public NetworkCallback networkCallback;
    public LinearLayout livesLayout;
    public long turnDelayMs = 12 * 1000;
    public final LinearLayout[] coinLayouts;
    public final ImageView[] playerImages;
    public String joinedId;
    public final int[] soundIds;
    public boolean canMove;
    public int boardWidth;
    public int boardHeight;
    public final ArrayList<LinearLayout> playerImageLayouts;
    public boolean backAllowed;
    public final ArrayList<LinearLayout> diceViewGroups;
    public final ArrayList<String> chatMessages;
    public final ArrayList chatMessages2;
    public final ArrayList firstPlayerChat;
    public final ArrayList playerSlotsC;
    public final ArrayList playerSlotsD;
    public final ArrayList<UserData> chatUsers;
    public final ArrayList<UserData> eligibleUsers;
    public int selectedChatIndex;
    public String chatMsg;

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
        appHelper = DataHandler.getInstance(ActivityPointSpeedLudoBoard.this);
        instance = ActivityPointSpeedLudoBoard.this;

        // Width and height are deliberately swapped: the board is sized from the screen height
        // into boardWidth and from the screen width into boardHeight. Anything that reads these
        // two fields depends on that swap, so reorder them only together with their readers.
        boardWidth = dm.heightPixels;
        boardHeight = dm.widthPixels;

        // The vibrate preference is switched on only the first time through. After that, the
        // "ludo_isseleced" flag stays true, so a user's later choice to turn vibration off is not
        // overwritten here.
        if (!o5_2.u("ludo_isseleced")) {
            AppHelper.getInstance().setBooleanPref("ludo_vibrate", true);
            AppHelper.getInstance().setBooleanPref("ludo_isseleced", true);
        }
        // If a tournament screen is still alive, its billing client is released before this board
        // starts. Both the instance and its client are null-checked first.
        if (AcitivityTournament.activeInstance != null) {
            if (AcitivityTournament.activeInstance.billingClient != null)
                AcitivityTournament.activeInstance.billingClient.release();
        }


        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new NetworkCallback(ActivityPointSpeedLudoBoard.this, 4);
        // The default-network callback is registered here with a code of 4. It keeps a reference
        // to this activity until it is unregistered.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        // The activity must be started with a "data" extra of type MatchStartData. matchData is
        // dereferenced straight away with no null check, so a missing extra makes onCreate fail.
        matchData = (MatchStartData) getIntent().getSerializableExtra("data");
        // A turn time of 0 in the match data means "not set" and keeps the 12000 ms default. Any
        // other value is taken as seconds and multiplied by 1000; for example, 15 becomes 15000
        // ms.
        if (matchData.getData().getGamePlayturnTime() != 0)
            turnDelayMs = matchData.getData().getGamePlayturnTime() * 1000;
        ludoPot = (LudoPot) getIntent().getSerializableExtra("potdata");
        joinedId = getIntent().getStringExtra("Joined");
        getIntent().getStringExtra("token");
        getIntent().getBooleanExtra("isChatEnabled", false);
        chatMsg = getIntent().getStringExtra("chatMsg");
        selectedSelfColor = getIntent().getIntExtra("selectedSelfColor", 0);
        // The "isTournament" extra is stored as backAllowed. Every later branch that chooses
        // tournament styling over quick-mode styling tests this field.
        backAllowed = getIntent().getBooleanExtra("isTournament", false);
        entryNumber = getIntent().getIntExtra("entryNo", 0);
        matchId = getIntent().getStringExtra("tournId");
        // The "isSoloMode" extra is stored as canMove. It decides whether the high score, the
        // lives row and the store banner are shown.
        canMove = getIntent().getBooleanExtra("isSoloMode", false);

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
        // These four additions fill slots 0 to 3 in player order. Code that indexes
        // playerImageLayouts, coinLayouts, playerImages or diceViewGroups assumes all four stay
        // aligned by seat.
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


        // The dice view is created in code and added to the dice frame, not declared in the
        // layout. diceFrameView therefore exists only after this line runs.
        diceFrameView = new DiceView(this);
        coinHolder.addView(diceFrameView);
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
        // Stacking from the end keeps the newest chat messages in view at the bottom of the list.
        chatLayoutManager.setStackFromEnd(true);
        chatBinding.messagesRecycler.setLayoutManager(chatLayoutManager);

        chatAdapter = new MultiTypeAdapter(getApplicationContext(), chatMessages, new ChatSelectionListener(ActivityPointSpeedLudoBoard.this));
        // The four quick messages are added after the adapter has been built over the same list.
        // The notify call that follows is what makes the adapter show them.
        chatMessages.add("All the best");
        chatMessages.add("Well played");
        chatMessages.add("You can do it");
        chatMessages.add("You play like a pro");
        chatAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager =new LinearLayoutManager(getApplicationContext());
        chatBinding.quickMessagesRecycler.setLayoutManager(layoutManager);
        chatBinding.quickMessagesRecycler.setAdapter(chatAdapter);


        chatBinding.emojiRecycler.setLayoutManager(new GridLayoutManager(this, 3));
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
            chatUsers.add(0, new UserData("0", "All"));
            for (int i = 0; i < o5_2.c(matchData); i++) {
                if (!o5_2.v("userId",
                        ((UserData) o5_2.f(matchData, i)).getUserId())) {
                    chatUsers.add(((UserData) o5_2.f(matchData, i)));
                }
            }
            // This loop runs up to chatUsers.size() but reads o5_2.f(matchData, i). chatUsers has
            // one extra "All" entry, so the index can go one past the match's player count.
            // eligibleUsers takes only players with a non-empty id that pass the same o5_2.v test.
            for (int i = 0; i < chatUsers.size(); i++) {

                if (!((UserData) o5_2.f(matchData, i)).getUserId().equals("")) {
                    if (!o5_2.v("userId",
                            ((UserData) o5_2.f(matchData, i)).getUserId())) {
                        eligibleUsers.add(((UserData) o5_2.f(matchData, i)));
                    }
                }
            }

            userAdapter = new SelectableAdapter(this.getApplicationContext(), chatUsers, new ChatSelectionListener(ActivityPointSpeedLudoBoard.this));
            chatBinding.usersRecycler.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            chatBinding.usersRecycler.setAdapter(userAdapter);
        } else {
            // With two or fewer players, the recipient picker is hidden and userAdapter stays
            // unassigned.
            chatBinding.usersRecycler.setVisibility(View.GONE);
        }
        chatBinding.sendButton.setOnClickListener(new BoardClickHandler(this, 10));
        chatBinding.messageInput.setOnEditorActionListener(new EditorActionHandler(this, 0));
        // Creating the PopupWindow
        chatPopup = new PopupWindow(chatBinding.getRoot(), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        chatPopup.setOutsideTouchable(true);
        chatPopup.setTouchable(true);
        // The chat popup is focusable so that its message field can receive keyboard input. The
        // settings popup below is set non-focusable.
        chatPopup.setFocusable(true);
        // A background drawable is set so that touches outside the popup can dismiss it, which
        // setOutsideTouchable relies on.
        chatPopup.setBackgroundDrawable(new BitmapDrawable());
        chatPopup.setElevation(5.0f);
        chatPopup.setOnDismissListener(new PopupDismissListener(this, 1));


        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the settings menu layout
        settingsMenuBinding = DataBindingUtil.inflate(inflater, R.layout.layout_ludo_settings_menu, null, false);

        // Creating the PopupWindow
        chatPopup2 = new PopupWindow(settingsMenuBinding.getRoot(), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        chatPopup2.setOutsideTouchable(true);
        chatPopup2.setTouchable(true);
        chatPopup2.setBackgroundDrawable(new BitmapDrawable());
        chatPopup2.setFocusable(false);
        chatPopup2.setElevation(5.0f);


        if (backAllowed) {
            settingsMenuBinding.menuButton.setBackgroundResource(R.drawable.background_tourn_pay_button);
            settingsMenuBinding.soundSwitch.setTrackResource(R.drawable.track_reminder);
            settingsMenuBinding.musicSwitch.setTrackResource(R.drawable.track_reminder);
            settingsMenuBinding.vibrateSwitch.setTrackResource(R.drawable.track_reminder);
        }
        // The vibrate switch reflects the saved preference before its listener is attached.
        // Setting the checked state here therefore does not trigger the handler.
        settingsMenuBinding.vibrateSwitch.setChecked(AppHelper.getInstance().getBooleanPref("ludo_vibrate"));

        settingsMenuBinding.vibrateSwitch.setOnCheckedChangeListener(new SwitchChangeHandler(this, 0));
        settingsMenuBinding.soundSwitch.setOnCheckedChangeListener(new SwitchChangeHandler(this, 1));
        settingsMenuBinding.menuButton.setOnClickListener(new BoardClickHandler(this, 12));
        settingsMenuBinding.musicSwitch.setOnCheckedChangeListener(new SwitchChangeHandler(this, 2));

        // chatAdapter2 receives selectedChatIndex as it is at this moment, as a plain int.
        // Changing the field later does not reach the adapter through this argument.
        chatAdapter2 = new TokenAdapter(getApplicationContext(), chatMessages2,
                firstPlayerChat, playerSlotsC, playerSlotsD, selectedChatIndex, emojiItems);

        chatBinding.messagesRecycler.setAdapter(chatAdapter2);


        gameHandler = new Handler();
        timerHandler = new Handler();
        Handler handler2 = new Handler();

        // The hardware volume keys control the music stream while this screen is showing.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // The pool allows only one stream, so starting a new sound can cut off the one already
        // playing.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();
        // The meaning of each sound is fixed by its index from 0 to 10, and playback code picks
        // sounds by these indices. Indices 1 and 2 load the same jump clip, and 5 and 6 load the
        // same cut clip. soundIds needs at least 11 slots.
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

        if (backAllowed) {
            mainLayout.setBackgroundResource(R.drawable.lobby_tourn_bg);
            counterLayout.setBackgroundResource(R.drawable.tourn_waiting_bg);

            actionLayout2.setBackgroundResource(R.drawable.background_tourn_lobby_transperant);
            clockBgLayout.setBackgroundResource(R.drawable.clock_bg_tourn);




            titleText.setText("Tournament");
            boardBackgroundImage.setBackgroundResource(R.drawable.tournament_frame_bg);

            entryLayout.setVisibility(View.VISIBLE);
            // The entry number is shown twice: as "Entry -N" in the entry row and as just N in the
            // top bar. For example, 3 is shown as "Entry -3" and "3".
            entryText.setText("Entry -" + entryNumber);
            entryTopText.setText("" + entryNumber);

            entryTopLayout.setVisibility(View.VISIBLE);
            winningLayout.setVisibility(View.GONE);
            muteImage.setColorFilter(ColorResolver.getColor(this, R.color.tourn_icon), android.graphics.PorterDuff.Mode.SRC_ATOP);
            networkIcon.setColorFilter(ColorResolver.getColor(this, R.color.tourn_icon), android.graphics.PorterDuff.Mode.SRC_ATOP);
            settingsMenuImage.setColorFilter(ColorResolver.getColor(this, R.color.tourn_icon), android.graphics.PorterDuff.Mode.SRC_ATOP);

            countdownContainer.setTextColor(Color.parseColor("#A64DF6"));

            // Color codes 300001 to 300004 are shown as Red, Green, Yellow and Blue. Any other
            // value leaves the color label unchanged.
            switch (selectedSelfColor) {
                case 300001:
                    colorText.setText("Red");
                    colorText.getBackground().getCurrent().setColorFilter(ColorResolver.getColor(this, R.color.red), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    break;
                case 300002:
                    colorText.setText("Green");
                    colorText.getBackground().getCurrent().setColorFilter(ColorResolver.getColor(this, R.color.green), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    break;
                case 300003:
                    colorText.setText("Yellow");
                    colorText.getBackground().getCurrent().setColorFilter(ColorResolver.getColor(this, R.color.yellow), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    break;
                case 300004:
                    colorText.setText("Blue");
                    colorText.getBackground().getCurrent().setColorFilter(ColorResolver.getColor(this, R.color.blue), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    break;

                default:
                    break;
            }
        } else {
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

        // setupPlayers is called only after baseColors has been filled in. Its order decides which
        // color sits in which board seat.
        board.setupPlayers(baseColors);
        scoreText.setText(AppHelper.getInstance().formatAmount(matchData.getData().getFirst()));


        if (canMove) {
            // The top user's points are read only in solo mode, where the match data is expected
            // to include a top user.
            highScoreText.setText(matchData.getData().getTopUser().getTopUserPoints() + " ");
            livesLayout.setVisibility(View.VISIBLE);
        } else {
            livesLayout.setVisibility(View.GONE);
        }


        settingsMenuImage.setOnClickListener(new BoardClickHandler(this, 3));
        chatBackgroundImage.setOnClickListener(new ChatIconClickListener(this));
        darkBackgroundImage.setOnClickListener(new BoardClickHandler(this, 6));
        raiseLayout.setOnClickListener(new BetClickHandler(this, 0));
        passButton.setOnClickListener(new BetClickHandler(this, 1));


        // Work that depends on measured sizes waits until the board has been laid out, through a
        // global layout listener with code 4.
        board.getViewTreeObserver()
                .addOnGlobalLayoutListener(new DelayedLayoutListener(this, 4));

        actionButton.setOnClickListener(new BoardClickHandler(this, 7));
        button2.setOnClickListener(new BoardClickHandler(this, 8));
        button3.setOnClickListener(new BoardClickHandler(this, 9));
        button4.setOnClickListener(new BoardClickHandler(this, 11));
        button5.setOnClickListener(new BoardClickHandler(this, 20));
        // Each BoardClickHandler code picks a separate action, so a code must not be reused for a
        // different button.
        button6.setOnClickListener(new BoardClickHandler(this, 0));
        muteImage.setOnClickListener(new BoardClickHandler(this, 1));
        rulesCancelImage.setOnClickListener(new BoardClickHandler(this, 2));

        // A delayed board task with code 0 runs 6000 ms after creation. It is posted on a new
        // Handler with no field keeping it, so it is not cancelled here if the activity finishes
        // first.
        new Handler().postDelayed(new DelayedBoardTask(this, 0), 6000);

        // The banner is shown only in solo mode with the store banner switched on. The image is
        // loaded only when the URL is non-empty. Any exception here, for example from a missing
        // "potdata" extra, is ignored and the banner keeps its layout visibility.
        try {
            if (canMove) {
                if (ludoPot.isPlaystoreBannerEnable()) {
                    bannerImage.setVisibility(View.VISIBLE);
                    bannerImage.setOnClickListener(new BoardClickHandler(ActivityPointSpeedLudoBoard.this, 19));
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


}
