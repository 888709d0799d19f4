/*
 * Holds final references to a settings layout's save button, main layout and three switches, set
 * once in the constructor; the bottomBar and loadingView fields are not set here and start as
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {
   public final AppCompatButton btnSave;
   public final RelativeLayout rlMain;
   public final Switch switch1;
   public final Switch switch2;
   public final Switch switch3;
   public View bottomBar, loadingView;

   public SettingsBindingBase(View _root, AppCompatButton btnSave, RelativeLayout rlMain, Switch switch1, Switch switch2, Switch switch3) {
      super(null, _root, 0);
      this.btnSave = btnSave;
      this.rlMain = rlMain;
      this.switch1 = switch1;
      this.switch2 = switch2;
      this.switch3 = switch3;
   }
}
