/*
 * Lists referral commission entries from the serialized "data" argument and shows the overall and
 * available commission totals. When the object is missing or has no commission entries, only the
 * title view is made visible. The lifecycle overrides only call through to the base class.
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

import app.adapter.InvitedEarningAdapter;
import app.ui.binding.ListHeaderBase;

public class ReferralEarningFragment extends Fragment {

    public ListHeaderBase binding;
    public ReferalResponse.Data referralData;
    public InvitedEarningAdapter commissionAdapter;
    public static final int DEFAULT_OFFSET = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListHeaderBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_invite_earning, container, false);
        View view = binding.getRoot();
        referralData =
                (ReferalResponse.Data) getArguments().getSerializable("data");
        // At least one commission entry is needed, because DEFAULT_OFFSET is 0.
        // getReferralCommission() must be non-null whenever the object itself is.
        if (referralData != null && referralData.getReferralCommission().size() > DEFAULT_OFFSET) {
            requireActivity();
            commissionAdapter = new InvitedEarningAdapter();
            // The adapter gets the response's own list reference through its field rather than a
            // constructor argument.
            commissionAdapter.items = referralData.getReferralCommission();

            binding.listRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.listRecycler.setAdapter(commissionAdapter);
            binding.titleText.setVisibility(View.GONE);
            // Both totals are prefixed with the same currency sign and shown as returned, with no
            // number formatting.
            binding.subtitleText.setText("\u20b9" + referralData.getOverallCommissionCashback());
            binding.footerText.setText("\u20b9" + referralData.getAvlCommissionCashback());
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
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
