package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.q_2;

/**
 * Base holding three TextViews, in the order they are passed to the constructor.
 */
public abstract class ThreeTextBindingBase2 extends q_2 {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    
    public ThreeTextBindingBase2(View root, TextView firstText, TextView secondText, TextView thirdText) {
        // Always passes 0 and null as the first and third arguments to q_2.
        super(0, root, null);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
