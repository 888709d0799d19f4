/*
 * Shows an empty FrameLayout and, once initControl runs, posts the stored match's id and display
 * type together with the user id to TEMP_TEAM_LIST. Nothing in this class reacts to clicks.
 */
package contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.HttpRestClient;

import org.json.JSONException;
import org.json.JSONObject;

import app.version.CancelCallback;

/**
 * The user's teams of the stored match; the TEMP_TEAM_LIST reply is handled by CancelCallback kind 24.
 */
public class PlayerListFragment extends BaseFragment {

    /**
     * Static, so one array is shared by every instance. It starts empty and nothing in this class
     * writes it.
     */
    public static String[] TITLES = new String[0];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new FrameLayout(inflater.getContext());
        initFragment(root);
        return root;
    }

    @Override
    public void initControl(View view) {
        JSONObject object = new JSONObject();
        try {
            object.put("match_id", preferences.getMatchModel().getId());
            object.put("user_id", preferences.getUserModel().getId());
            // A failed put is only logged; the request below still goes out with whatever was set.
            object.put("con_display_type", preferences.getMatchModel().getConDisplayType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passes false as the flag, the value MatchListFragment uses during a pull.
        HttpRestClient.postJSON(mContext, false, ApiManager.TEMP_TEAM_LIST, object, new CancelCallback(this, 24));
    }

    @Override
    public void initClick() {
    }
}
