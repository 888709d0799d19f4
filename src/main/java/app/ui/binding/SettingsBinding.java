/*
 * Binds the settings popup to SettingsBindingBase: an exit button, the mute-chat row and three
 * switches, plus two more base fields set to plain Views. mapBindings fills seven slots; the
 * private constructor distributes them, tags the root and requests a first rebind, which
 * executeBindings() finishes by clearing the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class SettingsBinding extends SettingsBindingBase {

    /**
     * Slot 1 is mapped but not used below; slot 0 is cast to ConstraintLayout, giving the count of
     * 7.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    public long dirtyFlags = -1;

    static {

        viewIdIndexes.put(R.id.relative_settings_menu_popup, 1);
        viewIdIndexes.put(R.id.switch_sound, 2);
        viewIdIndexes.put(R.id.switch_vibrate, 3);
        viewIdIndexes.put(R.id.rl_mute_chat, 4);
        viewIdIndexes.put(R.id.switch_mute_chat, 5);
        viewIdIndexes.put(R.id.exit_text, 6);
    }
    public SettingsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdIndexes));
    }
    private SettingsBinding(final View view, Object[] bindingComponents) {

        // Slot 6 is cast to AppCompatButton, and slots 5, 2 and 3 go up as the mute-chat, sound
        // and vibrate switches, in that order.
        super(view, (AppCompatButton)bindingComponents[6], (RelativeLayout)bindingComponents[4]
                , (Switch)bindingComponents[5], (Switch)bindingComponents[2], (Switch)bindingComponents[3]);

        // bottomBar and loadingView both receive slot 4, the same view given to the constructor
        // above as a RelativeLayout.
        bottomBar = (View) bindingComponents[4];
        loadingView = (View) bindingComponents[4];
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        // Tags the root under R.id.dataBinding so the binding can be found from its view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Dirty at creation so requestRebind() applies the first bind.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the lock, matching how executeBindings() writes them.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
