/*
 * Shows a list of FAQ rows, each pairing a question with an answer that starts hidden behind a
 * plus icon. The adapter reads FaqQsns items by position and binds them into the TitleIconBinding
 * held by each FaqHolder. Clicks on the icon and on the question go to separate listener objects,
 * which receive the adapter and the holder. expandedPosition is static, so every instance of the
 * adapter shares its value.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.FaqQsns;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;

import app.common.ChatClickListener;
import app.ui.binding.TitleIconBinding;

public final class FaqAdapter extends RecyclerView.Adapter {
    /**
     * Starts at -1, which matches no adapter position because positions begin at 0.
     */
    public static int expandedPosition = -1;
    public final ArrayList items;

    public FaqAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqHolder faqHolder = (FaqHolder) holder;
        ArrayList items = this.items;
        FaqQsns item = (FaqQsns) items.get(position);
        // The question goes into valueView and the answer into titleView, so the view names do not
        // match their contents.
        faqHolder.binding.valueView.setText(item.qsn);
        TitleIconBinding binding = faqHolder.binding;
        binding.titleView.setText(item.ans);
        // answers start collapsed
        binding.titleView.setVisibility(View.GONE);
        // Each bind resets the icon to plus and hides the answer, so a recycled row never keeps
        // the expanded look of the item it showed before.
        binding.iconView.setImageResource(R.drawable.plus_icon);
        // The expand listener gets the adapter, the holder and the bind-time position, with 2 as
        // its action code; the question text gets a ChatClickListener with code 10 instead.
        binding.iconView.setOnClickListener(new FaqExpandClickListener(this, faqHolder, position, 2));
        binding.valueView.setOnClickListener(new ChatClickListener(10, this, faqHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitleIconBinding bn = (TitleIconBinding) o5_2.d(parent, R.layout.adapter_faq_qsn, parent);
        FaqHolder holder = new FaqHolder(bn.getRoot());
        holder.binding = bn;
        return holder;
    }
}
