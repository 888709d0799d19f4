/*
 * Keeps final references to a back image, two text views and a ViewPager, assigned once in the
 * constructor, which registers no binding component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBindingBase extends ViewDataBinding {
   public final ImageView imgBack;
   public final TextView txtTitle;
   public final TextView txtMsg;
   public final ViewPager vp;

   public ViewPagerBindingBase(View _root, ImageView imgBack, TextView txtTitle, TextView txtMsg, ViewPager vp) {
      super(null, _root, 0);
      this.imgBack = imgBack;
      this.txtTitle = txtTitle;
      this.txtMsg = txtMsg;
      this.vp = vp;
   }
}
