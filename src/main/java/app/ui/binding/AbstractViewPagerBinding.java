/*
 * Base data binding holding a ViewPager, a back-button image and two text views, all assigned once
 * in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class AbstractViewPagerBinding extends ViewDataBinding {


    public final ViewPager idViewPager;

    public final ImageView idBackBtn;

    public final TextView contestTxt;

    public final TextView infoTxt;

    /**
     * The zero passed to ViewDataBinding means no observable fields are tracked; contestText ends
     * up in contestTxt and infoText in infoTxt.
     */
    public AbstractViewPagerBinding(final View view, ViewPager viewPager, final ImageView backBtn, final TextView contestText, final TextView infoText) {
        super(null, view, 0);

        this.idViewPager = viewPager;
        this.idBackBtn = backBtn;
        this.contestTxt = contestText;
        this.infoTxt = infoText;

    }
}
