/*
 * Shows one plain text row per innings model. A row is drawn activated when it is expanded, and
 * each tap is passed to a shared listener together with kind 21 and that row's model. showAll is
 * fixed when the adapter is built and overrides every model's own flag.
 */
package app.compare;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.ScoreModel;

import java.util.List;

import app.adapters.DispatchClickListener;

/**
 * Score card innings; a tap expands one innings (DispatchClickListener kind 21), showAll expands all.
 */
public class ScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ScoreModel> items;
    public boolean showAll;

    public ScoreAdapter(Context context, List<ScoreModel> items, boolean showAll) {
        this.context = context;
        this.items = items;
        this.showAll = showAll;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the empty
        // body adds nothing.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScoreModel model = items.get(position);
        // With showAll set, every row is activated; for example, showAll true with getShow false
        // still draws the row expanded. Without showAll, the model's own flag decides.
        holder.itemView.setActivated(showAll || model.getShow());
        // The listener is set on every bind, so a recycled row always points at its current model.
        holder.itemView.setOnClickListener(new DispatchClickListener(21, this, model));
    }
}
