/*
 * Binds a list of tournament pots into rows showing prices, fill progress, entry counts and a live
 * countdown. Each bind cancels any timer its holder still owns, then starts one counting to the
 * start time for status 1 or the end time for status 2. timedHolders records holders whose timer
 * was started, so recycling and detaching can cancel them. Ids are positions, declared stable in
 * the constructor. TournamentItemClickListener receives code 0 for the card and 1 for the joined
 * button, and the timer area opens the leaderboard sheet through PotClickListener2.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.google.android.gms.internal.measurement.o5_2;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import app.callbacks.RemainingTimeCountdown;
import app.ui.AppHelper;
import app.ui.binding.ContestDetailBindingBase;
import androidx.core.content.ContextCompat;

public final class TournamentPotAdapter extends RecyclerView.Adapter{

    /**
     * Supplies resources and colours here, and the fragment manager in PotClickListener2.
     */
    public final Activity activity;
    /**
     * Untyped list whose elements are cast to PotData when bound.
     */
    public final ArrayList pots;

    public String cachedStartTime,cachedEndTime;

    /**
     * Holders whose timer was started, kept so onDetachedFromRecyclerView can cancel each one; as
     * a set, it stores a holder once even if its timer is started repeatedly.
     */
    private final Set<TournamentPotHolder> timedHolders = new HashSet<>();

    public TournamentPotAdapter(Activity activity, ArrayList pots) {
        this.activity = activity;
        this.pots = pots;
        LayoutInflater.from(activity);
        // Declares stable ids; getItemId supplies the position as the id.
        setHasStableIds(true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContestDetailBindingBase binding = (ContestDetailBindingBase) o5_2.d(parent, R.layout.adapter_tourn_pots, parent);
        TournamentPotHolder viewHolder = new TournamentPotHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return pots.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        TournamentPotHolder holder = (TournamentPotHolder) holder0;
        final TournamentListResponse.PotData pot = (TournamentListResponse.PotData) pots.get(position);
        holder.binding.prgPot.setProgress(1);
        ContestDetailBindingBase binding = holder.binding;
        ProgressBar progressBar = binding.prgPot;
        TextView filledTextView = binding.txtprize;
        TextView amount = binding.txtTimer;
        progressBar.setProgress(0);


        try {
            // A reused holder may still run the previous pot's timer, and cancelling it first
            // stops it writing into this row.
            if (holder.timer != null) holder.timer.cancel();

            amount.setText("₹" + pot.getBaseAmount());
            binding.txtTime2.setText("₹"+AppHelper.getInstance().formatAmount(pot.getPoolPrize()));
            binding.txtTime1.setText("₹"+AppHelper.getInstance().formatAmount(pot.getFirstPrize()));

            filledTextView.setText(pot.getJoinedUsers()+" of "+pot.getNoOfUsers()+" filled");
            // The zero check avoids dividing by zero. For example 30 joined of 50 gives 60
            // percent, and 0 seats leaves the bar at 0.
            if (pot.getNoOfUsers()!=0) {
                float fill = (Float.parseFloat(pot.getJoinedUsers().toString())/Float.parseFloat(pot.getNoOfUsers().toString()))*100;
                progressBar.setProgress((int)(fill));
            }

            // The winner count goes through formatAmount as text and is then suffixed, giving for
            // example 10 Winners.
            String winNoOfWinners = AppHelper.getInstance().formatAmount(String.valueOf(pot.getNoOfWinners()))+
                    " Winners";
            binding.txtEntries.setText(winNoOfWinners);

            // With no tries yet the row shows the limit, such as Max 3 Entries; after one try it
            // shows Entries 1/3.
            if (pot.getJoinTries()==0) {
                binding.txtViewall.setText("Max "+pot.getMaxTries()+" Entries");
            }
            else {
                binding.txtViewall.setText("Entries "+ pot.getJoinTries()+"/"+pot.getMaxTries());
            }

            if (pot.getCompressed() == 2) {
                binding.imgSolo.setVisibility(View.VISIBLE);
            } else binding.imgSolo.setVisibility(View.GONE);

            // Bonus and discount arrive as strings and are parsed here. A bonus above 0 shows the
            // guarantee icon and bonus text; 0 or below hides both.
            if (Integer.parseInt(pot.getBonus())>0) {
                binding.imgGaurantee.setVisibility(View.VISIBLE);
                binding.potHeading.setVisibility(View.VISIBLE);
                binding.potHeading.setText(""+pot.getBonus());
            }
            else {
                binding.imgGaurantee.setVisibility(View.GONE);
                binding.potHeading.setVisibility(View.GONE);
            }

            // With a discount, the plain price view is hidden and the base price appears struck
            // through beside the discounted value; the flag is ORed into the existing paint flags
            // so they stay set.
            if (Integer.parseInt(pot.getDiscount())>0) {
                binding.txtTimer.setVisibility(View.GONE);
                binding.txtStarts.setVisibility(View.VISIBLE);
                binding.pusdcMask.setVisibility(View.VISIBLE);

                binding.txtStarts.setText("₹"+pot.getBaseAmount());
                binding.pusdcMask.setText("₹"+pot.getDiscount());

                binding.txtStarts.setPaintFlags(binding.txtStarts.getPaintFlags() | 16);

            }
            else {
                binding.txtTimer.setVisibility(View.VISIBLE);
                binding.txtStarts.setVisibility(View.GONE);
                binding.pusdcMask.setVisibility(View.GONE);
            }


            // Runs after the discount block, so when reached it overrides that block for a game
            // mode 6 ad pot and puts FREE* in the price spot.
            if(pot.getGameMode() == 6 && pot.isAdmob()) {
                binding.txtTimer.setVisibility(View.GONE);
                binding.txtStarts.setVisibility(View.GONE);
                binding.pusdcMask.setVisibility(View.VISIBLE);
                binding.pusdcMask.setText("FREE*");
            }

        } catch (Exception e) {
            // Malformed pot values leave the remaining fields as they are.
        }

        // Objects.equals compares the boxed counts by value. A row counts as full when joined
        // equals or exceeds seats, for example 50 of 50 or 51 of 50.
        if (Objects.equals(pot.getNoOfUsers(), pot.getJoinedUsers()) || pot.getJoinedUsers()>pot.getNoOfUsers()) {

            // Mode 6 incremental pots are not shown as full: the bar stops at 90 and the text
            // reads, for example, 51 / Unlimited.
            if (pot.getGameMode() == 6 && pot.isIncremental()) {
                progressBar.setProgress(90);
                filledTextView.setText(pot.getJoinedUsers()+" / Unlimited");
            }
            else {
                progressBar.setProgress(100);
                filledTextView.setText("Full "+pot.getJoinedUsers()+" of " + pot.getNoOfUsers());
                // A full pot hides the joined button and shows the prize area and green bar, but
                // the status block below shows the button again for a joined pot with status 1 or
                // 2.
                holder.binding.btnJoined.setVisibility(View.GONE);
                holder.binding.lnrPrize.setVisibility(View.VISIBLE);
                progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_progress_green)));
            }
        }

        // Status 1 counts down to the start time using the timer colours, and status 2 counts to
        // the end time; for any other status no new timer is started.
        if (pot.getStatus() == 1) {
            if(pot.isJoined()){
                binding.btnJoined.setVisibility(View.VISIBLE);
                binding.lnrPrize.setVisibility(View.GONE);
            }
            else{
                binding.btnJoined.setVisibility(View.GONE);
                binding.lnrPrize.setVisibility(View.VISIBLE);
            }

            binding.txtPrizeTh.setText("Starts in");
            binding.lnrFee.setBackground(activity.getResources().getDrawable(R.drawable.timer_bg));
            binding.txtFirstPrizeTh.setTextColor(activity.getResources().getColor(R.color.color_time_text));
            binding.txtFee.setTextColor(activity.getResources().getColor(R.color.color_time_text));


            if (holder.timer != null) {
                holder.timer.cancel();
            }

            startCountdown(holder, pot.getStartTime(),binding.txtFirstPrizeTh,binding.txtFee);

        } else if (pot.getStatus() == 2) {

            if(pot.isJoined()){
                binding.btnJoined.setVisibility(View.VISIBLE);
                binding.lnrPrize.setVisibility(View.GONE);
                // Shows Played once every allowed try is used, for example 3 of 3; otherwise Play.
                if(pot.getMaxTries()==pot.getJoinTries()){
                    binding.btnJoined.setText("Played");
                }else{
                    binding.btnJoined.setText("Play");
                }
            }

            try {
                if (holder.timer != null) {
                    holder.timer.cancel();
                }

                startCountdown(holder, pot.getEndTime(),binding.txtFirstPrizeTh,binding.txtFee);

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            binding.txtPrizeTh.setText("Ends in");
            binding.lnrFee.setBackground(activity.getResources().getDrawable(R.drawable.ends_in_timer_bg));
            binding.txtFirstPrizeTh.setTextColor(activity.getResources().getColor(R.color.color_time_text_over));
            binding.txtFee.setTextColor(activity.getResources().getColor(R.color.color_time_text_over));
        }

        // Listeners are rebuilt on every bind so each one holds the pot now shown in this row.
        binding.container.setOnClickListener(new TournamentItemClickListener(this,pot,0));
        binding.lnrTimer.setOnClickListener(new PotClickListener2(this,pot));
        binding.btnJoined.setOnClickListener(new TournamentItemClickListener(this,pot,1));
    }

    /**
     * Replaces the holder's timer with one counting to date. If the date is null or fails to
     * parse, the calendar stays at now and the count is about zero; past dates give a negative remaining
     * time.
     */
    public final void startCountdown(TournamentPotHolder holder, String date,
                                TextView txtValue, TextView txtText) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(AppHelper.getInstance().dateFormat.parse(date));
        } catch (ParseException | NullPointerException ignored) {}

        // Example: a date two minutes after now gives 120000 ms remaining.
        long startTimeInMillis = calendar.getTimeInMillis();
        long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();

        long timeUntilStart = startTimeInMillis - currentTimeInMillis;

        // Any earlier timer on this holder is cancelled so only one countdown writes into its text
        // views.
        if (holder.timer != null) {
            holder.timer.cancel();
        }

        // The countdown receives this adapter, the remaining milliseconds and the two text views
        // it updates.
        holder.timer = new RemainingTimeCountdown(this, timeUntilStart,txtValue,txtText,3);
        holder.timer.start();
        timedHolders.add(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder0) {
        TournamentPotHolder holder = (TournamentPotHolder) holder0;
        // A recycled holder's timer is stopped and the holder leaves the set, so it no longer
        // ticks while waiting to be rebound.
        if (holder.timer != null) holder.timer.cancel();
        timedHolders.remove(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Stops every timer still recorded when the adapter leaves the RecyclerView, then empties
        // the set.
        for (TournamentPotHolder holder : timedHolders) {
            if (holder.timer != null) holder.timer.cancel();
        }
        timedHolders.clear();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id, so inserting or removing a pot shifts the ids of
        // the rows after it.
        return position;
    }
}
