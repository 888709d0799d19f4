/*
 * Keeps typed, final handles on a home screen's views: a header layout, a wallet button, an action
 * button, two images, a bottom layout, one list and four text labels. A subclass locates these
 * views and passes them in, and each field then points at the same view for the binding's
 * lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBinding2 extends ViewDataBinding {
	public final RelativeLayout headerLayout;
	public final AppCompatButton walletButton;
	public final ImageView bannerImage;
	public final LinearLayout bottomLayout;
	public final RecyclerView list;
	public final ImageView trophyImage;
	public final TextView titleText;
	public final TextView subtitleText;
	public final AppCompatButton actionButton;
	public final TextView emptyText;
	public final TextView footerText;

	public HomeBinding2(View view,
			RelativeLayout headerLayout,
			AppCompatButton walletButton,
			ImageView bannerImage,
			LinearLayout bottomLayout,
			RecyclerView list,
			ImageView trophyImage,
			TextView titleText,
			TextView subtitleText,
			AppCompatButton actionButton,
			TextView emptyText,
			TextView footerText) {
		// Same null and 0 super arguments used throughout this package.
		super(null, view, 0);
		// Several parameters share a type, so a caller that swaps two of them still compiles but
		// wires the wrong view.
		this.headerLayout = headerLayout;
		this.walletButton = walletButton;
		this.bannerImage = bannerImage;
		this.bottomLayout = bottomLayout;
		this.list = list;
		this.trophyImage = trophyImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.actionButton = actionButton;
		this.emptyText = emptyText;
		this.footerText = footerText;
	}
}
