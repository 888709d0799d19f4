/*
 * Holds four views, a ConstraintLayout container, two RecyclerViews and a no-data TextView, as
 * public final fields set once at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InvitesBase extends androidx.databinding.ViewDataBinding {

    // views for binding
    public final ConstraintLayout constNoInvites;
    public final RecyclerView rcInvited;
    public final RecyclerView rcReferred;
    public final TextView txtNoData;

    /**
     * Subclasses pass views already cast from their mapped array. Each value is stored as given,
     * with no null check.
     */
    public InvitesBase(View root, ConstraintLayout constNoInvites
        , RecyclerView rcInvited
        , RecyclerView rcReferred
        , TextView txtNoData
        ) {
        // Passes null and 0 to the parent, with the root view in between.
        super(null, root, 0);
        this.constNoInvites = constNoInvites;
        this.rcInvited = rcInvited;
        this.rcReferred = rcReferred;
        this.txtNoData = txtNoData;
    }

}
