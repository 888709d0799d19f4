/*
 * Turns the results of network calls into screen updates. Each instance is an Observer bound to
 * one target object and one kind number, and every delivered value is routed by that kind to the
 * matching handler. The kind decides how the incoming value is cast and which class the target is
 * cast to, so an instance works only when it was built with the pairing its branch expects; any
 * other pairing ends in a ClassCastException. Most branches follow one pattern: a success flag
 * drives the normal UI change, an error type of 404 opens the session-expiry sheet, and most other
 * failures show the server message in a red toast. All state that is read or written lives on the
 * target (its view binding, lists, adapters and fields); the class itself keeps only its two final
 * fields.
 */
package app.adapters;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.ActivityNotification;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityAadharManualUpload;
import com.dratevik.quickludo.activities.ActivityAadharVerificationNew;
import com.dratevik.quickludo.activities.ActivityBankDetails;
import com.dratevik.quickludo.activities.ActivityBankManualUpload;
import com.dratevik.quickludo.activities.ActivityCoupons;
import com.dratevik.quickludo.activities.ActivityHelpChat;
import com.dratevik.quickludo.activities.ActivityKycNew;
import com.dratevik.quickludo.activities.ActivityLogin;
import com.dratevik.quickludo.activities.ActivityPanManualUpload;
import com.dratevik.quickludo.activities.ActivityPanVerification;
import com.dratevik.quickludo.activities.ActivityRefer;
import com.dratevik.quickludo.activities.ActivityTransactions;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.activities.SplashActivity;
import com.dratevik.quickludo.model.AadharOTPResponse;
import com.dratevik.quickludo.model.AppUpdateResponse;
import com.dratevik.quickludo.model.BankDetailsResponse;
import com.dratevik.quickludo.model.BannerData;
import com.dratevik.quickludo.model.BannerResponse;
import com.dratevik.quickludo.model.CouponData;
import com.dratevik.quickludo.model.CouponResponse;
import com.dratevik.quickludo.model.GeneralResponse;
import com.dratevik.quickludo.model.KycStatusResponse;
import com.dratevik.quickludo.model.NotificationResponse;
import com.dratevik.quickludo.model.PanCardResponse;
import com.dratevik.quickludo.model.TransactionResponse;
import com.google.android.gms.internal.measurement.o5_2;

import app.ludo.tasks.ClickHandler;
import app.ludo.tasks.DelayedTask;

import app.callbacks.AadharDialogClickListener;
import app.callbacks.AadharVerificationClickListener;
import app.callbacks.AccountVerificationClickListener;
import app.callbacks.BankDetailsClickListener;
import app.callbacks.DialogCancelClickListener;
import app.callbacks.KycClickListener;
import app.callbacks.KycNewClickListener;
import app.callbacks.ListItemClickListener;
import app.callbacks.PanDialogClickListener;
import app.callbacks.PanVerificationClickListener;
import app.callbacks.WalletCancelClickListener;

import app.adapter.BannerAdapter;
import app.adapter.FeatureOfferAdapter;

import app.ui.AddMoneyController;
import app.ui.AppHelper;
import app.ui.DismissibleBottomSheet;
import app.ui.ToastHelper;
import app.ui.binding.DialogActionsBinding;
import app.ui.binding.ProgressListBinding;

import app.screens.AlarmTriggerListener;
import app.screens.ImagePickerFragment;
import app.screens.ProfileFragment;
import app.screens.ReferralFragment;
import app.screens.HomeFragment;

import app.compat.SessionExpiryHandler;

import app.common.ChatClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import deferred.DeferredAction;
import app.version.CancelCallback;
import network.AnimatorBuilder;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.FirebaseApp;

/**
 * Kinds 0 to 22 each have a named branch in onChanged. Any other value, negative ones included,
 * falls to the coupon handler's GST branch, which expects an AddMoneyController target.
 */
public final class ResponseHandler implements Observer {
    /**
     * Set at construction and never changed. It is read again inside each handler's own switch, so
     * one number picks both the handler in onChanged and the branch within it. For example, kind 5
     * reaches handleBankDetails and then its case 5, which expects an ActivityBankDetails target,
     * while kind 4 reaches the same method but expects a BankDetailsClickListener.
     */
    public final int kind;
    /**
     * The object whose state is updated. Depending on kind it is an activity, a fragment, a
     * controller, or a click listener that holds an activity or dialog. It is cast afresh on every
     * use and is not null-checked here.
     */
    public final Object target;

    /**
     * The target comes first and the kind second; both are only stored.
     */
    public ResponseHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Receives each new value and dispatches on kind. Several kinds share a handler because the
     * handler then picks its branch by the same kind: 2 and 3 reach handleAadharOtp; 1, 7, 10 and
     * 20 reach handleGeneral; 9, 14 and 21 reach handleKycStatus. Kinds 15, 16, 17 and 19 are
     * handled inline.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                handleNotifications((NotificationResponse) obj);
                return;
            case 1:
                handleGeneral((GeneralResponse) obj);
                return;
            case 2:
                // Kinds 2 and 3 both land in handleAadharOtp, whose two branches run the same
                // steps.
                handleAadharOtp((AadharOTPResponse) obj);
                return;
            case 3:
                handleAadharOtp((AadharOTPResponse) obj);
                return;
            case 4:
                handleBankDetails((BankDetailsResponse) obj);
                return;
            case 5:
                handleBankDetails((BankDetailsResponse) obj);
                return;
            case 6:
                handleBankDetails((BankDetailsResponse) obj);
                return;
            case 7:
                handleGeneral((GeneralResponse) obj);
                return;
            case 8:
                handleCoupons((CouponResponse) obj);
                return;
            case 9:
                handleKycStatus((KycStatusResponse) obj);
                return;
            case 10:
                handleGeneral((GeneralResponse) obj);
                return;
            case 11:
                handlePanCard((PanCardResponse) obj);
                return;
            case 12:
                handlePanCard((PanCardResponse) obj);
                return;
            case 13:
                handlePanCard((PanCardResponse) obj);
                return;
            case 14:
                handleKycStatus((KycStatusResponse) obj);
                return;
            case 15:
                // Handles one page of transactions for ActivityTransactions; a null value is
                // ignored.
                TransactionResponse transactionResponse = (TransactionResponse) obj;
                if (transactionResponse != null) {
                    // A 404 is treated as an expired session, and nothing else on the screen
                    // changes.
                    if (transactionResponse.getErrorType() == 404) {
                        SessionExpiryHandler.showLoggedInDialogBottomSheet((ActivityTransactions) this.target);
                        return;
                    }
                    // A page shorter than ten entries is taken as the last one, so the more button
                    // is hidden; a full page keeps it visible. For example, a first page of 10
                    // shows the button, and a following page of 4 hides it.
                    if (transactionResponse.getData().size() < 10) {
                        ((ActivityTransactions) this.target).binding.btnAction.setVisibility(View.GONE);
                    } else {
                        ((ActivityTransactions) this.target).binding.btnAction.setVisibility(View.VISIBLE);
                    }
                    // An empty endDate marks a fresh first load, so the old list is cleared before
                    // the new page is added. With a non-empty endDate the page is appended to what
                    // is already shown.
                    if (((ActivityTransactions) this.target).endDate.isEmpty()) {
                        ((ActivityTransactions) this.target).transactions.clear();
                    }
                    ((ActivityTransactions) this.target).transactions.addAll(transactionResponse.getData());
                    // txtTitle is visible only while the combined list is empty. For example, 10
                    // old entries plus 0 new ones still hide it.
                    if (((ActivityTransactions) this.target).transactions.size() > 0) {
                        ((ActivityTransactions) this.target).binding.txtTitle.setVisibility(View.GONE);
                    } else {
                        ((ActivityTransactions) this.target).binding.txtTitle.setVisibility(View.VISIBLE);
                    }
                    ((ActivityTransactions) this.target).adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 16:
                // The integer selects which payment result sheet to show: 1, 2, or any other
                // value.
                Integer num = (Integer) obj;
                // While the wallet's firstResume flag is set, the value is ignored and no sheet
                // appears.
                if (((ActivityWallet) this.target).firstResume) {
                    return;
                }
                Activity activity = (Activity) this.target;
                LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A fresh sheet is built and inflated for every value, so repeated values each
                // open their own sheet.
                BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
                View sheetView = layoutInflater.inflate(R.layout.payment_bottomsheet, null, false);
                sheetDialog.setCancelable(true);
                sheetDialog.setContentView(sheetView);
                TextView titleText = (TextView) sheetView.findViewById(R.id.txt_title);
                TextView descText = (TextView) sheetView.findViewById(R.id.txt_desc);
                TextView okButton = (TextView) sheetView.findViewById(R.id.btn_ok);
                TextView retryButton = (TextView) sheetView.findViewById(R.id.btn_retry);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) sheetView.findViewById(R.id.animationView);
                // Value 1 keeps the layout's own title, text and animation, shows only the OK
                // button, and leaves the sheet cancelable. The literals 0 and 8 are View.VISIBLE
                // and View.GONE.
                if (num.intValue() == 1) {
                    okButton.setVisibility(0);
                    retryButton.setVisibility(8);
                    okButton.setOnClickListener(new DialogCancelClickListener(sheetDialog, 0));
                } else if (num.intValue() == 2) {
                    okButton.setVisibility(0);
                    retryButton.setVisibility(8);
                    sheetDialog.setCancelable(false);
                    lottieAnimationView.setAnimation(R.raw.tr_success);
                    titleText.setText("Transaction Successful");
                    descText.setText("Your payment has succeeded through payment gateway");
                    okButton.setOnClickListener(new DialogCancelClickListener(sheetDialog, 1));
                } else {
                    titleText.setText("Transaction Failed");
                    descText.setText("Your payment has failed through payment gateway. Please try again");
                    lottieAnimationView.setAnimation(R.raw.tr_failed);
                    okButton.setVisibility(0);
                    retryButton.setVisibility(0);
                    okButton.setOnClickListener(new DialogCancelClickListener(sheetDialog, 2));
                    retryButton.setOnClickListener(new WalletCancelClickListener((ActivityWallet) this.target, sheetDialog));
                }
                sheetDialog.show();
                return;
            case 17:
                // Handles the splash screen's app update check. A null value skips everything
                // below and ends in the generic error toast.
                AppUpdateResponse appUpdateResponse = (AppUpdateResponse) obj;
                if (appUpdateResponse != null) {
                    // An unsuccessful reply calls fetchAppUpdate on the splash activity again.
                    // There is no counter here, so each failed reply requests once more.
                    if (!appUpdateResponse.success) {
                        ((SplashActivity) this.target).fetchAppUpdate();
                        return;
                    }
                    // Only a server updateVersion above 32 opens the update sheet. A value of 32
                    // or below moves straight on to the notification permission request.
                    if (appUpdateResponse.data.updateVersion > 32) {
                        SplashActivity splashActivity = (SplashActivity) this.target;
                        // The response is stored on the activity, and the adapter below reads the
                        // update list back from splashActivity.appUpdate.
                        splashActivity.appUpdate = appUpdateResponse;
                        // The builder starts from the backend.url system property, or the built-in
                        // default when it is unset, followed by the files path. o5_2.j then
                        // receives that builder, the version number and the .apk suffix, and its
                        // result becomes downloadUrl.
                        splashActivity.downloadUrl = o5_2.j(new StringBuilder(System.getProperty("backend.url", "https://app.example") + "/files/app-"), splashActivity.appUpdate.data.updateVersion, ".apk");
                        // updateDialog is inflated through data binding with no parent and kept on
                        // the activity, so its list and buttons stay reachable after this method
                        // returns.
                        splashActivity.updateDialog = (ProgressListBinding) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) splashActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.app_update_bottomsheet, null, false);
                        // The sheet lists updateList vertically through FeatureOfferAdapter mode
                        // 0, using the binding's RecyclerView.
                        DismissibleBottomSheet dismissibleBottomSheet = new DismissibleBottomSheet((SplashActivity) this.target, R.style.AppBottomSheetDialogTheme);
                        dismissibleBottomSheet.setContentView(((SplashActivity) this.target).updateDialog.getRoot());
                        ((SplashActivity) this.target).updateDialog.list.setLayoutManager(new LinearLayoutManager(splashActivity));
                        ((SplashActivity) this.target).updateDialog.list.setAdapter(new FeatureOfferAdapter(splashActivity, splashActivity.appUpdate.data.updateList, 0));
                        // A mandatory update hides primaryButton and leaves secondaryButton
                        // (ClickHandler mode 16) as the only action; otherwise both are shown.
                        // primaryButton gets ChatClickListener mode 8 with the activity and this
                        // sheet.
                        if (splashActivity.appUpdate.data.mandate) {
                            ((SplashActivity) this.target).updateDialog.primaryButton.setVisibility(8);
                        } else {
                            ((SplashActivity) this.target).updateDialog.primaryButton.setVisibility(0);
                        }
                        ((SplashActivity) this.target).updateDialog.primaryButton.setOnClickListener(new ChatClickListener(8, (SplashActivity) this.target, dismissibleBottomSheet));
                        ((SplashActivity) this.target).updateDialog.secondaryButton.setOnClickListener(new ClickHandler((SplashActivity) this.target, 16));
                        // Cancelable is turned off right after show, so neither the back key nor a
                        // tap outside closes the sheet.
                        dismissibleBottomSheet.show();
                        dismissibleBottomSheet.setCancelable(false);
                        return;
                    }
                    // No newer version: the splash flow goes on to the notification permission
                    // request.
                    SplashActivity.requestNotificationPermission((SplashActivity) this.target);
                    return;
                }
                // Reached only for a null response: a red toast with a fixed message, and no
                // retry.
                ToastHelper.showToast((SplashActivity) this.target, R.drawable.destructive__toast_icon, "Something went wrong", ((SplashActivity) this.target).getResources().getColor(R.color.destructive_color));
                return;
            case 18:
                handleNotifications((NotificationResponse) obj);
                return;
            case 19:
                // Handles the banner list for the home fragment; a null value is ignored.
                BannerResponse bannerResponse = (BannerResponse) obj;
                if (bannerResponse != null) {
                    if (bannerResponse.errorType == 404) {
                        SessionExpiryHandler.showLoggedInDialogBottomSheet(((HomeFragment) this.target).getActivity());
                        return;
                    }
                    ((HomeFragment) this.target).sharedViewModel.refresh(((HomeFragment) this.target).getActivity(), false, false);
                    // A synthetic banner of type 99 and id 0 is appended after the server banners,
                    // so the adapter always receives at least one item. For example, 3 server
                    // banners give a list of 4, with the synthetic one last.
                    BannerData bannerData = new BannerData();
                    bannerData.setType(99);
                    bannerData.setId(0);
                    ((HomeFragment) this.target).sharedViewModel.refresh(((HomeFragment) this.target).getActivity(), false, false);
                    ((HomeFragment) this.target).banners.clear();
                    ((HomeFragment) this.target).banners.addAll(bannerResponse.data);
                    ((HomeFragment) this.target).banners.add(bannerData);
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    // A new adapter and a horizontal layout manager are created for every response
                    // instead of updating the existing ones.
                    homeFragment.bannerAdapter = new BannerAdapter(homeFragment.getContext(), ((HomeFragment) this.target).banners, homeFragment);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(((HomeFragment) this.target).getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    ((HomeFragment) this.target).binding.bannerRecycler.setLayoutManager(linearLayoutManager);
                    ((HomeFragment) this.target).binding.bannerRecycler.setAdapter(((HomeFragment) this.target).bannerAdapter);
                    ((HomeFragment) this.target).bannerAdapter.notifyDataSetChanged();
                    // Any task still pending from an earlier response is removed first, so only
                    // the latest response's delayed task stays queued.
                    if (((HomeFragment) this.target).handler != null && ((HomeFragment) this.target).dataLoader != null) {
                        ((HomeFragment) this.target).handler.removeCallbacks(((HomeFragment) this.target).dataLoader);
                    }
                    ((HomeFragment) this.target).handler = new Handler();
                    ((HomeFragment) this.target).dataLoader = new DeferredAction((Object) this, 11, (Object) bannerResponse, (Object) linearLayoutManager);
                    ((HomeFragment) this.target).handler.postDelayed(((HomeFragment) this.target).dataLoader, 3000L);
                    return;
                }
                return;
            case 20:
                // Kind 20 goes to handleGeneral's default branch, which clears stored preferences
                // and returns to the login screen.
                handleGeneral((GeneralResponse) obj);
                return;
            case 21:
                // Kind 21 goes to handleKycStatus's default branch, which expects a
                // ReferralFragment target.
                handleKycStatus((KycStatusResponse) obj);
                return;
            case 22:
                // Kind 22 goes to handleBankDetails's default branch, which expects an
                // ImagePickerFragment target.
                handleBankDetails((BankDetailsResponse) obj);
                return;
            default:
                handleCoupons((CouponResponse) obj);
                return;
        }
    }

    /**
     * Handles the result of an Aadhar OTP submission for kinds 2 and 3. Both expect an
     * AadharDialogClickListener target that carries the dialog and the activity, and both branches
     * run the same steps. A null value is ignored.
     */
    public final void handleAadharOtp(AadharOTPResponse aadharOTPResponse) {
        switch (this.kind) {
            case 2:
                if (aadharOTPResponse != null) {
                    // On success the OTP dialog is dismissed before the success sheet opens on the
                    // same activity.
                    if (aadharOTPResponse.success) {
                        ((AadharDialogClickListener) this.target).dialog.dismiss();
                        ActivityAadharVerificationNew.showSuccessSheet(((AadharDialogClickListener) this.target).activity);
                    } else if (aadharOTPResponse.errorType == 404) {
                        SessionExpiryHandler.showLoggedInDialogBottomSheet(((AadharDialogClickListener) this.target).activity);
                    } else {
                        ToastHelper.showToast(((AadharDialogClickListener) this.target).activity, R.drawable.destructive__toast_icon, aadharOTPResponse.message, ((AadharDialogClickListener) this.target).activity.getResources().getColor(R.color.destructive_color));
                    }
                }
                return;
            default:
                if (aadharOTPResponse != null) {
                    if (aadharOTPResponse.success) {
                        ((AadharDialogClickListener) this.target).dialog.dismiss();
                        ActivityAadharVerificationNew.showSuccessSheet(((AadharDialogClickListener) this.target).activity);
                    } else if (aadharOTPResponse.errorType == 404) {
                        SessionExpiryHandler.showLoggedInDialogBottomSheet(((AadharDialogClickListener) this.target).activity);
                    } else {
                        ToastHelper.showToast(((AadharDialogClickListener) this.target).activity, R.drawable.destructive__toast_icon, aadharOTPResponse.message, ((AadharDialogClickListener) this.target).activity.getResources().getColor(R.color.destructive_color));
                    }
                }
                return;
        }
    }

    /**
     * Handles bank detail results for kinds 4, 5, 6 and 22. Each branch expects a different
     * target: BankDetailsClickListener, ActivityBankDetails, ListItemClickListener and
     * ImagePickerFragment. Every branch ignores null.
     */
    public final void handleBankDetails(BankDetailsResponse bankDetailsResponse) {
        switch (this.kind) {
            case 4:
                if (bankDetailsResponse != null) {
                    if (bankDetailsResponse.success) {
                        // Kind 4 success goes straight to the withdraw sheet on the listener's
                        // activity; other failures only toast the server message.
                        ActivityBankDetails.showWithdrawSheet(((BankDetailsClickListener) this.target).activity);
                    } else if (bankDetailsResponse.errorType == 404) {
                        SessionExpiryHandler.showLoggedInDialogBottomSheet(((BankDetailsClickListener) this.target).activity);
                    } else {
                        ToastHelper.showToast(((BankDetailsClickListener) this.target).activity, R.drawable.destructive__toast_icon, bankDetailsResponse.message, ((BankDetailsClickListener) this.target).activity.getResources().getColor(R.color.destructive_color));
                    }
                }
                return;
            case 5:
                if (bankDetailsResponse != null) {
                    if (bankDetailsResponse.success) {
                        // Kind 5 shows a confirmation sheet that reuses the Aadhar details layout
                        // and is retitled for bank data.
                        ActivityBankDetails bankActivity = (ActivityBankDetails) this.target;
                        DialogActionsBinding sheetBinding = (DialogActionsBinding) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) bankActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.aadhar_details_bottomsheet, null, false);
                        DismissibleBottomSheet dismissibleBottomSheet = new DismissibleBottomSheet(bankActivity, R.style.AppBottomSheetDialogTheme);
                        dismissibleBottomSheet.setContentView(sheetBinding.getRoot());
                        dismissibleBottomSheet.show();
                        sheetBinding.titleText.setText("Bank Details");
                        String accountName = bankDetailsResponse.data.accountName;
                        // o5_2.k receives the subtitle view, the account name and the "Account No:
                        // " label and returns a StringBuilder. The account number is appended to
                        // it to form the description text.
                        String details = o5_2.k(sheetBinding.subtitleText, accountName, "Account No: ").append(bankDetailsResponse.data.accountNumber).toString();
                        sheetBinding.descriptionText.setText(details);
                        // Confirming passes the activity, the response and this sheet to
                        // ListItemClickListener mode 1. A ListItemClickListener with an
                        // ActivityBankDetails source and a DismissibleBottomSheet holder is
                        // exactly the target that kind 6 expects.
                        sheetBinding.primaryButton.setOnClickListener(new ListItemClickListener(bankActivity, 1, bankDetailsResponse, dismissibleBottomSheet));
                    } else {
                        int errorType = bankDetailsResponse.errorType;
                        if (errorType == 404) {
                            SessionExpiryHandler.showLoggedInDialogBottomSheet((ActivityBankDetails) this.target);
                        } else if (errorType == 4) {
                            ToastHelper.showToast((ActivityBankDetails) this.target, R.drawable.destructive__toast_icon, bankDetailsResponse.message, ((ActivityBankDetails) this.target).getResources().getColor(R.color.destructive_color));
                            new Handler().postDelayed(new DelayedTask(this, 17), 2000L);
                        } else {
                            ToastHelper.showToast((ActivityBankDetails) this.target, R.drawable.destructive__toast_icon, bankDetailsResponse.message, ((ActivityBankDetails) this.target).getResources().getColor(R.color.destructive_color));
                        }
                    }
                }
                return;
            case 6:
                if (bankDetailsResponse != null) {
                    // Kind 6 success opens the withdraw sheet on the source activity first and
                    // then closes the confirmation sheet held by the listener.
                    if (bankDetailsResponse.success) {
                        ActivityBankDetails.showWithdrawSheet((ActivityBankDetails) ((ListItemClickListener) this.target).source);
                        ((DismissibleBottomSheet) ((ListItemClickListener) this.target).holder).dismiss();
                    } else if (bankDetailsResponse.errorType == 404) {
                        SessionExpiryHandler.showLoggedInDialogBottomSheet((ActivityBankDetails) ((ListItemClickListener) this.target).source);
                    } else {
                        ((DismissibleBottomSheet) ((ListItemClickListener) this.target).holder).dismiss();
                        ActivityBankDetails activityBankDetails = (ActivityBankDetails) ((ListItemClickListener) this.target).source;
                        ToastHelper.showToast(activityBankDetails, R.drawable.destructive__toast_icon, bankDetailsResponse.message, activityBankDetails.getResources().getColor(R.color.destructive_color));
                    }
                }
                return;
            default:
                if (bankDetailsResponse != null) {
                    if (bankDetailsResponse.success) {
                        // Kind 22 success shows a green toast with the server message and then
                        // opens the help chat activity through AppHelper's transition helper.
                        ImagePickerFragment fragment = (ImagePickerFragment) this.target;
                        ToastHelper.showToast(fragment.getActivity(), R.drawable.success_toast_icon, bankDetailsResponse.message, fragment.getResources().getColor(R.color.success_toast_color));
                        AppHelper.startActivityWithTransition(fragment.getActivity(), new Intent(fragment.getActivity(), ActivityHelpChat.class));
                    } else if (bankDetailsResponse.errorType == 404) {
                        SessionExpiryHandler.showLoggedInDialogBottomSheet(((ImagePickerFragment) this.target).getActivity());
                    } else {
                        ToastHelper.showToast(((ImagePickerFragment) this.target).getActivity(), R.drawable.destructive__toast_icon, bankDetailsResponse.message, ((ImagePickerFragment) this.target).getResources().getColor(R.color.destructive_color));
                    }
                }
                return;
        }
    }

    /**
     * Handles coupon results for kind 8 (the coupon list screen) and for every unmatched kind (GST
     * settings on an AddMoneyController). A failed response changes nothing on screen.
     */
    public final void handleCoupons(CouponResponse couponResponse) {
        switch (this.kind) {
            case 8:
                // The list is replaced only when success is set and data is present, and the whole
                // response is also stored on the activity.
                if (couponResponse.success && couponResponse.data != null) {
                    ((ActivityCoupons) this.target).couponResponse = couponResponse;
                    ((ActivityCoupons) this.target).coupons.clear();
                    ((ActivityCoupons) this.target).coupons.addAll(couponResponse.data.coupons);
                    ((ActivityCoupons) this.target).binding.couponsRec.setLayoutManager(new LinearLayoutManager((ActivityCoupons) this.target));
                    ((ActivityCoupons) this.target).couponAdapter = new ContentAdapter((ActivityCoupons) this.target, ((ActivityCoupons) this.target).coupons, ((ActivityCoupons) this.target), ((ActivityCoupons) this.target).amount, 1);
                    ((ActivityCoupons) this.target).binding.couponsRec.setAdapter(((ActivityCoupons) this.target).couponAdapter);
                }
                return;
            default:
                // All four GST fields are copied before updateAmounts runs, so the recalculation
                // sees the new values together. A response without data leaves the old values in
                // place.
                if (couponResponse.success) {
                    CouponData couponData = couponResponse.data;
                    if (couponData != null) {
                        ((AddMoneyController) this.target).gstEnabled = couponData.gstActive;
                        ((AddMoneyController) this.target).gstChargePercent = couponData.gstCharges;
                        ((AddMoneyController) this.target).gstMode = couponData.gstMode;
                        ((AddMoneyController) this.target).gstCashbackPercent = couponData.gstCashback;
                        ((AddMoneyController) this.target).updateAmounts();
                    }
                }
                return;
        }
    }

    /**
     * Handles upload and logout results for kinds 1, 7, 10 and 20. Here errorType is a String, so
     * 404 is matched as the text "404" ignoring case. In kinds 1, 7 and 10, a failure other than
     * 404 changes nothing.
     */
    public final void handleGeneral(GeneralResponse generalResponse) {
        Intent intent;
        switch (this.kind) {
            case 1:
                // Kind 1 locks the Aadhar manual upload form and hides its submit button before
                // the green toast and finish.
                if (generalResponse.isSuccess()) {
                    ((ActivityAadharManualUpload) this.target).binding.txtPan.setEnabled(false);
                    ((ActivityAadharManualUpload) this.target).binding.txtName.setEnabled(false);
                    ((ActivityAadharManualUpload) this.target).binding.txtDob.setEnabled(false);
                    ((ActivityAadharManualUpload) this.target).binding.txtAddress.setEnabled(false);
                    ((ActivityAadharManualUpload) this.target).binding.nextBtn.setEnabled(false);
                    ((ActivityAadharManualUpload) this.target).binding.verifyBtn.setEnabled(false);
                    ((ActivityAadharManualUpload) this.target).binding.btnSubmit.setVisibility(View.GONE);
                    ToastHelper.showToast((ActivityAadharManualUpload) this.target, R.drawable.success_toast_icon, "Details uploaded successfully.", ((ActivityAadharManualUpload) this.target).getResources().getColor(R.color.success_toast_color));
                    ((ActivityAadharManualUpload) this.target).finish();
                    return;
                } else if (generalResponse.getErrorType().equalsIgnoreCase("404")) {
                    SessionExpiryHandler.showLoggedInDialogBottomSheet((ActivityAadharManualUpload) this.target);
                    return;
                } else {
                    return;
                }
            case 7:
                // Kind 7 does the same for the bank upload form, but shows the toast first and
                // then disables the inputs.
                if (generalResponse.isSuccess()) {
                    ToastHelper.showToast((ActivityBankManualUpload) this.target, R.drawable.success_toast_icon, "Bank details uploaded successfully", ((ActivityBankManualUpload) this.target).getResources().getColor(R.color.success_toast_color));
                    ((ActivityBankManualUpload) this.target).binding.thirdInput.setEnabled(false);
                    ((ActivityBankManualUpload) this.target).binding.firstInput.setEnabled(false);
                    ((ActivityBankManualUpload) this.target).binding.secondaryButton.setEnabled(false);
                    ((ActivityBankManualUpload) this.target).binding.secondInput.setEnabled(false);
                    ((ActivityBankManualUpload) this.target).binding.backButton.setEnabled(false);
                    ((ActivityBankManualUpload) this.target).binding.actionButton.setVisibility(View.GONE);
                    ((ActivityBankManualUpload) this.target).finish();
                    return;
                } else if (generalResponse.getErrorType().equalsIgnoreCase("404")) {
                    SessionExpiryHandler.showLoggedInDialogBottomSheet((ActivityBankManualUpload) this.target);
                    return;
                } else {
                    return;
                }
            case 10:
                // Kind 10 uses a plain short Toast instead of ToastHelper and finishes without
                // disabling any input.
                if (generalResponse.isSuccess()) {
                    Toast.makeText((ActivityPanManualUpload) this.target, "Details uploaded successfully", Toast.LENGTH_SHORT).show();
                    ((ActivityPanManualUpload) this.target).finish();
                    return;
                } else if (generalResponse.getErrorType().equalsIgnoreCase("404")) {
                    SessionExpiryHandler.showLoggedInDialogBottomSheet((ActivityPanManualUpload) this.target);
                    return;
                } else {
                    return;
                }
            default:
                // Kind 20 does nothing unless a non-null, successful response arrives.
                if (generalResponse == null || !generalResponse.isSuccess()) {
                    return;
                }
                // The getInstance() result is discarded; the call only runs before the static
                // AppHelper.prefs is read.
                AppHelper.getInstance().getClass();
                SharedPreferences.Editor editor = AppHelper.prefs.edit();
                // clear followed by apply wipes every stored preference. apply updates the
                // in-memory copy at once and writes to disk in the background.
                editor.clear();
                editor.apply();
                ((AlarmManager) ((ProfileFragment) this.target).getActivity().getSystemService(Context.ALARM_SERVICE)).cancel(new AlarmTriggerListener());
                // The login intent is built from the fragment's activity, and a new
                // AlarmTriggerListener has just been passed to AlarmManager.cancel.
                intent = new Intent(((ProfileFragment) this.target).getActivity(), ActivityLogin.class);
                // Together with finishAffinity() they leave only the login screen in the back
                // stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((ProfileFragment) this.target).startActivity(intent);
                ((ProfileFragment) this.target).getActivity().finishAffinity();
                return;
        }
    }

    /**
     * Handles KYC status results for kind 9 (the KYC screen), kind 14 (the refer activity) and
     * kind 21 (the referral fragment).
     */
    public final void handleKycStatus(KycStatusResponse kycStatusResponse) {
        switch (this.kind) {
            case 9:
                if (kycStatusResponse != null) {
                    // Aadhar, PAN and bank are each drawn from a status string. "2" is the
                    // finished state, with its row made unclickable; "1" is labelled In Review and
                    // "5" On Hold; "0", "3" and "4" leave the row actionable. Any other string
                    // matches none of the tests and leaves that item's views untouched.
                    if (kycStatusResponse.success) {
                        ActivityKycNew kycActivity = (ActivityKycNew) this.target;
                        // Finished Aadhar: the status text turns green, the check image appears,
                        // and the row stops responding to taps.
                        if (kycStatusResponse.data.aadharVerified.equalsIgnoreCase("2")) {
                            kycActivity.binding.firstImage.setVisibility(View.GONE);
                            kycActivity.binding.fourthText.setVisibility(View.VISIBLE);
                            kycActivity.binding.fourthText.setTextColor(kycActivity.getResources().getColor(R.color.text_green));
                            kycActivity.binding.sixthImage.setVisibility(View.VISIBLE);
                            kycActivity.binding.thirdLinearLayout.setVisibility(View.GONE);
                            kycActivity.binding.firstLayout.setOnClickListener(null);
                        } else if (!kycStatusResponse.data.aadharVerified.equalsIgnoreCase("1")
                                && !kycStatusResponse.data.aadharVerified.equalsIgnoreCase("5")) {
                            // Actionable Aadhar: the row opens KycNewClickListener mode 4. "0"
                            // enables the first verification row and dims the alternative one to
                            // 0.4, while "3" and "4" dim the first row and enable the alternative
                            // with mode 0.
                            if (kycStatusResponse.data.aadharVerified.equalsIgnoreCase("3")
                                    || kycStatusResponse.data.aadharVerified.equalsIgnoreCase("4")
                                    || kycStatusResponse.data.aadharVerified.equalsIgnoreCase("0")) {
                                kycActivity.binding.firstLayout.setOnClickListener(new KycNewClickListener(kycActivity, 4));
                                if (kycStatusResponse.data.aadharVerified.equalsIgnoreCase("0")) {
                                    kycActivity.binding.fourthLayout.setOnClickListener(new AadharVerificationClickListener(kycActivity, kycStatusResponse));
                                    kycActivity.binding.eighthLayout.setOnClickListener(null);
                                    kycActivity.binding.eighthLayout.setAlpha(0.4F);
                                } else {
                                    kycActivity.binding.fourthLayout.setOnClickListener(null);
                                    kycActivity.binding.fourthLayout.setAlpha(0.4F);
                                    kycActivity.binding.eighthLayout.setVisibility(View.VISIBLE);
                                    kycActivity.binding.eighthLayout.setAlpha(1.0F);
                                    kycActivity.binding.eighthLayout.setOnClickListener(new KycNewClickListener(kycActivity, 0));
                                    // "3" also shows the rejection banner with the attempt count;
                                    // for example, aadharAttempt 2 gives "Verification Attempt 2
                                    // Rejected". "4" hides that banner.
                                    if (kycStatusResponse.data.aadharVerified.equalsIgnoreCase("3")) {
                                        kycActivity.binding.firstLinearLayout.setVisibility(View.VISIBLE);
                                        kycActivity.binding.firstText.setText("Verification Attempt " + kycStatusResponse.data.aadharAttempt + " Rejected");
                                    } else {
                                        kycActivity.binding.firstLinearLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            // Statuses "1" and "5" show a purple label and lock the row.
                            kycActivity.binding.firstImage.setVisibility(View.GONE);
                            kycActivity.binding.fourthText.setVisibility(View.VISIBLE);
                            if (kycStatusResponse.data.aadharVerified.equalsIgnoreCase("1")) {
                                kycActivity.binding.fourthText.setText("In Review");
                            } else {
                                kycActivity.binding.fourthText.setText("On Hold");
                            }
                            kycActivity.binding.fourthText.setTextColor(kycActivity.getResources().getColor(R.color.purple_200));
                            kycActivity.binding.sixthImage.setVisibility(View.GONE);
                            kycActivity.binding.thirdLinearLayout.setVisibility(View.GONE);
                            kycActivity.binding.firstLayout.setOnClickListener(null);
                        }
                        // A verified email locks its row; otherwise the row gets
                        // AccountVerificationClickListener. The Aadhar gate further down may
                        // override either choice.
                        if (kycStatusResponse.data.emailAccountVerified) {
                            kycActivity.binding.secondImage.setVisibility(View.GONE);
                            kycActivity.binding.fifthText.setVisibility(View.VISIBLE);
                            kycActivity.binding.seventhImage.setVisibility(View.VISIBLE);
                            kycActivity.binding.secondLayout.setOnClickListener(null);
                        } else {
                            kycActivity.binding.secondLayout.setOnClickListener(new AccountVerificationClickListener(kycActivity, kycStatusResponse));
                        }
                        // PAN follows the same status scheme. In actionable states the row uses
                        // the activity itself as click listener; "0" enables KycClickListener mode
                        // 0, and "3" or "4" enable KycNewClickListener mode 1.
                        if (kycStatusResponse.data.panVerified.equalsIgnoreCase("2")) {
                            kycActivity.binding.fifthImage.setVisibility(View.GONE);
                            kycActivity.binding.seventhText.setVisibility(View.VISIBLE);
                            kycActivity.binding.ninthImage.setVisibility(View.VISIBLE);
                            kycActivity.binding.seventhLayout.setOnClickListener(null);
                            kycActivity.binding.fifthLinearLayout.setVisibility(View.GONE);
                        } else if (!kycStatusResponse.data.panVerified.equalsIgnoreCase("1")
                                && !kycStatusResponse.data.panVerified.equalsIgnoreCase("5")) {
                            if (kycStatusResponse.data.panVerified.equalsIgnoreCase("3")
                                    || kycStatusResponse.data.panVerified.equalsIgnoreCase("4")
                                    || kycStatusResponse.data.panVerified.equalsIgnoreCase("0")) {
                                kycActivity.binding.seventhLayout.setOnClickListener(kycActivity);
                                if (kycStatusResponse.data.panVerified.equalsIgnoreCase("0")) {
                                    kycActivity.binding.sixthLayout.setOnClickListener(new KycClickListener(kycActivity, kycStatusResponse, 0));
                                    kycActivity.binding.tenthLayout.setOnClickListener(null);
                                    kycActivity.binding.tenthLayout.setAlpha(0.4F);
                                } else {
                                    kycActivity.binding.sixthLayout.setOnClickListener(null);
                                    kycActivity.binding.sixthLayout.setAlpha(0.4F);
                                    kycActivity.binding.tenthLayout.setAlpha(1.0F);
                                    kycActivity.binding.tenthLayout.setOnClickListener(new KycNewClickListener(kycActivity, 1));
                                    // For example, panAttempt 1 with status "3" shows
                                    // "Verification Attempt 1 Rejected".
                                    if (kycStatusResponse.data.panVerified.equalsIgnoreCase("3")) {
                                        kycActivity.binding.sixthLinearLayout.setVisibility(View.VISIBLE);
                                        kycActivity.binding.thirdText.setText("Verification Attempt " + kycStatusResponse.data.panAttempt + " Rejected");
                                    } else {
                                        kycActivity.binding.sixthLinearLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            kycActivity.binding.fifthImage.setVisibility(View.GONE);
                            kycActivity.binding.seventhText.setVisibility(View.VISIBLE);
                            kycActivity.binding.seventhText.setTextColor(kycActivity.getResources().getColor(R.color.purple_200));
                            if (kycStatusResponse.data.panVerified.equalsIgnoreCase("1")) {
                                kycActivity.binding.seventhText.setText("In Review");
                            } else {
                                kycActivity.binding.seventhText.setText("On Hold");
                            }
                            kycActivity.binding.ninthImage.setVisibility(View.GONE);
                            kycActivity.binding.seventhLayout.setOnClickListener(null);
                        }
                        // Bank follows the same scheme, with KycClickListener mode 1 for "0" and
                        // KycNewClickListener mode 2 for "3" or "4".
                        if (kycStatusResponse.data.bankVerified.equalsIgnoreCase("2")) {
                            kycActivity.binding.thirdImage.setVisibility(View.GONE);
                            kycActivity.binding.sixthText.setVisibility(View.VISIBLE);
                            kycActivity.binding.eighthImage.setVisibility(View.VISIBLE);
                            kycActivity.binding.thirdLayout.setOnClickListener(null);
                            kycActivity.binding.fourthLinearLayout.setVisibility(View.GONE);
                        } else if (!kycStatusResponse.data.bankVerified.equalsIgnoreCase("1")
                                && !kycStatusResponse.data.bankVerified.equalsIgnoreCase("5")) {
                            if (kycStatusResponse.data.bankVerified.equalsIgnoreCase("3")
                                    || kycStatusResponse.data.bankVerified.equalsIgnoreCase("4")
                                    || kycStatusResponse.data.bankVerified.equalsIgnoreCase("0")) {
                                kycActivity.binding.thirdLayout.setOnClickListener(kycActivity);
                                if (kycStatusResponse.data.bankVerified.equalsIgnoreCase("0")) {
                                    kycActivity.binding.fifthLayout.setOnClickListener(new KycClickListener(kycActivity, kycStatusResponse, 1));
                                    kycActivity.binding.ninthLayout.setOnClickListener(null);
                                    kycActivity.binding.ninthLayout.setAlpha(0.4F);
                                } else {
                                    kycActivity.binding.fifthLayout.setOnClickListener(null);
                                    kycActivity.binding.fifthLayout.setAlpha(0.4F);
                                    kycActivity.binding.ninthLayout.setAlpha(1.0F);
                                    kycActivity.binding.ninthLayout.setOnClickListener(new KycNewClickListener(kycActivity, 2));
                                    if (kycStatusResponse.data.bankVerified.equalsIgnoreCase("3")) {
                                        kycActivity.binding.secondLinearLayout.setVisibility(View.VISIBLE);
                                        kycActivity.binding.secondText.setText("Verification Attempt " + kycStatusResponse.data.bankAttempt + " Rejected");
                                    } else {
                                        kycActivity.binding.secondLinearLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            kycActivity.binding.thirdImage.setVisibility(View.GONE);
                            kycActivity.binding.sixthText.setVisibility(View.VISIBLE);
                            kycActivity.binding.fourthLinearLayout.setVisibility(View.GONE);
                            if (kycStatusResponse.data.bankVerified.equalsIgnoreCase("1")) {
                                kycActivity.binding.sixthText.setText("In Review");
                            } else {
                                kycActivity.binding.sixthText.setText("On Hold");
                            }
                            kycActivity.binding.sixthText.setTextColor(kycActivity.getResources().getColor(R.color.purple_200));
                            kycActivity.binding.eighthImage.setVisibility(View.GONE);
                            kycActivity.binding.thirdLayout.setOnClickListener(null);
                        }
                        // PAN and bank stay locked until Aadhar is verified or in review
                        if (!kycStatusResponse.data.aadharVerified.equalsIgnoreCase("2")
                                && !kycStatusResponse.data.aadharVerified.equalsIgnoreCase("1")) {
                            kycActivity.binding.seventhLayout.setAlpha(0.4F);
                            kycActivity.binding.seventhLayout.setOnClickListener(null);
                            kycActivity.binding.thirdLayout.setAlpha(0.4F);
                            kycActivity.binding.thirdLayout.setOnClickListener(null);
                            kycActivity.binding.sixthLinearLayout.setVisibility(View.GONE);
                            kycActivity.binding.secondLinearLayout.setVisibility(View.GONE);
                            // While Aadhar is neither "1" nor "2", a verified email row is made
                            // opaque and given the activity as listener, which overrides the null
                            // listener set above; an unverified one is dimmed and locked.
                            if (!kycStatusResponse.data.emailAccountVerified) {
                                kycActivity.binding.secondLayout.setAlpha(0.4F);
                                kycActivity.binding.secondLayout.setOnClickListener(null);
                            } else {
                                kycActivity.binding.secondLayout.setAlpha(1.0F);
                                kycActivity.binding.secondLayout.setOnClickListener(kycActivity);
                            }
                        } else {
                            // With Aadhar "1" or "2", the email row is opaque. A verified email
                            // restores the PAN row's opacity; otherwise the PAN row is dimmed and
                            // locked and both rejection banners are hidden.
                            kycActivity.binding.secondLayout.setAlpha(1.0F);
                            if (kycStatusResponse.data.emailAccountVerified) {
                                kycActivity.binding.seventhLayout.setAlpha(1.0F);
                            } else {
                                kycActivity.binding.sixthLinearLayout.setVisibility(View.GONE);
                                kycActivity.binding.secondLinearLayout.setVisibility(View.GONE);
                                kycActivity.binding.seventhLayout.setAlpha(0.4F);
                                kycActivity.binding.seventhLayout.setOnClickListener(null);
                            }
                        }
                        // Bank stays locked until PAN is verified or in review
                        if (!kycStatusResponse.data.panVerified.equalsIgnoreCase("2")
                                && !kycStatusResponse.data.panVerified.equalsIgnoreCase("1")) {
                            kycActivity.binding.thirdLayout.setAlpha(0.4F);
                            kycActivity.binding.thirdLayout.setOnClickListener(null);
                            kycActivity.binding.secondLinearLayout.setVisibility(View.GONE);
                        } else {
                            kycActivity.binding.thirdLayout.setAlpha(1.0F);
                            kycActivity.binding.thirdLayout.setOnClickListener(kycActivity);
                            kycActivity.binding.fifthLinearLayout.setVisibility(View.GONE);
                        }
                        // This check runs last and takes the listener back off the bank row for
                        // statuses "2", "1" and "5". Example: PAN "2" with bank "1" first unlocks
                        // the row in the block above, then this check locks it again.
                        if (kycStatusResponse.data.bankVerified.equalsIgnoreCase("2")
                                || kycStatusResponse.data.bankVerified.equalsIgnoreCase("1")
                                || kycStatusResponse.data.bankVerified.equalsIgnoreCase("5")) {
                            kycActivity.binding.thirdLayout.setOnClickListener(null);
                            kycActivity.binding.fourthLinearLayout.setVisibility(View.GONE);
                        }
                        // On every successful reply the three buttons get KycClickListener modes
                        // 2, 3 and 4, each holding the whole response.
                        kycActivity.binding.firstButton.setOnClickListener(new KycClickListener(kycActivity, kycStatusResponse, 2));
                        kycActivity.binding.thirdButton.setOnClickListener(new KycClickListener(kycActivity, kycStatusResponse, 3));
                        kycActivity.binding.secondButton.setOnClickListener(new KycClickListener(kycActivity, kycStatusResponse, 4));
                        return;
                    } else if (kycStatusResponse.errorType == 404) {
                        SessionExpiryHandler.showLoggedInDialogBottomSheet((ActivityKycNew) this.target);
                        return;
                    } else {
                        ToastHelper.showToast((ActivityKycNew) this.target, R.drawable.destructive__toast_icon, kycStatusResponse.message, ((ActivityKycNew) this.target).getResources().getColor(R.color.destructive_color));
                        return;
                    }
                }
                return;
            case 14:
                // Kind 14 writes the referral code and the overall cashback, prefixed with the
                // rupee sign, to the refer screen before building the share link.
                if (kycStatusResponse.success) {
                    ((ActivityRefer) this.target).binding.captionTwo.setText(kycStatusResponse.data.referralCode);
                    ((ActivityRefer) this.target).binding.captionOne.setText("₹" + kycStatusResponse.data.overallCommissionCashback);
                    AppHelper.getInstance().getClass();
                    // The progress dialog is shown before the asynchronous link request, and
                    // nothing in this method hides it.
                    AppHelper.showProgressDialog((ActivityRefer) this.target);
                    DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                    // The link's referral parameter is read back from captionTwo, so it carries
                    // the code just written there.
                    Uri link = Uri.parse("https://app.example?referral=" + ((ActivityRefer) this.target).binding.captionTwo.getText().toString());
                    linkBuilder.setLink(link);
                    linkBuilder.setDomainUriPrefix("https://app.example");
                    FirebaseApp.getInstance();
                    // The package name and the fallback address are put into a Bundle and read
                    // straight back to build the Android parameters; the Bundle is not used
                    // otherwise.
                    Bundle bundle = new Bundle();
                    FirebaseApp appInstance = FirebaseApp.getInstance();
                    appInstance.getApplicationContext();
                    bundle.putString("apn", appInstance.getApplicationContext().getPackageName());
                    bundle.putParcelable("afl", Uri.parse("https://app.example"));
                    linkBuilder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder(bundle.getString("apn")).setFallbackUrl((Uri) bundle.getParcelable("afl")).build());
                    // buildShortDynamicLink returns a Task. Success goes to CancelCallback mode 18
                    // and failure to AnimatorBuilder mode 16, both given the refer activity.
                    linkBuilder.buildShortDynamicLink().addOnSuccessListener(new CancelCallback((ActivityRefer) this.target, 18)).addOnFailureListener(new AnimatorBuilder((ActivityRefer) this.target, 16));
                    return;
                }
                return;
            default:
                // Kind 21 repeats the same steps for ReferralFragment after a null check. It
                // writes to earningText and cashBackText and shows the progress dialog on the
                // fragment's activity.
                if (kycStatusResponse != null && kycStatusResponse.success) {
                    ((ReferralFragment) this.target).binding.earningText.setText(kycStatusResponse.data.referralCode);
                    ((ReferralFragment) this.target).binding.cashBackText.setText("₹" + kycStatusResponse.data.overallCommissionCashback);
                    AppHelper.getInstance().getClass();
                    AppHelper.showProgressDialog(((ReferralFragment) this.target).getActivity());
                    DynamicLink.Builder fragmentLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                    Uri fragmentLink = Uri.parse("https://app.example?referral=" + ((ReferralFragment) this.target).binding.earningText.getText().toString());
                    fragmentLinkBuilder.setLink(fragmentLink);
                    fragmentLinkBuilder.setDomainUriPrefix("https://app.example");
                    FirebaseApp.getInstance();
                    Bundle fragmentBundle = new Bundle();
                    FirebaseApp fragmentAppInstance = FirebaseApp.getInstance();
                    fragmentAppInstance.getApplicationContext();
                    fragmentBundle.putString("apn", fragmentAppInstance.getApplicationContext().getPackageName());
                    fragmentBundle.putParcelable("afl", Uri.parse("https://app.example"));
                    fragmentLinkBuilder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder(fragmentBundle.getString("apn")).setFallbackUrl((Uri) fragmentBundle.getParcelable("afl")).build());
                    // Here the roles swap: AnimatorBuilder mode 17 handles success and
                    // CancelCallback mode 19 handles failure.
                    fragmentLinkBuilder.buildShortDynamicLink().addOnSuccessListener(new AnimatorBuilder((ReferralFragment) this.target, 17)).addOnFailureListener(new CancelCallback((ReferralFragment) this.target, 19));
                    return;
                }
                return;
        }
    }

    /**
     * Handles notification results for kind 0 (the notification screen) and kind 18 (a
     * ChatClickListener whose owner is a HomeFragment).
     */
    public final void handleNotifications(NotificationResponse notificationResponse) {
        switch (this.kind) {
            case 0:
                if (notificationResponse != null) {
                    if (notificationResponse.success) {
                        // An empty list hides the RecyclerView and shows the empty view. A
                        // non-empty list does the reverse and installs a new vertical adapter each
                        // time.
                        if (notificationResponse.data.list.isEmpty()) {
                            ((ActivityNotification) this.target).binding.notificationList.setVisibility(8);
                            ((ActivityNotification) this.target).binding.noDataView.setVisibility(0);
                            return;
                        }
                        ((ActivityNotification) this.target).binding.noDataView.setVisibility(8);
                        ((ActivityNotification) this.target).binding.notificationList.setVisibility(0);
                        ((ActivityNotification) this.target).notificationAdapter = new ContentAdapter((ActivityNotification) this.target, notificationResponse.data.list, (ActivityNotification) this.target);
                        ((ActivityNotification) this.target).binding.notificationList.setLayoutManager(new LinearLayoutManager((ActivityNotification) this.target, LinearLayoutManager.VERTICAL, false));
                        ((ActivityNotification) this.target).binding.notificationList.setAdapter(((ActivityNotification) this.target).notificationAdapter);
                        return;
                    } else if (notificationResponse.errorType == 404) {
                        SessionExpiredDialog sessionExpiredDialog = new SessionExpiredDialog((ActivityNotification) this.target, (ActivityNotification) this.target);
                        sessionExpiredDialog.show();
                        sessionExpiredDialog.setCancelable(false);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                // Kind 18 reacts only to 404, opening the session sheet on the home fragment's
                // activity; a successful result is ignored.
                if (notificationResponse.errorType == 404) {
                    SessionExpiryHandler.showLoggedInDialogBottomSheet(((HomeFragment) ((ChatClickListener) this.target).owner).getActivity());
                    return;
                }
                return;
        }
    }

    /**
     * Handles PAN results for kinds 11, 12 and 13. The two listener types built in kind 12 are the
     * target types that kinds 11 and 13 expect.
     */
    public final void handlePanCard(PanCardResponse panCardResponse) {
        switch (this.kind) {
            case 11:
                if (panCardResponse != null) {
                    // Kind 11 success opens the success sheet first and then dismisses the dialog.
                    // A 404 leaves the dialog open, and other failures dismiss it before the
                    // toast.
                    if (panCardResponse.success) {
                        ActivityPanVerification.showSuccessSheet(((PanDialogClickListener) this.target).activity);
                        ((PanDialogClickListener) this.target).dialog.dismiss();
                    } else if (panCardResponse.errorType == 404) {
                        SessionExpiryHandler.showLoggedInDialogBottomSheet(((PanDialogClickListener) this.target).activity);
                    } else {
                        ((PanDialogClickListener) this.target).dialog.dismiss();
                        String message = panCardResponse.message;
                        ToastHelper.showToast(((PanDialogClickListener) this.target).activity, R.drawable.destructive__toast_icon, message, ((PanDialogClickListener) this.target).activity.getResources().getColor(R.color.destructive_color));
                    }
                }
                return;
            case 12:
                if (panCardResponse != null) {
                    if (panCardResponse.success) {
                        // Kind 12 shows a non-cancelable confirmation sheet that reuses the Aadhar
                        // details layout. secondaryButton gets PanDialogClickListener mode 2 with
                        // this sheet, and primaryButton gets PanVerificationClickListener mode 2.
                        ActivityPanVerification panActivity = (ActivityPanVerification) this.target;
                        DialogActionsBinding sheetBinding = (DialogActionsBinding) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) panActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.aadhar_details_bottomsheet, null, false);
                        DismissibleBottomSheet dismissibleBottomSheet = new DismissibleBottomSheet(panActivity, R.style.AppBottomSheetDialogTheme);
                        dismissibleBottomSheet.setContentView(sheetBinding.getRoot());
                        dismissibleBottomSheet.setCancelable(false);
                        dismissibleBottomSheet.show();
                        sheetBinding.secondaryButton.setOnClickListener(new PanDialogClickListener(panActivity, dismissibleBottomSheet, 2));
                        sheetBinding.titleText.setText("PAN Confirmation");
                        String panName = panCardResponse.data.panName;
                        // o5_2.k receives the subtitle view, the PAN holder name and the "PAN: "
                        // label and returns a StringBuilder. The PAN number is appended to it to
                        // form the description.
                        String details = o5_2.k(sheetBinding.subtitleText, panName, "PAN: ").append(panCardResponse.data.panNumber).toString();
                        sheetBinding.descriptionText.setText(details);
                        sheetBinding.primaryButton.setOnClickListener(new PanVerificationClickListener(panActivity, 2));
                    } else {
                        int errorType = panCardResponse.errorType;
                        if (errorType == 404) {
                            SessionExpiryHandler.showLoggedInDialogBottomSheet((ActivityPanVerification) this.target);
                        } else if (errorType == 4) {
                            ToastHelper.showToast((ActivityPanVerification) this.target, R.drawable.destructive__toast_icon, panCardResponse.message, ((ActivityPanVerification) this.target).getResources().getColor(R.color.destructive_color));
                            new Handler().postDelayed(new DelayedTask(this, 19), 2000L);
                        } else {
                            ToastHelper.showToast((ActivityPanVerification) this.target, R.drawable.destructive__toast_icon, panCardResponse.message, ((ActivityPanVerification) this.target).getResources().getColor(R.color.destructive_color));
                        }
                    }
                }
                return;
            default:
                if (panCardResponse != null) {
                    if (panCardResponse.success) {
                        // Kind 13 success shows the success sheet on the listener's activity; this
                        // branch has no dialog to dismiss.
                        ActivityPanVerification.showSuccessSheet(((PanVerificationClickListener) this.target).activity);
                    } else if (panCardResponse.errorType == 404) {
                        SessionExpiryHandler.showLoggedInDialogBottomSheet(((PanVerificationClickListener) this.target).activity);
                    } else {
                        ToastHelper.showToast(((PanVerificationClickListener) this.target).activity, R.drawable.destructive__toast_icon, panCardResponse.message, ((PanVerificationClickListener) this.target).activity.getResources().getColor(R.color.destructive_color));
                    }
                }
                return;
        }
    }
}
