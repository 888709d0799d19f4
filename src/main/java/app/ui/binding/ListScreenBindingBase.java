/*
 * Holds final references to a list screen's RecyclerView and to an empty-state layout with its
 * icon, text and button. A concrete binding sets them once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBindingBase extends androidx.databinding.ViewDataBinding {
  public final AppCompatButton createTournamemtButton;
  
  public final ImageView emptyIcon;
  
  public final TextView emptyText;
  
  public final ConstraintLayout layoutEmpty;
  
  public final RecyclerView rcTourne;
  
  /**
   * Arguments are stored exactly as given. The empty-state views come before the button and the
   * list, and a subclass must follow that order.
   */
  public ListScreenBindingBase(View view, ConstraintLayout layoutEmpty, ImageView emptyIcon, TextView emptyText, AppCompatButton createTournamemtButton, RecyclerView rcTourne) {
    super(null, view, 0);
    this.layoutEmpty = layoutEmpty;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.createTournamemtButton = createTournamemtButton;
    this.rcTourne = rcTourne;
  }
}
