package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.model.CategoryTournResponse;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.google.android.gms.measurement.internal.e6_2;
import com.phonepe.intent.sdk.ui.B2BPGActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import analytics.AnalyticsTracker;
import config.ConfigStore;
import config.SdkInstance;
import core.AnalyticsEvent;
import core.JsonHelper;
import app.screens.TournamentPotsFragment;
import payment.ApiResponseState;
import payment.B2BPGViewModel;
import payment.PaymentState;
import payment.ResultState;
import responses.ApiError;
import responses.B2BResponse;
import responses.TargetAppInfo;
import kotlin.jvm.internal.Intrinsics;
import app.compat.SessionExpiryHandler;
import viewmodel.AppViewModel;

/**
 * One observer class serves three callers, chosen by kind: 0 for the combined pot screen, 1 for
 * the tournament pots fragment, and any other value for the payment activity. The target must be
 * of the matching type or the cast fails.
 */
public final class TaggedObserver implements Observer {
    public final int kind;
    public final Object target;

    public TaggedObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each case casts obj to the response type its caller's LiveData emits, so a kind paired
        // with the wrong source throws ClassCastException.
        switch (this.kind) {
            case 0:
                AcitivityCombinedPot acitivityCombinedPot = (AcitivityCombinedPot) this.target;
                TournamentListResponse tournamentListResponse = (TournamentListResponse) obj;
                int potDefault = AcitivityCombinedPot.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(acitivityCombinedPot, "this$0");
                // The refresh spinner is stopped first, so it clears even though the list response
                // itself is not read here.
                acitivityCombinedPot.getBinding().swipeRefreshLayout.setRefreshing(false);
                AppViewModel appViewModel = acitivityCombinedPot.viewModel;
                Intrinsics.checkNotNull(appViewModel);
                // Every list update triggers a fresh pot data fetch, observed with the activity as
                // lifecycle owner.
                appViewModel.getPotData(acitivityCombinedPot, true).observe(acitivityCombinedPot, new PotDataObserver());
                return;
            case 1:
                TournamentPotsFragment tournamentPotsFragment = (TournamentPotsFragment) this.target;
                CategoryTournResponse categoryTournResponse = (CategoryTournResponse) obj;
                int fragmentDefault = TournamentPotsFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(tournamentPotsFragment, "this$0");
                // A null response leaves the current list untouched.
                if (categoryTournResponse != null) {
                    // Error type 404 is treated as an expired session, and the list is not
                    // touched.
                    if (categoryTournResponse.errorType == 404) {
                        SessionExpiryHandler.handleSessionExpired(tournamentPotsFragment.requireActivity());
                        return;
                    }
                    ArrayList potList = tournamentPotsFragment.potList;
                    // The list is replaced in place rather than reassigned, because the adapter
                    // holds this same list instance.
                    potList.clear();
                    potList.addAll(categoryTournResponse.data);
                    RecyclerView.Adapter adapter = tournamentPotsFragment.adapter;
                    // The adapter must be set before data arrives; otherwise this throws as an
                    // uninitialized property.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedProperty("adapterTourn");
                        throw null;
                    }
                }
                return;
            default:
                B2BPGActivity b2BPGActivity = (B2BPGActivity) this.target;
                PaymentState paymentState = (PaymentState) obj;
                int activityDefault = B2BPGActivity.I;
                Intrinsics.checkNotNullParameter(b2BPGActivity, "this$0");
                if (paymentState instanceof ApiResponseState) {
                    B2BResponse b2bResponse = ((ApiResponseState) paymentState).response;
                    ApiError apiError = b2bResponse.error;
                    // A non-blank API error message wins over any body content and ends the flow
                    // with that message.
                    if ((apiError != null ? apiError.message : null) != null && !StringsKt.isBlank(apiError.message)) {
                        ApiError latestError = b2bResponse.error;
                        b2BPGActivity.x("ERROR_B2B_API_RETURNED_ERROR", latestError != null ? latestError.message : null);
                        return;
                    }
                    JsonHelper responseBody = b2bResponse.body;
                    Object success = responseBody != null ? (Boolean) responseBody.get("success") : null;
                    Boolean expected = Boolean.TRUE;
                    // Only an explicit success of true is accepted. A missing body, a missing flag
                    // or false all fall through to the parse error at the end.
                    if (Intrinsics.areEqual(success, expected)) {
                        // Each lookup returns null when a level is missing, so a partial response
                        // yields null fields instead of throwing.
                        String intentUrl = (String) JsonHelper.getOrNull((JSONObject) JsonHelper.getOrNull((JSONObject) responseBody.get("data"), "instrumentResponse"), "intentUrl");
                        String redirectUrl = (String) JsonHelper.getOrNull((JSONObject) JsonHelper.getOrNull((JSONObject) JsonHelper.getOrNull((JSONObject) responseBody.get("data"), "instrumentResponse"), "redirectInfo"), "url");
                        String redirectMethod = (String) JsonHelper.getOrNull((JSONObject) JsonHelper.getOrNull((JSONObject) JsonHelper.getOrNull((JSONObject) responseBody.get("data"), "instrumentResponse"), "redirectInfo"), "method");
                        String instrumentType = (String) JsonHelper.getOrNull((JSONObject) JsonHelper.getOrNull((JSONObject) responseBody.get("data"), "instrumentResponse"), "type");
                        // Priority order is intent URL, then GET redirect URL, then UPI collect;
                        // the first one that matches is handled.
                        if (intentUrl != null && !StringsKt.isBlank(intentUrl)) {
                            kotlinx.coroutines.internal.a.e("B2BPGActivity", "handling intent URL");
                            TargetAppInfo targetAppInfo = b2bResponse.targetApp;
                            String targetPackage = targetAppInfo != null ? targetAppInfo.packageName : null;
                            if (targetPackage == null) {
                                targetPackage = "";
                            }
                            Uri intentUri = Uri.parse(intentUrl);
                            String requestMessage = String.format("request activity start for result for uri = {%s}.", Arrays.copyOf(new Object[]{intentUri}, 1));
                            Intrinsics.checkNotNullExpressionValue(requestMessage, "format(format, *args)");
                            kotlinx.coroutines.internal.a.j("B2BPGActivity", requestMessage);
                            // A blank target package is logged and reported as an error, but
                            // execution still continues below and builds the intent with an empty
                            // package.
                            if (StringsKt.isBlank(targetPackage)) {
                                if (b2BPGActivity.y == null) {
                                    Intrinsics.throwUninitializedProperty("b2BPGViewModel");
                                    throw null;
                                }
                                B2BPGViewModel.logIntentFailure(intentUri == null ? null : intentUri.toString(), targetPackage, "TARGET_APP_PACKAGE_NAME_NULL");
                                kotlinx.coroutines.internal.a.j("B2BPGActivity", "Target app package name is null");
                                b2BPGActivity.x("ERROR_TARGET_APP_PACKAGE_NAME_IS_NULL", null);
                            } else if (b2BPGActivity.z) {
                                kotlinx.coroutines.internal.a.j("B2BPGActivity", "Deep link was already launched");
                                return;
                            }
                            Intent intent = new Intent("android.intent.action.VIEW", intentUri);
                            intent.setPackage(targetPackage);
                            // Nothing is started once the activity is finishing.
                            if (b2BPGActivity.isFinishing()) {
                                return;
                            }
                            String startMessage = String.format("starting activity for intent = {%s}.", Arrays.copyOf(new Object[]{intent.toString()}, 1));
                            Intrinsics.checkNotNullExpressionValue(startMessage, "format(format, *args)");
                            kotlinx.coroutines.internal.a.j("B2BPGActivity", startMessage);
                            // If no installed app can handle the URI in the given package, the
                            // failure is reported instead of letting startActivityForResult throw.
                            if (intent.resolveActivity(b2BPGActivity.getPackageManager()) == null) {
                                if (b2BPGActivity.y == null) {
                                    Intrinsics.throwUninitializedProperty("b2BPGViewModel");
                                    throw null;
                                }
                                B2BPGViewModel.logIntentFailure(intentUri == null ? null : intentUri.toString(), targetPackage, "INTENT_RESOLVE_ACTIVITY_NULL");
                                b2BPGActivity.x("ERROR_APP_NOT_FOUND_WITH_GIVEN_PACKAGE_NAME", null);
                                return;
                            }
                            if (b2BPGActivity.y == null) {
                                Intrinsics.throwUninitializedProperty("b2BPGViewModel");
                                throw null;
                            }
                            String uriString = intentUri == null ? null : intentUri.toString();
                            Context context;
                            String packageName;
                            // Merchant id and signature are sent only when e is set, and an empty
                            // string replaces null so every parameter is present.
                            if (b2BPGActivity.e != null && (context = ConfigStore.appContext) != null) {
                                packageName = context.getPackageName();
                            } else {
                                packageName = null;
                            }
                            String signature = b2BPGActivity.e != null ? ConfigStore.getPackageSignature() : null;
                            Pair[] pairs = new Pair[4];
                            pairs[0] = new Pair<>("intentUri", uriString);
                            pairs[1] = new Pair<>("targetPackageName", targetPackage);
                            pairs[2] = new Pair<>("merchantAppId", packageName == null ? "" : packageName);
                            pairs[3] = new Pair<>("merchantPackageSignature", signature == null ? "" : signature);
                            Map eventParams = MapsKt.mapOf(pairs);
                            // A failure in analytics is logged and swallowed so that it never
                            // blocks the launch.
                            try {
                                AnalyticsTracker tracker = (AnalyticsTracker) SdkInstance.getInstance().get(AnalyticsTracker.class);
                                AnalyticsEvent event = tracker.createEvent("B2B_PG_OPEN_APP_FOR_INTENT_SUCCESS");
                                for (Map.Entry entry : (Set<Map.Entry>) eventParams.entrySet()) {
                                    String key = (String) entry.getKey();
                                    event.addParam(entry.getValue(), key);
                                }
                                tracker.sendEvent(event);
                            } catch (Exception e) {
                                kotlinx.coroutines.internal.a.i(e, "EventDebug", "error in send event");
                            }
                            // Request code 725 identifies this launch when the result comes back;
                            // the flag is set only after a successful start.
                            b2BPGActivity.startActivityForResult(intent, 725);
                            b2BPGActivity.z = true;
                            return;
                        } else if (redirectUrl != null && !StringsKt.isBlank(redirectUrl) && StringsKt.equals(redirectMethod, "GET", true)) {
                            kotlinx.coroutines.internal.a.e("B2BPGActivity", "handling redirect URL");
                            if (b2BPGActivity.y == null) {
                                Intrinsics.throwUninitializedProperty("b2BPGViewModel");
                                throw null;
                            }
                            Context context;
                            String packageName;
                            if (b2BPGActivity.e != null && (context = ConfigStore.appContext) != null) {
                                packageName = context.getPackageName();
                            } else {
                                packageName = null;
                            }
                            String signature = b2BPGActivity.e != null ? ConfigStore.getPackageSignature() : null;
                            Pair[] pairs = new Pair[3];
                            pairs[0] = new Pair<>("url", redirectUrl);
                            pairs[1] = new Pair<>("merchantAppId", packageName == null ? "" : packageName);
                            pairs[2] = new Pair<>("merchantPackageSignature", signature == null ? "" : signature);
                            Map eventParams = MapsKt.mapOf(pairs);
                            try {
                                AnalyticsTracker tracker = (AnalyticsTracker) SdkInstance.getInstance().get(AnalyticsTracker.class);
                                AnalyticsEvent event = tracker.createEvent("B2B_PG_WEBVIEW_OPENING_STARTED");
                                for (Map.Entry entry : (Set<Map.Entry>) eventParams.entrySet()) {
                                    String key = (String) entry.getKey();
                                    event.addParam(entry.getValue(), key);
                                }
                                tracker.sendEvent(event);
                            } catch (Exception e) {
                                kotlinx.coroutines.internal.a.i(e, "EventDebug", "error in send event");
                            }
                            // The web view opens only for https URLs whose host ends with
                            // ".phonepe.com" and which contain no "javascript". Anything else is
                            // reported as an unsupported URL.
                            if (!StringsKt.isBlank(redirectUrl) && redirectUrl.length() != 0) {
                                Locale locale = Locale.ROOT;
                                String lowerCase = redirectUrl.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                if (StringsKt.startsWith(lowerCase, "https://", false)) {
                                    String host;
                                    try {
                                        host = new URL(redirectUrl).getHost();
                                    } catch (MalformedURLException e) {
                                        throw sneakyThrow(e);
                                    }
                                    Intrinsics.checkNotNullExpressionValue(host, "URL(openUrl).host");
                                    // Only https pages on the payment host may be opened in the web view.
                                    if (StringsKt.endsWith(host, ".phonepe.com", false)) {
                                        String lowerCaseUrl = redirectUrl.toLowerCase(locale);
                                        Intrinsics.checkNotNullExpressionValue(lowerCaseUrl, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                        if (!StringsKt.contains(lowerCaseUrl, "javascript", false)) {
                                            b2BPGActivity.d.setVisibility(0);
                                            b2BPGActivity.v(redirectUrl);
                                            return;
                                        }
                                    }
                                }
                            }
                            b2BPGActivity.x("ERROR_UNSUPPORTED_WEB_VIEW_URL_ERROR", redirectUrl);
                            return;
                        } else if (StringsKt.equals(instrumentType, "UPI_COLLECT", true)) {
                            kotlinx.coroutines.internal.a.e("B2BPGActivity", "handling UPI collect");
                            if (b2BPGActivity.y == null) {
                                Intrinsics.throwUninitializedProperty("b2BPGViewModel");
                                throw null;
                            }
                            try {
                                AnalyticsTracker tracker = (AnalyticsTracker) SdkInstance.getInstance().get(AnalyticsTracker.class);
                                tracker.sendEvent(tracker.createEvent("B2B_PG_HANDLE_COLLECT"));
                            } catch (Exception e) {
                                kotlinx.coroutines.internal.a.i(e, "EventDebug", "error in send event");
                            }
                            B2BPGViewModel viewModel = b2BPGActivity.y;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedProperty("b2BPGViewModel");
                                throw null;
                            }
                            // UPI collect finishes at once with result OK and cancelled false;
                            // that state comes back through this observer as a ResultState.
                            viewModel.state.postValue(new ResultState("OK", Boolean.FALSE));
                            return;
                        } else {
                            // The warning is written only when the logger exists and has level 2
                            // enabled.
                            e6_2 logger = kotlinx.coroutines.internal.a.f;
                            if (logger != null && logger.l(2)) {
                                Log.w("B2BPGActivity", "Not able to handle intent or redirect URL");
                            }
                        }
                    }
                    // This point is reached when success is not true or no handler matched.
                    b2BPGActivity.x("ERROR_SDK_NOT_ABLE_TO_PARSE_B2B_RESPONSE", null);
                    return;
                } else if (paymentState instanceof ResultState) {
                    ResultState resultState = (ResultState) paymentState;
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("key_txn_result", resultState.result);
                    // Only an explicit cancelled of true yields result code 0 (RESULT_CANCELED);
                    // false or null yields -1 (RESULT_OK).
                    if (Intrinsics.areEqual(resultState.cancelled, Boolean.TRUE)) {
                        b2BPGActivity.w(resultIntent, 0);
                        return;
                    } else {
                        b2BPGActivity.w(resultIntent, -1);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
