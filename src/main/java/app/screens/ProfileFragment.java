/*
 * Profile screen that inflates its layout, attaches a click listener to each row, and fetches the
 * profile again on every resume. Several rows share MenuClickListener or ContestClickListener,
 * told apart by the int passed along with the fragment. The help, KYC and wallet rows get
 * dedicated listeners that read the profile field at click time. That field starts null and is not
 * assigned in this class.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ProfileResponse;

import app.ui.binding.WalletBindingBase;
import viewmodel.AppViewModel;

public class ProfileFragment extends Fragment {
    /**
     * Index passed to the ContestClickListener on the user id text. The logout row uses 1.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView. Listeners and observers reach the views through it.
     */
    public WalletBindingBase binding;

    /**
     * Read when the help, KYC and wallet rows are clicked. Nothing in this class assigns it.
     */
    public ProfileResponse.Data profile;

    public AppViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment's ViewModelStore.
        this.viewModel = (AppViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the returned root is attached by the fragment
        // machinery, not here.
        this.binding = (WalletBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        View view = this.binding.getRoot();

        // The MenuClickListener indices used here run from 0 to 7, one per view, and the index
        // decides what that listener does.
        this.binding.rlKyc.setOnClickListener(new MenuClickListener
                (this, 2));
        this.binding.footer.setOnClickListener(new MenuClickListener
                (this, 3));
        this.binding.rlRefund.setOnClickListener(new MenuClickListener
                (this, 4));
        this.binding.rlBalance.setOnClickListener(new ProfileHelpClickListener
                (this));
        this.binding.txtInfo2.setOnClickListener(new ContestClickListener
                (this, DEFAULT_INDEX));
        this.binding.txtRefundRl.setOnClickListener(new MenuClickListener
                (this, 5));
        this.binding.rlWithdraw.setOnClickListener(new MenuClickListener
                (this, 6));
        this.binding.txtWithdrawRl.setOnClickListener(new MenuClickListener
                (this, 7));
        // These two rows pass the fragment itself, and their listeners read profile only when
        // clicked.
        this.binding.rlItem2.setOnClickListener(new ProfileKycClickListener
                (this));
        this.binding.rlItem3.setOnClickListener(new ProfileWalletClickListener
                (this));
        this.binding.rlMore.setOnClickListener(new ContestClickListener
                (this, 1));

        this.binding.mboundView0.setOnClickListener(new EditProfileClickListener
                (this));

        this.binding.rlItem1.setOnClickListener(new MenuClickListener
                (this, 0));
        this.binding.rlMain.setOnClickListener(new MenuClickListener
                (this, 1));

        return this.binding.getRoot();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch is repeated on every resume and observed with the view lifecycle owner; the
        // previous resume's observer is removed first, so observers do not pile up.
        androidx.lifecycle.MutableLiveData profileData = this.viewModel.fetchProfile(getContext());
        profileData.removeObservers(getViewLifecycleOwner());
        // The observer receives the fragment so it can act on the fragment's state.
        profileData.observe(getViewLifecycleOwner(), new ProfileObserver(this));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
