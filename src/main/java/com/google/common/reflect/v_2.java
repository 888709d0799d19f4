/*
 * Handles an API reply by copying every item of its "data" array, in order, onto the end of a list
 * owned by the caller. The other stored fields are kept but not read here.
 */
package com.google.common.reflect;

import com.cylaza.util.GetApiResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's reply handler for the fantasy team-detail request, which R8 merged under this name
 * (kinds 22 and 23, one for each team-list fragment): the detail items of the reply join the list
 * that the team-list request started, beside the teams it had already received.
 */
public final class v_2 implements GetApiResult {
    public final Object target;
    public final int kind;
    public final JSONArray teams;
    public final ArrayList list;

    public v_2(Object target, int kind, JSONArray teams, ArrayList list) {
        this.target = target;
        this.kind = kind;
        this.teams = teams;
        this.list = list;
    }

    @Override
    public void onSuccessResult(JSONObject result, int code) {
        JSONArray details = result.optJSONArray("data");
        // A reply without a "data" array, or where "data" is not an array, leaves the list
        // unchanged.
        if (details == null) {
            return;
        }
        for (int i = 0; i < details.length(); i++) {
            list.add(details.opt(i));
        }
    }

    /**
     * A failure leaves the list as it is and reports nothing.
     */
    @Override
    public void onFailureResult(String message, int code) {
    }
}
