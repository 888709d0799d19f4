/*
 * Adapter for a list of matches: each row shows the two short team names, and binding parses the
 * regular start time and builds a ClickDispatcher from this adapter, the click kind, the match and
 * that date. Subclasses change only clickKind, so the same binding dispatches with a different
 * kind.
 */
package app.compare;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.MatchModel;
import com.cylaza.Session.FFApp;
import com.cylaza.Session.MyPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.callbacks.ClickDispatcher;

/**
 * Match list of a sport page; a tap opens the match's contests (ClickDispatcher kind 5).
 */
public class ContestNavigator extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List items;
    public MyPreferences matchStore;
    /**
     * Stored only; binding never reads it.
     */
    public final int kind;

    public ContestNavigator(Context context, List items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
        // The preferences come from the app-wide FFApp accessor, not from the caller.
        this.matchStore = FFApp.getMyPreferences();
    }

    /** The ClickDispatcher kind a tap runs: 5 opens the match's contests from a sport page. */
    int clickKind() {
        // Package-private, so only classes in this package can override it; MatchSquadNavigator
        // returns 4 instead.
        return 5;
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
        MatchModel model = (MatchModel) items.get(position);
        ((TextView) holder.itemView).setText(model.getTeam1Sname() + " vs " + model.getTeam2Sname());
        // Defaults to the current time, so a missing or badly formatted start time still gives a
        // date instead of null.
        Date startDate = new Date();
        try {
            // Expects the pattern yyyy-MM-dd HH:mm:ss; no time zone is set, so the device's
            // default zone applies.
            startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(model.getRegularMatchStartTime());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new ClickDispatcher(this, clickKind(), model, startDate));
    }
}
