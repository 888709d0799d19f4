/*
 * Abstract holder of a notifications screen's empty-state container, back image and list view; the
 * constructor stores them and passes the root to ViewDataBinding without a binding component or
 * observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout noDataView;
    public final ImageView backImage;
    public final RecyclerView notificationList;

    public NotificationsBaseBinding(View view, ConstraintLayout noDataView, ImageView backImage, RecyclerView notificationList) {
        super(null, view, 0);
        this.noDataView = noDataView;
        this.backImage = backImage;
        this.notificationList = notificationList;
    }
}
