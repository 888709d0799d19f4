/*
 * Shows referral records as cards that track a referred user's progress through three steps: OTP
 * verification, KYC and first deposit. onBindViewHolder picks wording and an icon from
 * invitedByOthers. It then walks the record's flags to set a step count, colour three markers and
 * fill the status and date texts, parsing the completion date with AppHelper's shared format.
 * Holders get their CardBaseBinding attached before any bind.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ReferalResponse;
import com.google.android.gms.internal.measurement.o5_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.adapters.ClickActionHandler;
import app.ui.binding.CardBaseBinding;
import app.ui.AppHelper;

public final class InvitedFriendsAdapter extends RecyclerView.Adapter {

    /**
     * ReferalResponse.Referrals records, one per row, kept as given; getItemCount reports the
     * list's size.
     */
    public final ArrayList referrals;
    public final Activity context;
    /**
     * Chooses the wording. True renders "You were invited by" plus the name with the invited_to
     * icon; false renders "You invited" plus the name with the invited_by icon.
     */
    public final boolean invitedByOthers;

    public InvitedFriendsAdapter(FragmentActivity context, ArrayList list, boolean invitedByOthers) {
        this.context = context;
        this.referrals = list;
        this.invitedByOthers = invitedByOthers;
        LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        return referrals.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only InvitedFriendViewHolder.
        InvitedFriendViewHolder invitedFriendViewHolder = (InvitedFriendViewHolder) viewHolder;
        ReferalResponse.Referrals referrals2 = (ReferalResponse.Referrals) this.referrals.get(position);
        // Both click listeners are rebuilt on every bind. The button's handler receives the
        // adapter and code 11, and the icon's handler receives this holder and code 12.
        int actionId = 11;
        invitedFriendViewHolder.binding.actionButton.setOnClickListener(new ClickActionHandler(this, actionId));
        int iconActionId = 12;
        invitedFriendViewHolder.binding.leadingIcon.setOnClickListener(new ClickActionHandler(invitedFriendViewHolder, iconActionId));
        if (this.invitedByOthers) {
            invitedFriendViewHolder.binding.subtitleText.setText("You were invited by " + referrals2.getName());
            invitedFriendViewHolder.binding.trailingIcon.setImageResource(R.drawable.invited_to);
        } else {
            invitedFriendViewHolder.binding.subtitleText.setText("You invited  " + referrals2.getName());
            invitedFriendViewHolder.binding.trailingIcon.setImageResource(R.drawable.invited_by);
        }
        // Step layout used by every branch: dividerThree marks OTP verification, dividerTwo KYC
        // and dividerOne first deposit, each green when done and invited_pending otherwise.
        // valueText reports KYC, titleText first deposit, and captionText the completion date.
        // Each branch sets all of these, so a recycled card keeps nothing from its previous
        // record.
        if (referrals2.isOtpVerified()) {
            // The chain is ordered: neither KYC nor deposit is caught here first, so the later
            // branches see only KYC-done or deposit-only cases.
            if (referrals2.isOtpVerified() && !referrals2.isKyc() && !referrals2.isFirstDeposit()) {
                // Example: OTP verified with no KYC and no deposit gives "1 of 3 steps complete"
                // with only dividerThree green.
                invitedFriendViewHolder.binding.footerText.setText("1 of 3 steps complete");
                invitedFriendViewHolder.binding.dividerThree.setBackgroundResource(R.drawable.sl_background_circle_green);
                invitedFriendViewHolder.binding.dividerTwo.setBackgroundResource(R.drawable.invited_pending);
                invitedFriendViewHolder.binding.dividerOne.setBackgroundResource(R.drawable.invited_pending);
                // completedDate is parsed with AppHelper's shared format and shown as a two-digit
                // day, a short English month and a four-digit year. A ParseException is rethrown
                // unchecked and ends the bind.
                try {
                    Date parse = AppHelper.getInstance().dateFormat.parse(referrals2.getCompletedDate());
                    invitedFriendViewHolder.binding.captionText.setText("Completed on " + new SimpleDateFormat("dd MMM , yyyy", Locale.ENGLISH).format(parse));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                invitedFriendViewHolder.binding.valueText.setText("Step hasn’t been completed yet.");
                invitedFriendViewHolder.binding.titleText.setText("Step hasn’t been completed yet.");
            } else if (referrals2.isKyc() && !referrals2.isFirstDeposit()) {
                // KYC done without a deposit: dividerThree and dividerTwo turn green and valueText
                // reads Completed.
                invitedFriendViewHolder.binding.footerText.setText("2 of 3 steps complete");
                invitedFriendViewHolder.binding.dividerThree.setBackgroundResource(R.drawable.sl_background_circle_green);
                invitedFriendViewHolder.binding.dividerTwo.setBackgroundResource(R.drawable.sl_background_circle_green);
                invitedFriendViewHolder.binding.dividerOne.setBackgroundResource(R.drawable.invited_pending);
                try {
                    Date parse2 = AppHelper.getInstance().dateFormat.parse(referrals2.getCompletedDate());
                    invitedFriendViewHolder.binding.captionText.setText("Completed on " + new SimpleDateFormat("dd MMM , yyyy", Locale.ENGLISH).format(parse2));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                invitedFriendViewHolder.binding.valueText.setText("Completed");
                invitedFriendViewHolder.binding.titleText.setText("Step hasn’t been completed yet.");
            } else if (!referrals2.isKyc() && referrals2.isFirstDeposit()) {
                // Deposit done without KYC: dividerThree and dividerOne turn green and titleText
                // reads Completed, which still counts as 2 of 3.
                invitedFriendViewHolder.binding.footerText.setText("2 of 3 steps complete");
                invitedFriendViewHolder.binding.dividerThree.setBackgroundResource(R.drawable.sl_background_circle_green);
                invitedFriendViewHolder.binding.dividerTwo.setBackgroundResource(R.drawable.invited_pending);
                invitedFriendViewHolder.binding.dividerOne.setBackgroundResource(R.drawable.sl_background_circle_green);
                try {
                    Date parse3 = AppHelper.getInstance().dateFormat.parse(referrals2.getCompletedDate());
                    invitedFriendViewHolder.binding.captionText.setText("Completed on " + new SimpleDateFormat("dd MMM , yyyy", Locale.ENGLISH).format(parse3));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                invitedFriendViewHolder.binding.valueText.setText("Step hasn’t been completed yet.");
                invitedFriendViewHolder.binding.titleText.setText("Completed");
            } else if (referrals2.isKyc() && referrals2.isFirstDeposit()) {
                // Both done: every marker is green and both status texts read Completed.
                invitedFriendViewHolder.binding.footerText.setText("All steps complete");
                invitedFriendViewHolder.binding.dividerThree.setBackgroundResource(R.drawable.sl_background_circle_green);
                invitedFriendViewHolder.binding.dividerTwo.setBackgroundResource(R.drawable.sl_background_circle_green);
                invitedFriendViewHolder.binding.dividerOne.setBackgroundResource(R.drawable.sl_background_circle_green);
                try {
                    Date parse4 = AppHelper.getInstance().dateFormat.parse(referrals2.getCompletedDate());
                    invitedFriendViewHolder.binding.captionText.setText("Completed on " + new SimpleDateFormat("dd MMM , yyyy", Locale.ENGLISH).format(parse4));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                invitedFriendViewHolder.binding.valueText.setText("Completed");
                invitedFriendViewHolder.binding.titleText.setText("Completed");
            }
        } else {
            // Without OTP verification no other flag is checked: all markers stay pending, no date
            // is parsed, and all three texts say the step is incomplete, even when the KYC or
            // deposit flags are set.
            invitedFriendViewHolder.binding.footerText.setText("0 of 3 steps complete");
            invitedFriendViewHolder.binding.dividerThree.setBackgroundResource(R.drawable.invited_pending);
            invitedFriendViewHolder.binding.dividerTwo.setBackgroundResource(R.drawable.invited_pending);
            invitedFriendViewHolder.binding.dividerOne.setBackgroundResource(R.drawable.invited_pending);
            invitedFriendViewHolder.binding.captionText.setText("Step hasn’t been completed yet.");
            invitedFriendViewHolder.binding.valueText.setText("Step hasn’t been completed yet.");
            invitedFriendViewHolder.binding.titleText.setText("Step hasn’t been completed yet.");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The holder receives its binding right after construction; onBindViewHolder reads every
        // view through that field.
        CardBaseBinding binding = (CardBaseBinding) o5_2.d(viewGroup, R.layout.adapter_invited_friends, viewGroup);
        InvitedFriendViewHolder invitedFriendViewHolder = new InvitedFriendViewHolder(binding.getRoot());
        invitedFriendViewHolder.binding = binding;
        return invitedFriendViewHolder;
    }
}
