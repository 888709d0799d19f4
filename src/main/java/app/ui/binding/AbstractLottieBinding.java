/*
 * Base data binding that exposes one LottieAnimationView; it passes no binding component and zero
 * observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLottieBinding extends ViewDataBinding {


    public final LottieAnimationView idLoader;

    public AbstractLottieBinding(final View view,  LottieAnimationView loader) {
        super(null, view, 0);
        this.idLoader = loader;
    }
}
