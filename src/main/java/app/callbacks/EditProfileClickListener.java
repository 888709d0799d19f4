/*
 * Handles the clicks of the edit-profile screen, with the action code given at construction
 * choosing the behaviour: 0 closes the activity, 1 validates the form and submits it, and any
 * other code opens ActivityRefer and shows a copy toast. The save path checks name, email, birth
 * date and pincode in that order. The first failure shows a warning toast and returns before any
 * request is made, and only a fully valid form reaches viewModel.updateProfile.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityEditProfile;
import com.dratevik.quickludo.activities.ActivityRefer;
import com.google.android.gms.internal.measurement.o5_2;

import app.ui.AppHelper;
import app.ui.ToastHelper;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityEditProfile activity;

    public EditProfileClickListener(ActivityEditProfile activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                int i = ActivityEditProfile.NONE;
                this.activity.finish();
                break;
            case 1:
                // Each value starts as the stored profile value and is replaced only by input that
                // is present and passes its check, so a blank field resubmits what the profile
                // already holds.
                String email = this.activity.profile.getEmail();
                String dob = this.activity.profile.getDob();
                final String gender = this.activity.profile.getGender();
                String address = this.activity.profile.getAddress();
                String pincode = this.activity.profile.getPincode();

                // The name passes when profile.isNameUpdate() is true, or when o5_2.s is false for
                // nameInput and the field holds at least 3 characters. In both cases the submitted
                // name is the field text, so "Al" fails unless the flag is set.
                if (this.activity.profile.isNameUpdate() || (!o5_2.s(this.activity.binding.nameInput) && this.activity.binding.nameInput.getText().length() >= 3)) {
                    String name = this.activity.binding.nameInput.getText().toString();
                    // The email field is accepted when o5_2.s is true for it or when its text
                    // matches Patterns.EMAIL_ADDRESS; only in the second case does the field text
                    // replace the stored email.
                    if (o5_2.s(this.activity.binding.emailInput) || Patterns.EMAIL_ADDRESS.matcher(this.activity.binding.emailInput.getText().toString()).matches()) {
                        if (!o5_2.s(this.activity.binding.emailInput)) {
                            email = this.activity.binding.emailInput.getText().toString();
                        }
                        // The birth date is rebuilt only when o5_2.s is false for all three
                        // fields; otherwise the stored dob is kept and no range check runs.
                        if (!o5_2.s(this.activity.binding.dayInput) && !o5_2.s(this.activity.binding.monthInput) && !o5_2.s(this.activity.binding.yearInput)) {
                            // Day, month and year are checked in that order against 1..31, 1..12
                            // and 1900..2023, and the first part out of range shows its own toast.
                            if (Integer.parseInt(this.activity.binding.dayInput.getText().toString()) < 1 || Integer.parseInt(this.activity.binding.dayInput.getText().toString()) > 31) {
                                ToastHelper.showToast(this.activity, R.drawable.warning_toast_icon, "Please enter valid birth date.", this.activity.getResources().getColor(R.color.warning_color));
                                return;
                            } else if (Integer.parseInt(this.activity.binding.monthInput.getText().toString()) < 1 || Integer.parseInt(this.activity.binding.monthInput.getText().toString()) > 12) {
                                ToastHelper.showToast(this.activity, R.drawable.warning_toast_icon, "Please enter valid birth month.", this.activity.getResources().getColor(R.color.warning_color));
                                return;
                            } else if (Integer.parseInt(this.activity.binding.yearInput.getText().toString()) < 1900 || Integer.parseInt(this.activity.binding.yearInput.getText().toString()) > 2023) {
                                ToastHelper.showToast(this.activity, R.drawable.warning_toast_icon, "Please enter valid birth year.", this.activity.getResources().getColor(R.color.warning_color));
                                return;
                            } else {
                                // The parts are joined as typed with slashes and no padding: day
                                // 5, month 7 and year 1990 give "5/7/1990", while a day typed as
                                // "05" stays "05".
                                dob = this.activity.binding.dayInput.getText().toString() + "/" + this.activity.binding.monthInput.getText().toString() + "/" + this.activity.binding.yearInput.getText().toString();
                            }
                        }
                        // Spinner position 0 keeps the stored gender; any other position submits
                        // the selected item's text.
                        String gender2 = this.activity.binding.genderSpinner.getSelectedItemPosition() != 0 ? this.activity.binding.genderSpinner.getSelectedItem().toString() : gender;
                        String address2 = !o5_2.s(this.activity.binding.addressInput) ? this.activity.binding.addressInput.getText().toString() : address;
                        if (!o5_2.s(this.activity.binding.pincodeInput)) {
                            // A pincode must be exactly 6 characters long and parse to at least 1:
                            // "560001" passes, while "000000" parses to 0.0 and is rejected with
                            // the same toast.
                            if (this.activity.binding.pincodeInput.getText().length() != 6) {
                                ToastHelper.showToast(this.activity, R.drawable.warning_toast_icon, "Please enter valid pincode.", this.activity.getResources().getColor(R.color.warning_color));
                                return;
                            } else if (Double.parseDouble(this.activity.binding.pincodeInput.getText().toString()) < 1.0d) {
                                ToastHelper.showToast(this.activity, R.drawable.warning_toast_icon, "Please enter valid pincode.", this.activity.getResources().getColor(R.color.warning_color));
                                return;
                            } else {
                                pincode = this.activity.binding.pincodeInput.getText().toString();
                            }
                        }
                        String state = this.activity.state;
                        String city = this.activity.city;
                        ActivityEditProfile activityEditProfile = this.activity;
                        // The returned LiveData is observed with the activity as lifecycle owner,
                        // and UploadResponseObserver with code 1 handles the result.
                        activityEditProfile.viewModel.updateProfile(activityEditProfile, name, email, dob, gender2, address2, pincode, state, city).observe(activityEditProfile, new UploadResponseObserver(activityEditProfile, 1));
                        return;
                    }
                    ToastHelper.showToast(this.activity, R.drawable.warning_toast_icon, "Please enter valid Email Id.", this.activity.getResources().getColor(R.color.warning_color));
                    return;
                }
                ToastHelper.showToast(this.activity, R.drawable.warning_toast_icon, "Please enter valid name.Your name is your identity.", this.activity.getResources().getColor(R.color.warning_color));
                break;
            default:
                int i2 = ActivityEditProfile.NONE;
                ActivityEditProfile activityEditProfile2 = this.activity;
                activityEditProfile2.getClass();
                // Any code other than 0 or 1 lands here: it opens the refer screen with the app
                // transition and then shows the copy toast.
                AppHelper.startActivityWithTransition(activityEditProfile2, new Intent(activityEditProfile2, ActivityRefer.class));
                Toast.makeText(activityEditProfile2, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
