/*
 * Reacts to observed results on the Aadhar verification screen, choosing its behaviour from the
 * mode given at construction. Mode 0 takes an OTP-send result. On success it shows a bottom sheet
 * with the holder's name and number, and wires its two buttons to AadharDialogClickListener. Every
 * other mode passes the value to handleCaptchaResponse, which switches on the mode again. There,
 * mode 1 moves the screen to OTP entry after a captcha success, and any other mode shows a freshly
 * issued captcha. All branches write straight into activity.binding, so they expect the activity's
 * views to still exist.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.compat.SessionExpiryHandler;
import app.ludo.tasks.DelayedTask;
import app.ui.DismissibleBottomSheet;
import app.ui.ToastHelper;
import app.ui.binding.DialogActionsBinding;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityAadharVerificationNew;
import com.dratevik.quickludo.model.AadharOTPResponse;
import com.dratevik.quickludo.model.CaptchaResponse;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * The mode decides which cast onChanged performs, so it must match the type the observed value
 * really has, or the cast throws ClassCastException.
 */
public final class AadharVerificationObserver implements Observer {
    /**
     * 0 for OTP-send results, 1 for the captcha result that opens OTP entry, any other value for
     * loading a captcha.
     */
    public final int mode;
    public final ActivityAadharVerificationNew activity;

    public AadharVerificationObserver(ActivityAadharVerificationNew activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (mode) {
            case 0: {
                AadharOTPResponse sendOTPResponse = (AadharOTPResponse) object;
                // A null value is dropped without any message.
                if (sendOTPResponse != null) {
                    if (sendOTPResponse.success) {
                        // Inflated with a null parent because the bottom sheet becomes the
                        // container once setContentView is called.
                        DialogActionsBinding aadharDetailsBottomsheetBinding = (DialogActionsBinding) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.aadhar_details_bottomsheet, null, false);

                        final DismissibleBottomSheet bottomSheetDialog = new DismissibleBottomSheet(activity, R.style.AppBottomSheetDialogTheme);
                        bottomSheetDialog.setContentView(aadharDetailsBottomsheetBinding.getRoot());
                        bottomSheetDialog.show();
                        // Turns off cancelling for the shown sheet, so back press and outside taps
                        // do not close it and the user has to use one of the two buttons.
                        bottomSheetDialog.setCancelable(false);
                        String name = sendOTPResponse.data.aadharName;

                        // data is read without a null check, so a successful response must carry
                        // it; the Aadhar number is appended last to the built text.
                        String strDescription = o5_2.k(aadharDetailsBottomsheetBinding.subtitleText, name, "Aadhar No: ").append(sendOTPResponse.data.aadharNumber).toString();
                        aadharDetailsBottomsheetBinding.descriptionText.setText(strDescription);
                        // The secondary button gets AadharDialogClickListener mode 1 and the
                        // primary button gets mode 2; both receive the same sheet.
                        aadharDetailsBottomsheetBinding.secondaryButton.setOnClickListener(new AadharDialogClickListener(activity, bottomSheetDialog, 1));
                        aadharDetailsBottomsheetBinding.primaryButton.setOnClickListener(new AadharDialogClickListener(activity, bottomSheetDialog, 2));
                    } else {
                        // errorType 404 goes to SessionExpiryHandler instead of a toast; any other
                        // failure shows the server message as a destructive toast.
                        if (sendOTPResponse.errorType == 404)
                            SessionExpiryHandler.handle(activity);
                        else {
                            ToastHelper.showToast(
                                    activity,
                                    R.drawable.destructive__toast_icon,
                                    sendOTPResponse.message,
                                    activity.getResources().getColor(R.color.destructive_color)
                            );
                        }
                    }
                }
                break;
            }
            // Modes 1 and above reach the same method, which tells them apart by switching on mode
            // again.
            case 1: {
                handleCaptchaResponse((CaptchaResponse) object);
                break;
            }
            default: {
                handleCaptchaResponse((CaptchaResponse) object);
                break;
            }
        }
    }

    /**
     * Null input does nothing here. Failures follow the same rule as OTP sending: 404 goes to
     * SessionExpiryHandler and anything else shows a toast. The loading branch adds one more error
     * code.
     */
    public final void handleCaptchaResponse(CaptchaResponse captchaResponse) {
        switch (mode) {
            case 1: {
                if (captchaResponse != null) {
                    if (captchaResponse.success) {
                        ToastHelper.showToast(
                                activity,
                                R.drawable.success_toast_icon,
                                captchaResponse.message,
                                activity.getResources().getColor(R.color.success_toast_color)
                        );

                        // Hides the captcha block and locks inputFieldFive and iconRight so the
                        // captcha answer stays fixed while the OTP is pending; the primary button
                        // becomes Submit.
                        activity.binding.rootLayout.setVisibility(View.GONE);
                        activity.binding.inputFieldFive.setEnabled(false);
                        activity.binding.primaryButton.setText("Submit");
                        activity.binding.subtitleText.setVisibility(View.VISIBLE);
                        activity.binding.otpLayout.setVisibility(View.VISIBLE);
                        activity.binding.inputFieldOne.setVisibility(View.VISIBLE);

                        activity.binding.inputFieldFive.setEnabled(false);
                        activity.binding.iconRight.setEnabled(false);
                        activity.binding.hintText.setVisibility(View.VISIBLE);

                        // 30000 ms is a 30 s countdown, run by UiCountdownTimer in its mode 1; a
                        // new one starts on each successful result.
                        new UiCountdownTimer(activity, 30000L, 1).start();
                    } else {
                        if (captchaResponse.errorType == 404)
                            SessionExpiryHandler.handle(activity);
                        else {
                            ToastHelper.showToast(
                                    activity,
                                    R.drawable.destructive__toast_icon,
                                    captchaResponse.message,
                                    activity.getResources().getColor(R.color.destructive_color)
                            );
                        }
                    }
                }
                break;
            }
            default: {
                if (captchaResponse != null) {
                    if (captchaResponse.success) {
                        // Shows the captcha block and freezes the three earlier inputs. It also
                        // swaps the intro for the captcha row and answer field, leaving a single
                        // Send OTP button.
                        activity.binding.rootLayout.setVisibility(View.VISIBLE);

                        activity.binding.inputFieldTwo.setEnabled(false);
                        activity.binding.inputFieldThree.setEnabled(false);
                        activity.binding.inputFieldFour.setEnabled(false);

                        activity.binding.introLayout.setVisibility(View.GONE);
                        activity.binding.labelTwo.setVisibility(View.VISIBLE);
                        activity.binding.captchaRow.setVisibility(View.VISIBLE);
                        activity.binding.inputFieldFive.setVisibility(View.VISIBLE);

                        activity.binding.secondaryButton.setVisibility(View.GONE);
                        activity.binding.primaryButton.setVisibility(View.VISIBLE);
                        activity.binding.primaryButton.setText("Send OTP");

                        // closeImage is the view that shows the captcha picture in both decoding
                        // attempts below.
                        ImageView imageView = activity.binding.closeImage;
                        Bitmap bitmap = null;

                        // First treats data.captcha as a URL and downloads it over a Firebase
                        // Performance–instrumented connection. On IOException, or
                        // NetworkOnMainThreadException when this runs on the main thread, the
                        // error is logged and bitmap stays null.
                        try {
                            URL url = new URL(captchaResponse.data.captcha);

                            URLConnection conn = url.openConnection();
                            conn = (URLConnection) FirebasePerfUrlConnection.instrument(conn);
                            conn.connect();
                            InputStream is = conn.getInputStream();

                            BufferedInputStream bis = new BufferedInputStream(is);
                            bitmap = BitmapFactory.decodeStream(bis);

                            bis.close();
                            is.close();
                        } catch (IOException | NetworkOnMainThreadException e) {
                            Log.e("FadeMove", "Error getting bitmap", e);
                        }

                        // A null bitmap here clears the image.
                        imageView.setImageBitmap(bitmap);


                        // Base 64 Encoded

                        byte[] decodedBytes;
                        try {
                            // Then reads the same string as Base64 and sets closeImage again, so
                            // the image left showing is the one from this decode. BitmapFactory
                            // returns null for bytes that are not an image, including the empty
                            // array, and that null clears the view.
                            decodedBytes = Base64.decode(captchaResponse.data.captcha, Base64.DEFAULT);
                        } catch (IllegalArgumentException e) {
                            // An address is not Base64 and may not decode at all.
                            decodedBytes = new byte[0];
                        }
                        bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                        activity.binding.closeImage.setImageBitmap(bitmap);
                    } else {
                        // errorType 404 goes to SessionExpiryHandler; errorType 4 shows the
                        // message and, 2000 ms later, runs DelayedTask mode 16 with this observer.
                        if (captchaResponse.errorType == 404)
                            SessionExpiryHandler.handle(activity);
                        else if (captchaResponse.errorType == 4) {
                            ToastHelper.showToast(
                                    activity,
                                    R.drawable.destructive__toast_icon,
                                    captchaResponse.message,
                                    activity.getResources().getColor(R.color.destructive_color)
                            );

                            // new Handler() binds to the looper of the thread running onChanged.
                            new Handler().postDelayed(new DelayedTask(this, 16), 2000);
                        } else {
                            ToastHelper.showToast(
                                    activity,
                                    R.drawable.destructive__toast_icon,
                                    captchaResponse.message,
                                    activity.getResources().getColor(R.color.destructive_color)
                            );
                        }
                    }
                }
                break;
            }
        }
    }
}
