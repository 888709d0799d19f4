/*
 * Supplies the two fragments of the invited-friends pager, each given the same referral data under
 * the "data" argument key. The data field must be assigned before the pager asks for pages,
 * because getItem reads it when each fragment is created.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dratevik.quickludo.model.ReferalResponse;

import app.screens.InvitesFragment;
import app.screens.ReferralEarningFragment;

public final class InvitedFriendsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
   public ReferalResponse.Data data;

   public InvitedFriendsPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
      super(fragmentManager);
   }

   @Override
   public final int getCount() {
      // Must match the number of positions getItem() handles; any other position returns null.
      return 2;
   }

   @Override
   public final Fragment getItem(int position) {
      ReferalResponse.Data data = this.data;
      if(position != 0) {
         if(position == 1) {
            Bundle args = new Bundle();
            args.putSerializable("data", data);
            Bundle emptyArgs = new Bundle();
            Fragment fragment = new InvitesFragment();
            fragment.setArguments(emptyArgs);
            // The second setArguments replaces the empty bundle set just above, so the fragment
            // ends up holding only args.
            fragment.setArguments(args);
            return fragment;
         } else {
            return null;
         }
      } else {
         Bundle args = new Bundle();
         args.putSerializable("data", data);
         Bundle emptyArgs = new Bundle();
         Fragment fragment = new ReferralEarningFragment();
         fragment.setArguments(emptyArgs);
         fragment.setArguments(args);
         return fragment;
      }
   }
}
