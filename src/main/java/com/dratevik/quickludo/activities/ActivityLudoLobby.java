/*
 * Runs the waiting screen where a player is matched for a Ludo game. onCreate reads the entry's
 * intent extras, such as pot, room, tournament and speed flags. When no room id was passed, it
 * styles the header and seeds the opponent list with a single "searching" placeholder. It then
 * closes and reconnects the game client's socket, registers a default-network callback, and hands
 * the socket's join, message, disconnect, resume and match-end events to callback objects that
 * receive this activity. onResume acts on matchFound, isWinnerDeclared and matchStartData, which
 * this class only initialises, so any change to them comes from code that holds the activity.
 */
package com.dratevik.quickludo.activities;

import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.callbacks.LobbyDialogClickListener;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.OpponentAdapter;
import app.callbacks.LobbyJoinClickListener;
import app.callbacks.LudoLobbyCallback;
import app.callbacks.LudoLobbyFinishRunnable;
import app.callbacks.LudoLobbyMatchCallback;
import app.callbacks.LudoLobbyMatchStartListener;
import app.callbacks.LudoJoinCallback;
import app.handler.DataHandler;
import app.adapters.BaseActivity;
import app.ludo.tasks.ClickHandler;
import app.ludo.tasks.LobbyHandler;
import app.ui.AppHelper;
import app.ui.ToastHelper;
import app.ui.binding.HomeBindingBase2;
import app.util.NetworkCallback;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.ActivityLudoWinning;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import java.util.ArrayList;

public class ActivityLudoLobby extends BaseActivity implements View.OnClickListener {
    public boolean isStarted = false;
    public boolean isTournament = false;
    /**
     * Forced to true in onCreate whenever isTournament is set, so a tournament match always takes
     * the speed-board branch in onResume.
     */
    public boolean isSpeedLudo = false;
    public HomeBindingBase2 binding;
    public String transactionId;
    /**
     * Read from the "entryNo" extra with a default of 0; it is shown as "Entry -N" in the
     * tournament subtitle and forwarded to the board.
     */
    public int entryNumber;
    public String tournamentId;
    public String bonus;
    /**
     * Boxed flag: TRUE from onPause until the start of the next onResume.
     */
    public Boolean isPaused;
    public String deposit;
    public String winning;
    /**
     * TRUE only when the "roomId" extra is non-null and non-empty; only then does onCreate skip
     * the lobby styling and the opponent list.
     */
    public Boolean hasRoom;
    /**
     * When TRUE, onResume opens the winning screen even if matchFound is also TRUE.
     */
    public Boolean isWinnerDeclared;
    public Boolean isCancelled;
    public Boolean matchFound;
    /**
     * Not created in this class, but every exit path here cancels it when it is non-null, so it
     * cannot fire after the lobby closes.
     */
    public CountDownTimer countDownTimer;
    public OpponentAdapter adapter;
    public DataHandler gameClient;
    /**
     * Sent to the board or winning screen; the board path calls getData() on it, so it must be set
     * before matchFound becomes TRUE.
     */
    public MatchStartData matchStartData;
    public String token;
    public String opponentUserId;
    public ConnectivityManager connectivityManager;
    public NetworkCallback networkCallback;
    /**
     * Starts as "" but is overwritten by the "roomId" extra, which may be null; leaveRoom and
     * clearRoom set it back to "".
     */
    public String roomId;
    /**
     * From the "potData" extra; the no-room path of onCreate calls getPrivate() and the amount
     * getters on it, so it must be present there.
     */
    public LudoPot pot;
    /**
     * Raw list that backs OpponentAdapter; it is final, so onCreate clears and refills it rather
     * than replacing it.
     */
    public final ArrayList players;
    /**
     * Read from the "selectedSelfColor" extra with a default of 0, and passed unchanged to
     * whichever board is opened.
     */
    public int selfColor;

    /**
     * The boxed flags start as FALSE so that the booleanValue() calls in onResume never unbox
     * null.
     */
    public ActivityLudoLobby() {
        this.matchFound = Boolean.FALSE;
        this.isPaused = Boolean.FALSE;
        this.hasRoom = Boolean.FALSE;
        this.isWinnerDeclared = Boolean.FALSE;
        this.isCancelled = Boolean.FALSE;
        this.roomId = "";
        this.token = "";
        this.players = new ArrayList<>();
        new LobbyHandler(this, 4);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The display stays awake while a match is being
        // found.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.binding = (HomeBindingBase2) DataBindingUtil.setContentView(this, R.layout.activity_lobby);
        // Shared client obtained from the application; its socket and listeners are reset in the
        // steps below.
        this.gameClient = DataHandler.getInstance(getApplication());
        this.transactionId = getIntent().getStringExtra("transactionId");
        this.tournamentId = getIntent().getStringExtra("tournId");
        this.bonus = getIntent().getStringExtra("bonus");
        this.isTournament = getIntent().getBooleanExtra("isTournament", false);
        this.isSpeedLudo = getIntent().getBooleanExtra("isSpeedLudo", false);
        this.entryNumber = getIntent().getIntExtra("entryNo", 0);
        this.opponentUserId = getIntent().getStringExtra("oppoUserId");
        getIntent().getStringExtra("type");
        this.winning = getIntent().getStringExtra("winning");
        this.deposit = getIntent().getStringExtra("deposit");
        this.pot = (LudoPot) getIntent().getSerializableExtra("potData");
        this.roomId = getIntent().getStringExtra("roomId");
        this.selfColor = getIntent().getIntExtra("selectedSelfColor", 0);

        // A tournament always uses the speed rules, whatever the "isSpeedLudo" extra said.
        if (isTournament) {
            isSpeedLudo = true;
        }

        String str = this.roomId;
        // Example: a roomId of "" or null gives hasRoom FALSE and the lobby UI is built; "abc"
        // gives TRUE and all of this block is skipped.
        if (str != null && !str.isEmpty()) {
            this.hasRoom = Boolean.TRUE;
        } else {
            this.hasRoom = Boolean.FALSE;
            if (this.isTournament) {


                binding.headerLayout.setBackgroundResource(R.drawable.tourn_waiting_bg);

                binding.rootLayout.setBackgroundResource(R.drawable.background_tourn_lobby_transperant);

                binding.titleText.setText("Tournament");


                binding.rulesText.setVisibility(View.GONE);
                binding.backImage.setVisibility(View.GONE);
                binding.walletText.setVisibility(View.GONE);
                // INVISIBLE rather than GONE, so the prize text keeps its space in the tournament
                // header.
                binding.prizeText.setVisibility(View.INVISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.tournamentView.setVisibility(View.VISIBLE);
                binding.subtitleText.setText("Entry -" + entryNumber);
            } else {


                this.binding.headerLayout.setBackgroundResource(R.drawable.lobby_bg);

                this.binding.rootLayout.setBackgroundResource(R.drawable.background_lobby_transperant);

                if (this.isSpeedLudo) {

                    this.binding.titleText.setText("Quick Mode");
                } else {

                    this.binding.titleText.setText("Classic Mode");
                }

                this.binding.rulesText.setVisibility(View.VISIBLE);
                this.binding.backImage.setVisibility(View.VISIBLE);
                this.binding.walletText.setVisibility(View.VISIBLE);
                this.binding.subtitleText.setVisibility(View.GONE);
                this.binding.tournamentView.setVisibility(View.GONE);

            }
            // Only a private pot keeps actionButton visible and gets the 10-minute notice; for a
            // public pot the button is hidden until leaveRoom or clearRoom shows it again.
            if (this.pot.getPrivate()) {
                ToastHelper.showToast(this, R.drawable.informational_toast_icon, "This contest will be valid only for 10 minutes.", getResources().getColor(R.color.informative_color));
            } else {
                this.binding.actionButton.setVisibility(View.INVISIBLE);
            }
            // The wallet text shows the formatted win amount, while the prize text shows the base
            // amount unformatted; both get a rupee prefix.
            this.binding.walletText.setText("₹" + AppHelper.getInstance().formatAmount(this.pot.getWinAmount()));
            this.binding.prizeText.setText("₹" + this.pot.getBaseamount());
            // The placeholder row uses the "searching" string and the pot's base amount; it is the
            // only entry in players when the adapter is created.
            UserData userData = new UserData();
            userData.setUserName(getResources().getString(R.string.searching));
            userData.setBaseAmout(this.pot.getBaseamount());
            this.players.clear();
            this.players.add(userData);
            this.adapter = new OpponentAdapter(this.players, this, this.isTournament);
            this.binding.potsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.binding.potsList.setAdapter(this.adapter);
        }
        // The socket is closed first and reconnectSocket is called only after the network callback
        // is registered; the event handlers are attached after that reconnect call.
        this.gameClient.closeSocket();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        this.connectivityManager = connectivityManager;
        NetworkCallback networkCallback = new NetworkCallback(this, 2);
        this.networkCallback = networkCallback;
        // Must be paired with the unregisterNetworkCallback in onDestroy, or the callback stays
        // registered with the system service.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        this.gameClient.reconnectSocket();
        this.gameClient.onJoinReply(new LudoJoinCallback(this));
        this.gameClient.onDmsMessage(new LudoLobbyMatchCallback(this));
        // The same LudoLobbyCallback class serves both disconnect (code 0) and match end (code 1);
        // the number selects which behaviour runs.
        this.gameClient.onDisconnect(new LudoLobbyCallback(this, 0));
        this.gameClient.onResumeReply(new LudoLobbyMatchStartListener(this));
        this.gameClient.onMatchEnd(new LudoLobbyCallback(this, 1));
        this.binding.actionButton.setOnClickListener(new ClickHandler(this, 12));
        this.binding.joinButton.setOnClickListener(new LobbyJoinClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate before the timer is cancelled.
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isPaused = Boolean.TRUE;
    }

    @Override
    public final void onResume() {
        this.isPaused = Boolean.FALSE;
        // There are three outcomes: a match with no winner opens a board, a declared winner opens
        // the winning screen, and otherwise the lobby stays as it is.
        if (this.matchFound.booleanValue() && !this.isWinnerDeclared.booleanValue()) {

            // Both boards get the same extras, apart from the speed board's extra "isSoloMode"
            // false. "tournId" is added only when it is non-null.
            if (this.isSpeedLudo) {
                Intent intent = new Intent(this, ActivitySpeedLudoBoard.class);
                intent.putExtra("data", this.matchStartData);
                intent.putExtra("Joined", this.roomId);
                intent.putExtra("token", this.token);
                intent.putExtra("isChatEnabled", this.matchStartData.getData().isChat());
                intent.putExtra("chatMsg", this.matchStartData.getData().getChatMsg());
                intent.putExtra("potdata", this.pot);
                intent.putExtra("isTournament", isTournament);
                if (tournamentId != null) {
                    intent.putExtra("tournId", tournamentId);
                }
                intent.putExtra("selectedSelfColor", this.selfColor);
                intent.putExtra("isSoloMode", false);
                intent.putExtra("entryNo", this.entryNumber);

                CountDownTimer countDownTimer = this.countDownTimer;
                if (countDownTimer != null) countDownTimer.cancel();
                startActivity(intent);

            } else {
                Intent intent = new Intent(this, ActivityLudoBoard.class);
                intent.putExtra("data", this.matchStartData);
                intent.putExtra("Joined", this.roomId);

                intent.putExtra("isTournament", isTournament);
                if (tournamentId != null) {
                    intent.putExtra("tournId", tournamentId);
                }
                intent.putExtra("selectedSelfColor", this.selfColor);
                intent.putExtra("entryNo", this.entryNumber);
                intent.putExtra("potdata", this.pot);
                intent.putExtra("token", this.token);
                intent.putExtra("isChatEnabled", this.matchStartData.getData().isChat());
                intent.putExtra("chatMsg", this.matchStartData.getData().getChatMsg());
                CountDownTimer countDownTimer = this.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                startActivity(intent);
            }

            // The socket listeners are removed and the client is disconnected after the board is
            // started, so lobby callbacks stop. finish() then takes the lobby off the back stack.
            this.gameClient.removeListeners();
            this.gameClient.disconnect();
            finish();
        } else if (this.isWinnerDeclared.booleanValue()) {
            // The winning screen receives only matchStartData.
            Intent intent = new Intent(this, ActivityLudoWinning.class);
            intent.putExtra("data", this.matchStartData);
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            startActivity(intent);
            finish();
        }
        // super.onResume runs last, after any redirect and finish() above.
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
    }

    public final void leaveRoom() {
        // For a private pot, LudoLobbyFinishRunnable is posted 2000 ms later on the calling
        // thread's looper, and the method returns without changing roomId or the buttons.
        // Otherwise it does the same as clearRoom.
        if (this.pot != null && this.pot.getPrivate()) {
            new Handler().postDelayed(new LudoLobbyFinishRunnable(this, 0), 2000L);
            return;
        }
        this.roomId = "";
        this.binding.joinButton.setVisibility(View.VISIBLE);
        this.binding.actionButton.setVisibility(View.VISIBLE);
    }

    public final void clearRoom() {
        // Clears the room and shows both buttons, including actionButton, which onCreate hides for
        // public pots.
        this.roomId = "";
        this.binding.joinButton.setVisibility(View.VISIBLE);
        this.binding.actionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Tells the user that this account may not join (a KYC or email block, or a state where play
     * is not allowed); OK leaves the lobby.
     */
    public final void showRestrictionDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
        TextView msg = view.findViewById(R.id.txt_message);
        msg.setText("You are not allowed to join this game.");
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        // The sheet cannot be cancelled, and with the cancel button hidden the OK button's
        // listener is the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.btn_ok).setOnClickListener(new LobbyDialogClickListener(this, dialog, 0));
        // The sheet is not shown when the activity is already finishing, since a dialog cannot
        // attach to a closing window.
        if (!isFinishing()) {
            dialog.show();
        }
    }
}
