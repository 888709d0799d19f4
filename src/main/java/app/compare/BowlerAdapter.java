/*
 * Fills a RecyclerView with one row per ScoreModel.Bowler, inflating bowlerr_item rows and writing
 * each bowler's name, maidens, overs, wickets, runs conceded and economy into them.
 * onCreateViewHolder looks up every view once and stores it on a ComparePlayerHolder, so
 * onBindViewHolder only copies values. Both public fields must be assigned before the list is
 * shown, because getItemCount reads bowlers and onCreateViewHolder inflates through context.
 */
package app.compare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.cylaza.Model.ScoreModel;

import java.util.List;

public final class BowlerAdapter extends RecyclerView.Adapter {
    /**
     * Untyped list; binding casts each element to ScoreModel.Bowler, so an element of any other
     * type fails there.
     */
    public List bowlers;
    public Context context;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ComparePlayerHolder comparePlayerHolder = (ComparePlayerHolder) holder;
        ScoreModel.Bowler bowler = (ScoreModel.Bowler) bowlers.get(i);
        // The role tag is matched ignoring case, so "C" and "vc" both mark the name, and any other
        // value, including empty, leaves the bare name. For example, a bowler named "A" with tag
        // "VC" shows "A (VC)".
        if (bowler.getCorvc().equalsIgnoreCase("c")) {
            comparePlayerHolder.nameText.setText(bowler.getName() + " (C)");
        } else if (bowler.getCorvc().equalsIgnoreCase("vc")) {
            comparePlayerHolder.nameText.setText(bowler.getName() + " (VC)");
        } else {
            comparePlayerHolder.nameText.setText(bowler.getName());
        }
        // Holder fields are filled by slot, not by what their names suggest: maidens go to
        // oppScoreText, overs to scoreText, wickets to rightTypeText, runs to oppNameText and
        // economy to leftTypeText, which matches the ids bound in onCreateViewHolder.
        comparePlayerHolder.oppScoreText.setText(bowler.getMaidens());
        String overs = bowler.getOvers();
        comparePlayerHolder.scoreText.setText(overs);
        String wickets = bowler.getWickets();
        comparePlayerHolder.rightTypeText.setText(wickets);
        String runsConceded = bowler.getRunsConceded();
        comparePlayerHolder.oppNameText.setText(runsConceded);
        String econ = bowler.getEcon();
        comparePlayerHolder.leftTypeText.setText(econ);
        // Both branches set a background because holders are recycled; without the else, a row
        // could keep the green left by an earlier in-team bowler.
        if (bowler.isPlayerInTeam()) {
            comparePlayerHolder.clickLayout.setBackgroundResource(R.color.selectGreen);
        } else {
            comparePlayerHolder.clickLayout.setBackgroundResource(R.color.pureWhite);
        }
    }

    @Override
    public final int getItemCount() {
        return bowlers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.bowlerr_item, viewGroup, false);
        ComparePlayerHolder comparePlayerHolder = new ComparePlayerHolder(inflate);
        comparePlayerHolder.nameText = (TextView) inflate.findViewById(R.id.txtBowlName);
        comparePlayerHolder.scoreText = (TextView) inflate.findViewById(R.id.txtZero);
        comparePlayerHolder.oppScoreText = (TextView) inflate.findViewById(R.id.txtMaiden);
        comparePlayerHolder.oppNameText = (TextView) inflate.findViewById(R.id.txtRun);
        comparePlayerHolder.rightTypeText = (TextView) inflate.findViewById(R.id.txtWickets);
        comparePlayerHolder.leftTypeText = (TextView) inflate.findViewById(R.id.txtECO);
        comparePlayerHolder.clickLayout = (LinearLayout) inflate.findViewById(R.id.linearLayout);
        return comparePlayerHolder;
    }
}
