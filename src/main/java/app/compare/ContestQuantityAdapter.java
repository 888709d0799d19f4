/*
 * Adapter that lists quantity choices, marks each row selected from its model, and hands taps to a
 * DispatchClickListener with kind 18, this adapter and the model.
 */
package app.compare;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.ContestQuantityModel;

import java.util.List;

import app.adapters.DispatchClickListener;

/**
 * Single-choice list of contest quantities (DispatchClickListener kind 18).
 */
public class ContestQuantityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List items;
    /**
     * Kept for the click path to use; this class never calls it.
     */
    public OnQuantityClickListener listener;

    /**
     * Gets the quantity the user picked.
     */
    public interface OnQuantityClickListener {
        void onClick(ContestQuantityModel model);
    }

    public ContestQuantityAdapter(Context context, List items, OnQuantityClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContestQuantityModel model = (ContestQuantityModel) items.get(position);
        // Selection comes from the model on every bind, so a recycled row never keeps the previous
        // row's state; what is shown changes only after the models change and the adapter is
        // notified.
        holder.itemView.setSelected(model.isSelected());
        // A new listener on each bind ties the tap to this row's current model.
        holder.itemView.setOnClickListener(new DispatchClickListener(18, this, model));
    }
}
