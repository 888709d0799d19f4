/*
 * Fragment that inflates the leaderboard list layout and sets up a vertical list. During control
 * setup it posts the user id and company id to the leaderboard category endpoint, leaving the
 * response to ApiResponseHandler.
 */
package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ludo.tasks.ApiResponseHandler;

import com.dratevik.quickludo.R;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.HttpRestClient;

import java.util.ArrayList;

import org.json.JSONObject;

public class LeaderboardFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public ArrayList items;

    @Override
    public final void initControl(View rootView) {


        ImageView imgBack = rootView.findViewById(R.id.imgBack);
        recyclerView = rootView.findViewById(R.id.recyclerList);

        items = new ArrayList();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        try {
            JSONObject object = new JSONObject();

            // Both keys go into one JSON body; getUserModel() must return a user here or building
            // the request fails.
            object.put("user_id",preferences.getUserModel().getId());
            object.put("comp_id", ConstantUtil.COMPANY_ID);

            // The handler gets this fragment and the code 20, and the true flag is passed straight
            // through to postJSON.
            HttpRestClient.postJSON(mContext, true, ApiManager.leaderboardCategoryList, object, new ApiResponseHandler(this, 20));
        } catch (Exception e) {
            // Any failure while building or sending the request is rethrown unchecked, so it
            // crashes the fragment instead of being ignored.
            throw new RuntimeException(e);
        }

    }

    @Override
    public final void initClick() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leaderboard_list, container, false);
        initFragment(view);
        return view;
    }
}
