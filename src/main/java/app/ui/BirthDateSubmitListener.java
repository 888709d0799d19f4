/*
 * Validates a profile form when its submit view is clicked and, if every check passes, sends a
 * profile update. Checks run in a fixed order: state, city, day, month, year, minimum age, then
 * the agreement box. Only the first failing check shows a warning toast, and the method then
 * returns. The selected state and city come from fields on the shared StateSelectFragment that the
 * spinner listeners fill in. The entered date is also written into the caller's dateParts array,
 * and a successful update is observed on the activity with a ResponseCallbackHandler that receives
 * the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.callbacks.ResponseCallbackHandler;
import app.ui.binding.CheckFormBindingBase;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.WalletResponse;
import com.google.android.gms.internal.measurement.o5_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class BirthDateSubmitListener implements View.OnClickListener {
    public final StateSelectFragment fragment;
    public final CheckFormBindingBase binding;
    /**
     * Shared holder whose slot 0 receives the entered date string, so it needs at least one
     * element.
     */
    public final String[] dateParts;
    public final WalletResponse.Data walletData;
    public final Dialog dialog;

    public BirthDateSubmitListener(StateSelectFragment fragment, CheckFormBindingBase binding,
                                   String[] dateParts, WalletResponse.Data walletData,
                                   Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dateParts = dateParts;
        this.walletData = walletData;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final StateSelectFragment fragment = this.fragment;
        // A null or empty state name means no state has been recorded yet, since
        // StateSpinnerListener sets this field only on a selection.
        if (fragment.selectedStateName != null && !fragment.selectedStateName.isEmpty()) {
            if (fragment.selectedCityName != null && !fragment.selectedCityName.isEmpty()) {
                // Day values 1 to 31 pass whatever the month, and the day check also needs o5_2.s
                // to return false for dayInput.
                final CheckFormBindingBase binding = this.binding;
                // Integer.parseInt throws on text that isn't a number.
                if (!o5_2.s(binding.dayInput) && Integer.parseInt(binding.dayInput.getText().toString()) >= 1
                        && Integer.parseInt(binding.dayInput.getText().toString()) <= 31) {
                    if (!o5_2.s(binding.monthInput)
                            && Integer.parseInt(binding.monthInput.getText().toString()) >= 1
                            && Integer.parseInt(binding.monthInput.getText().toString()) <= 12) {
                        // Years 1900 through 2023 inclusive pass, so 1899 or 2024 shows the birth
                        // year warning.
                        if (!o5_2.s(binding.yearInput)
                                && Integer.parseInt(binding.yearInput.getText().toString()) >= 1900
                                && Integer.parseInt(binding.yearInput.getText().toString()) <= 2023) {
                            // The parts are joined as typed, without zero padding, so day 5, month
                            // 3, year 1999 gives "5/3/1999".
                            String dateStr = binding.dayInput.getText().toString() + "/" + binding.monthInput.getText().toString() + "/" + binding.yearInput.getText().toString();
                            String[] strArr = this.dateParts;
                            strArr[0] = dateStr;
                            Date date;
                            try {
                                // SimpleDateFormat is lenient by default, so a day too large for
                                // its month rolls forward instead of failing; day 31 with month 2
                                // lands early in month 3. Every part was already parsed as a
                                // number, so the ParseException branch is not expected to run.
                                date = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(dateStr);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                            Calendar dob = Calendar.getInstance();
                            dob.setTime(date);
                            Calendar now = Calendar.getInstance();
                            // Age is the year difference, lowered by one when this year's birthday
                            // is still ahead. For example, born in month 6 of year Y with today in
                            // month 5 of year Y+18 gives 18, then month 5 being before month 6
                            // lowers it to 17, and the under-18 warning shows.
                            int age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
                            if (now.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                                age--;
                            }
                            if (age < 18) {
                                Activity activity = fragment.activity;
                                ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Age should be 18 and above.", activity.getResources().getColor(R.color.warning_color));
                            } else if (!binding.agreeCheckBox.isChecked()) {
                                Activity activity = fragment.activity;
                                ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please certify you are above 18 years", activity.getResources().getColor(R.color.warning_color));
                            } else {
                                // Sends the wallet email, the stored date string and the chosen
                                // state and city. The observer is tied to the activity's
                                // lifecycle.
                                fragment.viewModel.updateProfile(fragment.activity,
                                        "",
                                        this.walletData.getEmail(),
                                        strArr[0],
                                        "",
                                        "",
                                        "",
                                        fragment.selectedStateName,
                                        fragment.selectedCityName).observe((LifecycleOwner) fragment.activity, new ResponseCallbackHandler(1, fragment, this.dialog));
                            }
                        } else {
                            Activity activity = fragment.activity;
                            ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter valid birth year.", activity.getResources().getColor(R.color.warning_color));
                        }
                    } else {
                        Activity activity = fragment.activity;
                        ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter valid birth month.", activity.getResources().getColor(R.color.warning_color));
                    }
                } else {
                    Activity activity = fragment.activity;
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter valid birth date.", activity.getResources().getColor(R.color.warning_color));
                }
            } else {
                Activity activity = fragment.activity;
                ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please select city.", activity.getResources().getColor(R.color.warning_color));
            }
        } else {
            Activity activity = fragment.activity;
            ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please select state.", activity.getResources().getColor(R.color.warning_color));
        }
    }
}
