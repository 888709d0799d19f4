/*
 * Callback contract that hands over a Lottie animation view, an int resource id and a string.
 */
package app.adapter;

import com.airbnb.lottie.LottieAnimationView;

public interface AnimationCallback {
    public void onAnimationUpdate(LottieAnimationView view, int resId, String raw);
}
