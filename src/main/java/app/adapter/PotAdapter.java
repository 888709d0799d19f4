/*
 * Shows LudoPot contests in a RecyclerView, one card per pot, with the binding from o5_2.d kept on
 * a PotViewHolder. Each bind fills the card from the pot at that position. Type 2 pots get a
 * countdown to their start time; the RemainingTimeCountdown lives on the holder, is cancelled
 * before a new one replaces it, and is cancelled again in onViewRecycled. Only the first card
 * shows the list header, and each join button gets a DispatchClickListener built from 6, this
 * adapter and its pot.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.google.android.gms.internal.measurement.o5_2;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import app.ui.binding.ContestDetailsBindingBase;
import app.callbacks.RemainingTimeCountdown;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.adapters.DispatchClickListener;
import app.ui.AppHelper;
import viewmodel.AppViewModel;

public final class PotAdapter extends RecyclerView.Adapter {

    public String modeClassicLabel;
    public String modeQuickLabel;
    public Activity activity;
    public ArrayList<LudoPot> pots;
    public boolean quickMode;
    public AppViewModel imageLoader;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContestDetailsBindingBase c = (ContestDetailsBindingBase) o5_2.d(parent, R.layout.adapter_pots, parent);

        PotViewHolder holder = new PotViewHolder(c.getRoot());
        holder.binding = c;

        return holder;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot, not the pot, when the list changes.
        return position;
    }

    @Override
    public int getItemCount() {
        // pots must be set before the RecyclerView first asks for a count; a null list throws
        // here.
        return pots.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int paramInt) {

        PotViewHolder holder = (PotViewHolder) viewHolder;
        LudoPot pot = pots.get(paramInt);

        holder.binding.playersText.setText(String.valueOf(pot.getMaxUsers()));
        ContestDetailsBindingBase potBindings = holder.binding;
        View btnJoinLayout = potBindings.feeLayout;
        // Holders are reused, so the join and joined views are reset to their defaults first; the
        // type 2 branch may then swap them.
        btnJoinLayout.setVisibility(View.VISIBLE);
        View joinedLL = potBindings.joinedLayout;
        joinedLL.setVisibility(View.GONE);

        TextView hintMessageTV = potBindings.winningBifurcationText;

        View hasTimerField = potBindings.timerLayout;
        View headFieldTitle = potBindings.prizeHeadingText;
        // Only type 2 pots show the timer and prize heading; every other type takes the else
        // branch, which hides both and undoes the type 2 margin.
        if (pot.getType() == 2) {
            hasTimerField.setVisibility(View.VISIBLE);
            headFieldTitle.setVisibility(View.VISIBLE);

            // Unlike the else branch, this text breaks the line between prize pool and platform
            // fee.
            hintMessageTV.setText("Prize pool \u20b9" + pot.getWinAmount() + " \n" + "platform fee \u20b9" + AppHelper.getInstance().formatAmount(pot.getPlatformFees()));

            View leftHandPlayer = potBindings.playerCountText;
            ConstraintLayout.LayoutParams leftPlayerParams = (ConstraintLayout.LayoutParams) leftHandPlayer.getLayoutParams();
            // 15 dp is converted to pixels for this device; the else branch sets the margin back
            // to 0 because a reused card keeps its old layout params.
            leftPlayerParams.leftMargin = AppHelper.getInstance().dpToPx(this.activity, 15.0f);
            leftHandPlayer.setLayoutParams(leftPlayerParams);

            TextView onlineCountTV = potBindings.onlineCountText;
            // A null or empty online count blanks the field so a reused card doesn't show a
            // previous pot's number.
            if (pot.getType() == 2 && pot.getOnline_count() != null && !pot.getOnline_count().isEmpty()) {
                onlineCountTV.setText(pot.getOnline_count() + "");
            } else {
                onlineCountTV.setText("");
            }

            if (pot.isQlJoined()) {
                btnJoinLayout.setVisibility(View.INVISIBLE);
                joinedLL.setVisibility(View.VISIBLE);
            } else {
                btnJoinLayout.setVisibility(View.VISIBLE);
                joinedLL.setVisibility(View.GONE);
            }
            if (holder.timer != null) {
                holder.timer.cancel();
            }

            String pointStartTime = pot.getStartTime();
            TextView primaryText = potBindings.startsText;
            TextView secondaryText = potBindings.timeOneText;
            Calendar minTimeCal = Calendar.getInstance();
            try {
                minTimeCal.setTime(AppHelper.getInstance().dateFormat.parse(pointStartTime));
            } catch (ParseException e) {
                // an unparsable start time leaves the calendar at the current time
            }
            // Milliseconds until the start time plus a 2000 ms margin: a start 30 s away gives
            // 32,000, and a calendar left at now gives just 2000.
            long difference = minTimeCal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis() + 2000;

            if (holder.timer != null) {
                holder.timer.cancel();
            }
            // The new timer is stored on the holder so the next bind or onViewRecycled can cancel
            // it before it writes into a reused card.
            holder.timer = new RemainingTimeCountdown(this, difference, primaryText, secondaryText, 2);
            holder.timer.start();
        } else {
            hintMessageTV.setText("Prize pool \u20b9" + pot.getWinAmount() + " " + "platform fee \u20b9" + AppHelper.getInstance().formatAmount(pot.getPlatformFees()));
            hasTimerField.setVisibility(View.GONE);
            headFieldTitle.setVisibility(View.GONE);
            View leftHandPlayerTV = potBindings.playerCountText;
            ConstraintLayout.LayoutParams leftHandPlayerCardlayoutParams = (ConstraintLayout.LayoutParams) leftHandPlayerTV.getLayoutParams();
            leftHandPlayerCardlayoutParams.leftMargin = 0;
            leftHandPlayerTV.setLayoutParams(leftHandPlayerCardlayoutParams);
        }

        View potFeesLayout = potBindings.potHeading;
        View secondHandPlayer = potBindings.timeTwoText;
        View secondHandPlayerLayout = potBindings.viewTwo;
        View pointsLayout = potBindings.viewOne;
        TextView prizesTV = potBindings.prizePoolText;
        // Only position 0 carries the section header; other cards hide those views with GONE so
        // they take no space.
        if (paramInt == 0) {
            pointsLayout.setVisibility(View.VISIBLE);
            secondHandPlayerLayout.setVisibility(View.VISIBLE);
            prizesTV.setVisibility(View.VISIBLE);
            secondHandPlayer.setVisibility(View.INVISIBLE);
            potFeesLayout.setVisibility(View.INVISIBLE);
            if (quickMode == true) {
                prizesTV.setText("Quick - 2 Players");
            } else {
                prizesTV.setText("Classic - 2 Players");
            }

        } else {
            pointsLayout.setVisibility(View.GONE);
            secondHandPlayerLayout.setVisibility(View.GONE);
            prizesTV.setVisibility(View.GONE);
            secondHandPlayer.setVisibility(View.GONE);
            potFeesLayout.setVisibility(View.GONE);
        }

        String winAmount = "₹" + AppHelper.getInstance().formatAmount(pot.getWinAmount().toString());
        potBindings.winningPoolText.setText(winAmount);

        // String.valueOf lets the compare to "2" work on the getter's value whatever its type;
        // only "2" shows the guarantee badge.
        if (String.valueOf(pot.getCompressed()).equals("2")) {
            potBindings.imgGuarantee.setVisibility(View.VISIBLE);
        } else {
            potBindings.imgGuarantee.setVisibility(View.GONE);
        }

        // Bonus, like discount below, arrives as a string; parseInt throws NumberFormatException
        // on a non-numeric or null value, which ends the bind.
        if (Integer.parseInt(pot.getBonus()) > 0) {
            potBindings.imgBonus.setVisibility(View.VISIBLE);
            potBindings.bonusText.setVisibility(View.VISIBLE);
            potBindings.bonusText.setText("Bonus Use: \u20b9" + pot.getBonus());
        } else {
            potBindings.imgBonus.setVisibility(View.GONE);
            potBindings.bonusText.setVisibility(View.GONE);
        }

        TextView discountedTV = potBindings.discountedText;
        TextView entryBirectTV = potBindings.entryFeeDiscountedText;
        TextView entryTV = potBindings.entryFeeText;

        // A positive discount shows the base price struck through beside the discount value as the
        // price; for base "100" and discount "80" the card reads ₹100 crossed out and ₹80.
        if (Integer.parseInt(pot.getDiscount()) > 0) {
            entryTV.setVisibility(View.GONE);
            entryBirectTV.setVisibility(View.VISIBLE);
            discountedTV.setVisibility(View.VISIBLE);
            entryBirectTV.setText("\u20b9" + pot.getBaseamount());
            discountedTV.setText("\u20b9" + pot.getDiscount());
            entryBirectTV.setPaintFlags(entryBirectTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            entryTV.setVisibility(View.VISIBLE);
            entryBirectTV.setVisibility(View.GONE);
            discountedTV.setVisibility(View.GONE);
        }

        if (pot.getBaseamount().equals("0")) {
            entryTV.setText("FREE");
        } else {
            entryTV.setText("\u20b9" + pot.getBaseamount().toString());
        }

        String amount = "Rank 1: \u20b9" + pot.getWinAmount() + "  " + "Rank 2: \u20b9" + "0" + "";
        potBindings.viewAllText.setText(amount);
        // The listener is rebuilt on every bind so a reused card dispatches the pot it now shows,
        // not the one it held before.
        btnJoinLayout.setOnClickListener(new DispatchClickListener(6, this, pot));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A row going back to the pool stops its countdown; the next bind starts a new one.
        PotViewHolder potHolder = (PotViewHolder) holder;
        if (potHolder.timer != null) potHolder.timer.cancel();
    }

}
