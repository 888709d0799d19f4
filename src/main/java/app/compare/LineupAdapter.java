/*
 * Shows a match's lineup as a list of section header rows and rows that each hold two nested
 * player lists, team1 and team2. Each LineupMainModel's type selects the row: types 1 to 3 are
 * headers, and any other type is a two-team row. The adapter also answers HeaderItemDecoration's
 * sticky-header calls. The decoration asks which header covers an item, which layout to inflate
 * for that header, and then binds its title, so those answers must stay in step with the layouts
 * chosen in onCreateViewHolder.
 */
package app.compare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.cylaza.Model.LineupMainModel;
import com.cylaza.Model.MatchModel;
import com.cylaza.Session.MyPreferences;
import com.cylaza.util.HeaderItemDecoration;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;

public final class LineupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderItemDecoration.StickyHeaderInterface {


    public Context context;
    public ArrayList<LineupMainModel> lineups;
    public boolean canEdit;
    public String lineupType;
    public MatchModel match;
    public Fragment fragment;
    public MyPreferences preferences;

    /**
     * Types 1 to 3 are the section headers that isHeader recognises; 4 is the two-team row that
     * onBindViewHolder binds.
     */
    public static final int TYPE_ANNOUNCEMENT = 1;
    public static final int TYPE_ANNOUNCEMENT_SUBSTITUTES = 2;
    public static final int TYPE_ANNOUNCEMENT_OTHER_PLAYERS = 3;

    public static final int TYPE_LINEUP_A = 4;

    @Override
    public int getItemViewType(int position) {
        return this.lineups.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return lineups.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ANNOUNCEMENT) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.lineup_xi_header_item, parent, false);
            return new AnnounceViewHolder(itemView);
        } else if (viewType == TYPE_ANNOUNCEMENT_SUBSTITUTES) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.lineup_sub_header_item, parent, false);
            return new AnnounceViewHolder(itemView);
        } else if (viewType == TYPE_ANNOUNCEMENT_OTHER_PLAYERS) {

            // The other-players header uses a different layout when either team's playing XI flag
            // on the match is "yes". getHeaderLayout repeats the same test so the sticky copy
            // matches the row.
            if (match.getTeamAXi().equalsIgnoreCase("yes")
                    || match.getTeamBXi().equalsIgnoreCase("yes")) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.lineup_notxi_header_item, parent, false);
                return new AnnounceViewHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(context).inflate(R.layout.lineup_other_player_header_item, parent, false);
                return new AnnounceViewHolder(itemView);
            }

        } else {
            // Any type outside 1 to 3 gets the two-team layout, but only type 4 is bound below.
            View itemView = LayoutInflater.from(context).inflate(R.layout.lineup_select_main_item, parent, false);
            LineupSelectViewHolder holder = new LineupSelectViewHolder(itemView);
            holder.team1 = itemView.findViewById(R.id.recyclerTeam1);
            holder.team2 = itemView.findViewById(R.id.recyclerTeam2);
            ConstraintLayout layMain = itemView.findViewById(R.id.layMain);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        LineupMainModel model = lineups.get(position);
        final int itemViewType = holder.getItemViewType();

        switch (itemViewType) {
            case TYPE_ANNOUNCEMENT:
                AnnounceViewHolder announceViewHolder = (AnnounceViewHolder) holder;
                // The XI header layout is shown when either o5_2 check on the preferences with
                // "yes" returns true, and hidden otherwise. Substitute and other-player header
                // rows have no case in this switch.
                if(o5_2.t(preferences, "yes") || o5_2.z(preferences, "yes")){
                    announceViewHolder.announceLayout.setVisibility(View.VISIBLE);
                }else{
                    announceViewHolder.announceLayout.setVisibility(View.GONE);
                }
                break;
            case TYPE_LINEUP_A:

                LineupSelectViewHolder selectViewHolder = (LineupSelectViewHolder) holder;
                PlayerAdapter teamAdapter;

                // Each bind creates new layout managers and adapters for both nested lists, so a
                // recycled row never keeps the previous row's players.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                selectViewHolder.team1.setLayoutManager(layoutManager);

                LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
                selectViewHolder.team2.setLayoutManager(layoutManager2);

                teamAdapter = new PlayerAdapter(context, model.getPlayerModelList1(), lineupType, canEdit, fragment);
                selectViewHolder.team1.setAdapter(teamAdapter);

                // Team 2's adapter is built with the extra trailing argument 0, while team 1 uses
                // the five-argument constructor.
                teamAdapter = new PlayerAdapter(context, model.getPlayerModelList2(), lineupType, canEdit, fragment, 0);
                selectViewHolder.team2.setAdapter(teamAdapter);

                break;
        }

    }

    /**
     * Walks backwards from itemPosition to the nearest header at or before it. Example: with types
     * [1, 4, 2, 4], item 3 checks position 3 (not a header), then position 2 (a header) and
     * returns 2. If no header is found, it returns 0. itemPosition must be a valid index, because
     * the first check runs before any bound test.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {

        int headerPosition = 0;

        do{
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        }while(itemPosition >= 0);

        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {

        // Follows the same layout choice as onCreateViewHolder: types 1 and 2 have fixed layouts,
        // and any other position falls through to the other-players choice, which depends on the
        // match's XI flags.
        if (lineups.get(headerPosition).getType() == TYPE_ANNOUNCEMENT) {
            return R.layout.lineup_xi_header_item;
        } else if (lineups.get(headerPosition).getType() == TYPE_ANNOUNCEMENT_SUBSTITUTES) {
            return R.layout.lineup_sub_header_item;
        }
        if (match.getTeamAXi().equalsIgnoreCase("yes")
                || match.getTeamBXi().equalsIgnoreCase("yes")) {
            return R.layout.lineup_notxi_header_item;
        }
        return R.layout.lineup_other_player_header_item;
    }

    @Override
    public void bindHeaderData(View headerView, int headerPosition) {

        // Every header layout returned by getHeaderLayout must contain a txtAnnounce view, since
        // its text is set directly.
        TextView txtAnnounce = headerView.findViewById(R.id.txtAnnounce);
        txtAnnounce.setText(lineups.get(headerPosition).getTitle());
    }


    @Override
    public boolean isHeader(int itemPosition) {
        return lineups.get(itemPosition).getType() == TYPE_ANNOUNCEMENT
                || lineups.get(itemPosition).getType() == TYPE_ANNOUNCEMENT_SUBSTITUTES
                || lineups.get(itemPosition).getType() == TYPE_ANNOUNCEMENT_OTHER_PLAYERS;
    }

}
