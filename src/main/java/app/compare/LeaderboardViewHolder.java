/*
 * Caches the views of one leaderboard row and wires up row clicks. The constructor looks up every
 * view once by id, so binding code can use the final fields without further lookups, and it keeps
 * the owning adapter in parent. The whole row view, not a single child, gets a ClickActionHandler
 * built from this holder and the constant 17.
 */
package app.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

import app.adapters.ClickActionHandler;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
    public final TextView userName;
    public final TextView points;
    public final TextView rank;
    public final TextView teamName;
    public final CircleImageView avatar;
    public final LinearLayout leaderLayout;
    public final ImageView rankImage;
    public final View rankView;
    public final TextView winAmount;

    /**
     * Fixed at construction, this gives anything that holds the row a path back to its
     * LeaderboardAdapter.
     */
    public final LeaderboardAdapter parent;

    public LeaderboardViewHolder(LeaderboardAdapter adapter, View view) {
        super(view);
        this.parent = adapter;
        this.userName = (TextView) view.findViewById(R.id.txtUserName);
        this.points = (TextView) view.findViewById(R.id.txtPoints);
        this.rank = (TextView) view.findViewById(R.id.txtRank);
        this.teamName = (TextView) view.findViewById(R.id.txtTeamName);
        this.avatar = (CircleImageView) view.findViewById(R.id.imgUser);
        this.leaderLayout = (LinearLayout) view.findViewById(R.id.leader_layout);
        this.rankImage = (ImageView) view.findViewById(R.id.imgRank);
        this.rankView = view.findViewById(R.id.viewRank);
        this.winAmount = (TextView) view.findViewById(R.id.txtWinAmt);
        view.setOnClickListener((new ClickActionHandler(this, 17)));
    }
}
