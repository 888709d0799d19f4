/*
 * Holds the player in a waiting lobby before a ludo or speed ludo match. It reads pot, room and
 * tournament data from the intent. With no room id, it styles the screen for tournament or quick
 * mode and lists a "searching" placeholder opponent. It then reconnects the shared DataHandler
 * socket and routes join, match-start, disconnect, resume and match-end events to callback objects
 * built with this activity. onResume reads the public isReady, isWinning and matchStartData fields
 * to open the matching board or the result screen, then finishes the lobby.
 */
package com.dratevik.quickludo.activities;

import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.callbacks.SpeedLobbyDialogClickListener;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.OpponentAdapter;
import app.ui.binding.HomeBindingBase2;
import app.callbacks.GameEventListener;
import app.callbacks.JoinDataCallback;
import app.callbacks.MatchStartCallback;
import app.callbacks.SpeedLudoJoinClickListener;
import app.callbacks.SpeedLudoLobbyMatchCallback;
import app.callbacks.SpeedLudoLobbyRunnable;
import app.ludo.tasks.ClickHandler;
import app.adapters.BaseActivity;
import app.ludo.tasks.LobbyHandler;
import app.util.NetworkCallback;
import app.handler.DataHandler;
import app.ui.AppHelper;
import app.ui.ToastHelper;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.ActivityLudoWinning;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import java.util.ArrayList;

public class ActivitySpeedLudoLobby extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public NetworkCallback networkCallback;
    public ConnectivityManager connectivityManager;
    /**
     * onResume reads isReady, isWinning and matchStartData; nothing in this class sets them.
     */
    public boolean isSearching = false;
    public HomeBindingBase2 binding;
    public Boolean isReady = false;

    /**
     * This is true between onPause and onResume, so other objects holding this activity can tell
     * whether it is in the foreground.
     */
    public Boolean isPaused = false;

    public String transactionId;
    public String tournId;
    public String bonus;
    public boolean isTournament = false;
    public boolean isSpeedLudo = false;
    public int entryNo;
    public String winning;
    public String deposit;
    public LudoPot potData;
    public int selectedSelfColor;
    public MatchStartData matchStartData;
    public Boolean isRoomJoined = false;
    public Boolean isWinning = false;
    public Boolean isStarted = false;

    /**
     * An empty or null roomId means no room has been joined yet; resetRoom and leaveRoom set it
     * back to "".
     */
    public String roomId = "";
    public String oppoUserId;
    public String token = "";
    public OpponentAdapter adapter;
    /**
     * The adapter shares this list, so changes to it affect what the opponent list shows.
     */
    public final ArrayList players = new ArrayList();
    public DataHandler socketManager;
    public ActivitySpeedLudoLobby() {
        // The LobbyHandler receives this activity and code 5 but is not stored in a field.
        new LobbyHandler(this, 5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while the player waits for an opponent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lobby);

        socketManager = DataHandler.getInstance(getApplication());
        transactionId = getIntent().getStringExtra("transactionId");
        tournId = getIntent().getStringExtra("tournId");
        bonus = getIntent().getStringExtra("bonus");
        isTournament = getIntent().getBooleanExtra("isTournament", false);
        isSpeedLudo = getIntent().getBooleanExtra("isSpeedLudo",false);
        entryNo = getIntent().getIntExtra("entryNo", 0);
        getIntent().getStringExtra("type");
        winning = getIntent().getStringExtra("winning");
        deposit = getIntent().getStringExtra("deposit");
        potData = (LudoPot) getIntent().getSerializableExtra("potData");
        roomId = getIntent().getStringExtra("roomId");
        selectedSelfColor = getIntent().getIntExtra("selectedSelfColor", 0);
        oppoUserId = getIntent().getStringExtra("oppoUserId");

        // With a room id already given, the styling, pot notice and placeholder list are skipped,
        // and potData is not read on this path.
        if (roomId != null && !roomId.isEmpty()) {
            isRoomJoined = true;
        } else {
            isRoomJoined = false;
            if (isTournament) {
                binding.headerLayout.setBackgroundResource(R.drawable.tourn_waiting_bg);
                binding.rootLayout.setBackgroundResource(R.drawable.background_tourn_lobby_transperant);
                binding.titleText.setText("Tournament");
                binding.backImage.setVisibility(View.GONE);
                binding.prizeText.setVisibility(View.INVISIBLE);
                binding.rulesText.setVisibility(View.GONE);
                binding.walletText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.tournamentView.setVisibility(View.VISIBLE);
                binding.subtitleText.setText("Entry -" + entryNo);
            } else {
                binding.headerLayout.setBackgroundResource(R.drawable.lobby_bg);
                binding.rootLayout.setBackgroundResource(R.drawable.background_lobby_transperant);
                binding.titleText.setText("Quick Mode");
                binding.backImage.setVisibility(View.VISIBLE);
                binding.rulesText.setVisibility(View.VISIBLE);
                binding.walletText.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.tournamentView.setVisibility(View.GONE);
            }
            // On this path potData must be non-null. A private pot warns that it lasts 10 minutes
            // and keeps the action button. A public pot hides that button.
            if (potData.getPrivate()) {
                ToastHelper.showToast(this, R.drawable.informational_toast_icon, "This pot will be valid only for 10 minutes.", getResources().getColor(R.color.informative_color));
            } else {
                binding.actionButton.setVisibility(View.INVISIBLE);
            }
            binding.walletText.setText("₹" + AppHelper.getInstance().formatAmount(potData.getWinAmount()));
            binding.prizeText.setText("₹" + potData.getBaseamount());
            // Placeholder entry shown while searching for opponents
            UserData self = new UserData();
            self.setUserName( getResources().getString(R.string.searching));
            self.setBaseAmout(potData.getBaseamount());
            players.clear();
            players.add(self);
            // The third argument tells the adapter whether this is a tournament lobby.
            adapter = new OpponentAdapter(players, this, isTournament);
            binding.potsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.potsList.setAdapter(adapter);

        }
        // Any open socket is closed first, so bindCallbacks starts from a fresh reconnect with
        // only this lobby's listeners.
        socketManager.closeSocket();

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // This registration is paired with the unregister in onDestroy; removing either one
        // unbalances the pair.
        networkCallback = new NetworkCallback(this, 3);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        bindCallbacks();
        binding.actionButton.setOnClickListener(new ClickHandler(this, 13));
        binding.joinButton.setOnClickListener(new SpeedLudoJoinClickListener(this));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This releases the callback registered in onCreate.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public final void onResume() {
        // isPaused is cleared before the navigation checks, and super.onResume runs only after
        // them.
        isPaused = false;
        // Open the board once the match is ready, or the result screen if it already ended
        if (isReady && !isWinning) {
            // The speed board gets isSoloMode false and no tournament fields. The regular board
            // also gets isTournament, the entry number, the colour, and tournId only when one was
            // passed.
            if(isSpeedLudo){
                Intent intent = new Intent(ActivitySpeedLudoLobby.this, ActivitySpeedLudoBoard.class);
                intent.putExtra("data", matchStartData);
                intent.putExtra("Joined", roomId);
                intent.putExtra("token", token);
                intent.putExtra("isSoloMode", false);
                // When isReady is true, matchStartData must already be set, since both branches
                // read its data here.
                intent.putExtra("isChatEnabled", matchStartData.getData().isChat());
                intent.putExtra("chatMsg", matchStartData.getData().getChatMsg());
                intent.putExtra("potdata", potData);
                startActivity(intent);
            } else{

                Intent intent = new Intent(ActivitySpeedLudoLobby.this, ActivityLudoBoard.class);
                intent.putExtra("data", matchStartData);
                intent.putExtra("Joined", roomId);
                intent.putExtra("isTournament", isTournament);
                if (tournId != null) {
                    intent.putExtra("tournId", tournId);
                }
                intent.putExtra("selectedSelfColor", selectedSelfColor);
                intent.putExtra("entryNo", entryNo);
                intent.putExtra("potdata", potData);
                intent.putExtra("token", token);
                intent.putExtra("isChatEnabled", matchStartData.getData().isChat());
                intent.putExtra("chatMsg", matchStartData.getData().getChatMsg());
                startActivity(intent);
            }
            // Listeners are removed and the socket is disconnected before finishing, so this
            // lobby's callbacks stop receiving events once the board is opened.
            socketManager.removeListeners();
            socketManager.disconnect();
            finish();

        } else if (isWinning) {
            // isWinning wins over isReady. When both are true, the first branch is skipped and the
            // result screen opens with the same matchStartData.
            Intent intent = new Intent(ActivitySpeedLudoLobby.this, ActivityLudoWinning.class);
            intent.putExtra("data", matchStartData);
            startActivity(intent);
            finish();
        }
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
    }

    public final void bindCallbacks() {

        // The socket reconnects before the five handlers are attached. GameEventListener code 0
        // handles disconnects and code 1 handles match end.
        socketManager.reconnectSocket();
        socketManager.onJoinReply(new JoinDataCallback( this));
        socketManager.onDmsMessage(new MatchStartCallback(this));
        socketManager.onDisconnect(new GameEventListener(this, 0));
        socketManager.onResumeReply(new SpeedLudoLobbyMatchCallback(this));
        socketManager.onMatchEnd(new GameEventListener(this, 1));
    }

    public final void resetRoom() {
        // Clearing the room id and showing both buttons lets the player start a new join.
        roomId = "";
        binding.joinButton.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.VISIBLE);
    }

    public final void leaveRoom() {
        if (potData != null && potData.getPrivate()) {
            // For a private pot, the reset is deferred by 2000 ms to SpeedLudoLobbyRunnable with
            // code 0. Any other pot, or a null one, resets at once below.
            new Handler().postDelayed(new SpeedLudoLobbyRunnable(this, 0), 2000);
        } else {
            roomId = "";
            binding.joinButton.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
        }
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
        // The dialog cannot be cancelled and its cancel button is hidden, so OK, handled by
        // SpeedLobbyDialogClickListener code 0, is the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.btn_ok).setOnClickListener(new SpeedLobbyDialogClickListener(this, dialog, 0));
        // A finishing activity skips showing the dialog, so no window is attached to a closing
        // screen.
        if (!isFinishing()) {
            dialog.show();
        }
    }
}
