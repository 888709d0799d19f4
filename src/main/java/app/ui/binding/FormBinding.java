/*
 * Holds a form layout's submit button, three text inputs, two labels and two containers, each set
 * once in the constructor by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    /**
     * It is assigned in the static block rather than inline, so it is not a compile-time constant
     * and reads of it are not inlined into other classes.
     */
    public static final int NONE;
    public final AppCompatButton submitButton;
    public final LinearLayout container;
    public final EditText firstInput;
    public final TextView label;
    public final EditText descriptionInput;
    public final EditText emailInput;
    public final TextView hint;
    public final LinearLayout footerBox;

    static {
        NONE = 0;
    }

    /**
     * The parameters do not follow the field order, and three of them take EditText, so passing
     * descriptionInput and emailInput in swapped positions compiles but binds the wrong inputs.
     */
    public FormBinding(View _root, AppCompatButton submitButton,
                       LinearLayout container, EditText firstInput, TextView label, EditText descriptionInput,
                       EditText emailInput, TextView hint, LinearLayout footerBox) {
        super(null, _root, 0);
        this.submitButton = submitButton;
        this.container = container;
        this.firstInput = firstInput;
        this.label = label;
        this.descriptionInput = descriptionInput;
        this.emailInput = emailInput;
        this.hint = hint;
        this.footerBox = footerBox;
    }
}
