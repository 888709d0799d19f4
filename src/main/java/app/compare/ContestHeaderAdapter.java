/*
 * Renders a vertical list of contest sections, where each row is either a section header with its
 * own nested contest list or a single view-all button. The model's type picks the row, so
 * getItemViewType and onCreateViewHolder must agree: type 1 gets the button and every other type
 * gets a header. On bind, a header sorts its section's contests in place, builds a fresh
 * ContestSubAdapter for them and attaches it to the nested list. Clicks are passed on to
 * DispatchClickListener and ClickActionHandler together with this adapter.
 */
package app.compare;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickActionHandler;
import app.adapters.DispatchClickListener;

import com.dratevik.quickludo.R;
import com.cylaza.Model.ContestModel;
import com.cylaza.util.ApiManager;
import com.cylaza.util.CustomUtil;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

public final class ContestHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ContestModel> items;

    /**
     * Replaced on every header bind, so it points at the sub adapter of the most recently bound
     * section rather than of any particular row.
     */
    public ContestSubAdapter subAdapter;
    public Gson gson;

    @Override
    public int getItemCount() {
        // items must be set before the list is attached, and its size counts both header and
        // view-all rows.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ContestModel contestModel = this.items.get(i);
        // Any holder that is not a header is cast to ViewAllViewHolder further down, so these are
        // the only two holder types this adapter creates.
        if (holder instanceof ContestHeaderViewHolder) {
            ContestHeaderViewHolder contestHeaderViewHolder = (ContestHeaderViewHolder) holder;
            contestHeaderViewHolder.title.setText(contestModel.getTitle());
            contestHeaderViewHolder.subTitle.setText(contestModel.getSubTitle());
            // Visibility is reset first because holders are recycled; without the reset, a row
            // that hid its image for one section would stay hidden for the next. An empty image
            // value hides the image, "fav" in any case shows the built-in favourite icon, and
            // anything else is loaded by Glide from the DOCUMENTS base with a placeholder.
            contestHeaderViewHolder.image.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(contestModel.getImage())) {
                contestHeaderViewHolder.image.setVisibility(View.GONE);
            } else if (contestModel.getImage().equalsIgnoreCase("fav")) {
                contestHeaderViewHolder.image.setImageResource(R.drawable.ic_favorite_contest);
            } else {
                CustomUtil.loadImageWithGlide(this.context, contestHeaderViewHolder.image, ApiManager.DOCUMENTS, contestModel.getImage(), R.drawable.ic_team1_placeholder);
            }
            // The link shows only when the value is "yes" in any case; null or empty hides it. The
            // listener below is set either way, with code 17 and this section's model.
            if (!TextUtils.isEmpty(contestModel.getIs_view_all()) && contestModel.getIs_view_all().equalsIgnoreCase("yes")) {
                contestHeaderViewHolder.viewAll.setVisibility(View.VISIBLE);
            } else {
                contestHeaderViewHolder.viewAll.setVisibility(View.GONE);
            }
            contestHeaderViewHolder.viewAll.setOnClickListener(new DispatchClickListener(17, this, contestModel));
            // Sorting changes the model's own contest list each time the row is bound. Sections
            // titled "Grand Leagues" or "Bonus League" (ignoring case) use the bonus ordering, and
            // all others use the default ordering.
            if (contestModel.getTitle().equalsIgnoreCase("Grand Leagues") || contestModel.getTitle().equalsIgnoreCase("Bonus League")) {
                Collections.sort(contestModel.getContestData(), new ContestBonusComparator());
            } else {
                Collections.sort(contestModel.getContestData(), new ContestDefaultComparator());
            }
            // The row position i is passed to the sub adapter along with the shared Gson instance.
            this.subAdapter = new ContestSubAdapter(this.context, contestModel.getContestData(), this.gson, i);
            contestHeaderViewHolder.subList.setLayoutManager(new LinearLayoutManager(this.context));
            contestHeaderViewHolder.subList.setAdapter(this.subAdapter);
            return;
        }
        ViewAllViewHolder viewAllViewHolder = (ViewAllViewHolder) holder;
        // The view-all button is wired to ClickActionHandler with this adapter and the code 16.
        viewAllViewHolder.viewAllButton.setOnClickListener(new ClickActionHandler(this, 16));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 matches the model type that getItemViewType returns. The button reference is
        // looked up and stored on the holder here.
        if (i == 1) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.view_all_contest_item, viewGroup, false);
            ViewAllViewHolder viewAllViewHolder = new ViewAllViewHolder(view);
            viewAllViewHolder.viewAllButton = (TextView) view.findViewById(R.id.btnViewAll);
            return viewAllViewHolder;
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_contest_header, viewGroup, false);
        ContestHeaderViewHolder contestHeaderViewHolder = new ContestHeaderViewHolder(view);
        contestHeaderViewHolder.title = (TextView) view.findViewById(R.id.contest_title);
        contestHeaderViewHolder.subTitle = (TextView) view.findViewById(R.id.contest_sub_title);
        contestHeaderViewHolder.subList = (RecyclerView) view.findViewById(R.id.contest_sub_list);
        // The snap helper makes the nested list settle on a single item after a fling or drag.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(contestHeaderViewHolder.subList);
        contestHeaderViewHolder.image = (ImageView) view.findViewById(R.id.imgHeader);
        contestHeaderViewHolder.viewAll = (TextView) view.findViewById(R.id.txtViewAll);
        LinearLayout layHeader = (LinearLayout) view.findViewById(R.id.layHeader);
        return contestHeaderViewHolder;
    }
}
