/*
 * Handles the referral-info response by splitting one list of entries into two views, shown in a
 * bottom sheet. On success, it copies the response list into the fragment's selfReferrals and
 * friendReferrals, filters each with a different ReferalFilter mode, and binds each to its own
 * vertical RecyclerView. A 404 error type is handed to the session-expiry handler. A null response
 * and any other error are ignored.
 */
package app.screens;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ReferalInfoResponse;

import app.adapter.ReferralInfoAdapter;
import app.callbacks.ReferalFilter;
import app.compat.SessionExpiryHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class ReferralInfoObserver implements androidx.lifecycle.Observer {
    public final ReferralFragment fragment;

    public ReferralInfoObserver(ReferralFragment referralFragment) {
        this.fragment = referralFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ReferalInfoResponse referalInfoResponse = (ReferalInfoResponse) obj;
        if (referalInfoResponse != null) {
            if (referalInfoResponse.isSuccess()) {
                ReferralFragment referralFragment = this.fragment;
                // The lists are cleared before refilling, so a repeated emission replaces the
                // entries instead of appending duplicates.
                referralFragment.selfReferrals.clear();
                ArrayList arrayList = referralFragment.selfReferrals;
                arrayList.addAll(referalInfoResponse.getData().getList());
                // removeIf drops every entry the mode-3 filter accepts. Both lists start from the
                // same data, and only the filter mode (3 here, 4 below) separates them.
                arrayList.removeIf(new ReferalFilter(3));
                ArrayList arrayList2 = referralFragment.friendReferrals;
                arrayList2.clear();
                arrayList2.addAll(referalInfoResponse.getData().getList());
                arrayList2.removeIf(new ReferalFilter(4));
                LayoutInflater layoutInflater = (LayoutInflater) referralFragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A new dialog and layout are built on every successful emission, so each response
                // shows its own sheet.
                BottomSheetDialog sheetDialog = new BottomSheetDialog(referralFragment.getContext(), R.style.AppBottomSheetDialogTheme);
                View inflate = layoutInflater.inflate(R.layout.bottomsheet_refer_info, null, false);
                sheetDialog.setContentView(inflate);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rc_self);
                RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.rc_friends);
                // Both lists scroll vertically and are not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(referralFragment.getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView2.setLayoutManager(new LinearLayoutManager(referralFragment.getContext(), LinearLayoutManager.VERTICAL, false));
                Log.d("Jbcjasvcj", arrayList.toString());
                Log.d("Jbcjasvcj", arrayList2.toString());
                recyclerView.setAdapter(new ReferralInfoAdapter(referralFragment.getContext(), arrayList));
                recyclerView2.setAdapter(new ReferralInfoAdapter(referralFragment.getContext(), arrayList2));
                sheetDialog.show();
            } else if (referalInfoResponse.getErrorType() == 404) {
                SessionExpiryHandler.onSessionExpired(this.fragment.getActivity());
            }
        }
    }
}
