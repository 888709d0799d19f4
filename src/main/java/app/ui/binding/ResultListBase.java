/*
 * Holds an action button, two images, a RecyclerView, and empty and title labels as public final
 * fields, fixed once at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultListBase extends androidx.databinding.ViewDataBinding {

    // views for binding
    public final AppCompatButton btnAction;
    public final ImageView imgLeft;
    public final ImageView imgRight;
    public final RecyclerView rcList;
    public final TextView txtEmpty;
    public final TextView txtTitle;

    /**
     * Takes txtEmpty first, while the field list starts with btnAction. Each argument lands in its
     * field by the assignments below, not by position, so callers must follow this parameter
     * order.
     */
    public ResultListBase(View root, TextView txtEmpty
        , ImageView imgLeft
        , ImageView imgRight
        , RecyclerView rcList
        , AppCompatButton btnAction
        , TextView txtTitle
        ) {
        // Passes null and 0 to the parent, with the root view in between.
        super(null, root, 0);
        this.txtEmpty = txtEmpty;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.rcList = rcList;
        this.btnAction = btnAction;
        this.txtTitle = txtTitle;
    }

}
