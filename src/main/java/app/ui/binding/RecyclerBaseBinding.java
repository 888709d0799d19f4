/*
 * Holds an AppCompatButton, a RecyclerView and three TextViews as final fields. A subclass
 * constructor sets them once, and they cannot be reassigned afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final RecyclerView recyclerView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public RecyclerBaseBinding(View root,
            AppCompatButton button, RecyclerView recyclerView, TextView firstText,
            TextView secondText, TextView thirdText) {
        // No binding component and a field count of zero mean ViewDataBinding watches no
        // observables for this binding.
        super(null, root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
