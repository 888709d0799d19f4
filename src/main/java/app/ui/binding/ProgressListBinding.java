/*
 * Holds final handles on a list screen with a progress bar: two buttons, two ConstraintLayouts, a
 * RecyclerView and two AppCompatTextView labels. A subclass resolves each view and passes it in,
 * and nothing here shows, hides or fills them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
	public final AppCompatButton primaryButton;
	public final AppCompatButton secondaryButton;
	public final ConstraintLayout rootLayout;
	public final ConstraintLayout contentLayout;
	public final ProgressBar progressBar;
	public final RecyclerView list;
	public final AppCompatTextView headerText;
	public final AppCompatTextView footerText;

	public ProgressListBinding(View view,
			AppCompatButton primaryButton,
			AppCompatButton secondaryButton,
			ConstraintLayout rootLayout,
			ConstraintLayout contentLayout,
			ProgressBar progressBar,
			RecyclerView list,
			AppCompatTextView headerText,
			AppCompatTextView footerText) {
		// Passes the same null and 0 arguments as the sibling bindings.
		super(null, view, 0);
		// rootLayout and contentLayout share a type, as do the two buttons and the two labels, so
		// argument order alone decides which view each field holds.
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.rootLayout = rootLayout;
		this.contentLayout = contentLayout;
		this.progressBar = progressBar;
		this.list = list;
		this.headerText = headerText;
		this.footerText = footerText;
	}
}
