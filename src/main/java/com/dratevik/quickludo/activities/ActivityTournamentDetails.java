/*
 * Shows one tournament passed in the "tournData" intent extra. onCreate fills the time range,
 * walkthrough overlay and reminder switch, wires the buttons, and observes the tournament detail
 * request through TournamentDetailsObserver. updateTournamentStatus picks panels, button text,
 * colours and countdown from the tournament's status, game mode and joined flag, and calls
 * setupColorSelection whenever the colour panel is used. setupColorSelection inflates four colour
 * tiles, chains them horizontally in a ConstraintSet and preselects the first colour not in
 * blockedColors. The static instance field refers to the live activity from onCreate until
 * onDestroy, and showColorWalkthrough reads tiles that setupColorSelection must already have
 * built.
 */
package com.dratevik.quickludo.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ColorModel;
import com.dratevik.quickludo.model.TournDetailResponse;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.google.android.gms.internal.measurement.o5_2;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;

import app.adapters.BaseActivity;

import app.callbacks.TournamentClickListener;
import app.callbacks.TournamentClickListener2;
import app.callbacks.TournamentDetailsClickListener;
import app.callbacks.TournamentDetailsClickListener2;
import app.callbacks.TournamentDetailsClickListener3;
import app.callbacks.TournamentReminderListener;
import app.callbacks.TournamentDetailsObserver;
import app.callbacks.RemainingTimeCountdown;
import app.callbacks.TimelineBottomSheetClickListener;

import app.adapter.PrizeAdapter;

import app.ui.AppHelper;
import app.ui.DialogController;
import app.ui.binding.ActivityTournamentDetailsBinding;

import viewmodel.AppViewModel;

import androidx.core.content.ContextCompat;

import network.AnimatorBuilder;

import repository.ApiRepository;
import app.network.callback.DashboardCallback;

import androidx.constraintlayout.widget.ConstraintSet;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@SuppressLint("SetTextI18n")
public class ActivityTournamentDetails extends BaseActivity {

    /**
     * Inflated colour tiles in RED, YELLOW, BLUE, GREEN order, matched by index to colorModels;
     * setupColorSelection appends to both lists.
     */
    public final ArrayList<View> colorViews = new ArrayList<>();
    public final ArrayList<ColorModel> colorModels = new ArrayList<>();
    /**
     * Generated ids of the tiles in the order they were added to the container; the horizontal
     * chain is built from this list.
     */
    public final ArrayList<Integer> selectedViewIds = new ArrayList<>();
    public ActivityTournamentDetailsBinding binding;
    public AppViewModel viewModel;
    public PrizeAdapter adapter;
    public TournamentListResponse.PotData tournament;
    public TournDetailResponse tournamentDetail;
    public String tournamentId;
    /**
     * Code of the preselected colour, set only when setupColorSelection finds a colour missing
     * from blockedColors; otherwise it keeps its previous value, 0 at first.
     */
    public int selectedColorCode;
    public String colorLabel;
    /**
     * Lower-case colour names checked against the tile names; while this is null, no tile is
     * preselected.
     */
    public String[] blockedColors;

    /**
     * Uses hour-of-12 with an AM/PM marker, so an input hour of 14 comes out as 02 and PM. Text
     * that doesn't match the input pattern is printed and gives an empty string instead of an
     * exception.
     */
    public static String formatDate(String inputDate) {
        String formattedDate = "";

        // Define the input date format
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        // Define the output date format
        DateFormat outputFormat = new SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH);

        try {
            // Parse the input date string into a Date object
            Date date = inputFormat.parse(inputDate);
            // Format the Date object into the desired date and time format
            formattedDate = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    /**
     * Set in onCreate and reset to null in onDestroy, so it is null once the screen is destroyed.
     */
    public static ActivityTournamentDetails instance;

    /**
     * The three walkthrough keys are saved after the default back handling, so the overlay gated
     * on "isshowWalkThrough_home_tourn" in onCreate does not appear again after leaving by back.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_tourn", true);
        AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_details", true);
        AppHelper.getInstance().saveBoolean("isshowWalkThrough_viewstanding", true);


    }

    /**
     * Needs a serializable "tournData" extra. Every later step dereferences tournament, and a
     * missing extra throws at the first game-mode check.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tournament_details);
        viewModel = (AppViewModel) new ViewModelProvider(this).get(AppViewModel.class);
        instance = this;
        tournament = (TournamentListResponse.PotData) getIntent().getSerializableExtra("tournData");
        Log.d("shGDJs",new Gson().toJson(tournament));


        ApiRepository repository = viewModel.repository;
        ((ApiInterface) repository.apiService).getDashboardData(ApiRepository.token, ApiRepository.userId).enqueue(new DashboardCallback(repository, 0));

        // On the first visit the overlay is shown and the flag is saved at once, so later visits
        // hide it.
        if (!AppHelper.getInstance().getBooleanPref("isshowWalkThrough_home_tourn")) {
            AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_tourn", true);
            binding.layoutWalkthrough.setVisibility(View.VISIBLE);

        } else {
            binding.layoutWalkthrough.setVisibility(View.GONE);

        }
        // Game mode 6 has no match-rules panel. The same mode shows the blast info panel below and
        // always gets the colour panel in updateTournamentStatus.
        if(tournament.getGameMode() == 6){
            binding.layoutMatchRules.setVisibility(View.GONE);
        }

        try {
            // Both times are first parsed with the shared AppHelper format; a time that doesn't
            // match is rethrown unchecked in the catch, which ends onCreate.
            Date startDate = AppHelper.getInstance().dateFormat.parse(tournament.getStartTime());
            Date endDate = AppHelper.getInstance().dateFormat.parse(tournament.getEndTime());

            // Mode 5 shows the full start date and time followed by only the end clock time,
            // because the first pattern already ends with " - ". Other modes format both ends
            // through formatDate, which gives empty text for a part it can't parse.
            if(tournament.getGameMode() == 5) {
                SimpleDateFormat dateformat = new SimpleDateFormat("dd MMM, yyyy, hh:mm a - ", Locale.ENGLISH);
                SimpleDateFormat dateformat2 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                binding.txtTournamentTime.setText(dateformat.format(startDate) + dateformat2.format(endDate));
            } else {
                binding.txtTournamentTime.setText(formatDate(tournament.getStartTime()) + " - " + formatDate(tournament.getEndTime()));
            }

            if (tournament.getGameMode() == 6) {
                binding.layoutBlastInfo.setVisibility(View.VISIBLE);
            } else {
                binding.layoutBlastInfo.setVisibility(View.GONE);
            }


        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        binding.imgBack.setOnClickListener(new TournamentDetailsClickListener3(this,0));

        // The switch shows a boolean preference keyed by the tournament id string.
        if (AppHelper.getInstance().getBooleanPref(tournament.getId().toString())) {
            binding.switchReminder.setChecked(true);
        } else {
            binding.switchReminder.setChecked(false);
        }

        binding.btnHowToPlay.setOnClickListener(new TournamentDetailsClickListener(this,0));
        binding.txtRules.setOnClickListener(new TournamentDetailsClickListener(this,1));
        // The checked state is set above before these listeners are attached, so the initial value
        // does not fire the checked-change listener.
        binding.switchReminder.setOnClickListener(new TournamentDetailsClickListener3(this,1));
        binding.switchReminder.setOnCheckedChangeListener(new TournamentReminderListener(this));
        binding.txtViewStanding.setOnClickListener(new TournamentDetailsClickListener(this,2));
        binding.btnShare.setOnClickListener(new TournamentDetailsClickListener(this,3));
        binding.btnPlay.setOnClickListener(new TournamentDetailsClickListener(this,4));
        // Details are requested by tournament id and delivered to TournamentDetailsObserver while
        // this activity's lifecycle is active.
        viewModel.getTournamentDetail(this, tournament.getId()).observe(this, new TournamentDetailsObserver(this));


        binding.txtTimeline.setOnClickListener(new TimelineBottomSheetClickListener(this));

        binding.imgPrizeInfo.setOnClickListener(new TournamentDetailsClickListener3(this,2));
        binding.imgBonusInfo.setOnClickListener(new TournamentDetailsClickListener3(this,3));

    }


    public final void setupColorSelection() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Model order fixes the tile order and the index checks below: index 1 is YELLOW, the tile
        // that gets black text.
        ColorModel colorModel = new ColorModel();
        colorModel.setColorName("RED");
        colorModel.setColorCode(R.color.red);
        colorModels.add(colorModel);

        ColorModel colorModel2 = new ColorModel();
        colorModel2.setColorName("YELLOW");
        colorModel2.setColorCode(R.color.yellow);
        colorModels.add(colorModel2);

        ColorModel colorModel3 = new ColorModel();
        colorModel3.setColorName("BLUE");
        colorModel3.setColorCode(R.color.blue);
        colorModels.add(colorModel3);

        ColorModel colorModel4 = new ColorModel();
        colorModel4.setColorName("GREEN");
        colorModel4.setColorCode(R.color.green);
        colorModels.add(colorModel4);


        for (int i = 0; i < 4; i++) {
            // Inflated with no parent, so the root layout params in the tile XML are not applied;
            // addView supplies default params later.
            View item = mInflater.inflate(R.layout.layout_color_selection, null, false);

            TextView txtBanner = item.findViewById(R.id.txt_color);
            TextView txtBanner2 = item.findViewById(R.id.txt_color_2);
            TextView txtEntrySelect = item.findViewById(R.id.txt_entr_select);
            RelativeLayout rl_selected = item.findViewById(R.id.rl_selected);
            txtBanner.setText(colorModels.get(i).getColorName());
            if (i == 1) {
                txtBanner2.setTextColor(getColor(R.color.black));

            }

            // The label shows the next attempt number; with joinTries 1 it reads "Entry 2".
            txtEntrySelect.setText("Entry " + (tournament.getJoinTries() + 1));
            txtBanner2.setText(colorModels.get(i).getColorName());
            // getCurrent() takes the drawable for the current state, and SRC_ATOP paints the
            // colour resource only over that drawable's opaque pixels.
            Drawable drawable = txtBanner.getBackground().getCurrent();
            drawable.setColorFilter(ContextCompat.getColor(this, colorModels.get(i).getColorCode()), PorterDuff.Mode.SRC_ATOP);
            drawable = txtBanner2.getBackground().getCurrent();
            drawable.setColorFilter(ContextCompat.getColor(this, colorModels.get(i).getColorCode()), PorterDuff.Mode.SRC_ATOP);


            txtEntrySelect.setOnClickListener(new TournamentClickListener(4));
            item.setOnClickListener(new TournamentClickListener2(this, i, txtBanner, rl_selected));
            // The ConstraintSet connections and the chain below address tiles by id, so each tile
            // needs a generated one.
            item.setId(View.generateViewId());
            colorViews.add(item);

        }

        // Old children and ids are removed first, so the container and selectedViewIds match the
        // tiles about to be added.
        binding.constraintColorSelection.removeAllViews();
        selectedViewIds.clear();

        for (int i = 0; i < colorViews.size(); i++) {
            TextView txtBanner = ((View) colorViews.get(i)).findViewById(R.id.txt_color);
            TextView txtBanner2 = ((View) colorViews.get(i)).findViewById(R.id.txt_color_2);
            TextView txtEntrySelect = ((View) colorViews.get(i)).findViewById(R.id.txt_entr_select);
            RelativeLayout rl_selected = ((View) colorViews.get(i)).findViewById(R.id.rl_selected);
            // Every tile starts unselected, with its banner shown and its selection overlay
            // hidden; the last loop in this method selects at most one.
            txtBanner.setVisibility(View.VISIBLE);
            rl_selected.setVisibility(View.GONE);
            txtEntrySelect.setText("Entry " + (tournament.getJoinTries() + 1));
            if (i == 1) {
                txtBanner.setTextColor(getResources().getColor(R.color.black));
            }


            binding.constraintColorSelection.addView(colorViews.get(i));
            selectedViewIds.add(((View) colorViews.get(i)).getId());
        }


        View prevView = null;
        // Cloning captures the container's current constraints, including the tiles just added,
        // and the connections below are layered on top of them.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.constraintColorSelection);

        // Sides: 1 = left, 2 = right, 3 = top, 4 = bottom
        for (View view : colorViews) {
            boolean isLastView = colorViews.indexOf(view) == colorViews.size() - 1;
            int viewId = view.getId();

            // A target id of 0 is the ConstraintSet parent. The first tile is pinned to the
            // parent's left, top and bottom; each later tile is pinned to the previous tile's
            // right and to the parent's top and bottom; the last tile is also pinned to the
            // parent's right.
            if (prevView == null) {
                set.connect(viewId, 1, 0, 1);
                set.connect(viewId, 3, 0, 3);
                set.connect(viewId, 4, 0, 4);
            } else {
                set.connect(viewId, 1, prevView.getId(), 2);
                set.connect(viewId, 3, 0, 3);
                set.connect(viewId, 4, 0, 4);
                if (isLastView) {
                    set.connect(viewId, 2, 0, 2);
                    set.connect(viewId, 3, 0, 3);
                    set.connect(viewId, 4, 0, 4);
                }
            }

            prevView = view;
        }
        int[] referencedIds = selectedViewIds.stream().mapToInt(Integer::intValue).toArray();
        // With the four tiles added above, this check passes; each chain link needs a previous id.
        if (referencedIds.length < 2) {
            throw new IllegalArgumentException("must have 2 or more widgets in a chain");
        }
        int chainFirst = referencedIds[0];

        // Chain the color views horizontally
        set.getConstraint(referencedIds[0]).layout.horizontalChainStyle = 1;

        // This rewrites the same sides as the loop above and adds the reverse links, right side to
        // next left side, so every neighbouring pair is joined in both directions. That two-way
        // link is what forms a chain.
        set.connect(chainFirst, 1, 0, 1, -1);
        for (int i = 1; i < referencedIds.length; i++) {
            int center = referencedIds[i];
            set.connect(center, 1, referencedIds[i - 1], 2, -1);
            set.connect(referencedIds[i - 1], 2, referencedIds[i], 1, -1);
        }
        set.connect(referencedIds[referencedIds.length - 1], 2, 0, 2, -1);

        // Animate the constraint changes
        androidx.transition.TransitionManager.beginDelayedTransition(binding.constraintColorSelection, null);

        // Apply the constraint set to the view
        ConstraintLayout containerLayout = binding.constraintColorSelection;
        set.applyTo(containerLayout);
        containerLayout.setConstraintSet(null);
        containerLayout.requestLayout();

        for (int i = 0; i < colorViews.size(); i++) {
            TextView txtBanner = ((View) colorViews.get(i)).findViewById(R.id.txt_color);
            TextView txtBanner2 = ((View) colorViews.get(i)).findViewById(R.id.txt_color_2);
            TextView txtEntrySelect = ((View) colorViews.get(i)).findViewById(R.id.txt_entr_select);
            RelativeLayout rl_selected = ((View) colorViews.get(i)).findViewById(R.id.rl_selected);
            // Preselects the first tile, in RED, YELLOW, BLUE, GREEN order, whose lower-cased name
            // is absent from blockedColors. With blockedColors {"red"}, index 0 is skipped; YELLOW
            // at index 1 loses its banner, shows its selection overlay and sets selectedColorCode
            // to 300003, and the loop stops. If every colour is blocked, or blockedColors is null,
            // nothing is selected.
            if (blockedColors != null && !Arrays.asList(blockedColors).contains(colorModels.get(i).getColorName().toLowerCase())) {
                txtBanner.setVisibility(View.GONE);
                rl_selected.setVisibility(View.VISIBLE);
                // Index to code: RED 300001, YELLOW 300003, BLUE 300004, GREEN 300002. The code
                // numbers do not run in tile order.
                if (i == 0) {
                    selectedColorCode = 300001;

                } else if (i == 1) {
                    selectedColorCode = 300003;

                } else if (i == 2) {
                    selectedColorCode = 300004;

                } else {
                    selectedColorCode = 300002;
                }

                // The break leaves at most one tile selected per call.
                break;

            }

        }


    }



    @Override
    public final void onDestroy() {
        // The static handle is reset before the framework teardown runs.
        instance = null;
        super.onDestroy();
    }

    /**
     * Renders in three passes: the compressed and bonus badges, then colour panel versus info
     * panel, then status 1 (upcoming), 2 (ongoing) or any other value (completed). The status pass
     * runs last, so its visibility changes override the panel pass.
     */
    public final void updateTournamentStatus() {
        if (tournament.getCompressed() == 2) {
            binding.layoutCompressed.setVisibility(View.VISIBLE);
        } else {
            binding.layoutCompressed.setVisibility(View.GONE);
        }

        // getBonus() is a string; a value that doesn't parse as an int throws
        // NumberFormatException and skips the rest of the method.
        if (Integer.parseInt(tournament.getBonus()) > 0) {
            binding.layoutBonus.setVisibility(View.VISIBLE);
            binding.txtBonus.setVisibility(View.VISIBLE);
            binding.txtBonus.setText(tournament.getBonus() + "");
        } else {
            binding.layoutBonus.setVisibility(View.GONE);
            binding.txtBonus.setVisibility(View.GONE);
        }


        // Joined players outside mode 6 pick a colour for their next entry. Mode 6 gets the colour
        // panel below whether joined or not, but its entry title and hint stay hidden by the else
        // branch.
        if (tournament.getGameMode() != 6 && tournament.isJoined()) {
            binding.layoutTournamentInfo.setVisibility(View.GONE);
            binding.layoutColorSelection.setVisibility(View.VISIBLE);
            binding.txtEntryTitle.setVisibility(View.VISIBLE);
            binding.txtEntryHint.setVisibility(View.VISIBLE);
            setupColorSelection();

        } else {
            binding.layoutTournamentInfo.setVisibility(View.VISIBLE);
            binding.layoutColorSelection.setVisibility(View.GONE);
            binding.txtEntryTitle.setVisibility(View.GONE);
            binding.txtEntryHint.setVisibility(View.GONE);

        }
        if (tournament.getGameMode() == 6) {

            binding.layoutTournamentInfo.setVisibility(View.GONE);
            binding.layoutColorSelection.setVisibility(View.VISIBLE);
            setupColorSelection();
        }


        if (tournament.getStatus() == 1) {
            binding.txtStatus.setText("Upcoming");
            Drawable drawable = binding.txtStatus.getBackground().getCurrent();
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.text_orange), PorterDuff.Mode.SRC_ATOP);

            // A joined player can't play before the start: the button is greyed and disabled, and
            // the colour panel set up above is hidden again.
            if (tournament.isJoined()) {
                binding.btnPlay.setVisibility(View.VISIBLE);
                binding.btnPlay.setText("Play Now");
                binding.btnPlay.setTextColor(getResources().getColor(R.color.grey_two));
                binding.btnPlay.setEnabled(false);

                binding.btnPlay.setBackgroundResource(R.drawable.background_grey_curved_with_small_radius);
                binding.txtEntryTitle.setVisibility(View.VISIBLE);
                binding.txtEntryHint.setVisibility(View.VISIBLE);
                binding.layoutTournamentInfo.setVisibility(View.VISIBLE);
                binding.layoutColorSelection.setVisibility(View.GONE);

            } else {
                binding.btnPlay.setVisibility(View.VISIBLE);

            }
            // Exceptions from startCountdown, such as an unparseable start time, are swallowed
            // here. If it throws, the timer text is left as is and the joined badge is not
            // updated, because that step comes after the call.
            try {
                {
                    // Set the date we're counting down to
                    String startTime = tournament.getStartTime();
                    startCountdown(startTime, binding.txtHours, binding.txtMinutes);
                    if (tournament.isJoined()) {
                        binding.layoutJoined.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutJoined.setVisibility(View.GONE);
                    }
                }


            } catch (Exception e) {
                //
            }
        } else if (tournament.getStatus() == 2) {
            // Ongoing: the play button is shown, and the countdown below runs to the end time
            // instead of the start.
            binding.btnPlay.setVisibility(View.VISIBLE);
            if (tournament.isJoined()) {
                binding.layoutJoined.setVisibility(View.VISIBLE);
            } else {
                binding.layoutJoined.setVisibility(View.GONE);

            }

            // The match-rules walkthrough opens only when o5_2.u returns false for the details
            // key; it highlights layoutMatchRules.
            if (!o5_2.u("isshowWalkThrough_home_details")) {
                DialogController dialogController = DialogController.create(this);
                dialogController.setLayout(R.layout.wt_tourn_first);
                TextView txtBody2 = dialogController.layoutView.findViewById(R.id.txt_second_info);
                txtBody2.setText(Html.fromHtml("Every <font color='#925AC4'>Tournament</font> consists of 4 matches you can play, out of which the <font color='#925AC4'>best score of 2 matches will be counted</font> for your leaderboard ranking. However, you can play all 4 matches to improve your score."));
                AnimatorBuilder animatorBuilder = dialogController.setTarget(binding.layoutMatchRules).build();
                animatorBuilder.setDialogClickListener(new TournamentDetailsClickListener2(this, dialogController, 0));
                animatorBuilder.setMainClickListener(new TournamentDetailsClickListener2(this, dialogController, 4)).show();

            }


            // "Played" marks that every allowed entry is used; the fee label below is then not
            // applied, and the button stays enabled so a tap shows the all-played toast.
            if (tournament.getMaxTries() == tournament.getJoinTries()) {
                binding.btnPlay.setText("Played");
            } else {
                binding.btnPlay.setText("Play Now");
            }

            // A full, non-incremental mode 6 tournament disables the button. Every other case
            // with entries left replaces the text with the entry fee.
            if (tournament.getGameMode() == 6 && Objects.equals(tournament.getNoOfUsers(), tournament.getJoinedUsers()) && !tournament.isIncremental()) {
                binding.btnPlay.setTextColor(getResources().getColor(R.color.grey_two));
                binding.btnPlay.setEnabled(false);
                binding.btnPlay.setBackgroundResource(R.drawable.background_grey_curved_with_small_radius);
            } else if (tournament.getMaxTries() != tournament.getJoinTries()) {
                // With maxTries 4 and joinTries 2, the text becomes "Pay Fee ₹" followed by the
                // base amount; at 4 and 4 the earlier "Played" stays.
                binding.btnPlay.setText("Pay Fee ₹" + tournament.getBaseAmount());
            }


            binding.txtStatus.setText("Ongoing");
            // For an ongoing tournament, the timer background and digits switch to the time-over
            // colours and the status badge turns green.
            Drawable drawable = binding.layoutTimer.getBackground().getCurrent();

            drawable.setColorFilter(ContextCompat.getColor(this, R.color.color_time_over), PorterDuff.Mode.SRC_ATOP);
            binding.txtHours.setTextColor(getResources().getColor(R.color.color_time_text_over));
            binding.txtMinutes.setTextColor(getResources().getColor(R.color.color_time_text_over));

            drawable = binding.txtStatus.getBackground().getCurrent();

            drawable.setColorFilter(ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_ATOP);

            // As in the upcoming branch, a countdown that fails to start is ignored.
            try {
                // Set the date we're counting down to
                String endTime = tournament.getEndTime();
                startCountdown(endTime, binding.txtHours, binding.txtMinutes);
            } catch (Exception e) {
                //
            }

            binding.txtStatus.setText("Ongoing");

        } else {

            // Any status other than 1 or 2 counts as completed: no play button and no joined
            // badge. The timer keeps its space but is invisible.
            binding.layoutJoined.setVisibility(View.GONE);
            binding.layoutJoined.setVisibility(View.GONE);
            binding.txtStatus.setText("Completed");
            binding.btnPlay.setVisibility(View.GONE);
            binding.layoutTimer.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Highlights layoutPrizeDistribution using the shared first walkthrough layout.
     * TournamentDetailsClickListener2 gets the controller with index 2 for the dialog click and 1
     * for the main click.
     */
    public final void showPrizeWalkthrough() {
        DialogController dialogController = DialogController.create(this);
        dialogController.setLayout(R.layout.wt_tourn_first);
        TextView txtBody2 = dialogController.layoutView.findViewById(R.id.txt_second_info);
        txtBody2.setText(Html.fromHtml("These are the <font color='#925AC4'>prize distribution</font> that the winners will get from the Tournament Prize Pool."));
        AnimatorBuilder animatorBuilder = dialogController.setTarget(binding.layoutPrizeDistribution).build();
        animatorBuilder.setDialogClickListener(new TournamentDetailsClickListener2(this, dialogController, 2));
        animatorBuilder.setMainClickListener(new TournamentDetailsClickListener2(this, dialogController, 1)).show();
    }


    /**
     * Needs setupColorSelection to have run first: it reads the first tile from colorViews, which
     * throws when the list is empty. The dialog opens with showDialog, not show.
     */
    public final void showColorWalkthrough() {
        DialogController dialogController = DialogController.create(this);
        dialogController.setLayout(R.layout.wt_tourn_details_third);

        TextView txtBody2 = dialogController.layoutView.findViewById(R.id.txt_second_info);
        txtBody2.setText(Html.fromHtml("Since every Tournament has maximum 4 entries, you can <font color='#925AC4'>select your color for each entry</font> before the match starts. Once a color is used in a match it cannot be re-used in another match of that tournament."));


        LottieAnimationView animationView = dialogController.layoutView.findViewById(R.id.animationView);
        RelativeLayout rl_selected = ((View) colorViews.get(0)).findViewById(R.id.rl_selected);


        int[] locationOnScreen = new int[2];

        rl_selected.getLocationOnScreen(locationOnScreen);

        int x = locationOnScreen[0];
        int y = locationOnScreen[1];

        // getLocationOnScreen counts from the top of the display, including the status bar, so
        // that bar's height is subtracted to place the animation over the first tile's selection
        // overlay.
        animationView.setY(y - AppHelper.getInstance().getStatusBarHeight(this));
        animationView.setX(x);

        AnimatorBuilder animatorBuilder = dialogController.setTarget(binding.layoutColorSelection).build();
        animatorBuilder.setDialogClickListener(new TournamentDetailsClickListener2(this, dialogController, 3));
        animatorBuilder.showDialog();
    }

    /**
     * Converts an absolute time in the AppHelper format into milliseconds left from now and starts
     * RemainingTimeCountdown on the given views. A time two hours ahead gives 7,200,000 ms; a past
     * time gives a negative value that is passed on unchanged. An unparseable time is rethrown
     * unchecked, and both callers in updateTournamentStatus catch it.
     */
    public final void startCountdown(String time, TextView txtHours, TextView text_view_minutes) {
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(AppHelper.getInstance().dateFormat.parse(time));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        long endTime = calendar.getTimeInMillis();
        long currentTime = Calendar.getInstance().getTimeInMillis();
        long remainingTime = endTime - currentTime;

        new RemainingTimeCountdown(this, remainingTime, txtHours, text_view_minutes, 1).start();

    }






}
