/*
 * Shows tournament standings, one row per user with rank, name, points and avatar. The mode string
 * picks the row style: "2" shows a rank-change arrow, and anything else shows the winning amount.
 * The same string is parsed as an int for the nested RankAdapter, so it must be numeric. Each row
 * holds its own RankAdapter, which is built when the holder has none or its colour list differs
 * from the user's. prizeCount and showLoadMore toggle the points area and the load-more button.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityLoadMore;
import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;
import com.google.android.gms.internal.measurement.o5_2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import app.adapters.ClickActionHandler;
import app.ludo.tasks.ClickHandler;
import app.screens.StandingsFragment;
import app.ui.binding.ProfileBinding2;

public final class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public StandingsFragment listener;
    public String mode;
    public int primaryValue;
    public int prizeCount;
    public boolean showLoadMore;
    public int secondaryValue;
    public ArrayList<ViewStaandingTournamentResponse.User> users;

    public LeaderboardAdapter(Context context, ArrayList users, String mode, int primaryValue, int secondaryValue, int prizeCount, StandingsFragment listener) {
        this.context = context;
        this.users = users;
        this.mode = mode;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.prizeCount = prizeCount;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewStaandingTournamentResponse.User user = this.users.get(position);
        TextView textView = ((DetailViewHolder) holder).binding.countText;
        // Appending an empty string turns the numeric rank into text, because TextView.setText
        // with an int would look the number up as a string resource.
        textView.setText(user.getRank() + "");
        TextView textView2 = ((DetailViewHolder) holder).binding.titleText;
        textView2.setText(user.getUserName() + "");
        ((DetailViewHolder) holder).binding.subtitleText.setText(user.getPoints() + "");
        // An empty image address falls back to the bundled avatar; otherwise Picasso loads the
        // image and shows that avatar as a placeholder until it arrives.
        if (user.getUserImage().isEmpty()) {
            ((DetailViewHolder) holder).binding.avatar.setImageResource(R.drawable.avatar);
        } else {
            RequestCreator requestCreator = Picasso.get().load(user.getUserImage());
            requestCreator.placeholder(this.context.getResources().getDrawable(R.drawable.avatar));
            requestCreator.into(((DetailViewHolder) holder).binding.avatar, null);
        }
        if (this.mode.equals("2")) {
            ((DetailViewHolder) holder).binding.icon.setVisibility(View.VISIBLE);
            // The checks run in order: an unchanged rank or zero points shows equal, a smaller
            // rank or a first ranking (prevRank 0) shows up, and a larger rank shows down. For
            // example, prevRank 5 and rank 3 give up, prevRank 0 and rank 4 give up, and prevRank
            // 2 and rank 6 give down.
            if (user.getRank() == user.getPrevRank() || user.getPoints().equals("0")) {
                ((DetailViewHolder) holder).binding.icon.setImageResource(R.drawable.st_equal);
            } else if (user.getRank() < user.getPrevRank() || (user.getPrevRank() == 0 && user.getRank() > 0)) {
                ((DetailViewHolder) holder).binding.icon.setImageResource(R.drawable.st_up);
            } else if (user.getRank() > user.getPrevRank()) {
                ((DetailViewHolder) holder).binding.icon.setImageResource(R.drawable.st_down);
            }
        } else {
            ((DetailViewHolder) holder).binding.icon.setVisibility(View.GONE);
            ((DetailViewHolder) holder).binding.footerLayout.setVisibility(View.VISIBLE);
            ((DetailViewHolder) holder).binding.infoText.setText("₹" + user.getWinningAmount());
        }
        // The load-more button is only offered on the last row of a list with more than four entries
        if (position == this.users.size() - 1 && this.showLoadMore && !(this.context instanceof ActivityLoadMore)) {
            if (this.users.size() > 4) {
                ((DetailViewHolder) holder).binding.actionButton.setVisibility(View.VISIBLE);
            }
        } else {
            ((DetailViewHolder) holder).binding.actionButton.setVisibility(View.GONE);
        }
        ((DetailViewHolder) holder).binding.actionButton.setOnClickListener(new ClickHandler(this, 17));
        ((DetailViewHolder) holder).binding.container.setOnClickListener(new ClickActionHandler(holder, 13));
        // The nested rank list is built again when the holder is bound to a user with other
        // entries, so a recycled row shows its own user's colours.
        if (((DetailViewHolder) holder).helper == null || ((DetailViewHolder) holder).helper.colorList != user.getColor()) {
            ((DetailViewHolder) holder).helper = new RankAdapter(this.context, user.getColor(), this.primaryValue, false, this.secondaryValue, Integer.parseInt(this.mode), false);
            // A fresh LinearLayoutManager goes with each new RankAdapter, since the nested list
            // cannot lay out rows without one.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
            ((DetailViewHolder) holder).binding.list.setLayoutManager(linearLayoutManager);
            ((DetailViewHolder) holder).binding.list.setAdapter(((DetailViewHolder) holder).helper);
        }
        // The prize count shows or hides the points; the icon keeps the visibility of the mode
        // branch above.
        if (this.prizeCount > 0) {
            ((DetailViewHolder) holder).binding.bottomLayout.setVisibility(View.VISIBLE);
            return;
        }
        ((DetailViewHolder) holder).binding.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Every holder created here is a DetailViewHolder, which lets onBindViewHolder cast without
     * checks. The binding is set after construction because the constructor takes only the root
     * view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ProfileBinding2 inflate = (ProfileBinding2) o5_2.d(viewGroup, R.layout.adapter_lb, viewGroup);
        DetailViewHolder leaderboardViewHolder = new DetailViewHolder(inflate.getRoot());
        leaderboardViewHolder.binding = inflate;
        return leaderboardViewHolder;
    }
}
