/*
 * Base data binding holding a join button, an image, a RecyclerView and three text views, each
 * stored once from the constructor and exposed as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    public final AppCompatButton idJoinBtn;

    public final ImageView idImage;

    public final RecyclerView idRecyclerView;

    public final TextView textView;

    public final TextView txtAryName;

    public final TextView idFloatttext;

    /**
     * Parameters map by position: name goes to textView, commName to txtAryName and floatText to
     * idFloatttext, so callers must keep that order.
     */
    public AbstractRecyclerBinding(final View view, AppCompatButton idJoinBtn, ImageView idImg, RecyclerView recyclerView, final TextView name
                                    ,final TextView commName,final TextView floatText) {
        super(null, view, 0);

        this.idJoinBtn = idJoinBtn;
        this.idImage = idImg;
        this.idRecyclerView = recyclerView;
        this.textView = name;
        this.txtAryName = commName;
        this.idFloatttext = floatText;
    }
}
