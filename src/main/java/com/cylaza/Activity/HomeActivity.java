package com.cylaza.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dratevik.quickludo.R;
import com.cylaza.Model.SportsModel;
import com.cylaza.Model.UpdateModel;
import com.cylaza.Model.UserModel;
import com.cylaza.Session.FFApp;
import com.cylaza.Session.MyPreferences;
import com.cylaza.util.ApiManager;
import com.cylaza.util.GetApiResult;
import com.cylaza.util.HttpRestClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import app.contest.HomeTabsFragment;

/**
 * Home of the fantasy SDK: the sport tabs (HomeTabsFragment) in home_fragment_container above a
 * bottom navigation bar; the user id and client token come from the Ludo app's intent. The sport
 * list and the app settings (update master) that the screens read are fetched and stored first.
 */
public class HomeActivity extends AppCompatActivity {

    public BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.home_fragment_container);
        bottomNavigationView = new BottomNavigationView(this);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bottomNavigationView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // The fantasy requests send the stored user's id, so the id handed over by the app is
        // stored as that user. A start without extras (back home from a screen) keeps the stored one.
        if (getIntent().hasExtra("user_id")) {
            MyPreferences preferences = FFApp.getMyPreferences();
            UserModel userModel = preferences.getUserModel();
            userModel.setId(getIntent().getStringExtra("user_id"));
            preferences.setUserModel(userModel);
            preferences.setPref("client_token", getIntent().getStringExtra("client_token"));
        }

        // A screen recreated before the sport list came back has no tabs yet, so it asks again.
        if (getSupportFragmentManager().findFragmentById(R.id.home_fragment_container) == null) {
            loadSports();
        }
    }

    /**
     * Asks for the sports and stores them, with the update master of the same reply, before the
     * sport tabs that read them are added.
     */
    public void loadSports() {
        final MyPreferences preferences = FFApp.getMyPreferences();
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", preferences.getUserModel().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRestClient.postJSON(this, true, ApiManager.SPORT_LIST, object, new GetApiResult() {
            @Override
            public void onSuccessResult(JSONObject result, int code) {
                if (result.optBoolean("status")) {
                    Gson gson = new Gson();
                    preferences.setSports(Arrays.asList(gson.fromJson(String.valueOf(result.optJSONArray("data")), SportsModel[].class)));
                    preferences.setUpdateMaster(gson.fromJson(String.valueOf(result.optJSONObject("update_master")), UpdateModel.class));
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.home_fragment_container, new HomeTabsFragment())
                            .commitAllowingStateLoss();
                }
            }

            @Override
            public void onFailureResult(String message, int code) {
            }
        });
    }

    public void HideBottomNavigationBar() {
        bottomNavigationView.setVisibility(View.GONE);
    }

    public void ShowBottomNavigationBar() {
        bottomNavigationView.setVisibility(View.VISIBLE);
    }
}
