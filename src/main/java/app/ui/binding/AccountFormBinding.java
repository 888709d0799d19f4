/*
 * Holds fixed references to three AppCompatButtons, two ImageViews, two layouts, four EditTexts
 * and a TextView, all handed in by a subclass and kept in public final fields for callers to read.
 * The root view goes straight to ViewDataBinding with no binding component and no observed fields,
 * so nothing here watches data or writes to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AccountFormBinding extends ViewDataBinding {

    public final AppCompatButton btnSubmit;

    public final ImageView imgBack;

    public final ImageView imgLogo;

    public final RelativeLayout mainScreen;

    public final LinearLayout mainLnr;

    public final AppCompatButton nextBtn;

    public final EditText txtAddress;

    public final EditText txtDob;

    public final EditText txtName;

    public final EditText txtPan;

    public final TextView txtStatus;

    public final AppCompatButton verifyBtn;

    /**
     * Parameter order differs from field order: mainLnr comes before mainScreen, so a subclass
     * must pass the LinearLayout fifth and the RelativeLayout sixth. Each argument is stored as
     * given, with no null check.
     */
    public AccountFormBinding(View root, AppCompatButton btnSubmit, ImageView imgBack, ImageView imgLogo, LinearLayout mainLnr, RelativeLayout mainScreen, AppCompatButton nextBtn, EditText txtAddress, EditText txtDob, EditText txtName, EditText txtPan, TextView txtStatus, AppCompatButton verifyBtn) {
        // Always uses null and 0 for the first and last base arguments.
        super(null, root, 0);
        this.btnSubmit = btnSubmit;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.mainLnr = mainLnr;
        this.mainScreen = mainScreen;
        this.nextBtn = nextBtn;
        this.txtAddress = txtAddress;
        this.txtDob = txtDob;
        this.txtName = txtName;
        this.txtPan = txtPan;
        this.txtStatus = txtStatus;
        this.verifyBtn = verifyBtn;
    }

}
