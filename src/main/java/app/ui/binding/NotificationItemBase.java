/*
 * Holds a notification row's six views, a date label, the item's ConstraintLayout, posted-time,
 * details and title labels, and a type image, as public final fields fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class NotificationItemBase extends androidx.databinding.ViewDataBinding {

    // views for binding
    public final TextView txtDate;
    public final ConstraintLayout notiItemConst;
    public final TextView notiPostedTime;
    public final TextView notificationDetails;
    public final ImageView notificationTypeImage;
    public final TextView notificationTypeTitle;

    /**
     * Subclasses must pass views in this parameter order, which differs from
     * NotificationItemBinding's id order: posted time comes third here but sits in slot 6 there.
     */
    public NotificationItemBase(View root, TextView txtDate
        , ConstraintLayout notiItemConst
        , TextView notiPostedTime
        , TextView notificationDetails
        , ImageView notificationTypeImage
        , TextView notificationTypeTitle
        ) {
        // Passes null and 0 to the parent, with the root view in between.
        super(null, root, 0);
        this.txtDate = txtDate;
        this.notiItemConst = notiItemConst;
        this.notiPostedTime = notiPostedTime;
        this.notificationDetails = notificationDetails;
        this.notificationTypeImage = notificationTypeImage;
        this.notificationTypeTitle = notificationTypeTitle;
    }

}
