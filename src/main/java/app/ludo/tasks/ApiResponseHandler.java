/*
 * Collects several unrelated callbacks in one object. Each interface method serves one kind, and
 * each casts activity to the type that kind expects, so the caller must use the method that
 * matches the kind it built the handler with. onComplete stores a messaging token, refresh sends a
 * match exit over the speed board's socket, onRefresh reloads a team list, and onSuccessResult
 * fills the leaderboard list and attaches its adapter. None of these methods reads the kind field,
 * so the pairing of kind and method rests entirely on the caller.
 */
package app.ludo.tasks;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.binding.AdapterBinding;
import app.contest.LeaderboardFragment;
import app.contest.PlayerStatsFragment2;
import app.ui.AppHelper;
import app.ui.Refreshable;

import com.cylaza.Model.LeaderboardListModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.GetApiResult;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback whose behaviour is selected by {@link #kind}; {@link #activity} holds the object
 * it works on (for kind 13 the OTP screen the SMS receiver fills in, for kind 8 the display
 * metrics).
 */
public final class ApiResponseHandler implements OnCompleteListener, Refreshable, GetApiResult,
        SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    /**
     * Cast on each use to the type the called method expects, so a wrong pairing shows up only
     * when that method runs, as a ClassCastException.
     */
    public final Object activity;

    public ApiResponseHandler(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Kind 14: keeps the Firebase messaging token, marked as not yet sent to the server. */
    @Override
    public final void onComplete(Task task) {
        // A failed task carries no token, and the stored one is kept.
        if (!task.isSuccessful()) {
            return;
        }
        // getResult is cast to String, so the task must be one whose result is the token itself.
        String token = (String) task.getResult();
        AppHelper.getInstance().getClass();
        // The token is saved before the flag is reset to false, so a newly saved token is always
        // left marked as not yet sent.
        AppHelper.saveString("fcmToken", token);
        AppHelper.getInstance().getClass();
        AppHelper.saveBoolean("isFcmUpdated", false);
    }

    /** Kind 16: the speed board's exit is confirmed; the match exit (type 4001) is sent. */
    @Override
    public final void refresh() {
        ActivitySpeedLudoBoard board = (ActivitySpeedLudoBoard) this.activity;
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();
        // The message is built as {"type":4001,"data":{"joinedId":...}} and handed to the board's
        // gameSocket. If any put throws, nothing is sent or logged and the exception is only
        // printed.
        try {
            message.put("type", 4001);
            data.put("joinedId", board.joinedId);
            message.put("data", data);
            board.gameSocket.sendDmcMessage(message);
            Log.e("ludo", "matchExitJoinedId  " + board.joinedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Kind 21: a pull reloads the player stats' team list. */
    @Override
    public final void onRefresh() {
        ((PlayerStatsFragment2) this.activity).loadTeamList();
    }

    /**
     * Failures do nothing for every kind, so the leaderboard keeps whatever it already showed.
     */
    @Override
    public final void onFailureResult(String message, int code) {
    }

    /**
     * Kind 20: the leaderboard categories are listed; each row opens its board through the
     * adapter's click listener, which reaches the fragment through this handler.
     */
    @Override
    public final void onSuccessResult(JSONObject object, int code) {
        LeaderboardFragment fragment = (LeaderboardFragment) this.activity;
        if (o5_2.w(object, new StringBuilder("onSuccessResult: "), BaseFragment.TAG, "status")) {
            // A missing data array skips parsing, but the adapter is still set with the current
            // items.
            JSONArray data = object.optJSONArray("data");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    // Each element is turned back into a string and read by the fragment's Gson as
                    // a LeaderboardListModel. Rows are appended, so a second success with three
                    // entries on a list that already holds three leaves six.
                    fragment.items.add(fragment.gson.fromJson(data.optJSONObject(i).toString(), LeaderboardListModel.class));
                }
            }
            RecyclerView recyclerView = fragment.recyclerView;
            // A new adapter is set on every success, built over the fragment's shared items list.
            recyclerView.setAdapter(new MultiTypeAdapter(fragment.items, fragment.mContext, new AdapterBinding(this, 0)));
        }
    }

    /** The standings sheet closed while its walkthrough was pending; no kind acts on it. */
    public final void onDismissed() {
    }

    /** The standings walkthrough was finished from its tooltip; no kind acts on it. */
    public final void handle() {
    }
}
