/*
 * Shared View.OnClickListener that keeps an adapter, a row position, an item and an integer type,
 * and whose onClick branches on the type to run one row action. Type 0 routes a banner tap by the
 * banner's own type code to a screen, a popup or the store page. Type 1 passes an emoji row's
 * loader view to the adapter's listener. Type 2 toggles an FAQ entry and refreshes the one
 * expanded before it, tracked in the static FaqAdapter.expandedPosition. Type 3 records a chat
 * target in a SelectableAdapter, and any other type opens a team-swap screen for a leaderboard
 * row. Each branch casts adapter and item to the classes it expects, so the caller must pass the
 * pair that matches the type.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.ActivityHeadPot;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.activities.OfferActivity;
import com.dratevik.quickludo.model.BannerData;
import com.cylaza.Activity.SwipeTeamActivity;
import com.cylaza.Session.FFApp;
import com.cylaza.Model.LeaderBoardModel;
import com.cylaza.util.CustomUtil;

import app.contest.LeaderBoardFragment;
import app.compare.LeaderBoardBinder;
import app.screens.HomeFragment;
import board.SelectableAdapter;
import app.selection.SelectableViewHolder;
import app.ui.AppHelper;

import java.util.Date;

// Click handler shared by several adapters; the type selects the action.
public final class FaqExpandClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch: 0 banner, 1 emoji, 2 FAQ, 3 selection, any other value
     * leaderboard. It is final, so one listener keeps one action for its whole life.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * Holds whatever the chosen branch casts it to: BannerData for banner types 5 and 8, a view
     * holder for types 1 to 3, and a Date for the leaderboard branch.
     */
    public final Object item;


    /**
     * Used when the item is a data value such as a banner or a date. The position must index the
     * list that the chosen branch reads.
     */
    public FaqExpandClickListener(final RecyclerView.Adapter adapter, final int position, final Object item, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    /**
     * Fills the same fields as the other constructor, with the arguments in a different order.
     * Branches 1 to 3 cast the item to their own holder class.
     */
    public FaqExpandClickListener(final RecyclerView.Adapter adapter, final RecyclerView.ViewHolder item, final int position, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        switch (type) {
            case 0:
                // Each type check reads banners.get(position) again, so the position must still
                // index the banners list when the tap happens. Types 2, 3, 4 and 7 start
                // activities, types 5 and 8 open a HomeFragment popup, type 6 opens the store, and
                // any other type does nothing.
                BannerAdapter banderAdapter = (BannerAdapter) adapter;
                if (banderAdapter.banners.get(position).type == 2) {
                    Intent intent = new Intent(banderAdapter.context, AcitivityTournament.class);
                    banderAdapter.context.startActivity(intent);
                } else if (banderAdapter.banners.get(position).type == 3) {
                    Intent intent = new Intent(banderAdapter.context, ActivityHeadPot.class);
                    banderAdapter.context.startActivity(intent);
                } else if (banderAdapter.banners.get(position).type == 4) {
                    Intent intent = new Intent(banderAdapter.context, ActivityWallet.class);
                    intent.putExtra("fromBanner", true);
                    // The extras mark the launch as coming from a banner and carry that banner's
                    // amount.
                    intent.putExtra("amount_from_banner", banderAdapter.banners.get(position).extraData.amount);
                    banderAdapter.context.startActivity(intent);
                } else if (banderAdapter.banners.get(position).type == 5) {
                    ((HomeFragment) banderAdapter.listener).showPopupBanner((BannerData) item, banderAdapter.banners.get(position).extraData.amount, banderAdapter.banners.get(position).type);
                } else if (banderAdapter.banners.get(position).type == 6) {
                    AppHelper.getInstance().openPlayStore(banderAdapter.context);
                } else if (banderAdapter.banners.get(position).type == 7) {
                    Intent intent = new Intent(banderAdapter.context, OfferActivity.class);
                    // The whole extraData object goes in as the "data" extra, so its class must be
                    // one that Intent.putExtra accepts.
                    intent.putExtra("data", banderAdapter.banners.get(position).extraData);
                    banderAdapter.context.startActivity(intent);
                } else if (banderAdapter.banners.get(position).type == 8) {
                    ((HomeFragment) banderAdapter.listener).showPopupBanner((BannerData) item, banderAdapter.banners.get(position).extraData.amount, banderAdapter.banners.get(position).type);
                }
                break;

            case 1:
                ChatEmojiAdapter chatEmojiAdapter = (ChatEmojiAdapter) adapter;
                GenericViewHolder holder = (GenericViewHolder) item;

                // The position is sent as a string, so position 3 arrives as "3", along with the
                // row's loader view and the adapter's extra value.
                chatEmojiAdapter.listener.onAnimationUpdate(holder.binding.idLoader, chatEmojiAdapter.extra, "" + position);


                break;
            case 2:
                FaqHolder viewHolder = (FaqHolder) item;
                if (viewHolder.binding.titleView.getVisibility() == View.GONE) {
                    viewHolder.binding.titleView.setVisibility(View.VISIBLE);
                    viewHolder.binding.iconView.setImageResource(R.drawable.collapse_icon);
                } else {
                    viewHolder.binding.titleView.setVisibility(View.GONE);
                    viewHolder.binding.iconView.setImageResource(R.drawable.plus_icon);
                }

                // Refresh the previously expanded entry so it collapses.
                if (FaqAdapter.expandedPosition != -1 && FaqAdapter.expandedPosition != viewHolder.getAdapterPosition()) {
                    FaqAdapter faqAdapter = (FaqAdapter) adapter;
                    faqAdapter.notifyItemChanged(FaqAdapter.expandedPosition);
                }
                // The position is stored even when this tap collapsed the row. Example: expand row
                // 2, then tap row 5; row 2 gets notifyItemChanged, and expandedPosition becomes 5.
                FaqAdapter.expandedPosition = position;

                break;
            case 3:
                SelectableViewHolder vh = (SelectableViewHolder) item;

                // Only position 0, the chat to everyone, sets toAll.
                if (position != 0) {
                    ((SelectableAdapter) adapter).toAll = false;
                } else {
                    ((SelectableAdapter) adapter).toAll = true;
                }

                // The listener fires only when the selection changes. Example: row 2 is selected
                // and the user taps row 0, so toAll becomes true, onUserSelected(0, true) is
                // called and the selection moves to 0. Tapping row 0 again only refreshes the
                // list.
                if (((SelectableAdapter) adapter).selectedPosition != position) {
                    ((SelectableAdapter) adapter).listener.onUserSelected(position, ((SelectableAdapter) adapter).toAll);

                }

                ((SelectableAdapter) adapter).selectedPosition = position;

                // The tapped card is set to full opacity, and then notifyDataSetChanged rebinds
                // every row.
                vh.binding.cardLayout.setAlpha(1f);
                ((SelectableAdapter) adapter).notifyDataSetChanged();
                break;

            default:
                // While FFApp.getClickStatus() returns false, a tap in this branch does nothing.
                if (FFApp.getClickStatus()) {
                    LeaderBoardBinder leaderBoardBinder = (LeaderBoardBinder) adapter;
                    LeaderBoardFragment fragment = (LeaderBoardFragment) leaderBoardBinder.fragment;

                    Date date = (Date) item;
                    // The item is the match date. Only a date after FFApp.getCurrentDate() opens
                    // the swap screen; otherwise a "Match Started!" error is shown.
                    if (date.after(FFApp.getCurrentDate())) {
                        Intent intent = new Intent(fragment.mContext, SwipeTeamActivity.class);
                        // Team and entry ids come from the leaders entry at this position, and the
                        // joined team and sport come from the fragment's contest.
                        intent.putExtra("team_id", ((LeaderBoardModel) fragment.leaders.get(position)).getTempTeamId());
                        intent.putExtra("contest_id", ((LeaderBoardModel) fragment.leaders.get(position)).getContestId());
                        intent.putExtra("user_join_team_id", ((LeaderBoardModel) fragment.leaders.get(position)).getId());
                        intent.putExtra("joined_temp_team_id", fragment.contest.getJoinedTeamTempTeamId());
                        intent.putExtra("sport_id", fragment.contest.getSportId());
                        fragment.startActivity(intent);
                    } else {
                        CustomUtil.showTopSneakError(fragment.mContext,"Match Started!");
                    }
                }
                break;

        }


    }
}
