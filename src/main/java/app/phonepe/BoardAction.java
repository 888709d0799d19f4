/*
 * Which method applies depends on the kind the caller built it with. refresh casts target to the
 * point speed board and onResult casts it to the speed board, so calling the wrong one fails with
 * a ClassCastException.
 */
package app.phonepe;

import android.util.Log;

import app.ui.Refreshable;
import app.ui.ResultCallback;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers of a board's exit sheet, selected by {@link #kind}: kind 19 confirms the exit of the
 * point speed board, kind 20 closes the speed board's sheet back to full screen. Other kinds only
 * hold their owner in {@link #target}.
 */
public final class BoardAction implements Refreshable, ResultCallback {
    public final int kind;
    public final Object target;

    public BoardAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Sends the match exit (type 4001) for the joined match, as the classic board does. */
    @Override
    public final void refresh() {
        // The message goes out through the board's appHelper. If any put throws, nothing is sent
        // or logged.
        ActivityPointSpeedLudoBoard board = (ActivityPointSpeedLudoBoard) this.target;
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            message.put("type", 4001);
            data.put("joinedId", board.joinedId);
            message.put("data", data);
            board.appHelper.sendDmcMessage(message);
            Log.e("ludo", "matchExitJoinedId  " + board.joinedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Casts target to the speed board and only restores full screen; no message is sent.
     */
    @Override
    public final void onResult() {
        ((ActivitySpeedLudoBoard) this.target).enterFullScreen();
    }
}
