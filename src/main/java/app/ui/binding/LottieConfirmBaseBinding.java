/*
 * Holds a LottieAnimationView, two AppCompatButtons and a TextView as final fields. A subclass
 * constructor sets them once, so they can be read but never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieConfirmBaseBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final AppCompatButton firstButton;

    public final TextView messageText;

    public final AppCompatButton secondButton;

    public LottieConfirmBaseBinding(View root,
            LottieAnimationView animationView, AppCompatButton firstButton,
            TextView messageText, AppCompatButton secondButton) {
        // Passing zero as the field count means ViewDataBinding tracks no observable fields for
        // this binding.
        super(null, root, 0);
        this.animationView = animationView;
        this.firstButton = firstButton;
        this.messageText = messageText;
        this.secondButton = secondButton;
    }
}
