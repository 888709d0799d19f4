/*
 * Keeps final references to eleven form widgets supplied by a subclass: three AppCompatButtons, an
 * ImageView, a LinearLayout, five EditTexts and a TextView. The root goes to ViewDataBinding with
 * no binding component and no observed fields, so this type reads no data and sets nothing on its
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class PanFormBaseBinding extends ViewDataBinding {

    public final AppCompatButton btnConfirm;

    public final ImageView imgBack;

    public final LinearLayout lnrDate;

    public final AppCompatButton takePanPhoto;

    public final EditText txtDay;

    public final EditText txtMonth;

    public final EditText txtNamePAN;

    public final TextView txtNoPan;

    public final EditText txtNumberPAN;

    public final EditText txtYear;

    public final AppCompatButton uploadPan;

    /**
     * Each argument is stored as given, with no null check; PanDetailsBinding fills lnrDate from
     * its lnr_pan_img slot.
     */
    public PanFormBaseBinding(View root, AppCompatButton btnConfirm, ImageView imgBack, LinearLayout lnrDate, AppCompatButton takePanPhoto, EditText txtDay, EditText txtMonth, EditText txtNamePAN, TextView txtNoPan, EditText txtNumberPAN, EditText txtYear, AppCompatButton uploadPan) {
        // Always uses null and 0 for the first and last base arguments.
        super(null, root, 0);
        this.btnConfirm = btnConfirm;
        this.imgBack = imgBack;
        this.lnrDate = lnrDate;
        this.takePanPhoto = takePanPhoto;
        this.txtDay = txtDay;
        this.txtMonth = txtMonth;
        this.txtNamePAN = txtNamePAN;
        this.txtNoPan = txtNoPan;
        this.txtNumberPAN = txtNumberPAN;
        this.txtYear = txtYear;
        this.uploadPan = uploadPan;
    }

}
