/*
 * Shows the refer-and-earn screen. It fetches referral details through the shared AppViewModel and
 * wires six views to ReferralShareClickListener. The fields are shared state: ReferralInfoObserver
 * fills the two referral lists, and the click listener reads binding, shareText and viewModel.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dratevik.quickludo.R;

import java.util.ArrayList;

import app.adapters.ResponseHandler;
import app.ui.binding.ReferEarnBindingBase;
import viewmodel.AppViewModel;

public class ReferralFragment extends Fragment {
    public ReferEarnBindingBase binding;
    /**
     * Both lists are refilled from the same response by ReferralInfoObserver, each with a
     * different filter.
     */
    public final ArrayList friendReferrals = new ArrayList();
    public final ArrayList selfReferrals = new ArrayList();
    /**
     * Used as the message for the Instagram, WhatsApp and chooser shares. It stays null until
     * something assigns it.
     */
    public String shareText;
    public AppViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate so it already exists when onCreateView observes it.
        this.viewModel = (AppViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ReferEarnBindingBase referEarnBindingBase = (ReferEarnBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_refer_and_earn, viewGroup, false);
        View inflate = referEarnBindingBase.getRoot();
        // Stored before the listeners are attached, because action 0 reads binding.earningText on
        // click.
        this.binding = referEarnBindingBase;
        // The activity is the lifecycle owner here, so this observer stays active for the
        // activity's lifetime rather than the fragment view's.
        this.viewModel.getReferralDetails().observe(this.getActivity(), new ResponseHandler(this, 21));
        // Action ids map as follows: 0 copies the earning text, 1 opens invited friends, 2 loads
        // the referral info sheet, 3 shares to Instagram, 4 shares to WhatsApp, and 5 falls to the
        // default chooser share.
        referEarnBindingBase.backImage.setOnClickListener(new ReferralShareClickListener(this, 0));
        referEarnBindingBase.bannerLayout.setOnClickListener(new ReferralShareClickListener(this, 1));
        referEarnBindingBase.infoImage.setOnClickListener(new ReferralShareClickListener(this, 2));
        referEarnBindingBase.shareImage.setOnClickListener(new ReferralShareClickListener(this, 3));
        referEarnBindingBase.whatsappImage.setOnClickListener(new ReferralShareClickListener(this, 4));
        referEarnBindingBase.bonusImage.setOnClickListener(new ReferralShareClickListener(this, 5));
        return referEarnBindingBase.getRoot();
    }
}
