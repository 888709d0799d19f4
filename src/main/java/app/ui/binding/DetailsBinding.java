/*
 * Holds final references to a screen built from two buttons, two lists inside a scroll view, four
 * text labels and a root ConstraintLayout. Subclasses resolve the views and supply them in
 * constructor order, and the fields are set once and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailsBinding extends ViewDataBinding {
	public final AppCompatButton firstButton;
	public final AppCompatButton secondButton;
	public final ConstraintLayout rootLayout;
	public final RecyclerView firstList;
	public final RecyclerView secondList;
	public final NestedScrollView scrollView;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView noteText;
	public final TextView footerText;

	public DetailsBinding(View view,
			AppCompatButton firstButton,
			AppCompatButton secondButton,
			ConstraintLayout rootLayout,
			RecyclerView firstList,
			RecyclerView secondList,
			NestedScrollView scrollView,
			TextView titleText,
			TextView subtitleText,
			TextView noteText,
			TextView footerText) {
		// Passes null, the root view and 0, like the sibling bindings.
		super(null, view, 0);
		// Argument order must match the parameter list. The two buttons share a type, as do the
		// two lists, so swapping them compiles but binds the wrong view.
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.rootLayout = rootLayout;
		this.firstList = firstList;
		this.secondList = secondList;
		this.scrollView = scrollView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.noteText = noteText;
		this.footerText = footerText;
	}
}
