package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for ten views, including two lists inside a NestedScrollView layout.
 */
public abstract class DetailsBinding extends ViewDataBinding {
	public final AppCompatButton imgBack;
	public final AppCompatButton btnPlayAgain;
	public final ConstraintLayout layoutContent;
	public final RecyclerView rvColors;
	public final RecyclerView rvRanks;
	public final NestedScrollView scrollView;
	public final TextView txtCurrentRank;
	public final TextView txtEntriesLeft;
	public final TextView txtLeaderboard;
	public final TextView txtMatchEndReason;

	/**
	 * The order is the contract for subclasses. The pairs of buttons and lists, and the four
	 * TextView parameters, share types, so misordering them is not caught at compile time.
	 */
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
		this.imgBack = firstButton;
		this.btnPlayAgain = secondButton;
		this.layoutContent = rootLayout;
		this.rvColors = firstList;
		this.rvRanks = secondList;
		this.scrollView = scrollView;
		this.txtCurrentRank = titleText;
		this.txtEntriesLeft = subtitleText;
		this.txtLeaderboard = noteText;
		this.txtMatchEndReason = footerText;
	}
}
