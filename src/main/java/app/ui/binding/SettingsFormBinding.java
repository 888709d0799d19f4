/*
 * Abstract holder of a large form layout's typed views: back and close images, submit and cancel
 * buttons, two text inputs, six icons, three rows, five radio options inside one layout, and a set
 * of labels. The constructor stores each argument in the field of the same name and passes the
 * root to ViewDataBinding with no component or observed fields. A further group of text and view
 * fields is declared non-final and is not set here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView closeImage;
    public final AppCompatButton submitButton;
    public final AppCompatButton cancelButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView contentText;
    public final FrameLayout contentFrame;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final ImageView sixthIcon;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final TextView summaryText;
    public final RadioButton firstOption;
    public final RadioButton secondOption;
    public final RadioButton thirdOption;
    public final RadioButton fourthOption;
    public final RadioButton fifthOption;
    public final RelativeLayout optionsLayout;
    public final TextView titleText;
    public final LinearLayout footerRow;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    /**
     * These are not constructor arguments, so they start null; code that reads them must assign
     * them first or check for null.
     */
    public TextView txtPayableAmount, txtWithdrawAmount, tdsFreeMinText;
    /**
     * Typed only as View and left null by the constructor; each must be assigned before use, or
     * calls on it throw NullPointerException.
     */
    public View minAmountWarning, amountDetailsLayout, withdrawHighlight, withdrawCard, tdsInfoView, upiVerifyLayout;
    /**
     * These final labels are declared after the non-final fields but are still set by the
     * constructor, as its last five arguments.
     */
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;

    /**
     * Takes 34 views after the root, in the same order as the final fields; swapping two views of
     * the same type still compiles but stores the wrong view.
     */
    public SettingsFormBinding(View view, ImageView backImage, ImageView closeImage, AppCompatButton submitButton,
                               AppCompatButton cancelButton, EditText firstInput, EditText secondInput, TextView contentText,
                               FrameLayout contentFrame, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
                               ImageView fourthIcon, ImageView fifthIcon, ImageView sixthIcon, LinearLayout firstRow,
                               LinearLayout secondRow, LinearLayout thirdRow, TextView summaryText, RadioButton firstOption,
                               RadioButton secondOption, RadioButton thirdOption, RadioButton fourthOption,
                               RadioButton fifthOption, RelativeLayout optionsLayout, TextView titleText,
                               LinearLayout footerRow, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
                               TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel,
                               TextView eighthLabel) {
        // A null component and 0 observed fields mean this binding receives no data field change
        // callbacks.
        super(null, view, 0);
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.contentText = contentText;
        this.contentFrame = contentFrame;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.summaryText = summaryText;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
        this.footerRow = footerRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
    }
}
