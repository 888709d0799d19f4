/*
 * Reacts to the referral response for the invited-friends screen. A successful response fills the
 * screen's pager with two pages built from the response data, and a 404 error type ends the
 * session through SessionExpiryHandler. A null response or any other failure is ignored.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityInvitedFriends;
import com.dratevik.quickludo.model.ReferalResponse;

import app.compat.SessionExpiryHandler;

public final class InvitedFriendsObserver implements androidx.lifecycle.Observer {
   public final ActivityInvitedFriends activity;

   public InvitedFriendsObserver(ActivityInvitedFriends activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      ReferalResponse response = (ReferalResponse)value;
      if(response != null) {
         if(response.isSuccess()) {
            ActivityInvitedFriends activity = this.activity;
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            ReferalResponse.Data data = response.getData();
            InvitedFriendsPagerAdapter adapter = new InvitedFriendsPagerAdapter(fragmentManager);
            adapter.data = data;
            activity.binding.vp.setAdapter(adapter);
            // A limit of 2 keeps both pages of the two-page adapter retained while swiping, so
            // neither fragment is rebuilt.
            activity.binding.vp.setOffscreenPageLimit(2);
            return;
         }

         if(response.getErrorType() == 404) {
            SessionExpiryHandler.handleSessionExpired(this.activity);
         }
      }

   }
}
