/*
 * Builds and shows a bottom sheet for birth date, state and city, prefilled from the wallet data
 * the activity already holds. The view model's state list is observed with the activity as
 * lifecycle owner. The spinner, checkbox and submit listeners all receive this object and share
 * its lists and selected names. The submit button starts disabled, and showing the sheet sets
 * AppState.dialogOpen.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import app.callbacks.WalletStateCallback;
import app.state.AppState;
import app.ui.binding.CheckFormBindingBase;
import viewmodel.AppViewModel;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.model.WalletResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * Birth date, state and city sheet shown before adding money. Building it shows it; a saved
 * update is reported to the callback given here.
 */
public final class StateSelectFragment {
    public final Activity activity;
    public final AppViewModel viewModel;
    /**
     * Filled by the list observers, in the same order as the spinner adapters.
     */
    public final ArrayList states = new ArrayList<>();
    public final ArrayList cities = new ArrayList<>();
    public String selectedStateName;
    public String selectedCityName;
    /**
     * The three roles of the wallet callback after a saved update: report the change, hide the
     * progress and mark the details as updated.
     */
    public final WalletStateCallback detailsListener;
    public final WalletStateCallback progressHelper;
    public final WalletStateCallback owner;

    /**
     * All three callback fields end up holding the same object.
     */
    public StateSelectFragment(ActivityWallet activity, WalletStateCallback callback) {
        this.activity = activity;
        this.detailsListener = callback;
        this.progressHelper = callback;
        this.owner = callback;
        // The activity also serves as ViewModelStoreOwner and LifecycleOwner; these casts throw
        // ClassCastException if it is not. With the activity as owner, this is the same
        // AppViewModel instance the activity gets.
        this.viewModel = (AppViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) activity).get(AppViewModel.class);

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        // Inflated with no parent; the dialog supplies the container on the next line.
        CheckFormBindingBase binding = (CheckFormBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.state_dob_update_sialog, null, false);
        dialog.setContentView(binding.getRoot());

        // With no wallet or no data, every field stays empty and both selected names stay null.
        WalletResponse.Data walletData = activity.wallet != null ? activity.wallet.getData() : null;
        // The saved state, city and birth date (day/month/year) are shown as the starting values.
        if (walletData != null) {
            this.selectedStateName = walletData.getStateName();
            this.selectedCityName = walletData.getCity();
            String dob = walletData.getDob();
            if (dob != null) {
                // A value split by "/" into three parts fills day, month and year in that order.
                // Two or four parts, or another separator, leave all three fields blank.
                String[] parts = dob.split("/");
                if (parts.length == 3) {
                    binding.dayInput.setText(parts[0]);
                    binding.monthInput.setText(parts[1]);
                    binding.yearInput.setText(parts[2]);
                }
            }
        }

        // A choice on countrySpinner goes to StateSpinnerListener and one on stateSpinner to
        // CitySpinnerListener; both get this object to share the lists and selected names.
        binding.countrySpinner.setOnItemSelectedListener(new StateSpinnerListener(this, binding));
        binding.stateSpinner.setOnItemSelectedListener(new CitySpinnerListener(this));
        binding.agreeCheckBox.setOnClickListener(new PayButtonToggleListener(this, binding));
        // The submit listener writes the joined birth date into slot 0.
        binding.submitButton.setOnClickListener(new BirthDateSubmitListener(this, binding, new String[1], walletData, dialog));
        // Starts disabled even when every field is prefilled.
        binding.submitButton.setEnabled(false);

        // The list request is made only after every listener is attached, so even a list delivered
        // at once meets fully wired spinners.
        this.viewModel.getStateList(activity).observe((LifecycleOwner) activity, new StateListCallback(this, binding));
        dialog.show();
        AppState.dialogOpen = true;
    }
}
