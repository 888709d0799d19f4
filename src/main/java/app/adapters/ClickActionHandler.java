/*
 * Routes clicks from many screens, adapters, view holders and input fields through one listener
 * class. Each instance stores a target object and an integer action, and onClick switches on the
 * action, casts the target to the type that branch expects and runs that screen's behaviour. A
 * target of the wrong type fails with a ClassCastException when the view is clicked, not when the
 * listener is built. Most branches toggle visibility, close a screen or dialog, or start another
 * activity. The OTP branch builds and enqueues a JSON request, the walkthrough branch drives a
 * two-step tutorial, and any action without its own case falls through to the password-visibility
 * toggle.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityHistory;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.AcitivtyOTP;
import com.dratevik.quickludo.activities.ActivityHelpAndFAQs;
import com.dratevik.quickludo.activities.ActivityHelpChat;
import com.dratevik.quickludo.activities.ActivityKyc;
import com.dratevik.quickludo.activities.ActivityPhonepeSDK;
import com.dratevik.quickludo.activities.ActivityRefer;
import com.dratevik.quickludo.activities.ActivityWithdraw;
import com.dratevik.quickludo.activities.OfferActivity;
import com.cylaza.Activity.CustomMoreContestListActivity;
import com.cylaza.Activity.MoreContestListActivity;
import com.cylaza.util.BottomSheetTeam;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.OfferListSheet;
import com.cylaza.util.TeamAnnounce;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.gson.JsonObject;

import app.callbacks.OtpResponseCallback;

import app.adapter.DetailViewHolder;
import app.adapter.InvitedFriendViewHolder;
import app.adapter.InvitedFriendsAdapter;
import app.adapter.TournamentAdapter2;
import app.adapter.TournamentHolder;

import app.screens.HomeFragment;
import app.screens.ImagePickerFragment;

import app.ui.AddMoneyController;
import app.ui.AppHelper;
import app.ui.DialogController;
import app.ui.ToastHelper;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

import app.compare.ContestHeaderAdapter;
import app.compare.LeaderboardViewHolder;

import app.contest.CaptainSelectFragment;
import app.contest.HomeTabsFragment;
import app.contest.PlayerPickerFragment;

import fields.ClearableEditField;
import fields.FocusController;
import fields.PasswordToggleField;

import network.AnimatorBuilder;
import app.common.ChatClickListener;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Shared click listener; the action index selects what is done with the target object.
 */
public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 23, 25 and 26 have their own cases and every
     * other value goes to the password toggle.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; its runtime type must match the class that action casts
     * to.
     */
    public final Object target;

    /**
     * Neither value is checked here, so a wrong pairing of action and target only shows up on
     * click.
     */
    public ClickActionHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Action 0 advances the home walkthrough: while step one is visible the click swaps it
            // for step two, and a later click opens the tutorial dialog over the first
            // HomeFragment found.
            case 0: {
                ActivityHome act = (ActivityHome) target;
                ActivityHome home = ActivityHome.instance;
                act.getClass();
                AppHelper.getInstance().getClass();
                // Written before either branch runs, so the flag is stored even when no
                // HomeFragment is attached below.
                AppHelper.saveBoolean("isshowWalkThrough_home", true);
                if (act.binding.infoFirstLayout.getVisibility() == View.VISIBLE) {
                    act.binding.infoFirstLayout.setVisibility(View.GONE);
                    act.binding.infoFirstPointer.setVisibility(View.GONE);
                    act.binding.infoSecondLayout.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) act.binding.infoSecondPointer.getLayoutParams();
                    // -1 is RelativeLayout.TRUE, so the second pointer is centred horizontally and
                    // then placed below the second info block.
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                    params.addRule(RelativeLayout.BELOW, R.id.lnr_info_second);
                    act.binding.infoSecondPointer.setLayoutParams(params);
                    act.binding.infoSecondText.setText(Html.fromHtml("Let’s see how to play ludo matches with online opponents"));
                } else {
                    // Only the first HomeFragment is used because of the break below; if none is
                    // attached, the click only saves the flag.
                    for (Fragment fragment : act.getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof HomeFragment) {
                            final HomeFragment frag = (HomeFragment) fragment;
                            final DialogController dialog = DialogController.create(frag.getActivity());
                            dialog.setLayout(R.layout.wt_home);

                            View dialogView = dialog.layoutView;
                            TextView text = dialogView.findViewById(R.id.txt_second_info);
                            final LottieAnimationView animationView = dialogView.findViewById(R.id.animationView);
                            text.setText(Html.fromHtml("Click <font color='#EE0000'>Online Multiplayer</font> and let’s play your first match."));
                            // getLocationOnScreen puts x in location[0] and y in location[1]; y is
                            // reduced by the status bar height, so a row at screen y 400 with a 60
                            // px bar places the animation at y 340.
                            int[] location = new int[2];
                            frag.binding.tournRelative.getLocationOnScreen(location);
                            int y = location[1];
                            AppHelper helper = AppHelper.getInstance();
                            Context ctx = frag.getContext();
                            helper.getClass();
                            animationView.setY(y - AppHelper.getStatusBarHeight(ctx));
                            animationView.setX(location[0]);
                            // The dialog targets the tournament row, and taps on it go to a
                            // ChatClickListener built with action 13, the fragment and this
                            // dialog.
                            AnimatorBuilder builder = dialog.setTarget(frag.binding.tournRelative).build();
                            builder.setDialogClickListener(new ChatClickListener(13, frag, dialog));
                            builder.showDialog();
                            // The home overlay is hidden once the tutorial dialog is showing.
                            act.binding.walkthroughLayout.setVisibility(View.GONE);
                            break;
                        }
                    }
                }
                break;
            }
            // Action 1 is the retry on the no-internet sheet: the sheet is cancelled only when an
            // active network reports connected, otherwise it stays open.
            case 1: {
                BaseActivity act = (BaseActivity) target;
                Intrinsics.checkNotNullParameter(act, "this$0");
                AppHelper.getInstance().getClass();
                ConnectivityManager cm = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
                    BottomSheetDialog dialog = act.noInternetDialog;
                    // Throws if noInternetDialog is null, so this listener must only fire after
                    // that sheet has been created.
                    Intrinsics.checkNotNull(dialog);
                    dialog.cancel();
                }
                break;
            }
            // Action 2 closes the history screen.
            case 2: {
                AcitivityHistory activity = (AcitivityHistory) target;
                boolean isOpen = AcitivityHistory.needsRefresh;
                activity.finish();
                break;
            }
            // Action 3 submits the OTP: fewer than six characters shows a warning, a referral
            // field that passes o5_2.s or holds 3 to 10 characters sends the request, and any
            // other referral length shows a referral warning.
            case 3: {
                AcitivtyOTP act = (AcitivtyOTP) target;
                String otp = act.binding.otpInput.getText().toString();
                if (otp.length() < 6) {
                    ToastHelper.showToast(act, R.drawable.warning_toast_icon, "Please enter valid OTP.", act.getResources().getColor(R.color.warning_color));
                } else if (o5_2.s(act.binding.referralInput) || act.binding.referralInput.getText().toString().length() >= 3 && act.binding.referralInput.getText().toString().length() <= 10) {
                    String deviceId = Settings.Secure.getString(act.getContentResolver(), "android_id");
                    JsonObject obj = new JsonObject();
                    obj.addProperty("mobile", act.mobile);
                    // The OTP is sent as a number, so "012345" becomes 12345, and non-digit input
                    // makes parseInt throw NumberFormatException.
                    obj.addProperty("otp", Integer.valueOf(Integer.parseInt(otp)));
                    obj.addProperty("deviceId", deviceId);
                    String value = act.binding.referralInput.getText().toString();
                    obj.addProperty("referralCode", value);
                    // The variable is reused to send the fixed version string.
                    value = "1.0";
                    obj.addProperty("version", value);
                    // A null social token or login type is sent as an empty string, so both keys
                    // are always present in the body.
                    obj.addProperty("token", act.socialToken != null ? act.socialToken : "");
                    obj.addProperty("type", act.loginType != null ? act.loginType : "");
                    AppHelper.getInstance().getClass();
                    // The progress dialog is shown first; OtpResponseCallback receives the
                    // response asynchronously along with the entered OTP.
                    AppHelper.showProgressDialog(act);
                    act.apiService.verifyOtp(obj).enqueue(new OtpResponseCallback(act, otp));
                } else {
                    ToastHelper.showToast(act, R.drawable.warning_toast_icon, "Please enter valid referral code", act.getResources().getColor(R.color.warning_color));
                }
                break;
            }
            // Action 4 opens the help chat with a transition.
            case 4: {
                ActivityHelpAndFAQs act = (ActivityHelpAndFAQs) target;
                int requestCode = ActivityHelpAndFAQs.requestCode;
                act.getClass();
                AppHelper.startActivityWithTransition(act, new Intent(act, ActivityHelpChat.class));
                break;
            }
            // Action 5 dismisses the dialog given as target.
            case 5: {
                DialogController dialog = (DialogController) target;
                int requestCode = ActivityHelpAndFAQs.requestCode;
                dialog.dismiss();
                break;
            }
            // Action 6 finishes the refer screen.
            case 6: {
                ActivityRefer activity = (ActivityRefer) target;
                int requestCode = ActivityRefer.requestCode;
                activity.finish();
                break;
            }
            // Action 7 flips the third withdrawal option from its current state and keeps
            // termsAccepted equal to it, showing the footer row only while it is checked.
            case 7: {
                ActivityWithdraw act = (ActivityWithdraw) target;
                if (act.binding.thirdOption.isChecked()) {
                    act.binding.footerRow.setVisibility(View.GONE);
                    act.binding.optionsLayout.setBackground(act.getDrawable(R.color.white));
                    act.termsAccepted = false;
                    act.binding.thirdOption.setChecked(false);
                } else {
                    act.binding.footerRow.setVisibility(View.VISIBLE);
                    act.binding.optionsLayout.setBackgroundResource(R.drawable.background_tourn_fee_curved_border);
                    act.binding.thirdOption.setChecked(true);
                    // The payment selection is reset only when the option becomes checked.
                    act.resetPaymentSelection();
                    act.termsAccepted = true;
                }
                break;
            }
            // Action 8 continues only when loaded is true: the activity's own intent is replaced
            // by a new one carrying the title text as the amount extra, then started; otherwise a
            // warning asks for an offer.
            case 8: {
                OfferActivity act = (OfferActivity) target;
                int DEFAULT_CODE = OfferActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(act, "this$0");
                if (act.loaded) {
                    act.setIntent(new Intent(act, ActivityPhonepeSDK.class));
                    act.getIntent().putExtra("amount", act.getTitleText());
                    AppHelper.startActivityWithTransition(act, act.getIntent());
                } else {
                    ToastHelper.showToast(act, R.drawable.destructive__toast_icon, "Please select a offer to continue", act.getResources().getColor(R.color.destructive_color));
                }
                break;
            }
            // Action 9 opens the tournament screen from the adapter's activity, without the
            // transition helper.
            case 9: {
                TournamentAdapter2 adapter = (TournamentAdapter2) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(activity, AcitivityTournament.class));
                break;
            }
            // Action 10 forwards the click to the holder's primary button, so both views run the
            // same handler.
            case 10: {
                TournamentHolder holder = (TournamentHolder) target;
                holder.binding.primaryButton.performClick();
                break;
            }
            // Action 11 acts only when invitedByOthers is set: it opens ActivityKyc and then
            // finishes the current activity.
            case 11: {
                InvitedFriendsAdapter adapter = (InvitedFriendsAdapter) target;
                if (adapter.invitedByOthers) {
                    Activity activity = adapter.context;
                    AppHelper.startActivityWithTransition(activity, new Intent(activity, ActivityKyc.class));
                    adapter.context.finish();
                }
                break;
            }
            // Action 12 expands or collapses a friend row, rotating the icon to 270 degrees when
            // opening and back to 90 when closing.
            case 12: {
                InvitedFriendViewHolder holder = (InvitedFriendViewHolder) target;
                if (holder.binding.contentLayout.getVisibility() == View.VISIBLE) {
                    holder.binding.leadingIcon.animate().rotation(90F).start();
                    holder.binding.contentLayout.setVisibility(View.GONE);
                } else {
                    holder.binding.leadingIcon.animate().rotation(270F).start();
                    holder.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Action 13 toggles the detail list between VISIBLE and GONE.
            case 13: {
                DetailViewHolder holder = (DetailViewHolder) target;
                if (holder.binding.list.getVisibility() == View.VISIBLE) {
                    holder.binding.list.setVisibility(View.GONE);
                } else {
                    holder.binding.list.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Action 14 picks an image: on SDK 32 and above it uses the visual media picker
            // launcher, and below that it needs READ_EXTERNAL_STORAGE before starting ACTION_PICK.
            case 14: {
                ImagePickerFragment fragment = (ImagePickerFragment) target;
                int defaultCode = ImagePickerFragment.DEFAULT_CODE;
                fragment.getClass();
                if (Build.VERSION.SDK_INT >= 32) {
                    ActivityResultLauncher launcher = fragment.pickMediaLauncher;
                    ActivityResultContracts.PickVisualMedia.ImageAndVideo allMedia = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                    ActivityResultContracts.PickVisualMedia.DefaultTab option = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
                    ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest.Builder request = new PickVisualMediaRequest.Builder();
                    request.setMediaType(allMedia);
                    // the media type set above is replaced here
                    request.setMediaType(imageOnly);
                    // The request ends up asking for images only, with the default tab.
                    request.setDefaultTab(option);
                    launcher.launch(request.build());
                } else {
                    int permission = ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
                    int code = fragment.pickRequestCode;
                    // 0 is PackageManager.PERMISSION_GRANTED; when it is not granted, only the
                    // permission request is sent, under pickRequestCode, and no picker opens on
                    // this click.
                    if (permission != 0) {
                        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                        ActivityCompat.requestPermissions(fragment.getActivity(), permissions, code);
                    } else {
                        Intent pick = new Intent("android.intent.action.PICK");
                        pick.setType("image/*");
                        // The result comes back to the fragment's onActivityResult under the same
                        // pickRequestCode.
                        fragment.startActivityForResult(pick, code, null);
                    }
                }
                break;
            }
            case 15: {
                // Action 15 toggles the GST group; 8 and 0 are View.GONE and View.VISIBLE.
                AddMoneyController adapter = (AddMoneyController) target;
                if (adapter.gstGroup.getVisibility() == View.VISIBLE) {
                    adapter.gstGroup.setVisibility(8);
                } else {
                    adapter.gstGroup.setVisibility(0);
                }
                break;
            }
            // Action 16 opens the full contest list for league "0", choosing the custom list
            // activity when ConstantUtil.isCustomMore is set.
            case 16: {
                ContestHeaderAdapter adapter = (ContestHeaderAdapter) target;
                adapter.getClass();
                boolean isCustomMore = ConstantUtil.isCustomMore;
                Context ctx = adapter.context;
                if (isCustomMore) {
                    ctx.startActivity(new Intent(ctx, CustomMoreContestListActivity.class).putExtra("league_id", "0"));
                } else {
                    ctx.startActivity(new Intent(ctx, MoreContestListActivity.class).putExtra("league_id", "0"));
                }
                break;
            }
            // Action 17 passes the holder's current adapter position to the parent's listener;
            // getAdapterPosition returns NO_POSITION (-1) while the item is being removed.
            case 17: {
                LeaderboardViewHolder holder = (LeaderboardViewHolder) target;
                holder.parent.clickListener.onClick(holder.getAdapterPosition());
                break;
            }
            // Action 18 finishes the hosting activity; mContext must be an Activity or the cast
            // fails.
            case 18: {
                HomeTabsFragment fragment = (HomeTabsFragment) target;
                ViewPager2 viewPager = HomeTabsFragment.viewPager;
                ((Activity) fragment.mContext).finish();
                break;
            }
            // Action 19 closes the player picker through its RemoveFragment.
            case 19: {
                PlayerPickerFragment fragment = (PlayerPickerFragment) target;
                BottomSheetDialog sheet = PlayerPickerFragment.sheetDialog;
                fragment.RemoveFragment();
                break;
            }
            // Action 20 closes the captain selection through its RemoveFragment.
            case 20: {
                CaptainSelectFragment fragment = (CaptainSelectFragment) target;
                int index = CaptainSelectFragment.currentIndex;
                fragment.RemoveFragment();
                break;
            }
            // Actions 21 to 23 hand the target and the clicked view to static handlers on their
            // own classes.
            case 21: {
                BottomSheetTeam.handleClick((BottomSheetTeam) target, v);
                break;
            }
            case 22: {
                OfferListSheet.handleClick((OfferListSheet) target, v);
                break;
            }
            case 23: {
                TeamAnnounce.handleClick((TeamAnnounce) target, v);
                break;
            }
            // Action 25 empties the text in place and refreshes the end icon, doing nothing when
            // no EditText is attached.
            case 25: {
                ClearableEditField field = (ClearableEditField) target;
                if (field.editText != null) {
                    Editable text = field.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    field.refreshEndIcon();
                }
                break;
            }
            // Action 26 delegates to the FocusController's own handler.
            case 26:
                ((FocusController) target).handleClick();
                break;
            // Every other action, 24 included, toggles password visibility on a
            // PasswordToggleField.
            default:
                PasswordToggleField field = (PasswordToggleField) target;
                if (field.editText != null) {
                    // The cursor end is read before switching so it can be put back afterwards; a
                    // negative value means no selection and is not restored.
                    int savedSelection = field.editText.getSelectionEnd();
                    // A password transformation means the text is hidden, so removing it shows the
                    // text; otherwise the mask is applied.
                    if (field.editText != null && field.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        field.editText.setTransformationMethod(null);
                    } else {
                        field.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (savedSelection >= 0) {
                        field.editText.setSelection(savedSelection);
                    }
                    // The end icon is refreshed so it matches the new hidden or shown state.
                    field.refreshEndIcon();
                }
        }
    }
}
