/*
 * Carries a target, a kind and two values so that one step can be posted and run later, chosen by
 * kind when run() is called. Kinds 1 to 4 react to socket join and start replies by asking the
 * socket to resume or by opening a board activity. Kinds 10 and 11 work on home-screen banners,
 * and every other kind moves a board activity to its result screen. The shared helpers resume and
 * startBoard build the resume message and the board intent.
 */
package deferred;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.BannerAdapter;
import app.adapters.BaseActivity;
import app.adapters.ResponseHandler;
import app.handler.DataHandler;
import app.screens.HomeFragment;
import app.ui.AppHelper;
import app.ui.PotJoinDialog;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.dratevik.quickludo.model.BannerData;
import com.dratevik.quickludo.game.LudoModel.JoinData;
import com.dratevik.quickludo.model.LiveContestModel;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;

/**
 * Runs one deferred job with two arguments, chosen by kind: socket replies of the pot screens on
 * the UI thread, banner jobs and the move to the result screen.
 */
public final class DeferredAction implements Runnable {
    /**
     * What target, first and second hold depends on kind. Each case casts them to the types it
     * expects, and a mismatch throws ClassCastException.
     */
    public final Object target;
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(Object target, int kind, Object first, Object second) {
        this.target = target;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Asks the socket to take this user back into the joined match. */
    private static void resume(DataHandler socket, String joinedId) {
        // A failing put is only logged; the emit still happens with whatever was put.
        JSONObject obj = new JSONObject();
        JSONObject join = new JSONObject();
        try {
            join.put("userId", AppHelper.getInstance().getStringPref("userId"));
            join.put("joinedId", joinedId);
            obj.put("data", join);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        socket.emitResume(obj);
    }

    /** Opens the speed or classic board for a started match. */
    private static void startBoard(Activity activity, MatchStartData data, LudoPot pot, boolean speed) {
        // The speed flag alone chooses between the speed board and the classic board.
        Intent intent = new Intent(activity, speed ? ActivitySpeedLudoBoard.class : ActivityLudoBoard.class);
        intent.putExtra("data", data);
        // "Joined" comes from the stored "joinedID" preference, not from the match data.
        intent.putExtra("Joined", AppHelper.getInstance().getStringPref("joinedID"));
        intent.putExtra("potdata", pot);
        intent.putExtra("token", data.getData().getToken());
        intent.putExtra("isChatEnabled", data.getData().isChat());
        intent.putExtra("chatMsg", data.getData().getChatMsg());
        activity.startActivity(intent);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // Connected to a live pot: the socket is asked to resume the joined entry.
                if (((JoinData) first).getType() == 101) {
                    // Case 1 takes the joined id from the LiveContestModel and uses the shared
                    // DataHandler.instance. Case 3 instead uses the socket passed as second and
                    // the stored "joinedID".
                    resume(DataHandler.instance, ((LiveContestModel) second).joinedId);
                }
                return;
            }
            case 2: {
                // The live pot's match has started: its board opens.
                MatchStartData data = (MatchStartData) first;
                LudoPot pot = (LudoPot) second;
                // Replies of any other type do nothing.
                if (data.getType() == 401) {
                    // The board opens from BaseActivity.currentActivity, and it is the speed board
                    // when the pot's type is 2.
                    startBoard(BaseActivity.currentActivity, data, pot, pot.getType() == 2);
                }
                return;
            }
            case 3: {
                if (((JoinData) first).getType() == 101) {
                    resume((DataHandler) second, AppHelper.getInstance().getStringPref("joinedID"));
                }
                return;
            }
            case 4: {
                MatchStartData data = (MatchStartData) first;
                // target is a MatchStartHandler whose host must be a PotJoinDialog; the board then
                // uses that dialog's activity, pot and speed flag.
                PotJoinDialog dialog = (PotJoinDialog) ((app.ui.MatchStartHandler) target).host;
                // Only a type 401 reply removes the socket's listeners, and they are removed
                // before the board is started.
                if (data.getType() == 401) {
                    ((DataHandler) second).removeListeners();
                    startBoard(dialog.activity, data, dialog.pot, dialog.isSpeedLudo);
                }
                return;
            }
            case 10: {
                // A first-time pop-up banner is shown once.
                BannerAdapter adapter = (BannerAdapter) target;
                // first is not used in this case.
                BannerData banner = (BannerData) second;
                ((HomeFragment) adapter.listener).showPopupBanner(banner, banner.extraData.amount, banner.type);
                // The flag is stored under the banner's id as a string key, so banner id 7 uses
                // key "7"; it is written after the pop-up is shown.
                AppHelper.saveBoolean(String.valueOf(banner.id), true);
                return;
            }
            case 11: {
                // Banner auto-scroll: one banner on every 3 s, back to the first after the last.
                HomeFragment home = (HomeFragment) ((ResponseHandler) target).target;
                LinearLayoutManager layoutManager = (LinearLayoutManager) second;
                // Example: with 5 banners and the first visible at 4, next is 5 and wraps to 0.
                // With nothing visible, findFirstVisibleItemPosition gives -1, so next is 0.
                int next = layoutManager.findFirstVisibleItemPosition() + 1;
                if (next >= home.banners.size()) {
                    next = 0;
                }
                home.binding.bannerRecycler.smoothScrollToPosition(next);
                // The runnable reposts itself, so the loop keeps going until it is removed from
                // home.handler.
                home.handler.postDelayed(this, 3000L);
                return;
            }
            default: {
                // After the win animation the result screen opens with the match data.
                Activity board = (Activity) target;
                // Reached for every kind other than 1 to 4, 10 and 11; first must be the Intent to
                // start.
                Intent intent = (Intent) first;
                intent.putExtra("data", (MatchStartData) second);
                AppHelper.startActivityWithTransition(board, intent);
                // The board is finished right after the result screen is started, so Back does not
                // return to it.
                board.finish();
                return;
            }
        }
    }
}
