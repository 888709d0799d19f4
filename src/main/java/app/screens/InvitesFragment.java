/*
 * Shows two referral lists, invited friends and referrers, from a serialized referral object
 * passed in the arguments under "data". When that object is missing, or both lists are empty, both
 * lists are hidden and the no-invites view is shown. The lifecycle overrides only call through to
 * the base class.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ReferalResponse;

import app.adapter.InvitedFriendsAdapter;
import app.ui.binding.InvitesBase;

public class InvitesFragment extends Fragment {

    public InvitesBase binding;
    public ReferalResponse.Data referralData;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (InvitesBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_invites, container, false);
        View view = binding.getRoot();
        binding.rcInvited.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rcReferred.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Arguments must have been set on this fragment, because getArguments() is dereferenced
        // directly. A missing "data" key gives null and leads to the empty-state branch.
        referralData = (ReferalResponse.Data) getArguments().getSerializable("data");
        // Either list having at least one entry is enough to show both. For example, 0 invited and
        // 1 referrer still sets both adapters, and the invited list is simply empty. A non-null
        // object must return non-null lists for the sizes checked here.
        if (referralData != null && (referralData.getList().size() > DEFAULT_INDEX
                || referralData.getReferredBy().size() > DEFAULT_INDEX)) {

            // The boolean flag is the only difference between the two adapters: false for invited
            // friends, true for the referred-by list.
            InvitedFriendsAdapter friendsAdapter = new InvitedFriendsAdapter(requireActivity(),
                    referralData.getList(), false);
            binding.rcInvited.setAdapter(friendsAdapter);

            InvitedFriendsAdapter referredAdapter = new InvitedFriendsAdapter(requireActivity(),
                    referralData.getReferredBy(), true);
            binding.rcReferred.setAdapter(referredAdapter);
            // The two branches change different views: the data branch hides txtNoData, and the
            // empty branch shows constNoInvites.
            binding.txtNoData.setVisibility(View.GONE);
        } else {
            binding.rcReferred.setVisibility(View.GONE);
            binding.rcInvited.setVisibility(View.GONE);
            binding.constNoInvites.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
