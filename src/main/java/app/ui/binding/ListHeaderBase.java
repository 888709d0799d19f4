/*
 * Holds a RecyclerView and three TextViews as final fields, set once by the constructor for a
 * subclass that finds them under a root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBase extends androidx.databinding.ViewDataBinding {

  public final RecyclerView listRecycler;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public ListHeaderBase(View root, RecyclerView listRecycler, TextView titleText, TextView subtitleText,
      TextView footerText) {
    // Nothing here is observed: zero local fields and no binding component.
    super(null, root, 0);
    this.listRecycler = listRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
