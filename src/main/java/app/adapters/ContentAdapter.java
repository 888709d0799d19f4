/*
 * Binds one of four kinds of RecyclerView rows, fixed per adapter instance by the viewType field:
 * notifications (0), coupons (1), captain and vice-captain picks (2), and player picks (3 or any
 * other value). onCreateViewHolder and onBindViewHolder both switch on that field and ignore
 * per-position view types, so every row in one adapter gets the same holder class. The untyped
 * host and extra fields carry whatever each mode needs, and casts in each branch must match what
 * the matching constructor stored. In notification mode binding also writes to extra, remembering
 * the previous row's date so day headers can be placed. formatDate and bindCashback are static
 * helpers reused by the bind paths.
 */
package app.adapters;

import app.contest.CaptainSelectFragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.ActivityNotification;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.Coupons;
import com.dratevik.quickludo.model.NotificationInfo;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.MyPreferences;
import com.cylaza.util.ApiManager;
import com.cylaza.util.CustomUtil;
import com.google.android.gms.internal.measurement.o5_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;
import app.adapter.CouponClickListener;
import app.adapter.TournamentViewHolder;
import app.callbacks.ClickDispatcher;
import app.callbacks.ListItemClickListener;
import app.compare.PlayerPickViewHolder;
import app.compare.PlayerRowHolder;
import app.contest.AnimationHelper;
import app.contest.MatchTabsFragment;
import app.screens.ActionClickListener;
import app.ui.binding.NotificationItemBase;
import app.ui.binding.SummaryBindingBase;
import app.common.ChatClickListener;

/**
 * Extends the raw RecyclerView.Adapter so one class can hand back different holder types; each
 * bind branch casts the holder, so it must match the type built in onCreateViewHolder for the same
 * viewType or a ClassCastException follows.
 */
public final class ContentAdapter extends RecyclerView.Adapter
{
    /**
     * Used for colors, fonts, drawables and layout inflation in every mode; for notifications it
     * is the notification activity passed to the first constructor.
     */
    public final Context context;
    /**
     * Mode-specific collaborator: the notification activity for viewType 0, a MyPreferences for
     * viewType 2 (cast so in the captain branch), and a fragment cast to MatchTabsFragment for the
     * player-pick mode, whose selectionMap is read on every bind.
     */
    public final Object host;
    // Last bound notification date, deposit amount, fragment or preferences, depending on viewType
    public Object extra;
    /**
     * Row models, read by position: NotificationInfo for 0, Coupons for 1 and PlayerModel for 2
     * and the default branch; getItemCount and onBindViewHolder both assume this list, so changing
     * it needs a matching notify call from the caller.
     */
    public List items;
    /**
     * Final, so an instance never switches layouts; 0 and 1 come from the first two constructors,
     * 2 through the general constructor, and the player-pick constructor fixes it at 3, which
     * lands in the default branches.
     */
    public final int viewType;

    /**
     * Fills one notification row: relative age, an optional day header, title and body, read or
     * unread styling, a type icon and a click handler. The day header logic reads and then
     * overwrites extra, so its result depends on the row bound just before this one.
     */
    private void bindNotification(RecyclerView.ViewHolder holder, int position)
    {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        NotificationInfo modelNotificationList = (NotificationInfo)items.get(position);
        // timeAgo turns createdDate into a short age such as "5m"; on a parse failure it yields
        // empty text and the row shows no age.
        itemViewHolder.binding.notiPostedTime.setText(timeAgo(modelNotificationList.createdDate));

        // The first row always carries a header because there is no earlier row to compare
        // against; binding it also seeds extra with its raw date for the next row.
        if (position == 0)
        {
            itemViewHolder.binding.txtDate.setVisibility(View.VISIBLE);

            String dateNoti = modelNotificationList.createdDate;
            try {
                dateNoti = formatDate(dateNoti);
                // Only the raw createdDate string is stored, not the formatted label, because
                // isPreviousSec must parse it again with the input pattern.
                extra = modelNotificationList.createdDate;

                itemViewHolder.binding.txtDate.setText(dateNoti);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
            {
            String dateNoti = modelNotificationList.createdDate;
            // A header shows only when this row's day is strictly earlier than the day stored from
            // the previous bind, so a list ordered newest first gets one header at the top of each
            // day; rows from the same day hide it.
            if (isPreviousSec(((String) extra), dateNoti))
            {
                itemViewHolder.binding.txtDate.setVisibility(View.VISIBLE);
                dateNoti = formatDate(modelNotificationList.createdDate);

                itemViewHolder.binding.txtDate.setText(dateNoti);
            }
            else
                {
                // GONE rather than INVISIBLE so a recycled holder that once showed a header
                // collapses the space it took.
                itemViewHolder.binding.txtDate.setVisibility(View.GONE);
            }

            // Updated whether or not a header was shown, so the next row is always compared with
            // this one; the header is correct for the previous list row only when rows are bound
            // in list order.
            extra = modelNotificationList.createdDate;
            }

        itemViewHolder.binding.notificationTypeTitle.setText(modelNotificationList.title);
        itemViewHolder.binding.notificationDetails.setText(modelNotificationList.text);

        // Both branches set background and typeface explicitly, since a recycled holder may still
        // carry the other state from an earlier row.
        if(!modelNotificationList.isNotificationRead){
            itemViewHolder.binding.notiItemConst.setBackgroundColor(context.getColor(R.color.noticardbackground));
            itemViewHolder.binding.notificationTypeTitle.setTypeface(ResourcesCompat.getFont(context, R.font.sans_bold));
        }
        else{
            itemViewHolder.binding.notiItemConst.setBackgroundColor(context.getColor(R.color.white));
            itemViewHolder.binding.notificationTypeTitle.setTypeface(ResourcesCompat.getFont(context,R.font.sofiasans_regular));
        }

        int image_source;

        // Types 1 through 10 each pick their own icon; any other value, including 0 or a negative
        // type, falls back to the same icon used for type 1.
        if (modelNotificationList.type == 1) {
            image_source = R.drawable.tournament_abt_to_start;
        } else if (modelNotificationList.type == 2) {
            image_source = R.drawable.complete_your_kyc;
        } else if (modelNotificationList.type == 3) {
            image_source = R.drawable.results_are_out;
        } else if (modelNotificationList.type == 4) {
            image_source = R.drawable.amount_withdrawal;
        } else if (modelNotificationList.type == 5) {
            image_source = R.drawable.amount_deposit;
        } else if (modelNotificationList.type == 6) {
            image_source = R.drawable.disc_offer;
        } else if (modelNotificationList.type == 7) {
            image_source = R.drawable.match_cancelled;
        } else if (modelNotificationList.type == 8) {
            image_source = R.drawable.match_refund_credited;
        } else if (modelNotificationList.type == 9) {
            image_source = R.drawable.app_update;
        } else if (modelNotificationList.type == 10) {
            image_source = R.drawable.changes_in_policies;
        } else {
            image_source = R.drawable.tournament_abt_to_start;
        }

        itemViewHolder.binding.notificationTypeImage.setImageResource(image_source);
        // The listener gets the adapter and the row's model; the leading 2 is passed through to
        // ChatClickListener, whose handling is not part of this class.
        itemViewHolder.itemView.setOnClickListener(new ChatClickListener(2, this, modelNotificationList));
    }

    // True when the second date falls on an earlier day than the first
    private boolean isPreviousSec(String firstDate, String SecondDate) {
        boolean isPrevious = false;
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date tempFirstDate = null;
        Date tempSecondDate = null;
        try {
            tempFirstDate = spf.parse(firstDate);
            tempSecondDate = spf.parse(SecondDate);

            // The second pattern keeps only year, month and day with fixed widths, so two
            // eight-digit strings compare lexicographically in the same order as the calendar days
            // they stand for, and time of day is ignored.
            spf = new SimpleDateFormat("yyyyMMdd");

            String strFirsDate = spf.format(tempFirstDate);
            String strSecondDate = spf.format(tempSecondDate);

            // Equal days give 0 and a later second day gives a positive value, so both leave the
            // result false.
            if (strSecondDate.compareTo(strFirsDate) < 0) {
                isPrevious = true;
            }

        } catch (Exception e) {
            // If either string fails to parse, the result stays false and the caller hides the
            // header.
            e.printStackTrace();
        }
        return isPrevious;
    }
    /**
     * Computes elapsed time from postedDate to now and buckets it into seconds, minutes, hours or
     * days with a one-letter suffix; on a parse failure it returns empty text.
     */
    private String timeAgo(String postedDate)
    {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm:ss");
        Date newDate = null;
        String time = "";
        try {
            newDate = spf.parse(postedDate);
            timeformat = new SimpleDateFormat("HH:mm:ss");
            String formattedDate = timeformat.format(newDate);
            timeformat.parse(formattedDate);

            Date newTime = Calendar.getInstance().getTime();
            timeformat = new SimpleDateFormat("HH:mm:ss");
            Date finalCureentTime = timeformat.parse(timeformat.format(newTime));

            // Milliseconds between the current instant and the parsed posting time; a future
            // posting time gives a negative difference.
            long diff = newTime.getTime() - newDate.getTime();
            int diffInSec = (int) (diff / 1000L);

            // Integer division truncates within each bucket: 45 seconds gives "45s", 125 seconds
            // gives 125 / 60 = 2, "2m", 7200 seconds gives "2h", and 90000 seconds gives 90000 /
            // 86400 = 1, "1d".
            if (diffInSec > 0 && diffInSec < 60) {
                time = diffInSec + "s";
            } else if (diffInSec >= 60 && diffInSec < 3600) {
                time = diffInSec / 60 + "m";
            } else if (diffInSec >= 3600 && diffInSec < 86400) {
                time = diffInSec / 3600 + "h";
            } else {
                // Reached for 86400 seconds and up, but also for zero or negative differences;
                // those divide to 0, so a posting time equal to or after now shows "0d".
                time = diffInSec / 86400 + "d";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Converts a "yyyy-MM-dd hh:mm:ss" string into "Today" when it falls on the current day,
     * otherwise into "dd-MM-yyyy"; used for the notification day headers.
     */
    public static String formatDate(String dateStr) {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date newDate = null;
        String date = "";

        try {
            newDate = spf.parse(dateStr);

            spf = new SimpleDateFormat("dd-MM-yyyy");
            date = spf.format(newDate);

            Calendar c = Calendar.getInstance();

            c.setTime(newDate);

            Calendar temp = Calendar.getInstance();
            temp.setTime(Calendar.getInstance().getTime());

            // Matching era, year and day of year means the same calendar day in the default time
            // zone; comparing DAY_OF_YEAR alone would treat the same day in another year as today.
            if (c.get(Calendar.ERA) == temp.get(Calendar.ERA) &&
                c.get(Calendar.YEAR) == temp.get(Calendar.YEAR) &&
                c.get(Calendar.DAY_OF_YEAR) == temp.get(Calendar.DAY_OF_YEAR)) {
                return "Today";
            } else {
                return date;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only reached when parsing throws, in which case date still holds its initial empty text
        // and the header shows nothing.
        return date;
    }

    /**
     * Writes the reward line for a coupon into txtTransaction; used by the coupon types 2 and 3,
     * while type 1 builds its own wording inline.
     */
    public static void bindCashback(Coupons model, TournamentViewHolder tournamentViewHolder) {
        // Percentage offers win over flat ones: with percentageCashback 10, percentageBonus 0 and
        // getCashback 50 the text is "Cashback upto 10%" and the flat amount is never shown. If
        // every value is zero or less no branch runs and the recycled view keeps its previous
        // text.
        if (model.percentageCashback > 0 && model.percentageBonus > 0) {
            tournamentViewHolder.binding.txtTransaction.setText("Cashback upto " + model.percentageCashback + "%\nBonus upto " + model.percentageBonus + "%");
        } else if (model.percentageCashback > 0) {
            tournamentViewHolder.binding.txtTransaction.setText("Cashback upto " + model.percentageCashback + "%");
        } else if (model.percentageBonus > 0) {
            tournamentViewHolder.binding.txtTransaction.setText("Bonus upto " + model.percentageBonus + "%");
        } else if (model.getCashback > 0 && model.getBonus > 0) {
            tournamentViewHolder.binding.txtTransaction.setText("Cashback flat ₹" + model.getCashback + "\nBonus flat ₹" + model.getBonus);
        } else if (model.getCashback > 0) {
            tournamentViewHolder.binding.txtTransaction.setText("Cashback flat ₹" + model.getCashback);
        } else if (model.getBonus > 0) {
            tournamentViewHolder.binding.txtTransaction.setText("Bonus flat ₹" + model.getBonus);
        }
    }

    @Override
    public int getItemCount() {
        // Each branch returns the size of items; the first two cast to ArrayList first, so in
        // those modes the list passed in must be an ArrayList or the cast throws.
        switch (viewType) {

            case 0:

                return ((ArrayList) items).size();

            case 1:

                return ((ArrayList) items).size();

            case 2:

                return items.size();

            default:

                return items.size();

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the adapter-wide viewType, not on a per-position type, so every row in
        // this adapter takes the same branch.
        switch (viewType) {

            case 0:

                bindNotification(holder, position);

                return;

            case 1:

                // Coupon rows: the heading reads "Applied" or "Apply", the name goes into
                // txtSubTrans, and each coupon type decides whether the heading is tappable and
                // what the reward text says.
                TournamentViewHolder tournamentViewHolder = (TournamentViewHolder) holder;
                Coupons model = (Coupons) ((ArrayList) items).get(position);
                if (model.isSelected) {
                    tournamentViewHolder.binding.txtHeading.setText("Applied");
                } else {
                    tournamentViewHolder.binding.txtHeading.setText("Apply");
                }
                tournamentViewHolder.binding.txtSubTrans.setText(model.name);
                // Type 2 coupons are always applicable: the heading is styled active and gets a
                // CouponClickListener with code 0, and the minimum deposit line is shown.
                if (model.type == 2) {
                    tournamentViewHolder.binding.txtHeading.setTextColor(context.getColor(R.color.apply_text));
                    tournamentViewHolder.binding.txtHeading.setBackgroundResource(R.drawable.background_orange_apply);
                    tournamentViewHolder.binding.txtHeading.setOnClickListener(new CouponClickListener(this, tournamentViewHolder, 0));
                    tournamentViewHolder.binding.txtTran.setVisibility(View.VISIBLE);
                    tournamentViewHolder.binding.txtTran.setText("Minimum Deposit ₹" + model.deposit);
                    bindCashback(model, tournamentViewHolder);
                } else
                    if (model.type == 3) {
                        // Type 3 coupons become tappable only when the deposit amount held in
                        // extra equals model.deposit exactly; extra must be a numeric string,
                        // since parseInt throws otherwise. With extra "500", a coupon with deposit
                        // 500 is active and one with deposit 1000 is greyed out.
                        if (Integer.parseInt(((String) extra)) == model.deposit) {

                            tournamentViewHolder.binding.txtHeading.setTextColor(context.getColor(R.color.apply_text));

                            tournamentViewHolder.binding.txtHeading.setBackgroundResource(R.drawable.background_orange_apply);

                            tournamentViewHolder.binding.txtHeading.setOnClickListener(new CouponClickListener(this, tournamentViewHolder, 1));
                        } else {

                            tournamentViewHolder.binding.txtHeading.setBackgroundResource(R.drawable.background_apply_invalid);

                            tournamentViewHolder.binding.txtHeading.setTextColor(context.getColor(R.color.grey_two));

                            // Clearing the listener matters because holders are reused: without it
                            // a greyed-out row could still fire the listener set when the holder
                            // showed an applicable coupon.
                            tournamentViewHolder.binding.txtHeading.setOnClickListener(null);
                        }
                        tournamentViewHolder.binding.txtTran.setVisibility(View.VISIBLE);

                        tournamentViewHolder.binding.txtTran.setText("Deposit ₹" + model.deposit + " to unlock");

                        bindCashback(model, tournamentViewHolder);
                    } else if (model.type == 1) {

                        // Type 1 uses the same exact-deposit test as type 3 but passes code 2 to
                        // the listener, so the click handler can tell the three coupon types
                        // apart.
                        if (Integer.parseInt(((String) extra)) == model.deposit) {

                            tournamentViewHolder.binding.txtHeading.setTextColor(context.getColor(R.color.apply_text));

                            tournamentViewHolder.binding.txtHeading.setBackgroundResource(R.drawable.background_orange_apply);

                            tournamentViewHolder.binding.txtHeading.setOnClickListener(new CouponClickListener(this, tournamentViewHolder, 2));
                        } else {

                            tournamentViewHolder.binding.txtHeading.setTextColor(context.getColor(R.color.grey_two));

                            tournamentViewHolder.binding.txtHeading.setBackgroundResource(R.drawable.background_apply_invalid);

                            tournamentViewHolder.binding.txtHeading.setOnClickListener(null);
                        }
                        // Type 1 hides the deposit line and instead puts the deposit amount inside
                        // its reward text for flat offers.
                        tournamentViewHolder.binding.txtTran.setVisibility(View.GONE);
                        // Same precedence as bindCashback, percentage before flat, but with
                        // wording that names the deposit; for example deposit 500 and getCashback
                        // 50 with no percentages gives "Deposit ₹500 & get ₹50 Cashback".
                        if (model.percentageCashback > 0 && model.percentageBonus > 0) {
                            tournamentViewHolder.binding.txtTransaction.setText("Get upto " + model.percentageCashback + "% Cashback &\n" + model.percentageBonus + "% Bonus");
                        } else if (model.percentageCashback > 0) {
                            tournamentViewHolder.binding.txtTransaction.setText("Get upto " + model.percentageCashback + "% Cashback ");
                        } else if (model.percentageBonus > 0) {
                            tournamentViewHolder.binding.txtTransaction.setText("Get upto " + model.percentageBonus + "% Bonus");
                        } else if (model.getCashback > 0 && model.getBonus > 0) {
                            tournamentViewHolder.binding.txtTransaction.setText("Deposit ₹" + model.deposit + " & get ₹" + model.getCashback + " Cashback\n" + "& ₹" + model.getBonus + " Bonus");
                        } else if (model.getCashback > 0) {
                            tournamentViewHolder.binding.txtTransaction.setText("Deposit ₹" + model.deposit + " & get ₹" + model.getCashback + " Cashback");
                        } else if (model.getBonus > 0) {
                            tournamentViewHolder.binding.txtTransaction.setText("Deposit ₹" + model.deposit + " & get ₹" + model.getBonus + " Bonus");
                        }
                    }

                // Coupons of any other type get only the heading and name set, leaving reward text
                // and styling from whatever row the holder showed before.
                return;

            case 2:
            {
                // Captain and vice-captain rows; here extra must be a CaptainSelectFragment and
                // host a MyPreferences, as passed to the general constructor.
                PlayerRowHolder playerRowHolder = (PlayerRowHolder) holder;

                final PlayerModel playerPick = (PlayerModel) items.get(position);

                // A role header is shown only when sorting is active (sortType not 0) and this row
                // starts a new group: it is the first row, or the previous row's player type
                // differs ignoring case. Grouping is only correct if items is sorted by player
                // type whenever sortType is non-zero.
                if (((CaptainSelectFragment)extra).sortType != 0 && (playerRowHolder.getAdapterPosition() <= 0 || !((PlayerModel) items.get(playerRowHolder.getAdapterPosition() - 1)).getPlayerType().equalsIgnoreCase(playerPick.getPlayerType()))) {
                        playerRowHolder.selectedCvcHeader.setVisibility(View.VISIBLE);
                        // Each sport id has its own table of player-type codes and header labels;
                        // codes are matched ignoring case and unknown codes get a blank header.
                        if (AnimationHelper.isSportId(((MyPreferences)host), "1")) {

                            if (playerPick.getPlayerType().equalsIgnoreCase("WK")) {
                                playerRowHolder.selectedCvcHeader.setText("Wicket Keeper");
                            } else if (!playerPick.getPlayerType().equalsIgnoreCase("AR")) {
                                if (playerPick.getPlayerType().equalsIgnoreCase("BAT")) {
                                    playerRowHolder.selectedCvcHeader.setText("Batsman");
                                } else
                                    if (playerPick.getPlayerType().equalsIgnoreCase("BOWL")) {
                                        playerRowHolder.selectedCvcHeader.setText("Bowler");
                                    } else {
                                        playerRowHolder.selectedCvcHeader.setText("");
                                    }
                            } else {
                                playerRowHolder.selectedCvcHeader.setText("All Rounder");
                            }

                        } else if (AnimationHelper.isSportId(((MyPreferences)host), "2")) {

                            if (!playerPick.getPlayerType().equalsIgnoreCase("GK")) {

                                if (playerPick.getPlayerType().equalsIgnoreCase("MID")) {
                                    playerRowHolder.selectedCvcHeader.setText("Mid Fielder");
                                } else
                                    if (playerPick.getPlayerType().equalsIgnoreCase("DEF")) {
                                        playerRowHolder.selectedCvcHeader.setText("Defender");
                                    } else
                                        if (playerPick.getPlayerType().equalsIgnoreCase("FOR")) {
                                            playerRowHolder.selectedCvcHeader.setText("Forward");
                                        } else {
                                            playerRowHolder.selectedCvcHeader.setText("");
                                        }

                            } else {
                                playerRowHolder.selectedCvcHeader.setText("Goal Keeper");
                            }

                        } else if (AnimationHelper.isSportId(((MyPreferences)host), "3")) {


                            if (playerPick.getPlayerType().equalsIgnoreCase("OF")) {
                                playerRowHolder.selectedCvcHeader.setText("Outfielder");
                            } else {
                                if (playerPick.getPlayerType().equalsIgnoreCase("IF")) {
                                    playerRowHolder.selectedCvcHeader.setText("Infielder");
                                } else
                                    if (playerPick.getPlayerType().equalsIgnoreCase("pit")) {
                                        playerRowHolder.selectedCvcHeader.setText("Pitcher");
                                    } else
                                        if (playerPick.getPlayerType().equalsIgnoreCase("car")) {
                                            playerRowHolder.selectedCvcHeader.setText("Catcher");
                                        } else {
                                            playerRowHolder.selectedCvcHeader.setText("");
                                        }
                            }

                        } else if (AnimationHelper.isSportId(((MyPreferences)host), "6")) {

                            if (!playerPick.getPlayerType().equalsIgnoreCase("GK")) {

                                if (playerPick.getPlayerType().equalsIgnoreCase("DEF")) {
                                    playerRowHolder.selectedCvcHeader.setText("Defender");
                                } else
                                    if (playerPick.getPlayerType().equalsIgnoreCase("FWD")) {
                                        playerRowHolder.selectedCvcHeader.setText("Forward");
                                    } else {
                                        playerRowHolder.selectedCvcHeader.setText("");
                                    }

                            } else {
                                playerRowHolder.selectedCvcHeader.setText("Goal Keeper");
                            }

                        } else if (AnimationHelper.isSportId(((MyPreferences)host), "7")) {

                            if (playerPick.getPlayerType().equalsIgnoreCase("DEF")) {
                                playerRowHolder.selectedCvcHeader.setText("Defender");
                            } else {
                                if (playerPick.getPlayerType().equalsIgnoreCase("AR")) {
                                    playerRowHolder.selectedCvcHeader.setText("All Rounder");
                                } else
                                    if (playerPick.getPlayerType().equalsIgnoreCase("RAID")) {
                                        playerRowHolder.selectedCvcHeader.setText("Raider");
                                    } else {
                                        playerRowHolder.selectedCvcHeader.setText("");
                                    }
                            }

                        } else if (AnimationHelper.isSportId(((MyPreferences)host), "4")) {

                            if (playerPick.getPlayerType().equalsIgnoreCase("PG")) {
                                playerRowHolder.selectedCvcHeader.setText("Point Guard");
                            } else {
                                if (playerPick.getPlayerType().equalsIgnoreCase("SF")) {
                                    playerRowHolder.selectedCvcHeader.setText("Small Forward");
                                } else
                                    if (playerPick.getPlayerType().equalsIgnoreCase("SG")) {
                                        playerRowHolder.selectedCvcHeader.setText("Shooting Guard");
                                    } else
                                        if (playerPick.getPlayerType().equalsIgnoreCase("PF")) {
                                            playerRowHolder.selectedCvcHeader.setText("Power Forward");
                                        } else
                                            if (playerPick.getPlayerType().equalsIgnoreCase("CR")) {
                                                playerRowHolder.selectedCvcHeader.setText("Center");
                                            } else {
                                                playerRowHolder.selectedCvcHeader.setText("");
                                            }
                            }

                        } else {
                            // A sport id outside the handled set shows a visible but blank header.
                            playerRowHolder.selectedCvcHeader.setText("");
                        }
                } else {
                    // Hidden for every row that does not start a group, and for all rows when
                    // sortType is 0.
                    playerRowHolder.selectedCvcHeader.setVisibility(View.GONE);
                }
                playerRowHolder.playerPoints.setText(playerPick.getPlayerAvgPoint());
                playerRowHolder.playerName.setText(playerPick.getPlayerSname());
                playerRowHolder.playerType.setText(playerPick.getPlayerType());
                // Credit text uses the player's rank value passed through CustomUtil.convertFloat.
                playerRowHolder.playerCredit.setText("Credit: " + CustomUtil.convertFloat(playerPick.getPlayerRank()));

                // Rows for the player's team as reported by isTeam1 show the first team's short
                // name; every other row, including one matching neither team, shows the second
                // team's name with the other style.
                if(AnimationHelper.isTeam1(((MyPreferences)host), playerPick.getTeamId())){
                    playerRowHolder.teamName.setBackground(context.getResources().getDrawable(R.drawable.team2_name_select_player));
                    playerRowHolder.teamName.setTextColor(context.getResources().getColor(R.color.font_color));
                    playerRowHolder.teamName.setText(((MyPreferences)host).getMatchModel().getTeam1Sname());
                }else{
                    playerRowHolder.teamName.setBackground(context.getResources().getDrawable(R.drawable.team1_name_select_player));
                    playerRowHolder.teamName.setTextColor(context.getResources().getColor(R.color.pureWhite));
                    playerRowHolder.teamName.setText(((MyPreferences)host).getMatchModel().getTeam2Sname());
                }

                // Read once here and compared below to choose placeholder images; it must not be
                // null or equals throws.
                String sports_id = ((MyPreferences)host).getMatchModel().getSportId();
                // Captain and vice-captain selection percentages appear only when the master
                // setting equals "yes" ignoring case and the player has a non-empty value;
                // otherwise each is hidden, so recycled rows never show a stale percentage.
                if(((MyPreferences)host).getUpdateMaster().getIs_enable_selc_per().equalsIgnoreCase("yes")){
                    if(!TextUtils.isEmpty(playerPick.getCap_percent())){
                        playerRowHolder.cSelectedBy.setVisibility(View.VISIBLE);
                        playerRowHolder.cSelectedBy.setText(playerPick.getCap_percent()+"%");
                    }else{
                        playerRowHolder.cSelectedBy.setVisibility(View.GONE);
                    }
                }else{
                    playerRowHolder.cSelectedBy.setVisibility(View.GONE);
                }

                if(((MyPreferences)host).getUpdateMaster().getIs_enable_selc_per().equalsIgnoreCase("yes")){
                    if(!TextUtils.isEmpty(playerPick.getWise_cap_percent())){
                        playerRowHolder.vcSelectedBy.setVisibility(View.VISIBLE);
                        playerRowHolder.vcSelectedBy.setText(playerPick.getWise_cap_percent()+"%");
                    }else{
                        playerRowHolder.vcSelectedBy.setVisibility(View.GONE);
                    }
                }else{
                    playerRowHolder.vcSelectedBy.setVisibility(View.GONE);
                }


                // The lineup marker is considered only when either o5_2 check on the preferences
                // with "yes" returns true. "Yes" hides the marker, "No" shows a substitute or
                // non-playing icon based on other_text, and any other value hides it; the
                // comparisons are case-sensitive.
                if(o5_2.t(((MyPreferences)host), "yes") || o5_2.z(((MyPreferences)host), "yes")){
                    if(playerPick.getPlayingXi().equals("Yes")){
                        playerRowHolder.teamXiSign.setVisibility(View.GONE);
                    }else if(playerPick.getPlayingXi().equals("No")){
                        playerRowHolder.teamXiSign.setVisibility(View.VISIBLE);
                        if("substitute".equalsIgnoreCase(playerPick.getOther_text())){
                            playerRowHolder.teamXiSign.setImageResource(R.drawable.substitute_dot);
                        }else{
                            playerRowHolder.teamXiSign.setImageResource(R.drawable.nonplay);
                        }
                    }else{
                        playerRowHolder.teamXiSign.setVisibility(View.GONE);
                    }
                }else{
                    playerRowHolder.teamXiSign.setVisibility(View.GONE);
                }

                // Picks a per-sport, per-team placeholder for the image loader; a player matching
                // neither team, or a sport id not listed, gets no load call and keeps whatever
                // image the holder last showed.
                if(sports_id.equals("1")){
                    if(AnimationHelper.isTeam1(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.ic_team1_tshirt);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.ic_team2_tshirt);
                    }
                }else if(sports_id.equals("2")){
                    if(AnimationHelper.isTeam1(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.football_player1);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.football_player2);
                    }
                }else if(sports_id.equals("4")){
                    if(AnimationHelper.isTeam1(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.basketball_team1);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.basketball_team2);
                    }
                }else if(sports_id.equals("3")){
                    if(AnimationHelper.isTeam1(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.baseball_player1);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.baseball_player2);
                    }
                }else if(sports_id.equals("6")){
                    if(AnimationHelper.isTeam1(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.handball_player1);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.handball_player2);
                    }
                }else if(sports_id.equals("7")){
                    if(AnimationHelper.isTeam1(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.kabaddi_player1);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)host), playerPick.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerRowHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerPick.getPlayerImage(),
                                R.drawable.kabaddi_player2);
                    }
                }


                // A captain shows "2x" in the selected style, others show "C"; the value is
                // lowercased before comparing, so "Yes" and "YES" both count.
                if (playerPick.getIsCaptain().toLowerCase().equals("yes")) {
                    playerRowHolder.captainSelect.setText("2x");
                    playerRowHolder.captainSelect.setTextColor(context.getResources().getColor(R.color.white_font));
                    playerRowHolder.captainSelect.setBackgroundResource(R.drawable.selected_cvc);
                }else{
                    playerRowHolder.captainSelect.setText("C");
                    playerRowHolder.captainSelect.setTextColor(context.getResources().getColor(R.color.font_color));
                    playerRowHolder.captainSelect.setBackgroundResource(R.drawable.unselected_cvc);
                }

                // Same pattern for the vice-captain: "1.5x" when selected, otherwise "VC".
                if (playerPick.getIsWiseCaptain().toLowerCase().equals("yes")) {
                    playerRowHolder.viceCaptainSelect.setText("1.5x");
                    playerRowHolder.viceCaptainSelect.setTextColor(context.getResources().getColor(R.color.white_font));
                    playerRowHolder.viceCaptainSelect.setBackgroundResource(R.drawable.selected_cvc);
                }else{
                    playerRowHolder.viceCaptainSelect.setText("VC");
                    playerRowHolder.viceCaptainSelect.setBackgroundResource(R.drawable.unselected_cvc);
                    playerRowHolder.viceCaptainSelect.setTextColor(context.getResources().getColor(R.color.font_color));
                }

                // The captain listener captures the bind-time position as well as the model and
                // holder; the vice-captain listener gets code 5 instead of a position.
                playerRowHolder.captainSelect.setOnClickListener(new ActionClickListener(this, playerPick, position, playerRowHolder));
                playerRowHolder.viceCaptainSelect.setOnClickListener(new ListItemClickListener(this, 5, playerPick, playerRowHolder));

                return;
            }

            default:
            {
                // Player-pick rows; here host must be a MatchTabsFragment and extra the
                // MyPreferences from the player-pick constructor.
                PlayerPickViewHolder playerPickViewHolder = (PlayerPickViewHolder) holder;

                final PlayerModel playerModel = (PlayerModel) items.get(position);

                // The selection map is keyed by player id and unboxed directly, so every player in
                // items needs an entry; a missing id gives null and unboxing throws. A value of 0
                // means not selected and shows the plus icon on a transparent background.
                if (((Integer) ((MatchTabsFragment)host).selectionMap.get(playerModel.getPlayerId())) == 0)
                {
                    playerPickViewHolder.plusMinusSign.setImageResource(R.drawable.ic_plus);
                    playerPickViewHolder.selectLinearLayout.setBackgroundResource(R.color.transparent);
                } else
                    {
                    playerPickViewHolder.plusMinusSign.setImageResource(R.drawable.ic_minus);

                    // Selected players are tinted by lineup status when either o5_2 check passes:
                    // green for "Yes", light blue for a substitute and red otherwise; when neither
                    // passes every selected player is green.
                    if(o5_2.t(((MyPreferences)extra), "yes") || o5_2.z(((MyPreferences)extra), "yes")){
                        if(playerModel.getPlayingXi().equals("Yes")){
                            playerPickViewHolder.selectLinearLayout.setBackgroundResource(R.color.selectGreen);
                        }else if("substitute".equalsIgnoreCase(playerModel.getOther_text())){
                            playerPickViewHolder.selectLinearLayout.setBackgroundResource(R.color.lighest_blue);
                        }else{
                            playerPickViewHolder.selectLinearLayout.setBackgroundResource(R.color.selectRed);
                        }
                    }else{
                        playerPickViewHolder.selectLinearLayout.setBackgroundResource(R.color.selectGreen);
                    }

                }

                // Lineup marker and note: "Yes" shows the play icon and, when other_text2 is set,
                // a note that turns red if it contains "Unavailable" and green otherwise; "No"
                // shows the substitute or non-playing icon with no note; any other value hides
                // both.
                if(o5_2.t(((MyPreferences)extra), "yes") || o5_2.z(((MyPreferences)extra), "yes")){
                    if (playerModel.getPlayingXi().equals("Yes")){
                        playerPickViewHolder.teamXiSign.setVisibility(View.VISIBLE);
                        playerPickViewHolder.teamXiSign.setImageResource(R.drawable.play);
                        if(TextUtils.isEmpty(playerModel.getOther_text2())){
                            playerPickViewHolder.teamXiText.setVisibility(View.GONE);
                        }else{
                            playerPickViewHolder.teamXiText.setVisibility(View.VISIBLE);
                            playerPickViewHolder.teamXiText.setText(playerModel.getOther_text2());
                            if(playerModel.getOther_text2().contains("Unavailable")){
                                playerPickViewHolder.teamXiText.setTextColor(context.getResources().getColor(R.color.red));
                            }else{
                                playerPickViewHolder.teamXiText.setTextColor(context.getResources().getColor(R.color.green_pure));
                            }
                        }
                    }else if(playerModel.getPlayingXi().equals("No")){
                        playerPickViewHolder.teamXiSign.setVisibility(View.VISIBLE);
                        if("substitute".equalsIgnoreCase(playerModel.getOther_text())){
                            playerPickViewHolder.teamXiSign.setImageResource(R.drawable.substitute_dot);
                        }else{
                            playerPickViewHolder.teamXiSign.setImageResource(R.drawable.nonplay);
                        }
                        playerPickViewHolder.teamXiText.setVisibility(View.GONE);
                    }else{
                        playerPickViewHolder.teamXiSign.setVisibility(View.GONE);
                        playerPickViewHolder.teamXiText.setVisibility(View.GONE);
                    }
                }else{
                    // When the lineup checks fail the icon is hidden and the note line is always
                    // visible, even if both texts below are empty.
                    playerPickViewHolder.teamXiSign.setVisibility(View.GONE);
                    playerPickViewHolder.teamXiText.setVisibility(View.VISIBLE);

                    // A non-empty trimmed other_text gets a marker character prefix in orange;
                    // empty text is set as is, which clears the line. getOther_text must not be
                    // null here because trim is called on it.
                    if(!TextUtils.isEmpty(playerModel.getOther_text().trim())){
                        playerPickViewHolder.teamXiText.setText("\u25C9 " + playerModel.getOther_text().trim());
                    }else{
                        playerPickViewHolder.teamXiText.setText(playerModel.getOther_text().trim());
                    }
                    playerPickViewHolder.teamXiText.setTextColor(context.getResources().getColor(R.color.orange_selection));

                    // A non-empty other_text2 replaces the text just set and turns red only if it
                    // contains "Unavailable"; otherwise it stays orange from the line above.
                    if(!TextUtils.isEmpty(playerModel.getOther_text2())){
                        playerPickViewHolder.teamXiText.setVisibility(View.VISIBLE);
                        playerPickViewHolder.teamXiText.setText(playerModel.getOther_text2());

                        if(playerModel.getOther_text2().contains("Unavailable")){
                            playerPickViewHolder.teamXiText.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    }
                }

                playerPickViewHolder.avgPoints.setText(playerModel.getPlayerAvgPoint());

                // The rank string must parse as a double or this throws; it is shown with exactly
                // one decimal, so "9" becomes "9.0" and "8.5" stays "8.5".
                String rankCredit = new DecimalFormat("0.0").format(Double.parseDouble(playerModel.getPlayerRank()));
                playerPickViewHolder.creditPoints.setText(rankCredit);
                playerPickViewHolder.playerName.setText(playerModel.getPlayerSname());

                // Same team naming as in the captain rows, but using the preferences held in
                // extra.
                if(AnimationHelper.isTeam1(((MyPreferences)extra), playerModel.getTeamId())){
                    playerPickViewHolder.playerTeam.setBackground(context.getResources().getDrawable(R.drawable.team2_name_select_player));
                    playerPickViewHolder.playerTeam.setTextColor(context.getResources().getColor(R.color.font_color));
                    playerPickViewHolder.playerTeam.setText(((MyPreferences)extra).getMatchModel().getTeam1Sname());
                }else{
                    playerPickViewHolder.playerTeam.setBackground(context.getResources().getDrawable(R.drawable.team1_name_select_player));
                    playerPickViewHolder.playerTeam.setTextColor(context.getResources().getColor(R.color.pureWhite));
                    playerPickViewHolder.playerTeam.setText(((MyPreferences)extra).getMatchModel().getTeam2Sname());
                }

                // The "Sel By" percentage follows the same master setting and non-empty rule as
                // the captain rows; when the lineup checks pass the text gets a leading " | "
                // separator.
                if(((MyPreferences)extra).getUpdateMaster().getIs_enable_selc_per().equalsIgnoreCase("yes")){
                    if(!TextUtils.isEmpty(playerModel.getPlayer_percent())){
                        playerPickViewHolder.selectedBy.setVisibility(View.VISIBLE);

                        if(o5_2.t(((MyPreferences)extra), "yes") || o5_2.z(((MyPreferences)extra), "yes")){
                            playerPickViewHolder.selectedBy.setText(" | Sel By "+playerModel.getPlayer_percent()+"%");
                        }else{
                            playerPickViewHolder.selectedBy.setText("Sel By "+playerModel.getPlayer_percent()+"%");
                        }
                    }else{
                        playerPickViewHolder.selectedBy.setVisibility(View.GONE);
                    }
                }else{
                    playerPickViewHolder.selectedBy.setVisibility(View.GONE);
                }

                // Same sport and team placeholder choice as the captain branch, with the same
                // gaps: no match leaves the previous image in place.
                String sports_id = ((MyPreferences)extra).getMatchModel().getSportId();
                if(sports_id.equals("1")){
                    if(AnimationHelper.isTeam1(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.ic_team1_tshirt);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.ic_team2_tshirt);
                    }
                }else if(sports_id.equals("2")){
                    if(AnimationHelper.isTeam1(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.football_player1);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.football_player2);
                    }
                }else if(sports_id.equals("4")){
                    if(AnimationHelper.isTeam1(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.basketball_team1);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.basketball_team2);
                    }
                }else if(sports_id.equals("3")){
                    if(AnimationHelper.isTeam1(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.baseball_player1);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.baseball_player2);
                    }
                }else if(sports_id.equals("6")){
                    if(AnimationHelper.isTeam1(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.handball_player1);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.handball_player2);
                    }
                }else if(sports_id.equals("7")){
                    if(AnimationHelper.isTeam1(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.kabaddi_player1);
                    }else if(AnimationHelper.isTeam2(((MyPreferences)extra), playerModel.getTeamId())){
                        CustomUtil.loadImageWithGlide(
                                context,
                                playerPickViewHolder.playerImage,
                                ApiManager.TEAM_IMG,
                                playerModel.getPlayerImage(),
                                R.drawable.kabaddi_player2);
                    }
                }

                // Tapping the image dispatches code 22 with the player model.
                playerPickViewHolder.playerImage.setOnClickListener(new DispatchClickListener(22, this, playerModel));

                // Clickability is restored on every bind so a card disabled elsewhere does not
                // stay disabled on a recycled holder.
                playerPickViewHolder.selectCard.setClickable(true);

                // Card taps go to ClickDispatcher with code 6 along with the model and holder, so
                // the handler can update this row's plus or minus state.
                playerPickViewHolder.selectCard.setOnClickListener(new ClickDispatcher(this, 6, playerModel, playerPickViewHolder));
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Switches on the adapter's own field, not the viewType parameter; getItemViewType is not
        // overridden, so the parameter carries no information for this class.
        switch (this.viewType) {

            case 0:

                // The notification and coupon layouts go through o5_2.d and the resulting binding
                // object is stored on the holder, which is how bindNotification and the coupon
                // branch reach their views.
                NotificationItemBase notificationItemBase = (NotificationItemBase) o5_2.d(parent, R.layout.notification_single_item, parent);

                ItemViewHolder itemViewHolder = new ItemViewHolder(notificationItemBase.getRoot());

                itemViewHolder.binding = notificationItemBase;

                return itemViewHolder;

            case 1:

                SummaryBindingBase summaryBindingBase = (SummaryBindingBase) o5_2.d(parent, R.layout.adapter_coupons, parent);

                TournamentViewHolder tournamentViewHolder = new TournamentViewHolder(summaryBindingBase.getRoot());

                tournamentViewHolder.binding = summaryBindingBase;

                return tournamentViewHolder;

            case 2:

                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // parent still lets the layout's own layout parameters apply.
                View view_captain = LayoutInflater.from(context).inflate(R.layout.row_select_cvc, parent, false);

                PlayerRowHolder playerRowHolder = new PlayerRowHolder(view_captain);

                // Every view is looked up once here and cached on the holder, so binding never
                // calls findViewById; a view id missing from the layout leaves its field null and
                // the bind branch would then fail on it.
                playerRowHolder.teamName = view_captain.findViewById(R.id.team_name);
                playerRowHolder.playerName = view_captain.findViewById(R.id.pleayer_name);
                playerRowHolder.playerPoints = view_captain.findViewById(R.id.player_points);
                playerRowHolder.captainSelect = view_captain.findViewById(R.id.captain_select);
                playerRowHolder.viceCaptainSelect = view_captain.findViewById(R.id.vise_captain_select);
                playerRowHolder.playerImage = view_captain.findViewById(R.id.player_image);
                playerRowHolder.playerType = view_captain.findViewById(R.id.playerType);
                playerRowHolder.playerCredit = view_captain.findViewById(R.id.playerCredit);
                playerRowHolder.selectedCvcHeader = view_captain.findViewById(R.id.selected_cvc_header);
                playerRowHolder.cSelectedBy = view_captain.findViewById(R.id.cSelected_by);
                playerRowHolder.vcSelectedBy = view_captain.findViewById(R.id.vcSelected_by);
                playerRowHolder.teamXiSign = view_captain.findViewById(R.id.team_xi_sign);

                return playerRowHolder;

            default:

                // Any viewType other than 0, 1 or 2 uses the player-pick layout, matching the
                // default branch of onBindViewHolder.
                View view = LayoutInflater.from(context).inflate(R.layout.row_select_player, parent, false);

                PlayerPickViewHolder playerPickViewHolder = new PlayerPickViewHolder(view);

                playerPickViewHolder.playerImage = view.findViewById(R.id.player_image);
                playerPickViewHolder.plusMinusSign = view.findViewById(R.id.plus_minus_sign);
                playerPickViewHolder.playerName = view.findViewById(R.id.player_name);
                playerPickViewHolder.playerTeam = view.findViewById(R.id.player_team);
                playerPickViewHolder.avgPoints = view.findViewById(R.id.avg_points);
                playerPickViewHolder.creditPoints = view.findViewById(R.id.credit_points);
                // The explicit CardView cast matches the field type the holder declares for
                // selectCard.
                playerPickViewHolder.selectCard = (CardView) view.findViewById(R.id.select_card);
                playerPickViewHolder.selectLinearLayout = view.findViewById(R.id.select_linear_layout);
                playerPickViewHolder.teamXiSign = view.findViewById(R.id.team_xi_sign);
                playerPickViewHolder.teamXiText = view.findViewById(R.id.team_xi_text);
                playerPickViewHolder.selectedBy = view.findViewById(R.id.selected_by);

                return playerPickViewHolder;

        }
    }


    //Notification Adapter constructor
    public ContentAdapter(ActivityNotification context,
                          ArrayList<NotificationInfo> itemsList,
                          ActivityNotification host) {

        // Mode 0 is fixed here, so the notification list never reaches the coupon or player
        // branches.
        this.viewType=0;
        // Starts as empty text; binding position 0 replaces it with a real date before any later
        // row reads it, provided the first row is bound first.
        extra = "";
        this.context = context;
        this.items = itemsList;
        this.host = host;
    }

    //Coupon and captain selection adapters
    public ContentAdapter(Context context, List items, Object host, Object extra, int viewType) {

        // viewType 1 expects a numeric deposit string in extra; viewType 2 expects a MyPreferences
        // host and a CaptainSelectFragment extra. Nothing is checked here, so a mismatch shows up
        // later as a cast or parse failure during binding.
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.host = host;
        this.extra = extra;
    }

    //Player selection adapter
    public ContentAdapter(List items, Context context, Fragment host, MyPreferences myPreferences) {

        // The value 3 matches no explicit case and always takes the default branches in both
        // onCreateViewHolder and onBindViewHolder.
        this.viewType = 3;
        this.items = items;
        this.context = context;
        this.host = host;
        // The preferences go into extra rather than host, because host is needed for the fragment
        // whose selection map the bind code reads.
        this.extra = myPreferences;
    }

}
