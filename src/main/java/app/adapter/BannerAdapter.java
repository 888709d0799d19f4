/*
 * Turns a list of BannerData into home-screen rows that all share one card layout, and renders
 * each row by the banner's type. Type 2 gives a tournament card with a live countdown, prize pool,
 * fill progress, an optional discount and a bonus. Type 99 gives a strip of three social icons
 * added into the timer container. Every other type shows a remote image. Because holders are
 * reused across types, each bind first cancels the holder's countdown and removes any icon strip
 * an earlier bind left, then sets the card and image visibility itself. The countdown is kept on
 * the holder, so recycling a row cancels it as well.
 */
package app.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppHelper;
import app.ui.binding.TournamentCardBindingBase;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.BannerData;
import com.google.android.gms.internal.measurement.o5_2;
import com.squareup.picasso.Picasso;
import deferred.DeferredAction;
import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public final class BannerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final BannerActionHandler listener;
    /**
     * The caller's list is held by reference, not copied, so the caller's later changes appear
     * here once the adapter is notified.
     */
    public final ArrayList<BannerData> banners;
      public String  subtitle;
      public String footer;





    public BannerAdapter(Context ctx, ArrayList list, BannerActionHandler handler) {

        this.context = ctx;
        this.banners = list;
        this.listener = handler;


    }

    @Override
    public int getItemCount() {
        return this.banners.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds TimerViewHolder instances.
        TimerViewHolder  holders = (TimerViewHolder) holder;
        BannerData banner = (BannerData) this.banners.get(position);

        // A reused holder may still be running the countdown of the banner it showed before;
        // cancelling it first stops that timer from writing into this row's views.
        CountDownTimer timer = holders.timer;
        if (timer != null) {
            timer.cancel();
        }

        int type = banner.type;
        TournamentCardBindingBase binding = holders.binding;
        Context ctx = this.context;
        // Clears icon strips that a type-99 bind may have left in this reused container; without
        // it they would stack up on every rebind.
        removeSocialStrips(binding.lnrTimer);


        if (type == 2) {

                String startTime = banner.extraData.startTime;
                // With no start time, no new countdown starts, and the one cancelled above stays
                // stopped.
                if (startTime != null) {
                    TextView amount_tv = binding.txtFirstPrize;
                    TextView view2 = binding.txtEntryFee;
                    Calendar endTime = Calendar.getInstance();


                    try {
                        // The start time is read with the shared AppHelper date format.
                        endTime.setTime(AppHelper.getInstance().dateFormat.parse(startTime));



                    } catch (ParseException e) {
                        // an unparsable start time leaves the current time in place
                    }

                    // The countdown length is the start time minus now, so a start 90 seconds
                    // ahead gives 90000 ms; if parsing failed, both calendars hold roughly the
                    // current moment and the length is about zero.
                    long endStamp = endTime.getTimeInMillis();

                    Calendar currentTime = Calendar.getInstance();
                    long currentStamp = currentTime.getTimeInMillis();

                    // The new timer is stored on the holder so that the next bind or a recycle can
                    // stop it.
                    CountDownTimer timer1 = holders.timer;
                    if (timer1 != null) {
                        timer1.cancel();
                    }

                    (holders.timer = new BannerCountdownTimer(this, endStamp - currentStamp, amount_tv, view2, holders, banner)).start();


            }
            // Shows the card and hides the image, so a holder last used for an image banner
            // displays correctly.
            binding.tournamentCardConst.setVisibility(VISIBLE);
            binding.bannerImage.setVisibility(GONE);

            int discount = banner.extraData.discount;
            TextView discount_amount_tv = binding.txtTime1;
            TextView amount = binding.txtTime2;
            TextView old_discount_amnt = binding.txtEntryFeeD;


            // With a discount, the base amount is shown struck through beside the discount field:
            // base 50 and discount 40 show a crossed-out "₹50" next to "₹40". Without a discount
            // only the plain base amount shows.
            if (discount > 0) {

                amount.setVisibility(GONE);
                old_discount_amnt.setVisibility(VISIBLE);
                discount_amount_tv.setVisibility(VISIBLE);

                old_discount_amnt.setText("₹" + banner.extraData.baseAmount);
                discount_amount_tv.setText("₹" + banner.extraData.discount);
                // OR-ing keeps the view's other paint flags and adds strike-through.
                old_discount_amnt.setPaintFlags(old_discount_amnt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            } else {
                amount.setVisibility(VISIBLE);
                amount.setText( "₹" + banner.extraData.baseAmount);

                old_discount_amnt.setVisibility(GONE);
                discount_amount_tv.setVisibility(GONE);

            }

            // Equal capacity and joined counts mark the tournament as full; Objects.equals
            // compares by value and accepts null.
            boolean fullyjoined = Objects.equals(banner.extraData.noOfUsers, banner.extraData.joinedUsers);

            TextView full = binding.txtFirstPrizeH;
            ProgressBar progressBar = binding.prgPot;

            if (fullyjoined) {

                progressBar.setProgress(100);
                full.setText(("Full " + banner.extraData.joinedUsers + " of " + banner.extraData.noOfUsers));
                binding.btnJoinedButton.setVisibility(GONE);
                binding.lnrFee.setVisibility(VISIBLE);

                progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.color_progress_green)));


            }

            String price = String.valueOf(banner.extraData.poolPrize);
            String str =  "₹" + AppHelper.getInstance().formatAmount(price);
            binding.txtPrize.setText(str);

            String prized = String.valueOf(banner.extraData.joinedUsers);

            o5_2.r(new StringBuilder().append(prized).append(" of "), banner.extraData.noOfUsers, " filled", full);

            if (banner.extraData.noOfUsers != 0) {

                // Both counts go through float, so the ratio is not cut to zero by integer
                // division: 3 joined of 4 gives 100 × 0.75 = 75. A zero capacity skips this update
                // and leaves the bar at its current value.
                progressBar.setProgress((int) (100 * (Float.parseFloat(String.valueOf(banner.extraData.joinedUsers)) / Float.parseFloat(String.valueOf(banner.extraData.noOfUsers)))));
            }

            // The winner count goes through the same amount formatter as the prize pool before "
            // Winners" is appended.
            String winner = String.valueOf(banner.extraData.noOfWinners);

            String strwinner = AppHelper.getInstance().formatAmount(winner);

            String Win = strwinner + " Winners";
            binding.txtPrizeH.setText(Win);

            // The trophy shows only when compressed equals 2.
            if (banner.extraData.compressed == 2) {
                binding.imgTrophy.setVisibility(VISIBLE);
            } else {
                binding.imgTrophy.setVisibility(GONE);
            }


            int getBonus = banner.extraData.bonus;

            // A positive bonus shows the guarantee icon and the percentage field; a bonus of zero
            // or less hides both.
            if (getBonus > 0) {
                binding.imgGaurantee.setVisibility(VISIBLE);
                binding.txtStarts.setVisibility(VISIBLE);

                o5_2.r(new StringBuilder(), banner.extraData.bonus, "%", binding.txtStarts);
            } else {

                binding.imgGaurantee.setVisibility(GONE);
                binding.txtStarts.setVisibility(GONE);
            }


        } else if (type == 99) {
            // Type 99 hides both the card and the image, so only the icon strip shows.
            binding.tournamentCardConst.setVisibility(GONE);
            binding.bannerImage.setVisibility(GONE);

            // The view is inflated without a parent, so the layout root's own layout attributes
            // are dropped; addView then gives it the container's default layout parameters.
            LayoutInflater layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View vg1 = layoutInflater.inflate(R.layout.lite_banner, null, false);

            ImageView f_i = vg1.findViewById(R.id.fb);
            ImageView i_i = vg1.findViewById(R.id.insta);
            ImageView t_i = vg1.findViewById(R.id.twitter);

            // Each icon gets its own listener index: 0 for the fb view, 1 for insta and 2 for
            // twitter.
            f_i.setOnClickListener(new SocialLinkClickListener(this, 0));
            t_i.setOnClickListener(new SocialLinkClickListener(this, 2));
            i_i.setOnClickListener(new SocialLinkClickListener(this, 1));

            // removeSocialStrips looks for this tag, stored under the layout's id, to remove the
            // strip on the next bind.
            vg1.setTag(R.layout.lite_banner, Boolean.TRUE);
            binding.lnrTimer.addView(vg1);
        } else {

            binding.tournamentCardConst.setVisibility(GONE);
            binding.bannerImage.setVisibility(VISIBLE);

            // Only a type-5 banner flagged firstTimeShow, and only when AppHelper.getBooleanPref
            // returns false for its id, schedules a DeferredAction 500 ms later on a Handler tied
            // to the calling thread's looper.
            if (banner.extraData.firstTimeShow && banner.type == 5) {
                if (!AppHelper.getInstance().getBooleanPref(String.valueOf(banner.id))) {
                    new Handler().postDelayed(new DeferredAction(this, 10, holders, banner), 500);
                }
            }

            // Picasso loads the image into the view asynchronously, with no callback.
            Picasso.get().load(banner.banner_img_url).into(binding.bannerImage, null);
        }

        // The listener gets the position as it was at bind time, together with the banner.
        binding.lnrTimer.setOnClickListener(new FaqExpandClickListener(this, position, banner, 0));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is kept on the holder so each bind reaches its views directly; the holder
        // wraps the binding's root view.
        TournamentCardBindingBase bind = (TournamentCardBindingBase) o5_2.d(parent, R.layout.layout_banner_home, parent);
        TimerViewHolder holder=new TimerViewHolder(bind.getRoot());

        holder.binding = bind;
        return holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A row going back to the pool stops its countdown; the next bind starts a new one.
        TimerViewHolder timerHolder = (TimerViewHolder) holder;
        if (timerHolder.timer != null) timerHolder.timer.cancel();
    }

    /**
     * Walks the children from last to first, so removing one does not shift the index of a child
     * not yet checked; only views tagged under the lite_banner key are removed.
     */
    private static void removeSocialStrips(ViewGroup group) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (group.getChildAt(i).getTag(R.layout.lite_banner) != null) {
                group.removeViewAt(i);
            }
        }
    }



}
