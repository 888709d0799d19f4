/*
 * Adapter over one section's ContestDatum list: each row shows the contest id and gets a
 * ContestActionListener with this adapter, the contest and action 0.
 */
package app.compare;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.ContestModel;
import com.google.gson.Gson;

import java.util.List;

/**
 * Contests of one section; a tap on a row opens its offers (ContestActionListener action 0).
 */
public class ContestSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ContestModel.ContestDatum> items;
    /**
     * Kept on the adapter for the click path; binding does not use it.
     */
    public Gson gson;
    /**
     * Stored only; nothing in this class reads it.
     */
    public final int kind;

    public ContestSubAdapter(Context context, List<ContestModel.ContestDatum> items, Gson gson, int kind) {
        this.context = context;
        this.items = items;
        this.gson = gson;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContestViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContestModel.ContestDatum contestDatum = items.get(position);
        ((TextView) holder.itemView).setText(contestDatum.getId());
        // A new listener on each bind keeps the tap tied to the contest now shown in the recycled
        // row.
        holder.itemView.setOnClickListener(new ContestActionListener(this, contestDatum, 0));
    }
}
