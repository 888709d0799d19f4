/*
 * Binds tournament records into rows whose layout is chosen by statusFilter: "1" is upcoming with
 * a start countdown, "2" is ongoing with an end countdown, rank and score, and "3" is completed
 * with results and winnings. Every row also gets fill progress, prize and fee labels, a nested
 * RankAdapter when colour data exists, and click listeners for its buttons. Each holder has at
 * most one live CountDownTimer: startCountdown cancels the old one before starting a new one, and
 * onViewRecycled cancels it when the row is recycled. sumTopScores turns the parsed point values
 * into the cumulative score that matches the best-count label.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.MyTournametsResponse;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.gson.Gson;

import app.adapters.ClickActionHandler;
import app.callbacks.AppHelpers;
import app.callbacks.RemainingTimeCountdown;
import app.callbacks.TournamentClickListener2;
import app.ui.AppHelper;
import app.ui.binding.WalletBindingBase2;
import viewmodel.AppViewModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public final class TournamentAdapter extends RecyclerView.Adapter {

    public static int selectedIndex = -1;
    /**
     * Raw list whose elements are cast to MyTournametsResponse.Data on every bind, so it must hold
     * only those objects.
     */
    public ArrayList tournaments;
    public Activity activity;
    public AppViewModel callback;

    /**
     * Compared with "1", "2" and "3" on every bind, so it must not be null. Any other value skips
     * all the status-specific setup.
     */
    public String statusFilter;

    public String title;

    public String searchText;

    // Sums the highest one, two or three scores; any other count sums all of them.
    public static String sumTopScores(final int count, final int[] scores) {
        // A count of 1 keeps a running maximum seeded from scores[0], so negative scores still
        // work but an empty array throws. Example: {3, 9, 5} gives "9".
        if (count == 1) {
            int max = scores[0];
            for (int i = 1; i < scores.length; ++i) {
                final int score = scores[i];
                if (score > max) {
                    max = score;
                }
            }
            return String.valueOf(max);
        }
        // Counts 2 and 3 seed their slots with zero, so only positive scores are added. Example
        // for 2: with {3, 9, 5}, 9 pushes 3 into second place, then 5 replaces 3, which gives
        // "14".
        if (count == 2) {
            final int length = scores.length;
            int first = 0;
            int second = 0;
            for (int j = 0; j < length; ++j) {
                final int score = scores[j];
                if (first < score) {
                    second = first;
                    first = score;
                } else if (second < score) {
                    second = score;
                }
            }
            return String.valueOf(first + second);
        }
        // Ties fall into the lower slot, so duplicates both count. Example: {4, 7, 2, 7} gives
        // first 7, second 7, third 4, for "18".
        if (count == 3) {
            int first = 0;
            int second = 0;
            int third = 0;
            for (int k = 0; k < scores.length; ++k) {
                final int score = scores[k];
                if (score > first) {
                    third = second;
                    second = first;
                    first = score;
                } else if (score > second) {
                    third = second;
                    second = score;
                } else if (score > third) {
                    third = score;
                }
            }
            return String.valueOf(first + second + third);
        }
        // Any other count, including 4, adds every score. Example: {3, 9, 5} gives "17".
        final int start = 0;
        int total = start;
        for (int length = scores.length, l = start; l < length; ++l) {
            final int score = scores[l];
            total += score;
        }
        return String.valueOf(total);
    }

    /**
     * Parses the time with AppHelper's dateFormat and counts down the milliseconds left until it.
     * A parse failure is rethrown as a RuntimeException, which both callers catch, so that row
     * shows no timer.
     */
    public final void startCountdown(final TournamentHolder tournamentHolder, final String time, final TextView firstView, final TextView secondView) {
        final Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(AppHelper.getInstance().dateFormat.parse(time));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        final long timeInMillis = calendar.getTimeInMillis();
        final long nowMillis = Calendar.getInstance().getTimeInMillis();
        // The holder's previous timer is cancelled first, so a rebound row never has two timers
        // writing to the same two views.
        final CountDownTimer bannerLoader = tournamentHolder.bannerLoader;
        if (bannerLoader != null) {
            bannerLoader.cancel();
        }
        (tournamentHolder.bannerLoader = new RemainingTimeCountdown(this, timeInMillis - nowMillis, firstView, secondView, 4)).start();
    }

    @Override
    public int getItemCount() {
        return this.tournaments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int index) {
        final WalletBindingBase2 binding;
        final TournamentHolder holder = (TournamentHolder) viewHolder;
        // This cast is where a wrong element type in the tournaments list fails.
        final MyTournametsResponse.Data data = (MyTournametsResponse.Data) this.tournaments.get(index);
        Log.d("MytournamentResponse", new Gson().toJson(data));
        // Every bind resets emptyLayout to gone, because recycled rows keep their old visibility.
        // Only a completed row with status 4 shows it again.
        holder.binding.emptyLayout.setVisibility(View.GONE);
        // Game mode 6 uses the best-rank title and shows iconFour in place of topLayout, and other
        // modes swap them back.
        if (data.getGameMode() == 6) {
            holder.binding.titleText.setText("My Current Best Rank:");
            holder.binding.iconFour.setVisibility(View.VISIBLE);
            holder.binding.topLayout.setVisibility(View.GONE);
        } else {
            holder.binding.titleText.setText(this.activity.getResources().getString(R.string.current_rank));
            holder.binding.topLayout.setVisibility(View.VISIBLE);
            holder.binding.iconFour.setVisibility(View.GONE);
        }
        // Rows with colour data get a new RankAdapter on each bind, shown in a linear list.
        if (data.getColor() != null) {
            holder.timer = new RankAdapter(this.activity, data.getColor(), data.getBestCount(), false, data.getGameMode(), data.getStatus(), false);
            AppHelpers.setupLinearLayout(holder.binding.itemsList);
            holder.binding.itemsList.setAdapter(holder.timer);
        }
        if(data.getCompressed()==2){
            holder.binding.iconOne.setVisibility(View.VISIBLE);
        }else{
            holder.binding.iconOne.setVisibility(View.GONE);
        }
        // Each bind starts the row collapsed: the arrow is rotated 90 degrees and the rank list
        // and codeText are hidden. iconThree's listener receives the holder, the data and the
        // index.
        holder.binding.iconThree.animate().rotation(90f).start();
        holder.binding.itemsList.setVisibility(View.GONE);
        holder.binding.codeText.setVisibility(View.GONE);

        holder.binding.iconThree.setOnClickListener(new TournamentClickListener2(this, holder, data, index));

        // Skipped when the user cap is zero. Progress is joined divided by cap, as a percentage
        // truncated to an int, so 7 of 20 gives 35.
        if (data.getNoOfUsers() != 0) {
            holder.binding.loadingBar.setProgress((int)(Float.parseFloat(String.valueOf(data.getJoinedUsers())) / Float.parseFloat(String.valueOf(data.getNoOfUsers())) * 100.0f));
            final TextView priceText = holder.binding.priceText;
            priceText.setText(AppHelper.getInstance().formatAmount(String.valueOf(data.getNoOfWinners())) + " Winners");
        }
        final String filledText = data.getJoinedUsers() + " of " + data.getNoOfUsers() + " filled";
        final TextView totalText = holder.binding.totalText;
        totalText.setText(filledText);
        // A full or overfull row in mode 6 with incremental entry shows 90 percent and
        // "Unlimited". Any other full row shows 100 percent, a green tint and "Full 20 of 20"
        // style text.
        if (Objects.equals(data.getNoOfUsers(), data.getJoinedUsers()) || data.getJoinedUsers() > data.getNoOfUsers()) {
            if (data.getGameMode() == 6 && data.isIncremental()) {
                holder.binding.loadingBar.setProgress(90);
                totalText.setText(data.getJoinedUsers() + " / Unlimited");
            } else {
                holder.binding.loadingBar.setProgress(100);
                totalText.setText("Full " + data.getJoinedUsers() + " of " + data.getNoOfUsers());
                holder.binding.loadingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_progress_green)));
            }
        }
        final TextView feeText = holder.binding.noteText;
        final String poolPrize = data.getPoolPrize();
        final String poolPrizeLabel = "₹" + AppHelper.getInstance().formatAmount(poolPrize);
        // Shows the pool prize and returns a builder starting with the currency sign for the first prize.
        final StringBuilder firstPrizeLabel = o5_2.k(holder.binding.feeText, poolPrizeLabel, "₹");
        final String firstPrize = data.getFirstPrize();
        feeText.setText(firstPrizeLabel.append(AppHelper.getInstance().formatAmount(firstPrize)).toString());
        // Best counts 1 to 4 each have a label; any other value leaves amountText as it was.
        switch (data.getBestCount()) {
            case 4:
                holder.binding.amountText.setText("Cumulative Score (Best Four) :");
                break;
            case 3:
                holder.binding.amountText.setText("Cumulative Score (Best Three) :");
                break;
            case 2:
                holder.binding.amountText.setText("Cumulative Score (Best Two) :");
                break;
            case 1:
                holder.binding.amountText.setText("Cumulative Score (Best One) :");
                break;
        }
        // Zero tries shows the fixed cap text; otherwise the row shows used and maximum tries, for
        // example "Entries 2/4".
        if (data.getJoinedTries() == 0) {
            holder.binding.statusText.setText("Max 4 Entries");
        } else {
            holder.binding.statusText.setText("Entries " + data.getJoinedTries() + "/" + data.getMaxTries());
        }
        // Fee label priority is FREE for ad-backed mode 6, then a positive discount, then the base
        // amount. The discount string must parse as an int, or the bind throws
        // NumberFormatException.
        if (data.getGameMode() == 6 && data.isAdmob()) {
            holder.binding.balanceText.setText("Entry fee ₹FREE*");
        } else if (Integer.parseInt(data.getDiscount()) > 0) {
            holder.binding.balanceText.setText("Entry Fee ₹" + data.getDiscount());
        } else {
            holder.binding.balanceText.setText("Entry Fee ₹" + data.getBaseAmount());
        }

        if (this.statusFilter.equals("1")) {
            holder.binding.nameText.setText("Starts In");
            holder.binding.phoneText.setText("Upcoming");

            // getCurrent() tints the drawable's current state, and SRC_ATOP keeps the shape while
            // replacing its colour.
            holder.binding.phoneText.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(activity, R.color.text_orange), PorterDuff.Mode.SRC_ATOP);
            holder.binding.secondaryButton.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(activity, R.color.light_grey_bg), PorterDuff.Mode.SRC_ATOP);
            holder.binding.secondaryButton.setTextColor(activity.getColor(R.color.text_light_grey));

            // Countdown errors, including a start time that fails to parse, are swallowed, so the
            // row still binds but without a timer.
            try {
                startCountdown(holder,data.getStartTime(), holder.binding.addressText, holder.binding.emailText);

            } catch (Exception e) {

            }

        } else if (this.statusFilter.equals("2")) {
            holder.binding.nameText.setText("Ends In");
            holder.binding.phoneText.setText("Ongoing");

            holder.binding.contentLayout.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(activity, R.color.color_time_over), PorterDuff.Mode.SRC_ATOP);
            holder.binding.addressText.setTextColor(activity.getResources().getColor(R.color.color_time_text_over));
            holder.binding.emailText.setTextColor(activity.getResources().getColor(R.color.color_time_text_over));


            holder.binding.phoneText.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(activity, R.color.green), PorterDuff.Mode.SRC_ATOP);


            // The secondary button is hidden once all tries are used and shown otherwise, so a
            // recycled row gets the right state.
            if (data.getJoinedTries() == data.getMaxTries()) {
                holder.binding.secondaryButton.setVisibility(View.GONE);
            } else {
                holder.binding.secondaryButton.setVisibility(View.VISIBLE);
            }

            try {
                // Ongoing rows count down to the end time and write to the same two views as
                // upcoming rows.
                startCountdown(holder,data.getEndTime(), holder.binding.addressText, holder.binding.emailText);

            } catch (Exception ignored) {

            }
            // The rank fills both taxText and discountText.
            holder.binding.taxText.setText("" + data.getRank());
            holder.binding.discountText.setText("" + data.getRank());
            // Point strings must parse as ints, or the bind throws. Rows without colour data skip
            // the score.
            if (data.getColor() != null) {
                final int[] points = new int[data.getColor().size()];
                for (int i = 0; i < data.getColor().size(); ++i) {
                    points[i] = Integer.parseInt(data.getColor().get(i).getPoints());
                }
                holder.binding.refundText.setText(sumTopScores(data.getBestCount(), points));
            }
            holder.binding.phoneText.setText("Ongoing");

        } else if (this.statusFilter.equals("3")) {
            // Completed rows hide the entry, status, detail and action views, and show the list
            // and summary with the base amount.
            holder.binding.phoneText.setText("Completed");
            holder.binding.statusText.setVisibility(View.GONE);
            holder.binding.phoneText.setVisibility(View.GONE);
            holder.binding.detailsLayout.setVisibility(View.GONE);
            holder.binding.bottomLayout.setVisibility(View.GONE);
            holder.binding.secondaryButton.setVisibility(View.GONE);

            holder.binding.nameText.setVisibility(View.INVISIBLE);
            holder.binding.contentLayout.setVisibility(View.INVISIBLE);


            holder.binding.listLayout.setVisibility(View.VISIBLE);
            holder.binding.summaryLayout.setVisibility(View.VISIBLE);
            holder.binding.dateText.setVisibility(View.VISIBLE);
            holder.binding.dateText.setText("₹" + data.getBaseAmount());


            // In mode 6 with status 3, the label is "Winnings" and the prize ordinal is hidden.
            // Other winners get "You Won" and an ordinal from their rank: 1 gives "1st Prize", 2
            // gives "2nd Prize", 3 gives "3rd Prize", and 4 or more use "th".
            if (data.isWinner()) {
                holder.binding.errorLayout.setVisibility(View.VISIBLE);
                if (data.getGameMode() == 6 && (data.getStatus() == 3)) {
                    holder.binding.remarkText.setText("Winnings");
                    holder.binding.orderText.setVisibility(View.GONE);
                } else {
                    holder.binding.remarkText.setText("You Won");
                    holder.binding.orderText.setVisibility(View.VISIBLE);
                }
                holder.binding.quantityText.setText("₹" + data.getWinningAmount());
                if (data.getRank() == 1) {
                    holder.binding.orderText.setText(data.getRank() + "st Prize");
                } else if (data.getRank() == 2) {
                    holder.binding.orderText.setText(data.getRank() + "nd Prize");
                } else if (data.getRank() == 3) {
                    holder.binding.orderText.setText(data.getRank() + "rd Prize");
                } else {
                    holder.binding.orderText.setText(data.getRank() + "th Prize");
                }
            } else {
                holder.binding.errorLayout.setVisibility(View.GONE);
            }

            // Points are parsed before the status check, so a point string that is not a number
            // throws even for status 4. A null colour list gives an empty array.
            final int[] pw = new int[data.getColor() == null ? 0 : data.getColor().size()];
            for (int i = 0; i < pw.length; ++i) {
                pw[i] = Integer.parseInt(data.getColor().get(i).getPoints());
            }


            // Status 4 shows emptyLayout and does not set the score or rank.
            if(data.getStatus()==4){
                holder.binding.emptyLayout.setVisibility(View.VISIBLE);

            }else{
                holder.binding.emptyLayout.setVisibility(View.GONE);

                if (data.getColor() != null) {
                    holder.binding.refundText.setText(sumTopScores(data.getBestCount(), pw));
                }

                holder.binding.taxText.setText("" + data.getRank());
                holder.binding.discountText.setText("" + data.getRank());

            }

        }
        // Mode 6 with status 3 shows bottomLayout again after the completed branch hid it.
        if (data.getGameMode() == 6 && data.getStatus() == 3) {
            holder.binding.bottomLayout.setVisibility(View.VISIBLE);
        }

        holder.binding.iconTwo.setOnClickListener(new app.callbacks.TournamentClickListener(5));

        // This ClickActionHandler with code 10 is set last, so it is the handler iconTwo keeps.
        holder.binding.iconTwo.setOnClickListener(new ClickActionHandler(holder,10));

        binding = holder.binding;
        // The three buttons share one listener class, told apart by codes 0, 1 and 2, and each
        // listener holds this row's data.
        binding.primaryButton.setOnClickListener(new TournamentClickListener(this, data, 0));
        binding.secondaryButton.setOnClickListener(new TournamentClickListener(this, data, 1));
        binding.codeText.setOnClickListener(new TournamentClickListener(this, data, 2));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        // The inflated binding is stored on the holder for later binds and for onViewRecycled.
        WalletBindingBase2 binding = (WalletBindingBase2) o5_2.d(viewGroup, R.layout.adapter_tournaments, viewGroup);
        TournamentHolder tournamentHolder = new TournamentHolder(binding.getRoot());
        tournamentHolder.binding = binding;
        return tournamentHolder;

    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A row going back to the pool stops its countdown; the next bind starts a new one.
        TournamentHolder tournamentHolder = (TournamentHolder) holder;
        if (tournamentHolder.bannerLoader != null) tournamentHolder.bannerLoader.cancel();
    }

}
