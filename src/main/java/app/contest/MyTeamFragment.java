/*
 * Lists the user's temporary teams for the current match. Once the view is inflated, initControl
 * binds the list, refresh and empty-state views and posts the match id, user id and display type
 * to the temp-team endpoint, with CancelCallback code 25 as the handler. initClick wires
 * swipe-to-refresh to CancelCallback code 26 and both create-team views to
 * CreateTeamClickListener. A LobbyHandler listens for local "TEAM_CREATE" broadcasts from onCreate
 * until onDestroy, and every resume clears ConstantUtil.isTimeOverShow.
 */
package app.contest;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratevik.quickludo.R;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.HttpRestClient;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.compare.MyTeamAdapter;
import app.version.CancelCallback;
import app.ludo.tasks.ApiResponseHandler;
import app.ludo.tasks.LobbyHandler;

public class MyTeamFragment extends BaseFragment {

    public RecyclerView teamList;
    public SwipeRefreshLayout refreshLayout;
    public ArrayList teams;
    public MyTeamAdapter teamAdapter;
    public LinearLayout noDataLayout, createTeamButton, createTeamLayout;
    public LocalBroadcastManager broadcastManager;
    /**
     * Starts as "0"; nothing in this class reads or changes it.
     */
    public String filter = "0";
    /**
     * Created with the fragment so the same instance is registered in onCreate and unregistered in
     * onDestroy; a different instance would not be removed by unregisterReceiver.
     */
    public final LobbyHandler receiver = new LobbyHandler(this, 10);
    public ImageView placeholderImage;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_team, container, false);
        initFragment(view);
        return view;
    }

    @Override
    public final void initControl(View view) {
        teamList = view.findViewById(R.id.my_team_list);
        refreshLayout = view.findViewById(R.id.my_team_contest_refresh);
        noDataLayout = view.findViewById(R.id.layNoData);

        placeholderImage = view.findViewById(R.id.imgPlace);
        createTeamLayout = view.findViewById(R.id.create_team);
        createTeamButton = view.findViewById(R.id.create_team_btn);
        // Runs only after refreshLayout has been looked up, so the loader check in loadTempTeams
        // reads the real swipe state rather than a null field.
        loadTempTeams();
    }

    @Override
    public final void initClick() {
        // Code 26 handles a pull-to-refresh, while code 25 handles the list response; the same
        // callback class takes both.
        refreshLayout.setOnRefreshListener(new CancelCallback(this, 26));
        createTeamLayout.setOnClickListener(new CreateTeamClickListener(this, 0));
        // The whole layout and the button inside it get separate listeners, but both open player
        // selection the same way.
        createTeamButton.setOnClickListener(new CreateTeamClickListener(this, 1));
    }

    public final void loadTempTeams() {
        JSONObject object = new JSONObject();
        try {
            object.put("match_id", preferences.getMatchModel().getId());
            object.put("user_id", preferences.getUserModel().getId());
            object.put("con_display_type", preferences.getMatchModel().getConDisplayType());
        } catch (JSONException e) {
            // A failed put only prints the trace; the request below is still sent with whichever
            // fields were added before the failure.
            e.printStackTrace();
        }
        // Show the loader unless the swipe-refresh indicator is already visible
        HttpRestClient.postJSON(mContext, refreshLayout == null || !refreshLayout.isRefreshing(), ApiManager.TEMP_TEAM_LIST, object, new CancelCallback(this, 25));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the receiver active for the
        // fragment's whole lifetime, including while its view is destroyed and recreated.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        broadcastManager.registerReceiver(receiver, new IntentFilter("TEAM_CREATE"));

    }

    @Override
    public final void onDestroy() {
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared on every resume, so the flag is false whenever this fragment returns to the
        // foreground.
        ConstantUtil.isTimeOverShow = false;
    }
}
