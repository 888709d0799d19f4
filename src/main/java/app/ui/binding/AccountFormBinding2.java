package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for an account form with three inputs, three buttons, an image, an upload area
 * and a note.
 */
public abstract class AccountFormBinding2 extends ViewDataBinding {
	public final AppCompatButton backButton;
	public final ImageView imageView;
	public final LinearLayout uploadLayout;
	public final AppCompatButton submitButton;
	public final EditText accountNumberInput;
	public final EditText ifscInput;
	public final EditText nameBankInput;
	public final TextView noteText;
	public final AppCompatButton confirmButton;

	/**
	 * There are three AppCompatButton and three EditText parameters, so a positional mix-up
	 * compiles silently. Subclasses must keep this order.
	 */
	public AccountFormBinding2(View view,
			AppCompatButton backButton,
			ImageView imageView,
			LinearLayout uploadLayout,
			AppCompatButton submitButton,
			EditText accountNumberInput,
			EditText ifscInput,
			EditText nameBankInput,
			TextView noteText,
			AppCompatButton confirmButton) {
		// Same super arguments as the other bindings in this package.
		super(null, view, 0);
		this.backButton = backButton;
		this.imageView = imageView;
		this.uploadLayout = uploadLayout;
		this.submitButton = submitButton;
		this.accountNumberInput = accountNumberInput;
		this.ifscInput = ifscInput;
		this.nameBankInput = nameBankInput;
		this.noteText = noteText;
		this.confirmButton = confirmButton;
	}
}
