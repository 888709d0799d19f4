/*
 * Handles joining a Ludo pot. It works out how the entry fee splits between bonus and cash from
 * balances kept in preferences, then joins at once, shows a plain confirmation sheet, or shows a
 * top-up sheet for the shortfall with optional GST. processBalanceChanges makes that choice,
 * apConfirmation builds the sheet, and joinLudoStart splits cash into deposit and deficit and
 * opens the lobby screen. The bonus, cash, deposit and deficit fields carry state between these
 * steps, so each step sees what the one before it left. The constructor attaches coupon and
 * payment-status observers to the activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.dratevik.quickludo.model.UPIApplicationInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.adapters.BaseActivity;
import app.callbacks.AppHelpers;
import app.callbacks.BottomSheetShowListener;
import app.adapters.DialogClickHandler;
import app.adapters.SocketHolder;
import app.handler.DataHandler;
import androidx.constraintlayout.widget.ConstraintSet;
import repository.ApiRepository;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import viewmodel.AppViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PotJoinDialog {
    public static final int ZERO_VALUE = 0;
    public final AppViewModel viewModelConfig;
    public boolean isJoinProcessRunning;
    public final TournamentListResponse.PotData tournamentDetails;
    public final Activity activity;
    public final boolean isTournament;
    public final LudoPot pot;
    public final boolean isSpeedLudo;
    public final Boolean isAutoJoinPot;
    public Boolean defaultFlag = Boolean.FALSE;
    public Boolean isConfirmButtonClicked = Boolean.FALSE;
    public final boolean showAnimation;
    /**
     * setShowSuccess sets these from the success sheet's layout, and each call replaces them with
     * the views of the newest sheet.
     */
    public LinearLayout lyt_success;
    public LottieAnimationView wt_anim;
    /**
     * Holds the success sheet on screen, if any. setShowSuccess stores it only when the activity
     * is not finishing, and joinLudoStart dismisses and clears it before opening the lobby.
     */
    private BottomSheetDialog successDialog;
    public final ApiRepository loginManager;

    public final int selectedSelfColor;
    public final int entryNo;
    /**
     * GST figures for the top-up sheet. apConfirmation writes gstAmount, gstDiscountAmount and
     * rawAmountStr, and reads isGstEnable, gstType, gst (a percent) and gstPercentBear (the
     * percent of the GST taken off when gstType is 2).
     */
    public float gstAmount = 0;
    public float gstDiscountAmount = 0;
    public String rawAmountStr = "";
    public boolean isGstEnable = false;
    public int gstType = 0;
    public int gst = 0;
    public int gstPercentBear = 0;

    /**
     * Bonus applied to the entry fee: the smaller of the user's bonus balance and the pot's bonus,
     * or 0 when the user has no bonus.
     */
    public float bonus = 0;
    public float cash = 0; // pot discounted amount minus the bonus that can be used
    /**
     * Part of cash that the deposit balance covers; loadUserBalanceDetails sets it and
     * joinLudoStart sends it as the deposit extra.
     */
    public float deposit = 0;
    public float deficit = 0; // part of the cash amount not covered by the deposit balance
    public String transactionId = "";
    public String type = "";
    /**
     * Amount the user must pay in the top-up sheet, with GST when enabled; apConfirmation sets it
     * only when it shows the top-up section.
     */
    public String payableAmount;
    /**
     * Payment mode read from the "pg" preference: 1 shows the UPI and other payment rows, 2 hides
     * them, and any other value leaves the layout as inflated.
     */
    public int upi_mode = 0;

    /**
     * sendToRoom is stored as skipAnimation; every other argument is kept as given for the join
     * and sheet logic.
     */
    public PotJoinDialog(Activity activity, LudoPot pot, Boolean isAutoJoinPot, boolean isTournament, TournamentListResponse.PotData tournamentDetails, int selfColor, int entry, boolean isSpeedLudo, boolean showAnimation, boolean sendToRoom) {
        this.activity = activity;
        this.pot = pot;
        this.tournamentDetails = tournamentDetails;
        this.isTournament = isTournament;
        this.entryNo = entry;
        this.selectedSelfColor = selfColor;
        this.isSpeedLudo = isSpeedLudo;
        this.isAutoJoinPot = isAutoJoinPot;
        this.showAnimation = showAnimation;
        isJoinProcessRunning = false;
        this.skipAnimation = sendToRoom;

        // Integer.parseInt throws NumberFormatException unless the "pg" preference holds a whole
        // number, so the preference must be set before the dialog is built.
        upi_mode = Integer.parseInt(AppHelper.getInstance().getStringPref("pg"));
        // The activity must be a BaseActivity, which serves as the ViewModelStoreOwner; the cast
        // fails for any other activity.
        viewModelConfig = (AppViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) (BaseActivity) activity).get(AppViewModel.class);

        // LiveData removeObservers drops every observer tied to the given owner. Clearing this
        // activity's observers before adding new ones means each construction leaves one coupon
        // handler and one payment handler instead of stacking duplicates.
        loginManager = ApiRepository.getInstance(activity.getApplication());
        ((androidx.lifecycle.MutableLiveData) loginManager.couponResponse).removeObservers((androidx.lifecycle.LifecycleOwner) activity);
        loginManager.load(activity);
        ((androidx.lifecycle.MutableLiveData) loginManager.couponResponse).observe((androidx.lifecycle.LifecycleOwner) activity, new CouponResponseHandler(this));
        ((androidx.lifecycle.MutableLiveData) loginManager.paymentStatus).removeObservers((androidx.lifecycle.LifecycleOwner) activity);

        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one, normally the main thread; ResetFlagRunnable runs 500 ms
        // later.
        new Handler().postDelayed(new ResetFlagRunnable(this), 500);
        ((androidx.lifecycle.MutableLiveData) loginManager.paymentStatus).observe((androidx.lifecycle.LifecycleOwner) activity, new PaymentResultObserver(this));

    }

    /**
     * Splits cash into the part the deposit balance pays and the shortfall. Example: cash 50 and
     * deposit 30 give deposit 30 and deficit 20; a deposit of 80 gives deposit 50 and deficit 0.
     * processBalanceChanges or apConfirmation must already have set cash.
     */
    private void loadUserBalanceDetails() {
        String depositAmount = AppHelper.getInstance().getStringPref("depositAmount");
        // parseFloat throws NumberFormatException if the stored depositAmount is not a number.
        float deposit = Float.parseFloat(depositAmount);

        // Both fields are reset first so values from an earlier join never carry over.
        this.deposit = 0;
        this.deficit = 0;
        if (deposit >= cash) {
            this.deposit = cash;
        } else {
            this.deposit = deposit;
            deficit = cash - deposit;
            deficit = AppHelper.roundTo2Decimals(deficit);
        }
    }

    /**
     * Opens the lobby for this pot. The deposit and deficit split is recomputed here, so bonus and
     * cash must hold the latest values from processBalanceChanges or apConfirmation.
     */
    public final void joinLudoStart() {

        // The success sheet was made non-cancelable, so the user cannot close it; it is dismissed
        // here before leaving.
        if (successDialog != null && successDialog.isShowing()) {
            successDialog.dismiss();
        }
        successDialog = null;

        loadUserBalanceDetails();

        if (ConnectivityReceiver.isNetworkAvailable()) {

            // A connected socket from SocketHolder is disconnected first; a socket that exists but
            // is not connected is left alone.
            io.socket.client.Socket socket = SocketHolder.getInstance(activity).socket;
            if (socket != null && socket.connected()) {
                SocketHolder.getInstance(activity).disconnect();
            }

            Class instance = null;
            // Speed Ludo and classic Ludo open different lobby activities, but both get the same
            // extras.
            if (isSpeedLudo) {
                instance = ActivitySpeedLudoLobby.class;
            } else {
                instance = ActivityLudoLobby.class;
            }

            Intent ludoInit = new Intent(activity, instance);
            ludoInit.putExtra("potData", pot);
            ludoInit.putExtra("selectedSelfColor", selectedSelfColor);
            ludoInit.putExtra("isTournament", isTournament);
            ludoInit.putExtra("oppoUserId", (String) null);

            // Tournament extras are added only when details were passed; isTournament is sent
            // either way.
            if (tournamentDetails != null) {
                ludoInit.putExtra("tournId", tournamentDetails.getId());
                ludoInit.putExtra("tournData", tournamentDetails);
            }
            ludoInit.putExtra("selectedSelfColor", selectedSelfColor);
            ludoInit.putExtra("entryNo", entryNo);
            ludoInit.putExtra("transactionId", "");

            // Amounts travel as strings built from floats, so a bonus of 4 is sent as "4.0". The
            // winning extra carries deficit, the part of cash beyond the deposit balance.
            ludoInit.putExtra("bonus", "" + bonus);
            ludoInit.putExtra("isSpeedLudo", isSpeedLudo);
            ludoInit.putExtra("deposit", "" + this.deposit);
            ludoInit.putExtra("winning", "" + this.deficit);
            ludoInit.putExtra("type", "1");

            activity.startActivity(ludoInit);
            // The tournament details screen is finished, so going back from the lobby skips it.
            if (activity instanceof ActivityTournamentDetails) {
                activity.finish();
            }
        } else {
            ToastHelper.showToast(activity, R.drawable.destructive__toast_icon, "Oops! Not connected to Internet!", activity.getResources().getColor(R.color.destructive_color));
        }
    }

    /**
     * Resets the DataHandler connection before a match. The old socket is closed and its listeners
     * removed, then a new connection is made and the join-reply and match-start handlers are
     * attached. Clearing listeners first keeps handlers from an earlier attempt from receiving
     * this attempt's events.
     */
    public final void createGameMatch() {
        DataHandler gameCreate = DataHandler.getInstance(activity.getApplication());
        gameCreate.closeSocket();
        gameCreate.removeListeners();
        Log.e("ludo test", "join game start");
        gameCreate.reconnectSocket();
        gameCreate.onJoinReply(new JoinDataHandler(this, gameCreate));
        gameCreate.onDmsMessage(new MatchStartHandler(this, gameCreate));
    }

    /**
     * Decides what happens after a pot is picked: join directly, show a plain confirmation, or
     * show a top-up sheet. Worked case: discounted price 50, pot bonus 10, user bonus 4, total
     * balance 30. winning_deposit is 26 and cash starts at 40. Cash becomes 46 because 6 of the
     * pot bonus goes unpaid, bonus stays 4, and the 20 shortfall goes to apConfirmation.
     */
    public final void processBalanceChanges() {
        /*Bonus and cash(deposit+winning) allocation*/
        bonus = 0;
        // The totalAmount and bonusAmount preferences must hold numbers or parseFloat throws. The
        // local bonus shadows the field until it is copied back.
        String totalAmount = AppHelper.getInstance().getStringPref("totalAmount");
        String bonusAmount = AppHelper.getInstance().getStringPref("bonusAmount");
        float bonus = Float.parseFloat(bonusAmount);

        float total = Float.parseFloat(AppHelper.getInstance().getStringPref("totalAmount"));

        cash = 0;

        if (bonus > 0) {
            // The non-bonus balance, which is all that cash can be drawn from.
            float winning_deposit = AppHelper.roundTo2Decimals(total - bonus);
            Float bonusPot = AppHelper.roundTo2Decimals(Float.parseFloat(pot.getBonus()));
            // Subtracting through decimal strings uses the values as written, so 50 minus 10.1
            // gives exactly 39.90. FLOOR then cuts the result to 2 decimals.
            cash = new BigDecimal(pot.getDiscountedAmount().toString()).subtract(new BigDecimal(String.valueOf(bonusPot))).setScale(2, RoundingMode.FLOOR)
                    .floatValue();
            if (bonusPot > bonus) {
                // the pot bonus not covered by the user's bonus is paid in cash
                cash = bonusPot - bonus + cash;
                cash = new BigDecimal(Float.toString(cash)).setScale(2, RoundingMode.FLOOR).floatValue();
            } else {
                bonus = bonusPot;
            } // bonus used = min(user bonus, pot bonus)

            this.bonus = bonus;
            // When cash exceeds the non-bonus balance, the difference must be topped up. A
            // shortfall under 1 is raised to 1, so 0.40 becomes a top-up of 1.
            if (cash > winning_deposit) {
                deficitAmount = cash - winning_deposit;

                if (deficitAmount < 1) {
                    deficitAmount = 1;
                } else {
                    deficitAmount = AppHelper.roundTo2Decimals(deficitAmount);
                }
                // isAutoJoinPot is unboxed in these conditions, so it must not be null. An
                // auto-joined tournament entry calls joinLudoStart here instead of showing the
                // top-up sheet.
                if (isAutoJoinPot && isTournament) {
                    // With showAnimation, the success sheet shows for 800 ms before joinLudoStart
                    // runs, and joinLudoStart dismisses the sheet.
                    if (showAnimation) {
                        setShowSuccess();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                joinLudoStart();
                            }
                        }, 800);
                    } else {
                        joinLudoStart();
                    }
                } else {
                    apConfirmation("" + deficitAmount, isTournament, true);
                }
            } else {
                // The non-bonus balance covers cash: a manual join gets a confirmation without a
                // top-up amount, and an automatic join proceeds as in the branch above.
                if (!isAutoJoinPot) {
                    apConfirmation("", isTournament, false);
                } else {
                    if (showAnimation) {
                        setShowSuccess();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                joinLudoStart();
                            }
                        }, 800);
                    } else {
                        joinLudoStart();
                    }
                }
            }
        } else {
            // Without bonus the whole discounted price is cash. A total of 30 against a price of
            // 50 asks for 20; a total of 49.5 asks for 0.5, raised to 1.
            cash = Float.parseFloat(pot.getDiscountedAmount());
            if (Float.parseFloat(totalAmount) < Float.parseFloat(pot.getDiscountedAmount()) && !isAutoJoinPot) {
                float reqamount = Float.parseFloat(pot.getDiscountedAmount()) - Float.parseFloat(totalAmount);
                apConfirmation("" + ((reqamount < 1) ? 1 : AppHelper.roundTo2Decimals(reqamount)), isTournament, true);

            } else {
                if (!isAutoJoinPot) {
                    apConfirmation("", isTournament, false);
                } else {
                    if (showAnimation) {
                        setShowSuccess();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                joinLudoStart();
                            }
                        }, 800);
                    } else {
                        joinLudoStart();
                    }
                }
            }
        }

    }

    /**
     * Builds and shows the confirmation sheet. The flags pick the layout, the sheet sizing, and
     * whether the top-up and GST rows appear. amount must be numeric when showTopupAmount and GST
     * are both on. The method also recomputes the bonus and cash fields that a later join reads.
     */
    public final void apConfirmation(String amount, boolean isTournament, boolean showTopupAmount) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        // The locals bonus and cash hold the stored balances and shadow the fields. depositTotal
        // adds every non-bonus balance: deposit, winnings, cashback and commission.
        String botamount = AppHelper.getInstance().getStringPref("bonusAmount");
        float bonus = Float.parseFloat(botamount);
        float cash = Float.parseFloat(AppHelper.getInstance().getStringPref("totalAmount"));
        float deposit = Float.parseFloat(AppHelper.getInstance().getStringPref("depositAmount"));
        float winning = Float.parseFloat(AppHelper.getInstance().getStringPref("winnigamount"));
        float cashback = Float.parseFloat(AppHelper.getInstance().getStringPref("cashbackAmount"));
        float commission = Float.parseFloat(AppHelper.getInstance().getStringPref("commissionCashBack"));
        double depositTotal = commission + (cashback + (winning + deposit));
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View paymentType;
        // Tournaments and regular pots inflate separate layouts, so each must define every view id
        // looked up below.
        if (isTournament) {
            paymentType = inflater.inflate(R.layout.dialog_tourn_pot_confirmation, null, false);
        } else {
            paymentType = inflater.inflate(R.layout.dialog_pot_confirmation, null, false);
        }
        dialog.setContentView(paymentType);

        ConstraintLayout rootView = paymentType.findViewById(R.id.root_const);
        ConstraintLayout lyt_pay_selection = paymentType.findViewById(R.id.cons_payselection);
        ConstraintLayout cons_gst_info = paymentType.findViewById(R.id.cons_gst_info);
        RelativeLayout rl_gst_winning = paymentType.findViewById(R.id.rl_gst_cashback);
        RelativeLayout rl_available = paymentType.findViewById(R.id.rl_available);
        LinearLayout addLayout = paymentType.findViewById(R.id.lnr_add_amount);
        EditText edt_amount = paymentType.findViewById(R.id.edt_amount);
        TextView txt_bear = paymentType.findViewById(R.id.txt_bear);
        TextView txt_total_dep = paymentType.findViewById(R.id.txt_total_dep);
        TextView txt_bal_av = paymentType.findViewById(R.id.txt_bal_av);
        TextView txt_add_am = paymentType.findViewById(R.id.txt_add_am);
        TextView txt_grand_total = paymentType.findViewById(R.id.txt_grand_total);
        TextView txt_deposit_available = paymentType.findViewById(R.id.txt_deposit_available);
        TextView txt_total_bonus = paymentType.findViewById(R.id.txt_total_bonus);
        ImageView upi_kyc_complete_iv = paymentType.findViewById(R.id.upi_kyc_complete_iv);
        ImageView imps_kyc_completed_iv = paymentType.findViewById(R.id.imps_kyc_completed_iv);
        TextView txt_sub_total = paymentType.findViewById(R.id.txt_sub_total);
        TextView txt_gst = paymentType.findViewById(R.id.txt_gst);
        TextView txt_amount_payable = paymentType.findViewById(R.id.txt_amount_payable);
        TextView txt_gst_bonus = paymentType.findViewById(R.id.txt_gst_bonus);
        TextView txt_gst_discount_h = paymentType.findViewById(R.id.txt_gst_discount_h);
        TextView txt_gst_discount_c = paymentType.findViewById(R.id.txt_gst_discount_c);
        TextView txt_gst_discount = paymentType.findViewById(R.id.txt_gst_discount);
        TextView txt_gst_header = paymentType.findViewById(R.id.txt_gst_h);
        TextView txt_pay_header = paymentType.findViewById(R.id.txt_pay_h);
        ConstraintLayout layout_bottom = paymentType.findViewById(R.id.layout_bottom);
        NestedScrollView nestedScrollView = paymentType.findViewById(R.id.nested);
        RelativeLayout upilayout = paymentType.findViewById(R.id.rl_upi);
        RelativeLayout razorpayConfirmLayout = paymentType.findViewById(R.id.rl_other);
        RadioButton radio_upi = paymentType.findViewById(R.id.radio_upi);
        RadioButton radio_other = paymentType.findViewById(R.id.radio);
        TextView txt_total_bal = paymentType.findViewById(R.id.txt_total_bal);
        TextView txt_bonus_available = paymentType.findViewById(R.id.txt_bonus_available);

        Button btn_cancel = paymentType.findViewById(R.id.btn_cancel);
        Button btn_confirm = paymentType.findViewById(R.id.btn_confirm);

        // The top-up sheet is made tall and can collapse or hide; state 4 is
        // BottomSheetBehavior.STATE_COLLAPSED.
        if (showTopupAmount) {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ConstraintLayout.LayoutParams layParam = (ConstraintLayout.LayoutParams) layout_bottom.getLayoutParams();

            BottomSheetBehavior.from(bottomSheet).setState(4);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            int height = 0;
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            height = displayMetrics.heightPixels;
            // sheet takes 90% of the screen, peeking at a part of it
            int maxHeight = (height * 90) / 100;
            layoutParams.height = (int) maxHeight;
            // On a 2000 px screen, maxHeight is 1800 and the peek height is 1384 (1800 / 1.3,
            // truncated).
            int peekHeight = (int) (maxHeight / 1.3);
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);

            BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);

            // The bottom bar is placed to end near the peek line. With a 200 px bar,
            // bottomAreaHeight is 380 and its top margin is 1384 - 380 = 1004.
            int layoutDescHeight = layout_bottom.getHeight();
            int bottomAreaHeight = layoutDescHeight + 180;
            int topMargin = layParam.topMargin = peekHeight - bottomAreaHeight;
            layout_bottom.setLayoutParams(layParam);
            ConstraintLayout.LayoutParams nestLayoutParam = (ConstraintLayout.LayoutParams) nestedScrollView.getLayoutParams();
            // The divide and the multiply cancel, so the scroll view's bottom margin is
            // layoutDescHeight + 120 (320 for a 200 px bar), which keeps its content clear of the
            // bottom bar.
            float toMargin = (layoutDescHeight + 120) / (float) bottomAreaHeight * (float) bottomAreaHeight;
            nestLayoutParam.bottomMargin = (int) toMargin;
            nestedScrollView.setLayoutParams(nestLayoutParam);

            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // The callback receives the params and sizes computed here, so it starts from the same
            // margins as the first layout.
            SheetMarginCallback callback = new SheetMarginCallback(layParam, maxHeight, bottomAreaHeight, topMargin, layout_bottom);
            behavior.addBottomSheetCallback(callback);
        } else {
            // Without a top-up, the parts are chained vertically. In ConstraintSet, 3 is TOP, 4 is
            // BOTTOM and 0 is the parent. The scroll view sits under pot_type, and the bottom bar
            // sits under the scroll view and against the parent bottom.
            ConstraintSet bracket = new ConstraintSet();
            bracket.clone(rootView);
            bracket.connect(R.id.nested, 3, R.id.pot_type, 4);
            bracket.connect(R.id.layout_bottom, 3, R.id.nested, 4);
            if (bracket.getConstraint(R.id.nested) != null) {
                ConstraintSet.Constraint c = bracket.getConstraint(R.id.nested);
                if (c != null) {
                    // -1 is ConstraintSet.UNSET. Clearing the scroll view's bottom links lets it
                    // size to its content instead of stretching down to the bottom bar.
                    c.layout.bottomToTop = -1;
                    c.layout.bottomToBottom = -1;
                    c.layout.bottomMargin = 0;
                    c.layout.goneBottomMargin = Integer.MIN_VALUE;
                }
            }
            bracket.connect(R.id.layout_bottom, 4, 0, 4);
            bracket.applyTo(rootView);
            // applyTo has already written the constraints into the children's layout params, and
            // requestLayout then lays them out again.
            rootView.setConstraintSet(null);
            rootView.requestLayout();

            ConstraintLayout.LayoutParams nestLayoutParam = (ConstraintLayout.LayoutParams) nestedScrollView.getLayoutParams();
            nestLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            nestedScrollView.setLayoutParams(nestLayoutParam);
        }

        // The first two rows show raw stored balances. txt_total_dep and txt_total_bonus read the
        // cash and bonus fields before the recomputation below, so they show what
        // processBalanceChanges left.
        txt_bonus_available.setText(activity.getResources().getString(R.string.Rs) + bonus);
        txt_total_bal.setText(activity.getResources().getString(R.string.Rs) + (cash));
        txt_total_dep.setText(activity.getResources().getString(R.string.Rs) + (this.cash));
        txt_grand_total.setText(activity.getResources().getString(R.string.Rs) + pot.getDiscountedAmount());
        StringBuilder depositBuilder = new StringBuilder().append(activity.getResources().getString(R.string.Rs));
        float availableDeposit = 0;
        try {
            // This rounds to 2 decimals by a format-and-parse round trip. Locale.US keeps the
            // decimal point, so the parse also works where the device uses a decimal comma.
            availableDeposit = Float.valueOf(String.format(Locale.US, "%.2f", Double.valueOf(depositTotal)));
        } catch (NumberFormatException e) {
        }
        // If the format-and-parse throws NumberFormatException, availableDeposit stays 0.
        txt_deposit_available.setText(depositBuilder.append(availableDeposit).toString());

        StringBuilder builder = new StringBuilder("\u20b9");
        float toformat = this.bonus;
        // Whole amounts show with no decimals and others with two, so 10.0 shows as 10 and 2.5 as
        // 2.50. DecimalFormat groups by the last interval in the pattern, so 1234.5 shows as
        // 1,234.50.
        boolean isDecimalNotRequire = Math.round(toformat) == toformat;
        DecimalFormat decimalFormat;
        if (isDecimalNotRequire) {
            decimalFormat = new DecimalFormat("##,##,##0");
        } else {
            decimalFormat = new DecimalFormat("##,##,##0.00");
        }
        String formatDecimalVersion = decimalFormat.format(toformat);
        builder.append(formatDecimalVersion);
        txt_total_bonus.setText(String.format(builder.toString()));

        dialog.setOnShowListener(new BottomSheetShowListener(this, 1));

        ArrayList<UPIApplicationInfo> applicationList = new ArrayList<UPIApplicationInfo>();
        Uri uri = Uri.parse(String.format("%s://%s", "upi", "pay"));
        Intent upi_intent = new Intent();
        upi_intent.setData(uri);
        List<ResolveInfo> resolveInfoList = this.activity.getApplication().getPackageManager().queryIntentActivities(upi_intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfoList != null) {
            for (ResolveInfo resolveInfo : resolveInfoList) {
                UPIApplicationInfo upiApplicationInfo = new UPIApplicationInfo();
                upiApplicationInfo.setPackageName(resolveInfo.activityInfo.packageName);
                try {
                    ApplicationInfo currentapplicationInfo = activity.getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
                    upiApplicationInfo.setApplicationNam(activity.getPackageManager().getApplicationLabel(currentapplicationInfo).toString());
                } catch (PackageManager.NameNotFoundException e)
                {
                }

                applicationList.add(upiApplicationInfo);
            }
        }

        applicationList.size();
        // The split is recomputed as in processBalanceChanges, except that private pots never use
        // bonus and the unpaid bonus is added back without flooring. Price 50 with pot bonus 10
        // and user bonus 4 gives cash 46 and bonus 4; a user bonus of 12 gives cash 40 and bonus
        // 10.
        this.bonus = 0;
        this.cash = 0;
        if (bonus > 0 && !pot.getPrivate()) {
            this.bonus = AppHelper.roundTo2Decimals(Float.parseFloat(pot.getBonus()));
            this.cash = new BigDecimal(pot.getDiscountedAmount().toString()).subtract(new BigDecimal(String.valueOf(this.bonus))).setScale(2, RoundingMode.FLOOR)
                    .floatValue();
            if (bonus < this.bonus) {
                this.cash = new BigDecimal(Float.toString(this.bonus)).subtract(new BigDecimal(Float.toString(bonus))).add(new BigDecimal(Float.toString(this.cash))).floatValue();
                this.bonus = bonus;
            }
        } else {
            this.cash = Float.parseFloat(pot.getDiscountedAmount());
        }


        if (upi_mode == 2) {
            upilayout.setVisibility(View.GONE);
            razorpayConfirmLayout.setVisibility(View.GONE);
            txt_pay_header.setVisibility(View.GONE);
        } else if (upi_mode == 1) {
            upilayout.setVisibility(View.VISIBLE);
            razorpayConfirmLayout.setVisibility(View.VISIBLE);
            txt_pay_header.setVisibility(View.VISIBLE);
        }

        // The deposit balance and the top-up flag are passed by value, so later changes to them in
        // this method do not reach the handler.
        btn_confirm.setOnClickListener(new ConfirmClickListener(this, btn_confirm, showTopupAmount, radio_upi, dialog, isTournament, deposit));
        String payableAmount = amount;

        if (showTopupAmount) {
            addLayout.setVisibility(View.VISIBLE);
            lyt_pay_selection.setVisibility(View.GONE);
            rl_available.setVisibility(View.VISIBLE);
            // GST is charged on the top-up. With amount "20" and gst 18, gstAmount is 3.60 and the
            // payable total is 23.60. With gstType 2 and gstPercentBear 50, 1.80 is taken off,
            // leaving 21.8.
            if (isGstEnable) {
                cons_gst_info.setVisibility(View.VISIBLE);
                if (gstType != 2) {
                    rl_gst_winning.setVisibility(View.VISIBLE);
                    txt_gst_discount_h.setVisibility(View.GONE);
                    txt_gst_discount_c.setVisibility(View.GONE);
                    txt_gst_discount.setVisibility(View.GONE);
                } else {
                    txt_gst_header.setText("GST");
                    txt_gst_discount_h.setVisibility(View.VISIBLE);
                    txt_gst_discount_c.setVisibility(View.VISIBLE);
                    txt_gst_discount.setVisibility(View.VISIBLE);
                    txt_gst_discount_c.setText("Your" + " " + gstPercentBear + "% " + "GST bared by us.");
                    txt_bear.setText("" + gstPercentBear + "% GST bared by us.");
                }
                // new BigDecimal throws NumberFormatException on a non-numeric string such as "",
                // so this path needs the numeric top-up figure.
                BigDecimal amountToPay = new BigDecimal(amount);
                BigDecimal gstPercentage = new BigDecimal(gst);
                BigDecimal value100 = new BigDecimal("100");
                gstAmount = amountToPay.multiply((gstPercentage.divide(value100))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
                rawAmountStr = amount;
                // Both the GST and the total are rounded to 2 decimals with HALF_EVEN.
                payableAmount = String.valueOf(new BigDecimal(amount).add(BigDecimal.valueOf(gstAmount)).setScale(2, RoundingMode.HALF_EVEN));
                if (gstType == 2) {
                    gstDiscountAmount = (new BigDecimal(gstAmount).multiply((new BigDecimal(gstPercentBear).divide(value100))).setScale(2, RoundingMode.HALF_EVEN).floatValue());
                    txt_gst_discount.setText("-" + cons_gst_info.getResources().getString(R.string.Rs) + gstDiscountAmount);
                    // This result passes through floatValue, so trailing zeros drop, and 21.80 is
                    // shown as 21.8.
                    payableAmount = String.valueOf((new BigDecimal(payableAmount).subtract(new BigDecimal(gstDiscountAmount))).setScale(2, RoundingMode.HALF_EVEN).floatValue());
                }
                txt_amount_payable.setText((activity.getResources().getString(R.string.Rs) + payableAmount).toString());
                // The raw top-up without GST fills the amount field, the add-amount row and the
                // subtotal; only txt_amount_payable shows the GST-adjusted figure.
                edt_amount.setText((activity.getResources().getString(R.string.Rs) + rawAmountStr).toString());
                txt_add_am.setText((activity.getResources().getString(R.string.Rs) + rawAmountStr).toString());
                txt_sub_total.setText((activity.getResources().getString(R.string.Rs) + rawAmountStr).toString());
                txt_gst.setText((activity.getResources().getString(R.string.Rs) + gstAmount).toString());
                AppHelpers.appendFloatTo(new StringBuilder().append(activity.getResources().getString(R.string.Rs)), gstAmount, txt_gst_bonus);

            } else
            {
                edt_amount.setText((activity.getResources().getString(R.string.Rs) + amount).toString());
                txt_add_am.setText((activity.getResources().getString(R.string.Rs) + amount).toString());
            }
            // this.payableAmount is set only in the top-up branch, so a plain confirmation leaves
            // its earlier value in place.
            this.payableAmount = payableAmount;
            txt_bal_av.setText((activity.getResources().getString(R.string.Rs) + pot.getDiscountedAmount()).toString());
            btn_confirm.setText("Add Shortfall Amount");
            // A tap on the UPI row passes index 0 to RadioSwapListener, and a tap on the other row
            // passes index 1.
            upilayout.setOnClickListener(new RadioSwapListener(radio_upi, radio_other, 0));
            razorpayConfirmLayout.setOnClickListener(new RadioSwapListener(radio_upi, radio_other, 1));
        } else {
            // A plain confirmation hides the top-up, payment-choice and balance rows.
            addLayout.setVisibility(View.GONE);
            lyt_pay_selection.setVisibility(View.GONE);
            rl_available.setVisibility(View.GONE);
        }

        btn_cancel.setOnClickListener(new DialogClickHandler(dialog, 3));
        dialog.show();
    }

    /**
     * Shows a non-cancelable sheet with the join-success animation. processBalanceChanges shows it
     * for 800 ms before joinLudoStart closes it.
     */
    public final void setShowSuccess() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        View paymentType = inflater.inflate(R.layout.joined_success_bottom_sheet, null, false);
        dialog.setCancelable(false);
        wt_anim = paymentType.findViewById(R.id.wt_anim);
        lyt_success = paymentType.findViewById(R.id.lnr_success);

        dialog.setContentView(paymentType);
        // The sheet is shown and stored only while the activity is not finishing; otherwise
        // successDialog keeps its earlier value.
        if (!activity.isFinishing()) {
            successDialog = dialog;
            dialog.show();
        }
    }

    /**
     * Shortfall that processBalanceChanges passes to the top-up sheet; when set, it is never below
     * 1.
     */
    public float deficitAmount;

    public boolean dialogShown = true;
    public final boolean skipAnimation;
}
