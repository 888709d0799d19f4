/*
 * Binds the tournament dates view to ThreeTextBindingBase with its begin, end and result date
 * texts, and tracks a dirty flag for the data-binding runtime. The constructor maps eight view
 * ids, passes three up, clears slot 0's tag, tags the root with this binding and requests the
 * first rebind, which only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class TournamentDatesBinding extends ThreeTextBindingBase {

    /**
     * The titles in slots 1, 2, 3, 5 and 7 are mapped but not passed on; slot 0 is cast to
     * RelativeLayout, giving a count of 9.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    public long dirtyFlags = -1;

    static {

        viewIdIndexes.put(R.id.view, 1);
        viewIdIndexes.put(R.id.title, 2);
        viewIdIndexes.put(R.id.begin_title, 3);
        viewIdIndexes.put(R.id.tournament_begin_date, 4);
        viewIdIndexes.put(R.id.end_title, 5);
        viewIdIndexes.put(R.id.tournament_end_date, 6);
        viewIdIndexes.put(R.id.result_title, 7);
        viewIdIndexes.put(R.id.tournament_result_date, 8);
    }

    public TournamentDatesBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdIndexes));
    }

    private TournamentDatesBinding(final View root, Object[] bindingComponents) {

        // Date texts go up in slot order 4, 6, 8: begin, end, result.
        super(root, (TextView)bindingComponents[4]
                , (TextView)bindingComponents[6], (TextView)bindingComponents[8]);

        ((RelativeLayout) bindingComponents[0]).setTag(null);
        // Lets the library recover this binding from the root view.
        root.setTag(R.id.dataBinding, this);


        synchronized(this) {
            // Starts dirty so that requestRebind() runs the first bind.
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
