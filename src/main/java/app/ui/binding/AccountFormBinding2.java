/*
 * Holds typed, final references to the views of an account entry form: three text inputs, a note
 * label, an upload area, three buttons and a back image. A concrete subclass finds these views and
 * passes them to the constructor, which stores each one exactly once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AccountFormBinding2 extends ViewDataBinding {
	public final AppCompatButton confirmButton;
	public final ImageView backImage;
	public final LinearLayout uploadLayout;
	public final AppCompatButton takePhotoButton;
	public final EditText accountNumberInput;
	public final EditText ifscInput;
	public final EditText nameBankInput;
	public final TextView noteText;
	public final AppCompatButton uploadPhotoButton;

	public AccountFormBinding2(View view,
			AppCompatButton confirmButton,
			ImageView backImage,
			LinearLayout uploadLayout,
			AppCompatButton takePhotoButton,
			EditText accountNumberInput,
			EditText ifscInput,
			EditText nameBankInput,
			TextView noteText,
			AppCompatButton uploadPhotoButton) {
		// Gives ViewDataBinding no binding component, the root view and a local field count of 0,
		// so no observable fields are tracked.
		super(null, view, 0);
		this.confirmButton = confirmButton;
		this.backImage = backImage;
		this.uploadLayout = uploadLayout;
		this.takePhotoButton = takePhotoButton;
		this.accountNumberInput = accountNumberInput;
		this.ifscInput = ifscInput;
		this.nameBankInput = nameBankInput;
		this.noteText = noteText;
		this.uploadPhotoButton = uploadPhotoButton;
	}
}
