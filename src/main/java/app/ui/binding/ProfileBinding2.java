/*
 * Holds final references to a profile screen's views: a circular avatar from the circleimageview
 * library, an icon, three linear layouts, a list, an action button and four text labels. A
 * subclass supplies them in constructor order, and each field is assigned once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding2 extends ViewDataBinding {
	public final CircleImageView avatar;
	public final ImageView icon;
	public final LinearLayout container;
	public final LinearLayout footerLayout;
	public final LinearLayout bottomLayout;
	public final RecyclerView list;
	public final AppCompatButton actionButton;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView infoText;
	public final TextView countText;

	public ProfileBinding2(View view,
			CircleImageView avatar,
			ImageView icon,
			LinearLayout container,
			LinearLayout footerLayout,
			LinearLayout bottomLayout,
			RecyclerView list,
			AppCompatButton actionButton,
			TextView titleText,
			TextView subtitleText,
			TextView infoText,
			TextView countText) {
		// Passes null and 0 to ViewDataBinding with the root view, matching the other bindings in this
		// package.
		super(null, view, 0);
		// The three LinearLayout and four TextView parameters sit next to each other, so their
		// order must match the caller's exactly. A swap compiles but points a field at the wrong
		// view.
		this.avatar = avatar;
		this.icon = icon;
		this.container = container;
		this.footerLayout = footerLayout;
		this.bottomLayout = bottomLayout;
		this.list = list;
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.infoText = infoText;
		this.countText = countText;
	}
}
