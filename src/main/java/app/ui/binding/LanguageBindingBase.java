/*
 * Holds references to the views of a two-option language picker, set once by the constructor.
 * These are two RadioButtons, two selected-state TextViews, a back image, a select button and a
 * title TextView. SelectLanguageBinding fills them from its mapped view array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageBindingBase extends ViewDataBinding {
    public final TextView englishSelected;
    public final TextView hindiSelected;
    public final ImageView backImage;
    public final RadioButton englishRadio;
    public final RadioButton hindiRadio;
    public final AppCompatButton selectButton;
    public final TextView titleText;
    
    /**
     * Views must be passed in exactly this order, because the compiler cannot tell same-typed
     * TextView or RadioButton arguments apart.
     */
    public LanguageBindingBase(View root, TextView englishSelected, TextView hindiSelected, ImageView backImage, RadioButton englishRadio, RadioButton hindiRadio, AppCompatButton selectButton, TextView titleText) {
        // Always passes null and 0 as the first and third arguments to ViewDataBinding.
        super(null, root, 0);
        this.englishSelected = englishSelected;
        this.hindiSelected = hindiSelected;
        this.backImage = backImage;
        this.englishRadio = englishRadio;
        this.hindiRadio = hindiRadio;
        this.selectButton = selectButton;
        this.titleText = titleText;
    }
}
