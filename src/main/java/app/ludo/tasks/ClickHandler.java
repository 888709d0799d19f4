/*
 * Runs one of many unrelated click actions, picked by the integer type fixed at construction and
 * applied to a target object cast to the class that case expects. Cases close screens, start
 * activities with intents and extras, check and submit KYC, login and support form input, start an
 * APK download, build a filter bottom sheet, or forward to listeners held by the target. The only
 * state is the two final fields, so an instance repeats the same action on every click. A target
 * of the wrong class for its type throws ClassCastException on click, and any type without a case,
 * including negatives and values above 28, falls to the default case.
 */
package app.ludo.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.ActivityNotification;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityHistory;
import com.dratevik.quickludo.activities.ActivityBankManualUpload;
import com.dratevik.quickludo.activities.ActivityCoupons;
import com.dratevik.quickludo.activities.ActivityHelpAndFAQs;
import com.dratevik.quickludo.activities.ActivityHowtoPlay;
import com.dratevik.quickludo.activities.ActivityKyc;
import com.dratevik.quickludo.activities.ActivityKycNew;
import com.dratevik.quickludo.activities.ActivityLogin;
import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.activities.ActivityTransactions;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.activities.SplashActivity;
import com.dratevik.quickludo.activities.WebViewActivity;
import com.dratevik.quickludo.model.TournFilterData;
import com.cylaza.Activity.CricketSelectPlayerActivity;
import com.cylaza.Session.FFApp;
import com.google.android.gms.internal.measurement.o5_2;

import tasks.DelayedDismissRunnable;

import app.callbacks.ClickDispatcher;
import app.callbacks.KycResponseObserver;
import app.callbacks.KycSubmitObserver;
import app.callbacks.DismissCancelListener;
import app.callbacks.HeaderSpanSizeLookup;
import app.callbacks.ApkDownloadTask;

import app.adapter.LeaderboardAdapter;
import app.adapter.TournamentFilterAdapter;

import app.ui.binding.ButtonsRecyclerBinding;

import app.screens.ClubFragment;
import app.screens.PotsFragment;
import app.screens.MyTournamentsFragment;
import app.screens.StandingsFragment;
import app.screens.ImagePickerFragment;
import app.screens.BottomSheetExpander;

import app.adapters.DispatchClickListener;
import app.adapters.ResponseHandler;
import app.adapters.SessionExpiredDialog;

import app.ui.ToastHelper;
import app.ui.AppHelper;
import app.ui.LeaderboardSheet;
import app.ui.SpacingItemDecoration;

import app.handler.DataHandler;


import app.contest.ContestContainer;
import app.contest.PlayerListFragment;

import app.state.AppState;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import repository.ApiRepository;

import java.util.ArrayList;
import java.util.Iterator;

// Shared click listener; the type chooses which action runs on the target.
public final class ClickHandler implements View.OnClickListener {
    /**
     * The object the selected case acts on; its runtime class must match the cast that case makes.
     */
    public final Object target;
    /**
     * Selects the case in onClick; 23 and 25 do nothing, and unmatched values go to the default
     * case.
     */
    public final int type;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each case returns right after its action, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View v) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                SocialLinksHost socialLinksHost = (SocialLinksHost) target;
                Message message = null;
                // Finds which of the three views was clicked; a match with a stored message sends
                // a copy made by Message.obtain, so the stored original stays usable for later
                // clicks. A click on a view with no stored message sends nothing here.
                if (v == socialLinksHost.firstView && (message = socialLinksHost.firstMessage) != null) {
                    message = Message.obtain(message);
                } else if (v == socialLinksHost.secondView && (message = socialLinksHost.secondMessage) != null) {
                    message = Message.obtain(message);
                } else if (v == socialLinksHost.thirdView && (message = socialLinksHost.thirdMessage) != null) {
                    message = Message.obtain(message);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Whichever view was clicked, message 1 carrying the dialog is sent to the host's
                // handler afterwards.
                socialLinksHost.handler.obtainMessage(1, socialLinksHost.dialog).sendToTarget();
                return;
            case 1:
                Toolbar toolbar = (Toolbar) target;
                // Collapses the expanded action view; with none expanded the click does nothing.
                toolbar.collapseActionView();
                return;
            case 2:
                ActivityHome activityHome = (ActivityHome) target;
                // Both the bottom bar item and the pager page index 2 are set, so the two stay in
                // step.
                activityHome.binding.bottomNavigation.getMenu().findItem(R.id.home).setChecked(true);
                activityHome.binding.viewPager.setCurrentItem(2);
                return;
            case 3:
                ((ActivityNotification) target).finish();
                return;
            case 4:
                AppHelper.getInstance();
                // Every stored preference is cleared and applied asynchronously before the login
                // screen is started.
                android.content.SharedPreferences.Editor editor = (android.content.SharedPreferences.Editor) AppHelper.prefs.edit();
                editor.clear();
                editor.apply();
                SessionExpiredDialog sessionExpiredDialog = (SessionExpiredDialog) target;
                Activity activity = sessionExpiredDialog.activity;
                Intent intent = new Intent(activity, ActivityLogin.class);
                // NEW_TASK lets the start come from the dialog's context rather than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sessionExpiredDialog.context.startActivity(intent);
                // After login is started the logged-in flag is cleared and the repository's four
                // response holders are replaced with new MutableLiveData, so later observers start
                // from empty holders instead of the previous session's profile, wallet, KYC and
                // coupon values.
                AppState.loggedIn = false;
                ApiRepository apiRepository = sessionExpiredDialog.viewModel.repository;
                apiRepository.profileResponse = new androidx.lifecycle.MutableLiveData();
                apiRepository.walletResponse = new androidx.lifecycle.MutableLiveData();
                apiRepository.kycResponse = new androidx.lifecycle.MutableLiveData();
                apiRepository.couponResponse = new androidx.lifecycle.MutableLiveData();
                // finishAffinity closes this activity and the ones below it in the same task.
                sessionExpiredDialog.activity.finishAffinity();
                return;
            case 5:
                // The static flag is set first, so it is already true when the home screen starts
                // with the from_history extra.
                AcitivityHistory.needsRefresh = true;
                AcitivityHistory acitivityHistory = (AcitivityHistory) target;
                Intent homeIntent = new Intent(acitivityHistory, ActivityHome.class);
                homeIntent.putExtra("from_history", true);
                // CLEAR_TOP closes the activities above an existing home activity in the task
                // rather than stacking another one on top.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                acitivityHistory.startActivity(homeIntent);
                acitivityHistory.finish();
                return;
            case 6:
                ((ActivityBankManualUpload) target).finish();
                return;
            case 7:
                ((ActivityCoupons) target).finish();
                return;
            case 8:
                ((ActivityHelpAndFAQs) target).finish();
                return;
            case 9:
                ActivityHowtoPlay activityHowtoPlay = (ActivityHowtoPlay) target;
                Intent webIntent = new Intent(activityHowtoPlay, WebViewActivity.class);
                // Opens the rules page in the in-app web view with a title; the slide animations
                // replace the default transition.
                webIntent.putExtra("url_for_webview", "https://games.example/rules.php?platform=1");
                webIntent.putExtra("title", "How To Play");
                activityHowtoPlay.startActivity(webIntent);
                activityHowtoPlay.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                return;
            case 10:
                ActivityKyc activityKyc = (ActivityKyc) target;
                int frontState = activityKyc.frontPhotoState;
                // Go on only when a pending document validates and the other one is pending or already sent
                validation:
                {
                    // First pass: both documents pending (state 0 or 3) and both sets of fields
                    // valid.
                    if ((frontState == 0 || frontState == 3) && activityKyc.validatePanFields()) {
                        int backState = activityKyc.backPhotoState;
                        if ((backState == 0 || backState == 3) && activityKyc.validateAadhaarFields()) {
                            break validation;
                        }
                    }
                    // Second pass: PAN pending and valid while the Aadhaar state is 1 or 2;
                    // validatePanFields can run a second time here when the first pass failed on
                    // the Aadhaar side.
                    int frontRecheck = activityKyc.frontPhotoState;
                    if ((frontRecheck == 0 || frontRecheck == 3) && activityKyc.validatePanFields()) {
                        int backState = activityKyc.backPhotoState;
                        if (backState == 1 || backState == 2) {
                            break validation;
                        }
                    }
                    // Last pass: Aadhaar pending and valid while the PAN state is 1 or 2. Any
                    // other mix returns without submitting, e.g. front 3 with invalid PAN fields
                    // and back 1.
                    int backRecheck = activityKyc.backPhotoState;
                    if (backRecheck != 0 && backRecheck != 3 || !activityKyc.validateAadhaarFields()) {
                        return;
                    }
                    int frontFinal = activityKyc.frontPhotoState;
                    if (frontFinal != 1 && frontFinal != 2) {
                        return;
                    }
                }
                // Date of birth is joined as day-month-year with hyphens, e.g. 05, 09 and 1990
                // give 05-09-1990; the Aadhaar number is the three inputs joined with no
                // separator.
                String dob = activityKyc.aadhaarBinding.dayInput.getText().toString() + "-" + activityKyc.aadhaarBinding.monthInput.getText().toString() + "-" + activityKyc.aadhaarBinding.yearInput.getText().toString();
                String name = activityKyc.aadhaarBinding.aadhaarNameInput.getText().toString();
                String aadhaarNumber = activityKyc.aadhaarBinding.aadhaarNumber1Input.getText().toString() + activityKyc.aadhaarBinding.aadhaarNumber2Input.getText().toString() + activityKyc.aadhaarBinding.aadhaarNumber3Input.getText().toString();
                String panNumber = activityKyc.aadhaarBinding.panNumberInput.getText().toString();
                String panName = activityKyc.aadhaarBinding.panNameInput.getText().toString();
                int currentFront = activityKyc.frontPhotoState;
                // States 0 and 3 count as pending, the same test the validation block uses.
                boolean frontPending = currentFront == 0 || currentFront == 3;
                int currentBack = activityKyc.backPhotoState;
                boolean backPending = currentBack == 0 || currentBack == 3;
                // The front state is the PAN's and the back state the Aadhaar's, while the Aadhaar
                // picture is in frontImageBase64 and the PAN picture in backImageBase64. When the
                // Aadhaar is pending it submits first, and the observer gets frontPending with the
                // PAN fields so it can go on to the second step itself.
                if (backPending) {
                    activityKyc.kycViewModel.submitAadhaar(activityKyc, name, aadhaarNumber, activityKyc.frontImageBase64, dob).observe(activityKyc, new KycSubmitObserver(activityKyc, frontPending, panNumber, panName));
                    return;
                } else if (frontPending) {
                    activityKyc.kycViewModel.submitPan(activityKyc, panNumber, panName, activityKyc.backImageBase64).observe(activityKyc, new KycResponseObserver(activityKyc, 0));
                    return;
                } else {
                    activityKyc.aadhaarBinding.infoText.setText("Kyc is in review.");
                    activityKyc.disablePanFields();
                    activityKyc.disableAadhaarFields();
                    activityKyc.aadhaarBinding.confirmButton.setVisibility(View.GONE);
                    int selfieState = activityKyc.selfiePhotoState;
                    if (selfieState == 0 || selfieState == 3) {
                        activityKyc.binding.idViewPager.setCurrentItem(1);
                        return;
                    }
                    return;
                }
            case 11:
                ActivityLogin activityLogin = (ActivityLogin) target;
                // The button looks active only with exactly 10 characters entered and consent
                // checked; 9 characters gives the grey background. The text stays white either
                // way.
                if (activityLogin.binding.inputField.getText().length() == 10 && activityLogin.binding.consentCheckBox.isChecked()) {
                    activityLogin.binding.submitButton.setBackgroundResource(R.drawable.background_button_half_curved_black);
                    activityLogin.binding.submitButton.setTextColor(activityLogin.getColor(R.color.white));
                    return;
                }
                activityLogin.binding.submitButton.setBackgroundResource(R.drawable.background_dark_grey_curved);
                activityLogin.binding.submitButton.setTextColor(activityLogin.getColor(R.color.white));
                return;
            case 12:
                ((ActivityLudoLobby) target).finish();
                return;
            case 13:
                ((ActivitySpeedLudoLobby) target).finish();
                return;
            case 14:
                ActivityTransactions activityTransactions = (ActivityTransactions) target;
                // endDate is set to the current list size as text, e.g. 20 loaded transactions
                // give "20", before getData runs.
                activityTransactions.endDate = String.valueOf(activityTransactions.transactions.size());
                activityTransactions.getData();
                return;
            case 15:
                ActivityWallet activityWallet = (ActivityWallet) target;
                AppHelper.startActivityWithTransition(activityWallet, new Intent(activityWallet, ActivityKycNew.class));
                return;
            case 16:
                SplashActivity splashActivity = (SplashActivity) target;
                // When isHandled is already set, the downloaded APK is installed and nothing is
                // fetched again.
                if (splashActivity.isHandled) {
                    splashActivity.installDownloadedApk();
                    return;
                } else if (Build.VERSION.SDK_INT >= 32) {
                    StringBuilder urlBuilder = new StringBuilder(System.getProperty("backend.url", "https://games.example") + "/files/app-");
                    splashActivity.downloadUrl = o5_2.j(urlBuilder, splashActivity.appUpdate.data.updateVersion, ".apk");
                    new ApkDownloadTask(splashActivity, splashActivity.downloadUrl).execute(new String[0]);
                    return;
                } else if (ContextCompat.checkSelfPermission(splashActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    // When a rationale is due, the app's settings page opens instead of a new
                    // request; otherwise the permission is requested under apkRequestCode. Neither
                    // path downloads anything on this click.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(splashActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        settingsIntent.setData(Uri.fromParts("package", splashActivity.getPackageName(), null));
                        splashActivity.startActivity(settingsIntent);
                        return;
                    }
                    ActivityCompat.requestPermissions(splashActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, splashActivity.apkRequestCode);
                    return;
                } else {
                    // With the permission held, the same URL is built and downloaded as on newer
                    // releases.
                    StringBuilder legacyUrlBuilder = new StringBuilder(System.getProperty("backend.url", "https://games.example") + "/files/app-");
                    splashActivity.downloadUrl = o5_2.j(legacyUrlBuilder, splashActivity.appUpdate.data.updateVersion, ".apk");
                    new ApkDownloadTask(splashActivity, splashActivity.downloadUrl).execute(new String[0]);
                    return;
                }
            case 17:
                ((LeaderboardAdapter) target).listener.openPrizeDistribution();
                return;
            case 18:
                ((ActivityHome) ((ClubFragment) target).getActivity()).refreshDrawer();
                return;
            case 19:
                PotsFragment potsFragment = (PotsFragment) target;
                // Each selected index is kept once; the same list goes to the item handler and the
                // apply button, so both see the same selections.
                ArrayList selectedIndexes = new ArrayList();
                LayoutInflater layoutInflater = (LayoutInflater) potsFragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                FragmentActivity hostActivity = potsFragment.requireActivity();
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(hostActivity, R.style.AppBottomSheetDialogTheme);
                ButtonsRecyclerBinding buttonsRecyclerBinding = (ButtonsRecyclerBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.filter_pots, null, false);
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.setContentView(buttonsRecyclerBinding.getRoot());
                // The sheet can be cancelled, and a cancel reaches a listener that holds the
                // fragment.
                bottomSheetDialog.setOnShowListener(new BottomSheetExpander(1));
                bottomSheetDialog.setOnCancelListener(new DismissCancelListener(potsFragment, 1));
                ArrayList filters = potsFragment.filters;
                // All filters are cleared first and then only the indices in selectedFilters are
                // marked, so the sheet shows exactly that set.
                Iterator filterIterator = filters.iterator();
                while (filterIterator.hasNext()) {
                    ((TournFilterData) filterIterator.next()).setSelected(false);
                }
                Iterator indexIterator = potsFragment.selectedFilters.iterator();
                while (indexIterator.hasNext()) {
                    int intValue = ((Integer) indexIterator.next()).intValue();
                    // Duplicates go in once, e.g. [2, 5, 2] gives [2, 5]; an index past the end of
                    // filters throws IndexOutOfBoundsException.
                    if (!selectedIndexes.contains(Integer.valueOf(intValue))) {
                        selectedIndexes.add(Integer.valueOf(intValue));
                    }
                    ((TournFilterData) filters.get(intValue)).setSelected(true);
                }
                DataHandler dataHandler = new DataHandler(4, potsFragment, selectedIndexes);
                TournamentFilterAdapter tournamentFilterAdapter = new TournamentFilterAdapter(filters, dataHandler, false);
                // Items are laid out in two columns, with per-item span sizes taken from the
                // HeaderSpanSizeLookup.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(potsFragment.requireActivity(), 2);
                SpacingItemDecoration gridSpacingItemDecoration = new SpacingItemDecoration();
                RecyclerView recyclerView = buttonsRecyclerBinding.recyclerview;
                recyclerView.addItemDecoration(gridSpacingItemDecoration);
                gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(potsFragment, tournamentFilterAdapter, 1));
                // Apply gets the shared index list and the dialog, and clear gets the dialog; both
                // listeners are set before the sheet is shown.
                ClickDispatcher clickDispatcher = new ClickDispatcher(potsFragment, 1, selectedIndexes, bottomSheetDialog);
                buttonsRecyclerBinding.btnApply.setOnClickListener(clickDispatcher);
                DispatchClickListener dispatchClickListener = new DispatchClickListener(8, potsFragment, bottomSheetDialog);
                buttonsRecyclerBinding.btnClear.setOnClickListener(dispatchClickListener);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(tournamentFilterAdapter);
                bottomSheetDialog.show();
                return;
            case 20:
                // Uses a static callback and ignores the target; the callback must be set before
                // this click, or the call throws NullPointerException.
                StandingsFragment.refreshCallback.onRefresh();
                return;
            case 21:
                ImagePickerFragment imagePickerFragment = (ImagePickerFragment) target;
                // Checks run in order: empty email, malformed email, empty description. The first
                // failure shows its warning toast and stops; both email failures share one
                // message.
                if (TextUtils.isEmpty(imagePickerFragment.binding.emailInput.getText())) {
                    ToastHelper.showToast(imagePickerFragment.getActivity(), R.drawable.warning_toast_icon, "Please enter valid Email ID", imagePickerFragment.getResources().getColor(R.color.warning_color));
                    return;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(imagePickerFragment.binding.emailInput.getText().toString()).matches()) {
                    ToastHelper.showToast(imagePickerFragment.getActivity(), R.drawable.warning_toast_icon, "Please enter valid Email ID", imagePickerFragment.getResources().getColor(R.color.warning_color));
                    return;
                } else if (TextUtils.isEmpty(imagePickerFragment.binding.descriptionInput.getText())) {
                    ToastHelper.showToast(imagePickerFragment.getActivity(), R.drawable.warning_toast_icon, "Please enter Description", imagePickerFragment.getResources().getColor(R.color.warning_color));
                    return;
                } else {
                    imagePickerFragment.getContext();
                    // Sends email, description, userId and requestType, and observes the result on
                    // the activity's lifecycle through a ResponseHandler built with 22.
                    imagePickerFragment.viewModel.submitSupportRequest(imagePickerFragment.binding.emailInput.getText().toString(), imagePickerFragment.binding.descriptionInput.getText().toString(), imagePickerFragment.userId, imagePickerFragment.requestType).observe(imagePickerFragment.getActivity(), new ResponseHandler(imagePickerFragment, 22));
                    return;
                }
            case 22:
                ((ActivityHome) ((MyTournamentsFragment) target).getActivity()).refreshDrawer();
                return;
            // Types 23 and 25 are accepted but do nothing.
            case 23:
                return;
            case 24:
                // The target is a runnable whose own target is the leaderboard sheet. The tooltip
                // is hidden and the sheet dismissed before the walkthrough listener, when set, is
                // called.
                DelayedDismissRunnable delayedDismissRunnable = (DelayedDismissRunnable) target;
                ((LeaderboardSheet) delayedDismissRunnable.target).tooltip.hide();
                ((LeaderboardSheet) delayedDismissRunnable.target).dismiss();
                ApiResponseHandler apiResponseHandler = ((LeaderboardSheet) delayedDismissRunnable.target).walkthroughListener;
                if (apiResponseHandler != null) {
                    apiResponseHandler.handle();
                    return;
                }
                return;
            case 25:
                return;
            case 26:
                // Types 26 and 27 only call FFApp.getClickStatus and ignore the target.
                FFApp.getClickStatus();
                return;
            case 27:
                FFApp.getClickStatus();
                return;
            case 28:
                ((ContestContainer) target).RemoveFragment();
                return;
            default:
                // Any type without a case lands here, so the target must be a PlayerListFragment;
                // the intent uses its stored context and passes teamCreateType 0.
                PlayerListFragment playerListFragment = (PlayerListFragment) target;
                Context context = playerListFragment.mContext;
                Intent playerIntent = new Intent(context, CricketSelectPlayerActivity.class);
                playerIntent.putExtra("teamCreateType", 0);
                playerListFragment.startActivity(playerIntent);
                return;
        }
    }
}
