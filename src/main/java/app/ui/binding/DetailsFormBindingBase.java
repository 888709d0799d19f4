/*
 * Holds the submit button, the arrow image and five text inputs of a details form as final
 * references, set once by the constructor, which registers no binding component and no observed
 * fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsFormBindingBase extends ViewDataBinding {
   public final AppCompatButton btnSubmit;
   public final ImageView imgArrow;
   public final EditText editemail;
   public final EditText editemobile;
   public final EditText editName;
   public final EditText editaddress;
   public final EditText editpin;

   /**
    * Five parameters share the EditText type, so callers must keep this order; a swap compiles but
    * binds the wrong input.
    */
   public DetailsFormBindingBase(View _root, AppCompatButton btnSubmit, ImageView imgArrow, EditText editemail, EditText editemobile, EditText editName, EditText editaddress, EditText editpin) {
      super(null, _root, 0);
      this.btnSubmit = btnSubmit;
      this.imgArrow = imgArrow;
      this.editemail = editemail;
      this.editemobile = editemobile;
      this.editName = editName;
      this.editaddress = editaddress;
      this.editpin = editpin;
   }
}
