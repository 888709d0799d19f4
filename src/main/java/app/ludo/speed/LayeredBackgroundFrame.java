/*
 * A FrameLayout with child, padding and outline clipping turned off, whose background is the given
 * drawable resource wrapped in a LayerDrawable. It also stores an int index through a plain getter
 * and setter.
 */
package app.ludo.speed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class LayeredBackgroundFrame extends FrameLayout {
   public int index;
   public final LayerDrawable layers;

   public LayeredBackgroundFrame(Context context, int drawableRes) {
      super(context);
      this.setClipChildren(false);
      this.setClipToPadding(false);
      this.setClipToOutline(false);
      // The resource drawable is put in a list and then copied into an array, because the
      // LayerDrawable constructor takes its layers as an array.
      ArrayList list = new ArrayList();
      list.add(ContextCompat.getDrawable(context, drawableRes));
      int size = list.size();
      Drawable[] drawables = new Drawable[size];

      for(int i = 0; i < size; ++i) {
         drawables[i] = (Drawable)list.get(i);
      }

      LayerDrawable layerDrawable = new LayerDrawable(drawables);
      this.layers = layerDrawable;
      // a second layer, if present, is inset inside the first
      if (size > 1) {
         layerDrawable.setLayerInset(1, 8, 8, 8, 8);
      }

      this.setBackground(this.layers);
   }

   public int getIndex() {
      return this.index;
   }

   public LayerDrawable getLayersDrawable() {
      return this.layers;
   }

   public void setIndex(int index) {
      this.index = index;
   }
}
