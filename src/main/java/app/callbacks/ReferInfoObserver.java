/*
 * Turns the referral-info response into a bottom sheet with two lists, both split by referral type
 * from the same response list. Entries kept in activity.referralItems go to the rc_self list and
 * those in activity.rewardItems go to rc_friends. A new sheet is built and shown for every
 * successful value. A 404 error type ends the session, and a null or other failed response is
 * ignored.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityRefer;
import com.dratevik.quickludo.model.ReferalInfoResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.adapter.ReferralInfoAdapter;
import app.compat.SessionExpiryHandler;

public final class ReferInfoObserver implements androidx.lifecycle.Observer {
   public final ActivityRefer activity;

   public ReferInfoObserver(ActivityRefer activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      ReferalInfoResponse response = (ReferalInfoResponse)value;
      if(response != null) {
         if(response.isSuccess()) {
            ActivityRefer activity = this.activity;
            // The whole response is serialised to JSON with Gson only for this debug log.
            Log.d("referDebug", (new Gson()).toJson(response));
            // Both lists are cleared before refilling, so a repeated response replaces entries
            // rather than appending to them.
            activity.referralItems.clear();
            ArrayList referralList = activity.referralItems;
            referralList.addAll(response.getData().getList());
            // removeIf drops matches, so filter 0 removes type 2 and filter 1 removes type 1. For
            // types [1, 2, 1, 3], referralItems keeps [1, 1, 3] and rewardItems keeps [2, 3].
            referralList.removeIf(new ReferalFilter(0));
            ArrayList rewardList = activity.rewardItems;
            rewardList.clear();
            rewardList.addAll(response.getData().getList());
            rewardList.removeIf(new ReferalFilter(1));
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
            View sheetView = inflater.inflate(R.layout.bottomsheet_refer_info, null, false);
            sheet.setContentView(sheetView);
            RecyclerView selfList = (RecyclerView)sheetView.findViewById(R.id.rc_self);
            RecyclerView friendsList = (RecyclerView)sheetView.findViewById(R.id.rc_friends);
            selfList.setLayoutManager(new LinearLayoutManager(selfList.getContext()));
            friendsList.setLayoutManager(new LinearLayoutManager(friendsList.getContext()));
            Log.d("Jbcjasvcj", referralList.toString());
            Log.d("Jbcjasvcj", rewardList.toString());
            selfList.setAdapter(new ReferralInfoAdapter(activity, referralList));
            friendsList.setAdapter(new ReferralInfoAdapter(activity, rewardList));
            sheet.show();
            return;
         }

         if(response.getErrorType() == 404) {
            SessionExpiryHandler.handleSessionExpired(this.activity);
         }
      }

   }
}
